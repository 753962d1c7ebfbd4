/*
 * Screens call get with a fresh ImageLoadTask. On a miss the task runs, and once the picture is
 * decoded it hands it back through put, so the next get for that path hits. The first getInstance
 * call fixes the byte limit for the rest of the process.
 */
package com.go.jojosiwa.wallpaper;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

/** Decoded pictures by asset path, shared by the whole process. */
public final class ImageCache {

    private static ImageCache instance;
    private final LruCache<String, BitmapDrawable> cache;

    private ImageCache(int maxBytes) {
        cache = new LruCache<String, BitmapDrawable>(maxBytes) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                // Each entry weighs its bitmap's bytes, so the limit counts bytes, not pictures.
                return value.getBitmap().getByteCount();
            }
        };
    }

    public static synchronized ImageCache getInstance(Context context) {
        if (instance == null) {
            // A memory class of 64 MB gives 64 * 1024 * 1024 / 8 = 8388608 bytes.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // An eighth of the app's memory class, in bytes.
            instance = new ImageCache(am.getMemoryClass() * 1024 * 1024 / 8);
        }
        return instance;
    }

    /** Answers the cached drawable, or starts the task that loads it and answers null. */
    public BitmapDrawable get(String filename, ImageLoadTask task) {
        BitmapDrawable drawable = cache.get(filename);
        if (drawable == null) {
            // An AsyncTask runs only once, so each call needs a new task; two misses before the
            // first load ends start two loads.
            task.execute();
        }
        return drawable;
    }

    void put(String filename, BitmapDrawable drawable) {
        cache.put(filename, drawable);
    }
}
