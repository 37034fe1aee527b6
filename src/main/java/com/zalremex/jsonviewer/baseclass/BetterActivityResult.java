package com.zalremex.jsonviewer.baseclass;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps an ActivityResultLauncher so that each launch carries its own result callback. The
 * launcher is registered in the constructor, so an instance must be created before the caller is
 * started, for example in a field initialiser.
 */
public class BetterActivityResult<Input, Result> {

    private final ActivityResultLauncher<Input> launcher;
    @Nullable
    private OnActivityResult<Result> onActivityResult;

    /**
     * Registers a StartActivityForResult launcher; results arrive as ActivityResult.
     */
    @NonNull
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(@NonNull ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private BetterActivityResult(@NonNull ActivityResultCaller caller, @NonNull ActivityResultContract<Input, Result> contract) {
        launcher = caller.registerForActivityResult(contract, this::callOnActivityResult);
    }

    /**
     * Launches with input; the result is handed to callback. A later launch replaces the callback
     * of an earlier one.
     */
    public void launch(Input input, @Nullable OnActivityResult<Result> callback) {
        this.onActivityResult = callback;
        launcher.launch(input);
    }

    private void callOnActivityResult(Result result) {
        if (onActivityResult != null) {
            onActivityResult.onActivityResult(result);
        }
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
