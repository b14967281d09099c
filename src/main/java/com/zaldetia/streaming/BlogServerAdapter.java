/*
 * Renders server rows for blog entries and, when a row's llDownload area is tapped, opens the
 * entry's link in a way chosen by its id. The constructor stores the list and context, and
 * onBindViewHolder fills the two labels and attaches the click handler. Ids "1" and "3" open
 * in-app activities with different extra keys, and "2" opens a Custom Tab.
 */
package com.zaldetia.streaming;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.Models.BlogMoviesModel;

import java.util.ArrayList;

// server list adapter
public class BlogServerAdapter extends RecyclerView.Adapter<BlogServerAdapter.ViewHolder> {
    /**
     * This is the same list instance the activity received; getItemCount and every bind read it
     * directly.
     */
    ArrayList<BlogMoviesModel> list;
    Context context;


    public BlogServerAdapter(ArrayList<BlogMoviesModel> list, Context context) {
        this.list = list;
        this.context = context;

    }


    @Override
    public BlogServerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.blog_movies_server_item,parent,false);
        return new BlogServerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BlogServerAdapter.ViewHolder holder,final int position) {

        holder.server_title.setText(list.get(position).getBlog_Server_Title());
        holder.server_btn.setText(list.get(position).getBlog_Server_Btn_Text());


        // Only the llDownload area reacts to taps, not the whole row. The handler reads the entry
        // at the position captured at bind time.
        holder.llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



              // The id chooses the opener: "1" gives Advanced_WebViewActivity, "2" gives a Custom
              // Tab and "3" gives WebviewActivity. Any other id does nothing.
              if(list.get(position).getId().equals("1"))
              {

                  Intent intent = new Intent(context,Advanced_WebViewActivity.class);
                  // The URL goes under the key "blog_link", unlike the "WebView_Link" key used for
                  // id "3".
                  intent.putExtra("blog_link",list.get(position).getBlog_Server_Link());
                  context.startActivity(intent);

              }
              else if(list.get(position).getId().equals("2"))
              {
                  try {
                      CustomTabsIntent.Builder customTabBuilder = new CustomTabsIntent.Builder();
                      CustomTabsIntent customTabsIntent = customTabBuilder.build();
                      // Pinning the package limits the tab to Chrome. When no activity in that
                      // package can handle the intent, launchUrl throws ActivityNotFoundException,
                      // which the catch below handles.
                      customTabsIntent.intent.setPackage("com.android.chrome");
                      customTabsIntent.launchUrl(context, Uri.parse(list.get(position).getBlog_Server_Link()));
                  } catch (ActivityNotFoundException e) {
                      // Chrome tab isn't available. Open a browser
                      CustomTabsIntent.Builder customTabBuilder = new CustomTabsIntent.Builder();
                      // A fresh builder leaves the package unset, so the system resolves the URL
                      // to any app that can view it.
                      CustomTabsIntent customTabsIntent = customTabBuilder.build();
                      customTabsIntent.launchUrl(context, Uri.parse(list.get(position).getBlog_Server_Link()));
                  }
              }

              else if(list.get(position).getId().equals("3"))
              {
                  Intent intent = new Intent(context,WebviewActivity.class);
                  intent.putExtra("WebView_Link",list.get(position).getBlog_Server_Link());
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

        TextView server_title,server_btn;
        LinearLayout llDownload;

        public ViewHolder(View itemView) {
            super(itemView);

            server_title = itemView.findViewById(R.id.server_title);
            server_btn = itemView.findViewById(R.id.server_btn);
            llDownload = itemView.findViewById(R.id.llDownload);
        }
    }

}
