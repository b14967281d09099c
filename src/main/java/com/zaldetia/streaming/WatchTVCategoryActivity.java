/*
 * Lists TV channel categories. On create it requests the watch_tv list from the API, reduces it to
 * one entry per distinct category with that category's image, and shows them in a vertical
 * RecyclerView. The adapter also receives the full channel list and this activity, so a tap can
 * filter channels and show interstitials through it. Both this screen and its adapter use the
 * second MAX interstitial slot, loadMAXInterstitial2 and showMAXInterstitial2.
 */
package com.zaldetia.streaming;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.Apis.API;
import com.zaldetia.streaming.Apis.Response;
import com.zaldetia.streaming.BaseData.BaseActivity;
import com.zaldetia.streaming.Models.WatchTVModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class WatchTVCategoryActivity extends BaseActivity {

    RecyclerView recyclerView;
    /**
     * Holds the full channel list from the last response with a non-null list. The adapter keeps
     * this same reference for filtering.
     */
    ArrayList<WatchTVModel> Watch_TV_List;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

       recyclerView =  findViewById(R.id.recyclerview);
       Watch_TV_List = new ArrayList<>();

        showBannerAd();
        showMAXBanner();
        showMAXSmallNativeAd();
        showNativeAd();
       loadMAXInterstitial2();

        // Only exceptions raised while enqueuing the request reach this catch; response handling
        // has its own.
        try {
            getWatchTVList();
        } catch (Exception e) {
        }

    }

    public void getWatchTVList() {

        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        // Sends extrapara1() with the section key watch_tv through the same getMoviesList endpoint
        // the movie screen uses.
        API.apiInterface().getMoviesList(adsPrefernce.extrapara1(), "watch_tv").enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                try {

                    // A missing body throws and is caught below. A null channel list skips
                    // everything but hiding the spinner.
                    if (response.body().getWatch_tv() != null) {

                        Watch_TV_List = response.body().getWatch_tv();
                        ArrayList<WatchTVModel> list = new ArrayList<>();

                        // Collect each distinct category once, with its image
                        for (int i = 0; i < Watch_TV_List.size(); i++) {

                            if (i == 0) {
                                // A category keeps the image of its first channel; later channels
                                // in that category don't change it.
                                list.add(new WatchTVModel(Watch_TV_List.get(i).getCategory(),Watch_TV_List.get(i).getCategoryImage()));
                            } else {

                                // Count reaches list.size() only when no collected category equals
                                // this channel's, and that appends it. Example: Sports, News,
                                // Sports gives [Sports, News].
                                int Count = 0;
                                for (int j = 0; j < list.size(); j++) {

                                    if (!list.get(j).getCategory().equals(Watch_TV_List.get(i).getCategory())) {
                                        Count++;
                                    }
                                    if (Count == list.size()) {

                                        list.add(new WatchTVModel(Watch_TV_List.get(i).getCategory(),Watch_TV_List.get(i).getCategoryImage()));
                                        Count = 0;
                                    }
                                }
                            }
                        }

                        LinearLayoutManager layoutManager = new LinearLayoutManager(WatchTVCategoryActivity.this);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);
                        // The activity is passed twice, as a Context and as a
                        // WatchTVCategoryActivity, so the adapter can inflate rows and also call
                        // the activity's ad methods.
                        WatchTVCategoryAdapter categoryAdapter = new WatchTVCategoryAdapter(list,WatchTVCategoryActivity.this,Watch_TV_List,WatchTVCategoryActivity.this);
                        recyclerView.setAdapter(categoryAdapter);

                    }
                    findViewById(R.id.progress).setVisibility(View.GONE);

                } catch (Exception e) {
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
        // super.onBackPressed runs only from the showInterstitialAd callback; the MAX callback is
        // empty.
        showMAXInterstitial2(() -> {
            return null;
        });
        showInterstitialAd(true,this, () -> {

            super.onBackPressed();
            return null;
        });
    }
}
