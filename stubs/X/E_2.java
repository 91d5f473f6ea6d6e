// Stand-in for Media3's ExoPlayer under a short name: a plain player that keeps its item, state
// (1 idle, 2 buffering, 3 ready, 4 ended), play-when-ready, position, duration, volume, speed, audio
// session and listeners, and decodes nothing. Preparing an item makes it ready at once and opens
// its DRM session settings; setPlaybackState and fail play what the device would report.
package X;

import android.content.Context;
import android.media.AudioManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import Q.O_2;
import Q.Y_2;
import Q.d0_2;

public final class E_2 {
    public final List<d0_2> listeners = new CopyOnWriteArrayList<>();
    public final Context context;
    public final Q0.m_2 drmProvider;
    public O_2 item;
    public int state = 1;
    public boolean playWhenReady;
    public long position;
    public long duration = -9223372036854775807L;
    public float volume = 1.0F;
    public float speed = 1.0F;
    public int audioSessionId;
    public Object drmSession;

    public E_2(Context context, Q0.m_2 drmProvider) {
        this.context = context;
        this.drmProvider = drmProvider;
    }

    public void addListener(d0_2 listener) {
        listeners.add(listener);
    }

    public void removeListener(d0_2 listener) {
        listeners.remove(listener);
    }

    public O_2 M0() {
        return item;
    }

    public long G0() {
        return position;
    }

    public boolean A() {
        return playWhenReady;
    }

    public long getDuration() {
        return duration;
    }

    public int getPlaybackState() {
        return state;
    }

    public boolean isPlaying() {
        return playWhenReady && state == 3;
    }

    /** Sets the item, to start at the position. */
    public void K0(long startPositionMs, O_2 mediaItem) {
        item = mediaItem;
        position = startPositionMs;
        duration = -9223372036854775807L;
    }

    /** Clears the item. */
    public void C() {
        item = null;
        position = 0L;
        duration = -9223372036854775807L;
    }

    /** Stops: back to idle. */
    public void b() {
        setPlaybackState(1);
    }

    /** Prepares the item: a new audio session, its DRM session, then buffering and ready. */
    public void d() {
        if (audioSessionId == 0) {
            audioSessionId = context.getSystemService(AudioManager.class).generateAudioSessionId();
            for (d0_2 listener : listeners) {
                listener.D(audioSessionId);
            }
        }
        if (item != null && item.b != null && item.b.c != null) {
            drmSession = drmProvider.a(item.b.c);
        }
        setPlaybackState(item == null ? 4 : 2);
        if (item != null) {
            setPlaybackState(3);
        }
    }

    public void n(boolean play) {
        boolean wasPlaying = isPlaying();
        playWhenReady = play;
        notifyPlaying(wasPlaying);
    }

    public void R() {
        n(true);
    }

    public void f() {
        n(false);
    }

    public void t0(long positionMs) {
        position = Math.max(0L, positionMs);
    }

    public void j(float playbackSpeed) {
        speed = playbackSpeed;
    }

    public void D0(float playerVolume) {
        volume = playerVolume;
    }

    public void setPlaybackState(int playbackState) {
        boolean wasPlaying = isPlaying();
        if (playbackState != state) {
            state = playbackState;
            for (d0_2 listener : listeners) {
                listener.G(playbackState);
            }
        }
        notifyPlaying(wasPlaying);
    }

    /** A playback failure: the player goes idle and reports the error. */
    public void fail(Y_2 error) {
        setPlaybackState(1);
        for (d0_2 listener : listeners) {
            listener.P(error);
        }
    }

    private void notifyPlaying(boolean wasPlaying) {
        if (wasPlaying != isPlaying()) {
            for (d0_2 listener : listeners) {
                listener.V(isPlaying());
            }
        }
    }
}
