/*
 * Starts MainActivity under Robolectric and checks its method channels end to end. The HTTP
 * channel is run against a local server, a value is sent through the JSON settings channel, and
 * the playback event stream is started and stopped. Calls go through the Dart helper, which awaits
 * the decoded reply list.
 */
package space.velvovio.velvovio_mobile;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import registry.PlaybackRegistry;
import start.Dart;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
  final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  /**
   * Prefixes the app's channel namespace to the channel name and returns the reply list.
   */
  List<?> call(String channel, String method, Object arguments) throws Exception {
    return Dart.await(Dart.call(activity.engine, "space.velvovio.mobile/" + channel, method, arguments));
  }

  @Test
  public void nativeHttpAnswersStatusBodyAndHeadersOrAnError() throws Exception {
    // Port 0 binds a free port, which is read back below to build the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/echo", exchange -> {
      // The body echoes the method, the X-Token header and the request body, so one string shows
      // all three.
      byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Token") + " "
          + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("X-Reply", "yes");
      exchange.sendResponseHeaders(201, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
      Map<?, ?> response = (Map<?, ?>) call("native_http", "request",
          Map.of("url", url, "method", "post", "headers", Map.of("X-Token", "t1", " ", "dropped"), "body", "hi")).get(0);
      assertEquals(201, response.get("statusCode"));
      assertEquals("POST t1 hi", response.get("body"));
      // The reply header is looked up under "X-reply".
      assertEquals("yes", ((Map<?, ?>) response.get("headers")).get("X-reply"));
      // Without a method the request is a GET, and the body argument is not sent.
      assertEquals("GET null ", ((Map<?, ?>) call("native_http", "request", Map.of("url", url, "body", "gone")).get(0)).get("body"));
    } finally {
      server.stop(0);
    }
    // Port 1 has no server, so the reply is an "HTTP_ERROR" code with a non-null message.
    List<?> failure = call("native_http", "request", Map.of("url", "http://127.0.0.1:1/"));
    assertEquals("HTTP_ERROR", failure.get(0));
    assertNotNull(failure.get(1));
  }

  @Test
  public void aValueGoesOutAndComesBackThroughAJsonChannel() {
    // The handler echoes the call arguments, so the reply envelope holds the settings map
    // unchanged.
    new flutter.platform.SettingsChannel(activity.engine).b.setHandler((call, result) -> result.d(call.n));
    List<Object> replies = new ArrayList<>();
    Map<String, Object> settings = Map.of("textScaleFactor", 1.5, "platformBrightness", "dark", "alwaysUse24HourFormat", true);
    activity.engine.fromDart("flutter/settings", G2.j_2.a.encodeMethodCall("settings", settings),
        message -> replies.add(G2.j_2.a.decodeEnvelope(message)));
    assertEquals(List.of(List.of(settings)), replies);
  }

  @Test
  public void startRegistersTheChannelsAndTheEventStream() throws Exception {
    assertSame(activity.positionPoller, PlaybackRegistry.current);
    List<Object> events = new ArrayList<>();
    // Captures each message the activity sends toward Dart, keeping the first element of the
    // decoded envelope.
    activity.engine.dart = (channel, message) -> events.add(G2.r_2.a.decodeEnvelope(message).get(0));
    call("native_playback/events", "listen", null);
    // The event is sent only while a listener is active. After cancel, the same call adds nothing.
    activity.sendPlaybackState(null);
    assertEquals(1, events.size());
    assertEquals(false, ((Map<?, ?>) events.get(0)).get("playing"));
    call("native_playback/events", "cancel", null);
    activity.sendPlaybackState(null);
    assertEquals(1, events.size());
  }
}
