/*
 * Shows one JSON document in a tree viewer and a WebView, and offers copy, share, print and PDF
 * export of it. The text arrives by one of three paths: a VIEW intent URI, a stored record passed
 * as the "modal" extra, or the document picker. Each path reads the whole file on an io thread and
 * posts bindJson to the main thread. Its subscriber then shows the file name, fills the HTML
 * template and builds the JsonFileData record. The json field is the shared state that the copy,
 * convert, print and share actions check. PDF export ends through the PdfPrint callbacks
 * onPdfWritten and onPdfFailed.
 */
package com.zalremex.jsonviewer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.baseclass.BetterActivityResult;
import com.zalremex.jsonviewer.database.AppDatabase;
import com.zalremex.jsonviewer.databinding.ActivityViewerBinding;
import com.zalremex.jsonviewer.modal.JsonFileData;
import com.zalremex.jsonviewer.utils.AppConstant;
import com.zalremex.jsonviewer.utils.Constant;
import com.zalremex.jsonviewer.utils.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is its own click listener for the action views, the EasyPermissions callback
 * target, and the PdfPrint callback that reports when PDF export ends.
 */
public class ViewerActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener, PdfPrint.CallbackPrint {
    /**
     * Created while the activity is constructed, before onCreate; OpenFilePicker launches the
     * picker through it and receives the result in a lambda.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    ActivityViewerBinding binding;
    /**
     * Holds the subscription of whichever of the three loaders ran last. Each loader clears it
     * first, so starting a load cancels one still running, and onDestroy disposes it.
     */
    CompositeDisposable disposable;
    /**
     * Record of the open file. It is read from the "modal" extra, then rebuilt by each loader's
     * subscriber, used by shareFile, and returned to MainActivity by onBackPressed.
     */
    JsonFileData jsonFileData;
    Context context;
    /**
     * Opened on the io thread by a loader and closed by that loader's subscriber on the main
     * thread.
     */
    InputStream inputStream;
    /**
     * Set alongside inputStream; the subscriber reads its name, length and URI from it.
     */
    DocumentFile documentFile;
    byte[] buffer;
    /**
     * Name of the last PDF from createWebPrintJob, for example "Json_Viewer_" plus the AppConstant
     * date-time string plus ".pdf"; openReportList appends it to the public PDF path.
     */
    String fileName = "";
    ProgressDialog dialog;
    ViewerActivity viewerActivity;
    private File dir;
    private String repoTitle = "Json_Viewer";
    /**
     * Checked by createWebPrintJob, so the progress dialog is only shown while the activity is not
     * finishing.
     */
    private WeakReference<ViewerActivity> activityWeakReference;
    Animation animFadeIn;
    Animation animFadeOut;
    /**
     * True only when the intent carried "modal" and its "IsFrom" extra was true; the stored
     * record's URI is then reopened instead of showing the picker.
     */
    boolean IsFrom = false;
    /**
     * Mirrors whether the action panel is open; onBackPressed reads it.
     */
    boolean isActionVisible = false;
    /**
     * True when the activity was opened by an ACTION_VIEW intent from another app; onBackPressed
     * then sets no result.
     */
    boolean outSide = false;
    private AppDatabase database;
    private JSONArray mJSONArray;
    private JSONObject mJSONObject;
    /**
     * Current document text. Loaders set it from the file bytes and bindJson may clear it to "".
     * fillDataToTemplate and the copy, convert, print and share actions read it, and null or empty
     * means no data.
     */
    String json = null;

