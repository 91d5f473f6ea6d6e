// Stand-in for Guava's ImmutableMap.Builder under a short name: s puts, d builds (failing on a
// repeated key when asked).
package K2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    private final Map<Object, Object> map;
    private boolean repeated;

    public a_2(int expectedSize, int kind) {
        map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(expectedSize));
    }

    public a_2 s(Object key, Object value) {
        repeated |= map.put(key, value) != null;
        return this;
    }

    public Map<Object, Object> d(boolean strict) {
        if (strict && repeated) {
            throw new IllegalArgumentException("Multiple entries with the same key");
        }
        return Collections.unmodifiableMap(map);
    }
}
