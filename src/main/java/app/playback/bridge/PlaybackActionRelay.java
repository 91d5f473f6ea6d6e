package app.playback.bridge;

import a3.q_2;

/** Where the service's playback actions go: MainActivity sets the callback that passes them to Dart. */
public final class PlaybackActionRelay {
  public static q_2 callback;

  private PlaybackActionRelay() {
  }
}
