package com.zaldetia.streaming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    @Test
    public void watchTvOpensAChannelOfTheTappedCategory() throws Exception {
        MainActivity home = App.home();
        home.clickCat0(null);
        WatchTVCategoryActivity categories = App.next(WatchTVCategoryActivity.class);
        RecyclerView list = App.list(categories, R.id.recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        App.row(list, 1).performClick();
        WatchTVChannelActivity channels = App.next(WatchTVChannelActivity.class);
        RecyclerView channelList = App.list(channels, R.id.recyclerviewC);
        assertEquals(3, channelList.getAdapter().getItemCount());
    }
}
