// Stand-in for Media3's MediaSessionImpl: its player wrapper, items, token, extras and callback, what
// it grants a connecting controller, and whether it is released.
package app.media;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.compat.SessionCompat;

public class SessionImpl {
    public final PlayerWrapper playerWrapper = new PlayerWrapper();
    public final Set<String> sessionCommands = new HashSet<>();
    public final List<Object> commandButtons = new ArrayList<>();
    public final LegacyStub legacyStub = new LegacyStub(new SessionCompat());
    public PendingIntent pendingIntent;
    public final List<Object> layoutItems = new ArrayList<>();
    public final List<Object> buttonItems = new ArrayList<>();
    public final List<Object> extraItems = new ArrayList<>();
    public final SessionToken sessionToken = new SessionToken();
    public final Bundle sessionExtras = new Bundle();
    public boolean restrictPostConnect;
    public Object sessionCallback = new Object();
    public boolean released;

    public boolean isReleased() {
        return released;
    }

    /** Grants the session's commands and the player's available commands. */
    public ConnectionResult onConnect(ControllerRecord controller) {
        return new ConnectionResult(new HashSet<>(sessionCommands), playerWrapper.availableCommands(), null, null);
    }

    /** A controller of interface version 0 is the session's own. */
    public static boolean isInternalController(ControllerRecord controller) {
        return controller.version == 0;
    }
}
