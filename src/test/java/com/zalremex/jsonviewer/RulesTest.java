/*
 * Checks rules that need no screen: AppConstant.getFileSize formatting, TimeAgo thresholds,
 * AppConstant.getTime's same-day test, and the DAO's type filter and path count. setUp resets the
 * shared database, so the DAO test starts empty.
 */
package com.zalremex.jsonviewer;

import static org.junit.Assert.*;

import com.zalremex.jsonviewer.database.AppDatabase;
import com.zalremex.jsonviewer.database.JsonFileDataDao;
import com.zalremex.jsonviewer.modal.JsonFileData;
import com.zalremex.jsonviewer.utils.AppConstant;
import com.zalremex.jsonviewer.utils.TimeAgo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void setUp() {
        TestHost.reset();
    }

    @Test
    public void fileSizeUnitsAndRounding() {
        // Negative and zero sizes both give 0 B; anything below 1024 stays in whole bytes.
        assertEquals("0 B", AppConstant.getFileSize(-5));
        assertEquals("0 B", AppConstant.getFileSize(0));
        assertEquals("1023 B", AppConstant.getFileSize(1023));
        assertEquals("1.0 KB", AppConstant.getFileSize(1024));
        // 1260/1024 is about 1.23, shown with one decimal as 1.2.
        assertEquals("1.2 KB", AppConstant.getFileSize(1260));
        assertEquals("1.0 MB", AppConstant.getFileSize(1024 * 1024));
        // 5*512 MiB is 2.5 GiB.
        assertEquals("2.5 GB", AppConstant.getFileSize(5L * 512 * 1024 * 1024));
        // 2<<40 B is 2 TiB. GB is the largest unit used, so it prints as 2048.0 GB.
        assertEquals("2048.0 GB", AppConstant.getFileSize(2L << 40));
    }

    @Test
    public void timeAgoThresholds() {
        long now = System.currentTimeMillis(), min = 60_000L;
        // A future time gives a negative difference, which is below MINUTE, so the result is Just
        // now.
        assertEquals("Just now", TimeAgo.DateDifference(now + 5 * min));
        // Each case sits one or two seconds from a threshold, leaving slack for the time that
        // passes between now and the call.
        assertEquals("Just now", TimeAgo.DateDifference(now - min + 2000));
        assertEquals("1 minute ago", TimeAgo.DateDifference(now - min - 1000));
        assertEquals("59 minutes ago", TimeAgo.DateDifference(now - 60 * min + 2000));
        assertEquals("1 hour ago", TimeAgo.DateDifference(now - 90 * min));
        assertEquals("23 hours ago", TimeAgo.DateDifference(now - 24 * 60 * min + 2000));
        assertEquals("1 day ago", TimeAgo.DateDifference(now - 24 * 60 * min - 1000));
        assertEquals("3 days ago", TimeAgo.DateDifference(now - 3 * 24 * 60 * min - 1000));
    }

    @Test
    public void sameDayRule() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 5, 0, 0, 1);
        long early = c.getTimeInMillis();
        c.set(2024, Calendar.MARCH, 5, 23, 59, 59);
        long late = c.getTimeInMillis();
        assertTrue(AppConstant.getTime(early, late));
        // Two seconds before 00:00:01 falls on the previous day.
        assertFalse(AppConstant.getTime(early, early - 2000));
        c.set(2023, Calendar.MARCH, 6, 12, 0, 0); // same day of year (65) a year earlier
        // The false result shows that the year counts in the comparison.
        assertFalse(AppConstant.getTime(late, c.getTimeInMillis()));
    }

    private static JsonFileData data(String type, String path) {
        JsonFileData d = new JsonFileData();
        d.setFileType(type);
        d.setFileName(path);
        // The path doubles as the name, so isDataExist can look up rows by it.
        d.setFilePath(path);
        return d;
    }

    @Test
    public void daoFiltersByTypeAndCountsPaths() {
        JsonFileDataDao dao = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).jsonFileDataDao();
        dao.insertData(data("JSON", "content://a"));
        dao.insertData(data("PDF", "content://b"));
        dao.insertData(data("JSON", "content://c"));
        List<JsonFileData> json = dao.GetJsonFileList("JSON");
        assertEquals(2, json.size());
        for (JsonFileData d : json) assertEquals("JSON", d.getFileType());
        // isDataExist counts rows by path whatever their type, so the PDF row counts as 1.
        assertEquals(1, dao.isDataExist("content://b"));
        assertEquals(0, dao.isDataExist("content://z"));
        // After one JSON row is deleted, its path counts 0 and one JSON row remains.
        dao.deleteData(json.get(0));
        assertEquals(0, dao.isDataExist(json.get(0).getFilePath()));
        assertEquals(1, dao.GetJsonFileList("JSON").size());
    }
}
