// Stand-in for Media3's Log under a short name; hands on to android.util.Log.
package T;

import android.util.Log;

public final class a_2 {
    public static void d(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable failure) {
        Log.e(tag, message, failure);
    }
}
