// Stand-in for the future of Media3's MediaController.
package player;

import java.util.concurrent.CompletableFuture;

public class PlaybackCache extends CompletableFuture<PlaybackPlayer> {
}
