/*
 * Host stand-in: the device launcher. Robolectric is the app's host here, so this starts
 * SplashActivity the way the launcher does (ACTION_MAIN, CATEGORY_LAUNCHER), lets the splash
 * delay pass and prints the screen that then shows. On a first run that is the disclosure; the
 * launcher then taps "agree and continue" as the user would and launches the app again, which
 * now opens MainActivity. Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.zalremex.jsonviewer.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalremex.jsonviewer.R;
import com.zalremex.jsonviewer.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws InterruptedException {
        Activity shown = launchOnce();
        if (shown.findViewById(R.id.agreeAndContinue) != null) {
            System.out.println("-- the user taps \"agree and continue\", then starts the app again --");
            shown.findViewById(R.id.agreeAndContinue).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            launchOnce();
        }
    }

    private Activity launchOnce() throws InterruptedException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(nextClass(next), next).setup().get();
        // The screen's io-thread work (MainActivity's history query) runs on a real thread.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        splash.destroy();
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> nextClass(Intent next) {
        try {
            return (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n\n", "\n  "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
