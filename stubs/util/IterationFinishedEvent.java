// Stand-in for Media3's ListenerSet.IterationFinishedEvent.
package util;

import common.FlagSet;

public interface IterationFinishedEvent {
    void attach(Object listener, FlagSet flags);
}
