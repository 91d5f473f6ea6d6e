// Stand-in for Media3's session utilities under a short name: e whether two session position infos
// are in the same period (or the same ad).
package app.media;

public final class y1 {
    public static boolean e(L1_2 a, L1_2 b) {
        return a.a.equals(b.a);
    }
}
