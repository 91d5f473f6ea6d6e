package app.playback.bridge;

import android.content.Intent;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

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

    List localList = R2.m_2.l;

    // evaluateJavascript yields the string "null" for a null script result. That value, an empty
    // payload or a parse failure leaves the list empty.
    if (payload != null
            && !f3.j_2.D(payload)
            && !payload.equals("null")) {
      try {
        JSONArray source = new JSONArray(payload);

        S2.c_2 data = new S2.c_2(10);
        int count = source.length();
        for (int index = 0; index < count; ++index) {
          String rawSource = source.optString(index);

          String normalizedSource = f3.j_2.F(rawSource).toString();
          // Only playlist sources are kept, and repeats are skipped.
          if (YandexMusicImportActivity.isPlaylistSource(normalizedSource)
                  && !data.contains(normalizedSource)) {
            data.add(normalizedSource);
          }

          // At most 30 sources are taken.
          if (data.g() >= 30) {
            break;
          }
        }
        data.l();
        data.n = true;
        S2.c_2 result = data;
        if (result.m <= 0) {
          result = S2.c_2.o;
        }

        localList = result;
      } catch (Throwable throwable) {
        Log.w("NoverYandexImport", "Could not parse Yandex library result", throwable);
      }
    }

    // With no sources found, the activity stays open and no result is set.
    if (localList.isEmpty()) {
      return;
    }

    YandexMusicImportActivity importActivity = activity;
    // resultDelivered is set before finishing, so pending polls stop reading.
    importActivity.resultDelivered = true;
    CookieManager.getInstance().flush();

    Intent resultIntent = new Intent().putStringArrayListExtra("playlist_sources", new ArrayList(localList));
    // Result -1 is RESULT_OK, and it carries the sources as a string list.
    importActivity.setResult(-1, resultIntent);
    importActivity.finish();
  }
}
