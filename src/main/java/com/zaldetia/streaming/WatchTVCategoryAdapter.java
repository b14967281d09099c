/*
 * Binds distinct TV categories to rows showing a name and an image. On a tap it gathers that
 * category's channels from the full list and opens WatchTVChannelActivity with them. The owning
 * activity is held so interstitials can be shown before navigation, and the channel screen is
 * started only from the interstitial callback. The filtered channels travel as a parcelable list
 * under the key data.
 */
package com.zaldetia.streaming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldetia.streaming.Models.WatchTVModel;

import java.util.ArrayList;

public class WatchTVCategoryAdapter extends RecyclerView.Adapter<WatchTVCategoryAdapter.ViewHolder> {

    /**
     * AllList holds every channel and list holds one entry per category. Each tap collects its
     * channels into a list of its own.
     */
    ArrayList<WatchTVModel> AllList,list;
    /**
     * Used to inflate rows, load images and start the channel screen.
     */
    Context context;
    WatchTVCategoryActivity watchTVCategoryActivity;

    public WatchTVCategoryAdapter(ArrayList<WatchTVModel> list, Context context, ArrayList<WatchTVModel> AllList, WatchTVCategoryActivity watchTVCategoryActivity) {
        this.list = list;
        this.context = context;
        this.AllList = AllList;
        this.watchTVCategoryActivity = watchTVCategoryActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.movies_cat_item,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView Category;
        ImageView CategoryIMage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            Category = itemView.findViewById(R.id.txt_cat);
            CategoryIMage = itemView.findViewById(R.id.iv_cat);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        holder.Category.setText(list.get(position).getCategory());
        holder.Category.setSelected(true);
        // If the category image fails to load, the launcher icon is shown instead.
        Glide.with(context).load(list.get(position).getCategoryImage())
                .error(R.mipmap.ic_launcher)
                .into(holder.CategoryIMage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Gather all channels belonging to the tapped category, for this tap alone
                ArrayList<WatchTVModel> AllListData = new ArrayList<>();
                for (int i=0;i<AllList.size();i++) {

                    // The position captured at bind time picks the category. Matching uses
                    // String.equals, so it is exact and case-sensitive: Sports and sports count as
                    // separate categories.
                    if (list.get(position).getCategory().equals(AllList.get(i).getCategory())) {
                        AllListData.add(AllList.get(i));
                    }
                }

                watchTVCategoryActivity.showMAXInterstitial2(() -> {
                    return null;
                });
                // Navigation waits until showInterstitialAd runs this callback; the MAX callback
                // does nothing.
                watchTVCategoryActivity.showInterstitialAd(watchTVCategoryActivity,() -> {
                    Intent intent = new Intent(context, WatchTVChannelActivity.class);
                    final Bundle bundle = new Bundle();
                    // putParcelableArrayList requires WatchTVModel to be Parcelable; the filtered
                    // list is stored under the key data.
                    bundle.putParcelableArrayList("data", AllListData);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                return null;
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per distinct category, not per channel.
        return list.size();
    }
}
