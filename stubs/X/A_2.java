// Stand-in for Media3's ExoPlayerImpl under a short name: a its player info.
package X;

import app.media.B1_2;

public final class A_2 {
    public final B1_2 a;

    public A_2(B1_2 a) {
        this.a = a;
    }
}
