package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/** The Dart side of the channels, played in process through the engine stand-in. */
public final class Dart {
  /** A method call from Dart; the future gets the decoded envelope, null for not implemented. */
  public static CompletableFuture<List<?>> call(G2.f_2 engine, String channel, String method, Object arguments) {
    CompletableFuture<List<?>> reply = new CompletableFuture<>();
    engine.fromDart(channel, G2.r_2.a.encodeMethodCall(method, arguments),
        message -> reply.complete(message == null ? null : G2.r_2.a.decodeEnvelope(message)));
    return reply;
  }

  /** Runs the main looper until the reply comes, for up to ten seconds. */
  public static List<?> await(CompletableFuture<List<?>> reply) throws InterruptedException {
    for (int i = 0; i < 1000 && !reply.isDone(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (!reply.isDone()) {
        Thread.sleep(10);
      }
    }
    if (!reply.isDone()) {
      throw new IllegalStateException("No reply");
    }
    return reply.join();
  }
}
