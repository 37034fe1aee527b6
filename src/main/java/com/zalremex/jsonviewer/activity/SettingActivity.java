/*
 * Settings screen that turns taps on its rows into navigation: the URL reader, the premium screen,
 * the generated files list, or AppConstant helpers for links, sharing, rating and feedback.
 * Opening the generated files list goes through checkPermAndFill, which on Android 10 and below
 * first needs both storage permissions. The permission result is forwarded to EasyPermissions,
 * which calls onPermissionsGranted or onPermissionsDenied, and the list opens once a grant for
 * REQUEST_PERM_FILE arrives.
 */
package com.zalremex.jsonviewer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.databinding.ActivitySettingBinding;
import com.zalremex.jsonviewer.utils.AppConstant;
import com.zalremex.jsonviewer.utils.Constant;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SettingActivity.this, R.layout.activity_setting);
        InitView();
    }

    private void InitView() {
        SetUpToolbar();
        setOnButtonClick();
        Glide.with(binding.imgPro)
                .asGif()
                .load(R.raw.crown)
                .into(binding.imgPro);
    }

    private void SetUpToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setOnButtonClick() {
        binding.llOpenUrl.setOnClickListener(this);
        binding.llGeneratedFile.setOnClickListener(this);
        binding.llPremium.setOnClickListener(this);
        binding.llShareApp.setOnClickListener(this);
        binding.llRate.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.llPrivacy.setOnClickListener(this);
        binding.llTerms.setOnClickListener(this);
        binding.llAd.setOnClickListener(this);
    }

    /**
     * Dispatches on view id; ids without a case fall to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llOpenUrl:
                startActivity(new Intent(this, ReadFromUrl.class));
                break;
            case R.id.llTerms:
                AppConstant.openUrl(this, Constant.TERMS_OF_SERVICE_URL);
                break;
            case R.id.llPrivacy:
                AppConstant.openUrl(this, Constant.PRIVACY_POLICY_URL);
                break;
            case R.id.llPremium:
                startActivity(new Intent(this, PremiumActivity.class));
                break;
            case R.id.llGeneratedFile:
                checkPermAndFill();
                break;
            case R.id.llShareApp:
                AppConstant.shareapp(this);
                break;
            case R.id.llRate:
                AppConstant.showDialog(this);
                break;
            case R.id.llFeedback:
                AppConstant.EmailUs("", this);
                break;
            default:
                break;
        }
    }


    /**
     * Android 11 and above (above Q) skip the check entirely; on Android 10 or lower, for example
     * API 29 without a grant, the request is shown with the rationale string and the list opens
     * later from onPermissionsGranted.
     */
    private void checkPermAndFill() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            startActivity(new Intent(SettingActivity.this, AllFileListActivity.class));
        } else if (isHasPermissions(SettingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startActivity(new Intent(SettingActivity.this, AllFileListActivity.class));
        } else {
            // The request code must match the check in onPermissionsGranted.
            requestPermissions(SettingActivity.this, getString(R.string.rationale_save),
                    Constant.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    /**
     * True only when every listed permission is granted.
     */
    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * Casts context to Activity, so callers must pass an Activity, as checkPermAndFill does.
     */
    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this whenever at least one requested permission was granted, so the
     * list opens on this request code even if only one of the two storage permissions was granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == Constant.REQUEST_PERM_FILE) {
            startActivity(new Intent(SettingActivity.this, AllFileListActivity.class));
        }
    }

    /**
     * Only a permanent denial, where the system no longer shows the prompt, leads to the dialog
     * that sends the user to app settings; an ordinary denial changes nothing, and tapping the row
     * asks again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
