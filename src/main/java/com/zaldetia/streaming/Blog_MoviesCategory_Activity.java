/*
 * Fetches the blog movie entries from the API, shows one row per distinct category, and passes the
 * full list on so that a tap can open that category's entries. onCreate sets up the views and ads,
 * then getBlogMoviesList enqueues the request. The callback derives the category list and installs
 * Adapter_Blog_category. That adapter calls back into this activity's interstitial methods, so it
 * only navigates when hosted here.
 */
package com.zaldetia.streaming;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.Apis.API;
import com.zaldetia.streaming.Apis.Response;
import com.zaldetia.streaming.BaseData.BaseActivity;
import com.zaldetia.streaming.Models.BlogMoviesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;

public class Blog_MoviesCategory_Activity extends BaseActivity {

    RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the API's list on a successful answer; the adapter receives
     * that same list.
     */
    ArrayList<BlogMoviesModel> B_Movies_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_movies_category);

        recyclerView = findViewById(R.id.recyclerview);
        B_Movies_list = new ArrayList<>();


        // Native ads
        showNativeAd();
        showMAXSmallNativeAd();
        // Banner ads
        showBannerAd();
        showMAXBanner();




        // Preloading Ads
        loadMAXInterstitial();



        /////////// FETCHING DATA FROM API/////////////////////
        try {
            // enqueue returns at once, so this catch only covers setting up the request; answers
            // and failures arrive in the callback.
            getBlogMoviesList();
        } catch (Exception e) {
        }



    }



    //Fetching from API
    public void getBlogMoviesList() {

        // Hidden again after any answer, on any exception in onResponse and on failure. A null
        // Blog_Movies list shows no categories.
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        // The literal "Blog_Movies" is sent as the second argument. Retrofit runs the call
        // asynchronously and, on Android, delivers onResponse and onFailure on the main thread,
        // which the view updates inside them rely on.
        API.apiInterface().getMoviesList(adsPrefernce.extrapara1(),"Blog_Movies").enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {

                try {

                    if (response.body().getBlog_Movies() != null  )
                    {

                        B_Movies_list = response.body().getBlog_Movies();

                        ArrayList<BlogMoviesModel> list = new ArrayList<>();

                        ////////////////////// DISTINCT CATEGORY LIST FROM BACKEND DATA /////////////////////////////////////////////
                        for(int i=0;i<B_Movies_list.size();i++)
                        {
                            // The first entry always starts the list, so the inner loop below
                            // never runs over an empty list.
                            if(i==0)
                            {
                                list.add(new BlogMoviesModel(B_Movies_list.get(i).getBlog_Category()));
                            }

                            else
                            {
                                // Counts the categories in list that differ from entry i. The
                                // count reaches list.size() only at the last index and only when
                                // every category differs, so each new category is appended once,
                                // in order of first appearance. For example, with list [A, B] and
                                // entry C the counts go 1, 2, which equals the size 2, so C is
                                // added; with entry A they go 0, 1 and never reach 2.
                                int mismatchCount=0;
                                for(int j=0;j<list.size();j++)
                                {
                                    if(!list.get(j).getBlog_Category().equals(B_Movies_list.get(i).getBlog_Category()))
                                    {
                                        mismatchCount=mismatchCount+1;
                                    }

                                    if(mismatchCount==list.size())
                                    {

                                        list.add(new BlogMoviesModel(B_Movies_list.get(i).getBlog_Category()));
                                        // After the append, list.size() has grown by one, so the
                                        // loop also visits the new element. That element matches,
                                        // and the loop ends without another add.
                                        mismatchCount=0;
                                    }
                                }
                            }

                        }


                        ///////////////// FETCHING THE DATA FROM BACKEND LIST ////////////////////

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Blog_MoviesCategory_Activity.this);
                        // The layout manager and adapter are set only after the answer arrives, so
                        // the RecyclerView shows nothing until then.
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        // The adapter gets the complete list from the API itself, not a copy.
                        Adapter_Blog_category adapter = new Adapter_Blog_category(list, Blog_MoviesCategory_Activity.this,B_Movies_list);
                        recyclerView.setAdapter(adapter);




                    }
                    findViewById(R.id.progress).setVisibility(View.GONE);


                } catch (Exception e) {
                    e.printStackTrace();
                    findViewById(R.id.progress).setVisibility(View.GONE);


                }


            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // A network or conversion failure only hides the spinner; no retry and no message
                // follow.
                findViewById(R.id.progress).setVisibility(View.GONE);
            }
        });
    }




    @Override
    public void onBackPressed() {

        showMAXInterstitial(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });


        //AN_Ad Google
        showInterstitialAd(true,Blog_MoviesCategory_Activity.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Goes to the superclass so the default back handling runs without re-entering
                // this override and its ads.
                Blog_MoviesCategory_Activity.super.onBackPressed();
                return null;
            }
        });


    }


}
