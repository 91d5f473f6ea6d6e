// Stand-in for the future of a Media3 session.
package app.media;

import java.util.concurrent.CompletableFuture;

public final class PendingSession extends CompletableFuture<SessionHandle> {
}
