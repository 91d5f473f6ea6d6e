// Stand-in for Media3's session player wrapper: the player commands it makes available.
package app.media;

import java.util.HashSet;
import java.util.Set;

public final class PlayerWrapper {
    public final Set<Integer> commands = new HashSet<>();

    public Set<Integer> availableCommands() {
        return new HashSet<>(commands);
    }
}
