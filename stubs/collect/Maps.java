// Stand-in for Guava's and Kotlin's map helpers under a short name; hands on to java.util.
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

import tuple.KeyValue;

public final class Maps {
    /** The capacity of a hash map that holds the given number of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75F + 1.0F);
    }

    public static void putAll(Map map, KeyValue[] entries) {
        for (KeyValue entry : entries) {
            map.put(entry.first, entry.second);
        }
    }

    public static Map mapOf(KeyValue... entries) {
        Map map = new LinkedHashMap(mapCapacity(entries.length));
        putAll(map, entries);
        return map;
    }
}
