/*
 * Runs one method channel call against the player passed to invoke. It dispatches on the call's
 * method name and answers through the stored result object. playHls builds a media item from the
 * map argument, using the title, artist, album, artwork, track key, stream kind hints and an
 * optional DRM license URL. It loads that item only when the URL differs from the activity's
 * current stream or a restart is asked for; otherwise it can only seek. Several commands update
 * the activity's streamUrl, drmLicenseUrl and active flag, and post the activity's progress
 * runnable to its main handler or remove it.
 */
package app.playback.bridge;

import Q.D_2;
import Q.F_2;
import Q.G_2;
import Q.H_2;
import Q.I_2;
import Q.J;
import Q.K_2;
import Q.L_2;
import Q.Q_2;
import Q.S_2;

import S1.x0;

import android.net.Uri;
import android.os.Bundle;

import app.media.B_2;
import app.media.I1_2;

import e1.O_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import space.velvovio.velvovio_mobile.MainActivity;

/** Handles method channel commands on the player. */
public final class PlayerCommandHandler implements Function1 {
  /**
   * The call supplies the method name in m and its arguments in n.
   */
  public final O_2 call;
  public final MainActivity activity;
  public final F2.l_2 result;

  public PlayerCommandHandler(O_2 methodCall, MainActivity activity, F2.l_2 result) {
    this.call = methodCall;
    this.activity = activity;
    this.result = result;
  }

