// Stand-in for Media3's ListenerSet.Event under a short name: a is done to each listener.
package T;

public interface o_2 {
    void a(Object listener);
}
