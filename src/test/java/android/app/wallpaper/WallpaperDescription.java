/*
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in
 * its method signatures, so WallpaperManager can't load on SDK 35 without it. Nothing uses it.
 */
package android.app.wallpaper;

/**
 * Only the class's presence under this exact package and name matters.
 */
public final class WallpaperDescription {
}
