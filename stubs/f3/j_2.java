// Stand-in for Kotlin's string helpers under a short name; hands on to kotlin-stdlib.
package f3;

public final class j_2 {
    public static boolean D(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean z(CharSequence text, CharSequence part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
