// Stand-in for Kotlin's number screening of strings under a short name; hands on to kotlin-stdlib.
package text;

public final class Texts {
    /** True when the text is a number that Double.parseDouble takes. */
    public static boolean isNumeric(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text) != null;
    }
}
