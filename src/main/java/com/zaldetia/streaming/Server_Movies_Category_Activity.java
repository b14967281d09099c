/*
 * Shows the server movie categories. On create it fetches the Server_Movies list from the API,
 * reduces it to one entry per distinct category and hands those to a ServerCategoryAdapter in a
 * vertical RecyclerView. The progress view is made visible before the request and hidden again on
 * success, on a caught exception and on failure. The full fetched list is kept in the static
 * S_Movies_list. Back presses go through the BaseActivity interstitial flow before the screen
 * closes.
 */
package com.zaldetia.streaming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.Apis.API;
import com.zaldetia.streaming.Apis.Response;
import com.zaldetia.streaming.BaseData.BaseActivity;
import com.zaldetia.streaming.Models.ServerMoviesModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class Server_Movies_Category_Activity extends BaseActivity {

    RecyclerView recyclerView;
    /**
     * Static, so every instance of this screen reads and writes the same list. onCreate resets it
     * to empty, and each response with a non-null movie list replaces it.
     */
    public static ArrayList<ServerMoviesModel> S_Movies_list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_movies_category);

        recyclerView =  findViewById(R.id.recyclerview);
        S_Movies_list = new ArrayList<>();

        showNativeAd();
        showMAXSmallNativeAd();
        showBannerAd();
        showMAXBanner();
        loadMAXInterstitial();
        // The request is enqueued asynchronously, so this catch only sees exceptions thrown while
        // starting the request, not ones raised while handling the response.
        try {
            getServerMoviesList();
        } catch (Exception e) {
        }

        findViewById(R.id.imgSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Server_Movies_Category_Activity.this, Activity_Search.class);
                intent.putExtra("id", 0);
                startActivity(intent);
            }
        });

    }

    public void getServerMoviesList() {

        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        // Sends extrapara1() from the ad preferences together with the section key Server_Movies.
        // The list can only be built in these callbacks, after the request completes, not in
        // onCreate.
        API.apiInterface().getMoviesList(adsPrefernce.extrapara1(), "Server_Movies").enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                try {

                    // A missing body throws here and is caught below, which hides the spinner. A
                    // null movie list skips everything but hiding the spinner.
                    if (response.body().getServer_Movies() != null) {

                        S_Movies_list = response.body().getServer_Movies();
                        ArrayList<ServerMoviesModel> list = new ArrayList<>();

                        // Collect each distinct category once
                        for (int i = 0; i < S_Movies_list.size(); i++) {

                            if (i == 0) {
                                list.add(new ServerMoviesModel(S_Movies_list.get(i).getCategory()));
                            } else {

                                // Count tallies the collected entries whose category differs from
                                // this movie's. When it equals list.size(), every entry differs,
                                // so the category is new and is appended. Example: categories A,
                                // B, A give [A] after i=0. B differs from A, so Count reaches 1,
                                // which equals the size, and B is added. The second A matches at
                                // j=0, so Count ends at 1 against a size of 2 and nothing is
                                // added. The result is [A, B], in first-seen order.
                                int Count = 0;
                                for (int j = 0; j < list.size(); j++) {

                                    if (!list.get(j).getCategory().equals(S_Movies_list.get(i).getCategory())) {
                                        Count++;
                                    }

                                    if (Count == list.size()) {

                                        list.add(new ServerMoviesModel(S_Movies_list.get(i).getCategory()));
                                        // After an append, the inner loop goes on to the new
                                        // entry, which matches the current category, so the loop
                                        // ends without adding it again.
                                        Count = 0;

                                    }
                                }
                            }
                        }

                        LinearLayoutManager layoutManager = new LinearLayoutManager(Server_Movies_Category_Activity.this);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);
                        // The adapter receives only the distinct entries, built with the
                        // single-argument ServerMoviesModel constructor that carries just the
                        // category.
                        ServerCategoryAdapter categoryAdapter = new ServerCategoryAdapter(list, Server_Movies_Category_Activity.this);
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
        // The MAX interstitial's callback does nothing. The screen closes only when
        // showInterstitialAd invokes its callback, which calls super.onBackPressed.
        showMAXInterstitial(() -> {
            return null;
        });
        showInterstitialAd(true, this, () -> {

            super.onBackPressed();

            return null;
        });
    }

}
