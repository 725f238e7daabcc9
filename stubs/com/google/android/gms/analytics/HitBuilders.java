// Stand-in for Google Analytics' hit builders.
package com.google.android.gms.analytics;

import java.util.Collections;
import java.util.Map;

public class HitBuilders {

    public static class AppViewBuilder {
        public Map<String, String> build() {
            // Real hit maps store the type under "&t", not "hitType".
            return Collections.singletonMap("hitType", "screenview");
        }
    }
}
