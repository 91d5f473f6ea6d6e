package app.playback.bridge;

import android.content.Context;
import android.graphics.Typeface;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import space.velvovio.velvovio_mobile.YandexMusicImportActivity;

/** Loads the bundled Inter variable font, falling back to the default typeface. */
public final class InterFontLoader implements Function0 {
  public final YandexMusicImportActivity activity;

  public InterFontLoader(YandexMusicImportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    Context context = activity;
    Object tf;
    try {
      tf = Typeface.createFromAsset(context.getAssets(), "flutter_assets/assets/fonts/Inter-Variable.ttf");
    } catch (Throwable t) {
      // The failure is kept as a value instead of propagating.
      tf = ResultKt.createFailure(t);
    }

    // A failure becomes Typeface.DEFAULT, and anything else is returned as the typeface.
    return (Typeface) (!(tf instanceof Result.Failure) ? tf : Typeface.DEFAULT);
  }
}
