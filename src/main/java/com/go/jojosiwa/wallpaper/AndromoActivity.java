/*
 * Base screen with a fixed start-up order: initActivity calls the subclass's layout, title and ad
 * hooks in turn, and loadBannerAd does nothing unless a subclass overrides it. PreferenceChecker
 * keeps one-shot flags in the private "first_run" preferences file, with one boolean per key.
 */
package com.go.jojosiwa.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. A screen calls initActivity from onCreate before it looks up its
 * views.
 */
public abstract class AndromoActivity extends AppCompatActivity {

    protected abstract boolean isFirstRun();

    protected abstract boolean shouldShowAds();

    protected abstract void setupContentView();

    protected abstract String getActivityTitle();

    public abstract String[] getPhotoClasses();

    public void loadBannerAd() {
    }

    protected void initActivity() {
        // The layout goes in first, so every step after it can find its views, including an
        // overriding loadBannerAd.
        setupContentView();
        setTitle(getActivityTitle());
        if (shouldShowAds()) {
            loadBannerAd();
        }
    }

    public static class PreferenceChecker {

        /** Answers true on the first check of the key, and false on every later one. */
        public boolean check(Context context, String key) {
            SharedPreferences prefs = context.getSharedPreferences("first_run", Context.MODE_PRIVATE);
            // A key that was never stored reads as false, so the first check answers true and
            // stores true for every later check.
            boolean first = !prefs.getBoolean(key, false);
            if (first) {
                prefs.edit().putBoolean(key, true).apply();
            }
            return first;
        }
    }
}
