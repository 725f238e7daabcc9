// Stand-in for a Google Analytics tracker: hits go to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        // Only logs; a real tracker sends the hit on to Google Analytics.
        Log.d("Tracker", trackingId + " " + screenName + " " + params.get("hitType"));
    }
}
