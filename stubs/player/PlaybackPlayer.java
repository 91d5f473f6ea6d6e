// Stand-in for Media3's MediaController as MainActivity uses it.
package player;

import Q.d0_2;
import media.MediaItem;

public abstract class PlaybackPlayer {
    public abstract int getPlaybackState();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract boolean isPlaying();

    public abstract MediaItem getCurrentMediaItem();

    public abstract void removeListener(d0_2 listener);

    /** Cancels the controller's future. */
    public static void releaseCache(PlaybackCache cache) {
        cache.cancel(false);
    }
}
