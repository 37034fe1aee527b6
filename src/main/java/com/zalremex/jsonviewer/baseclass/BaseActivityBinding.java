/*
 * Base for activities whose setup runs as fixed steps: onCreate stores the context, then calls
 * setBinding, initVariable, setToolbar, setOnClicks, initMethods and setAdapter in that order, so
 * a step can rely on work done by earlier ones.
 */
package com.zalremex.jsonviewer.baseclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {
    protected abstract void setBinding();

    protected abstract void initVariable();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void setAdapter();

    protected abstract void initMethods();

    public Context context;

    /**
     * Created in a field initializer, so it exists before onCreate starts.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setBinding();
        initVariable();
        setToolbar();
        setOnClicks();
        initMethods();
        setAdapter();
    }
}
