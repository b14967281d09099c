/*
 * Shows the YouTube movie categories: onCreate starts the ad calls, then getYoutubeMoviesList
 * fetches the "Youtube_Movies" entries and builds a list with one row per category for
 * Youtube_category_Adapter. The full fetched list is kept in the static Y_Movies_list, which
 * YoutubeMoviesListActivity later reads to pick the movies of the chosen category. That other
 * screen therefore depends on this fetch having finished and stored its result first. The search
 * icon opens Activity_Search, and the back key is routed through the interstitial helpers.
 */
package com.zaldetia.streaming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.Apis.API;
import com.zaldetia.streaming.Apis.Response;
import com.zaldetia.streaming.BaseData.BaseActivity;
import com.zaldetia.streaming.Models.YoutubeMoviesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;

public class YoutubeMoviesCategoryActivity extends BaseActivity {

    /**
     * Shared with YoutubeMoviesListActivity, which filters it by category; it holds every fetched
     * movie, not only one entry per category.
     */
    public static ArrayList<YoutubeMoviesModel> Y_Movies_list;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_movies_category);

        recyclerView = findViewById(R.id.recyclerview);
        // Reset on each creation so a stale list from an earlier visit is not read before the new
        // response arrives.
        Y_Movies_list = new ArrayList<>();

        showNativeAd();
        showMAXSmallNativeAd();
        showBannerAd();
        showMAXBanner();
        loadMAXInterstitial();

        // Any exception thrown while starting the request is swallowed, leaving the search button
        // below still wired up.
        try {
            getYoutubeMoviesList();
        } catch (Exception e) {
        }
        findViewById(R.id.imgSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(YoutubeMoviesCategoryActivity.this, Activity_Search.class);
                // The "id" extra is set to 1 for Activity_Search.
                intent.putExtra("id", 1);
                startActivity(intent);
            }
        });
    }

    public void getYoutubeMoviesList(){
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        // The progress view stays visible until the answer or the failure below hides it. If
        // getYoutube_Movies() returns null, no categories are shown.
        API.apiInterface().getMoviesList(adsPrefernce.extrapara1(), "Youtube_Movies").enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                try{
                    // A null body makes this line throw, and the catch below still hides the
                    // progress view.
                    if (response.body().getYoutube_Movies() != null){
                        Y_Movies_list = response.body().getYoutube_Movies();

                        // The first movie seen for each category supplies that category's name and
                        // image, and categories keep their order of first appearance.
                        ArrayList<YoutubeMoviesModel> category = new ArrayList<>();

                        for (int i = 0; i < Y_Movies_list.size(); i++) {
                            int k=0;
                            if (i==0){
                                category.add(new YoutubeMoviesModel(Y_Movies_list.get(i).getY_Movies_Category(), Y_Movies_list.get(i).getY_Movies_Category_Image()));
                            }else {
                                // k counts category rows whose name differs; only when every
                                // existing row differs is a new row added. Example with categories
                                // A, B, A: i=0 adds A; i=1 finds A≠B, so k=1 equals the size and B
                                // is added; i=2 matches A, so k ends at 1 of 2 and nothing is
                                // added, giving [A, B].
                                for (int j = 0; j < category.size(); j++) {
                                    if (!category.get(j).getY_Movies_Category().equals(Y_Movies_list.get(i).getY_Movies_Category())){
                                        k++;
                                    }
                                    if (k==category.size()){
                                        category.add(new YoutubeMoviesModel(Y_Movies_list.get(i).getY_Movies_Category(), Y_Movies_list.get(i).getY_Movies_Category_Image()));
                                        // After an add the size grows by one, and the next j is
                                        // the new row, which matches; k is reset, so no second add
                                        // happens.
                                        k=0;
                                    }
                                }
                            }
                        }
                        LinearLayoutManager layoutManager = new LinearLayoutManager(YoutubeMoviesCategoryActivity.this);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);

                        Youtube_category_Adapter adapter = new Youtube_category_Adapter(category, YoutubeMoviesCategoryActivity.this);
                        recyclerView.setAdapter(adapter);

                    }
                    // Reached both when the list is null and after the adapter is set, so the
                    // spinner is hidden in both cases.
                    findViewById(R.id.progress).setVisibility(View.GONE);
                }catch (Exception e){
                    e.printStackTrace();
                    findViewById(R.id.progress).setVisibility(View.GONE);
                }

            }
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                findViewById(R.id.progress).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // This callback does nothing; leaving the screen happens only through the callback given
        // to showInterstitialAd, which runs the superclass back handling.
        showMAXInterstitial(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });
        showInterstitialAd(true, this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                YoutubeMoviesCategoryActivity.super.onBackPressed();
                return null;
            }
        });
    }
}
