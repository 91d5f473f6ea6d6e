// Stand-in for the support library's MediaSessionCompat: its implementation and its queue.
package app.compat;

import java.util.ArrayList;
import java.util.List;

public final class SessionCompat {
    public final Object impl = new CompatImpl(new CompatImpl.Token(null));
    public List<QueueEntry> queue = new ArrayList<>();
}
