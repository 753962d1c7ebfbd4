/*
 * Static helper with no state; each call reads Build.VERSION.SDK_INT again.
 */
package com.go.jojosiwa.wallpaper;

import android.os.Build;

public final class DeviceChecker {

    /**
     * True on Android versions before WallpaperManager (API 5), where this app can't set a
     * wallpaper.
     */
    public static boolean isRestricted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR;
    }
}
