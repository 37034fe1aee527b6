/*
 * Shows the splash layout, then after a three-second delay opens MainActivity when
 * AppPref.IsTermsAccept returns true for this context and ActivityDisclosure otherwise, and
 * finishes itself. The pending step lives on a Handler that onDestroy clears.
 */
package com.zalremex.jsonviewer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.databinding.ActivitySplashBinding;
import com.zalremex.jsonviewer.utils.AppPref;

public class SplashActivity extends AppCompatActivity {
    ActivitySplashBinding binding;
    Context context;
    /**
     * Static, so every instance shares it; each new instance resets it to false in the
     * constructor.
     */
    public static boolean isRated = false;
    Handler handler;

    public SplashActivity() {
        isRated = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        context = this;
        // The no-argument Handler uses the looper of the calling thread, here the main thread, so
        // the Runnable runs on the UI thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppPref.IsTermsAccept(context)) {
                    startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    startActivity(new Intent(context, ActivityDisclosure.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                // Finishing after starting the next screen keeps the splash out of the back stack.
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay ends opens no next screen.
        handler.removeCallbacksAndMessages(null);
    }
}
