/*
 * Builds a search screen over one section's already-loaded movies. onCreate picks an adapter from
 * the "id" extra and hands it a copy of that section's static list. After that, every text change
 * passes the full query to the adapter's Filter.
 */
package com.zaldetia.streaming;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetia.streaming.BaseData.BaseActivity;

import java.util.ArrayList;

/**
 * Searches one section's loaded movies by title: extra "id" 1 the YouTube movies, 0 the server
 * movies.
 */
public class Activity_Search extends BaseActivity {

    EditText edtSearch;
    RecyclerView searchRV;
    /**
     * Typed loosely so that either search adapter fits here. onTextChanged casts it to Filterable,
     * so any adapter assigned here must implement that interface or typing throws
     * ClassCastException.
     */
    RecyclerView.Adapter<?> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        edtSearch = findViewById(R.id.edtSearch);
        searchRV = findViewById(R.id.searchRV);

        // Both calls are empty in BaseActivity, so they show nothing.
        showBannerAd();
        showMAXBanner();

        // The adapters filter their list in place, so each gets a copy of the section's list.
        if (getIntent().getIntExtra("id", 0) == 1) {
            adapter = new YoutubeMoviesSearchAdapter(this, new ArrayList<>(YoutubeMoviesCategoryActivity.Y_Movies_list));
        } else {
            // Any value other than 1 lands here, including a missing extra, since getIntExtra then
            // returns the default 0.
            adapter = new ServerMoviesSearchAdapter(new ArrayList<>(Server_Movies_Category_Activity.S_Movies_list), this);
        }
        searchRV.setLayoutManager(new LinearLayoutManager(this));
        searchRV.setAdapter(adapter);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Fires on every keystroke with the whole current text. An Android Filter runs its
            // filtering off the main thread and publishes results back on it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((Filterable) adapter).getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
