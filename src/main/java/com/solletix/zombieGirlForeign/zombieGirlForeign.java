/*
 * Hosts the cocos2d-x game in an Android activity, adds two AdMob banners, and exposes static
 * methods that drive the big banner, interstitial ads and Analytics screen hits. onCreate builds
 * one shared ad request and adds a bottom banner and a centred medium rectangle, which starts
 * hidden. It also creates a placeholder interstitial and sends a first screen hit. Static fields
 * hold the activity, big banner, interstitial and request, so onCreate must run before any static
 * method is called. View changes are posted with runOnUiThread, so callers need not be on the UI
 * thread, and the lifecycle callbacks pause, resume and destroy both banners.
 */
package com.solletix.zombieGirlForeign;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class zombieGirlForeign extends Cocos2dxActivity {

    static {
        // Loads the native game library when the class is first loaded, before any activity
        // instance exists.
        System.loadLibrary("cocos2dcpp");
    }

    static zombieGirlForeign _activity = null;

    Tracker mTracker;

    // ------------------バナー広告用-----------------------//
    private AdView adView;
    private static AdView adViewBig;
    /**
     * Both banner views load this same ad unit id.
     */
    private static String admob_id_banner = "ca-app-pub-0000000000000000/0000000000";

    // ------------------インターステャル広告用-----------------------//
    static String admob_id_inter = "ca-app-pub-0000000000000000/1111111111";
    static InterstitialAd interstitial;

    /**
     * Built once in onCreate and reused for every banner and interstitial load.
     */
    static AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The latest instance is kept, and showAdmobInter always posts to that activity.
        _activity = this;
        adRequest = new AdRequest.Builder().build();

        // adViewを準備
        adView = new AdView(this);
        adView.setAdUnitId(admob_id_banner);
        adView.setAdSize(AdSize.BANNER);
        FrameLayout.LayoutParams admobParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        // Anchors the small banner at the bottom centre of the content frame.
        admobParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;


        addContentView(adView, admobParams);
        // 広告をロード
        adView.loadAd(adRequest);
        adViewBig = new AdView(this);
        adViewBig.setAdUnitId(admob_id_banner);
        adViewBig.setAdSize(AdSize.MEDIUM_RECTANGLE);
        FrameLayout.LayoutParams admobParamsBig = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        admobParamsBig.gravity = Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL;
        addContentView(adViewBig, admobParamsBig);
        adViewBig.loadAd(adRequest);
        // The big banner is added and loaded but then hidden and paused until showAdmobBannerBig
        // reveals it.
        eraseAdmobBannerBig();

        interstitial = new InterstitialAd(this);
        sendScreen("LoadScene");
    }


       @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // zombieGirlForeign should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    // ---------------------インターステャル広告 ----------------------//
    public static void displayInterstitial(){
        if (interstitial.isLoaded()){
            interstitial.show();
        }
    }

    /**
     * If the current interstitial is loaded, it is shown at once. Otherwise it is replaced by a
     * new one, which is loaded with the shared request and shows itself through
     * displayInterstitial once loading completes.
     */
    public static void showAdmobInter(){
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitial.isLoaded()){
                    interstitial.show();
                } else {
                    interstitial = new InterstitialAd(_activity);
                    interstitial.setAdUnitId(admob_id_inter);
                    // 広告の読み込み。
                    interstitial.loadAd(adRequest);
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded(){
                            displayInterstitial();
                        }
                    });
                }
            }
        });
    }
    public static void initAdmobBannerBig(){
    }
    public static void showAdmobBannerBig(){
        // Posts through cocos2d-x's current context rather than _activity, so that context must be
        // an Activity.
        Activity activity = (Activity)Cocos2dxActivity.getContext();
        activity.runOnUiThread(new Runnable() {
            public void run() {
                adViewBig.resume();
                adViewBig.setVisibility(AdView.VISIBLE);
            }
        });
    }
    public static void eraseAdmobBannerBig(){
        Activity activity = (Activity)Cocos2dxActivity.getContext();
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Pausing before hiding keeps the hidden view idle, and onResume keeps it paused
                // while it stays hidden.
                adViewBig.pause();
                adViewBig.setVisibility(AdView.GONE);
            }
        });
    }
    // -------------------------------------------------------------//
    @Override
    public void onPause() {
        adView.pause();
        adViewBig.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible big banner is resumed, so one hidden by eraseAdmobBannerBig stays paused
        // after the app returns.
        if (adViewBig.getVisibility() == AdView.VISIBLE) {
            adViewBig.resume();
        }
        adView.resume();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        adViewBig.destroy();
        super.onDestroy();
    }

    // -----------------GoogleAnalytics------------------//
    synchronized Tracker getTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }

    public static void sendScreen(String screenName) {
        // tracker: cocos2dxからmTrackerを他のActivityクラスより呼び出す
        zombieGirlForeign activity = (zombieGirlForeign) getContext();
        Tracker t = activity.getTracker();
        if (t != null) {
            // The screen name stays set on the tracker, so this and later hits carry it until the
            // next call.
            t.setScreenName(screenName);
            t.send(new HitBuilders.AppViewBuilder().build());
            Log.d("GoogleAnalytics", "GoogleAnalytics Send OK");
        } else {
            Log.d("GoogleAnalytics", "GoogleAnalytics Tracker is NULL");
        }
    }
}
