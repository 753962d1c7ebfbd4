/*
 * doInBackground opens and decodes the asset on a worker thread. onPostExecute, back on the main
 * thread, caches the result first. It then shows the picture only if the view's tag still equals
 * this file, so a recycled view never gets a stale picture while the decode still fills the cache.
 */
package com.go.jojosiwa.wallpaper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one picture from the assets off the main thread, puts it in the ImageCache and shows it
 * on the view while the view's tag still names that file.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, BitmapDrawable> {

    private final ImageView view;
    private final String filename;
    private final Resources resources;

    public ImageLoadTask(ImageView view, String filename) {
        this.view = view;
        this.filename = filename;
        // Taken on the main thread at construction, for use in doInBackground.
        this.resources = view.getResources();
    }

    @Override
    protected BitmapDrawable doInBackground(Void... params) {
        try (InputStream in = resources.getAssets().open(filename)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // An undecodable file gives null, as does a read error below; then nothing is cached
            // or shown, and the next lookup tries again.
            return bitmap == null ? null : new BitmapDrawable(resources, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(BitmapDrawable drawable) {
        if (drawable == null) {
            return;
        }
        ImageCache.getInstance(view.getContext()).put(filename, drawable);
        if (filename.equals(view.getTag())) {
            view.setImageDrawable(drawable);
        }
    }
}
