/*
 * Checks navigation from MainActivity and SettingActivity and the back arrow of PremiumActivity.
 * tap() clicks a view, idles the main looper and returns the next intent the application started,
 * or null if none, so each settings row can be matched to the screen or outside action it opens.
 * Rows that show dialogs are checked through ShadowDialog instead.
 */
package com.zalremex.jsonviewer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalremex.jsonviewer.activity.AllFileListActivity;
import com.zalremex.jsonviewer.activity.MainActivity;
import com.zalremex.jsonviewer.activity.PremiumActivity;
import com.zalremex.jsonviewer.activity.ReadFromUrl;
import com.zalremex.jsonviewer.activity.SettingActivity;
import com.zalremex.jsonviewer.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestHost.reset();
    }

    /**
     * Clicks each ImageButton directly inside the toolbar, where the navigation icon sits, so no
     * view id is needed.
     */
    private static void tapNavigation(Activity a) {
        ViewGroup toolbar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    private Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each tap sees only its own.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void mainToolbarNavigationOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapNavigation(main);
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachSettingsRowStartsWhatItNames() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(ReadFromUrl.class.getName(), tap(s, R.id.llOpenUrl).getComponent().getClassName());
        assertEquals(AllFileListActivity.class.getName(), tap(s, R.id.llGeneratedFile).getComponent().getClassName());
        assertEquals(PremiumActivity.class.getName(), tap(s, R.id.llPremium).getComponent().getClassName());

        // The intent inside the chooser carries the app's store page link as EXTRA_TEXT.
        Intent share = tap(s, R.id.llShareApp);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zalremex.jsonviewer",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Rate starts nothing; it shows a dialog with the same prompt as the main screen's first
        // back press.
        assertNull(tap(s, R.id.llRate));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertTrue(((TextView) rate.findViewById(android.R.id.message)).getText().toString().contains("please take a moment to rate it"));
        rate.dismiss();

        Intent feedback = tap(s, R.id.llFeedback);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        // Feedback is a SENDTO with a bare mailto: Uri, wrapped in a chooser.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());

        Intent privacy = tap(s, R.id.llPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Constant.PRIVACY_POLICY_URL, privacy.getDataString());
        Intent terms = tap(s, R.id.llTerms);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Constant.TERMS_OF_SERVICE_URL, terms.getDataString());

        // The ad row starts no activity and shows no new dialog: the latest dialog is still the
        // dismissed rate dialog.
        assertNull(tap(s, R.id.llAd));
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void premiumShowsCrownAndArrowGoesBack() throws InterruptedException {
        PremiumActivity p = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        ImageView crown = p.findViewById(R.id.imgCrown);
        // The test waits for the crown drawable with await, since it may be set after setup
        // returns.
        TestHost.await(() -> crown.getDrawable() != null);
        assertFalse(p.isFinishing());
        // The toolbar arrow finishes the activity.
        tapNavigation(p);
        assertTrue(p.isFinishing());
    }
}
