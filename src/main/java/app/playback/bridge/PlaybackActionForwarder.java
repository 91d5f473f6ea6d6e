package app.playback.bridge;

import a3.q_2;

public final class PlaybackActionForwarder implements q_2 {
  /**
   * PlaybackRegistry.current is read on each call, so actions are dropped while no activity is
   * registered.
   */
  @Override
  public final Object f(Object actionObject, Object trackKeyObject, Object positionMsObject) {
    String action = (String) actionObject;
    String trackKey = (String) trackKeyObject;
    Long positionMs = (Long) positionMsObject;

    q_2 playbackActionCallback = registry.PlaybackRegistry.current;
    if (playbackActionCallback != null) {
      playbackActionCallback.f(action, trackKey, positionMs);
    }
    return Q2.g_2.a;
  }
}
