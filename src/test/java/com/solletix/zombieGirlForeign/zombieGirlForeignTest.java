/*
 * Robolectric tests for the zombieGirlForeign activity, checked through the views it adds to the
 * content frame and the lines the ad and analytics stubs write to the log. Each test gets a fresh
 * activity that has been built and run through setup, so the banner load and the first screen hit
 * are already logged when a test starts. Tests that compare whole log lists call ShadowLog.reset
 * first, so only lines from their own calls remain.
 */
package com.solletix.zombieGirlForeign;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class zombieGirlForeignTest {

    static final String BANNER = "ca-app-pub-0000000000000000/0000000000 320x50";
    static final String BIG = "ca-app-pub-0000000000000000/0000000000 300x250";
    /**
     * Taken from the activity's own constant rather than a literal, so the check follows whatever
     * id it uses.
     */
    static final String INTER = zombieGirlForeign.admob_id_inter;

    /**
     * JUnit makes a new test object for each test, so every test gets its own activity.
     */
    ActivityController<zombieGirlForeign> controller = Robolectric.buildActivity(zombieGirlForeign.class).setup();
    ViewGroup content = controller.get().findViewById(android.R.id.content);

    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void launchLaysTheBannerOverTheGlSurface() {
        // Child 0 is the frame Cocos2dxActivity sets as its content view, wrapping the GL surface;
        // the activity's ad views come after it.
        assertEquals(Cocos2dxGLSurfaceView.class, ((ViewGroup) content.getChildAt(0)).getChildAt(0).getClass());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,
                ((FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams()).gravity);
        assertEquals(View.GONE, content.getChildAt(2).getVisibility());
        assertEquals("loaded " + BANNER, log("AdView").get(0));
    }

    @Test
    public void adViewsFollowTheLifecycle() {
        ShadowLog.reset();
        // Pause reaches both ad views, resume only the banner because the big one is hidden, and
        // destroy reaches both.
        controller.pause().resume().destroy();
        assertEquals(asList("paused " + BANNER, "paused " + BIG, "resumed " + BANNER,
                "destroyed " + BANNER, "destroyed " + BIG), log("AdView"));
    }

    @Test
    public void showAdmobInterLoadsThenShows() {
        // The static _activity must follow the new instance after recreate.
        assertEquals(controller.recreate().get(), zombieGirlForeign._activity);
        zombieGirlForeign.displayInterstitial();
        zombieGirlForeign.showAdmobInter();
        // Nothing is logged yet, because the stub posts the load to the main looper;
        // idleMainLooper runs it, and the shown line only comes after loaded.
        assertEquals(asList(), log("InterstitialAd"));
        idleMainLooper();
        assertEquals(asList("loaded " + INTER, "shown " + INTER), log("InterstitialAd"));
    }

    @Test
    public void bannerBigShowsThenErases() {
        ShadowLog.reset();
        zombieGirlForeign.showAdmobBannerBig();
        assertEquals(View.VISIBLE, content.getChildAt(2).getVisibility());
        zombieGirlForeign.eraseAdmobBannerBig();
        assertEquals(View.GONE, content.getChildAt(2).getVisibility());
        assertEquals(asList("resumed " + BIG, "paused " + BIG), log("AdView"));
    }

    @Test
    public void sendScreenHitsWithTheConfiguredId() {
        zombieGirlForeign.sendScreen("GameScene");
        // The LoadScene hit was sent at launch; the id comes from the XML config read by the stub.
        assertEquals(asList("UA-00000000-1 LoadScene screenview", "UA-00000000-1 GameScene screenview"), log("Tracker"));
    }
}
