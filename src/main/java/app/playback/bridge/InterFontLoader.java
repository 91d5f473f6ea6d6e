package app.playback.bridge;

import android.content.Context;
import android.graphics.Typeface;

import space.velvovio.velvovio_mobile.YandexMusicImportActivity;

/** Loads the bundled Inter variable font, falling back to the default typeface. */
public final class InterFontLoader implements a3.a_2 {
  public final YandexMusicImportActivity activity;

  public InterFontLoader(YandexMusicImportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object b() {
    Context context = activity;
    Object tf;
    try {
      tf = Typeface.createFromAsset(context.getAssets(), "flutter_assets/assets/fonts/Inter-Variable.ttf");
    } catch (Throwable t) {
      // The failure is kept as a value instead of propagating.
      tf = R.i_2.g(t);
    }

    // A Q2.c_2 result becomes Typeface.DEFAULT, and anything else is returned as the typeface.
    return (Typeface) (!(tf instanceof Q2.c_2) ? tf : Typeface.DEFAULT);
  }
}
