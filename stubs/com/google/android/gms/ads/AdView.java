// Stand-in for an AdMob banner: a loaded ad is a solid placeholder; what it does is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Finishes at once and fetches nothing, unlike AdMob, which loads the ad asynchronously over
     * the network.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(adSize == AdSize.BANNER ? Color.DKGRAY : Color.LTGRAY);
        log("loaded");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Always uses the fixed ad size, whatever the parent offers.
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }

    public void pause() {
        log("paused");
    }

    public void resume() {
        log("resumed");
    }

    public void destroy() {
        log("destroyed");
    }

    private void log(String what) {
        Log.d("AdView", what + " " + adUnitId + " " + adSize.width + "x" + adSize.height);
    }
}
