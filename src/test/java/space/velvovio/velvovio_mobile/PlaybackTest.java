/*
 * Drives the native playback channel of MainActivity against the playback service's engine. The
 * tests cover loading, seeking, value clamping, state events and errors, queue actions, the
 * equalizer, and teardown. Calls go through Dart.call on the activity's engine, and listen()
 * redirects outgoing event messages into the events list.
 */
package space.velvovio.velvovio_mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import registry.PlaybackRegistry;
import start.Dart;
import start.Host;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
  final NoverPlaybackService service = Host.playbackService();
  final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
  final MainActivity activity = controller.get();
  final X.E_2 engine = service.player.delegate;
  final List<Map<?, ?>> events = new ArrayList<>();

  /**
   * Sends one method call to the native playback channel and awaits its decoded reply.
   */
  List<?> call(String method, Object arguments) throws Exception {
    return Dart.await(Dart.call(activity.engine, "space.velvovio.mobile/native_playback", method, arguments));
  }

  /**
   * The redirect must be in place before "listen" so that no event is missed.
   */
  void listen() throws Exception {
    activity.engine.dart = (channel, message) -> events.add((Map<?, ?>) G2.r_2.a.decodeEnvelope(message).get(0));
    Dart.await(Dart.call(activity.engine, "space.velvovio.mobile/native_playback/events", "listen", null));
  }

  @Test
  public void playHlsLoadsThePlaysTheStreamAndABlankUrlIsAnError() throws Exception {
    // The track key, the HLS MIME type and the license URL are all set on the loaded item, and
    // playback starts.
    call("playHls", Map.of("url", "https://h/a.m3u8", "trackKey", "k1", "drmLicenseUrl", "https://lic"));
    assertEquals("k1", engine.item.a);
    assertEquals("application/x-mpegURL", engine.item.b.b);
    assertEquals(Uri.parse("https://lic"), engine.item.b.c.b);
    assertTrue(engine.isPlaying());
    assertTrue(activity.active);
    // A URL that is only whitespace counts as empty and yields a PLAYBACK_ERROR reply.
    assertEquals(Arrays.asList("PLAYBACK_ERROR", "Media URL is empty", null), call("playHls", Map.of("url", " ")));
  }

  @Test
  public void playHlsReloadsOnANewUrlOrRestartAndElseSeeks() throws Exception {
    // With restart false the same URL keeps the same item and only seeks to 9000. Once restart is
    // left out, the item is reloaded from 0 and startPositionMs 7000 does not apply.
    call("playHls", Map.of("url", "u1", "restart", false, "startPositionMs", 5000));
    Q.O_2 first = engine.item;
    assertEquals(5000L, engine.position);
    call("playHls", Map.of("url", "u1", "restart", false, "startPositionMs", 9000));
    assertSame(first, engine.item);
    assertEquals(9000L, engine.position);
    call("playHls", Map.of("url", "u1", "startPositionMs", 7000));
    assertNotSame(first, engine.item);
    assertEquals(0L, engine.position);
  }

  @Test
  public void hlsMimeComesFromAKindOrTheExtension() throws Exception {
    // The HLS type comes from streamKind "HLS" or from an .m3u8 URL. A ".mp3" URL gets a null MIME
    // type.
    call("playHls", Map.of("url", "u", "streamKind", "HLS"));
    assertEquals("application/x-mpegURL", engine.item.b.b);
    call("playHls", Map.of("url", "u.mp3"));
    assertNull(engine.item.b.b);
  }

  @Test
  public void transportActsOnThePlayerWithinLimits() throws Exception {
    // Volume 3 is clamped to 1.0 and speed 0.1 is raised to 0.25. Later, -1 becomes 0.0, and the
    // string "9" is parsed and clamped to 5.0.
    call("playHls", Map.of("url", "u", "volume", 3, "speed", 0.1));
    assertEquals(1.0F, engine.volume, 0F);
    assertEquals(0.25F, engine.speed, 0F);
    call("pause", null);
    assertFalse(engine.A());
    call("resume", null);
    assertTrue(engine.isPlaying());
    call("seek", Map.of("positionMs", 2500));
    assertEquals(List.of(2500L), call("position", null));
    engine.duration = 1234L;
    assertEquals(List.of(1234L), call("duration", null));
    call("setVolume", Map.of("volume", -1));
    call("setSpeed", Map.of("speed", "9"));
    assertEquals(0.0F, engine.volume, 0F);
    assertEquals(5.0F, engine.speed, 0F);
    // After stop the engine is in state 1, the duration reads 0, the activity is inactive and the
    // stream URL is empty. An unknown method such as "shuffle" answers null.
    call("stop", null);
    assertEquals(1, engine.getPlaybackState());
    assertEquals(List.of(0L), call("duration", null));
    assertFalse(activity.active);
    assertEquals("", activity.streamUrl);
    assertNull(call("shuffle", null));
  }

  @Test
  public void playerChangesErrorsAndTicksSendTheState() throws Exception {
    call("playHls", Map.of("url", "u", "trackKey", "k1"));
    listen();
    // State 4 produces an event with ended true.
    engine.setPlaybackState(4);
    assertEquals(true, events.get(0).get("ended"));
    // Error code 2004 is reported by name, both in "error" and in errorDetails together with its
    // message.
    engine.fail(new Q.Y_2("bad status", null, 2004));
    Map<?, ?> failed = events.get(events.size() - 1);
    assertEquals("ERROR_CODE_IO_BAD_HTTP_STATUS", failed.get("error"));
    assertEquals(Map.of("code", 2004, "codeName", "ERROR_CODE_IO_BAD_HTTP_STATUS", "message", "bad status"), failed.get("errorDetails"));
    shadowOf(Looper.getMainLooper()).idle();
    int sent = events.size();
    // After the pending work is drained, advancing the clock by one ticker interval sends exactly
    // one more state event.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ticker.ProgressTicker.INTERVAL_MS));
    assertEquals(sent + 1, events.size());
  }

  @Test
  public void queueCapabilitiesAllowActionsAndCompletionIsReportedOncePerItem() throws Exception {
    listen();
    // Only hasNext is granted, so seekToPrevious sends no action while seekToNext sends "next"
    // with key k1 and revision 3.
    call("setQueueCapabilities", Map.of("hasNext", true, "trackKey", "k1", "queueRevision", 3));
    call("playHls", Map.of("url", "u", "trackKey", "k1"));
    events.clear();
    service.player.seekToPrevious();
    service.player.seekToNext();
    // Reaching state 4 twice for the same item reports "completed" once.
    engine.setPlaybackState(4);
    engine.setPlaybackState(3);
    engine.setPlaybackState(4);
    List<Object> actions = new ArrayList<>();
    events.stream().filter(e -> e.containsKey("action")).forEach(e -> actions.add(e.get("action") + " " + e.get("trackKey") + " " + e.get("queueRevision")));
    assertEquals(List.of("next k1 3", "completed k1 3"), actions);
  }

  @Test
  public void equalizerSettingsApplyToTheAudioSession() throws Exception {
    call("playHls", Map.of("url", "u"));
    // A level range of -1500 to 1500 millibels bounds the band levels.
    service.equalizer.setParameter(new int[] {Equalizer.PARAM_LEVEL_RANGE}, new short[] {-1500, 1500});
    // Levels add the preamp to each band: 1 + 2 dB gives 300 millibels. The non-numeric "x" counts
    // as 0, giving 100. The value -90 is clamped to the lowest level in the range.
    call("setEqualizer", Map.of("enabled", true, "preampDb", 1.0, "bands", Arrays.asList(2.0, "x", -90.0)));
    Equalizer equalizer = service.equalizer;
    assertTrue(equalizer.getEnabled());
    assertEquals(300, equalizer.getBandLevel((short) 0));
    assertEquals(100, equalizer.getBandLevel((short) 1));
    assertEquals(equalizer.getBandLevelRange()[0], equalizer.getBandLevel((short) 2));
  }

  @Test
  public void onDestroyReleasesPlaybackAndDropsLaterActions() throws Exception {
    listen();
    // Destroying the activity unregisters the state and the player listener and unbinds one
    // service connection. An action sent afterwards produces no event.
    controller.pause().stop().destroy();
    service.player.actionCallback.invoke("next", "k1", 3L);
    assertFalse(events.stream().anyMatch(e -> e.containsKey("action")));
    assertNull(PlaybackRegistry.current);
    assertNull(activity.player);
    assertFalse(engine.listeners.contains(activity.playerListener));
    assertEquals(1, shadowOf(activity.getApplication()).getUnboundServiceConnections().size());
  }
}
