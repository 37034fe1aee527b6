/*
 * Host stand-in: the system print spooler. A Robolectric shadow of android.print.PrintManager
 * (Robolectric 4.18.1 has no shadow of its own for it) whose print() records the job name,
 * adapter and attributes instead of opening the system print dialog, and returns null, since no
 * real PrintJob exists here. Registered in src/test/resources/robolectric.properties (shadows=).
 * Custom shadows' @Resetter methods are not run by Robolectric between tests (only those of its
 * generated shadow providers are), so a test calls reset() itself.
 */
package com.zalremex.jsonviewer.host;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(PrintManager.class)
public class ShadowPrintSpooler {

    private static String lastJobName;
    private static PrintDocumentAdapter lastAdapter;
    private static PrintAttributes lastAttributes;

    @Implementation
    public PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter,
                          PrintAttributes attributes) {
        lastJobName = printJobName;
        lastAdapter = documentAdapter;
        lastAttributes = attributes;
        return null;
    }

    public static String getLastJobName() {
        return lastJobName;
    }

    public static PrintDocumentAdapter getLastAdapter() {
        return lastAdapter;
    }

    public static PrintAttributes getLastAttributes() {
        return lastAttributes;
    }

    @Resetter
    public static void reset() {
        lastJobName = null;
        lastAdapter = null;
        lastAttributes = null;
    }
}
