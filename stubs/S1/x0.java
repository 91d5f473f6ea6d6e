// Stand-in for Guava's RegularImmutableList under a short name; p is the empty list.
package S1;

public final class x0 extends M_2 {
    public static final x0 p = new x0(new Object[0]);

    public x0(Object[] items) {
        super(items);
    }
}
