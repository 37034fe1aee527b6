/*
 * Fills the terms screen from its binding and wires three taps: two open fixed pages through
 * AppConstant.openUrl and leave this screen showing, while the third records acceptance and moves
 * on.
 */
package com.zalremex.jsonviewer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.databinding.ActivityDisclosureBinding;
import com.zalremex.jsonviewer.utils.AppConstant;
import com.zalremex.jsonviewer.utils.AppPref;
import com.zalremex.jsonviewer.utils.Constant;

/**
 * Shown on launch until the terms are accepted. Agreeing stores the acceptance, so SplashActivity
 * goes straight to MainActivity from then on.
 */
public class ActivityDisclosure extends AppCompatActivity {

    ActivityDisclosureBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any use of binding: DataBindingUtil inflates activity_disclosure, makes
        // it the content view and returns the binding whose views are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure);
        // Kept so the anonymous listeners can reach this activity, since inside them this refers
        // to the listener.
        context = this;
        binding.txtdesc.setText(Constant.DISCLOSURE_DIALOG_DESC);
        binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.openUrl(context, Constant.PRIVACY_POLICY_URL);
            }
        });
        binding.termsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.openUrl(context, Constant.TERMS_OF_SERVICE_URL);
            }
        });
        binding.agreeAndContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acceptance is saved before MainActivity starts, and finish then closes this
                // screen so Back does not return to it.
                AppPref.setIsTermsAccept(context, true);
                startActivity(new Intent(context, MainActivity.class));
                finish();
            }
        });
    }
}
