/*
 * Pads the given view at top and bottom by the system window insets. It returns the same insets
 * object it received, so the insets are not replaced by this listener.
 */
package app.playback.bridge;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

import space.velvovio.velvovio_mobile.YandexMusicImportActivity;

/** Pads the view by the system window insets. */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
  public final YandexMusicImportActivity activity;

  public InsetsPaddingListener(YandexMusicImportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(insets, "insets");
    int top = insets.getSystemWindowInsetTop();
    int bottom = insets.getSystemWindowInsetBottom();
    // Left and right padding are set to zero, replacing any horizontal padding the view already
    // had.
    view.setPadding(0, top, 0, bottom);
    return insets;
  }
}
