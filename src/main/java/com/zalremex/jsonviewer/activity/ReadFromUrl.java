/*
 * Fetches JSON text from a URL the user types, shows it in a tree viewer, and offers copy, share,
 * PDF export and print actions on that text. A load downloads on an RxJava io thread. Then, on the
 * main thread, bindJson parses the text into the viewer and stores it in the json field, and
 * replaceStringHtmlAndLoad fills an asset HTML template from that field and loads it into the
 * WebView. Convert and print render that WebView, while copy and share use the json field
 * directly. GenerateJson, ShareJsonFile and ExpandFile share one CompositeDisposable and each
 * clears it first, so starting one drops the pending result of another.
 */
package com.zalremex.jsonviewer.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.databinding.ActivityReadFromUrlBinding;
import com.zalremex.jsonviewer.utils.AppConstant;
import com.zalremex.jsonviewer.utils.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements PdfPrint.CallbackPrint so the PDF export started in createWebPrintJob reports back
 * through onPdfWritten or onPdfFailed.
 */
public class ReadFromUrl extends AppCompatActivity implements View.OnClickListener, PdfPrint.CallbackPrint {
    Context context;
    ActivityReadFromUrlBinding binding;
    Animation animFadeIn;
    Animation animFadeOut;
    ProgressDialog dialog;
    /**
     * Opened on the io thread in ShareJsonFile and flushed and closed later on the main thread, so
     * this field carries the open stream between the two threads.
     */
    FileOutputStream fos;
    /**
     * Set by ShareJsonFile and createWebPrintJob; openReportList reads it after a PDF is written
     * to build the path it passes to the gallery refresh.
     */
    String fileName = "";
    private File dir;
    private String repoTitle = "Json_Viewer";
    /**
     * Raw text of the last load: bindJson sets it, failure paths reset it to empty, and copy,
     * convert, share and print refuse to run while it is empty.
     */
    String json;
    /**
     * Becomes true whenever the no-data panel is shown; the next valid load uses it to swap the
     * panel back out for the scroll view.
     */
    boolean isVisible = false;
    /**
     * Tracks whether the action panel is open, which decides whether back closes the panel or the
     * screen.
     */
    boolean isActionVisible = false;
    CompositeDisposable disposable;
    private JSONObject mJSONObject;
    private JSONArray mJSONArray;
    File file = null;
    /**
     * These fields and connection below hold download state written on the io thread in
     * GenerateJson and read on the main thread by its subscriber; line ends up holding the whole
     * response body.
     */
    InputStream is;
    String line;
    StringBuilder sb;

