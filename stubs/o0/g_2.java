// Stand-in for Media3's track info under a short name: track c of group b on renderer a, with the
// parameters d and its support e.
package o0;

import Q.M0_2;

public final class g_2 {
    public final int a;
    public final M0_2 b;
    public final int c;
    public final j_2 d;
    public final int e;

    public g_2(int a, M0_2 b, int c, j_2 d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
