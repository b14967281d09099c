/*
 * Lists the distinct blog categories, one clickable row each, and opens the entries of the tapped
 * category. The category list (list) supplies the rows, and the complete entry list (AllList) is
 * kept for filtering on a click. On a tap, the matching entries are collected and both
 * interstitial calls of the hosting Blog_MoviesCategory_Activity are made. The callback of the
 * second call ships the entries to BlogMovie__ServerActivity under the key "blog_data".
 */
package com.zaldetia.streaming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.Models.BlogMoviesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class Adapter_Blog_category extends RecyclerView.Adapter<Adapter_Blog_category.ViewHolder> {
    /**
     * list holds one model per category and drives the row count; AllList holds every entry and is
     * read only when a row is clicked.
     */
    ArrayList<BlogMoviesModel> list,AllList;
    Context context;


    public Adapter_Blog_category(ArrayList<BlogMoviesModel> list, Context context, ArrayList<BlogMoviesModel> allList) {
        this.list = list;
        this.context = context;
        AllList = allList;
    }


    @Override
    public Adapter_Blog_category.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.blog_movies_itemview,parent,false);
        return new Adapter_Blog_category.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final Adapter_Blog_category.ViewHolder holder, final int position) {

        holder.Category.setText(list.get(position).getBlog_Category());
        // Marks the label selected, because a TextView set to marquee ellipsizing only scrolls
        // while it is selected.
        holder.Category.setSelected(true);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh for each click from the entries whose category equals the tapped
                // row's, in AllList order. For example, AllList categories [A, B, A] and a tap on
                // A give the first and third entries. The categories come from this same full
                // list, so the result holds at least one entry.
                final ArrayList<BlogMoviesModel> AllListData = new ArrayList<>();
                for(int i=0;i<AllList.size();i++)
                {
                    if(list.get(position).getBlog_Category().equals(AllList.get(i).getBlog_Category()))//collecting all entries of the clicked category
                    {
                        AllListData.add(AllList.get(i));
                    }
                }


                // With any other host context, the click has no effect.
                if(context instanceof Blog_MoviesCategory_Activity)
                {
                    ((Blog_MoviesCategory_Activity)context).showMAXInterstitial(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            return null;
                        }
                    });
                    ((Blog_MoviesCategory_Activity)context).showInterstitialAd((Blog_MoviesCategory_Activity) context, new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            // Runs only if showInterstitialAd invokes this callback, so the
                            // navigation depends on that call.
                            Intent intent = new Intent(context,BlogMovie__ServerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("blog_data",AllListData);
                            intent.putExtras(bundle);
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

        public ViewHolder(View itemView) {
            super(itemView);


            Category = itemView.findViewById(R.id.txt_cat);
        }
    }

}
