// Stand-in for Kotlin's string helpers under a short name (isBlank, contains, trim); hands on to
// kotlin-stdlib.
package f3;

import kotlin.text.StringsKt;

public final class j_2 {
    public static boolean D(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean z(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static CharSequence F(CharSequence text) {
        return StringsKt.trim(text);
    }
}
