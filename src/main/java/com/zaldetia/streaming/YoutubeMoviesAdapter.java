/*
 * Binds YoutubeMoviesModel entries to a RecyclerView in one of two modes chosen by id. With id 0,
 * from the two-argument constructor, it uses the home_itemview layout. While
 * MainActivity.RECYCLER_VIEW_ADS is set, it inserts a native-ad row at every third position, and
 * getItemCount, getItemViewType and onBindViewHolder share one arithmetic for mapping rows to data
 * indexes. Any other id binds data one to one using youtube_movies_item_view. Entries with id "1"
 * open YoutubeDescActivity, and other entries open their video id as a URL in a Custom Tab. Each
 * card is tinted from a shared list of color strings.
 */
package com.zaldetia.streaming;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.zaldetia.streaming.Models.YoutubeMoviesModel;

import java.util.ArrayList;

public class YoutubeMoviesAdapter extends RecyclerView.Adapter<YoutubeMoviesAdapter.viewholder> {

    Context context;
    ArrayList<YoutubeMoviesModel> data;
    /**
     * id selects the mode. adInterval and additionalContent are written only by getItemCount in ad
     * mode.
     */
    int id, adInterval, additionalContent;
    /**
     * Holds color strings that each bind appends to and reads by data index. The adapter only ever
     * adds to it.
     */
    public ArrayList<String> arraylist;

    /**
     * The last MAX native ad shown, kept so the next load can destroy it. This one field serves
     * every ad row.
     */
    private MaxAd nativeAd;
    /**
     * Replaced by a new loader each time an ad row is bound.
     */
    private MaxNativeAdLoader nativeAdLoader;

    public YoutubeMoviesAdapter(Context context, ArrayList<YoutubeMoviesModel> data) {
        this.context = context;
        this.data = data;
        // Mode 0 is the home layout, with ad rows while MainActivity.RECYCLER_VIEW_ADS is set.
        this.id = 0;
        arraylist = new ArrayList<>();
    }

