package com.zaldetia.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void launchWaitsSixSecondsThenOpensTheStartScreen() throws Exception {
        App.serve();
        SplashActivity splash = App.open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        App.next(starActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeIsReachedThroughTheStartScreens() throws Exception {
        MainActivity home = App.home();
        assertEquals(Boolean.TRUE, MainActivity.RECYCLER_VIEW_ADS);
    }
}
