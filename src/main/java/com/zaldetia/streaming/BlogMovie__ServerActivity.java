/*
 * Shows the entries of one blog category passed in by the previous screen, with each row rendered
 * by BlogServerAdapter. onCreate requests the ads, preloads the MAX interstitial used on back,
 * then reads the "blog_data" list and titles the screen from its first entry. onBackPressed leaves
 * the screen from inside the interstitial callback.
 */
package com.zaldetia.streaming;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.BaseData.BaseActivity;
import com.zaldetia.streaming.Models.BlogMoviesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class BlogMovie__ServerActivity extends BaseActivity {

    public ArrayList<BlogMoviesModel> B_Movies_list;
    RecyclerView BlogRV;
    TextView Section;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_movie_server);

        BlogRV = findViewById(R.id.BlogRV);
        Section = findViewById(R.id.Section);


        showBannerAd(); // Banner ad;
        showMAXBanner(); // MAX Small Banner ad;
        showMAXSmallNativeAd();
        showNativeAd();


        // Preloading Ads
        loadMAXInterstitial();



        // Requires extras holding a "blog_data" list. Adapter_Blog_category always sends one with
        // at least one entry, which the get(0) below depends on.
        B_Movies_list=getIntent().getExtras().getParcelableArrayList("blog_data");// taking data from last activity
        // For example, category "Action" gives the heading "Action Section".
        Section.setText(B_Movies_list.get(0).getBlog_Category()+" Section");




        ///////////////// FETCHING THE DATA FROM LAST ACTIVITY ////////////////////
        BlogRV.setLayoutManager(new LinearLayoutManager(this));

        BlogServerAdapter adapter = new BlogServerAdapter(B_Movies_list,this);
        BlogRV.setAdapter(adapter);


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
        showInterstitialAd(true,BlogMovie__ServerActivity.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Calls the superclass directly, because calling this class's onBackPressed would
                // show the ads again.
                BlogMovie__ServerActivity.super.onBackPressed();
                return null;
            }
        });

    }
}
