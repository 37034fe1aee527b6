/*
 * Drives MainActivity under Robolectric against the app database, checking the recent-files list,
 * search, sorting, row actions and the back-press rating flow. Each test seeds rows with row(),
 * which writes a small JSON file and stores a JsonFileData aged relative to now. It then calls
 * start() to build the activity and wait for the background load. names() and text() read what is
 * on screen, and dbNames() reads what is stored, so tests can compare the two. setUp resets static
 * state through TestHost, so each test starts on an empty database.
 */
package com.zalremex.jsonviewer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalremex.jsonviewer.activity.MainActivity;
import com.zalremex.jsonviewer.activity.ViewerActivity;
import com.zalremex.jsonviewer.database.AppDatabase;
import com.zalremex.jsonviewer.database.JsonFileDataDao;
import com.zalremex.jsonviewer.modal.JsonFileData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These spans match TimeAgo's units. Ages below add a minute or a second past a boundary, so
     * the shown text stays fixed even when the test runs slowly.
     */
    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    private final Application app = RuntimeEnvironment.getApplication();
    private JsonFileDataDao dao;
    private MainActivity a;

    @Before
    public void setUp() {
        TestHost.reset();
        // The DAO is fetched after reset, so it belongs to this test's fresh database instance.
        dao = AppDatabase.getAppDatabase(app).jsonFileDataDao();
    }

    /**
     * Returns the Uri stored as the row's path. The file is written even when exists is false, but
     * then its Uri is never stored.
     */
    private Uri row(String name, long size, long age, boolean exists) throws Exception {
        File f = new File(app.getFilesDir(), name + ".json");
        try (FileWriter w = new FileWriter(f)) { w.write("{\"a\":1}"); }
        // A document that no longer exists: its provider no longer serves it.
        Uri uri = exists ? FileProvider.getUriForFile(app, "com.zalremex.jsonviewer.provider", f)
                : Uri.parse("content://com.example.removed/" + name + ".json");
        JsonFileData d = new JsonFileData();
        d.setFileType("JSON");
        d.setFileName(name + ".json");
        d.setFilePath(uri.toString());
        d.setSize(size);
        // The age is subtracted from the insert time, so the list shows it plus whatever time
        // start() takes.
        d.setUpdateTime(System.currentTimeMillis() - age);
        dao.insertData(d);
        return uri;
    }

    private MainActivity start() throws InterruptedException {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The progress view turning GONE marks the end of the load. await keeps idling the main
        // looper so the result posted there from the worker thread can run.
        TestHost.await(() -> a.findViewById(R.id.progress).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // lays out the loaded list
        return a;
    }

    private RecyclerView list() { return a.findViewById(R.id.rvRecentViewer); }

    private String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        // Reads only the rows currently laid out, in screen order. A hidden list yields an empty
        // list, which is how both the no-data state and an emptied list compare equal to [].
        for (int i = 0; list().getVisibility() == View.VISIBLE && i < list().getChildCount(); i++) out.add(text(list().getChildAt(i), R.id.txtName));
        return out;
    }

    private void menu(int id) {
        // Calls onOptionsItemSelected directly with the item from the shadow's options menu. It
        // then idles so posted UI work, such as dialogs or visibility changes, settles.
        MenuItem item = shadowOf(a).getOptionsMenu().findItem(id);
        a.onOptionsItemSelected(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> dbNames() {
        List<String> out = new ArrayList<>();
        // Reads straight from the DAO, giving the stored rows regardless of what the screen shows.
        for (JsonFileData d : dao.GetJsonFileList("JSON")) out.add(d.getFileName());
        return out;
    }

    @Test
    public void listShowsExistingDocumentsNewestFirstAndDropsMissingOnes() throws Exception {
        // The rows are inserted out of order. Ages of 5 min, 3 h and 2 days put new, mid and old
        // in newest-first order, and gone gets a Uri that no provider serves.
        row("old", 512, 2 * DAY + MIN, true);
        row("gone", 10, MIN, false);
        row("new", 1536, 5 * MIN + 1000, true);
        row("mid", 3 * 1024 * 1024, 3 * HOUR + MIN, true);
        start();
        assertEquals(Arrays.asList("new.json", "mid.json", "old.json"), names());
        View first = list().getChildAt(0), second = list().getChildAt(1), third = list().getChildAt(2);
        assertEquals("5 minutes ago", text(first, R.id.txtDate));
        // 1536 B is shown as 1.5 KB, 3*1024*1024 B as 3.0 MB, and 512 B stays in bytes.
        assertEquals("1.5 KB", text(first, R.id.txtSize));
        assertEquals("3 hours ago", text(second, R.id.txtDate));
        assertEquals("3.0 MB", text(second, R.id.txtSize));
        assertEquals("2 days ago", text(third, R.id.txtDate));
        assertEquals("512 B", text(third, R.id.txtSize));
        // The missing document is removed from storage, not only left off the screen.
        assertFalse(dbNames().contains("gone.json"));
        assertEquals(View.GONE, a.findViewById(R.id.llNoData).getVisibility());
    }

    @Test
    public void emptyHistoryShowsNoDataPanel() throws Exception {
        start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNoData).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
    }

    @Test
    public void searchFiltersByNameAndClosingClearsIt() throws Exception {
        row("alpha", 1, 3 * MIN, true);
        row("beta", 1, 2 * MIN, true);
        row("alphabet", 1, MIN, true);
        start();
        menu(R.id.action_search);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llSearch).getVisibility());
        ((EditText) a.findViewById(R.id.edtSearch)).setText("ALPHA");
        TestHost.await(() -> list().getChildCount() == 2);
        // Filtering keeps the newest-first order: alphabet (1 min) comes before alpha (3 min), and
        // beta is dropped.
        assertEquals(Arrays.asList("alphabet.json", "alpha.json"), names());
        // Tapping the search item again closes the bar and restores the full list.
        menu(R.id.action_search);
        TestHost.await(() -> list().getChildCount() == 3);
        assertEquals(Arrays.asList("alphabet.json", "beta.json", "alpha.json"), names());
        assertEquals(View.GONE, a.findViewById(R.id.llSearch).getVisibility());
    }

    @Test
    public void eachSortOrderSortsAndStaysChecked() throws Exception {
        row("alpha", 200, 1 * MIN, true);
        row("beta", 100, 3 * MIN, true);
        row("gamma", 300, 2 * MIN, true);
        start();
        // buttons[i] pairs with orders[i]. Ages (alpha 1 min, gamma 2 min, beta 3 min) and sizes
        // (beta 100, alpha 200, gamma 300) make all six orders distinct; for example, date
        // ascending is oldest first: beta, gamma, alpha.
        int[] buttons = {R.id.rbNameAscending, R.id.rbNameDescending, R.id.rbDateAscending,
                R.id.rbDateDescending, R.id.rbSizeAscending, R.id.rbSizeDescending};
        String[][] orders = {{"alpha", "beta", "gamma"}, {"gamma", "beta", "alpha"}, {"beta", "gamma", "alpha"},
                {"alpha", "gamma", "beta"}, {"beta", "alpha", "gamma"}, {"gamma", "alpha", "beta"}};
        for (int i = 0; i < buttons.length; i++) {
            menu(R.id.action_sort);
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            List<String> want = new ArrayList<>();
            for (String n : orders[i]) want.add(n + ".json");
            TestHost.await(() -> names().equals(want));
            assertEquals(want, names());
            // Reopening the sheet shows that only the chosen button is checked, so the choice is
            // kept between openings.
            menu(R.id.action_sort);
            Dialog sheet = ShadowDialog.getLatestDialog();
            for (int b : buttons) assertEquals(b == buttons[i], ((RadioButton) sheet.findViewById(b)).isChecked());
            sheet.dismiss();
        }
    }

    /**
     * Opens the options bottom sheet of the laid-out row at the given index.
     */
    private Dialog openSheet(int row) {
        list().getChildAt(row).findViewById(R.id.imgOptions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        return sheet;
    }

    @Test
    public void rowActionsOpenShareAndDelete() throws Exception {
        row("older", 1, 2 * MIN, true);
        Uri newer = row("newer", 1, MIN, true);
        start();
        // Row 0 is newer, since it was updated most recently.
        openSheet(0).findViewById(R.id.BtnOpen).performClick();
        // The viewer is started for a result, so its intent is read from the activity's shadow; it
        // carries the row as the "modal" parcelable.
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("newer.json", ((JsonFileData) open.getParcelableExtra("modal")).getFileName());

        openSheet(0).findViewById(R.id.BtnShare).performClick();
        // Share is recorded on the application's shadow as a chooser whose EXTRA_INTENT holds the
        // file Uri as EXTRA_STREAM.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(newer, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Deletes row 0 twice: first newer, leaving older, then older, leaving nothing (null
        // stands for the empty list). Each delete is confirmed through imgDone in a second dialog.
        for (String left : new String[]{"older.json", null}) {
            openSheet(0).findViewById(R.id.BtnDelete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.imgDone).performClick();
            List<String> want = left == null ? new ArrayList<>() : Arrays.asList(left);
            TestHost.await(() -> names().equals(want));
            assertEquals(want, dbNames());
            assertEquals(want, names());
        }
        // After the last delete the no-data panel shows again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNoData).getVisibility());
    }

    @Test
    public void tappingRowOpensViewerWithIt() throws Exception {
        row("doc", 1, MIN, true);
        start();
        // llParent is the row's tappable body, apart from the options icon.
        list().getChildAt(0).findViewById(R.id.llParent).performClick();
        Intent open = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("doc.json", ((JsonFileData) open.getParcelableExtra("modal")).getFileName());
    }

    private String dialogMessage() {
        // Reads the standard android.R.id.message view of the latest dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void backShowsRatingThenRateActionAfterViewerVisitThenCloses() throws Exception {
        start();
        // The first back press shows the rating prompt instead of closing the activity.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogMessage().contains("please take a moment to rate it"));
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(a.isFinishing());

        // After BtnView has been tapped, the next back press shows the shorter rate prompt.
        a.findViewById(R.id.BtnView).performClick();
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Did you like the app? Rate it.", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(a.isFinishing());

        // The third back press finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
