// Stand-in for Guava's UnmodifiableListIterator: walks a list without changing it.
package collect;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks forward only, unlike Guava's UnmodifiableListIterator, which is a ListIterator that can
 * also step back.
 */
public final class ImmutableListIterator implements Iterator<Object> {
    private final List<?> list;
    private int index;

    public ImmutableListIterator(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
