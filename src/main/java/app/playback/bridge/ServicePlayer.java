package app.playback.bridge;

import X.E_2;

import kotlin.jvm.functions.Function3;

/**
 * The session's player over the engine player. Dart owns the queue: hasNext and hasPrevious allow
 * skipping, and each skip or completion goes out through actionCallback with the track key and
 * the queue revision.
 */
public final class ServicePlayer extends O.b_2 {
  public boolean hasNext;
  public boolean hasPrevious;
  public String trackKey = "";
  public long queueRevision;
  public Function3 actionCallback;

  public ServicePlayer(E_2 delegate) {
    super(delegate);
  }

  public final void seekToNext() {
    if (hasNext) {
      actionCallback.invoke("next", trackKey, queueRevision);
    }
  }

  public final void seekToPrevious() {
    if (hasPrevious) {
      actionCallback.invoke("previous", trackKey, queueRevision);
    }
  }
}
