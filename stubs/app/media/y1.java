// Stand-in for Media3's session utilities under a short name: e whether two command sets differ.
package app.media;

public final class y1 {
    public static boolean e(L1_2 a, L1_2 b) {
        return !a.a.equals(b.a);
    }
}
