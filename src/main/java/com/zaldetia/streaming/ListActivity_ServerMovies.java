/*
 * Shows the server movies of one category. It takes the category name from the intent, filters the
 * static list held by Server_Movies_Category_Activity down to that category, and hands the result
 * to ServerMoviesListAdapter. That static list must be filled before this screen opens. Back
 * presses go through the second MAX interstitial variant and the Google interstitial, and the
 * screen is left inside the latter's callback.
 */
package com.zaldetia.streaming;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.BaseData.BaseActivity;
import com.zaldetia.streaming.Models.ServerMoviesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ListActivity_ServerMovies extends BaseActivity {

    RecyclerView ServerRV;
    TextView Section;

    /**
     * Holds the matching entries in the order of the static list; the list is new, but the models
     * in it are the same objects.
     */
    ArrayList<ServerMoviesModel> s_Movies_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_movies_list);


        ServerRV = findViewById(R.id.ServerRV);
        Section = findViewById(R.id.Section);



        showBannerAd(); // Banner ad;
        showMAXBanner(); // MAX Small Banner ad;



        // Preloading Ads
        loadMAXInterstitial2();



        s_Movies_list = new ArrayList<>();
        // For example, the extra "Action" gives the heading "Action Section".
        Section.setText(getIntent().getStringExtra("category") + " Section");

           for(int i=0;i<Server_Movies_Category_Activity.S_Movies_list.size();i++)
           {
               // The intent's string is the receiver of equals, so an entry with a null category
               // simply doesn't match.
               if(getIntent().getStringExtra("category").equals(Server_Movies_Category_Activity.S_Movies_list.get(i).getCategory()))
               {
                   s_Movies_list.add(Server_Movies_Category_Activity.S_Movies_list.get(i));
               }
           }


        ///////////////// FETCHING THE DATA FROM LAST ACTIVITY ////////////////////
        ServerRV.setLayoutManager(new LinearLayoutManager(this));

        ServerMoviesListAdapter adapter = new ServerMoviesListAdapter(s_Movies_list,this);
        ServerRV.setAdapter(adapter);


    }

    @Override
    public void onBackPressed() {


        showMAXInterstitial2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });




        //AN_Ad Google
        showInterstitialAd(true,ListActivity_ServerMovies.this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                // The superclass call avoids re-entering this override and showing its ads again.
                ListActivity_ServerMovies.super.onBackPressed();

                return null;
            }
        });


    }
}
