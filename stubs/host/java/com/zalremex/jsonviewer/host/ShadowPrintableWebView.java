/*
 * Host stand-in: the WebView's print renderer. Robolectric's WebView renders nothing and its
 * createPrintDocumentAdapter gives no adapter, so this Robolectric shadow (it extends the stock
 * ShadowWebView, keeping all of its behaviour) returns an adapter that lays out one page and
 * writes a small, valid one-page PDF 1.4 whose Helvetica text is the first lines of what the
 * WebView last loaded. Registered in src/test/resources/robolectric.properties (shadows=).
 */
package com.zalremex.jsonviewer.host;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(WebView.class)
public class ShadowPrintableWebView extends ShadowWebView {

    private static final int MAX_LINES = 60;
    private static final int MAX_LINE_CHARS = 90;

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
                if (cancel != null && cancel.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName + ".pdf")
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(1)
                        .build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                CancellationSignal cancel, WriteResultCallback callback) {
                if (cancel != null && cancel.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                try {
                    // Not closed: the descriptor belongs to the caller, which closes it.
                    FileOutputStream out = new FileOutputStream(destination.getFileDescriptor());
                    out.write(onePagePdf(loadedText()));
                    out.flush();
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };
    }

    /** What the WebView last loaded: loadData's data, else loadDataWithBaseURL's, else the URL. */
    private String loadedText() {
        if (getLastLoadData() != null && getLastLoadData().data != null) {
            return getLastLoadData().data;
        }
        if (getLastLoadDataWithBaseURL() != null && getLastLoadDataWithBaseURL().data != null) {
            return getLastLoadDataWithBaseURL().data;
        }
        return getLastLoadedUrl() == null ? "" : getLastLoadedUrl();
    }

    /** Builds the PDF: catalog, pages, one A4 page, Helvetica font, text stream, xref, trailer. */
    static byte[] onePagePdf(String text) {
        StringBuilder content = new StringBuilder("BT\n/F1 10 Tf\n12 TL\n40 800 Td");
        for (String line : pageLines(text)) {
            content.append("\n(").append(escape(line)).append(") Tj T*");
        }
        content.append("\nET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842]"
                        + " /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
        };
        // Every character is ASCII, so string lengths are byte offsets.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\n")
                .append("startxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** The text's first MAX_LINES lines, long lines wrapped to fit the page width. */
    private static List<String> pageLines(String text) {
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\r\n|\r|\n", -1)) {
            do {
                if (lines.size() == MAX_LINES) return lines;
                int end = Math.min(line.length(), MAX_LINE_CHARS);
                lines.add(line.substring(0, end));
                line = line.substring(end);
            } while (!line.isEmpty());
        }
        return lines;
    }

    /** Escapes \ ( ) for a PDF string; tabs become spaces, other control
     * and non-ASCII characters '?'. */
    private static String escape(String line) {
        StringBuilder out = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') out.append('\\').append(c);
            else if (c == '\t') out.append(' ');
            else if (c < 32 || c > 126) out.append('?');
            else out.append(c);
        }
        return out.toString();
    }
}
