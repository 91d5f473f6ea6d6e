// Stand-in for Media3's bitmap size limit under a short name: a whether a side exceeds m.
package W1;

public final class a_2 {
    public final int m;

    public a_2(int m) {
        this.m = m;
    }

    public boolean a(int side) {
        return side > m;
    }
}
