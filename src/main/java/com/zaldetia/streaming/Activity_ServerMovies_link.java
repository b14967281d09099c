/*
 * Shows up to six server buttons for one movie, each tied to a URL passed in through the launching
 * Intent's extras, and opens the tapped URL in one of three ways chosen by the movies_view2 extra.
 * onCreate sets up the inherited ad helpers and toggles three layout blocks from an ads
 * preference. It then reads the extras into fields, finds the views, and attaches the server
 * listeners only when a preference allows it. The listeners read those shared fields at click
 * time, and every way back goes through an inherited interstitial helper before the screen is
 * left.
 */
package com.zaldetia.streaming;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.zaldetia.streaming.Apis.MySharedPreferences;
import com.zaldetia.streaming.BaseData.BaseActivity;

import java.util.concurrent.Callable;

public class Activity_ServerMovies_link extends BaseActivity {

    /**
     * Filled once in onCreate from Intent extras; a URL field stays null when the caller left out
     * the matching extra, and MoviesView picks the opening mode for every server button.
     */
    String Urllinkone, Urllinktwo, Urllinkthree, Urllinkfour, Urllinkfive, Mainserverlink,MoviesView,movietitle,posterimage;
    /**
     * Shared by all click handlers; each click overwrites it with a fresh Intent just before
     * starting it.
     */
    Intent in;
    TextView ServerOne, ServerTwo, ServerThree, ServerFour, ServerFive, ServerMain;
    ImageView imgbackArrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_movie_list);

        // Ad setup runs before the view lookups below; loadMAXInterstitial2 pairs with the
        // showMAXInterstitial2 call in onBackPressed.
        showBannerAd();
        showMAXBanner();

        showNativeAd();
        showMAXNativeAd();
        loadMAXInterstitial2();
        // The native ad container is made visible when either ad preference enables native ads;
        // otherwise the visibility set in the layout is left as is.
        if (adsPrefernce.showNative1() || appPrefernce.showMaxNative()) {
            findViewById(R.id.native_ads).setVisibility(View.VISIBLE);
        }
        // Only the exact value "0" hides ll_1, ll_2 and ll_3; any other value makes all three
        // visible.
        if (adsPrefernce.extrapara2().equals("0")) {
            findViewById(R.id.ll_1).setVisibility(View.GONE);
            findViewById(R.id.ll_2).setVisibility(View.GONE);
            findViewById(R.id.ll_3).setVisibility(View.GONE);
        } else {

            findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_2).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_3).setVisibility(View.VISIBLE);
        }

        // getStringExtra returns null for any key the caller did not put; webUrl1 to webUrl5 feed
        // ServerOne to ServerFive and webUrlMain feeds ServerMain.
        Urllinkone = getIntent().getStringExtra("webUrl1");
        Urllinktwo = getIntent().getStringExtra("webUrl2");
        Urllinkthree = getIntent().getStringExtra("webUrl3");
        Urllinkfour = getIntent().getStringExtra("webUrl4");
        Urllinkfive = getIntent().getStringExtra("webUrl5");
        Mainserverlink = getIntent().getStringExtra("webUrlMain");
        MoviesView = getIntent().getStringExtra("movies_view2");


        ServerOne = findViewById(R.id.ServerOne);
        ServerTwo = findViewById(R.id.ServerTwo);
        ServerThree = findViewById(R.id.ServerThree);
        ServerFour = findViewById(R.id.ServerFour);
        ServerFive = findViewById(R.id.ServerFive);
        ServerMain = findViewById(R.id.ServerMain);
        imgbackArrow = findViewById(R.id.imgbackArrow);



        // Routing through the onBackPressed override gives the arrow the same ad path as the
        // system back button.
        imgbackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Listeners are attached only when ShowMyMovies is "1", or when it is "2" and the saved
        // password check returns true; for any other value the server buttons get no listener and
        // taps on them do nothing.
        if (appPrefernce.ShowMyMovies().equals("1")) {
            ClickServer();
        } else if (appPrefernce.ShowMyMovies().equals("2")) {
            if(MySharedPreferences.loadPassword(this)==true) {
                ClickServer();
            }
        }
    }

    /**
     * Binds each of the six buttons to its own URL field with the same three-way choice.
     * MoviesView "1" opens Advanced_WebViewActivity with the URL under blog_link, "2" opens a
     * Custom Tab, and any other value opens WebviewActivity with the URL under WebView_Link. For
     * example, MoviesView "3" on ServerTwo starts WebviewActivity carrying Urllinktwo.
     */
    void ClickServer() {
        ServerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // MoviesView is compared with the string on the left, so the check runs against
                // the value stored in onCreate each time the button is tapped.
                if (MoviesView.equals("1")) {
                    in = new Intent(Activity_ServerMovies_link.this, Advanced_WebViewActivity.class);
                    in.putExtra("blog_link", Urllinkone);
                    startActivity(in);
                } else if (MoviesView.equals("2")) {
                    try {
                        // setPackage restricts the Custom Tab to the com.android.chrome package;
                        // if no activity in that package can take it, launchUrl throws
                        // ActivityNotFoundException.
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Urllinkone));
                    } catch (ActivityNotFoundException ex) {
                        // A new builder is needed because the first intent still carries the
                        // package restriction; this one has none, so the system picks any app that
                        // can open the URL.
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Urllinkone));
                    }
                }else {
                    in = new Intent(Activity_ServerMovies_link.this, WebviewActivity.class);
                    // This key differs from blog_link in the first branch, so each target activity
                    // receives the URL under its own key.
                    in.putExtra("WebView_Link", Urllinkone);
                    startActivity(in);
                }

            }
        });


        // Same dispatch as ServerOne, bound to Urllinktwo.
        ServerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MoviesView.equals("1")){
                    in = new Intent(Activity_ServerMovies_link.this, Advanced_WebViewActivity.class);
                    in.putExtra("blog_link", Urllinktwo);
                    startActivity(in);
                } else if (MoviesView.equals("2")) {
                    try {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Urllinktwo));
                    } catch (ActivityNotFoundException ex) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Urllinktwo));
                    }
                } else {
                    in = new Intent(Activity_ServerMovies_link.this, WebviewActivity.class);
                    in.putExtra("WebView_Link", Urllinktwo);
                    startActivity(in);
                }
            }
        });


        // Same dispatch, bound to Urllinkthree.
        ServerThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MoviesView.equals("1")){
                    in = new Intent(Activity_ServerMovies_link.this, Advanced_WebViewActivity.class);
                    in.putExtra("blog_link", Urllinkthree);
                    startActivity(in);
                } else if (MoviesView.equals("2")) {
                    try {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Urllinkthree));
                    } catch (ActivityNotFoundException ex) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Urllinkthree));
                    }
                }  else {
                    in = new Intent(Activity_ServerMovies_link.this, WebviewActivity.class);
                    in.putExtra("WebView_Link", Urllinkthree);
                    startActivity(in);
                }
            }
        });


        // Same dispatch, bound to Urllinkfour.
        ServerFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MoviesView.equals("1")){
                    in = new Intent(Activity_ServerMovies_link.this, Advanced_WebViewActivity.class);
                    in.putExtra("blog_link", Urllinkfour);
                    startActivity(in);
                }  else if (MoviesView.equals("2")) {
                    try {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Urllinkfour));
                    } catch (ActivityNotFoundException ex) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Urllinkfour));
                    }
                } else {
                    in = new Intent(Activity_ServerMovies_link.this, WebviewActivity.class);
                    in.putExtra("WebView_Link", Urllinkfour);
                    startActivity(in);
                }
            }
        });


        // Same dispatch, bound to Urllinkfive.
        ServerFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MoviesView.equals("1")){
                    in = new Intent(Activity_ServerMovies_link.this, Advanced_WebViewActivity.class);
                    in.putExtra("blog_link", Urllinkfive);
                    startActivity(in);
                } else if (MoviesView.equals("2")) {
                    try {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Urllinkfive));
                    } catch (ActivityNotFoundException ex) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Urllinkfive));
                    }
                } else {
                    in = new Intent(Activity_ServerMovies_link.this, WebviewActivity.class);
                    in.putExtra("WebView_Link", Urllinkfive);
                    startActivity(in);
                }
            }
        });

        // ServerMain uses the same three branches with Mainserverlink, the URL from the webUrlMain
        // extra.
        ServerMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MoviesView.equals("1")) {
                    in = new Intent(Activity_ServerMovies_link.this, Advanced_WebViewActivity.class);
                    in.putExtra("blog_link", Mainserverlink);
                    startActivity(in);
                } else if (MoviesView.equals("2")) {
                    try {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.intent.setPackage("com.android.chrome");
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Mainserverlink));
                    } catch (ActivityNotFoundException ex) {
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                        customTabsIntent.launchUrl(Activity_ServerMovies_link.this, Uri.parse(Mainserverlink));
                    }
                } else {
                    in = new Intent(Activity_ServerMovies_link.this, WebviewActivity.class);
                    in.putExtra("WebView_Link", Mainserverlink);
                    startActivity(in);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The MAX interstitial callback is empty and never leaves the screen. Only the callback
        // given to showInterstitialAd calls the parent's onBackPressed, so leaving this screen
        // depends on that helper running its callback.
        showMAXInterstitial2(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                return null;
            }
        });
        showInterstitialAd(true, this, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The qualified super call is required because a plain super inside the anonymous
                // Callable would refer to Object, which has no onBackPressed.
                Activity_ServerMovies_link.super.onBackPressed();
                return null;
            }
        });
    }
}
