// Stand-in for a Media3 session as its service sees it: connection listeners and the custom
// commands it was given.
package app.media;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SessionHandle {
    public final List<ConnectionListener> listeners = new ArrayList<>();
    public final Map<String, Bundle> commands = new LinkedHashMap<>();

    public synchronized void addListener(ConnectionListener listener) {
        listeners.add(listener);
    }
}
