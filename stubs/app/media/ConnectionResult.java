// Stand-in for Media3's MediaSession.ConnectionResult: what a session grants a controller.
package app.media;

import java.util.List;

public final class ConnectionResult {
    public final Object sessionCommands;
    public final Object playerCommands;
    public final List<?> layoutItems;
    public final List<?> buttonItems;

    public ConnectionResult(Object sessionCommands, Object playerCommands, List<?> layoutItems,
            List<?> buttonItems) {
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
        this.layoutItems = layoutItems;
        this.buttonItems = buttonItems;
    }
}
