// Stand-in for Media3's ExoPlayerImpl: its application thread and its playback info entries.
package player;

import android.os.Looper;

import collect.RegularImmutableList;

public final class PlayerImpl {
    public final Looper applicationLooper;
    public final PlaybackInfo playbackInfo;

    public PlayerImpl(Looper applicationLooper, RegularImmutableList entries) {
        this.applicationLooper = applicationLooper;
        this.playbackInfo = new PlaybackInfo(entries);
    }

    public void verifyApplicationThread() {
        // Always throws here, while ExoPlayerImpl only logs a warning once its wrong-thread
        // throwing is turned off.
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public static final class PlaybackInfo {
        public final RegularImmutableList entries;

        PlaybackInfo(RegularImmutableList entries) {
            this.entries = entries;
        }
    }
}
