// Stand-in for Media3's Log; hands on to android.util.Log.
package util;

public final class Log {
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
