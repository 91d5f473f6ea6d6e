// Stand-in for Media3's artwork bitmap loader settings under a short name: m the largest side.
package B;

public final class c_2 {
    public final int m;

    public c_2(int m) {
        this.m = m;
    }
}
