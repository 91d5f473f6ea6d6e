// Stand-in for Media3's MediaSessionImpl under a short name: its player, o its handler, t the session
// as callbacks get it, each controller's layout (m) and whether it is released (k).
package app.media;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import O.b_2;
import S1.M_2;

public final class I0_2 {
    public final b_2 player;
    public final Handler o = new Handler(Looper.getMainLooper());
    public final D1_2 t = new D1_2();
    public final Map<z0_2, M_2> layouts = new HashMap<>();
    public boolean released;

    public I0_2(b_2 player) {
        this.player = player;
    }

    public boolean k() {
        return released;
    }

    public Object m(z0_2 controller, M_2 layout) {
        layouts.put(controller, layout);
        return kotlin.Unit.INSTANCE;
    }
}
