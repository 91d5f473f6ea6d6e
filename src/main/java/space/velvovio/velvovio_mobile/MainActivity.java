/*
 * Hosts the Flutter engine and registers four method channels on its messenger: playback commands
 * run against a media controller that arrives asynchronously through playerCache, an events
 * channel that turns state pushes on or off, an HTTP channel whose requests run on background
 * threads, and a Yandex channel that opens an import activity and answers from onActivityResult.
 * The fields player, eventSink and pendingAuthResult carry state between these handlers, the
 * player listener and the lifecycle methods. sendPlaybackState turns the player's current state
 * into a map for the event sink, and onDestroy answers any pending auth call and detaches from the
 * player.
 */
package space.velvovio.velvovio_mobile;

import app.media.B_2;
import app.media.MediaTask;
import app.playback.bridge.PlayerCommandHandler;

import flutter.platform.ChannelReply;
import flutter.platform.CodecChannel;

import events.EventSink;

import media.MediaItem;
import media.PlaybackError;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import player.PlaybackCache;
import player.PlaybackPlayer;

import kotlin.text.StringsKt;
import text.Texts;

import poller.PositionPoller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import registry.PlaybackRegistry;
import app.playback.bridge.PlayerStateListener;

import host.HostActivity;

import ticker.ProgressTicker;

