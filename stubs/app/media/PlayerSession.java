// Stand-in for Media3's MediaSession: the service's player and its custom-command handler. It is its
// own binder, so a controller in the same process reaches it through the service binding.
package app.media;

import android.os.Binder;
import android.os.Bundle;

import O.b_2;

public final class PlayerSession extends Binder {
    public final b_2 player;
    public final CommandHandler commandHandler;

    public PlayerSession(b_2 player, CommandHandler commandHandler) {
        this.player = player;
        this.commandHandler = commandHandler;
    }

    public interface CommandHandler {
        void onCustomCommand(I1_2 command, Bundle extras);
    }
}
