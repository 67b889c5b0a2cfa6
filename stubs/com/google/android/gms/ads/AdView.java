/*
 * Stand-in for the banner view of the ads library, which no registry here serves. It serves no
 * ads: a loaded request shows as a plain grey bar where the banner stands.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFF808080);
    }
}
