// Stand-in for the native ad template view of the ads library: no ad network is part of this
// project, so it is a plain FrameLayout for the layouts.
package com.newAds2021.nativeadtemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
