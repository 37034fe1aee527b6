package com.zalremex.jsonviewer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.zalremex.jsonviewer.database.AppDatabase;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.util.ReflectionHelpers;

/**
 * Shared test host helpers: reset() clears the static state that outlives one test's app (the
 * AppDatabase singleton and FileProvider's cached roots; every test gets a new data directory);
 * await() runs the main looper until a condition holds, as RxJava io work runs on real threads.
 */
public final class TestHost {
    private TestHost() {}

    public static void reset() {
        ReflectionHelpers.setStaticField(AppDatabase.class, "appDatabase", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Idles the main looper until done holds; fails with "timed out" after 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}
