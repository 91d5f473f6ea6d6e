// Stand-in for a Media3 connection listener: target gets the connection state of payload.
package app.media;

public final class ConnectionListener {
    public final SessionBridge target;
    public final Object payload;

    public ConnectionListener(SessionBridge target, Object payload) {
        this.target = target;
        this.payload = payload;
    }
}
