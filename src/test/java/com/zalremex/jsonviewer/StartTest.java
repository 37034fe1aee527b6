/*
 * Checks the launch path. SplashActivity waits about three seconds, then starts ActivityDisclosure
 * until the terms flag is set, and MainActivity after that. ActivityDisclosure shows the
 * disclosure text and opens the policy links; agreeing sets the flag, starts MainActivity and
 * finishes.
 */
package com.zalremex.jsonviewer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zalremex.jsonviewer.activity.ActivityDisclosure;
import com.zalremex.jsonviewer.activity.MainActivity;
import com.zalremex.jsonviewer.activity.SplashActivity;
import com.zalremex.jsonviewer.utils.AppPref;
import com.zalremex.jsonviewer.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Launches the splash screen and returns what it starts once its delay has passed. */
    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has started at 2900 ms, but 100 ms later it has, which places the splash delay
        // above 2.9 s and no more than 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The splash finishes itself as it hands over, so the next launch builds a new one.
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void splashOpensDisclosureUntilTermsAreAccepted() {
        AppPref.setIsFirstLaunch(app, true); // a flag of its own, not the terms
        assertEquals(ActivityDisclosure.class.getName(), launch().getComponent().getClassName());
        // Both launches share the same application preferences, so the second launch sees the
        // flag.
        AppPref.setIsTermsAccept(app, true);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void disclosureShowsTextOpensLinksAndAgreeOpensMain() {
        ActivityDisclosure a = Robolectric.buildActivity(ActivityDisclosure.class).setup().get();
        assertEquals(Constant.DISCLOSURE_DIALOG_DESC, ((TextView) a.findViewById(R.id.txtdesc)).getText().toString());

        a.findViewById(R.id.privacyPolicy).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Constant.PRIVACY_POLICY_URL, privacy.getDataString());
        a.findViewById(R.id.termsOfService).performClick();
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Constant.TERMS_OF_SERVICE_URL, terms.getDataString());
        // Opening the links does not accept the terms.
        assertFalse(AppPref.IsTermsAccept(app));

        a.findViewById(R.id.agreeAndContinue).performClick();
        assertTrue(AppPref.IsTermsAccept(app));
        // Agreeing both stores acceptance and opens MainActivity, so a later splash launch skips
        // the disclosure.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
