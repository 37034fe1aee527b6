package com.zalremex.jsonviewer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.print.PrintAttributes;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.TestHost;
import com.zalremex.jsonviewer.database.AppDatabase;
import com.zalremex.jsonviewer.database.JsonFileDataDao;
import com.zalremex.jsonviewer.host.ShadowPrintSpooler;
import com.zalremex.jsonviewer.modal.JsonFileData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewerActivityTest {

    private static final String JSON = "{\"a\":{\"b\":{\"c\":\"#1 50%\"}},\"d\":[1,2]}";
    private Application ctx;
    private JsonFileDataDao dao;

    @Before
    public void setUp() {
        TestHost.reset();
        ShadowPrintSpooler.reset();
        ctx = RuntimeEnvironment.getApplication();
        dao = AppDatabase.getAppDatabase(ctx).jsonFileDataDao();
    }

    private Uri doc(String name, String text) throws Exception {
        File file = new File(ctx.getFilesDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return FileProvider.getUriForFile(ctx, "com.zalremex.jsonviewer.provider", file);
    }

    private static void awaitLoaded(ViewerActivity viewer) throws InterruptedException {
        TestHost.await(() -> shadowOf(viewer.binding.webView).getLastLoadDataWithBaseURL() != null);
    }

    /** The text that the WebView's page shows: what follows its plaintext tag. */
    static String shownText(WebView webView) {
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        return page.substring(page.indexOf("<plaintext>") + "<plaintext>".length());
    }

    /** Another app's ACTION_VIEW of the document, loaded. */
    private ViewerActivity viewIntent(Uri uri) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/json")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, intent).setup().get();
        awaitLoaded(viewer);
        return viewer;
    }

    /** Starts the viewer as MainActivity does and answers its document picker with uri. */
    private ViewerActivity pick(Intent viewerIntent, Uri uri) throws InterruptedException {
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, viewerIntent).setup().get();
        Intent req = shadowOf(viewer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, req.getAction());
        assertEquals("application/json", req.getType());
        shadowOf(viewer).receiveResult(req, Activity.RESULT_OK, new Intent().setData(uri));
        awaitLoaded(viewer);
        return viewer;
    }

    private static void tap(View... views) {
        for (View view : views) view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void textViews(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static int shownRows(ViewerActivity viewer) {
        List<TextView> rows = new ArrayList<>();
        textViews(viewer.binding.jsonViewer, rows);
        int shown = 0;
        for (TextView row : rows) if (row.isShown()) shown++;
        return shown;
    }

    private static int allRows(ViewerActivity viewer) {
        List<TextView> rows = new ArrayList<>();
        textViews(viewer.binding.jsonViewer, rows);
        return rows.size();
    }

    // Job 3: BtnView -> picker -> tree, WebView, name, one history row; back reloads MainActivity's list.
    @Test
    public void openFromMainShowsDocumentRecordsItOnceAndMainListReloads() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.await(() -> main.binding.progress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.binding.llNoData.getVisibility());
        Uri uri = doc("data.json", JSON);

        tap(main.binding.BtnView);
        Intent viewerIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ViewerActivity.class.getName(), viewerIntent.getComponent().getClassName());
        ViewerActivity viewer = pick(viewerIntent, uri);

        assertTrue(viewer.binding.jsonViewer.getChildCount() > 0);
        assertEquals(JSON, shownText(viewer.binding.webView));
        assertEquals("data.json", viewer.binding.txtName.getText().toString());
        assertEquals(View.VISIBLE, viewer.binding.llExpandLayout.getVisibility());
        assertEquals(1, dao.isDataExist(uri.toString()));

        ViewerActivity again = pick(viewerIntent, uri);
        assertEquals("data.json", again.binding.txtName.getText().toString());
        assertEquals(1, dao.GetJsonFileList("JSON").size());

        viewer.onBackPressed();
        ShadowActivity shadowViewer = shadowOf(viewer);
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowViewer.getResultCode());
        assertNotNull(shadowViewer.getResultIntent());
        shadowOf(main).receiveResult(viewerIntent, Activity.RESULT_OK, shadowViewer.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.binding.rvRecentViewer.getVisibility());
        assertEquals(View.GONE, main.binding.llNoData.getVisibility());
        assertEquals(1, main.binding.rvRecentViewer.getAdapter().getItemCount());
    }

    // Job 3: a cancelled picker (no data) closes the viewer.
    @Test
    public void cancelledPickerFinishesViewer() {
        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class,
                new Intent(ctx, ViewerActivity.class).putExtra("IsFrom", false)).setup().get();
        Intent req = shadowOf(viewer).getNextStartedActivityForResult().intent;
        shadowOf(viewer).receiveResult(req, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
    }

    // Job 4: ACTION_VIEW from another app shows the document, writes no history row, returns no result.
    @Test
    public void viewIntentShowsDocumentWithoutHistoryRow() throws Exception {
        Uri uri = doc("other.json", JSON);
        ViewerActivity viewer = viewIntent(uri);

        assertTrue(viewer.binding.jsonViewer.getChildCount() > 0);
        assertEquals(JSON, shownText(viewer.binding.webView));
        assertEquals("other.json", viewer.binding.txtName.getText().toString());
        assertEquals(0, dao.isDataExist(uri.toString()));

        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        assertNull(shadowOf(viewer).getResultIntent());

        // A stream that reports fewer bytes available than it holds is still read whole.
        Uri piped = doc("piped.json", "");
        shadowOf(ctx.getContentResolver()).registerInputStream(piped, new SequenceInputStream(
                new ByteArrayInputStream(JSON.substring(0, 9).getBytes(StandardCharsets.UTF_8)),
                new ByteArrayInputStream(JSON.substring(9).getBytes(StandardCharsets.UTF_8))));
        assertEquals(JSON, shownText(viewIntent(piped).binding.webView));
    }

    // Job 5: the "modal" row with IsFrom=true reloads the stored document, and adds no second row.
    @Test
    public void historyRowReloadsStoredDocument() throws Exception {
        Uri uri = doc("stored.json", "[1,{\"x\":\"y\"}]");
        JsonFileData row = new JsonFileData();
        row.setFileType("JSON");
        row.setFileName("stored.json");
        row.setFilePath(uri.toString());
        row.setUpdateTime(1);
        dao.insertData(row);
        JsonFileData stored = dao.GetJsonFileList("JSON").get(0);

        ViewerActivity viewer = Robolectric.buildActivity(ViewerActivity.class, new Intent(ctx, ViewerActivity.class)
                .putExtra("modal", stored).putExtra("IsFrom", true)).setup().get();
        awaitLoaded(viewer);

        assertTrue(viewer.binding.jsonViewer.getChildCount() > 0);
        assertEquals("[1,{\"x\":\"y\"}]", shownText(viewer.binding.webView));
        assertEquals("stored.json", viewer.binding.txtName.getText().toString());
        assertEquals(1, dao.isDataExist(uri.toString()));
        assertEquals(1, dao.GetJsonFileList("JSON").size());

        // A row whose document is gone: the viewer says so and keeps running.
        assertTrue(new File(ctx.getFilesDir(), "stored.json").delete());
        ViewerActivity gone = Robolectric.buildActivity(ViewerActivity.class, new Intent(ctx, ViewerActivity.class)
                .putExtra("modal", stored).putExtra("IsFrom", true)).setup().get();
        TestHost.await(() -> gone.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("File can't be opened.", ShadowToast.getTextOfLatestToast());
        assertFalse(gone.isFinishing());
    }

    // Job 6: a bare value shows "Json not valid"; malformed text neither crashes nor finishes the viewer.
    @Test
    public void invalidJsonToastsAndViewerKeepsRunning() throws Exception {
        for (String text : new String[]{"42", "\"text\""}) {
            ShadowToast.reset();
            ViewerActivity viewer = viewIntent(doc("bad.json", text));
            assertEquals(text, "Json not valid", ShadowToast.getTextOfLatestToast());
            assertFalse(viewer.isFinishing());
            assertEquals(0, viewer.binding.jsonViewer.getChildCount());
        }
        ViewerActivity viewer = viewIntent(doc("broken.json", "{bad"));
        assertFalse(viewer.isFinishing());
        assertEquals("broken.json", viewer.binding.txtName.getText().toString());
    }

    // Job 7: Expand opens every node, Collapse closes the nested ones; the highlight follows.
    @Test
    public void expandAndCollapseOpenAndCloseWholeTreeAndSwapHighlight() throws Exception {
        ViewerActivity viewer = viewIntent(doc("data.json", JSON));
        int white = ctx.getColor(R.color.white);
        int font1 = ctx.getColor(R.color.font1);
        int collapsed = shownRows(viewer);
        assertTrue(collapsed < allRows(viewer));

        tap(viewer.binding.BtnExpand);
        TestHost.await(() -> viewer.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(allRows(viewer), shownRows(viewer));
        assertEquals(white, viewer.binding.txtExpand.getCurrentTextColor());
        assertEquals(font1, viewer.binding.txtCollapse.getCurrentTextColor());

        tap(viewer.binding.BtnCollapse);
        TestHost.await(() -> viewer.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(collapsed, shownRows(viewer));
        assertEquals(white, viewer.binding.txtCollapse.getCurrentTextColor());
        assertEquals(font1, viewer.binding.txtExpand.getCurrentTextColor());
    }

    // Job 8: Copy puts the JSON text on the clipboard; without valid data it says so.
    @Test
    public void copyPutsJsonOnClipboardOrReportsNoData() throws Exception {
        ViewerActivity viewer = viewIntent(doc("data.json", JSON));
        tap(viewer.binding.BtnAction, viewer.binding.BtnCopy);
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(JSON, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.GONE, viewer.binding.llActionLayout.getVisibility());

        ViewerActivity empty = viewIntent(doc("num.json", "42"));
        tap(empty.binding.BtnAction, empty.binding.llCopy);
        assertEquals("No Json Data Available", ShadowToast.getTextOfLatestToast());
        assertEquals(JSON, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Job 9: Share offers a chooser for ACTION_SEND of the document's own URI.
    @Test
    public void shareStartsChooserWithDocumentUri() throws Exception {
        Uri uri = doc("data.json", JSON);
        ViewerActivity viewer = viewIntent(uri);
        tap(viewer.binding.BtnAction, viewer.binding.BtnShare);

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    // Job 11: Print hands the WebView's document to the PrintManager: A4, 600 dpi, no margins.
    @Test
    public void printHandsWebViewDocumentToPrintManager() throws Exception {
        ViewerActivity viewer = viewIntent(doc("data.json", JSON));
        tap(viewer.binding.BtnAction, viewer.binding.BtnPrint);

        assertNotNull(ShadowPrintSpooler.getLastAdapter());
        assertTrue(ShadowPrintSpooler.getLastJobName().startsWith("Json_Viewer_"));
        PrintAttributes attributes = ShadowPrintSpooler.getLastAttributes();
        assertEquals(PrintAttributes.MediaSize.ISO_A4, attributes.getMediaSize());
        assertEquals(600, attributes.getResolution().getHorizontalDpi());
        assertEquals(600, attributes.getResolution().getVerticalDpi());
        assertEquals(PrintAttributes.Margins.NO_MARGINS, attributes.getMinMargins());
    }
}
