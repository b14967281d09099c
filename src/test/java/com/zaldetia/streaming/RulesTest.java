/*
 * Checks, through the App helpers and the stub server, the rules that decide what each section
 * lists and where a tap leads. Most tests start from App.home(), open a section with one of home's
 * clickCat methods and read each started screen with App.next. App.started keeps only the most
 * recent start and clears the rest, so each tap has to be read before the next tap. Lists are read
 * with App.texts, where "ad" marks a row that lacks the title view. Settings are written straight
 * into the "app_settings" preferences before the screen that uses them is opened.
 */
package com.zaldetia.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.Apis.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The rules that the sections rest on: categories, ad rows, link routing, the server buttons and
 * the search filter.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Taps the category at index row, checks that the tap started a screen of type screen, opens
     * it and returns its list once an adapter is set. App.row lays the list out first, so the row
     * is bound even when it would sit below the visible area.
     */
    static RecyclerView category(Activity categories, int row, Class<? extends Activity> screen, int listId) throws Exception {
        App.row(App.list(categories, R.id.recyclerview), row).performClick();
        return App.list(App.next(screen), listId);
    }

    @Test
    public void eachSectionListsItsCategoriesOnceInFirstSeenOrder() throws Exception {
        MainActivity home = App.home();
        home.clickCat0(null);
        // Each section's expected names follow the order in which the stub data first gives them,
        // with no name repeated.
        assertEquals(Arrays.asList("News", "Sports", "Music"),
                App.texts(App.list(App.next(WatchTVCategoryActivity.class), R.id.recyclerview), R.id.txt_cat));
        home.clickCat1(null);
        assertEquals(Arrays.asList("Action", "Comedy", "Drama"),
                App.texts(App.list(App.next(YoutubeMoviesCategoryActivity.class), R.id.recyclerview), R.id.txt_cat));
        home.clickCat2(null);
        assertEquals(Arrays.asList("Hollywood", "Bollywood", "Anime"),
                App.texts(App.list(App.next(Blog_MoviesCategory_Activity.class), R.id.recyclerview), R.id.txt_cat));
        home.clickCat3(null);
        assertEquals(Arrays.asList("Latest", "Classics", "Kids"),
                App.texts(App.list(App.next(Server_Movies_Category_Activity.class), R.id.recyclerview), R.id.txt_cat));
    }

    @Test
    public void everyThirdRowIsAnAdSlotAndAThreeItemListKeepsItsThirdItem() throws Exception {
        MainActivity home = App.home();
        home.clickCat1(null);
        YoutubeMoviesCategoryActivity youtube = App.next(YoutubeMoviesCategoryActivity.class);
        // Category 1 has three titles, so the rows are title, title, ad, title: an ad takes index
        // 2 and the third title moves to index 3, with no ad after the lone last title.
        assertEquals(Arrays.asList("Laugh Lines", "Silly Summer", "ad", "The Road Trip"),
                App.texts(category(youtube, 1, YoutubeMoviesListActivity.class, R.id.youtubeRV), R.id.tvTitle));
        // Category 0 has four titles, so an ad follows each pair: ads sit at indices 2 and 5, and
        // the titles at 0, 1, 3 and 4.
        assertEquals(Arrays.asList("Fast Road", "Iron Night", "ad", "Storm Chase", "Last Stand", "ad"),
                App.texts(category(youtube, 0, YoutubeMoviesListActivity.class, R.id.youtubeRV), R.id.tvTitle));

        home.clickCat3(null);
        Server_Movies_Category_Activity server = App.next(Server_Movies_Category_Activity.class);
        // The server-movies section keeps the same ad layout, read through its own list and title
        // ids.
        assertEquals(Arrays.asList("Old Harbor", "Silent Hill Road", "ad", "Golden Age"),
                App.texts(category(server, 1, ListActivity_ServerMovies.class, R.id.ServerRV), R.id.ServerTitle));
        assertEquals(Arrays.asList("Blue Horizon", "Night Market", "ad", "Paper Moon", "Green Valley", "ad"),
                App.texts(category(server, 0, ListActivity_ServerMovies.class, R.id.ServerRV), R.id.ServerTitle));
    }

    @Test
    public void channelsOpenByIdAndServerLinksByMoviesView() throws Exception {
        MainActivity home = App.home();
        home.clickCat0(null);
        RecyclerView channels = category(App.next(WatchTVCategoryActivity.class), 0, WatchTVChannelActivity.class, R.id.recyclerviewC);
        // Each of the first News channels routes differently: the first goes to the advanced web
        // page with a blog_link extra, the second leaves the app through an ACTION_VIEW intent,
        // and the third goes to the plain web page with a WebView_Link extra.
        App.row(channels, 0).performClick();
        assertEquals("https://example.com/tv/1", App.next(Advanced_WebViewActivity.class).getIntent().getStringExtra("blog_link"));
        App.row(channels, 1).performClick();
        Intent tab = App.started();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://example.com/tv/3", tab.getDataString());
        App.row(channels, 2).performClick();
        assertEquals("https://example.com/tv/4", App.next(WebviewActivity.class).getIntent().getStringExtra("WebView_Link"));

        // The links screen is opened directly with the extras it reads. This Intent is reused, so
        // the second putExtra replaces movies_view2: "2" sends ServerMain out as an ACTION_VIEW
        // intent, and "3" sends ServerFive to WebviewActivity.
        Intent links = new Intent().putExtra("webUrlMain", "https://example.com/main").putExtra("webUrl5", "https://example.com/5");
        App.open(Activity_ServerMovies_link.class, links.putExtra("movies_view2", "2")).findViewById(R.id.ServerMain).performClick();
        tab = App.started();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://example.com/main", tab.getDataString());
        App.open(Activity_ServerMovies_link.class, links.putExtra("movies_view2", "3")).findViewById(R.id.ServerFive).performClick();
        assertEquals("https://example.com/5", App.next(WebviewActivity.class).getIntent().getStringExtra("WebView_Link"));
    }

    /**
     * Commits ShowMyMovies before the links screen opens, opens that screen with movies_view2 "3"
     * and a webUrl1 link, and taps ServerOne. It returns performClick's result, which is true only
     * when the button has a click listener.
     */
    static boolean serverOneWorks(String showMyMovies) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit()
                .putString("ShowMyMovies", showMyMovies).commit();
        Intent links = new Intent().putExtra("movies_view2", "3").putExtra("webUrl1", "https://example.com/1");
        return App.open(Activity_ServerMovies_link.class, links).findViewById(R.id.ServerOne).performClick();
    }

    @Test
    public void serverButtonsWorkForShowMyMoviesOneOrTwoWithTheStoredFlag() throws Exception {
        // Only App.serve is run here, so no home visit has stored the flag that savePassword sets
        // later in this test.
        App.serve();
        assertTrue(serverOneWorks("1"));
        // The working tap started WebviewActivity; next checks and consumes it.
        App.next(WebviewActivity.class);
        assertFalse(serverOneWorks("2"));
        assertFalse(serverOneWorks("0"));
        // With the flag stored, "2" also wires the button, while "3" and "0" never do.
        MySharedPreferences.savePassword(RuntimeEnvironment.getApplication(), true);
        assertTrue(serverOneWorks("2"));
        assertFalse(serverOneWorks("3"));
    }

    @Test
    public void searchIgnoresCaseAndEmptyTextShowsEveryMovie() throws Exception {
        MainActivity home = App.home();
        home.clickCat3(null);
        Server_Movies_Category_Activity categories = App.next(Server_Movies_Category_Activity.class);
        // App.list waits until the categories are shown before search is opened from this screen.
        App.list(categories, R.id.recyclerview);
        categories.findViewById(R.id.imgSearch).performClick();

        Activity_Search search = App.next(Activity_Search.class);
        RecyclerView results = App.list(search, R.id.searchRV);
        EditText text = search.findViewById(R.id.edtSearch);
        text.setText("hArBoR");
        // Mixed-case text must still match "Old Harbor" alone; await idles the main looper until
        // the adapter reports one row.
        App.await(() -> results.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Old Harbor"), App.texts(App.list(search, R.id.searchRV), R.id.ServerTitle));
        text.setText("");
        // Clearing the text brings back all eight rows; index 2 is "Old Harbor", and tapping its
        // image opens its description.
        App.await(() -> results.getAdapter().getItemCount() == 8);
        App.row(results, 2).findViewById(R.id.item_image).performClick();
        assertEquals("Old Harbor", App.next(Server_Movies_DescriptionActivity.class).getIntent().getStringExtra("Title"));
    }
}
