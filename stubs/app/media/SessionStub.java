// Stand-in for Media3's session stub: the controllers waiting to connect and those connected.
package app.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.shared.ControllerRegistry;

public final class SessionStub {
    public final Set<ControllerRecord> pendingControllers = Collections.synchronizedSet(new HashSet<>());
    public final ControllerRegistry controllers = new ControllerRegistry();

    /** The buttons without the null entries. */
    public List<?> adjustButtons(List<?> buttons) {
        List<Object> adjusted = new ArrayList<>(buttons);
        adjusted.removeIf(button -> button == null);
        return adjusted;
    }
}
