// Stand-in for Media3's Log; hands on to android.util.Log.
package app.util;

import android.util.Log;

public final class AppLog {
    public static void error(String tag, String message, Throwable failure) {
        Log.e(tag, message, failure);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
