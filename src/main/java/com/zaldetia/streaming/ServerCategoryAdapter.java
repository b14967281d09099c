/*
 * Shows each movie category from the list as one tappable text row. A tap works only when the
 * context is a Server_Movies_Category_Activity: it asks that activity for its MAX interstitial,
 * then calls showInterstitialAd with a callback that opens ListActivity_ServerMovies for that
 * row's category.
 */
package com.zaldetia.streaming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.Models.ServerMoviesModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ServerCategoryAdapter extends RecyclerView.Adapter<ServerCategoryAdapter.ViewHolder> {

    /**
     * Stored by reference, so this is the caller's own list, not a copy.
     */
    ArrayList<ServerMoviesModel> list;
    Context context;

    public ServerCategoryAdapter(ArrayList<ServerMoviesModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.blog_movies_itemview,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.Category.setText(list.get(position).getCategory());
        // Marking the label selected lets it scroll when its layout uses marquee ellipsizing.
        holder.Category.setSelected(true);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With any other kind of context the tap does nothing, because both ad calls and
                // the navigation go through that activity.
                if (context instanceof Server_Movies_Category_Activity) {

                    ((Server_Movies_Category_Activity) context).showMAXInterstitial(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            return null;
                        }
                    });
                    ((Server_Movies_Category_Activity) context).showInterstitialAd((Server_Movies_Category_Activity)context, new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            // Uses the position captured when this row was bound, and passes that
                            // row's category under the key category.
                            Intent intent = new Intent(context,ListActivity_ServerMovies.class);
                            intent.putExtra("category",list.get(position).getCategory());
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
