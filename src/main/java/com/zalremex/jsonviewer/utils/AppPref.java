/*
 * Reads and writes boolean flags for terms acceptance, first launch and the rate-us states, all in
 * the private SharedPreferences file named by MyPref. Each getter returns false when its key is
 * absent, so a fresh install reads every flag as false. Each setter uses commit, which writes to
 * storage before returning and so blocks the calling thread. Four pairs of methods reach the file
 * through the Context they are given; the rate-us action pair takes no Context and reaches the
 * same file name through MyApplication.getAppContext().
 */
package com.zalremex.jsonviewer.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {

    static final String IS_SPEAKER_ON = "IS_SPEAKER_ON";

    //App status
    static final String MyPref = "userPref";
    static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    static final String IS_RATEUS = "IS_RATEUS";
    static final String IS_RATEUS_ACTION = "IS_RATEUS_ACTION";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";

    //Terms and condition

    public static boolean IsTermsAccept(Context context) {
        // Uses the application context, so any Context passed in reaches the same preferences
        // file.
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean isFirstLaunch) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isFirstLaunch);
        // The boolean result of commit is discarded, so a failed write goes unreported here.
        editor.commit();
    }


    // App is not first launch
    public static boolean IsFirstLaunch(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_FIRST_LAUNCH, false);
    }

    public static void setIsFirstLaunch(Context context, boolean isfirst) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, isfirst);
        editor.commit();
    }


    public static boolean isRateUS(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_RATEUS, false);
    }

    public static void setRateUs(Context context, boolean isRateUS) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_RATEUS, isRateUS);
        editor.commit();
    }

    public static boolean isRateUsAction() {
        // Uses the same file name and mode as the other methods, so this flag is stored with the
        // rest.
        SharedPreferences preferences = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_RATEUS_ACTION, false);
    }

    public static void setIsRateusAction(boolean isRateusAction) {
        SharedPreferences preferences = MyApplication.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_RATEUS_ACTION, isRateusAction);
        editor.commit();
    }
}
