/*
 * Stand-in for the ad network, which can't be had here: it loads and shows no ad and leaves the
 * ad slot empty.
 */
package com.go.jojosiwa.wallpaper;

import android.app.Activity;
import android.widget.LinearLayout;

public final class AdManager {

    public static void loadAd(Activity activity, LinearLayout adLayout) {
    }
}