    public YoutubeMoviesAdapter(Context context, ArrayList<YoutubeMoviesModel> data, int id) {
        this.context = context;
        this.data = data;
        this.id = id;
        arraylist = new ArrayList<>();
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType only in ad mode. Views that a layout lacks stay
        // null in the viewholder, so a bind must touch only the fields its layout has.
        if (id == 0) {
            if (MainActivity.RECYCLER_VIEW_ADS) {
                if (viewType == 1) {
                    View v = LayoutInflater.from(context).inflate(R.layout.recyclerview_ad, parent, false);
                    return new viewholder(v);
                } else {
                    View v = LayoutInflater.from(context).inflate(R.layout.home_itemview, parent, false);
                    return new viewholder(v);
                }
            } else {
                View v = LayoutInflater.from(context).inflate(R.layout.home_itemview, parent, false);
                return new viewholder(v);
            }
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.youtube_movies_item_view, parent, false);
            return new viewholder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int pos) {
        // This test matches the one in getItemViewType and getItemCount. Rows and data indexes
        // line up only while all three agree.
        if (MainActivity.RECYCLER_VIEW_ADS && id == 0) {
            if (holder.getItemViewType() == 1) {
                // Ad rows are filled only when the context is a YoutubeMoviesListActivity, since
                // its ad helpers and appPrefernce are used. In any other context the row keeps its
                // inflated layout.
                if (context instanceof YoutubeMoviesListActivity) {
                    ((YoutubeMoviesListActivity) context).showNativeAdAdapter(holder.native_ad_container, holder.my_template, holder.fb, holder.native_ad_container);
                    if (((YoutubeMoviesListActivity) context).appPrefernce.showMaxNative()) {
                        // The container is shown before loading, so a failed load leaves it
                        // visible but empty.
                        holder.nativeAdContainer.setVisibility(View.VISIBLE);
                        nativeAdLoader = new MaxNativeAdLoader(((YoutubeMoviesListActivity) context).appPrefernce.maxNativeId(), context);
                        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                            @Override
                            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                                // Clean up any pre-existing native ad to prevent memory leaks.
                                if (nativeAd != null) {
                                    nativeAdLoader.destroy(nativeAd);
                                }

                                // Save ad for cleanup.
                                nativeAd = ad;

                                // Add ad view to view.
                                holder.nativeAdContainer.removeAllViews();
                                // Clearing the container first means a recycled row holds only
                                // this ad view.
                                holder.nativeAdContainer.addView(nativeAdView);
                            }

                            @Override
                            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                            }

                            @Override
                            public void onNativeAdClicked(final MaxAd ad) {
                                // Optional click callback
                            }
                        });
                        // The listener above fills this holder's container when onNativeAdLoaded
                        // is called.
                        nativeAdLoader.loadAd();
                    }
                }

            } else {
                // pos / 3 is integer division, so the data index is pos - pos/3. Ads sit at 2, 5,
                // 8, so positions 0, 1, 3, 4, 6 map to data 0, 1, 2, 3, 4.
                holder.txtTitle.setText(data.get(pos - pos / 3).getY_Movies_Title());
                holder.txtTitle.setSelected(true);

                Glide.with(context).load(data.get(pos - pos / 3).getY_Movies_Image_Url())
                        .placeholder(R.drawable.loading).error(R.drawable.banner_back)
                        .into(holder.imageView);

                // The detail screen reads YoutubeMoviesListActivity.y_Movies_list at the index
                // sent below. In this mode, therefore, data must be in that list's order, because
                // no indexOf lookup is done.
                if (data.get(pos - pos / 3).getId().equals("1")) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, YoutubeDescActivity.class);
                            intent.putExtra("position", pos - pos / 3);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomTabsIntent customTabsIntent;
                            try {
                                customTabsIntent = new CustomTabsIntent.Builder().build();
                                // Pinning the package makes launchUrl throw
                                // ActivityNotFoundException when that app is absent. The catch
                                // retries unpinned, so the system chooses any handler.
                                customTabsIntent.intent.setPackage("com.android.chrome");
                                customTabsIntent.launchUrl(context, Uri.parse(data.get(pos - pos / 3).getY_Movies_Video_ID()));

                            } catch (ActivityNotFoundException ex) {
                                customTabsIntent = new CustomTabsIntent.Builder().build();
                                customTabsIntent.launchUrl(context, Uri.parse(data.get(pos - pos / 3).getY_Movies_Video_ID()));
                            }

                        }
                    });
                }

                // The loop runs data.size() + 1 times and adds the same 20 strings each time. One
                // bind is therefore enough to make the list long enough for any data index, and
                // index k holds string k % 20. For example, data index 23 gets the string at 23 %
                // 20 = 3, the fourth one.
                for (int i = 0; i <= data.size(); i++) {
                    arraylist.add("#FFEB3B");
                    arraylist.add("#E9576F");
                    arraylist.add("#51B9B7");
                    arraylist.add("#6F3B94");
                    arraylist.add("#FF4081");
                    arraylist.add("#C62168");
                    arraylist.add("#FFD662");
                    arraylist.add("#6A1B9A");
                    arraylist.add("#689F38");
                    arraylist.add("#00539C");
                    arraylist.add("#FF3D00");
                    arraylist.add("#64B5F6");
                    arraylist.add("#FF6F61");
                    arraylist.add("#F9A825");
                    arraylist.add("#81C784");
                    arraylist.add("#FE840E");
                    arraylist.add("#E040FB");
                    arraylist.add("#3E2723");
                    arraylist.add("#E74C3C");
                    arraylist.add("#6D4C41");
                }

                // Color.parseColor reads the "#RRGGBB" strings above. Because the index is the
                // data index, an item keeps its color whichever row it lands in.
                holder.cvVideoList.setCardBackgroundColor(Color.parseColor(arraylist.get(pos - pos / 3)));
            }

        } else {
            // In one-to-one mode, row pos is data index pos and there are no ad rows.
            holder.txtTitle.setText(data.get(pos).getY_Movies_Title());
            holder.txtTitle.setSelected(true);

            Glide.with(context).load(data.get(pos).getY_Movies_Image_Url())
                    .placeholder(R.drawable.loading).error(R.drawable.banner_back)
                    .into(holder.imageView);

            if (data.get(pos).getId().equals("1")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, YoutubeDescActivity.class);
                        // The detail screen indexes YoutubeMoviesListActivity.y_Movies_list, which
                        // data may hold in another order.
                        intent.putExtra("position", YoutubeMoviesListActivity.y_Movies_list.indexOf(data.get(pos)));
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomTabsIntent customTabsIntent;
                        if (data.get(pos).getY_Movies_Video_ID().startsWith("https://")) {
                            try {
                                customTabsIntent = new CustomTabsIntent.Builder().build();
                                // As in the ad-mode branch, the pinned launch falls back to an
                                // unpinned one on ActivityNotFoundException.
                                customTabsIntent.intent.setPackage("com.android.chrome");
                                customTabsIntent.launchUrl(context, Uri.parse(data.get(pos).getY_Movies_Video_ID()));

                            } catch (ActivityNotFoundException ex) {
                                customTabsIntent = new CustomTabsIntent.Builder().build();
                                customTabsIntent.launchUrl(context, Uri.parse(data.get(pos).getY_Movies_Video_ID()));
                            }
                        }
                    }
                });
            }

            // This is the same color table as in the ad branch, and here entry pos gets string pos
            // % 20.
            for (int i = 0; i <= data.size(); i++) {
                arraylist.add("#FFEB3B");//yellow
                arraylist.add("#E9576F");
                arraylist.add("#51B9B7");
                arraylist.add("#6F3B94");
                arraylist.add("#FF4081");
                arraylist.add("#C62168");
                arraylist.add("#FFD662");
                arraylist.add("#6A1B9A");
                arraylist.add("#689F38");
                arraylist.add("#00539C");
                arraylist.add("#FF3D00");
                arraylist.add("#64B5F6");
                arraylist.add("#FF6F61");
                arraylist.add("#F9A825");
                arraylist.add("#81C784");
                arraylist.add("#FE840E");
                arraylist.add("#E040FB");
                arraylist.add("#3E2723");
                arraylist.add("#E74C3C");
                arraylist.add("#6D4C41");
            }

            holder.cvVideoList.setCardBackgroundColor(Color.parseColor(arraylist.get(pos)));
        }
    }

    @Override
    public int getItemViewType(int i) {
        if (MainActivity.RECYCLER_VIEW_ADS && id == 0) {
            // Rows 2, 5, 8 and so on are ad rows. With i = 5, 6 % 3 == 0 gives an ad row, while i
            // = 4 gives 5 % 3 == 2 and a content row.
            return (i + 1) % 3 == 0 ? 1 : 0;
        }
        // The base implementation returns 0, so in the other modes every row is a content row.
        return super.getItemViewType(i);
    }

    @Override
    public int getItemCount() {
        if (MainActivity.RECYCLER_VIEW_ADS && id == 0) {
            additionalContent = 0;
            if (data.size() > 0) {
                // Up to 2 items add no extra rows. Above that, size/2 rows are added, truncated.
                // For example, 10 items give 15 rows with ads at 2, 5, 8, 11, 14, and 7 items give
                // 10 rows.
                if (data.size() > 2) {
                    adInterval = 2;
                    // Dividing as double and then casting truncates, the same as integer division:
                    // 7 / 2.0 = 3.5 becomes 3.
                    double v = (double) data.size() / (double) adInterval;
                    additionalContent = (int) v;
                }
            }
            // The extra rows equal the ad rows that getItemViewType marks within this count, so
            // every content row maps through pos - pos / 3 to an index below data.size(). For
            // example, 6 items give 9 rows, 3 of them ads.
            return data.size() + additionalContent;
        } else {
            return data.size();
        }
    }

    /**
     * One holder type serves all three layouts. Each field is the view with that id in the
     * inflated layout, or null when the layout has none.
     */
    class viewholder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView txtTitle;
        public CardView cvVideoList;
        TemplateView my_template;
        CardView native_ad_container;
        RelativeLayout fb;
        FrameLayout nativeAdContainer;

        public viewholder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.More_image);
            txtTitle = itemView.findViewById(R.id.tvTitle);
            cvVideoList = itemView.findViewById(R.id.cards);
            my_template = itemView.findViewById(R.id.my_template);
            native_ad_container = itemView.findViewById(R.id.native_ad_container);
            fb = itemView.findViewById(R.id.fb);
            nativeAdContainer = itemView.findViewById(R.id.MAX_native_ad_layout);
        }
    }
}
