/*
 * Shows the details of one server movie from values passed in the launching Intent: titles, date,
 * popularity, votes, media type, overview, a poster and an image slider. init() must run before
 * the extras are applied, because every setText and image load uses the views it looks up. The
 * five link URLs and the main server link are kept in fields, so a tap on the image area can
 * forward them to Activity_ServerMovies_link. Back navigation, including the back icon, goes
 * through the BaseActivity interstitial flow.
 */
package com.zaldetia.streaming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.zaldetia.streaming.BaseData.BaseActivity;

import java.util.ArrayList;

public class Server_Movies_DescriptionActivity extends BaseActivity {

    TextView Main_Title,Org_Title,Re_date,Pop,Description,txtTitle;
    TextView VoteCount,VoteAverage,MediaType;
    /**
     * Link URLs read from the launching Intent and forwarded unchanged, under new keys, when the
     * image area is tapped.
     */
    String Urllinkone,Urllinktwo,Urllinkthree, Urllinkfour,Urllinkfive;
    String Mailserverlink;
    ImageView image;
    String OverView,Release_Date;
    String Vote_Count=null;
    ImageSlider imageSlider;
    ImageView imgBack,imgShare;
    RelativeLayout relativeimage;

   @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description_server_movies);

        showBannerAd();
        showMAXBanner();
        showMAXNativeAd();
        showNativeAd();
        loadMAXInterstitial();

        // The native ad container is shown when either the ad-preference flag or the
        // app-preference native flag is on. Otherwise it keeps the visibility set in the layout.
        if(adsPrefernce.showNative1() ||appPrefernce.showMaxNative()){
            findViewById(R.id.native_ads).setVisibility(View.VISIBLE);
        }

        init();

        Intent intent = getIntent();
        String movieImage = intent.getExtras().getString("Movieimage");
        String posterImage = intent.getExtras().getString("MovieImagePoster");
        String Title = intent.getExtras().getString("Title");
        String popularity = intent.getExtras().getString("Popularity");
        String voteAverage = intent.getExtras().getString("Vote_Average");
        String mediaType = intent.getExtras().getString("Media_Type");
        OverView = intent.getExtras().getString("OverView");
        Release_Date = intent.getExtras().getString("Release_Date");
        Vote_Count = intent.getExtras().getString("Vote_Count");


        // Each ## in the overview becomes a blank line, so "Plot##Cast" is shown as Plot, an empty
        // line, then Cast.
        Description.setText(OverView.replace("##","\n\n"));

        Urllinkone = getIntent().getStringExtra("urllinkone");
        Urllinktwo = getIntent().getStringExtra("urllinktwo");
        Urllinkthree = getIntent().getStringExtra("urllinkthree");
        Urllinkfour = getIntent().getStringExtra("urllinkfour");
        Urllinkfive = getIntent().getStringExtra("urllinkfive");
        Mailserverlink = getIntent().getStringExtra("mailserverlink");


        // The same title fills the toolbar title, the main title and the original title views.
        txtTitle.setText(Title);
        Main_Title.setText(Title);
        Org_Title.setText(Title);
        Re_date.setText(Release_Date);
        Pop.setText(popularity);
        VoteCount.setText(Vote_Count);
        VoteAverage.setText(voteAverage);
        MediaType.setText(mediaType);
        // The poster extra goes to the single poster view, while the Movieimage extra feeds the
        // slider.
        Glide.with(this).load(posterImage).into(image);

        // The slider gets four entries that all point at the same movie image, each without a
        // caption.
        ArrayList<SlideModel> slideModels = new ArrayList<>();
        slideModels.add(new SlideModel(movieImage,null));
        slideModels.add(new SlideModel(movieImage,null));
        slideModels.add(new SlideModel(movieImage,null));
        slideModels.add(new SlideModel(movieImage,null));
        imageSlider.setImageList(slideModels, ScaleTypes.FIT);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the back icon through onBackPressed, so it shows the same interstitials
                // as the system back key.
                onBackPressed();
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Builds a plain-text share holding the movie title and a Play Store link made
                    // from this app's package name, then lets the user pick the target app. Any
                    // exception from starting the chooser is swallowed.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String sAux = "\nLet me recommend you this application\n\n";
                    sAux = sAux + Title +"\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=";
                    sAux = sAux + getPackageName()+"\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch(Exception e) {

                }
            }
        });



       relativeimage.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

                // Forwarding renames the keys: movies_view becomes movies_view2, mailserverlink
                // becomes webUrlMain, and urllinkone to urllinkfive become webUrl1 to webUrl5.
                Intent  intent2 = new Intent(Server_Movies_DescriptionActivity.this, Activity_ServerMovies_link.class);
                intent2.putExtra("movies_view2",getIntent().getStringExtra("movies_view"));
                intent2.putExtra("webUrlMain",Mailserverlink);
                intent2.putExtra("webUrl1",Urllinkone);
                intent2.putExtra("webUrl2",Urllinktwo);
                intent2.putExtra("webUrl3",Urllinkthree);
                intent2.putExtra("webUrl4",Urllinkfour);
                intent2.putExtra("webUrl5",Urllinkfive);
                startActivity(intent2);

           }
       });

    }


    @Override
    public void onBackPressed() {
        // The MAX interstitial's callback is empty. The screen closes only when showInterstitialAd
        // invokes its callback, which calls super.onBackPressed.
        showMAXInterstitial(() -> {
            return null;
        });
        showInterstitialAd(true,this, () -> {
           super.onBackPressed();
           return null;
        });
    }


   /**
    * Binds every view field this screen uses. It must be called after setContentView, since the
    * ids come from that layout.
    */
   public void init(){
       imageSlider = findViewById(R.id.img_Slider);
       image = findViewById(R.id.poster_path);
       txtTitle = findViewById(R.id.txtTitle);
       Main_Title = findViewById(R.id.Title);
       Org_Title = findViewById(R.id.original_Title);
       Re_date = findViewById(R.id.Release_Date);
       Pop = findViewById(R.id.popularity);
       VoteCount = findViewById(R.id.vote_count);
       VoteAverage = findViewById(R.id.vote_average);
       MediaType = findViewById(R.id.media_type);
       Description = findViewById(R.id.Description);
       imgBack = findViewById(R.id.imgBack);
       imgShare = findViewById(R.id.imgShare);
       relativeimage = findViewById(R.id.relativeimage);

    }
}
