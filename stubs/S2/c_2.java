// Stand-in for Kotlin's ListBuilder (buildList) under a short name, on a java.util list: g() is the
// size, l() checks the list is still open, n marks it read-only once built, m counts its items and
// o is the empty built list.
package S2;

import java.util.AbstractList;
import java.util.ArrayList;

public final class c_2 extends AbstractList<Object> {
    public static final c_2 o = new c_2(0);

    static {
        o.n = true;
    }

    private final ArrayList<Object> items;
    public boolean n;
    public int m;

    public c_2(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void l() {
        if (n) {
            throw new UnsupportedOperationException();
        }
    }

    public int g() {
        return m;
    }

    @Override
    public int size() {
        return m;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public void add(int index, Object element) {
        l();
        items.add(index, element);
        m++;
        modCount++;
    }
}
