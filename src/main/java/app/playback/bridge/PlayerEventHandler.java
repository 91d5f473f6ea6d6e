/*
 * Listens to player events for the playback service. It rebuilds the service's equalizer on each
 * audio session callback, reports a completed track once per media item, and reloads the current
 * item after a DRM provisioning HTTP rejection. lastMediaId and completedMediaId together make
 * sure "completed" is sent at most once for an item until a different item appears. The reload
 * path first sets flag l on the service's drmSessionManagerProvider. Once l is set, later matching
 * errors return before reloading.
 */
package app.playback.bridge;

import Q.H_2;
import Q.K_2;
import Q.O_2;
import Q.Y_2;
import Q.d0_2;

import V.z_2;

import X.E_2;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.util.Log;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import space.velvovio.velvovio_mobile.NoverPlaybackService;

/** Observes player events for the equalizer, track completion and the Widevine L3 fallback. */
public final class PlayerEventHandler implements d0_2 {
  public final NoverPlaybackService service;
  public final E_2 player;
  public String lastMediaId;
  public String completedMediaId;

  public PlayerEventHandler(NoverPlaybackService service, E_2 player) {
    this.service = service;
    this.player = player;
    this.lastMediaId = "";
    this.completedMediaId = "";
  }

  @Override
  public final void D(int audioSessionId) {
    // The old equalizer is released before a new one is made, so only one is held. A session id of
    // 0 leaves service.equalizer null.
    AudioEffect previous = service.equalizer;
    if (previous != null) {
      previous.release();
    }
    service.equalizer = null;
    if (audioSessionId == 0) {
      return;
    }
    // Creating an Equalizer can throw; the error is logged and service.equalizer stays null.
    try {
      service.equalizer = new Equalizer(0, audioSessionId);
      service.applyEqualizer();
    } catch (Throwable t) {
      Log.w("VelvovioEq", "Equalizer is unavailable", t);
    }
  }

  @Override
  public final void G(int state) {
    O_2 mediaItem = player.M0();
    String currentMediaId = mediaItem != null ? mediaItem.a : null;
    if (currentMediaId == null) {
      currentMediaId = "";
    }
    // A change of media item clears completedMediaId, so the new item can be reported.
    if (!currentMediaId.equals(lastMediaId)) {
      lastMediaId = currentMediaId;
      completedMediaId = "";
    }
    // State 4 with a non-empty id that has not been reported yet triggers the report. Repeated
    // state 4 events for the same item are ignored.
    if (state == 4 && currentMediaId.length() > 0 && !completedMediaId.equals(currentMediaId)) {
      completedMediaId = currentMediaId;
      ServicePlayer servicePlayer = service.player;
      if (servicePlayer == null) {
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
      }
      if (currentMediaId.length() != 0) {
        O_2 serviceItem = servicePlayer.delegate.M0();
        // The callback fires only if the service player's current item has the same id and that id
        // also equals servicePlayer.trackKey. The callback receives "completed", the id and
        // queueRevision.
        boolean sameAsCurrent =
                Intrinsics.areEqual(serviceItem != null ? serviceItem.a : null, currentMediaId)
                && currentMediaId.equals(servicePlayer.trackKey);
        if (sameAsCurrent) servicePlayer.actionCallback.invoke("completed", currentMediaId, servicePlayer.queueRevision);
      }
    }
  }

  @Override
  public final void P(Y_2 error) {
    Intrinsics.checkNotNullParameter(error, "error");
    // Only error code 6002 is handled; any other error returns at once.
    if (error.l != 6002) {
      return;
    }

    O.b_2 currentPlayer = service.player;
    if (currentPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
      throw null;
    }

    O_2 mediaItem = currentPlayer.M0();
    if (mediaItem == null) {
      return;
    }
    // Items without a local configuration or a DRM configuration are not reloaded.
    K_2 mediaItemLocalConfiguration = mediaItem.b;
    if (mediaItemLocalConfiguration == null) {
      return;
    }
    H_2 drmConfiguration = mediaItemLocalConfiguration.c;
    if (drmConfiguration == null) {
      return;
    }

    // Look up to 8 causes deep for the HTTP failure of the DRM request.
    Throwable currentThrowable = error;
    Pair detected = null;
    for (int index = 0; currentThrowable != null && index < 8; index++) {
      // The first z_2 in the cause chain supplies its status code o and the URI of its m. For
      // example, an error whose cause's cause is a z_2 is found at index 2.
      if (currentThrowable instanceof z_2) {
        z_2 httpError = (z_2) currentThrowable;
        Integer statusCode = httpError.o;
        Uri dataSpecUri = httpError.m.a;
        detected = new Pair(statusCode, dataSpecUri.toString());
        break;
      }
      currentThrowable = currentThrowable.getCause();
    }
    if (detected == null) {
      return;
    }

    int httpStatusCode = ((Number) detected.getFirst()).intValue();
    String requestUrl = (String) detected.getSecond();
    // Both conditions are needed: a URL containing googleapis.com or certificateprovisioning,
    // ignoring case, and a status of 400, 401 or 403. A 500 from such a URL returns without a
    // reload.
    boolean isGoogleLicenseHost = StringsKt.contains(requestUrl, "googleapis.com", true)
            || StringsKt.contains(requestUrl, "certificateprovisioning", true);
    List provisioningStatusCodes = CollectionsKt.listOf(new Integer[]{400, 401, 403});
    boolean isProvisioningFailure = provisioningStatusCodes.contains(httpStatusCode);

    if (!isGoogleLicenseHost || !isProvisioningFailure) {
      return;
    }
    Q0.m_2 drmSessionManagerProvider = service.drmSessionManagerProvider;
    if (drmSessionManagerProvider == null) {
      Intrinsics.throwUninitializedPropertyAccessException("drmSessionManagerProvider");
      throw null;
    }

    // l is checked and set under the provider's lock, so when two errors race only the first one
    // continues. n and o are cleared in the same block.
    synchronized (drmSessionManagerProvider) {
      if (drmSessionManagerProvider.l) {
        return;
      }
      drmSessionManagerProvider.l = true;
      drmSessionManagerProvider.n = null;
      drmSessionManagerProvider.o = "";
    }

    currentPlayer = service.player;
    if (currentPlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
      throw null;
    }
    O_2 retryItem = currentPlayer.M0();
    if (retryItem == null) {
      return;
    }

    ServicePlayer servicePlayer = service.player;
    if (servicePlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
      throw null;
    }
    // The position and the A() flag are read before the reload, and a negative position becomes 0.
    long startPositionMs = servicePlayer.G0();
    if (startPositionMs < 0L) {
      startPositionMs = 0L;
    }

    servicePlayer = service.player;
    if (servicePlayer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("player");
      throw null;
    }
    boolean shouldPlay = servicePlayer.A();

    String retryMessage = ("Widevine L1 provisioning rejected (" + httpStatusCode) +
            "); retrying with securityLevel=L3 license=" + drmConfiguration.b;
    Log.w("VelvovioDrm", retryMessage);

    try {
      servicePlayer = service.player;
      if (servicePlayer == null) {
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
      }
      // The item is reloaded at the saved position and n is called with the saved flag. Any
      // exception is logged here instead of escaping the listener.
      servicePlayer.b();
      servicePlayer.C();
      servicePlayer.K0(startPositionMs, retryItem);
      servicePlayer.d();
      servicePlayer.n(shouldPlay);
      if (shouldPlay) {
        servicePlayer.n(true);
      }
    } catch (Throwable retryError) {
      Log.e("VelvovioDrm", "Widevine L3 retry failed", retryError);
    }
  }
}
