package com.zalremex.jsonviewer.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalremex.jsonviewer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class AppConstant {

    /**
     * Name of the app's folder, both under Downloads and under the internal files directory.
     */
    private static final String ROOT_FOLDER = "Json Viewer";
    /**
     * Folder under getFilesDir that copyFileToInternalStorage fills and DeleteTempFile empties.
     */
    private static final String TEMP_FOLDER = "temp";

    /**
     * Opens url in whatever app handles ACTION_VIEW for it; a toast is shown when there is none.
     */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Human-readable size in steps of 1024: 512 gives "512 B", 1536 gives "1.5 KB", and anything
     * below 1 gives "0 B".
     */
    public static String getFileSize(long bytes) {
        if (bytes <= 0) {
            return "0 B";
        }
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }

    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The current time as "yyyyMMdd_HHmmss_SSS", for file names. Locale.US keeps the digits ASCII.
     */
    public static String getFileNameCurrentDateTime() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    /**
     * From Q on this is a MediaStore relative path ("Download/Json Viewer"); below Q it is the
     * absolute path of that folder on external storage.
     */
    public static String getPublicPDFRootPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_DOWNLOADS + File.separator + ROOT_FOLDER;
        } else {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + ROOT_FOLDER;
        }
    }

    /**
     * The "Json Viewer" folder under the internal files directory, created if missing.
     */
    public static File getRootFile(Context context) {
        File root = new File(context.getFilesDir(), ROOT_FOLDER);
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    /**
     * Deletes the files inside getRootFile; the folder itself stays.
     */
    public static void deleteRootFolder(Context context) {
        deleteFilesIn(getRootFile(context));
    }

    /**
     * Copies the content behind uri to getFilesDir()/newDirName/name, where name is the display
     * name reported for uri or else its last path segment. Returns the copy's absolute path, or
     * null when the copy fails.
     */
    public static String copyFileToInternalStorage(Context context, Uri uri, String newDirName) {
        try {
            String name = null;
            Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                try {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0 && cursor.moveToFirst()) {
                        name = cursor.getString(index);
                    }
                } finally {
                    cursor.close();
                }
            }
            if (TextUtils.isEmpty(name)) {
                name = uri.getLastPathSegment();
            }
            if (TextUtils.isEmpty(name)) {
                return null;
            }
            File dir = new File(context.getFilesDir(), newDirName);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File output = new File(dir, name);
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            try {
                OutputStream outputStream = new FileOutputStream(output);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                } finally {
                    outputStream.close();
                }
            } finally {
                inputStream.close();
            }
            return output.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes the copies that copyFileToInternalStorage left in getFilesDir()/temp.
     */
    public static void DeleteTempFile(Context context) {
        deleteFilesIn(new File(context.getFilesDir(), TEMP_FOLDER));
    }

    private static void deleteFilesIn(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Asks the media scanner to index path, so a new or deleted file shows up in other apps.
     */
    public static void refreshGallery(String path, Context context) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * True when both millisecond times fall on the same calendar day in the default time zone.
     */
    public static boolean getTime(long first, long second) {
        Calendar firstDay = Calendar.getInstance();
        firstDay.setTimeInMillis(first);
        Calendar secondDay = Calendar.getInstance();
        secondDay.setTimeInMillis(second);
        return firstDay.get(Calendar.YEAR) == secondDay.get(Calendar.YEAR)
                && firstDay.get(Calendar.DAY_OF_YEAR) == secondDay.get(Calendar.DAY_OF_YEAR);
    }

    public static void shareapp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, getStoreLink(context));
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void EmailUs(String address, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " Feedback");
        try {
            context.startActivity(Intent.createChooser(intent, "Send Email"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No email app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The rating prompt. "Rate now" records the rate action and opens the store page.
     */
    public static void showDialog(Activity activity) {
        String appName = activity.getString(R.string.app_name);
        showRateDialog(activity, "If you enjoy using " + appName + ", please take a moment to rate it. Thanks for your support!");
    }

    /**
     * The shorter prompt shown after the viewer has been used, with the same buttons as showDialog.
     */
    public static void showDialogAction(Activity activity) {
        showRateDialog(activity, "Did you like the app? Rate it.");
    }

    private static void showRateDialog(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate " + activity.getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppPref.setIsRateusAction(true);
                        openUrl(activity, getStoreLink(activity));
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private static String getStoreLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
