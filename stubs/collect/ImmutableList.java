// Stand-in for Guava's ImmutableList (not served under this package name).
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;

public class ImmutableList extends AbstractList<Object> {
    public static final ImmutableListIterator EMPTY_ITERATOR =
            new ImmutableListIterator(Collections.emptyList());

    private final Object[] items;

    protected ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList copyOfItems(Object[] items) {
        return new RegularImmutableList(items);
    }

    public static ImmutableList copyOf(Iterable<?> items) {
        ArrayList<Object> copy = new ArrayList<>();
        for (Object item : items) {
            // Null items are kept here, unlike Guava's ImmutableList, which throws
            // NullPointerException on a null element.
            copy.add(item);
        }
        return new RegularImmutableList(copy.toArray());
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
