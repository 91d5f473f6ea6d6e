// Stand-in for Guava's ImmutableList under a short name (x0 is its one form); o makes a builder.
package S1;

import java.util.AbstractList;

public abstract class M_2 extends AbstractList<Object> {
    public static J o() {
        return new J();
    }
}
