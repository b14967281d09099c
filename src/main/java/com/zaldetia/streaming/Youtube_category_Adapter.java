/*
 * Shows one row per category, with its name and image, on the YouTube category screen. A tap asks
 * the hosting YoutubeMoviesCategoryActivity to show its interstitials. The interstitial callback
 * then opens YoutubeMoviesListActivity, passing the category name that the list screen matches
 * against the shared movie list.
 */
package com.zaldetia.streaming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldetia.streaming.Models.YoutubeMoviesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class Youtube_category_Adapter extends RecyclerView.Adapter<Youtube_category_Adapter.ViewHolder> {

    ArrayList<YoutubeMoviesModel> list;
    Context context;
    /**
     * The list is kept by reference, not copied.
     */
    public Youtube_category_Adapter(ArrayList<YoutubeMoviesModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.movies_cat_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.Category.setText(list.get(position).getY_Movies_Category());
        holder.Category.setSelected(true);
        // If the category image fails to load, the launcher icon is shown instead.
        Glide.with(context).load(list.get(position).getY_Movies_Category_Image()).error(R.mipmap.ic_launcher).into(holder.CategoryIMage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing unless the adapter was built with a
                // YoutubeMoviesCategoryActivity as its context, because the ad calls need that
                // activity.
                if (context instanceof YoutubeMoviesCategoryActivity) {
                    ((YoutubeMoviesCategoryActivity) context).showMAXInterstitial(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            return null;
                        }
                    });

                    ((YoutubeMoviesCategoryActivity) context).showInterstitialAd((YoutubeMoviesCategoryActivity) context, new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            Intent intent = new Intent(context, YoutubeMoviesListActivity.class);
                            intent.putExtra("category", list.get(position).getY_Movies_Category());
                            context.startActivity(intent);
                            return null;
                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView Category;
        ImageView CategoryIMage;

        public ViewHolder(View itemView) {
            super(itemView);
            Category = itemView.findViewById(R.id.txt_cat);
            CategoryIMage = itemView.findViewById(R.id.iv_cat);
        }
    }
}
