// Stand-in for Guava's ImmutableList under a short name; p is the empty list.
package S1;

public final class x0 extends M_2 {
    public static final x0 p = new x0(new Object[0]);
    private final Object[] items;

    public x0(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
