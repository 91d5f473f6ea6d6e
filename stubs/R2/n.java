// Stand-in for Kotlin's empty map under a short name; hands on to kotlin-stdlib.
package R2;

import java.util.Map;

public final class n {
    public static final Map l = kotlin.collections.MapsKt.emptyMap();
}
