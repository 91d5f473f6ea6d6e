// Stand-in for Kotlin's listOf under a short name; hands on to kotlin-stdlib.
package I1;

import java.util.List;

public final class a_2 {
    public static List I(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
