package com.zaldetia.streaming;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zaldetia.streaming.Models.YoutubeMoviesModel;

import java.util.ArrayList;

public class YoutubeMoviesSearchAdapter extends RecyclerView.Adapter<YoutubeMoviesSearchAdapter.viewholder> implements Filterable {

    /**
     * data is what is shown and is cleared and refilled by the filter; backup keeps the full set
     * from construction and is never changed.
     */
    ArrayList<YoutubeMoviesModel> data,backup;
    /**
     * Card colours indexed by adapter position; entries are only ever appended, never removed.
     */
    public  ArrayList<String> arraylist;
    Context context;

    public YoutubeMoviesSearchAdapter(Context context,ArrayList<YoutubeMoviesModel> data){
        this.context=context;
        this.data=data;
        // A copy, so clearing data during filtering does not empty the source the filter searches.
        backup=new ArrayList<>(data);
        arraylist=new ArrayList<>();
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.home_itemview,parent,false);
        return new viewholder(view);

    }

    @Override
    public void onBindViewHolder(viewholder holder, int pos) {
        holder.txtTitle.setText(data.get(pos).getY_Movies_Title());
        holder.txtTitle.setSelected(true);
        Glide.with(context).load(data.get(pos).getY_Movies_Image_Url()).placeholder(R.drawable.loading).error(R.drawable.banner_back).into(holder.imageView);

        // equals is called on the id, so each entry needs a non-null id.
        if (data.get(pos).getId().equals("1")) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i=new Intent(context,Play_movies_Activity.class);
                    i.putExtra("videoId",data.get(pos).getY_Movies_Video_ID());
                    context.startActivity(i);
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.get(pos).getY_Movies_Video_ID().startsWith("https://")) {
                        try {
                            CustomTabsIntent intent = new CustomTabsIntent.Builder()
                                    .build();

                            // Pins the tab to the Chrome package; when that throws
                            // ActivityNotFoundException, the fallback below launches the same URL
                            // without a package.
                            intent.intent.setPackage("com.android.chrome");

                            intent.launchUrl(context, Uri.parse(data.get(pos).getY_Movies_Video_ID()));

                        } catch (ActivityNotFoundException e) {
                            CustomTabsIntent intent2 = new CustomTabsIntent.Builder()
                                    .build();

                            intent2.launchUrl(context, Uri.parse(data.get(pos).getY_Movies_Video_ID()));
                        }
                    }
                }
            });
        }

        // Each pass appends a block of 20 colours and runs data.size()+1 times, on every bind.
        // With 3 items, one bind adds 80 entries. Because every block is identical, index pos
        // always holds block entry pos mod 20: position 21 gets "#E9576F", like position 1.
        for(int i=0;i<=data.size();i++)
        {
            arraylist.add("#FFEB3B");//Yellow
            arraylist.add("#E9576F");//pink
            arraylist.add("#51B9B7");//lightblue
            arraylist.add("#6F3B94");//Violet
            arraylist.add("#FF4081");//pink

            /// 2nd Color/////
            arraylist.add("#C62168");//PINK
            arraylist.add("#FFD662");
            arraylist.add("#6A1B9A");//violet
            arraylist.add("#689F38");//Green
            arraylist.add("#00539C");//Deep BLue
            arraylist.add("#FF3D00");//Orange
            arraylist.add("#64B5F6");//LightBlue
            arraylist.add("#FF6F61");//PInk
            arraylist.add("#F9A825");//yellow
            arraylist.add("#81C784");//GReen
            arraylist.add("#FE840E");//ORange
            /// 3rd Color/////
            arraylist.add("#E040FB");//PINK
            arraylist.add("#3E2723");//BROWN
            arraylist.add("#E74C3C");//RED
            arraylist.add("#6D4C41");//BROWN
        }
        holder.cvVideoList.setCardBackgroundColor(Color.parseColor(arraylist.get(pos)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * performFiltering runs on a worker thread under android.widget.Filter, and publishResults
     * runs on the UI thread. Only publishResults touches the shown list.
     */
    Filter filter=new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {

            ArrayList<YoutubeMoviesModel> fildata=new ArrayList<>();
            // An empty keyword restores every backup entry; otherwise matching is a
            // case-insensitive substring test on the title.
            if(keyword.toString().isEmpty())
            {
                fildata.addAll(backup);
            }
            else
            {
                for(YoutubeMoviesModel model:backup)
                {
                    if(model.getY_Movies_Title().toLowerCase().contains(keyword.toString().toLowerCase()))
                    {
                        fildata.add(model);
                    }
                }
            }
            FilterResults results=new FilterResults();
            results.values=fildata;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // data is the same list object the caller passed in, so the caller's list is
            // overwritten with the filtered result too.
            data.clear();
            data.addAll((ArrayList<YoutubeMoviesModel>)filterResults.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Holds the image, title and card views found in the home_itemview layout.
     */
    class viewholder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView txtTitle;
        public CardView cvVideoList;

        public viewholder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.More_image);
            txtTitle=itemView.findViewById(R.id.tvTitle);
            cvVideoList=itemView.findViewById(R.id.cards);
        }
    }
}
