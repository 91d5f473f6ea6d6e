// Stand-in for Media3's CommandButton under a short name: a its session command (or null), b its
// player command.
package d1;

import app.media.I1_2;

public final class d {
    public final I1_2 a;
    public final int b;

    public d(I1_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
