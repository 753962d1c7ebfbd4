/*
 * Single place where screens start other screens; the intent is passed on unchanged.
 */
package com.go.jojosiwa.wallpaper;

import android.app.Activity;
import android.content.Intent;

public final class Navigator {

    public static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
