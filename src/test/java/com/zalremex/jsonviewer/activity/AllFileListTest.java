/*
 * Runs AllFileListActivity under Robolectric against its emulated MediaStore. Each test seeds PDFs
 * through PdfPrint.getFileUri, so they land in the app's Download folder, then starts the activity
 * and waits for the list's adapter. Rows are read back as "header|name" strings. The second test
 * taps each button of the first row's action sheet and checks the started intents, the info dialog
 * and deletion. setUp resets TestHost first, as the database singleton and FileProvider's cache
 * would otherwise outlive a previous test.
 */
package com.zalremex.jsonviewer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.print.PdfPrint;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.TestHost;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: the generated-files list, its sort toggle and each file's action sheet. */
@RunWith(RobolectricTestRunner.class)
public class AllFileListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    private AllFileListActivity activity;

    @Before
    public void setUp() {
        TestHost.reset();
    }

    @Test
    public void listsOwnPdfsNewestFirstWithDayHeadersAndSortToggles() throws Exception {
        addPdf("b.pdf", 5, 18, "b");
        addPdf("c.pdf", 6, 8, "c");
        addPdf("a.pdf", 5, 9, "a");
        ContentValues other = new ContentValues();
        other.put(MediaStore.MediaColumns.DISPLAY_NAME, "other.pdf");
        other.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/Other");
        // other.pdf sits under Download/Other and gets no size or date, so the expected rows show
        // that the list keeps only the app's own folder.
        resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, other);
        start();
        // Newest first: c (6 Mar 08:00), b (5 Mar 18:00), a (5 Mar 09:00); a falls on b's day, so
        // its header is hidden.
        assertEquals(Arrays.asList("06 Mar 2024|c.pdf", "05 Mar 2024|b.pdf", "a.pdf"), rows());

        // The support action bar's menu lives in the toolbar.
        MenuItem sort = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.sortupdown);
        assertEquals(R.drawable.ic_down, shadowOf(sort.getIcon()).getCreatedFromResId());
        // Toggling gives oldest first: a opens 5 Mar with a header, b shares that day, and c
        // starts a new 6 Mar header.
        activity.onOptionsItemSelected(sort);
        assertEquals(Arrays.asList("05 Mar 2024|a.pdf", "b.pdf", "06 Mar 2024|c.pdf"), rows());
        assertEquals(R.drawable.ic_up, shadowOf(sort.getIcon()).getCreatedFromResId());
    }

    @Test
    public void actionSheetOpensSharesShowsInfoAndDeletes() throws Exception {
        addPdf("old.pdf", 5, 9, "%PDF-old");
        Uri recent = addPdf("new.pdf", 6, 8, "%PDF-new-file");
        // The activity refers to a file through the Files collection with the same id, not through
        // the Downloads Uri that insert returned, so the expected Uri is rebuilt from the last
        // path segment.
        Uri item = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), recent.getLastPathSegment());
        start();

        sheet(R.id.BtnOpen);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals(item, open.getData());

        sheet(R.id.BtnShare);
        Intent[] chooser = new Intent[1];
        // The chooser is polled for with await rather than read straight after the tap, because it
        // may only be started once later main-looper work has run.
        TestHost.await(() -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Uri stream = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared through the app's FileProvider authority, and reading that Uri must
        // give back exactly the bytes addPdf wrote.
        assertEquals("com.zalremex.jsonviewer.provider", stream.getAuthority());
        try (InputStream in = resolver.openInputStream(stream)) {
            assertEquals("%PDF-new-file", new String(in.readAllBytes(), StandardCharsets.US_ASCII));
        }

        sheet(R.id.BtnInfo);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(item.getPath(), text(info, R.id.txtPath));
        // 13 is the length of "%PDF-new-file", stored as SIZE by addPdf; below 1024 it is shown in
        // plain bytes.
        assertEquals("13 B", text(info, R.id.txtSize));
        assertEquals("06 Mar 2024, 08:00 AM", text(info, R.id.txtLastModified));

        // Delete only opens a confirmation dialog; nothing is removed until imgDone is tapped.
        sheet(R.id.BtnDelete);
        assertEquals(Arrays.asList("new.pdf", "old.pdf"), stored());
        ShadowDialog.getLatestDialog().findViewById(R.id.imgDone).performClick();
        assertEquals(Arrays.asList("old.pdf"), stored());
        assertEquals(Arrays.asList("05 Mar 2024|old.pdf"), rows());
        // old.pdf is now the first row, so deleting it empties the folder and the list swaps to
        // the linNoData placeholder.
        sheet(R.id.BtnDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.imgDone).performClick();
        assertEquals(Arrays.asList(), stored());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvList).getVisibility());
    }

    /**
     * A PDF made the way the export makes it; then its size and March 2024 modification time are
     * set, which Robolectric's media provider leaves at 0.
     */
    private Uri addPdf(String name, int day, int hour, String body) throws Exception {
        Uri uri = PdfPrint.getFileUri(name);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(body.getBytes(StandardCharsets.US_ASCII));
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.SIZE, body.length());
        // GregorianCalendar months start at 0, so 2 is March, and DATE_MODIFIED is in seconds,
        // hence the division by 1000. Both this and the display use the default time zone, so hour
        // 8 shows as 08:00 AM.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, new GregorianCalendar(2024, 2, day, hour, 0).getTimeInMillis() / 1000);
        resolver.update(uri, values, null, null);
        return uri;
    }

    private void start() throws InterruptedException {
        activity = Robolectric.buildActivity(AllFileListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        // The adapter is set only once the files have been loaded, so start blocks until it
        // exists.
        TestHost.await(() -> list.getAdapter() != null);
    }

    /** Names in the app's PDF folder, as MediaStore holds them. */
    private List<String> stored() {
        List<String> names = new ArrayList<>();
        // The LIKE on relative_path keeps only the app's folder, leaving out other.pdf, and the
        // names come back sorted by name.
        try (Cursor c = resolver.query(MediaStore.Files.getContentUri("external"), new String[]{"_display_name"},
                "relative_path like ?", new String[]{"%Download/Json Viewer%"}, "_display_name")) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    /** The list's rows: "day header|name", or the name alone when the header is hidden. */
    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.rvList);
        // A fixed 1080 by 4000 measure and layout makes the RecyclerView create a child for every
        // row; without it getChildCount can be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView time = row.findViewById(R.id.time);
            rows.add((time.getVisibility() == View.VISIBLE ? time.getText() + "|" : "") + text(row, R.id.txtName));
        }
        return rows;
    }

    /** Opens the first row's action sheet and taps button in it. */
    private void sheet(int button) {
        // rows() lays the list out first, so child 0 exists to be tapped.
        rows();
        ((RecyclerView) activity.findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.imgOptions).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // Idling runs the work the button click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Object parent, int id) {
        // Dialog and View share no type with findViewById, so each is cast on its own.
        View view = parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
