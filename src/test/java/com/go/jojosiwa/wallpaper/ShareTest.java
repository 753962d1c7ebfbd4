/*
 * Follows a share from end to end. The Share item of a long press on the third picture starts a
 * chooser wrapping an ACTION_SEND. The URI it hands out is read back through the app's own
 * ContentResolver, and so through FileAssetProvider, and compared byte for byte with the asset. A
 * URI naming no asset must fail to open.
 */
package com.go.jojosiwa.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareHandsOutUriThatReadsThePicture() throws Exception {
        Gallery153610 activity = GalleryTest.launch();
        // Item 1 is Share; position 2 is the third picture, photo_3.jpg.
        activity.onContextItemSelected(WallpaperTest.longPress(activity, 2).getItem(1));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);

        ContentResolver resolver = activity.getContentResolver();
        assertEquals("image/jpeg", resolver.getType(uri));
        try (InputStream in = resolver.openInputStream(uri)) {
            assertArrayEquals(WallpaperTest.photo(2), in.readAllBytes());
        }
        // Same authority, but a path with no asset behind it.
        Uri missing = Uri.parse("content://" + uri.getAuthority() + "/no_such_picture.jpg");
        assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(missing));
    }
}
