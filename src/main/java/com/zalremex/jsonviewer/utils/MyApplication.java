package com.zalremex.jsonviewer.utils;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context so that code without a Context of its own (AppPref, PdfPrint) can
 * reach it. getAppContext returns null until onCreate has run.
 */
public class MyApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
