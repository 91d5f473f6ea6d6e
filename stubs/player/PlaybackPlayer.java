// Stand-in for Media3's MediaController as MainActivity uses it; app.media.B_2 is the controller.
package player;

import Q.d0_2;
import media.MediaItem;

public abstract class PlaybackPlayer {
    public abstract int getPlaybackState();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract boolean isPlaying();

    public abstract MediaItem getCurrentMediaItem();

    public abstract void addListener(d0_2 listener);

    public abstract void removeListener(d0_2 listener);

    public abstract void release();

    /** Releases the controller once connected; cancels its future before that. */
    public static void releaseCache(PlaybackCache cache) {
        if (!cache.cancel(false)) {
            cache.join().release();
        }
    }
}
