/*
 * Shows the premium screen: Glide loads an animated crown GIF into its image view, and the
 * toolbar's navigation button triggers the normal back action.
 */
package com.zalremex.jsonviewer.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.databinding.ActivityPremiumBinding;

public class PremiumActivity extends AppCompatActivity {

    ActivityPremiumBinding binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
        context = this;
        // The Context cast selects Glide's Context overload, and asGif decodes the raw resource as
        // an animated GIF.
        Glide.with((Context) this).asGif().load(R.raw.crown).into(binding.imgCrown);

        Initview();
    }

    private void Initview() {
        setUpToolbar();
    }



    private void setUpToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation runs the standard back handling.
                onBackPressed();
            }
        });
    }


}
