// Stand-in for Media3's Player.Listener; every callback does nothing unless overridden.
package common;

public interface PlayerListener {
    default void onEvents(Events events) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onRenderedFirstFrame() {
    }
}
