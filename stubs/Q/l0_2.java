// Stand-in for a Media3 session callback under a short name; kind 26 answers a play request (b) on the
// session (a): its player is prepared when idle, goes back to the start when ended, and plays.
package Q;

import O.b_2;
import app.media.I0_2;

public final class l0_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public l0_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        b_2 player = ((I0_2) a).player;
        if (player.getPlaybackState() == 1) {
            player.d();
        } else if (player.getPlaybackState() == 4) {
            player.t0(0L);
        }
        player.R();
    }
}
