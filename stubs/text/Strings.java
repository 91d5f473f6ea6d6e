// Stand-in for Kotlin's string helpers under a short name; hands on to kotlin-stdlib.
package text;

public final class Strings {
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
