package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import space.velvovio.velvovio_mobile.MainActivity;
import space.velvovio.velvovio_mobile.YandexMusicImportActivity;

/**
 * Android's part of the Yandex Music import, played where Robolectric does not: the screen that
 * MainActivity started, its page (Robolectric's WebView reaches no site) and its result.
 */
public final class ImportScreen {
  /** Launches the import screen that MainActivity started last. */
  public static YandexMusicImportActivity launch(MainActivity activity) {
    return Robolectric.buildActivity(YandexMusicImportActivity.class,
        shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
  }

  /** Finishes the page load and, after the poll's wait, answers the page script with the page result. */
  public static void answer(YandexMusicImportActivity screen, String pageResult) {
    ShadowWebView web = shadowOf(screen.webView);
    web.getWebViewClient().onPageFinished(screen.webView, web.getLastLoadedUrl());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    web.getLastEvaluatedJavascriptCallback().onReceiveValue(pageResult);
  }

  /** Hands the screen's result back to MainActivity, as Android does once the screen has finished. */
  public static void handBack(MainActivity activity, YandexMusicImportActivity screen) {
    shadowOf(activity).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
  }

  /** For the start: a yandex_auth call's "page" (the example's, not Dart's) is what the page answers. */
  static void play(MainActivity activity, String channel, Object arguments) {
    if (channel.endsWith("/yandex_auth")) {
      YandexMusicImportActivity screen = launch(activity);
      answer(screen, new JSONArray((List<?>) ((Map<?, ?>) arguments).get("page")).toString());
      handBack(activity, screen);
    }
  }
}
