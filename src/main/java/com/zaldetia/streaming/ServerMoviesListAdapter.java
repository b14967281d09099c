/*
 * Shows server movies as poster rows. When MainActivity.RECYCLER_VIEW_ADS is on, every third
 * adapter position is an ad row and the other positions map back onto list entries.
 * getItemViewType marks the ad positions, getItemCount adds one ad slot for every two movies, and
 * onBindViewHolder turns a position into a list index with position - position / 3. Ad rows ask
 * the hosting ListActivity_ServerMovies to fill a native-ad template and, if its preferences
 * allow, load an AppLovin MAX native ad into the row. Tapping a poster opens
 * Server_Movies_DescriptionActivity or the movie's link in a Custom Tab, chosen by the movie's id.
 */
package com.zaldetia.streaming;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.Glide;
import com.newAds2021.nativeadtemplate.TemplateView;
import com.zaldetia.streaming.Models.ServerMoviesModel;

import java.util.ArrayList;

public class ServerMoviesListAdapter extends RecyclerView.Adapter<ServerMoviesListAdapter.ViewHolder> {

    ArrayList<ServerMoviesModel> list;
    Context context;
    /**
     * Shared by every ad row. It holds only the most recently loaded MAX ad, and the next
     * successful load destroys it before replacing it.
     */
    private MaxAd nativeAd;
    /**
     * Reassigned on each bind of an ad row, so it always refers to the loader from the latest
     * bind.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Set to 2 by getItemCount, but only for lists longer than two items.
     */
    int adInterval;
    /**
     * Number of ad rows added to the item count.
     */
    int additionalContent;


