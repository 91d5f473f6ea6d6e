/*
 * Spaces out reads of the library from the web view. A runnable built with any mode other than 0
 * posts a mode 0 runnable 250 ms later, and pollPending keeps a second such post from being queued
 * while one is waiting. The mode 0 run clears pollPending. It then evaluates the extraction script
 * with a LibraryResultCallback, unless a result was already delivered or the activity is
 * finishing.
 */
package app.playback.bridge;

import android.os.Handler;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import space.velvovio.velvovio_mobile.YandexMusicImportActivity;

/** Mode 0 reads the library from the web view; any other mode schedules that read after 250 ms. */
public final class YandexLibraryPoller implements Runnable {
  public final int mode;
  public final YandexMusicImportActivity activity;

  public YandexLibraryPoller(YandexMusicImportActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void run() {
    YandexMusicImportActivity importActivity;
    switch (mode) {
      case 0:
        importActivity = activity;
        // pollPending is cleared before the early-return checks, so a later request can schedule a
        // read again even when this one is skipped.
        importActivity.pollPending = false;
        if (importActivity.resultDelivered || importActivity.isFinishing()) {
          return;
        }

        WebView webView = importActivity.webView;
        if (webView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("webView");
          throw null;
        }

        webView.evaluateJavascript(
            YandexMusicImportActivity.LIBRARY_EXTRACTION_SCRIPT, new LibraryResultCallback(importActivity));
        return;

      default:
        importActivity = activity;
        if (importActivity.resultDelivered || importActivity.pollPending) {
          return;
        }

        importActivity.pollPending = true;
        Handler handler = importActivity.handler;
        YandexLibraryPoller poller = new YandexLibraryPoller(importActivity, 0);
        handler.postDelayed(poller, 250L);
    }
  }
}
