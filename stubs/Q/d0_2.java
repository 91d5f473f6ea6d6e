// Stand-in for Media3's Player.Listener under a short name: D audio session, G playback state,
// P player error, V is-playing changes, g cues, k metadata, t tracks; each does nothing unless
// overridden.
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

    default void g(S.c_2 cues) {
    }

    default void k(S_2 metadata) {
    }

    default void t(U_2 tracks) {
    }
}