public final class MainActivity
extends HostActivity {
    public static final int NO_FLAGS = 0;
    public final String playbackChannelName = "space.velvovio.mobile/native_playback";
    public final String playbackEventsChannelName = "space.velvovio.mobile/native_playback/events";
    public final String httpChannelName = "space.velvovio.mobile/native_http";
    public final String yandexAuthChannelName = "space.velvovio.mobile/yandex_auth";
    /**
     * Runs on the main looper; onDestroy removes progressRunnable from it, so no tick runs after
     * the activity is gone.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until playerCache delivers the controller and again after onDestroy; sendPlaybackState
     * substitutes defaults while it is null.
     */
    public PlaybackPlayer player;
    public PlaybackCache playerCache;
    /**
     * Set when the events channel receives "listen" and cleared by any other method; while null,
     * sendPlaybackState builds its map but sends nothing.
     */
    public EventSink eventSink;
    public String streamUrl = "";
    public String drmLicenseUrl = "";
    public boolean active;
    public final PositionPoller positionPoller = new PositionPoller(3, this);
    public final PlayerStateListener playerListener = new PlayerStateListener(this);
    /**
     * Holds the reply of the Yandex auth call until onActivityResult or onDestroy answers it.
     */
    public ChannelReply pendingAuthResult;
    public final ProgressTicker progressRunnable = new ProgressTicker(11, this);

    /**
     * A non-Map args, a missing key or a non-numeric value all give 0.0; a Number converts
     * directly, and a string that Texts.isNumeric accepts is parsed, so "12.5" gives 12.5.
     */
    public static double optDouble(Object args, String key) {
        Map map = args instanceof Map ? (Map)args : null;
        Object object = map != null ? map.get(key) : null;
        if (object instanceof Number) {
            return ((Number)object).doubleValue();
        }
        if (object instanceof String && Texts.isNumeric((String)object)) {
            try {
                object = Double.parseDouble((String)object);
            }
            catch (NumberFormatException numberFormatException) {
                object = null;
            }
        } else {
            object = null;
        }
        if (object != null) {
            return (Double)object;
        }
        return 0.0;
    }

    /**
     * Works like optDouble, but strings are parsed as double and then cast, which drops the
     * fraction toward zero: "3.9" gives 3 and "-3.9" gives -3.
     */
    public static long optLong(Object args, String key) {
        Map map = args instanceof Map ? (Map)args : null;
        Object object = map != null ? map.get(key) : null;
        if (object instanceof Number) {
            return ((Number)object).longValue();
        }
        if (object instanceof String && Texts.isNumeric((String)object)) {
            try {
                object = Double.parseDouble((String)object);
            }
            catch (NumberFormatException numberFormatException) {
                object = null;
            }
        } else {
            object = null;
        }
        if (object != null) {
            return (long)((Double)object).doubleValue();
        }
        return 0L;
    }

    /**
     * Missing keys and non-string values both give "", so callers never see null; strings are
     * trimmed, so "  a  " gives "a".
     */
    public static String optString(String key, Map<?, ?> map) {
        Object value = map.get(key);
        String string = value instanceof String ? (String)value : null;
        if (string != null) {
            string = StringsKt.trim(string).toString();
        } else {
            string = null;
        }
        if (string == null) {
            return "";
        }
        return string;
    }

    /**
     * Builds a seven-entry map (position, duration, playing, buffering, ended, trackKey, hasDrm),
     * adds error entries when error is non-null, and pushes it to the event sink.
     */
    public final void sendPlaybackState(PlaybackError error) {
        // With no player the state falls back to 1 and every number to 0, so the map can still be
        // built and reports nothing playing.
        int state = this.player != null ? this.player.getPlaybackState() : 1;
        long positionMs = this.player != null ? this.player.getCurrentPosition() : 0L;
        long durationMs = this.player != null ? this.player.getDuration() : 0L;
        // A negative position is reported as 0.
        positionMs = positionMs < 0L ? 0L : positionMs;
        // Long.MIN_VALUE + 1 marks an unknown duration
        durationMs = durationMs != -9223372036854775807L && durationMs >= 0L ? durationMs : 0L;
        boolean playing = this.player != null && this.player.isPlaying();
        // Only state 2 counts as buffering and only state 4 as ended; any other state leaves both
        // false.
        boolean buffering = state == 2;
        boolean ended = state == 4;
        MediaItem mediaItem;
        // A missing player or media item gives an empty trackKey rather than null.
        String trackKey = this.player != null && (mediaItem = this.player.getCurrentMediaItem()) != null ? mediaItem.mediaId : null;
        if (trackKey == null) {
            trackKey = "";
        }
        // hasDrm is true as soon as drmLicenseUrl holds any non-whitespace character.
        Pair[] entries = new Pair[]{new Pair("positionMs", positionMs), new Pair("durationMs", durationMs), new Pair("playing", playing), new Pair("buffering", buffering), new Pair("ended", ended), new Pair("trackKey", trackKey), new Pair("hasDrm", !StringsKt.isBlank(this.drmLicenseUrl))};
        HashMap map = new HashMap(MapsKt.mapCapacity(7));
        MapsKt.putAll(map, entries);
        if (error != null) {
            String codeName = error.getErrorCodeName();
            // The "error" text falls back from the code name to the message, then to a fixed
            // string, so it is never blank.
            if (StringsKt.isBlank(codeName)) {
                codeName = error.getMessage() != null ? error.getMessage() : "ExoPlayer error";
            }
            map.put("error", codeName);
            // errorDetails keeps the raw code name even when it is blank, and turns a null message
            // into "".
            map.put("errorDetails", MapsKt.mapOf(new Pair("code", error.errorCode), new Pair("codeName", error.getErrorCodeName()), new Pair("message", error.getMessage() != null ? error.getMessage() : "")));
        }
        EventSink eventSink = this.eventSink;
        if (eventSink != null) {
            eventSink.send(map);
        }
    }

    /** The start: the host hands over the engine's messenger, and the app's channels go on it. */
    @Override
    public final void configureFlutterEngine(x2.b_2 messenger) {
        super.configureFlutterEngine(messenger);
        // onDestroy clears this registration only while it still points at this poller.
        PlaybackRegistry.current = this.positionPoller;
        this.playerCache = B_2.connect(this, NoverPlaybackService.class);
        // Once the controller arrives it is stored and gets the state listener, which feeds the
        // player callbacks.
        this.playerCache.thenAccept(controller -> {
            this.player = controller;
            controller.addListener(this.playerListener);
        });
        // Each playback call runs inside thenAccept on playerCache, so it gets the connected
        // controller; a RuntimeException while handling it becomes a PLAYBACK_ERROR failure reply.
        new CodecChannel(messenger, this.playbackChannelName, G2.r_2.a, null).setHandler((call, result) ->
                this.playerCache.thenAccept(controller -> {
                    try {
                        new PlayerCommandHandler(call, this, result).invoke(controller);
                    } catch (RuntimeException e) {
                        result.reportFailure("PLAYBACK_ERROR", e.getMessage(), null);
                    }
                }));
        new CodecChannel(messenger, this.playbackEventsChannelName, G2.r_2.a, null).setHandler((call, result) -> {
            // "listen" makes a new sink and any other method clears it; both get an empty success
            // reply.
            this.eventSink = "listen".equals(call.m) ? new EventSink(messenger, this.playbackEventsChannelName) : null;
            result.sendReply(null);
        });
        new CodecChannel(messenger, this.httpChannelName, G2.r_2.a, null).setHandler((call, result) -> {
            // Arguments that are not a map become an empty map, so the url is "" instead of
            // raising an error.
            Map args = call.n instanceof Map ? (Map) call.n : Collections.emptyMap();
            // Each request starts its own thread, and MediaTask receives the reply so it can
            // answer when the request finishes.
            new Thread(new MediaTask(this, args, optString("url", args), result, 9)).start();
        });
        new CodecChannel(messenger, this.yandexAuthChannelName, G2.r_2.a, null).setHandler((call, result) -> {
            // A later call before the result arrives replaces the stored reply.
            this.pendingAuthResult = result;
            startActivityForResult(new Intent(this, YandexMusicImportActivity.class), 48129);
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 48129 is the request code of the Yandex authorization screen
        if (requestCode != 48129) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
        // No stored reply means the call was already answered, for example by onDestroy, so the
        // result is ignored and super is not called for this request code.
        ChannelReply channelReply = this.pendingAuthResult;
        if (channelReply == null) {
            return;
        }
        // Cleared before answering, so this reply is sent at most once.
        this.pendingAuthResult = null;
        // Any result other than RESULT_OK is reported as a cancellation.
        if (resultCode != RESULT_OK) {
            channelReply.reportFailure("YANDEX_AUTH_CANCELLED", "Yandex Music import was cancelled", null);
            return;
        }
        ArrayList<String> sources;
        List iterable;
        // A missing intent or extra leaves iterable null, which becomes an empty list below.
        if (intent == null || (sources = intent.getStringArrayListExtra("playlist_sources")) == null) {
            iterable = null;
        } else {
            // Sources are trimmed, blanks dropped and duplicates removed in first-seen order: [" a
            // ", "", "a", "b"] gives ["a", "b"].
            ArrayList trimmed = new ArrayList(sources.size());
            Iterator<String> sourceIterator = sources.iterator();
            while (sourceIterator.hasNext()) {
                trimmed.add(StringsKt.trim(sourceIterator.next()).toString());
            }
            ArrayList nonEmpty = new ArrayList();
            Iterator trimmedIterator = trimmed.iterator();
            while (trimmedIterator.hasNext()) {
                String source = (String) trimmedIterator.next();
                if (source.length() <= 0) continue;
                nonEmpty.add(source);
            }
            iterable = CollectionsKt.toList(new LinkedHashSet(nonEmpty));
        }
        List list = iterable;
        if (iterable == null) {
            list = CollectionsKt.emptyList();
        }
        // An empty result, whether from a missing extra or all-blank entries, is reported as
        // YANDEX_LIBRARY_NOT_FOUND.
        if (list.isEmpty()) {
            channelReply.reportFailure("YANDEX_LIBRARY_NOT_FOUND", "Yandex Music library was not found", null);
            return;
        }
        Map map = Collections.singletonMap("playlistSources", list);
        channelReply.sendReply(map);
    }

    @Override
    public final void onDestroy() {
        // Only when the activity is finishing is the pending auth call failed with
        // YANDEX_AUTH_INTERRUPTED; otherwise pendingAuthResult is left as it is.
        if (this.isFinishing()) {
            ChannelReply channelReply = this.pendingAuthResult;
            if (channelReply != null) {
                channelReply.reportFailure("YANDEX_AUTH_INTERRUPTED", "Yandex ID authorization was interrupted", null);
            }
            this.pendingAuthResult = null;
        }
        this.active = false;
        this.mainHandler.removeCallbacks(this.progressRunnable);
        PositionPoller poller = this.positionPoller;
        // The registry is cleared only if it still holds this poller, so a poller registered by
        // another instance stays in place.
        if (PlaybackRegistry.current == poller) {
            PlaybackRegistry.current = null;
        }
        PlaybackPlayer playbackPlayer = this.player;
        if (playbackPlayer != null) {
            // The listener is removed before the cache is released, so it gets no more callbacks
            // from this controller.
            playbackPlayer.removeListener(this.playerListener);
        }
        PlaybackCache playbackCache = this.playerCache;
        if (playbackCache != null) {
            PlaybackPlayer.releaseCache(playbackCache);
        }
        // Clearing player makes any later sendPlaybackState report the default values.
        this.player = null;
        super.onDestroy();
    }
}
