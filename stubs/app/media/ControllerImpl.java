// Stand-in for Media3's MediaControllerImplBase: the controller, its connection and listeners.
package app.media;

import util.ListenerSet;

public final class ControllerImpl {
    public final Controller controller;
    public final ListenerSet listeners = new ListenerSet();
    public boolean connected;

    public ControllerImpl(Controller controller) {
        this.controller = controller;
    }

    public boolean isConnected() {
        return connected;
    }
}
