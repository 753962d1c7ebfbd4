/*
 * Static queries on storage state and platform level, from which a caller picks a way to set a
 * wallpaper, plus a launcher for the system's picker.
 */
package com.go.jojosiwa.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

/** What the device offers for setting a picture as wallpaper. */
public final class WallpaperSupport {

    /**
     * The set-as chooser hands other apps a copy in shared storage, so it needs that storage
     * mounted.
     */
    public static boolean supportsChooser() {
        // Read-only storage reports MEDIA_MOUNTED_READ_ONLY and so answers false; the storage
        // permission is not checked here.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Before Gingerbread, when no app takes the chooser, the system's wallpaper picker is offered
     * instead, where the copy just saved can be picked. Later versions set the picture directly.
     */
    public static boolean hasFallback() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
    }

    public static void showFallback(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_SET_WALLPAPER));
    }
}
