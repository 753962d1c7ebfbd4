/*
 * Tests the "Set as wallpaper" path of the long-press menu. It covers the storage permission
 * request, the rationale dialog and copying the picture into a folder under shared Pictures. It
 * also covers the "Set picture as" chooser, a failed copy, and setting the wallpaper directly when
 * nothing takes the chooser. Each test starts from a fresh launch, and permissions are granted
 * through the application's shadow. longPress and photo are shared with ShareTest.
 */
package com.go.jojosiwa.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Builds the context menu that a long press on that cell would show, without a real touch.
     */
    static ContextMenuBuilder longPress(Gallery153610 activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recycler);
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        grid.findViewHolderForAdapterPosition(position).itemView.createContextMenu(menu);
        return menu;
    }

    /**
     * Raw bytes of the full picture at a zero-based position: position 1 reads photo_2.jpg.
     */
    static byte[] photo(int position) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open("Gallery153610/gallery_804611_685324_153610/photo_" + (position + 1) + ".jpg")) {
            return in.readAllBytes();
        }
    }

    /**
     * Where the copies are expected to land; copy("") names the folder itself.
     */
    private static File copy(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Jojo Siwa Wallpaper go/" + name);
    }

    /** The ATTACH_DATA intent inside the chooser that was started, after checking the chooser. */
    private static Intent startedSetAs(Gallery153610 activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Set picture as", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals("content", setAs.getData().getScheme());
        // Both grant flags must be set, so the receiving app can open the content URI; other flags
        // may be set too.
        int grants = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        assertEquals(grants, setAs.getFlags() & grants);
        return setAs;
    }

    @Test
    public void longPressMenuOffersWallpaperAndShare() {
        ContextMenuBuilder menu = longPress(GalleryTest.launch(), 2);
        assertEquals("Picture", menu.getHeaderTitle().toString());
        assertEquals(2, menu.size());
        assertEquals("Set as wallpaper", menu.getItem(0).getTitle().toString());
        // Both items share item id 2 and differ only by group, 1 for wallpaper and 3 for share, so
        // a handler must tell them apart by group.
        assertEquals(1, menu.getItem(0).getGroupId());
        assertEquals("Share", menu.getItem(1).getTitle().toString());
        assertEquals(3, menu.getItem(1).getGroupId());
        assertEquals(2, menu.getItem(0).getItemId());
        assertEquals(2, menu.getItem(1).getItemId());
    }

    @Test
    public void setAsWallpaperTwiceCopiesPictureUnderNewNamesAndOffersChooser() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Gallery153610 activity = GalleryTest.launch();
        MenuItem wallpaper = longPress(activity, 1).getItem(0);
        // Each selection answers true, meaning it was handled, and starts its own chooser.
        assertTrue(activity.onContextItemSelected(wallpaper));
        startedSetAs(activity);
        assertTrue(activity.onContextItemSelected(wallpaper));
        startedSetAs(activity);
        // The second copy doesn't overwrite the first: it gets a number appended, so wallpaper.jpg
        // is followed by wallpaper1.jpg, and both hold photo_2.jpg's bytes.
        assertArrayEquals(photo(1), Files.readAllBytes(copy("wallpaper.jpg").toPath()));
        assertArrayEquals(photo(1), Files.readAllBytes(copy("wallpaper1.jpg").toPath()));
    }

    @Test
    public void failedCopyShowsFailureAndOffersNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        File folder = copy("");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile()); // a file where the copies' folder should be
        Gallery153610 activity = GalleryTest.launch();
        activity.onContextItemSelected(longPress(activity, 0).getItem(0));
        // On failure no chooser starts, and a toast reports the failure instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Failed to set the wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionRequestThenDenialSetsNothingAndGrantSetsPicture() throws Exception {
        Gallery153610 activity = GalleryTest.launch();
        activity.onContextItemSelected(longPress(activity, 2).getItem(0));
        // Without the permission, choosing the item asks for it with request code 2, the code the
        // results below carry.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen

        String[] asked = {STORAGE};
        // A denial must neither start anything nor write a copy.
        activity.onRequestPermissionsResult(2, asked, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(copy("wallpaper.jpg").exists());

        // The grant is recorded in the shadow first, so any later permission check in the handler
        // also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(2, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        // The picture chosen before the request, position 2, is remembered and copied once the
        // permission is granted.
        startedSetAs(activity);
        assertArrayEquals(photo(2), Files.readAllBytes(copy("wallpaper.jpg").toPath()));
    }

    @Test
    public void rationaleCancelDoesNothingAndOkRequests() {
        Gallery153610 activity = GalleryTest.launch();
        // With a rationale due, choosing the item shows an explanation dialog instead of asking
        // straight away.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        MenuItem wallpaper = longPress(activity, 0).getItem(0);

        activity.onContextItemSelected(wallpaper);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.file_save_permission_request),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks are dispatched through the main looper, so it is idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel asks for nothing.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        activity.onContextItemSelected(wallpaper);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK leads to the same request, with code 2, as a direct ask.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void withNoChooserTheWallpaperIsSetAndChangeShowsToast() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // This makes startActivity throw when no activity resolves the intent, so no chooser can
        // start and the picture is set directly instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Gallery153610 activity = GalleryTest.launch();
        activity.onContextItemSelected(longPress(activity, 0).getItem(0));

        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        // The bitmap set as the system wallpaper must be the full photo_1.jpg.
        assertTrue(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).sameAs(GalleryTest.asset("photo_1.jpg")));
        // No toast yet: the confirmation waits for the system's broadcast.
        assertNull(ShadowToast.getLatestToast());

        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        // A second broadcast adds no toast, so the confirmation shows only once per setting.
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
