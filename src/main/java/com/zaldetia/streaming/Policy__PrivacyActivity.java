/*
 * Shows the privacy policy text from resources as HTML, alongside native and banner ads.
 */
package com.zaldetia.streaming;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.zaldetia.streaming.BaseData.BaseActivity;

public class Policy__PrivacyActivity extends BaseActivity {

    TextView txt_privacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_privacy);



        showNativeAd();// Native ad
        showMAXSmallNativeAd();
        showLargeBannerAd();
        showMAXBanner();

        txt_privacy=findViewById(R.id.txt_privacy);

        String[] privacyData = getResources().getStringArray(R.array.privacyPolicy);
        // Only the first array element is used. Newlines become <br/> because HTML rendering
        // collapses plain line breaks, and the paragraphs would otherwise run together.
        txt_privacy.setText(Html.fromHtml(privacyData[0].replaceAll("\n", "<br/>")));



    }
}
