/*
 * Shows the stored JSON file records as a list that can be sorted, searched, opened, shared and
 * deleted, and launches the viewer for new files. The adapter is built around fileList first.
 * Records are then read from the database on an IO thread and, back on the main thread, any record
 * whose document URI no longer exists is purged from the database and the list. Sorting and search
 * act on the adapter's filtered list, while fileList decides the empty state. isSort remembers the
 * chosen order for the sort sheet, and SplashActivity.isRated, set when BtnView opens the viewer,
 * steers which rating dialog a back press shows.
 */
package com.zalremex.jsonviewer.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.adapter.GetCsvFileListAdapter;
import com.zalremex.jsonviewer.baseclass.BetterActivityResult;
import com.zalremex.jsonviewer.database.AppDatabase;
import com.zalremex.jsonviewer.databinding.ActivityMainBinding;
import com.zalremex.jsonviewer.databinding.DialogDeleteBinding;
import com.zalremex.jsonviewer.databinding.DialogOpenActionBinding;
import com.zalremex.jsonviewer.databinding.DialogSortBinding;
import com.zalremex.jsonviewer.listners.OnItemClick;
import com.zalremex.jsonviewer.modal.JsonFileData;
import com.zalremex.jsonviewer.utils.AppConstant;
import com.zalremex.jsonviewer.utils.AppPref;
import com.zalremex.jsonviewer.utils.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as its own click listener; onClick only reacts to the BtnView button.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {


    ActivityMainBinding binding;
    Context context;
    /**
     * Record list owned by the activity: loads append to it, deletes remove from it, and its size
     * alone decides the empty state, the search toggle and whether the sort sheet opens.
     */
    private List<JsonFileData> fileList;
    /**
     * Holds the pending database load so FileList can cancel an earlier one and onDestroy can drop
     * it.
     */
    CompositeDisposable disposable;
    private AppDatabase database;
    private GetCsvFileListAdapter adapter;
    /**
     * Key of the current order, matched by the sort sheet against six fixed strings; the default
     * matches the newest-first sort applied in setAdapter.
     */
    String isSort = "DateDescending";
    /**
     * Scratch reference reused for each existence check in FileList; it carries nothing between
     * checks.
     */
    DocumentFile documentsTree;
    /**
     * Binding of the sort sheet last opened; replaced each time Sort runs, and sortSelection needs
     * it to be set.
     */
    DialogSortBinding sortBinding;
    ProgressDialog ProgressDialog;

    /**
     * Created during construction, before onCreate runs, and shared by every launch of
     * ViewerActivity from this screen.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        context = this;
        database = AppDatabase.getAppDatabase(this);
        ProgressDialog = new ProgressDialog(this);
        disposable = new CompositeDisposable();
        InitView();
        // Temp-file cleanup failures are only logged, so they cannot stop the screen from
        // starting.
        try {
            AppConstant.DeleteTempFile(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.BtnView.setOnClickListener(this);
    }


    private void InitView() {
        SetUpToolbar();
        Glide.with(context).load(R.raw.nodata).into(binding.imgNoData);
        // Created only when absent, so setAdapter is handed a non-null list.
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        // The adapter must exist before FileList runs, because the load callback calls
        // notifyDataSetChanged on it.
        setAdapter();
        FileList();
    }

    private void FileList() {
        binding.progress.setVisibility(View.VISIBLE);
        // Cancels any earlier load still pending, so its callback will not run alongside this one.
        disposable.clear();
        disposable.add(Observable.fromCallable(() -> {
            // Runs on an IO thread and appends to whatever fileList already holds; the false
            // return only gives the stream a value to emit.
            fileList.addAll(database.jsonFileDataDao().GetJsonFileList("JSON"));
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            binding.progress.setVisibility(View.GONE);
            // Drop entries whose file no longer exists
            for (int i = 0; i < fileList.size(); i++) {
                // Each stored path is parsed as a single-document URI and checked for existence.
                documentsTree = DocumentFile.fromSingleUri(this, Uri.parse(fileList.get(i).getFilePath()));
                if (!documentsTree.exists()) {
                    database.jsonFileDataDao().deleteData(fileList.get(i));
                    fileList.remove(fileList.get(i));
                    // Stepping back after a removal re-checks the index the next entry shifted
                    // into: with A, B, C and B gone, i=1 removes B, C moves to index 1, and the
                    // loop's increment brings i back to 1.
                    i--;
                }
            }
            adapter.notifyDataSetChanged();
            // The empty state is judged on fileList after the purge.
            NoRecordFoundStatus();
        }));
    }

    public void setAdapter() {
        binding.rvRecentViewer.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvRecentViewer.setLayoutManager(manager);
        // The first callback opens the action sheet for a row and the second opens that row
        // straight in the viewer; both receive positions in the adapter's filtered list, not in
        // fileList.
        adapter = new GetCsvFileListAdapter(context, fileList, "JSON", new OnItemClick() {
            @Override
            public void OnItemClick(int position) {
                OpenActionDialog(position);
            }
        }, new OnItemClick() {
            @Override
            public void OnItemClick(int position) {
                // Passes the tapped record under "modal" with IsFrom true, unlike the BtnView
                // launch, which passes false and no record; the result is ignored.
                activityLauncher.launch(new Intent(MainActivity.this, ViewerActivity.class)
                                .putExtra("modal", adapter.getFilterJsonFileDataList().get(position))
                                .putExtra("IsFrom", true),
                        result -> {

                        });
            }
        });
        // Sorts newest first to match the initial isSort value.
        sortDate();
        binding.rvRecentViewer.setAdapter(adapter);
        binding.rvRecentViewer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Scrolling down (dy > 0) hides the button with the close animation; any other
                // delta, including dy of 0, shows it with the open animation.
                if (dy > 0) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.fab_close);
                    binding.BtnView.startAnimation(animation);
                    binding.BtnView.setVisibility(View.GONE);

                } else {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.fab_open);
                    binding.BtnView.startAnimation(animation);
                    binding.BtnView.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private void OpenActionDialog(int position) {
        // This local binding shadows the activity's binding field inside this method.
        DialogOpenActionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_open_action, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The info action is not offered from this sheet.
        binding.BtnInfo.setVisibility(View.GONE);
        // Record captured when the sheet opens; Open uses this reference, while Share looks the
        // position up again at tap time.
        JsonFileData jsonFileData = adapter.getFilterJsonFileDataList().get(position);
        Glide.with(binding.imgIcon).load(R.drawable.item_json).into(binding.imgIcon);
        binding.txtName.setText(jsonFileData.getFileName());
        binding.txtDate.setText(jsonFileData.getDate());
        binding.txtSize.setText(AppConstant.getFileSize(jsonFileData.getSize()));
        binding.BtnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activityLauncher.launch(new Intent(MainActivity.this, ViewerActivity.class)
                                .putExtra("modal", jsonFileData)
                                .putExtra("IsFrom", true),
                        result -> {

                        });
            }
        });
        binding.BtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                shareFile(adapter.getFilterJsonFileDataList().get(position));
            }
        });
        binding.BtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only the position is handed over, so the confirm dialog resolves the record
                // itself.
                openDeleteDialog(position);
            }
        });
    }

    private void shareFile(JsonFileData jsonFileData) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Any MIME type is declared, and read permission is granted on the stream URI so the
        // receiving app can open the content.
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(jsonFileData.getFilePath()));
        try {
            startActivity(Intent.createChooser(intent, "Share File "));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app to read File", Toast.LENGTH_SHORT).show();
        }
    }

    public void openDeleteDialog(int position) {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            // Full width, content height, centered, with a transparent window background so only
            // the layout's own drawing shows.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        // Record captured when the dialog opens, so confirming deletes this object by equality;
        // position is used only for the removal animation.
        JsonFileData jsonFileData = adapter.getFilterJsonFileDataList().get(position);
        binding.ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        binding.imgDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                try {
                    // The database row goes first, then the record is removed from fileList and
                    // from the adapter's filtered list.
                    database.jsonFileDataDao().deleteData(jsonFileData);
                    fileList.remove(jsonFileData);
                    adapter.getFilterJsonFileDataList().remove(jsonFileData);
                    adapter.notifyItemRemoved(position);
                    Toast.makeText(MainActivity.this, "File deleted.", Toast.LENGTH_SHORT).show();
                    NoRecordFoundStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void sortDate() {
        // Descending order comes from sorting ascending and then reversing: update times 5, 9, 2
        // sort to 2, 5, 9 and reverse to 9, 5, 2.
        Collections.sort(adapter.getFilterJsonFileDataList(), (data, data1) -> Long.compare(data.getUpdateTime(), data1.getUpdateTime()));
        Collections.reverse(adapter.getFilterJsonFileDataList());
    }

    private void sortDateAscending() {
        Collections.sort(adapter.getFilterJsonFileDataList(), (data, data1) -> Long.compare(data.getUpdateTime(), data1.getUpdateTime()));
    }

    private void sortSizeAscending() {
        // Sizes are compared numerically as longs.
        Collections.sort(adapter.getFilterJsonFileDataList(), (data, data1) -> Long.compare(data.getSize(), data1.getSize()));
    }

    private void sortSize() {
        Collections.sort(adapter.getFilterJsonFileDataList(), (data, data1) -> Long.compare(data.getSize(), data1.getSize()));
        Collections.reverse(adapter.getFilterJsonFileDataList());
    }

    private void sortNameAscending() {
        Collections.sort(adapter.getFilterJsonFileDataList(), new Comparator<JsonFileData>() {
            @Override
            public int compare(JsonFileData o1, JsonFileData o2) {
                // String.compareTo is case-sensitive, so any uppercase ASCII letter sorts before
                // any lowercase one, e.g. "Zeta" before "alpha".
                return o1.getFileName().compareTo(o2.getFileName());
            }
        });
    }

    private void sortName() {
        Collections.sort(adapter.getFilterJsonFileDataList(), new Comparator<JsonFileData>() {
            @Override
            public int compare(JsonFileData o1, JsonFileData o2) {
                return o1.getFileName().compareTo(o2.getFileName());
            }
        });
        // Reversing the ascending result also reverses the relative order of equal names.
        Collections.reverse(adapter.getFilterJsonFileDataList());
    }

    private void sortSelection(RadioButton radioButton) {
        // All six options are cleared before one is checked, so exactly one shows as selected.
        sortBinding.rbNameAscending.setChecked(false);
        sortBinding.rbNameDescending.setChecked(false);
        sortBinding.rbDateAscending.setChecked(false);
        sortBinding.rbDateDescending.setChecked(false);
        sortBinding.rbSizeAscending.setChecked(false);
        sortBinding.rbSizeDescending.setChecked(false);
        radioButton.setChecked(true);
    }

    private void Sort() {

        // The sheet opens only when fileList has records; otherwise a toast is shown.
        if (fileList.size() > 0) {

            BottomSheetDialog dialog = new BottomSheetDialog(MainActivity.this);
            sortBinding = DialogSortBinding.inflate(LayoutInflater.from(MainActivity.this));
            dialog.setContentView(sortBinding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            // Prechecks the option matching isSort; a value matching no case leaves all six
            // unchecked.
            switch (isSort) {
                case "NameAscending":
                    sortSelection(sortBinding.rbNameAscending);
                    break;
                case "NameDescending":
                    sortSelection(sortBinding.rbNameDescending);
                    break;
                case "DateAscending":
                    sortSelection(sortBinding.rbDateAscending);
                    break;
                case "DateDescending":
                    sortSelection(sortBinding.rbDateDescending);
                    break;
                case "SizeAscending":
                    sortSelection(sortBinding.rbSizeAscending);
                    break;
                case "SizeDescending":
                    sortSelection(sortBinding.rbSizeDescending);
                    break;
            }

            // Each option stores its key in isSort, re-sorts the adapter's filtered list,
            // refreshes every row and closes the sheet.
            sortBinding.rbNameAscending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSort = "NameAscending";
                    sortNameAscending();
                    adapter.notifyDataSetChanged();
                    dialog.cancel();
                }
            });
            sortBinding.rbNameDescending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSort = "NameDescending";
                    sortName();
                    adapter.notifyDataSetChanged();
                    dialog.cancel();
                }
            });
            sortBinding.rbDateAscending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSort = "DateAscending";
                    sortDateAscending();
                    adapter.notifyDataSetChanged();
                    dialog.cancel();
                }
            });
            sortBinding.rbDateDescending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSort = "DateDescending";
                    sortDate();
                    adapter.notifyDataSetChanged();
                    dialog.cancel();
                }
            });
            sortBinding.rbSizeAscending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSort = "SizeAscending";
                    sortSizeAscending();
                    adapter.notifyDataSetChanged();
                    dialog.cancel();
                }
            });
            sortBinding.rbSizeDescending.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSort = "SizeDescending";
                    sortSize();
                    adapter.notifyDataSetChanged();
                    dialog.cancel();
                }
            });

        } else {
            Toast.makeText(this, "No File Found", Toast.LENGTH_SHORT).show();

        }
    }

    private void NoRecordFoundStatus() {
        // The check uses fileList, not the adapter's filtered list.
        if (fileList.size() > 0) {
            binding.rvRecentViewer.setVisibility(View.VISIBLE);
            binding.txtHeader.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
        } else {
            binding.rvRecentViewer.setVisibility(View.GONE);
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.txtHeader.setVisibility(View.GONE);
        }
    }


    private void SetUpToolbar() {
        setSupportActionBar(binding.toolbar);
        // The title is blanked, and the navigation button opens the settings screen instead of
        // going back.
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
    }

    MenuItem search;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_main, menu);
        // Kept so the search item's icon can be swapped between search and close.
        search = menu.findItem(R.id.action_search);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Whether the search bar is showing; only the search menu item toggles it.
     */
    boolean isSearchOpen = false;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_search:
                // Search opens or closes only while fileList has records.
                if (fileList.size() > 0) {
                    if (!isSearchOpen) {
                        isSearchOpen = true;
                        search.setIcon(getResources().getDrawable(R.drawable.ic_close));
                        binding.llSearch.setVisibility(View.VISIBLE);
                        binding.txtLabel.setVisibility(View.GONE);

                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_left);
                        binding.llSearch.startAnimation(animation);
                        showSoftKeyboard(binding.edtSearch);
                        // Each text change passes the trimmed text to the adapter's filter.
                        binding.edtSearch.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                adapter.getFilter().filter(s.toString().trim());
                            }

                            @Override
                            public void afterTextChanged(final Editable s) {

                            }
                        });
                    } else {
                        search.setIcon(getResources().getDrawable(R.drawable.ic_search));
                        binding.llSearch.setVisibility(View.GONE);
                        binding.txtLabel.setVisibility(View.VISIBLE);
                        // The flag is true in this branch, so flipping it sets it back to false.
                        isSearchOpen = !isSearchOpen;
                        // Setting the text to "" fires the registered watchers, so the filter runs
                        // again with an empty query.
                        ClearSearchview();
                    }
                } else {
                    Toast.makeText(this, "No File Found", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.action_sort:
                Sort();
                return true;

            default:
                break;
        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }

    public void showSoftKeyboard(View view) {
        // The keyboard is requested only if the field actually takes focus.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void ClearSearchview() {
        binding.edtSearch.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The clear button's window token identifies this window, so the keyboard is hidden for
        // it.
        imm.hideSoftInputFromWindow(binding.btnClear.getWindowToken(), 0);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.BtnView) {
            // Arms the follow-up rating dialog that onBackPressed may show.
            SplashActivity.isRated = true;
            activityLauncher.launch(new Intent(MainActivity.this, ViewerActivity.class)
                            .putExtra("IsFrom", false),
                    result -> {
                        // Reloads only when the viewer returns data and the database holds at
                        // least one record; otherwise the list is left as it is.
                        if (result.getData() != null) {
                            List<JsonFileData> list = database.jsonFileDataDao().GetJsonFileList("JSON");
                            if (list.size() > 0) {
                                // Replaces rather than appends, so records are not listed twice.
                                fileList.clear();
                                fileList.addAll(list);
                                // Restores newest-first order, and isSort with it.
                                isSort = "DateDescending";
                                sortDate();
                                adapter.notifyDataSetChanged();
                                NoRecordFoundStatus();
                            }
                        }
                    });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing and then disposing cancels a pending load and stops the container from
        // accepting new ones.
        disposable.clear();
        disposable.dispose();
    }

    @Override
    public void onBackPressed() {
        // If AppPref.isRateUS is false, the back press marks it set and shows the rating dialog
        // instead of leaving.
        if (!AppPref.isRateUS(this)) {
            SplashActivity.isRated = false;
            AppPref.setRateUs(this, true);
            AppConstant.showDialog(this);
        } else if(!AppPref.isRateUsAction() && SplashActivity.isRated){
            SplashActivity.isRated = false;
            AppConstant.showDialogAction(this);
        }else {
            super.onBackPressed();
        }
    }
}
