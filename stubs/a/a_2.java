// Stand-in for Kotlin's coerceIn under a short name; hands on to kotlin-stdlib.
package a;

public final class a_2 {
    public static float d(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
