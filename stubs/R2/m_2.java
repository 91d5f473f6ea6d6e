// Stand-in for Kotlin's EmptyList under a short name: l is the shared empty list from kotlin-stdlib.
package R2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static final List l = CollectionsKt.emptyList();
}
