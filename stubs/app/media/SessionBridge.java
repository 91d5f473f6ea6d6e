// Stand-in for Media3's link between a session service and its sessions: it rejects requests,
// passes connection states on, and resolves controllers through its delegate.
package app.media;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.shared.ControllerRegistry;

public final class SessionBridge {
    public final ControllerRegistry delegate;
    public final List<ConnectionRequest> rejected = new ArrayList<>();
    public final Map<Object, Boolean> states = new ConcurrentHashMap<>();

    public SessionBridge(ControllerRegistry delegate) {
        this.delegate = delegate;
    }

    public synchronized void reject(ConnectionRequest request) {
        rejected.add(request);
    }

    public void notifyState(Object payload, boolean connected) {
        states.put(payload, connected);
    }
}
