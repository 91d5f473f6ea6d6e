/*
 * Opens the import screen from the auth channel's "open" call and checks the reply Dart receives.
 * That reply is either the list of playlist sources read from the page or an error code for
 * cancel, not found or interruption. The reply future and the launched screen are created for
 * every test before it runs, and handBack() returns the screen's result to the main activity.
 */
package space.velvovio.velvovio_mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Button;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import start.Dart;
import start.ImportScreen;

@RunWith(RobolectricTestRunner.class)
public class YandexImportTest {
  static final String P = "https://music.yandex.ru/users/me/playlists/";
  final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
  final MainActivity activity = main.get();
  /**
   * Created before the screen is launched, so the pending call is the one the screen later
   * answers.
   */
  final CompletableFuture<List<?>> reply = Dart.call(activity.engine, "space.velvovio.mobile/yandex_auth", "open", null);
  final YandexMusicImportActivity screen = ImportScreen.launch(activity);

  /**
   * Passes the screen's result back to MainActivity, then awaits the channel reply.
   */
  List<?> handBack() throws Exception {
    ImportScreen.handBack(activity, screen);
    return Dart.await(reply);
  }

  @Test
  public void importAnswersTheDistinctPlaylistSources() throws Exception {
    // The entry with padding duplicates the first link once trimmed, and it is dropped. The album
    // link and the blank entries are dropped too. The remaining playlist links keep their order.
    ImportScreen.answer(screen, "[\"" + P + "1\", \"https://music.yandex.ru/album/7\", \" " + P + "1 \", \"\", \" \", \""
        + P + "2\", \"https://music.yandex.com/playlists/lk.9\"]");
    assertTrue(screen.isFinishing());
    assertEquals(List.of(Map.of("playlistSources", List.of(P + "1", P + "2", "https://music.yandex.com/playlists/lk.9"))),
        handBack());
  }

  @Test
  public void cancelAndNotFoundAreErrorReplies() throws Exception {
    // Neither "null" nor a list without playlist links finishes the screen. The first child beside
    // the web view is the cancel button.
    ImportScreen.answer(screen, "null");
    ImportScreen.answer(screen, "[\"https://music.yandex.ru/album/7\", \"https://example.com/playlists/1\"]");
    assertFalse(screen.isFinishing());
    ((ViewGroup) screen.webView.getParent()).getChildAt(0).performClick();
    assertTrue(screen.isFinishing());
    assertEquals("YANDEX_AUTH_CANCELLED", handBack().get(0));

    CompletableFuture<List<?>> next = Dart.call(activity.engine, "space.velvovio.mobile/yandex_auth", "open", null);
    // A finished result with code -1 and an empty Intent answers "YANDEX_LIBRARY_NOT_FOUND".
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, -1, new Intent());
    assertEquals("YANDEX_LIBRARY_NOT_FOUND", Dart.await(next).get(0));
  }

  @Test
  public void aFinishingMainActivityAnswersInterrupted() throws Exception {
    // Finishing and destroying the main activity while the call is pending answers
    // "YANDEX_AUTH_INTERRUPTED".
    activity.finish();
    main.pause().stop().destroy();
    assertEquals("YANDEX_AUTH_INTERRUPTED", Dart.await(reply).get(0));
  }

  @Test
  public void atMostThirtySourcesComeBack() throws Exception {
    List<String> page = new ArrayList<>();
    // Thirty-five distinct playlist links are offered, and the reply keeps 30.
    for (int i = 0; i < 35; i++) {
      page.add("\"" + P + i + "\"");
    }
    ImportScreen.answer(screen, page.toString());
    assertEquals(30, ((List<?>) ((Map<?, ?>) handBack().get(0)).get("playlistSources")).size());
  }

  @Test
  public void aLoadWithinTheWaitFoldsIntoThePendingRead() {
    ShadowWebView web = shadowOf(screen.webView);
    // A second page load 100 ms after the first does not start its own read. The single read
    // happens by 250 ms, and a further 250 ms evaluates no new script.
    web.getWebViewClient().onPageFinished(screen.webView, null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    web.getWebViewClient().onPageFinished(screen.webView, null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    ValueCallback<String> read = web.getLastEvaluatedJavascriptCallback();
    assertNotNull(read);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    assertSame(read, web.getLastEvaluatedJavascriptCallback());
  }

  @Test
  public void theCancelButtonHasTheFontFromTheAsset() {
    // The cancel button's typeface must come from the Inter font bundled in the Flutter assets.
    Button cancel = (Button) ((ViewGroup) screen.webView.getParent()).getChildAt(0);
    assertEquals("flutter_assets/assets/fonts/Inter-Variable.ttf",
        shadowOf(cancel.getTypeface()).getFontDescription().getFamilyName());
  }
}
