/*
 * Lists the movies of one category, named by the "category" intent extra. It copies the matching
 * entries out of the static list filled by YoutubeMoviesCategoryActivity and shows them through
 * YoutubeMoviesAdapter under a "<category> Section" title.
 */
package com.zaldetia.streaming;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.BaseData.BaseActivity;
import com.zaldetia.streaming.Models.YoutubeMoviesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class YoutubeMoviesListActivity extends BaseActivity {

    public static ArrayList<YoutubeMoviesModel> y_Movies_list;
    RecyclerView youtubeRV;
    TextView Section;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_movies_list);

        youtubeRV = findViewById(R.id.youtubeRV);
        Section = findViewById(R.id.Section);

        showBannerAd();
        showMAXBanner();
        loadMAXInterstitial2();

        // A fresh list on each creation, so the matches from an earlier category are not carried
        // over.
        y_Movies_list = new ArrayList<>();

        Section.setText(getIntent().getStringExtra("category") + " Section");

        // Compares by exact string equality; equals is called on the extra, so the launching
        // intent must carry a "category" string. The shared list must also exist, so this screen
        // relies on the category screen having run.
        for (int i = 0; i < YoutubeMoviesCategoryActivity.Y_Movies_list.size(); i++) {
            if (getIntent().getStringExtra("category").equals(YoutubeMoviesCategoryActivity.Y_Movies_list.get(i).getY_Movies_Category())){
                y_Movies_list.add(YoutubeMoviesCategoryActivity.Y_Movies_list.get(i));
            }
        }

        youtubeRV.setLayoutManager(new LinearLayoutManager(this));
        YoutubeMoviesAdapter adapter = new YoutubeMoviesAdapter(this, y_Movies_list);
        youtubeRV.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // As on the category screen, only the showInterstitialAd callback calls the superclass
        // back handling.
        showMAXInterstitial2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });
        showInterstitialAd(true, this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                YoutubeMoviesListActivity.super.onBackPressed();
                return null;
            }
        });
    }
}
