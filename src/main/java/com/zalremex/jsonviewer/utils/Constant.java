/*
 * Holds app-wide values: a request code for the file permission request, the storage disclosure
 * dialog text, and the privacy policy and terms page addresses; the three String fields are not
 * final and can be reassigned.
 */
package com.zalremex.jsonviewer.utils;

public class Constant {

    public static final int REQUEST_PERM_FILE = 1;
    public static String DISCLOSURE_DIALOG_DESC ="We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo store pdf file into your phone, allow storage permission.\n\nWe store your data on your device only, we don’t store them on our server.";
    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy/";
    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms/";
}
