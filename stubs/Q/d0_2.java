// Stand-in for Media3's Player.Listener under a short name: D audio session, G playback state,
// P player error, V is-playing changes; each does nothing unless overridden.
package Q;

public interface d0_2 {
    default void D(int audioSessionId) {
    }

    default void G(int state) {
    }

    default void P(Y_2 error) {
    }

    default void V(boolean isPlaying) {
    }
}
