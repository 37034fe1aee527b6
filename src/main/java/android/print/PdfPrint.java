package android.print;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.zalremex.jsonviewer.utils.AppConstant;
import com.zalremex.jsonviewer.utils.MyApplication;

import java.io.File;
import java.io.IOException;

/**
 * Writes a PrintDocumentAdapter's output straight to a PDF, without the system print dialog. It
 * lives in android.print so that it can subclass the adapter's result callbacks. When the PDF has
 * been written, or could not be, an activity that implements CallbackPrint is told so on its UI
 * thread.
 */
public class PdfPrint {

    private final PrintAttributes printAttributes;

    /**
     * Implemented by an activity that wants to know when its PDF has been written or has failed.
     */
    public interface CallbackPrint {
        void onPdfWritten();

        void onPdfFailed();
    }

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Creates a new, empty PDF entry named fileName under the app's Downloads folder and returns
     * its Uri, or null when MediaStore refuses the insert.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Uri getFileUri(String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, AppConstant.getPublicPDFRootPath());
        return MyApplication.getAppContext().getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Lays out and writes the document into the entry behind uri (from getFileUri).
     */
    public void print(final Activity activity, final PrintDocumentAdapter printAdapter, final Uri uri, WebView webView) {
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                ParcelFileDescriptor descriptor = null;
                try {
                    descriptor = activity.getContentResolver().openFileDescriptor(uri, "w");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                write(activity, printAdapter, descriptor);
            }
        }, null);
    }

    /**
     * Lays out and writes the document into dir/fileName, replacing any file of that name.
     */
    public void print(final Activity activity, final PrintDocumentAdapter printAdapter, final File dir, final String fileName) {
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                ParcelFileDescriptor descriptor = null;
                try {
                    File file = new File(dir, fileName);
                    file.createNewFile();
                    descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE
                            | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                write(activity, printAdapter, descriptor);
            }
        }, null);
    }

    /**
     * Writes all pages into descriptor and closes it afterwards. Nothing is written, and the
     * activity is told of the failure, when descriptor is null because the target could not be
     * opened.
     */
    private void write(final Activity activity, PrintDocumentAdapter printAdapter, final ParcelFileDescriptor descriptor) {
        if (descriptor == null) {
            tell(activity, false);
            return;
        }
        printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                super.onWriteFinished(pages);
                close(descriptor);
                tell(activity, true);
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                super.onWriteFailed(error);
                close(descriptor);
                tell(activity, false);
            }

            @Override
            public void onWriteCancelled() {
                super.onWriteCancelled();
                close(descriptor);
                tell(activity, false);
            }
        });
    }

    /** Calls onPdfWritten or onPdfFailed on the activity's UI thread, if it is a CallbackPrint. */
    private static void tell(final Activity activity, final boolean written) {
        if (activity instanceof CallbackPrint) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (written) {
                        ((CallbackPrint) activity).onPdfWritten();
                    } else {
                        ((CallbackPrint) activity).onPdfFailed();
                    }
                }
            });
        }
    }

    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
