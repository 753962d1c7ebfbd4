/*
 * Robolectric tests of the gallery grid, its thumbnail loading and the detail screen. Background
 * loads queue on a paused executor, so each test decides when they run. finishLoads drains the
 * executor and then the main looper, where onPostExecute runs. launch and asset are shared with
 * the other test classes.
 */
package com.go.jojosiwa.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void setUp() {
        // From here on every AsyncTask queues on this executor instead of running, until runAll is
        // called.
        ShadowPausedAsyncTask.overrideExecutor(background);
        // The singleton is static, so without this reset cached pictures and the memory limit
        // would carry from one test into the next.
        ReflectionHelpers.setStaticField(ImageCache.class, "instance", null);
    }

    static Gallery153610 launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.go.jojosiwa.wallpaper");
        assertEquals(Gallery153610.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(Gallery153610.class, launcher).setup().get();
    }

    private void finishLoads() {
        // Order matters: runAll finishes the decoding, which posts onPostExecute to the main
        // looper, and idle then runs it.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open("Gallery153610/gallery_804611_685324_153610/" + name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static ImageView thumbnail(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail);
    }

    @Test
    public void opensGridOfThumbnails() throws Exception {
        Gallery153610 activity = launch();
        finishLoads();
        assertEquals("Wallpaper Gallery", activity.getTitle().toString());
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // Three cells are laid out, showing thumb_1 to thumb_3 in order, each compared pixel by
        // pixel with a fresh decode.
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            Bitmap shown = ((BitmapDrawable) thumbnail(grid, i).getDrawable()).getBitmap();
            assertTrue(shown.sameAs(asset("thumb_" + (i + 1) + ".jpg")));
        }
    }

    @Test
    public void lateLoadSkipsRetaggedViewAndRebindComesFromCache() {
        RecyclerView grid = launch().findViewById(R.id.recycler);
        ImageView first = thumbnail(grid, 0);
        assertNull(first.getDrawable());
        // Retagging imitates the view being recycled for another picture before its load ends.
        first.setTag("another file");
        finishLoads();
        // The load finished and filled the cache, but because the tag no longer matched, the view
        // stayed empty.
        assertNull(first.getDrawable());

        // Rebinding position 0 hits the cache, so no new task is queued and the drawable is set
        // directly.
        grid.getAdapter().bindViewHolder(grid.findViewHolderForAdapterPosition(0), 0);
        assertEquals(0, background.runAll());
        assertNotNull(first.getDrawable());
        // The test requires a bind served from the cache to leave the tag null.
        assertNull(first.getTag());
    }

    @Test
    public void tapOpensDetailOfThatPicture() throws Exception {
        Gallery153610 activity = launch();
        RecyclerView grid = activity.findViewById(R.id.recycler);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Gallery153610_Content.class.getName(),
                activity.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        // Masked, because other flags may be set as well; only FLAG_ACTIVITY_CLEAR_TOP is
        // required.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The started intent is replayed into a real detail screen, so its "index_position" extra
        // picks the picture: position 1 gives photo_2.jpg.
        Gallery153610_Content detail = Robolectric.buildActivity(Gallery153610_Content.class, started).setup().get();
        finishLoads();
        ImageView photo = detail.findViewById(R.id.photo);
        assertTrue(((BitmapDrawable) photo.getDrawable()).getBitmap().sameAs(asset("photo_2.jpg")));
    }

    @Test
    public void firstRunIsAnsweredOnce() {
        // The first launch answers true and stores the flag; the second, sharing this test's
        // preferences, answers false.
        assertTrue(launch().isFirstRun());
        assertFalse(launch().isFirstRun());
    }
}
