package app.playback.bridge;

import a3.q_2;

public final class PlaybackActionForwarder implements q_2 {
  /**
   * PlaybackActionRelay.callback is read on each call, so actions are dropped while no callback is
   * set.
   */
  @Override
  public final Object f(Object actionObject, Object trackKeyObject, Object positionMsObject) {
    String action = (String) actionObject;
    String trackKey = (String) trackKeyObject;
    Long positionMs = (Long) positionMsObject;

    q_2 playbackActionCallback = PlaybackActionRelay.callback;
    if (playbackActionCallback != null) {
      playbackActionCallback.f(action, trackKey, positionMs);
    }
    return Q2.g_2.a;
  }
}
