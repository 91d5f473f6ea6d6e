// Stand-in for Media3's merged listener callbacks; kind 12 reports the first rendered frame.
package events;

import common.PlayerListener;

import util.ListenerEvent;

public final class ListenerNotification implements ListenerEvent {
    public final int kind;

    public ListenerNotification(int kind) {
        this.kind = kind;
    }

    @Override
    public void configure(Object listener) {
        ((PlayerListener) listener).onRenderedFirstFrame();
    }
}
