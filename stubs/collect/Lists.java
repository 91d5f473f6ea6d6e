// Stand-in for Guava's Lists under a short name; hands on to kotlin-stdlib.
package collect;

import java.util.List;

public final class Lists {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();
}
