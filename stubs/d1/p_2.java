// Stand-in for Media3's PlayerInfo under a short name: c the session position info; j a copy with others.
package d1;

import app.media.L1_2;

public final class p_2 {
    public final L1_2 c;

    public p_2(L1_2 c) {
        this.c = c;
    }

    public p_2 j(L1_2 c) {
        return new p_2(c);
    }
}
