// Stand-in for an AdMob interstitial: loads later on the main looper; showing it is logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    /**
     * The context is ignored in this stub.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest adRequest) {
        // Always succeeds one main-looper turn later; a real load fetches over the network and can
        // fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            Log.d("InterstitialAd", "loaded " + adUnitId);
            adListener.onAdLoaded();
        });
    }

    public void show() {
        loaded = false;
        Log.d("InterstitialAd", "shown " + adUnitId);
    }
}
