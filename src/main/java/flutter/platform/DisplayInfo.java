/*
 * Pairs display metrics with an id from a static counter that starts at Integer.MIN_VALUE and
 * rises by one per instance.
 */
package flutter.platform;

import android.util.DisplayMetrics;

public final class DisplayInfo {
    public static int nextId = Integer.MIN_VALUE;

    public final int id = DisplayInfo.nextId++;
    public final DisplayMetrics metrics;

    public DisplayInfo(DisplayMetrics metrics) {
        this.metrics = metrics;
    }
}
