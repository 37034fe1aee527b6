package com.zalremex.jsonviewer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.TestHost;
import com.zalremex.jsonviewer.utils.ProgressDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: Convert in the file viewer writes the PDF and opens the generated-files list. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    @Before
    public void setUp() {
        TestHost.reset();
    }

    @Test
    public void convertInViewerWritesPdfAndOpensFileList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "city.json");
        Files.write(file.toPath(), "{\"city\":\"Lyon\",\"zip\":[69001]}".getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(app, "com.zalremex.jsonviewer.provider", file), "application/json");
        ViewerActivity activity = Robolectric.buildActivity(ViewerActivity.class, view).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        TestHost.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);

        activity.findViewById(R.id.BtnAction).performClick();
        activity.findViewById(R.id.BtnConvert).performClick();
        assertExported(activity, "{\"city\":\"Lyon\"");
    }

    /**
     * After Convert: one Json_Viewer_<time>.pdf in Download/Json Viewer holding a PDF of the
     * text, the progress dialog closed, AllFileListActivity started and the screen finishing.
     */
    static void assertExported(Activity activity, String text) throws Exception {
        TestHost.await(activity::isFinishing);
        ContentResolver resolver = activity.getContentResolver();
        Uri files = MediaStore.Files.getContentUri("external");
        Uri pdf;
        try (Cursor c = resolver.query(files, new String[]{"_id", "_display_name"},
                "relative_path like ?", new String[]{"%Download/Json Viewer%"}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertTrue(c.getString(1), c.getString(1).matches("Json_Viewer_\\d{8}_\\d{6}_\\d{3}\\.pdf"));
            pdf = ContentUris.withAppendedId(files, c.getLong(0));
        }
        try (InputStream in = resolver.openInputStream(pdf)) {
            String bytes = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(bytes.startsWith("%PDF"));
            assertTrue(bytes.contains(text));
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllFileListActivity.class.getName(), next.getComponent().getClassName());
    }
}
