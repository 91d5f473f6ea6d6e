/*
 * Turns the string that a web view script hands back into a list of playlist sources and, when at
 * least one is found, finishes the import activity with them. The payload is parsed as a JSON
 * array. Each entry is trimmed and kept only if YandexMusicImportActivity.isPlaylistSource accepts
 * it and it is not already in the list. Setting resultDelivered makes the poller skip any later
 * read.
 */
package app.playback.bridge;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;

import space.velvovio.velvovio_mobile.YandexMusicImportActivity;

/** Receives the library result of the web view script and returns the found playlist sources. */
public final class LibraryResultCallback implements ValueCallback {
  public final YandexMusicImportActivity activity;

  public LibraryResultCallback(YandexMusicImportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onReceiveValue(Object value) {
    String payload = (String) value;

    List localList = CollectionsKt.emptyList();

    // evaluateJavascript hands back the literal string "null" when the script result is null, so
    // that case is treated like blank input.
    if (payload != null
            && !StringsKt.isBlank(payload)
            && !payload.equals("null")) {
      try {
        JSONArray source = new JSONArray(payload);

        List data = CollectionsKt.createListBuilder(10);
        int count = source.length();
        for (int index = 0; index < count; ++index) {
          String rawSource = source.optString(index);

          String normalizedSource = StringsKt.trim(rawSource).toString();
          if (YandexMusicImportActivity.isPlaylistSource(normalizedSource)
                  && !data.contains(normalizedSource)) {
            data.add(normalizedSource);
          }

          // At most 30 sources are taken.
          if (data.size() >= 30) {
            break;
          }
        }
        localList = CollectionsKt.build(data);
      } catch (Throwable throwable) {
        Log.w("NoverYandexImport", "Could not parse Yandex library result", throwable);
      }
    }

    // An empty result leaves the activity open and resultDelivered false, so the poller can still
    // run another read.
    if (localList.isEmpty()) {
      return;
    }

    YandexMusicImportActivity importActivity = activity;
    importActivity.resultDelivered = true;
    CookieManager.getInstance().flush();

    Intent resultIntent = new Intent().putStringArrayListExtra("playlist_sources", new ArrayList(localList));
    // RESULT_OK carries the sources as a string list.
    importActivity.setResult(Activity.RESULT_OK, resultIntent);
    importActivity.finish();
  }
}
