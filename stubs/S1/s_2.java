// Stand-in for Guava's Lists under a short name: w the list with a function applied to each item.
package S1;

import java.util.List;

import collect.Iterables;

public final class s_2 {
    public static List w(base.Function function, List<?> list) {
        return kotlin.collections.CollectionsKt.toList(Iterables.transform(function, list));
    }
}