    /**
     * database, dialog, disposable and the weak reference are set before InitView. InitView may
     * start GenerateFromList at once, and its subscriber uses database and disposable.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashActivity.isRated = true;
        binding = DataBindingUtil.setContentView(ViewerActivity.this, R.layout.activity_viewer);
        context = this;
        database = AppDatabase.getAppDatabase(this);
        dialog = new ProgressDialog(this);
        disposable = new CompositeDisposable();
        viewerActivity = ViewerActivity.this;
        activityWeakReference = new WeakReference<>(viewerActivity);

        InitView();
    }

    private void InitView() {
        // A VIEW intent loads its data URI directly. Otherwise, when extras exist, IsFrom chooses
        // between reopening the stored record and showing the picker. With no extras at all, no
        // load starts.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            outSide = true;
            if (getIntent().getData() != null) {
                Uri intentUri = getIntent().getData();
                if (intentUri != null) {
                    GenerateFileFromUri(intentUri);
                }
            }
        } else {
            outSide = false;
            if (getIntent().getExtras() != null) {
                if (getIntent().hasExtra("modal")) {
                    jsonFileData = getIntent().getParcelableExtra("modal");
                    // IsFrom stays false when "modal" is missing, so such extras lead to the
                    // picker.
                    IsFrom = getIntent().getBooleanExtra("IsFrom", false);
                }
                if (IsFrom) {
                    GenerateFromList();
                } else {
                    checkPermAndFill();
                }
            }
        }
        setUpToolbar();
        setOnClick();
        // These animations are only played by OpenAction and closeAction, so loading them after a
        // load has started is harmless.
        animFadeIn = AnimationUtils.loadAnimation(context, R.anim.bottom_to_top);
        animFadeOut = AnimationUtils.loadAnimation(context, R.anim.out);
    }

    private void setUpToolbar() {
        // Routes the toolbar's back arrow through onBackPressed, so it sets the same result as the
        // system back key.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setOnClick() {
        // Each option is reachable by two views, the Btn icon and the ll row, and onClick treats
        // both ids alike.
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

    private void checkPermAndFill() {
        // From Q on, the document picker grants access per file, so no storage permission is
        // requested. Below Q, read and write storage are requested first, and the request code is
        // matched in onPermissionsGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            OpenFilePicker();
        } else {
            if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                OpenFilePicker();
            } else {
                requestPermissions(ViewerActivity.this, getString(R.string.rationale_save),
                        Constant.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    private void OpenFilePicker() {
        Intent intent;
        // On KitKat and later ACTION_OPEN_DOCUMENT is used with the persistable flag, which lets
        // GenerateFile keep access to the URI; older versions fall back to ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Limits the picker to documents of MIME type application/json.
        intent.setType("application/json");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A result without data, as when the picker is cancelled, finishes the activity.
        activityLauncher.launch(intent, result -> {
            Intent data = result.getData();
            if (data != null) {
                GenerateFile(data);
            } else {
                finish();
            }
        });
    }

    /**
     * Loads a document the user picked: it reads all bytes on an io thread, decodes them as UTF-8
     * and posts bindJson to the main thread. The subscriber then closes the stream, shows the
     * name, fills the WebView and records the file in the database. Any exception from taking the
     * permission, opening or reading makes the callable return false, which only hides the
     * progress bar and shows a toast.
     */
    private void GenerateFile(Intent data) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Log.d("TAG", "GenerateFile:" + " First");
        // clear disposes the previous load's subscription, so an earlier slow read no longer
        // reaches its subscriber.
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {
            try {
                Uri uri = data.getData();
                Log.d("TAG", "GenerateFile:" + " Second");
                int takeFlags = (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Persists the grant so the URI stays readable after this activity ends;
                // GenerateFromList later takes the same grant when the file is reopened from the
                // list.
                getContentResolver().takePersistableUriPermission(uri, takeFlags);
                inputStream = context.getContentResolver().openInputStream(uri);
                Log.d("TAG", "GenerateFile:" + " Third");
                documentFile = DocumentFile.fromSingleUri(context, uri);
                // The whole file is held in memory at once, first as bytes and then as the decoded
                // string.
                buffer = IOUtils.toByteArray(inputStream);
                Log.d("TAG", "GenerateFile:" + " Fourth");
                json = new String(buffer, "UTF-8");
                // bindJson touches views, so it is posted to the main thread from inside the io
                // callable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindJson(json);
                        Log.d("TAG", "GenerateFile:" + " Fifth");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            // false, from the catch block above, means the document could not be opened or read.
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (!aBoolean) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "File can't be opened.", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.d("TAG", "GenerateFile:" + " Sixth");
            // Closed here on the main thread, only after the io callable returned true.
            inputStream.close();
            Log.d("TAG", "GenerateFile:" + " Seventh");
            binding.progressBar.setVisibility(View.GONE);
            Log.d("TAG", "GenerateFile:" + " Eighth");

            String extension = FilenameUtils.getExtension(documentFile.getName());
            String name = FilenameUtils.getBaseName(documentFile.getName());
            // The display name is rebuilt from base name and extension. "data.json" gives "data"
            // and "json" and is shown as "data.json", while a name without a dot, "data", is shown
            // as "data.".
            binding.txtName.setText(name + "." + extension);
            Log.d("TAG", "GenerateFile:" + " Ninth");

            // fillDataToTemplate reads the json field, which bindJson may already have set to ""
            // for text that is neither an object nor an array.
            replaceStringHtmlAndLoad(json);
            Log.d("TAG", "GenerateFile:" + " Tenth");

            jsonFileData = new JsonFileData();
            jsonFileData.setFileType("JSON");
            jsonFileData.setSize(documentFile.length());
            jsonFileData.setFileName(documentFile.getName());
            // The stored path is the document URI as a string; GenerateFromList and shareFile turn
            // it back into a Uri with Uri.parse.
            jsonFileData.setFilePath(String.valueOf(documentFile.getUri()));
            jsonFileData.setUpdateTime(System.currentTimeMillis());
            jsonFileData.setUserId(AppConstant.getUniqueId());
            // A row is inserted only when isDataExist returns 0 for this URI string, so opening
            // the same document again adds no second row. These database calls run on the main
            // thread inside the subscriber.
            int value = database.jsonFileDataDao().isDataExist(jsonFileData.getFilePath());
            if (value == 0) {
                database.jsonFileDataDao().insertData(jsonFileData);
            }
            // The expand/collapse bar appears only after a successful load.
            binding.llExpandLayout.setVisibility(View.VISIBLE);
        }));
    }

    /**
     * Same pipeline as GenerateFile for a URI from a VIEW intent, with two differences. No
     * persistable permission is taken, and the JsonFileData built afterwards is kept for sharing
     * and the back result but is not inserted into the database.
     */
    private void GenerateFileFromUri(Uri uri) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Log.d("TAG", "GenerateFile:" + " First");
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {
            try {
                Log.d("TAG", "GenerateFile:" + " Second");
                inputStream = context.getContentResolver().openInputStream(uri);
                Log.d("TAG", "GenerateFile:" + " Third");
                documentFile = DocumentFile.fromSingleUri(context, uri);
                buffer = IOUtils.toByteArray(inputStream);
                Log.d("TAG", "GenerateFile:" + " Fourth");
                json = new String(buffer, "UTF-8");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindJson(json);
                        Log.d("TAG", "GenerateFile:" + " Fifth");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (!aBoolean) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "File can't be opened.", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.d("TAG", "GenerateFile:" + " Sixth");
            inputStream.close();
            Log.d("TAG", "GenerateFile:" + " Seventh");
            binding.progressBar.setVisibility(View.GONE);
            Log.d("TAG", "GenerateFile:" + " Eighth");

            String extension = FilenameUtils.getExtension(documentFile.getName());
            String name = FilenameUtils.getBaseName(documentFile.getName());
            binding.txtName.setText(name + "." + extension);
            Log.d("TAG", "GenerateFile:" + " Ninth");

            replaceStringHtmlAndLoad(json);
            Log.d("TAG", "GenerateFile:" + " Tenth");

            jsonFileData = new JsonFileData();
            jsonFileData.setFileType("JSON");
            jsonFileData.setSize(documentFile.length());
            jsonFileData.setFileName(documentFile.getName());
            jsonFileData.setFilePath(String.valueOf(documentFile.getUri()));
            jsonFileData.setUpdateTime(System.currentTimeMillis());
            jsonFileData.setUserId(AppConstant.getUniqueId());
            binding.llExpandLayout.setVisibility(View.VISIBLE);
        }));
    }

    /**
     * Reopens the document of the record passed in "modal" and takes the persistable grant again.
     * The subscriber replaces that record with a fresh one, so size and update time come from the
     * document as it is now. The insert is skipped when the URI is already stored.
     */
    private void GenerateFromList() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Log.d("TAG", "GenerateFromList: " + " Start 1");
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {
            try {
                Log.d("TAG", "GenerateFromList:" + " Start 2");
                // jsonFileData comes from the "modal" extra, which InitView reads before setting
                // IsFrom, so this path only runs after that extra was present.
                Uri uri = Uri.parse(jsonFileData.getFilePath());
                int takeFlags = (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(uri, takeFlags);
                Log.d("TAG", "GenerateFromList:" + " Start 3");
                inputStream = context.getContentResolver().openInputStream(uri);
                documentFile = DocumentFile.fromSingleUri(context, uri);
                buffer = IOUtils.toByteArray(inputStream);
                Log.d("TAG", "GenerateFromList:" + " Start 4");
                json = new String(buffer, "UTF-8");
                Log.d("TAG", "GenerateFromList:" + " Start 5");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindJson(json);
                        Log.d("TAG", "GenerateFromList:" + " Start 6");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (!aBoolean) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "File can't be opened.", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.d("TAG", "GenerateFromList:" + " Start 7");
            inputStream.close();
            Log.d("TAG", "GenerateFromList:" + " Start 8");
            binding.progressBar.setVisibility(View.GONE);
            Log.d("TAG", "GenerateFromList:" + " Start 9");

            String extension = FilenameUtils.getExtension(documentFile.getName());
            String name = FilenameUtils.getBaseName(documentFile.getName());
            binding.txtName.setText(name + "." + extension);
            Log.d("TAG", "GenerateFromList:" + " Start 10");

            replaceStringHtmlAndLoad(json);
            jsonFileData = new JsonFileData();
            jsonFileData.setFileType("JSON");
            jsonFileData.setSize(documentFile.length());
            jsonFileData.setFileName(documentFile.getName());
            jsonFileData.setFilePath(String.valueOf(documentFile.getUri()));
            jsonFileData.setUpdateTime(System.currentTimeMillis());
            jsonFileData.setUserId(AppConstant.getUniqueId());
            int value = database.jsonFileDataDao().isDataExist(jsonFileData.getFilePath());
            if (value == 0) {
                database.jsonFileDataDao().insertData(jsonFileData);
            }
            binding.llExpandLayout.setVisibility(View.VISIBLE);
        }));
    }

    /**
     * Decides between object and array with one nextValue call. Anything else, such as a bare
     * number or quoted string, clears json, so Copy, Convert, Print and Share then report no data.
     * The IllegalArgumentException thrown there is caught below along with JSONException and only
     * logged. Empty text makes nextValue throw JSONException, which is only logged and leaves json
     * unchanged.
     */
    public void bindJson(String json) {
        this.json = json;
        try {
            // nextValue reads one value and so picks the branch: "{...}" gives a JSONObject and
            // "[...]" gives a JSONArray. The literal null gives JSONObject.NULL, which is not null
            // in Java but matches neither instanceof, so it takes the else branch.
            Object jsonObject = new JSONTokener(this.json).nextValue();
            if (jsonObject != null && jsonObject instanceof JSONObject) {
                mJSONObject = (JSONObject) jsonObject;
                // The viewer gets a second parse of the same text, while mJSONObject keeps the
                // first; the array branch does the same.
                binding.jsonViewer.setJson(new JSONObject(this.json));
            } else if (jsonObject != null && jsonObject instanceof JSONArray) {
                mJSONArray = (JSONArray) jsonObject;
                binding.jsonViewer.setJson(new JSONArray(this.json));
            } else {
                this.json = "";
                Toast.makeText(context, "Json not valid", Toast.LENGTH_SHORT).show();
                throw new IllegalArgumentException("jsonStr is illegal.");
            }
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Thin wrappers over EasyPermissions. requestPermissions casts its Context to Activity, so
     * callers pass the activity itself.
     */
    private boolean isHasPermissions(Context mContext, String... permissions) {
        return EasyPermissions.hasPermissions(mContext, permissions);
    }

    private void requestPermissions(Context mContext, String requestMsg, int reqCode, String... permissions) {
        EasyPermissions.requestPermissions((Activity) mContext, requestMsg, reqCode, permissions);
    }

    /**
     * Hands the system result to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the storage request code from checkPermAndFill opens the picker; other codes are
        // ignored.
        if (requestCode == Constant.REQUEST_PERM_FILE) {
            OpenFilePicker();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When a permission was denied permanently, the dialog that leads to the app settings
        // screen is offered. A plain denial leaves the activity open with nothing loaded.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Copy, Convert, Print and Share first hide the action panel, then act only when json holds
     * text; otherwise a toast says there is no data. Expand and Collapse swap the text colours and
     * backgrounds of their two buttons to mark the selected one before changing the tree.
     * BtnAction and BtnActionClose open and close the panel.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.BtnCopy || view.getId() == R.id.llCopy) {
            binding.llActionLayout.setVisibility(View.GONE);
            binding.llAction.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(json)) {
                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("json", json);
                    // Any exception from the clipboard is reported with the "too long" toast.
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(this, "Copied Successfully", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(context, "Can't copy, this is too long", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, "No Json Data Available", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.BtnConvert || view.getId() == R.id.llConvert) {
            binding.llActionLayout.setVisibility(View.GONE);
            binding.llAction.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(json)) {
                // Convert writes a PDF of the WebView page, not of the tree view.
                createWebPrintJob(binding.webView);
            } else {
                Toast.makeText(context, "No Json Data Available", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.BtnPrint || view.getId() == R.id.llPrint) {
            binding.llActionLayout.setVisibility(View.GONE);
            binding.llAction.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(json)) {
                // Print opens the system print flow for the WebView page under a job name of
                // "Json_Viewer_" plus the AppConstant date-time string.
                createWebPrintJobPreview(context, binding.webView, repoTitle + "_" + AppConstant.getFileNameCurrentDateTime());
            } else {
                Toast.makeText(context, "No Json Data Available", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.BtnShare || view.getId() == R.id.llShare) {
            // Runs before the json check, so it happens even when nothing is then shared.
            AppConstant.deleteRootFolder(context);
            binding.llActionLayout.setVisibility(View.GONE);
            binding.llAction.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(json)) {
                // Shares the document's own URI from jsonFileData, not the text held in json.
                shareFile(jsonFileData);
            } else {
                Toast.makeText(context, "No Json Data Available", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.BtnExpand) {
            binding.txtExpand.setTextColor(getResources().getColor(R.color.white));
            binding.txtCollapse.setTextColor(getResources().getColor(R.color.font1));
            binding.BtnExpand.setBackgroundResource(R.drawable.btn_expand);
            binding.BtnCollapse.setBackgroundResource(R.drawable.btn_collapse);
            ExpandFile();
        } else if (view.getId() == R.id.BtnCollapse) {
            binding.txtCollapse.setTextColor(getResources().getColor(R.color.white));
            binding.txtExpand.setTextColor(getResources().getColor(R.color.font1));
            binding.BtnExpand.setBackgroundResource(R.drawable.btn_collapse);
            binding.BtnCollapse.setBackgroundResource(R.drawable.btn_expand);
            CollapseFile();
        } else if (view.getId() == R.id.BtnActionClose) {
            closeAction();
        } else if (view.getId() == R.id.BtnAction) {
            OpenAction();
        }
    }

    /**
     * Hides both panel layouts, plays the out animation on the eight option views, and clears
     * isActionVisible, which onBackPressed reads.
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
     * Reverse of closeAction: shows both panel layouts, plays bottom_to_top on the same eight
     * views and sets isActionVisible.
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
     * Sends the stored URI string, parsed back into a Uri, as EXTRA_STREAM with a wildcard type
     * and a read grant. When no app can receive it, a toast is shown instead of letting the
     * exception escape.
     */
    private void shareFile(JsonFileData jsonFileData) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(jsonFileData.getFilePath()));
        try {
            startActivity(Intent.createChooser(shareIntent, "Share File "));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ViewerActivity.this, "No app to read File", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The io callable only posts expandJson to the main thread and returns at once. Its false
     * value is ignored, and the subscriber hides the progress bar on the main thread. The
     * subscription is held in a local CompositeDisposable, not in the field.
     */
    private void ExpandFile() {
        binding.progressBar.setVisibility(View.VISIBLE);
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.clear();
        Observable<Boolean> observable1 = Observable.fromCallable(() -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.jsonViewer.expandJson();
                }
            });
            return false;
        });
        disposable.add(observable1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((aBoolean) -> {
            binding.progressBar.setVisibility(View.GONE);
        }));
    }

    /**
     * Works like ExpandFile but posts collapseJson instead.
     */
    private void CollapseFile() {
        binding.progressBar.setVisibility(View.VISIBLE);
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.clear();
        Observable<Boolean> observable1 = Observable.fromCallable(() -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.jsonViewer.collapseJson();
                }
            });
            return false;
        });
        disposable.add(observable1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((aBoolean) -> {
            binding.progressBar.setVisibility(View.GONE);
        }));
    }

    /**
     * The WebView receives the index.html template filled with the JSON text. It is loaded with
     * loadDataWithBaseURL, which takes the text as it is, so '#' and '%' in it stay intact.
     * Convert and Print render this WebView, so they show that page.
     */
    private void replaceStringHtmlAndLoad(String json) {
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.clear();
        Observable<String> observable1 = Observable.fromCallable(() -> {
            // Reading the asset and replacing the placeholder run on an io thread; only
            // loadDataWithBaseURL runs on the main thread.
            return fillDataToTemplate(convertToHtmlString("index.html"));
        });
        disposable.add(observable1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((html) -> {
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }));
    }

    /**
     * Replaces every "#addJsonFile" in the template with the json field, not with an argument. A
     * template line "<pre>#addJsonFile</pre>" with json "[1,2]" becomes "<pre>[1,2]</pre>". If
     * json is null, replace throws, and the exception is logged and null returned.
     */
    public String fillDataToTemplate(String tempData) {
        String temp = null;
        try {
            temp = tempData.replace("#addJsonFile", json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return temp;
    }

    /**
     * Reads an asset as UTF-8 line by line and joins the lines without separators, so "<p>\nHi"
     * becomes "<p>Hi". An IOException while reading is logged, and the text read so far is
     * returned.
     */
    private String convertToHtmlString(String templateName) {
        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        StringBuilder total = new StringBuilder();
        try {
            inputStream = assetManager.open(templateName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String line;
        try {
            while ((line = in.readLine()) != null) total.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return total.toString();
    }

    /**
     * Writes the WebView page through PdfPrint to an A4 PDF at 600 by 600 dpi with no margins.
     * From Q on, the target comes from PdfPrint.getFileUri. Below Q, the public PDF folder is
     * created when missing and the file is written there by name. Completion arrives in
     * onPdfWritten or onPdfFailed, and an exception while starting only dismisses the dialog.
     */
    public void createWebPrintJob(WebView webView) {
        if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
            showProgressDialog();
        }
        try {
            String title = getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            PdfPrint print = new PdfPrint(attributes);
            // Stored in the field because openReportList needs it once PdfPrint reports success.
            fileName = this.repoTitle + "_" + AppConstant.getFileNameCurrentDateTime() + ".pdf";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri filePath = PdfPrint.getFileUri(fileName);
                print.print(ViewerActivity.this, webView.createPrintDocumentAdapter(title), filePath, webView);
            } else {
                dir = new File(AppConstant.getPublicPDFRootPath());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                print.print(ViewerActivity.this, webView.createPrintDocumentAdapter(title), dir, fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Creates a new ProgressDialog on each call, replacing the one from onCreate, so
     * dismissProgressDialog acts on the latest one. Exceptions from showing it are only logged.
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
     * Dismisses only a dialog that is showing; any exception is logged.
     */
    public void dismissProgressDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a PDF is written, opens AllFileListActivity, passes the new file's path under the
     * public PDF folder to AppConstant.refreshGallery, and finishes this viewer.
     */
    private void openReportList() {
        Intent open = new Intent(ViewerActivity.this, AllFileListActivity.class);
        startActivity(open);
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
     * Hands the WebView's print adapter to the system PrintManager with the same A4, 600 dpi,
     * no-margin attributes as the PDF export. The system print dialog takes over from here, and no
     * callback reaches this activity.
     */
    public void createWebPrintJobPreview(Context context, WebView webView, String jobName) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
        printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.clear();
        disposable.dispose();
        Log.d("TAG", "onDestroy:" + " destroy");
    }

    @Override
    public void onBackPressed() {
        if (!isActionVisible) {
            if (!outSide) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("modal", jsonFileData);
                setResult(RESULT_OK, intent);
            }
            super.onBackPressed();
        } else {
            closeAction();
            super.onBackPressed();
        }
    }
}
