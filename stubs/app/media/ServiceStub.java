// Stand-in for Media3's session service stub: its executor, its host, and the requests it connected.
package app.media;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceStub {
    public final Executor executor;
    public final SessionBridge host;
    public final Set<ConnectionRequest> connected = new HashSet<>();

    public ServiceStub(Executor executor, SessionBridge host) {
        this.executor = executor;
        this.host = host;
    }

    /** True when the request was not connected before. */
    public synchronized boolean markConnected(ConnectionRequest request) {
        return connected.add(request);
    }
}
