// Stand-in for Media3's SessionCommands under a short name: a the custom actions, c the revision.
package app.media;

import java.util.Set;

public final class L1_2 {
    public final Set<String> a;
    public final int c;

    public L1_2(Set<String> a, int c) {
        this.a = a;
        this.c = c;
    }
}
