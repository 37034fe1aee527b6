/*
 * Shows a full-width, vertically centred dialog with a transparent window background, built
 * through data binding from R.layout.progress_dialog. The constructor builds the whole view and
 * wires the close button, so callers only create it and then call showDialog and dismissDialog.
 */
package com.zalremex.jsonviewer.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.databinding.ProgressDialogBinding;

/**
 * A blocking progress dialog on R.layout.progress_dialog. A touch outside does not close it; the
 * close button does.
 */
public class ProgressDialog extends Dialog {

    /**
     * Holds the inflated layout; the constructor reads BtnClose from it.
     */
    ProgressDialogBinding binding;

    public ProgressDialog(Context context) {
        super(context, R.style.dialogTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.progress_dialog, null, false);
        setContentView(binding.getRoot());
        // Only outside touches are ignored; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            // The transparent background removes the window's default frame, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.BtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
