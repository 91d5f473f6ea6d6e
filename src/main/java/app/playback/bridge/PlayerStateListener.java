/*
 * Forwards player callbacks to MainActivity.sendPlaybackState. G and V pass null, while P passes
 * the error object, so the activity sends its state again on each of these events.
 */
package app.playback.bridge;

import Q.Y_2;
import Q.d0_2;

import kotlin.jvm.internal.Intrinsics;

import space.velvovio.velvovio_mobile.MainActivity;

/** Reports player state changes to the activity. */
public final class PlayerStateListener implements d0_2 {
  public final MainActivity activity;

  public PlayerStateListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void G(int state) {
    activity.sendPlaybackState(null);
  }

  @Override
  public final void P(Y_2 error) {
    Intrinsics.checkNotNullParameter(error, "error");
    activity.sendPlaybackState(error);
  }

  @Override
  public final void V(boolean isPlaying) {
    activity.sendPlaybackState(null);
  }
}
