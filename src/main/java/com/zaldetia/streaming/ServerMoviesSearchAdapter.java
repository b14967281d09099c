/*
 * Lists server movies as poster-and-title rows and filters them by title. The constructor copies
 * the starting list into backup, and the filter searches that copy. publishResults then rewrites
 * the shared list in place and refreshes, so binding and the count always read the filtered
 * contents. Tapping a poster opens the description screen or the movie's link in a Custom Tab,
 * depending on the movie's id.
 */
package com.zaldetia.streaming;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldetia.streaming.Models.ServerMoviesModel;

import java.util.ArrayList;

public class ServerMoviesSearchAdapter extends RecyclerView.Adapter<ServerMoviesSearchAdapter.ViewHolder> implements Filterable {

    /**
     * This is the same ArrayList the caller passed in. publishResults clears and refills it, so
     * the caller sees the filtered contents too.
     */
    ArrayList<ServerMoviesModel> list;
    Context context;

    public ServerMoviesSearchAdapter(ArrayList<ServerMoviesModel> list, Context context) {
        this.list = list;
        this.context = context;
        // backup is a separate copy taken once here, so filtering never loses entries. Items added
        // to list later are not in it, and no search can find them.
        backup = new ArrayList<>(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.server_movies_list_itemview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Glide.with(context).load(list.get(position).getPosterimage()).into(holder.itemimage);
        holder.ServerTitle.setText(list.get(position).getMovietitle());
        holder.ServerTitle.setSelected(true);

        holder.itemimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Id "1" opens the description screen and id "2" opens the external link. Any
                // other id makes the tap do nothing.
                if (list.get(position).getId().equals("1")){

                    Intent intent = new Intent(context, Server_Movies_DescriptionActivity.class);

                        // The extras use the same keys as the list adapter, including Vote_Count
                        // carrying the duration and two fixed literal strings.
                        intent.putExtra("movies_view",list.get(position).getMovies_view());
                        intent.putExtra("Movieimage", list.get(position).getPosterimage());
                        intent.putExtra("MovieImagePoster",list.get(position).getPosterimage());
                        intent.putExtra("Title",list.get(position).getMovietitle());
                        intent.putExtra("Media_Type",list.get(position).getCategory());
                        intent.putExtra("Popularity","Popularity");
                        intent.putExtra("Vote_Average","vote average");
                        intent.putExtra("Release_Date",list.get(position).getReleasedate());
                        intent.putExtra("Vote_Count",list.get(position).getDuration());
                        intent.putExtra("OverView",list.get(position).getDescription());
                        intent.putExtra("urllinkone",list.get(position).getUrllinkone());
                        intent.putExtra("urllinktwo",list.get(position).getUrllinktwo());
                        intent.putExtra("urllinkthree",list.get(position).getUrllinkthree());
                        intent.putExtra("urllinkfour",list.get(position).getUrllinkfour());
                        intent.putExtra("urllinkfive",list.get(position).getUrllinkfive());
                        intent.putExtra("mailserverlink",list.get(position).getMailserverlink());

                    context.startActivity(intent);

                }else if (list.get(position).getId().equals("2")){

                    // The stored link is parsed and opened as it is. Chrome is asked for first,
                    // and if it is missing, the catch opens the same link with the system's
                    // default handler.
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
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemimage;
        TextView ServerTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            itemimage = itemView.findViewById(R.id.item_image);
            ServerTitle = itemView.findViewById(R.id.ServerTitle);
        }
    }

    ArrayList<ServerMoviesModel> backup;

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread, so only publishResults touches list and the adapter.
     */
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {

            ArrayList<ServerMoviesModel> mfilteredList = new ArrayList<>();
            // An empty keyword restores every backed-up movie. Otherwise matching is a
            // case-insensitive substring test on the title, so "bat" matches "The Batman".
            if (keyword.toString().isEmpty()) {
                mfilteredList.addAll(backup);
            } else {
                for (ServerMoviesModel data : backup) {

                    if (data.getMovietitle().toLowerCase().contains(keyword.toString().toLowerCase())) {

                        mfilteredList.add(data);
                    }

                }

            }
            FilterResults results = new FilterResults();
            results.values = mfilteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // Clearing and refilling, rather than reassigning, keeps the caller's list object in
            // step. notifyDataSetChanged then rebinds every row.
            list.clear();
            list.addAll((ArrayList<ServerMoviesModel>) filterResults.values);
            notifyDataSetChanged();

        }
    };

    @Override
    public Filter getFilter() {
        // Returns the same Filter instance on every call, so all filter requests share it.
        return filter;
    }

}
