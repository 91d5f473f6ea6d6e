// Stand-in for Media3's SessionPositionInfo under a short name: a the period (or ad) it is in, c the
// time of the update.
package app.media;

public final class L1_2 {
    public final Object a;
    public final int c;

    public L1_2(Object a, int c) {
        this.a = a;
        this.c = c;
    }
}
