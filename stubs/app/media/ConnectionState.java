// Stand-in for Media3's ConnectionState: what a session tells a controller when it connects.
package app.media;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.List;

public final class ConnectionState {
    public static final String KEY_BINDER = "in_process_binder";
    public final int libraryVersion;
    public final int interfaceVersion;
    public final Object sessionBinder;
    public final PendingIntent pendingIntent;
    public final List<?> layoutItems;
    public final List<?> buttonItems;
    public final List<?> extraItems;
    public final Object sessionCommands;
    public final Object playerCommandsFromSession;
    public final Object playerCommandsFromPlayer;
    public final Bundle tokenExtras;
    public final Bundle sessionExtras;
    public final List<?> commandButtons;
    public final Object platformToken;

    public ConnectionState(int libraryVersion, int interfaceVersion, Object sessionBinder,
            PendingIntent pendingIntent, List<?> layoutItems, List<?> buttonItems, List<?> extraItems,
            Object sessionCommands, Object playerCommandsFromSession, Object playerCommandsFromPlayer,
            Bundle tokenExtras, Bundle sessionExtras, List<?> commandButtons, Object platformToken) {
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.sessionBinder = sessionBinder;
        this.pendingIntent = pendingIntent;
        this.layoutItems = layoutItems;
        this.buttonItems = buttonItems;
        this.extraItems = extraItems;
        this.sessionCommands = sessionCommands;
        this.playerCommandsFromSession = playerCommandsFromSession;
        this.playerCommandsFromPlayer = playerCommandsFromPlayer;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.commandButtons = commandButtons;
        this.platformToken = platformToken;
    }

    /** The state as a bundle for a controller in another process. */
    public Bundle toBundle(int controllerVersion) {
        // Unlike Media3's ConnectionState, which also puts the session binder, commands, layouts
        // and platform token in the bundle, this stub writes only the three versions, the session
        // activity and the two extras.
        Bundle bundle = new Bundle();
        bundle.putInt("libraryVersion", libraryVersion);
        bundle.putInt("sessionInterfaceVersion", interfaceVersion);
        bundle.putInt("controllerInterfaceVersion", controllerVersion);
        bundle.putParcelable("sessionActivity", pendingIntent);
        bundle.putBundle("tokenExtras", tokenExtras);
        bundle.putBundle("sessionExtras", sessionExtras);
        return bundle;
    }
}
