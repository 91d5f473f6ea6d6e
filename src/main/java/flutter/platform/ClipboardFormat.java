/*
 * Maps a MIME type string to a clipboard format.
 */
package flutter.platform;

import kotlin.jvm.internal.Intrinsics;

public enum ClipboardFormat {
    PLAIN_TEXT;

    /**
     * Returns the first constant, PLAIN_TEXT, only for exactly "text/plain"; the test reads str,
     * not the constant, and any other string or null raises NoSuchFieldException, rethrown
     * unchecked.
     */
    public static ClipboardFormat fromMimeType(String str) {
        try {
            for (ClipboardFormat clipboardFormat : values()) {
                clipboardFormat.getClass();
                if ("text/plain".equals(str)) {
                    return clipboardFormat;
                }
            }
            throw new NoSuchFieldException(Intrinsics.stringPlus("No such ClipboardContentFormat: ", str));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
