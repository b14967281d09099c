/*
 * Walks from home into the four sections, search and the web pages, and checks what each screen
 * shows and which screen or intent each tap produces from the stub server's data. A tap that opens
 * a screen is read with App.next, which checks the screen's class and opens it with the parceled
 * copy of its intent. A tap that leaves the app is read with App.started. Pages are checked
 * through Robolectric's WebView shadow, whose last loaded URL is what the page asked for. The last
 * test points API.BASE_URL at a closed port and then at an unknown path to see how a category
 * screen copes with a failed request.
 */
package com.zaldetia.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zaldetia.streaming.Apis.API;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The four sections, search, the web pages and a failing server, reached from home.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * Returns the view with this id as a WebView, so that shadowOf picks Robolectric's WebView
     * shadow.
     */
    static WebView web(android.app.Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void watchTvOpensTheChannelsOfTheTappedCategory() throws Exception {
        MainActivity home = App.home();
        home.clickCat0(null);
        WatchTVCategoryActivity categories = App.next(WatchTVCategoryActivity.class);
        RecyclerView list = App.list(categories, R.id.recyclerview);
        // The second Watch TV category is Sports; tapping it opens its three channels.
        assertEquals("Sports", App.text(App.row(list, 1), R.id.txt_cat));
        App.row(list, 1).performClick();

        WatchTVChannelActivity channels = App.next(WatchTVChannelActivity.class);
        RecyclerView channelList = App.list(channels, R.id.recyclerviewC);
        assertEquals(3, channelList.getAdapter().getItemCount());
        assertEquals("Sports One", App.text(App.row(channelList, 0), R.id.txt_cat));
        App.row(channelList, 0).performClick();
        Advanced_WebViewActivity page = App.next(Advanced_WebViewActivity.class);
        // The first Sports channel loads its own link in the advanced web view, just as the first
        // News channel does in RulesTest.
        assertEquals("https://example.com/tv/2", shadowOf(web(page, R.id.advancedWebView)).getLastLoadedUrl());
    }

    @Test
    public void youtubeMovieShowsItsDetailsAndPlaysItsVideo() throws Exception {
        MainActivity home = App.home();
        home.clickCat1(null);
        YoutubeMoviesCategoryActivity categories = App.next(YoutubeMoviesCategoryActivity.class);
        App.row(App.list(categories, R.id.recyclerview), 0).performClick();

        YoutubeMoviesListActivity movies = App.next(YoutubeMoviesListActivity.class);
        // The list screen titles itself from the tapped category: "Action" gives "Action Section".
        assertEquals("Action Section", App.text(movies, R.id.Section));
        RecyclerView list = App.list(movies, R.id.youtubeRV);
        // Row 3, just after the ad at index 2, leaves the app with a watch link, while row 1 opens
        // the details screen.
        App.row(list, 3).performClick();
        assertEquals("https://example.com/watch/4", App.started().getDataString());
        App.row(list, 1).performClick();

        YoutubeDescActivity details = App.next(YoutubeDescActivity.class);
        assertEquals("Iron Night", App.text(details, R.id.Tvtitle));
        // Iron Night's details show four recommendations, and the llll view opens the player,
        // which loads an embed URL for the movie's video with JavaScript on.
        assertEquals(4, App.list(details, R.id.RvRecommended).getAdapter().getItemCount());
        details.findViewById(R.id.llll).performClick();
        Play_movies_Activity player = App.next(Play_movies_Activity.class);
        WebView video = web(player, R.id.playerWebView);
        assertEquals("https://www.youtube.com/embed/vid0000002", shadowOf(video).getLastLoadedUrl());
        assertTrue(video.getSettings().getJavaScriptEnabled());

        // The details' shuffled recommendations leave each row of both lists opening its own movie.
        RecyclerView recommended = App.list(details, R.id.RvRecommended);
        for (int row = 0; row < 4; row++) {
            App.row(recommended, row).performClick();
            Intent opened = App.started();
            // A recommendation can start an intent with no component, such as a link that leaves
            // the app, so only taps that start a screen by class are checked against the row's
            // title.
            if (opened.getComponent() != null) {
                assertEquals(App.text(App.row(recommended, row), R.id.tvTitle), App.text(App.open(YoutubeDescActivity.class, opened), R.id.Tvtitle));
            }
        }
        // Indices 0, 4 and 1 skip the ad rows at 2 and 5 and are tapped out of order.
        for (int row : new int[] {0, 4, 1}) {
            App.row(list, row).performClick();
            assertEquals(App.text(App.row(list, row), R.id.tvTitle), App.text(App.next(YoutubeDescActivity.class), R.id.Tvtitle));
        }
    }

    @Test
    public void blogMovieServersOpenByTheirId() throws Exception {
        MainActivity home = App.home();
        home.clickCat2(null);
        Blog_MoviesCategory_Activity categories = App.next(Blog_MoviesCategory_Activity.class);
        App.row(App.list(categories, R.id.recyclerview), 0).performClick();

        BlogMovie__ServerActivity servers = App.next(BlogMovie__ServerActivity.class);
        assertEquals("Hollywood Section", App.text(servers, R.id.Section));
        RecyclerView list = App.list(servers, R.id.BlogRV);
        // The Hollywood category has four server rows. The third is Hollywood Server 4, and its
        // download view opens that server's link in the plain web view.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Hollywood Server 4", App.text(App.row(list, 2), R.id.server_title));
        App.row(list, 2).findViewById(R.id.llDownload).performClick();
        WebviewActivity page = App.next(WebviewActivity.class);
        assertEquals("https://example.com/blog/4", shadowOf(web(page, R.id.webviewLive)).getLastLoadedUrl());
    }

    @Test
    public void serverMovieShowsItsDetailsAndItsServers() throws Exception {
        MainActivity home = App.home();
        home.clickCat3(null);
        Server_Movies_Category_Activity categories = App.next(Server_Movies_Category_Activity.class);
        App.row(App.list(categories, R.id.recyclerview), 0).performClick();

        ListActivity_ServerMovies movies = App.next(ListActivity_ServerMovies.class);
        RecyclerView list = App.list(movies, R.id.ServerRV);
        // The image of row 4 starts a view intent with a link, whereas row 0 opens the details
        // screen.
        App.row(list, 4).findViewById(R.id.item_image).performClick();
        assertEquals("https://example.com/movie/6/mailserverlink", App.started().getDataString());
        App.row(list, 0).findViewById(R.id.item_image).performClick();

        Server_Movies_DescriptionActivity details = App.next(Server_Movies_DescriptionActivity.class);
        assertEquals("Blue Horizon", App.text(details, R.id.Title));
        // The description joins its story, cast and rating with blank lines between them.
        assertEquals("The story of Blue Horizon.\n\nCast: A. Actor, B. Actress.\n\nRated for all ages.",
                App.text(details, R.id.Description));
        details.findViewById(R.id.imgShare).performClick();
        // Share starts a chooser, and the text being shared sits in the chooser's wrapped
        // EXTRA_INTENT.
        Intent share = App.started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Blue Horizon"));
        details.findViewById(R.id.relativeimage).performClick();

        Activity_ServerMovies_link links = App.next(Activity_ServerMovies_link.class);
        // ServerTwo of the first movie opens that movie's second link in the advanced web view.
        links.findViewById(R.id.ServerTwo).performClick();
        Advanced_WebViewActivity page = App.next(Advanced_WebViewActivity.class);
        assertEquals("https://example.com/movie/1/urllinktwo", shadowOf(web(page, R.id.advancedWebView)).getLastLoadedUrl());
    }

    @Test
    public void searchFiltersTheLoadedMoviesByTitle() throws Exception {
        MainActivity home = App.home();
        home.clickCat1(null);
        YoutubeMoviesCategoryActivity categories = App.next(YoutubeMoviesCategoryActivity.class);
        App.list(categories, R.id.recyclerview);
        categories.findViewById(R.id.imgSearch).performClick();

        Activity_Search search = App.next(Activity_Search.class);
        RecyclerView results = App.list(search, R.id.searchRV);
        // With no text, search lists all eight loaded entries. "ROAD" in capitals narrows them to
        // the two titles that contain road in any case, and row 1 is The Road Trip.
        assertEquals(8, results.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.edtSearch)).setText("ROAD");
        App.await(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("The Road Trip", App.text(App.row(results, 1), R.id.tvTitle));
        App.row(results, 1).performClick();
        Play_movies_Activity player = App.next(Play_movies_Activity.class);
        assertEquals("https://www.youtube.com/embed/vid0000007", shadowOf(web(player, R.id.playerWebView)).getLastLoadedUrl());
    }

    @Test
    public void webPagesLoadTheirLinkAndAnEmptyLinkFailsAfterThreeSeconds() {
        // These screens take their link straight from the intent, so they are opened with App.open
        // and no server.
        WebviewActivity page = App.open(WebviewActivity.class, new Intent().putExtra("WebView_Link", "https://example.com/a"));
        WebView view = web(page, R.id.webviewLive);
        assertEquals("https://example.com/a", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        // An empty link hides the web view and shows the failure toast after exactly 3000 ms:
        // after 2900 ms there is no toast, and 100 ms more brings it.
        WebviewActivity empty = App.open(WebviewActivity.class, new Intent().putExtra("WebView_Link", ""));
        assertEquals(View.GONE, empty.findViewById(R.id.webviewLive).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Server Failed", ShadowToast.getTextOfLatestToast());

        Advanced_WebViewActivity blog = App.open(Advanced_WebViewActivity.class, new Intent().putExtra("blog_link", "https://example.com/b"));
        assertEquals("https://example.com/b", shadowOf(web(blog, R.id.advancedWebView)).getLastLoadedUrl());
    }

    @Test
    public void aFailingServerHidesTheSpinnerAndShowsNoList() throws Exception {
        MainActivity home = App.home();
        // A server that is started and stopped at once leaves a port that refuses connections, and
        // the base URL points at that port on the loopback address.
        HttpServer closed = StubServer.start(0, StubServer.DATA);
        closed.stop(0);
        API.BASE_URL = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + closed.getAddress().getPort() + "/";
        home.clickCat0(null);
        WatchTVCategoryActivity failed = App.next(WatchTVCategoryActivity.class);
        // After a failed request the spinner is hidden and no adapter is ever set on the list.
        App.await(() -> failed.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertNull(((RecyclerView) failed.findViewById(R.id.recyclerview)).getAdapter());

        // App.serve restores the live server's base URL; appending missing/ then sends the
        // section's request to a path under missing/, which must also end with no list.
        App.serve();
        API.BASE_URL += "missing/";
        home.clickCat2(null);
        Blog_MoviesCategory_Activity notFound = App.next(Blog_MoviesCategory_Activity.class);
        App.await(() -> notFound.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertNull(((RecyclerView) notFound.findViewById(R.id.recyclerview)).getAdapter());
    }
}
