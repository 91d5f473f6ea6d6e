// Stand-in for Media3's legacy conversion of items; hands on to Android's MediaDescription.
package app.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;

import app.player.PlayableItem;

public final class MediaConverter {
    public static MediaDescription toDescription(PlayableItem item, Bitmap bitmap) {
        return new MediaDescription.Builder()
                .setMediaId(item.mediaId)
                .setTitle(item.title)
                .setIconBitmap(bitmap)
                .build();
    }
}
