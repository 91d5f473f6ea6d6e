// Stand-in for Media3's ListenerSet: sendEvent hands the event to each listener at once.
package util;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void sendEvent(int eventFlag, ListenerEvent event) {
        for (Object listener : listeners) {
            event.configure(listener);
        }
    }
}
