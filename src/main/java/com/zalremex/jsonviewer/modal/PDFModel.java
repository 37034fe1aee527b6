package com.zalremex.jsonviewer.modal;

import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One generated PDF in the file list. From API 29 it is identified by uri; below that by the file
 * path in file. dateAndTime is in milliseconds.
 */
public class PDFModel {

    private Uri uri;
    private String name;
    private String file;
    public long size;
    private long dateAndTime;

    public PDFModel() {
    }

    public PDFModel(String name, String file, long dateAndTime, long size) {
        this.name = name;
        this.file = file;
        this.dateAndTime = dateAndTime;
        this.size = size;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFile() {
        return file;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * dateAndTime as "dd MMM yyyy, hh:mm a", e.g. "05 Mar 2024, 02:30 PM".
     */
    public String getDateAndTime() {
        return format("dd MMM yyyy, hh:mm a");
    }

    public long getDateAndTimeALong() {
        return dateAndTime;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    /**
     * The day only, "dd MMM yyyy", used as the list's day header.
     */
    public String getDate() {
        return format("dd MMM yyyy");
    }

    public String getLastModified() {
        return format("dd MMM yyyy, hh:mm a");
    }

    private String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(dateAndTime));
    }
}
