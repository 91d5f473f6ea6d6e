package app.playback.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.CookieManager;

import space.velvovio.velvovio_mobile.YandexMusicImportActivity;

/** Cancels the Yandex import and closes the activity. */
public final class ImportCancelListener implements View.OnClickListener {
  public final YandexMusicImportActivity activity;

  public ImportCancelListener(YandexMusicImportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Cookies are flushed to storage before closing. RESULT_CANCELED tells the caller
    // nothing was imported.
    CookieManager.getInstance().flush();
    YandexMusicImportActivity importActivity = activity;
    importActivity.setResult(Activity.RESULT_CANCELED);
    importActivity.finish();
  }
}
