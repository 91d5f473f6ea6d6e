// Stand-in for Media3's MediaSession.ControllerInfo under a short name: a the results it was sent.
package app.media;

import java.util.HashMap;
import java.util.Map;

public final class z0_2 {
    public final Map<Integer, M1_2> a = new HashMap<>();
}
