/*
 * Detail screen for one picture. After the base start-up, onCreate turns the intent's index into
 * an asset path under the gallery folder and asks the shared ImageCache for it. A cache hit is
 * shown at once; a miss starts an ImageLoadTask, which shows the picture once it is decoded. Ads
 * are off.
 */
package com.go.jojosiwa.wallpaper;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

/** Shows the full picture at the "index_position" that Gallery153610.openDetail hands on. */
public class Gallery153610_Content extends AndromoActivity {

    private static AndromoActivity.PreferenceChecker preferenceChecker = new AndromoActivity.PreferenceChecker();

    @Override
    protected boolean isFirstRun() {
        return preferenceChecker.check(this, "none");
    }

    @Override
    protected boolean shouldShowAds() {
        return false;
    }

    @Override
    protected void setupContentView() {
        setContentView(R.layout.photo_detail);
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.Gallery153610_activity_title);
    }

    @Override
    public String[] getPhotoClasses() {
        Resources r = getResources();
        return r.getStringArray(R.array.activity_000_classes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
        // A missing extra gives 0, the first picture; an index outside the file array throws.
        int index = getIntent().getIntExtra("index_position", 0);
        String filename = "Gallery153610/gallery_804611_685324_153610/"
                + getResources().getStringArray(R.array.Gallery153610_photo_files)[index];
        ImageView photo = findViewById(R.id.photo);
        // The tag is set before the lookup, so a load that finishes later can check that the view
        // still wants this file.
        photo.setTag(filename);
        BitmapDrawable cacheDrawable = ImageCache.getInstance(this).get(filename, new ImageLoadTask(photo, filename));
        if (cacheDrawable != null) {
            photo.setImageDrawable(cacheDrawable);
        }
    }
}
