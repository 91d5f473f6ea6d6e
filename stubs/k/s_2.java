// Stand-in for a Kotlin runtime helper under a short name; hands on to kotlin-stdlib.
package k;

public final class s_2 {
    /** The text followed by the value's string form, "null" for null. */
    public static String e(String text, Object value) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(text, value);
    }
}