    HttpURLConnection connection;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_read_from_url);
        context = this;
        disposable = new CompositeDisposable();
        setUpToolbar();
        setOnClick();
        animFadeIn = AnimationUtils.loadAnimation(context, R.anim.bottom_to_top);
        animFadeOut = AnimationUtils.loadAnimation(context, R.anim.out);
        Glide.with(context)
                .load(R.raw.nojson)
                .into(binding.imgNoData);

        // Replaces the thread policy with one that permits everything, so StrictMode neither flags
        // nor stops disk or network access on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Checks run in order: empty field, then URL pattern; only a passing URL hides the
        // keyboard and starts GenerateJson.
        binding.load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashActivity.isRated = true;
                if (TextUtils.isEmpty(binding.edtUrl.getText().toString())) {
                    Toast.makeText(context, "Please enter json url first to load data.", Toast.LENGTH_SHORT).show();
                } else {
                    if (isValidUrl(binding.edtUrl.getText().toString())) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.edtUrl.getWindowToken(), 0);
                        if (isVisible) {
                            binding.llNoData.setVisibility(View.GONE);
                            binding.scroolview.setVisibility(View.VISIBLE);
                        }
                        GenerateJson();
                    } else {
                        Toast.makeText(context, "Please enter valid URL", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    /**
     * Lowercases first, then requires the whole string to match Patterns.WEB_URL; for example
     * "Example.com/data.json" is tested as "example.com/data.json" and passes, while "not a url"
     * fails. GenerateJson opens the text as typed, not this lowercased copy.
     */
    private boolean isValidUrl(String url) {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url.toLowerCase());
        return m.matches();
    }

    private void setUpToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setOnClick() {
        binding.BtnExpand.setOnClickListener(this);
        binding.BtnCollapse.setOnClickListener(this);
        binding.BtnConvert.setOnClickListener(this);
        binding.BtnCopy.setOnClickListener(this);
        binding.BtnShare.setOnClickListener(this);
        binding.BtnPrint.setOnClickListener(this);
        binding.BtnActionClose.setOnClickListener(this);
        binding.BtnAction.setOnClickListener(this);
        binding.llCopy.setOnClickListener(this);
        binding.llConvert.setOnClickListener(this);
        binding.llPrint.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
    }


    /**
     * The callable reports success as a boolean instead of throwing, so every exception from URL
     * parsing, connecting or reading lands in the false branch of the subscriber.
     */
    private void GenerateJson() {
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {
            try {
                URL jurl = new URL(binding.edtUrl.getText().toString());
                connection = (HttpURLConnection) jurl.openConnection();
                is = connection.getInputStream();
                // readLine drops line terminators, so lines are joined with no separator; a body
                // of "{", "\"a\": 1", "}" on three lines becomes "{\"a\": 1}", which still parses
                // because JSON strings cannot hold raw line breaks.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                sb = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                // The joined body goes into line, the field the subscriber reads.
                line = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // On success the connection and stream are closed and the builder is emptied,
                    // after its text has already been copied into line.
                    if (aBoolean) {
                        connection.disconnect();
                        is.close();
                        sb.delete(0, sb.length());
                        // The subscriber already runs on the main thread, where runOnUiThread
                        // executes the runnable at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // bindJson must run before replaceStringHtmlAndLoad, because the
                                // template is filled from the json field that bindJson sets, not
                                // from the argument passed here.
                                bindJson(line);
                                binding.progressBar.setVisibility(View.GONE);
                                replaceStringHtmlAndLoad(json);
                            }
                        });

                    } else {
                        // Failure shows the no-data panel, hides the action bar and empties json
                        // so the actions report that no data is available.
                        binding.edtUrl.clearFocus();
                        binding.progressBar.setVisibility(View.GONE);
                        isVisible = true;
                        binding.llNoData.setVisibility(View.VISIBLE);
                        binding.scroolview.setVisibility(View.GONE);
                        binding.llBottom.setVisibility(View.GONE);
                        json = "";
                        Toast.makeText(context, "Please enter valid url", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * JSONTokener.nextValue reads only the first value, and its type picks the branch: an object
     * or array is shown and the action bar revealed, while a bare value such as 42 shows the
     * no-data panel and empties json. Text that fails to tokenize, such as "{abc", throws before
     * any branch, so the views stay as they were and json keeps that text.
     */
    public void bindJson(String jsonStr) {
        json = jsonStr;
        try {
            Object jsonTokener = new JSONTokener(json).nextValue();
            if (jsonTokener != null && jsonTokener instanceof JSONObject) {
                mJSONObject = (JSONObject) jsonTokener;
                // The viewer gets a fresh parse of the same text rather than the object just
                // tokenized.
                binding.jsonViewer.setJson(new JSONObject(json));
                binding.llBottom.setVisibility(View.VISIBLE);
            } else if (jsonTokener != null && jsonTokener instanceof JSONArray) {
                mJSONArray = (JSONArray) jsonTokener;
                binding.jsonViewer.setJson(new JSONArray(json));
                binding.jsonViewer.setTextColorString(getResources().getColor(R.color.black));
                binding.llBottom.setVisibility(View.VISIBLE);
            } else {
                isVisible = true;
                binding.llNoData.setVisibility(View.VISIBLE);
                binding.scroolview.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
                json = "";
                // Thrown only to reach the catch below, which logs it; the view changes above are
                // already made.
                throw new IllegalArgumentException("jsonStr is illegal.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A new dialog is built on every call, so dismissProgressDialog can only reach the one created
     * last.
     */
    private void showProgressDialog() {
        dialog = new ProgressDialog(this);
        if (dialog != null) {
            try {
                dialog.showDialog();
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Dismisses only when a dialog exists and is showing; any exception from dismissing is logged
     * and ignored.
     */
    private void dismissProgressDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismissDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every button first requires text in the URL field, including expand, collapse and the panel
     * buttons; with the field empty they only show the toast. Copy, convert, share and print then
     * close the action panel and also require a non-empty json.
     */
    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(binding.edtUrl.getText().toString())) {
            Toast.makeText(context, "Please enter json url first to load data.", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.BtnCopy || v.getId() == R.id.llCopy) {
            binding.llActionLayout.setVisibility(View.GONE);
            binding.llAction.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(json)) {
                try {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Any failure from the clipboard call is reported with the too-long toast.
                    ClipData clip = ClipData.newPlainText("json", json);
                    cm.setPrimaryClip(clip);
                    Toast.makeText(context, "Copied Successfully", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Can't copy, this is too long", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(context, "No Json Data Available", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.BtnConvert || v.getId() == R.id.llConvert) {
            binding.llActionLayout.setVisibility(View.GONE);
            binding.llAction.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(json)) {
                createWebPrintJob(binding.webView);
            } else {
                Toast.makeText(context, "No Json Data Available", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.BtnShare || v.getId() == R.id.llShare) {
            binding.llActionLayout.setVisibility(View.GONE);
            binding.llAction.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(json)) {
                ShareJsonFile(json);
            } else {
                Toast.makeText(context, "No Json Data Available", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.BtnPrint || v.getId() == R.id.llPrint) {
            binding.llActionLayout.setVisibility(View.GONE);
            binding.llAction.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(json)) {
                // Print opens the system print dialog directly, whereas convert writes a PDF
                // through PdfPrint and then leaves this screen.
                createWebPrintJobPreview(context, binding.webView, repoTitle + "_" + AppConstant.getFileNameCurrentDateTime());
            } else {
                Toast.makeText(context, "No Json Data Available", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.BtnExpand) {
            binding.txtExpand.setTextColor(getResources().getColor(R.color.white));
            binding.txtCollapse.setTextColor(getResources().getColor(R.color.font1));
            binding.BtnExpand.setBackgroundResource(R.drawable.btn_expand);
            binding.BtnCollapse.setBackgroundResource(R.drawable.btn_collapse);
            ExpandFile();
        } else if (v.getId() == R.id.BtnCollapse) {
            binding.txtCollapse.setTextColor(getResources().getColor(R.color.white));
            binding.txtExpand.setTextColor(getResources().getColor(R.color.font1));
            binding.BtnExpand.setBackgroundResource(R.drawable.btn_collapse);
            binding.BtnCollapse.setBackgroundResource(R.drawable.btn_expand);
            CollapseFile();
        } else if (v.getId() == R.id.BtnActionClose) {
            closeAction();
        } else if (v.getId() == R.id.BtnAction) {
            OpenAction();
        }

    }

    /**
     * Hides the panel, plays the fade-out animation on each of the eight action views, and clears
     * isActionVisible so the next back press exits.
     */
    public void closeAction() {
        binding.llActionLayout.setVisibility(View.GONE);
        binding.llAction.setVisibility(View.GONE);
        binding.llConvert.startAnimation(animFadeOut);
        binding.llCopy.startAnimation(animFadeOut);
        binding.llShare.startAnimation(animFadeOut);
        binding.llPrint.startAnimation(animFadeOut);

        binding.BtnShare.startAnimation(animFadeOut);
        binding.BtnCopy.startAnimation(animFadeOut);
        binding.BtnConvert.startAnimation(animFadeOut);
        binding.BtnPrint.startAnimation(animFadeOut);
        isActionVisible = false;
    }

    /**
     * Mirror of closeAction: shows the panel, fades the eight action views in, and sets
     * isActionVisible so back closes the panel first.
     */
    public void OpenAction() {
        binding.llActionLayout.setVisibility(View.VISIBLE);
        binding.llAction.setVisibility(View.VISIBLE);
        binding.llConvert.startAnimation(animFadeIn);
        binding.llCopy.startAnimation(animFadeIn);
        binding.llShare.startAnimation(animFadeIn);
        binding.llPrint.startAnimation(animFadeIn);

        binding.BtnShare.startAnimation(animFadeIn);
        binding.BtnCopy.startAnimation(animFadeIn);
        binding.BtnConvert.startAnimation(animFadeIn);
        binding.BtnPrint.startAnimation(animFadeIn);
        isActionVisible = true;
    }

    /**
     * Writes json to a timestamped file, such as Json_Viewer_<stamp>.json, under
     * AppConstant.getRootFile on an io thread, then on the main thread closes the stream and
     * offers the file through a chooser.
     */
    private void ShareJsonFile(String json) {

        binding.progressBar.setVisibility(View.VISIBLE);
        fileName = repoTitle + "_" + AppConstant.getFileNameCurrentDateTime() + ".json";

        // Clearing the shared disposable cancels any pending load or expand result.
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {
            file = new File(AppConstant.getRootFile(this), fileName);
            fos = new FileOutputStream(file);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] data = json.getBytes();
            fos.write(data);
            // The returned value is ignored; it only lets the subscriber run after the write.
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    fos.flush();
                    fos.close();


                    binding.progressBar.setVisibility(View.GONE);
                    // getUriForFile throws unless a FileProvider with this authority covers the
                    // file's location; RxJava routes an exception from anywhere in this
                    // subscriber, including flush or close, to the error handler below.
                    Uri fuPath = FileProvider.getUriForFile(context, "com.zalremex.jsonviewer.provider", file);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("application/json");
                    share.putExtra(Intent.EXTRA_STREAM, fuPath);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Share"));
                }, throwable -> {
                    throwable.printStackTrace();
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(context, "File can't be shared.", Toast.LENGTH_SHORT).show();
                }));

    }

    /**
     * The io thread only posts expandJson back to the UI thread, since the viewer must be changed
     * there; the subscriber then hides the progress bar.
     */
    private void ExpandFile() {
        binding.progressBar.setVisibility(View.VISIBLE);

        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.jsonViewer.expandJson();
                }
            });
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    binding.progressBar.setVisibility(View.GONE);

                }));
    }

    /**
     * Same pattern as ExpandFile, but with a fresh local CompositeDisposable, so this work is not
     * cancelled by clearing the shared one or by onDestroy.
     */
    private void CollapseFile() {
        binding.progressBar.setVisibility(View.VISIBLE);
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.jsonViewer.collapseJson();
                }
            });
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    binding.progressBar.setVisibility(View.GONE);
                }));
    }

    /**
     * Reads the index.html asset and substitutes the json field on an io thread; the jsonStr
     * argument is not read, and a local CompositeDisposable holds the subscription.
     */
    final void replaceStringHtmlAndLoad(String jsonStr) {
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {
            return fillDataToTemplate(convertToHtmlString("index.html"));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(html -> {
                    // The WebView content loaded here is what the convert and print actions
                    // render. loadDataWithBaseURL takes the page as it is, so '#' and '%' in the
                    // JSON text stay intact.
                    binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                }));
    }

    public String fillDataToTemplate(String htmlString) {
        try {
            // String.replace substitutes every occurrence of the #addJsonFile marker with the JSON
            // text as is; if the replace throws, for example because json is null, null is
            // returned.
            htmlString = htmlString.replace("#addJsonFile", json);
            return htmlString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the named asset as UTF-8 and joins its lines without line breaks; read errors after
     * opening are logged and whatever was read so far is returned.
     */
    private String convertToHtmlString(String templateName) {
        AssetManager manager = getAssets();
        InputStream is = null;
        BufferedReader r = null;
        StringBuilder buf = new StringBuilder();
        try {
            is = manager.open(templateName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        r = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        String str;
        try {
            while ((str = r.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            r.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    /**
     * Exports the WebView as an A4 PDF at 600 dpi with no margins. On Android 10 (Q) and above it
     * writes to a URI from PdfPrint.getFileUri, below that into the public PDF directory, created
     * if absent. The result arrives later via onPdfWritten or onPdfFailed; only a synchronous
     * exception here closes the dialog directly.
     */
    public void createWebPrintJob(WebView webView) {
        showProgressDialog();
        try {
            String jobName = getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

            PdfPrint pdfPrint = new PdfPrint(attributes);
            fileName = repoTitle + "_" + AppConstant.getFileNameCurrentDateTime() + ".pdf";
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri fileUri = PdfPrint.getFileUri(fileName);
                pdfPrint.print(this, webView.createPrintDocumentAdapter(jobName), fileUri, webView);
            } else {
                dir = new File(AppConstant.getPublicPDFRootPath());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                pdfPrint.print(this, webView.createPrintDocumentAdapter(jobName), dir, fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }

    }

    /**
     * Opens the generated-files list, asks for a gallery refresh of the new PDF path, and finishes
     * this screen so back from the list does not return here.
     */
    private void openReportList() {
        startActivity(new Intent(context, AllFileListActivity.class));
        AppConstant.refreshGallery(AppConstant.getPublicPDFRootPath() + "/" + fileName, this);
        finish();
    }

    @Override
    public void onPdfWritten() {
        dismissProgressDialog();
        openReportList();
    }

    @Override
    public void onPdfFailed() {
        dismissProgressDialog();
        Toast.makeText(context, "PDF can't be created.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands a WebView print adapter to the system PrintManager with A4, 600 dpi, no-margin
     * defaults; the user completes or cancels in the system dialog, and nothing reports back to
     * this activity.
     */
    public void createWebPrintJobPreview(Context context, WebView webView, String jobName) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView
                .createPrintDocumentAdapter(jobName);
        printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
    }


    /**
     * With the action panel open, back only closes it; otherwise it finishes the activity without
     * calling the superclass.
     */
    @Override
    public void onBackPressed() {
        if (!isActionVisible) {
            finish();
        } else {
            closeAction();
        }
    }


    /**
     * clear drops pending subscriptions and dispose makes the container dispose anything added
     * later; the local containers in CollapseFile and replaceStringHtmlAndLoad are not affected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.clear();
        disposable.dispose();

    }
}
