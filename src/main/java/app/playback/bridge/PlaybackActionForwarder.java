package app.playback.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlaybackActionForwarder implements Function3 {
  /**
   * PlaybackRegistry.current is read on each call, so actions are dropped while no activity is
   * registered.
   */
  @Override
  public final Object invoke(Object actionObject, Object trackKeyObject, Object queueRevisionObject) {
    String action = (String) actionObject;
    String trackKey = (String) trackKeyObject;
    Long queueRevision = (Long) queueRevisionObject;

    Function3 playbackActionCallback = registry.PlaybackRegistry.current;
    if (playbackActionCallback != null) {
      playbackActionCallback.invoke(action, trackKey, queueRevision);
    }
    return Unit.INSTANCE;
  }
}
