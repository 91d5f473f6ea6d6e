// Stand-in for Guava's Iterables (not served under this package name).
package collect;

import base.Function;

import java.util.Iterator;
import java.util.List;

public final class Iterables {
    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** A live view of {@code from} with {@code function} applied to each item. */
    public static Iterable<Object> transform(Function function, Iterable<?> from) {
        return () -> new Iterator<Object>() {
            private final Iterator<?> items = from.iterator();

            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return function.apply(items.next());
            }
        };
    }
}
