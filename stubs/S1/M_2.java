// Stand-in for Guava's ImmutableList under a short name (x0 is its one form), over collect's;
// o makes a builder.
package S1;

import collect.ImmutableList;

public abstract class M_2 extends ImmutableList {
    protected M_2(Object[] items) {
        super(items);
    }

    public static J o() {
        return new J();
    }
}
