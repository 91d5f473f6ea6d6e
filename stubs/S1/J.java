// Stand-in for Guava's ImmutableList.Builder under a short name: c adds an item, f builds the list.
package S1;

import java.util.ArrayList;

public final class J {
    private final ArrayList<Object> items = new ArrayList<>();

    public J c(Object item) {
        items.add(item);
        return this;
    }

    public x0 f() {
        return new x0(items.toArray());
    }
}
