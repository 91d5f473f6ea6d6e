// Stand-in for a Media3 player command that a controller asks of the session's player.
package app.media;

import java.util.List;

public interface PlayerAction {
    void perform(PlayerWrapper player, ControllerRecord controller, List<?> args);
}
