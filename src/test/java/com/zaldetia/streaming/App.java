package com.zaldetia.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.sun.net.httpserver.HttpServer;
import com.zaldetia.streaming.Apis.API;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the app as a user would, against the stub server from stubs/ on this machine.
 */
final class App {

    private static HttpServer server;

    /**
     * When set, each screen that opens is printed (the README's start command).
     */
    static boolean report;

    private App() {
    }

    /**
     * Each started intent, copied through a Parcel when it starts, as the OS does: the next screen
     * gets its own copy of the extras, made by the models' Parcelable code.
     */
    private static final Deque<Intent> STARTED = new ArrayDeque<>();

    /**
     * Starts the stub server once and points the app at it.
     */
    static void serve() throws Exception {
        if (server == null) {
            server = StubServer.start(0, StubServer.DATA);
        }
        API.BASE_URL = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        STARTED.clear();
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                Parcel parcel = Parcel.obtain();
                intent.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                STARTED.push(Intent.CREATOR.createFromParcel(parcel));
                parcel.recycle();
                return null;
            }
        });
    }

    /**
     * Lets the main thread run, and the server answer, until the condition holds.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * The intent that was started last, as the OS hands it on.
     */
    static Intent started() {
        assertNotNull("nothing was started", STARTED.peek());
        Intent intent = STARTED.pop();
        STARTED.clear();
        return intent;
    }

    /**
     * Opens the screen that was started last, which must be of type screen.
     */
    static <T extends Activity> T next(Class<T> screen) {
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (report) {
            System.out.println("screen: " + screen.getSimpleName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Splash, start screen (which stores the server's settings), Activity_Two, home.
     */
    static MainActivity home() throws Exception {
        serve();
        SplashActivity splash = open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        starActivity star = next(starActivity.class);
        await(() -> !star.adsPrefernce.extrapara1().isEmpty());
        star.findViewById(R.id.ll_start).performClick();
        Activity_Two two = next(Activity_Two.class);
        two.findViewById(R.id.ll_get_start).performClick();
        return next(MainActivity.class);
    }

    /**
     * The list once the server's answer has been shown.
     */
    static RecyclerView list(Activity screen, int id) throws InterruptedException {
        RecyclerView list = screen.findViewById(id);
        await(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * The row at position, with the list laid out so that every row is bound: a layout pass of
     * the window can come at any time and size it to the small test screen.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * The text of view id in each row of the list; "ad" for a row without it.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = row(list, i).findViewById(id);
            texts.add(text == null ? "ad" : text.getText().toString());
        }
        return texts;
    }
}
