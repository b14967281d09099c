package com.zaldetia.streaming;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.Apis.API;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn -B -q test -Dtest=AppStart): launches SplashActivity under
 * Robolectric against the stub server on this machine, goes on to home as a user would, opens
 * each section and prints the screens that it reaches and the categories that they list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        App.report = true;
        MainActivity home = App.home();
        System.out.println("server: " + API.BASE_URL);
        home.clickCat0(null);
        show(App.next(WatchTVCategoryActivity.class));
        home.clickCat1(null);
        show(App.next(YoutubeMoviesCategoryActivity.class));
        home.clickCat2(null);
        show(App.next(Blog_MoviesCategory_Activity.class));
        home.clickCat3(null);
        show(App.next(Server_Movies_Category_Activity.class));
    }

    static void show(android.app.Activity categories) throws Exception {
        RecyclerView list = App.list(categories, R.id.recyclerview);
        System.out.println("  categories: " + App.texts(list, R.id.txt_cat));
    }
}
