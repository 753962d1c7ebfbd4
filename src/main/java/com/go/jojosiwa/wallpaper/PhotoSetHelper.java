/*
 * Static helper with no state; each call reads the extra from the current intent again.
 */
package com.go.jojosiwa.wallpaper;

import android.app.Activity;

public final class PhotoSetHelper {

    /** The photo set's id from the intent that started the screen, or -1 when it names none. */
    public static int getPhotoSetId(Activity activity) {
        return activity.getIntent().getIntExtra("photo_set_id", -1);
    }
}
