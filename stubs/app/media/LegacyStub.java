// Stand-in for Media3's legacy session stub: the platform-compatible session that shows the queue.
package app.media;

import java.util.List;

import app.compat.QueueEntry;
import app.compat.SessionCompat;

public final class LegacyStub {
    public final SessionCompat sessionCompat;

    public LegacyStub(SessionCompat sessionCompat) {
        this.sessionCompat = sessionCompat;
    }

    public static void publishQueue(SessionCompat sessionCompat, List<QueueEntry> queue) {
        sessionCompat.queue = queue;
    }
}
