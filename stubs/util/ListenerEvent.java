// Stand-in for Media3's ListenerSet.Event: what is done to each listener.
package util;

public interface ListenerEvent {
    void configure(Object listener);
}
