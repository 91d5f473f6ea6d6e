// Stand-in for a Media3 load event collector under a short name: c every entry, e those given to f
// (the ones at or past j).
package Q0;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final List<g_2> c = new ArrayList<>();
    public final List<g_2> e = new ArrayList<>();
    public final long j;

    public h_2(long j) {
        this.j = j;
    }

    public void f(g_2 entry) {
        e.add(entry);
    }
}
