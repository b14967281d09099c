/*
 * Checks the launch path from the splash screen through the start screen and Activity_Two to home,
 * and the thank-you screen that leaving leads to. Before each test, App.serve starts the stub
 * server and the monitor that records started intents. Timings are checked by moving Robolectric's
 * paused main looper forward by exact amounts. Stored settings are read and written directly in
 * the app's "app_settings" and "My_2021_Pref" preferences.
 */
package com.zaldetia.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.zaldetia.streaming.Apis.MySharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Splash, start screen, Activity_Two, home and the thank-you screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        App.serve();
    }

    /**
     * Moves the main looper to start + ms on the uptime clock, so each check is timed from when
     * the screen opened rather than from now. For example, if 12 ms passed during setup,
     * idleUntil(start, 5999) idles 5987 ms.
     */
    static void idleUntil(long start, long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + ms - SystemClock.uptimeMillis()));
    }

    @Test
    public void launchWaitsSixSecondsOnTheFirstRunAndFourLater() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = App.open(SplashActivity.class);
        // On the first run the splash is still open at 5999 ms and finishes at 6000 ms, after
        // starting the start screen.
        idleUntil(start, 5999);
        assertFalse(splash.isFinishing());
        idleUntil(start, 6000);
        App.next(starActivity.class);
        assertTrue(splash.isFinishing());

        // The second splash runs in the same test, after the first one has run, and waits 4000 ms
        // instead.
        start = SystemClock.uptimeMillis();
        SplashActivity later = App.open(SplashActivity.class);
        idleUntil(start, 3999);
        assertFalse(later.isFinishing());
        idleUntil(start, 4000);
        App.next(starActivity.class);
    }

    @Test
    public void splashCountsRunsOnlyWhenTheSettingAsksForIt() {
        App.open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // While extrapara4_fb is not set, the run count keeps its default of 0.
        assertEquals(0, app.getSharedPreferences("My_2021_Pref", 0).getInt("app_run_count_2021", 0));

        // With extrapara4_fb set to "3", each later splash adds one to the count; 4 s is enough,
        // since these are not first runs.
        app.getSharedPreferences("app_settings", 0).edit().putString("extrapara4_fb", "3").commit();
        for (int run = 1; run <= 2; run++) {
            App.open(SplashActivity.class);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(run, app.getSharedPreferences("My_2021_Pref", 0).getInt("app_run_count_2021", 0));
        }
    }

    @Test
    public void startScreenStoresTheSettingsAndMovesOn() throws Exception {
        starActivity star = App.open(starActivity.class);
        // The start screen loads its settings from the stub server, and await idles until
        // extrapara1 holds the stub's key.
        App.await(() -> star.adsPrefernce.extrapara1().equals("stub-key"));
        assertEquals("1", star.adsPrefernce.extrapara2());
        assertEquals(View.VISIBLE, star.findViewById(R.id.ll_1).getVisibility());

        // The start button opens Activity_Two and finishes the start screen, while back on a fresh
        // start screen opens the thank-you screen.
        star.findViewById(R.id.ll_start).performClick();
        App.next(Activity_Two.class);
        assertTrue(star.isFinishing());

        starActivity again = App.open(starActivity.class);
        again.onBackPressed();
        App.next(ThankyouActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void startScreenHidesItsSectionsWhenExtrapara2IsZero() {
        // When extrapara2 is stored as "0" before the screen opens, all three sections are hidden.
        app.getSharedPreferences("app_settings", 0).edit().putString("extrapara2", "0").commit();
        starActivity star = App.open(starActivity.class);
        for (int id : new int[]{R.id.ll_1, R.id.ll_2, R.id.ll_3}) {
            assertEquals(View.GONE, star.findViewById(id).getVisibility());
        }
    }

    @Test
    public void activityTwoStartsHomeSharesRatesAndShowsThePolicy() {
        Activity_Two two = App.open(Activity_Two.class);
        two.clickShare(null);
        // Share goes through a chooser that wraps the actual share intent, and its text ends with
        // the app's store details id.
        Intent chooser = App.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.cricket.download.tap.tv"));

        two.clickRate(null);
        // Rate opens the store's market URI.
        assertEquals("market://details?id=com.cricket.download.tap.tv", App.started().getDataString());

        two.clickPrivacy(null);
        Policy__PrivacyActivity policy = App.next(Policy__PrivacyActivity.class);
        String text = App.text(policy, R.id.txt_privacy);
        assertTrue(text, text.startsWith("Privacy Policy\n"));

        // Get-started opens home and finishes Activity_Two, while back on Activity_Two simply
        // finishes it.
        two.findViewById(R.id.ll_get_start).performClick();
        App.next(MainActivity.class);
        assertTrue(two.isFinishing());

        Activity_Two other = App.open(Activity_Two.class);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        // With checkActivities(true), Robolectric fails a start that no activity resolves. Here
        // only a browser is registered, for the web page URL, so rate has to fall back to that
        // page.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.cricket.download.tap.tv"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);

        App.open(Activity_Two.class).clickRate(null);
        assertEquals(web.getData(), App.started().getData());
    }

    @Test
    public void homeOpensTheFourSectionsStoresTheFlagAndLeavesThroughThankYou() throws Exception {
        MainActivity home = App.home();
        // Going through the start flow to home has stored the flag that loadPassword reads.
        assertTrue(MySharedPreferences.loadPassword(home));
        home.clickCat0(null);
        App.next(WatchTVCategoryActivity.class);
        home.clickCat1(null);
        App.next(YoutubeMoviesCategoryActivity.class);
        home.clickCat2(null);
        App.next(Blog_MoviesCategory_Activity.class);
        home.clickCat3(null);
        App.next(Server_Movies_Category_Activity.class);

        // Back on home starts the thank-you screen and finishes home.
        home.onBackPressed();
        App.next(ThankyouActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void thankYouIgnoresBackAndGoesBackToTheStartOrCloses() {
        ThankyouActivity thanks = App.open(ThankyouActivity.class);
        // Back is ignored and the screen stays open; ll_back_app returns to the start screen, and
        // ll_exit_app only finishes.
        thanks.onBackPressed();
        assertFalse(thanks.isFinishing());
        thanks.findViewById(R.id.ll_back_app).performClick();
        App.next(starActivity.class);
        assertTrue(thanks.isFinishing());

        ThankyouActivity other = App.open(ThankyouActivity.class);
        other.findViewById(R.id.ll_exit_app).performClick();
        assertTrue(other.isFinishing());
    }
}