    public ServerMoviesListAdapter(ArrayList<ServerMoviesModel> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        // The view type from getItemViewType picks the layout. With ads off every row gets the
        // movie layout.
        if (MainActivity.RECYCLER_VIEW_ADS) {
            if (viewType == 1) {
                view = LayoutInflater.from(context).inflate(R.layout.recyclerview_ad, parent, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.server_movies_list_itemview, parent, false);
            }
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.server_movies_list_itemview, parent, false);
        }


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (MainActivity.RECYCLER_VIEW_ADS) {

            // Ad rows have no list entry, so no list index is read for them.
            if (holder.getItemViewType() == 1) {

                // The template-based native ad is filled by the hosting activity. With any other
                // context this call is skipped.
                if (context instanceof ListActivity_ServerMovies) {

                    ((ListActivity_ServerMovies) context).showNativeAdAdapter(
                            holder.native_ad_container,
                            holder.my_template,
                            holder.fb,
                            holder.native_ad_container
                    );
                }

                if (context instanceof ListActivity_ServerMovies) {

                    // The MAX ad is loaded only when the activity's preferences enable it, using
                    // the ad unit id they supply. A new loader is created on every bind of an ad
                    // row.
                    if (((ListActivity_ServerMovies) context).appPrefernce.showMaxNative()) {
                        holder.nativeAdContainer.setVisibility(View.VISIBLE);
                        nativeAdLoader = new MaxNativeAdLoader(((ListActivity_ServerMovies) context).appPrefernce.maxNativeId(), context);
                        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                            @Override
                            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {

                                // The earlier ad is destroyed through the current loader before
                                // the shared field is pointed at the new one.
                                if (nativeAd != null) {

                                    nativeAdLoader.destroy(nativeAd);
                                }
                                // Save ad for cleanup.
                                nativeAd = ad;
                                // Clearing first stops a recycled ad row from showing an old ad
                                // view next to the new one.
                                holder.nativeAdContainer.removeAllViews();
                                // Add ad view to view.
                                holder.nativeAdContainer.addView(nativeAdView);

                            }

                            // On failure the container stays visible, holding whatever it already
                            // had.
                            @Override
                            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                            }

                            @Override
                            public void onNativeAdClicked(final MaxAd ad) {
                                // Optional click callback
                            }
                        });

                        // The ad view is added to the row only from onNativeAdLoaded, not here.
                        nativeAdLoader.loadAd();
                    }
                }

            } else {

                // One ad takes every third position, so position / 3 ads come before this row. For
                // example, position 4 has 4 / 3 = 1 ad before it (at 2), giving index 3. Position
                // 6 gives 6 - 2 = 4.
                Glide.with(context).load(list.get(position - position / 3).getPosterimage()).into(holder.itemimage);
                holder.ServerTitle.setText(list.get(position - position / 3).getMovietitle());
                holder.ServerTitle.setSelected(true);

                // The listener keeps the position from bind time, so a tap uses the index computed
                // then.
                holder.itemimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Id "1" opens the in-app description screen and id "2" opens the movie's
                        // link. Any other id makes the tap do nothing.
                        if (list.get(position - position / 3).getId().equals("1")) {

                            Intent intent = new Intent(context, Server_Movies_DescriptionActivity.class);

                            // Some extras carry values their keys don't name: both image keys get
                            // the poster, Vote_Count gets the duration, and Popularity and
                            // Vote_Average get fixed literal strings.
                            intent.putExtra("movies_view", list.get(position - position / 3).getMovies_view());
                            intent.putExtra("Movieimage", list.get(position - position / 3).getPosterimage());
                            intent.putExtra("MovieImagePoster", list.get(position - position / 3).getPosterimage());
                            intent.putExtra("Title", list.get(position - position / 3).getMovietitle());
                            intent.putExtra("Media_Type", list.get(position - position / 3).getCategory());
                            intent.putExtra("Popularity", "Popularity");
                            intent.putExtra("Vote_Average", "vote average");
                            intent.putExtra("Release_Date", list.get(position - position / 3).getReleasedate());
                            intent.putExtra("Vote_Count", list.get(position - position / 3).getDuration());
                            intent.putExtra("OverView", list.get(position - position / 3).getDescription());
                            intent.putExtra("urllinkone", list.get(position - position / 3).getUrllinkone());
                            intent.putExtra("urllinktwo", list.get(position - position / 3).getUrllinktwo());
                            intent.putExtra("urllinkthree", list.get(position - position / 3).getUrllinkthree());
                            intent.putExtra("urllinkfour", list.get(position - position / 3).getUrllinkfour());
                            intent.putExtra("urllinkfive", list.get(position - position / 3).getUrllinkfive());
                            intent.putExtra("mailserverlink", list.get(position - position / 3).getMailserverlink());

                            context.startActivity(intent);

                        } else if (list.get(position - position / 3).getId().equals("2")) {

                            if (list.get(position - position / 3).getMailserverlink().startsWith("https://")) {

                                try {
                                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                            .build();

                                    // Pinning the tab to Chrome throws ActivityNotFoundException
                                    // when Chrome is not installed. The catch then builds a fresh
                                    // intent with no package, so the system picks the handler for
                                    // the same link.
                                    customTabsIntent.intent.setPackage("com.android.chrome");

                                    customTabsIntent.launchUrl(context,
                                            Uri.parse(list.get(position - position / 3).getMailserverlink()));
                                } catch (ActivityNotFoundException e) {

                                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                            .build();
                                    customTabsIntent.launchUrl(context,
                                            Uri.parse(list.get(position - position / 3).getMailserverlink()));
                                }
                            }
                        }
                    }
                });
            }
        } else {

            // With ads off, each adapter position equals its list index. The click handling
            // matches the ad branch, without the index mapping.
            Glide.with(context).load(list.get(position).getPosterimage()).into(holder.itemimage);
            holder.ServerTitle.setText(list.get(position).getMovietitle());
            holder.ServerTitle.setSelected(true);

            holder.itemimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (list.get(position).getId().equals("1")) {

                        Intent intent = new Intent(context, Server_Movies_DescriptionActivity.class);

                        intent.putExtra("movies_view", list.get(position).getMovies_view());
                        intent.putExtra("Movieimage", list.get(position).getPosterimage());
                        intent.putExtra("MovieImagePoster", list.get(position).getPosterimage());
                        intent.putExtra("Title", list.get(position).getMovietitle());
                        intent.putExtra("Media_Type", list.get(position).getCategory());
                        intent.putExtra("Popularity", "Popularity");
                        intent.putExtra("Vote_Average", "vote average");
                        intent.putExtra("Release_Date", list.get(position).getReleasedate());
                        intent.putExtra("Vote_Count", list.get(position).getDuration());
                        intent.putExtra("OverView", list.get(position).getDescription());
                        intent.putExtra("urllinkone", list.get(position).getUrllinkone());
                        intent.putExtra("urllinktwo", list.get(position).getUrllinktwo());
                        intent.putExtra("urllinkthree", list.get(position).getUrllinkthree());
                        intent.putExtra("urllinkfour", list.get(position).getUrllinkfour());
                        intent.putExtra("urllinkfive", list.get(position).getUrllinkfive());
                        intent.putExtra("mailserverlink", list.get(position).getMailserverlink());

                        context.startActivity(intent);

                    } else if (list.get(position).getId().equals("2")) {

                        if (list.get(position).getMailserverlink().startsWith("https://")) {

                            try {
                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                        .build();

                                customTabsIntent.intent.setPackage("com.android.chrome");

                                customTabsIntent.launchUrl(context,
                                        Uri.parse(list.get(position).getMailserverlink()));
                            } catch (ActivityNotFoundException e) {

                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                        .build();
                                customTabsIntent.launchUrl(context,
                                        Uri.parse(list.get(position).getMailserverlink()));
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (MainActivity.RECYCLER_VIEW_ADS) {
            // Positions 2, 5, 8 and so on are ad rows, so each ad comes after two movies.
            if ((position + 1) % 3 == 0) {
                return 1;
            }
            return 0;
        }
        // The base adapter returns 0, which is also the type movie rows use when ads are on.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {

        if (MainActivity.RECYCLER_VIEW_ADS) {

            // This is reset on each call so that a list that has shrunk to 2 or fewer items gets
            // no extra rows.
            additionalContent = 0;

            // For example, 5 movies give 5 / 2 = 2 ad rows and 7 positions: ads sit at 2 and 5,
            // and position 6 maps to index 6 - 2 = 4. With 1 or 2 movies no ad row is added,
            // because position 2 is never reached.
            if (list.size() > 0) {

                if (list.size() > 2) {
                    adInterval = 2;
                    additionalContent = list.size() / adInterval;
                }

            }
            return (list.size() + additionalContent);
        }
        return list.size();
    }

    /**
     * One holder type serves both layouts. findViewById leaves null any view the inflated layout
     * lacks, so each row fills only the fields its layout has.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView itemimage;
        TextView ServerTitle;
        TemplateView my_template;
        CardView native_ad_container;
        RelativeLayout fb;
        FrameLayout nativeAdContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemimage = itemView.findViewById(R.id.item_image);
            my_template = itemView.findViewById(R.id.my_template);
            native_ad_container = itemView.findViewById(R.id.native_ad_container);
            fb = itemView.findViewById(R.id.fb);
            nativeAdContainer = itemView.findViewById(R.id.MAX_native_ad_layout);
            ServerTitle = itemView.findViewById(R.id.ServerTitle);
        }
    }
}