  @Override
  public final Object invoke(Object playerObject) {
    B_2 player = (B_2) playerObject;
    String method = (String) call.m;
    Object requestArgs = call.n;
    // A call without a method name is answered with result.b(), the same as an unknown method in
    // the default branch.
    if (method == null) {
      result.b();
      return Unit.INSTANCE;
    }
    switch (method) {
      case "playHls": {
        // A missing or non-map argument becomes an empty map, so the lookups below still run on a
        // map.
        Map args = (requestArgs instanceof Map) ? (Map) requestArgs : null;
        if (args == null) {
          args = MapsKt.emptyMap();
        }
        String streamUrl = MainActivity.optString("url", args);
        // A blank URL throws IllegalArgumentException, which leaves invoke before any result call
        // is made in this branch.
        if (StringsKt.isBlank(streamUrl)) {
          throw new IllegalArgumentException("Media URL is empty");
        }

        Object restartValue = args.get("restart");
        Boolean restartBool = (restartValue instanceof Boolean) ? (Boolean) restartValue : null;
        // restart defaults to true when it is absent or not a Boolean, so a caller must pass false
        // explicitly to keep the current stream.
        boolean explicitRestart = restartBool != null ? restartBool.booleanValue() : true;
        long startPositionMs = MainActivity.optLong(args, "startPositionMs");
        // Negative start positions are clamped to 0, so -500 becomes 0.
        if (startPositionMs < 0L) {
          startPositionMs = 0L;
        }

        Object volumeValue = args.get("volume");
        Number volumeNumber = (volumeValue instanceof Number) ? (Number) volumeValue : null;
        // Volume defaults to 1.0 and is clamped to 0..1 before it is passed to D0; for example 1.7
        // becomes 1.0.
        player.D0(RangesKt.coerceIn(volumeNumber != null ? volumeNumber.floatValue() : 1.0F, 0.0F, 1.0F));

        Object speedValue = args.get("speed");
        Number speedNumber = (speedValue instanceof Number) ? (Number) speedValue : null;
        // Speed defaults to 1.0 and is clamped to 0.25..5.0 before it is passed to j, so 0.1
        // becomes 0.25 and 8 becomes 5.0.
        player.j(RangesKt.coerceIn(speedNumber != null ? speedNumber.floatValue() : 1.0F, 0.25F, 5.0F));
        // The license URL is stored on the activity before the reload check, so it changes even
        // when the same stream keeps playing. The item built below reads it back from the
        // activity.
        activity.drmLicenseUrl = MainActivity.optString("drmLicenseUrl", args);

        boolean sameStream = Intrinsics.areEqual(activity.streamUrl, streamUrl);
        // The item is rebuilt only for a new URL or an explicit restart. With the same URL and
        // restart false, the player is only moved to startPositionMs, and only when that position
        // is above 0.
        if (!sameStream || explicitRestart) {
          player.b();
          player.C();

          Q_2 metadataBuilder = new Q_2();
          String title = MainActivity.optString("title", args);
          // A blank title falls back to "Velvovio".
          metadataBuilder.a = StringsKt.isBlank(title) ? "Velvovio" : title;
          metadataBuilder.b = MainActivity.optString("artist", args);
          metadataBuilder.c = MainActivity.optString("album", args);
          String artworkUrl = MainActivity.optString("artworkUrl", args);
          String resolvedArtworkUrl = StringsKt.isBlank(artworkUrl) ? null : artworkUrl;
          if (resolvedArtworkUrl != null) {
            metadataBuilder.n = Uri.parse(resolvedArtworkUrl);
          }
          S_2 metadata = new S_2(metadataBuilder);

          Uri mediaUri = Uri.parse(streamUrl);
          String mediaMimeType = null;
          String explicitTrackKey = MainActivity.optString("trackKey", args);
          // A non-blank trackKey becomes the item's id; otherwise the stream URL is used.
          String mediaKey = StringsKt.isBlank(explicitTrackKey) ? streamUrl : explicitTrackKey;
          // The three keys are checked in order, and the first value that contains "hls", ignoring
          // case, sets the HLS MIME type; for example, streamKind "HLS_CBCS" matches.
          List rawKinds = CollectionsKt.listOf(new String[]{"mediaKind", "streamKind", "playbackMode"});
          if (!rawKinds.isEmpty()) {
            Iterator iterator = rawKinds.iterator();
            while (iterator.hasNext()) {
              String kind = MainActivity.optString((String) iterator.next(), args);

              if (StringsKt.contains(kind, "hls", true)) {
                mediaMimeType = "application/x-mpegURL";
                break;
              }
            }
          }
          // Without an HLS kind hint, the URL extension decides.
          if (mediaMimeType == null && StringsKt.contains(streamUrl, ".m3u8", true)) {
            mediaMimeType = "application/x-mpegURL";
          }

          D_2 clippingConfiguration = new D_2();
          G_2 drmConfigurationBuilder = new G_2();
          String drmLicenseUrl = activity.drmLicenseUrl;
          // A license-backed DRM builder is made only for a non-blank license URL. It is created
          // from Q.j_2.e and has the license URI set.
          if (drmLicenseUrl != null && !StringsKt.isBlank(drmLicenseUrl)) {
            G_2 licenseDrmBuilder = new G_2(Q.j_2.e);
            licenseDrmBuilder.b = Uri.parse(drmLicenseUrl);
            drmConfigurationBuilder = (new H_2(licenseDrmBuilder)).a();
          }

          I_2 liveConfiguration = new I_2();
          L_2 requestMetadata = L_2.d;
          List streamKeys = Collections.EMPTY_LIST;
          x0 subtitles = x0.p;
          UUID drmSchemeUuid = drmConfigurationBuilder.a;
          // o1.a_2.s receives the condition that a license URI is never present without a scheme
          // UUID.
          o1.a_2.s(drmConfigurationBuilder.b == null || drmSchemeUuid != null);
          K_2 mediaSourceItem = null;
          if (mediaUri != null) {
            // The DRM configuration is attached only when drmSchemeUuid is non-null; otherwise the
            // item carries null there.
            mediaSourceItem = new K_2(
                    mediaUri,
                    mediaMimeType,
                    drmSchemeUuid != null ? new H_2(drmConfigurationBuilder) : null,
                    null,
                    streamKeys,
                    null,
                    subtitles,
                    null,
                    -9223372036854775807L
            );
          }

          Q.O_2 mediaItem = new Q.O_2(
                  mediaKey,
                  new F_2(clippingConfiguration),
                  mediaSourceItem,
                  new J(liveConfiguration),
                  metadata,
                  requestMetadata
          );
          // A restart always starts the item at 0 and ignores startPositionMs.
          player.K0(explicitRestart ? 0L : startPositionMs, mediaItem);
          player.d();
          // streamUrl is recorded only after a reload, so the next playHls compares against the
          // stream that was actually loaded.
          activity.streamUrl = streamUrl;
        } else if (startPositionMs > 0L) {
          player.t0(startPositionMs);
        }

        player.R();
        // The active flag keeps the progress runnable from being posted a second time while it is
        // already scheduled. The stop branch clears the flag and removes the runnable.
        if (!activity.active) {
          activity.active = true;
          activity.mainHandler.post(activity.progressRunnable);
        }
        // The state is sent with a null error before the result is answered.
        activity.sendPlaybackState(null);
        result.d(null);
        break;
      }

      case "pause":
        player.f();
        activity.sendPlaybackState(null);
        result.d(null);
        break;
      case "resume":
        player.R();
        if (!activity.active) {
          activity.active = true;
          activity.mainHandler.post(activity.progressRunnable);
        }
        result.d(null);
        break;
      case "stop":
        player.b();
        player.C();
        // Clearing streamUrl makes the next playHls reload, even with restart false.
        activity.streamUrl = "";
        activity.drmLicenseUrl = "";
        activity.active = false;
        activity.mainHandler.removeCallbacks(activity.progressRunnable);
        result.d(null);
        break;
      // setVolume and setSpeed read the value with optDouble and clamp it to the same ranges that
      // playHls uses.
      case "setVolume":
        player.D0(RangesKt.coerceIn((float) MainActivity.optDouble(requestArgs, "volume"), 0.0F, 1.0F));
        result.d(null);
        break;
      case "setSpeed":
        player.j(RangesKt.coerceIn((float) MainActivity.optDouble(requestArgs, "speed"), 0.25F, 5.0F));
        result.d(null);
        break;
      // Both queue flags default to false. They are put in a Bundle with the track key and queue
      // revision, and that Bundle is passed to V0 with an I1_2 named SET_QUEUE_CAPABILITIES.
      case "setQueueCapabilities": {
        Map args = (requestArgs instanceof Map) ? (Map) requestArgs : null;
        if (args == null) {
          args = MapsKt.emptyMap();
        }
        Bundle extras = new Bundle();
        Object hasNextValue = args.get("hasNext");
        Boolean hasNext = (hasNextValue instanceof Boolean) ? (Boolean) hasNextValue : null;
        extras.putBoolean("hasNext", hasNext != null ? hasNext.booleanValue() : false);
        Object hasPreviousValue = args.get("hasPrevious");
        Boolean hasPrevious = (hasPreviousValue instanceof Boolean) ? (Boolean) hasPreviousValue : null;
        extras.putBoolean("hasPrevious", hasPrevious != null ? hasPrevious.booleanValue() : false);
        extras.putString("trackKey", MainActivity.optString("trackKey", args));
        extras.putLong("queueRevision", MainActivity.optLong(args, "queueRevision"));
        player.V0(new I1_2("space.velvovio.command.SET_QUEUE_CAPABILITIES", Bundle.EMPTY), extras);
        result.d(null);
        break;
      }
      case "setEqualizer": {
        Map args = (requestArgs instanceof Map) ? (Map) requestArgs : null;
        if (args == null) {
          args = MapsKt.emptyMap();
        }
        Bundle extras = new Bundle();
        Object enabledValue = args.get("enabled");
        Boolean enabled = (enabledValue instanceof Boolean) ? (Boolean) enabledValue : null;
        extras.putBoolean("enabled", enabled != null ? enabled.booleanValue() : false);
        Object preampValue = args.get("preampDb");
        Number preampNumber = (preampValue instanceof Number) ? (Number) preampValue : null;
        // A missing or non-numeric preamp becomes 0.0, and a missing or non-Boolean enabled value
        // becomes false.
        extras.putDouble("preampDb", preampNumber != null ? preampNumber.doubleValue() : 0.0);
        Object bandsValue = args.get("bands");
        List bands = (bandsValue instanceof List) ? (List) bandsValue : null;
        double[] bandGains;
        // A missing bands list gives an empty array. Non-numeric entries become 0.0, so [3, "x",
        // -2.5] gives {3.0, 0.0, -2.5}.
        if (bands == null) {
          bandGains = new double[0];
        } else {
          ArrayList bandList = new ArrayList(bands.size());
          Iterator iterator = bands.iterator();
          while (iterator.hasNext()) {
            Object next = iterator.next();
            Number gainNumber = next instanceof Number ? (Number) next : null;
            double gain = gainNumber != null ? gainNumber.doubleValue() : 0.0;
            bandList.add(gain);
          }

          // The boxed list is copied into a primitive array because Bundle.putDoubleArray takes a
          // double[].
          double[] bandsArray = new double[bandList.size()];
          for (int index = 0; index < bandList.size(); index++) {
            bandsArray[index] = ((Number) bandList.get(index)).doubleValue();
          }
          bandGains = bandsArray;
        }
        extras.putDoubleArray("bands", bandGains);
        player.V0(new I1_2("space.velvovio.command.SET_EQUALIZER", Bundle.EMPTY), extras);
        result.d(null);
        break;
      }

      case "seek": {
        long targetMs = MainActivity.optLong(requestArgs, "positionMs");
        // Negative seek targets are clamped to 0.
        if (targetMs < 0L) {
          targetMs = 0L;
        }
        player.t0(targetMs);
        result.d(null);
        break;
      }
      case "position": {
        long position = player.G0();

        // A negative value from G0 is answered as 0.
        result.d(position >= 0L ? position : 0L);
        break;
      }
      case "duration": {
        long duration = player.getDuration();

        // Both the value -9223372036854775807 and negative durations are answered as 0.
        result.d(!(duration == -9223372036854775807L) && duration >= 0L ? duration : 0L);
        break;
      }
      default:
        // Unknown method names get result.b(), as a null name does.
        result.b();
        break;
    }
    return Unit.INSTANCE;
  }
}
