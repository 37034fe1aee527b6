/*
 * Lists the app's saved files and lets the user open, share, inspect or delete each one. On
 * Android 10 (Q) and later the list comes from a MediaStore query on a relative path; on older
 * versions it comes from a folder listing, after storage permissions are granted through
 * EasyPermissions. Loading runs on an RxJava io thread and fills the shared fileList field, then
 * the main thread builds the RecyclerView adapter over that same list. Sorting, deleting and
 * dialogs all index into fileList by position, and every change ends in notifyAdapter, which also
 * switches between the list and the no-data view.
 */
package com.zalremex.jsonviewer.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.adapter.ReportPdfAdapter;
import com.zalremex.jsonviewer.databinding.ActivityAllFileListBinding;
import com.zalremex.jsonviewer.databinding.DialogDeleteBinding;
import com.zalremex.jsonviewer.databinding.DialogDetailBinding;
import com.zalremex.jsonviewer.databinding.DialogOpenActionBinding;
import com.zalremex.jsonviewer.listners.OnItemClick;
import com.zalremex.jsonviewer.modal.PDFModel;
import com.zalremex.jsonviewer.utils.AppConstant;
import com.zalremex.jsonviewer.utils.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AllFileListActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Shared list behind the adapter; the background load, sorting, deletion and all dialogs read
     * or change it, so positions from the adapter index straight into it.
     */
    ArrayList<PDFModel> fileList = new ArrayList<>();
    /**
     * Raw folder listing kept from the last pre-Q load; only FileModalList writes it.
     */
    File[] files;
    /**
     * Replaced by each showProgressDialog call, so dismissProgressDialog acts on the most recently
     * shown dialog.
     */
    ProgressDialog dialog;
    /**
     * Sort toggle from the options menu; stays null until onCreateOptionsMenu runs, which is why
     * sortList checks it.
     */
    MenuItem menuItem;
    /**
     * True means newest first; the icon is ic_down when true and ic_up when false.
     */
    private boolean isDesc = true;
    /**
     * Holds the load and share subscriptions so onDestroy can cancel them.
     */
    CompositeDisposable disposable;
    Context context;
    /**
     * Outcome of the last delete attempt, written by delete() and by the pre-Q branch of the
     * delete dialog.
     */
    boolean isDeleted = false;
    /**
     * Set only on the Q path of FileModalList; the pre-Q branch uses a local variable of the same
     * name instead.
     */
    String path;
    ActivityAllFileListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(AllFileListActivity.this,R.layout.activity_all_file_list);
        context=this;
        dialog = new ProgressDialog(this);
        disposable = new CompositeDisposable();
        // Starts loading the list asynchronously, so the toolbar is set up before any results
        // reach the screen.
        checkPermAndFill();
        setUpToolbar();

        // Loads the raw nodata resource through Glide into the image shown when the list is empty.
        Glide.with(context).load(R.raw.nodata).into(binding.imgNoData);

    }

    private void setUpToolbar() {
        setSupportActionBar(binding.toolbar);
        // Blank title, so the toolbar shows only the navigation icon and menu.
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    private void checkPermAndFill() {
        // From Q on, files are read through MediaStore and no storage permission is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GenerateFileList();
        } else {
            if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                GenerateFileList();
            } else {
                // Request code 101 is the one onPermissionsGranted waits for before loading.
                requestPermissions(this, getString(R.string.rationale_save), 101,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }
    private void GenerateFileList() {
        showProgressDialog();
        // Cancels any load still running before starting a new one.
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {
            FileModalList();
            // The returned value is ignored; fromCallable only needs a non-null result to emit
            // once the list is filled.
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Runs on the main thread, so the dialog can be dismissed and views touched here.
            dismissProgressDialog();
            setRecycler();
        }));

    }
    private void showProgressDialog(){
        // A new dialog is built on every call and stored in the field, replacing the one made in
        // onCreate.
        ProgressDialog dialog=new ProgressDialog(this);
        this.dialog = dialog;
        if(dialog != null) {
            try {
                dialog.showDialog();
            }catch (Exception e){
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        }
    }

    private void dismissProgressDialog(){
        try {
            // Checks that the dialog is showing so a second dismiss does nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismissDialog();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menupdf, menu);
        menuItem = menu.findItem(R.id.sortupdown);
        // Menu creation may happen after the list loads, so the icon is set from the current
        // isDesc here as well as in sortList.
        menuItem.setIcon(isDesc ? R.drawable.ic_down : R.drawable.ic_up);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sortupdown) {
            // Each tap flips the order; the list is re-sorted in place and the adapter is
            // notified.
            isDesc = !isDesc; // Toggle sorting order
            sortList();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void sortList() {
        if (menuItem != null) {
            menuItem.setIcon(isDesc ? R.drawable.ic_down : R.drawable.ic_up);
        }

        // Sort the file list
        Collections.sort(fileList, new Comparator<PDFModel>() {
            @Override
            public int compare(PDFModel m1, PDFModel m2) {
                if (isDesc) {
                    // Descending example: m1 at 100 and m2 at 200 gives Long.compare(200, 100) =
                    // 1, so m1 goes after m2 and the newer file comes first.
                    return Long.compare(m2.getDateAndTimeALong(), m1.getDateAndTimeALong());
                } else {
                    return Long.compare(m1.getDateAndTimeALong(), m2.getDateAndTimeALong());
                }
            }
        });
        notifyAdapter();
    }

    /**
     * Runs on the io thread from GenerateFileList, so it must only fill fileList and never touch
     * views.
     */
    public void FileModalList() {

        // On Q the list holds content URIs; before Q it holds file paths. Open, share, delete and
        // detail all branch on the same version check to pick the matching field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path = AppConstant.getPublicPDFRootPath();
            // Wrapping the path in % turns the LIKE into a contains match, so any RELATIVE_PATH
            // that includes the root path is selected, subfolders as well.
            String[] selectionArgs = new String[]{"%" + path + "%"};
            String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
            Uri queryUri = MediaStore.Files.getContentUri("external");

            String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? ";
            // The order returned here does not last, because setRecycler sorts the list newest
            // first after loading.
            String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

            Cursor cursor = getContentResolver().query(queryUri, projection, selection, selectionArgs, sortOrder);
            Log.d("getcount", "Permission: " + cursor.getCount());
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                        // Each row becomes a content URI of the external Files collection with its
                        // _ID appended; later open, share and delete use this URI.
                        Uri contentUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id);
                        PDFModel mainModal = new PDFModel();
                        mainModal.setUri(contentUri);
                        mainModal.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)));
                        mainModal.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)));
                        // DATE_MODIFIED is in seconds, so it is multiplied to milliseconds to
                        // match File.lastModified on the pre-Q path; for example, 5 becomes 5000.
                        mainModal.setDateAndTime(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000);
                        fileList.add(mainModal);

                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        }
        else{
            // A fresh list on every pre-Q load, so reloading after a permission grant does not
            // duplicate entries.
            fileList = new ArrayList<>();
            // Folder "Json Viewer" inside the public Downloads directory; this local variable
            // hides the path field.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "Json Viewer";
            File directory = new File(path);
            files = directory.listFiles();
            // listFiles returns null when the folder is missing or cannot be read, and the list
            // then stays empty.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Keeps name, full path, last-modified time in milliseconds and length in
                    // bytes for each entry in the folder.
                    fileList.add(new PDFModel(files[i].getName(), path + "/" + files[i].getName(),
                            files[i].lastModified(), files[i].length()));
                }
            }
        }
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int code, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, code, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, AllFileListActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (requestCode == 101) {
            GenerateFileList();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // If any permission was permanently denied, the user is sent to app settings; otherwise
        // nothing happens and the list is not loaded.
        if (EasyPermissions.somePermissionPermanentlyDenied((Activity) context, list)) {
            new AppSettingsDialog.Builder((Activity)context).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }


    /**
     * Builds a new adapter over fileList each time it runs; a tap on a row opens a bottom sheet
     * with open, share, info and delete actions for that position.
     */
    public void setRecycler() {

        binding.rvList.setLayoutManager(new LinearLayoutManager(AllFileListActivity.this));
        binding.rvList.setAdapter(new ReportPdfAdapter(context, fileList, new OnItemClick() {
            @Override
            public void OnItemClick(int position) {

                // This local binding hides the activity's binding field inside the click handler.
                DialogOpenActionBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_open_action,null,false);
                BottomSheetDialog dialog=new BottomSheetDialog(context);
                dialog.setContentView(binding.getRoot());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // The position is read when the tap happens, so each action below uses the index
                // into fileList as it stands then.
                binding.txtName.setText(fileList.get(position).getName());
                binding.txtDate.setText(fileList.get(position).getDateAndTime());
                binding.txtSize.setText(AppConstant.getFileSize(fileList.get(position).size));
                binding.BtnOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Uri uri = fileList.get(position).getUri();
                            // On Q the content URI is passed as a string and openFile parses it
                            // back; before Q the file path is passed.
                            openFile(String.valueOf(uri));
                        } else {
                            String path = fileList.get(position).getFile();
                            openFile(path);
                        }
                    }
                });
                binding.BtnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        shareFile(fileList.get(position));
                    }
                });
                binding.BtnInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        OpenDetailDialog(position);
                    }
                });
                binding.BtnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        openDeleteDialog(position);
                    }
                });
            }
        }));
        // Always newest first, whatever isDesc holds at this point.
        SortNewestFirst();
        notifyAdapter();
    }
    private void shareFile(PDFModel modal) {
        binding.progress.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
            String tempPath = "";
            // The source is a content URI on Q and a FileProvider URI built from the file path
            // before Q; the copy is written to internal storage under the name "temp".
            String copiedPath = AppConstant.copyFileToInternalStorage(AllFileListActivity.this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? modal.getUri()
                    : FileProvider.getUriForFile(this, "com.zalremex.jsonviewer.provider", new File(modal.getFile())), "temp");
            // A null copy result leaves tempPath empty, which the subscriber reads as nothing to
            // share.
            if (copiedPath != null) {
                tempPath = copiedPath;
            }
            return tempPath;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Runs on the main thread after the copy, so the progress view is hidden whether or
            // not sharing goes ahead.
            binding.progress.setVisibility(View.GONE);
            try {
                // An empty result means the copy failed, and no share sheet is shown.
                if (!result.isEmpty()) {
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("application/pdf");
                    // The internal copy is exposed through the app's FileProvider, with read
                    // permission granted to the receiving app.
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.zalremex.jsonviewer.provider", new File(result)));
                    startActivity(Intent.createChooser(share, "Share File"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    /**
     * Deletes through the ContentResolver and sets isDeleted to true only when at least one row
     * was removed.
     */
    public void delete( final Context context, final Uri fileUri) {

        ContentResolver resolver = context.getContentResolver();
        if (resolver.delete(fileUri, null, null) > 0) {
            isDeleted = true;
        } else {
            isDeleted = false;
        }
    }


    /**
     * Expects a content URI string on Q and a file path before Q, matching what the open action
     * passes in.
     */
    public void openFile(String path) {
        try {
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = Uri.parse(path);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
            } else {
                uri = Uri.fromFile(new File(path));
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/pdf");
            // NEW_TASK is added because the launch goes through the stored context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation, then deletes the file at this position by URI on Q or by path before
     * Q.
     */
    public void openDeleteDialog(int position) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog mBottomSheetDialog = new Dialog(context, R.style.dialogTheme);
        mBottomSheetDialog.setContentView(binding.getRoot());
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        Window window = mBottomSheetDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
            mBottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mBottomSheetDialog.show();
        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.cancel();
            }
        });
        binding.imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.cancel();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    delete(context, fileList.get(position).getUri());
                } else {
                    File fileDel = new File(fileList.get(position).getFile());
                    try {
                        if (fileDel.exists()) {
                            isDeleted = fileDel.delete();
                            // Calls AppConstant.refreshGallery with the deleted file's path.
                            AppConstant.refreshGallery(fileList.get(position).getFile(), context);
                            Toast.makeText(context, "File deleted.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "File can't be deleted.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The entry is taken out of fileList after the delete attempt, then the adapter
                // and empty view are updated.
                fileList.remove(position);
                notifyAdapter();
            }
        });
    }
    private void OpenDetailDialog(int position) {
        DialogDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_detail, null, false);
        Dialog mBottomSheetDialog = new Dialog(context, R.style.dialogTheme);
        mBottomSheetDialog.setContentView(binding.getRoot());
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        Window window = mBottomSheetDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
            mBottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mBottomSheetDialog.show();

        // On Q the path shown is the path part of the content URI, not a file-system path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = fileList.get(position).getUri();
            binding.txtPath.setText(uri.getPath());
        } else {
            String path = fileList.get(position).getFile();
            binding.txtPath.setText(path);
        }
        binding.txtSize.setText(AppConstant.getFileSize(fileList.get(position).size));
        // Shows the model's getLastModified value.
        binding.txtLastModified.setText(fileList.get(position).getLastModified());
        binding.BtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.cancel();
            }
        });
    }

    /**
     * The adapter is null until setRecycler runs, so sorting before that only updates the
     * empty-state views.
     */
    private void notifyAdapter() {
        if (binding.rvList.getAdapter() != null) {
            binding.rvList.getAdapter().notifyDataSetChanged();
        }
        isAvailable();
    }

    /**
     * With zero entries the list is hidden and the no-data view is shown; otherwise it is the
     * other way round.
     */
    public void isAvailable() {
        if (fileList.size() > 0) {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.linNoData.setVisibility(View.GONE);
        } else {
            binding.rvList.setVisibility(View.GONE);
            binding.linNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sorts fileList in place by time, largest first, and does not notify the adapter; setRecycler
     * calls notifyAdapter right after it.
     */
    public void SortNewestFirst() {

        Collections.sort(fileList, new Comparator<PDFModel>() {
            @Override
            public int compare(PDFModel pdfModel, PDFModel t1) {
                return Long.compare(t1.getDateAndTimeALong(), pdfModel.getDateAndTimeALong());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear cancels running work such as a load or share copy, and dispose stops the container
        // from taking new subscriptions.
        disposable.clear();
        disposable.dispose();
    }
}
