/*
 * Detail screen for one entry of YoutubeMoviesListActivity.y_Movies_list, chosen by the "position"
 * extra. It shows the entry's title and image, plus a horizontal row of recommendations drawn from
 * a shuffled copy of that list. Tapping the llll view runs both interstitial helpers, and the
 * second callback starts Play_movies_Activity with the entry's video id. loadMAXInterstitial2 and
 * showMAXInterstitial2 are used as a pair. Back navigation is likewise deferred into a callback.
 */
package com.zaldetia.streaming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldetia.streaming.BaseData.BaseActivity;
import com.zaldetia.streaming.Models.YoutubeMoviesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

public class YoutubeDescActivity extends BaseActivity {

    ArrayList<YoutubeMoviesModel> YoutubeMovies;

    TextView Tvtitle;
    ImageView imgYoutube;
    RecyclerView RvRecommended;
    int position;
    String videoid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_desc);

        showMAXBanner();
        showBannerAd();

        loadMAXInterstitial2();

        Tvtitle = findViewById(R.id.Tvtitle);
        imgYoutube = findViewById(R.id.imgYoutube);
        RvRecommended = findViewById(R.id.RvRecommended);

        // A missing extra gives 0, the first entry.
        position = getIntent().getIntExtra("position", 0);

        // YoutubeMovies is a copy of the static list, so the shuffle below leaves the order that
        // the list screen's positions rely on unchanged.
        YoutubeMovies = new ArrayList<>(YoutubeMoviesListActivity.y_Movies_list);
        // Any position outside the static list throws IndexOutOfBoundsException here. This
        // includes -1, which the adapter's indexOf returns when no entry matches.
        videoid = YoutubeMoviesListActivity.y_Movies_list.get(position).getY_Movies_Video_ID();

        Tvtitle.setText(YoutubeMoviesListActivity.y_Movies_list.get(position).getY_Movies_Title());

        Glide.with(this).load(YoutubeMoviesListActivity.y_Movies_list.get(position).getY_Movies_Image_Url())
                .placeholder(R.drawable.loading).error(R.drawable.banner_back)
                .into(imgYoutube);

        Collections.shuffle(YoutubeMovies);
        // A non-zero id selects the youtube_movies_item_view layout with no ad rows. Tapping an
        // entry with id "1" reopens this screen through indexOf into the static list, which is
        // needed because this copy is shuffled.
        YoutubeMoviesAdapter recommendedAdapter = new YoutubeMoviesAdapter(this, YoutubeMovies, 1);

        RvRecommended.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RvRecommended.setAdapter(recommendedAdapter);

        findViewById(R.id.llll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMAXInterstitial2(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {

                        return null;
                    }
                });
                // The player starts only when BaseActivity invokes this callback. videoid was set
                // once in onCreate, so it names the entry this screen shows.
                showInterstitialAd(YoutubeDescActivity.this, new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        Intent intent = new Intent(YoutubeDescActivity.this, Play_movies_Activity.class);
                        intent.putExtra("videoId", videoid);
                        startActivity(intent);
                        return null;
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        showMAXInterstitial2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                return null;
            }
        });
        showInterstitialAd(true, YoutubeDescActivity.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                YoutubeDescActivity.super.onBackPressed();
                return null;
            }
        });
    }
}
