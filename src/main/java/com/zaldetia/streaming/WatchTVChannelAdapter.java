/*
 * Binds a list of WatchTVModel entries to rows that show each channel's name and logo, and makes
 * each row open its channel URL when tapped. The entry's id picks how the URL opens. "1" starts
 * Advanced_WebViewActivity with a "blog_link" extra, "2" opens the URL in a Custom Tab, and "3"
 * starts WebviewActivity with the "WebView_Link" extra that screen reads. Any other id makes the
 * tap do nothing.
 */
package com.zaldetia.streaming;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldetia.streaming.Models.WatchTVModel;

import java.util.ArrayList;

public class WatchTVChannelAdapter extends RecyclerView.Adapter<WatchTVChannelAdapter.ViewHolder> {

    /**
     * Stored by reference from the constructor. getItemCount and every bind read it directly, so
     * exactly list.size() rows are shown.
     */
    ArrayList<WatchTVModel> list;
    Context context;

    public WatchTVChannelAdapter(ArrayList<WatchTVModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.movies_cat_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.Category.setText(list.get(position).getChannelName());
        // Selecting the TextView lets a marquee ellipsize scroll the channel name, if the layout
        // sets one.
        holder.Category.setSelected(true);

        // If the logo fails to load, the launcher icon is shown in its place.
        Glide.with(context).load(list.get(position).getChannelLogo()).error(R.mipmap.ic_launcher).into(holder.CategoryIMage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                CustomTabsIntent customTabsIntent;
                // Ids are compared as strings. A null id throws NullPointerException when the row
                // is tapped, not when it is bound.
                if (list.get(position).getId().equals("1")) {
                    intent = new Intent(context, Advanced_WebViewActivity.class);
                    intent.putExtra("blog_link", list.get(position).getChannelUrl());
                    context.startActivity(intent);
                } else if (list.get(position).getId().equals("2")) {

                    if (list.get(position).getChannelUrl().startsWith("https://")) {
                        try {
                            customTabsIntent = new CustomTabsIntent.Builder().build();
                            // Pinning the package makes launchUrl throw ActivityNotFoundException
                            // when that app is absent. The catch then retries with an unpinned
                            // intent, so the system picks any handler for the URL.
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.launchUrl(context, Uri.parse(list.get(position).getChannelUrl()));
                        } catch (ActivityNotFoundException ex) {
                            customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(context, Uri.parse(list.get(position).getChannelUrl()));
                        }
                    }

                } else if (list.get(position).getId().equals("3")) {
                    intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("WebView_Link", list.get(position).getChannelUrl());
                    context.startActivity(intent);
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            Category = itemView.findViewById(R.id.txt_cat);
            CategoryIMage = itemView.findViewById(R.id.iv_cat);
        }
    }

}
