// Stand-in for Kotlin's listOf under a short name; hands on to kotlin-stdlib.
package R2;

import java.util.List;

public final class f_2 {
    public static List S(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
