package start;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import space.velvovio.velvovio_mobile.MainActivity;

/**
 * The start: MainActivity under Robolectric, with the Dart side played from a file of calls, one a
 * line: channel, method and JSON arguments. Each reply and each event is printed. ${server} in a
 * line is the address of a small local HTTP server that echoes what it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
  @Test
  public void run() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] body = (exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(),
          StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    Host.playbackService();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    activity.engine.dart = (channel, message) ->
        System.out.println("event " + channel + " " + G2.r_2.a.decodeEnvelope(message).get(0));
    String address = "http://127.0.0.1:" + server.getAddress().getPort();
    for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
      String[] call = line.replace("${server}", address).split(" ", 3);
      if (call.length < 2 || line.startsWith("#")) {
        continue;
      }
      Object arguments = call.length < 3 ? null
          : G2.j_2.a.decode(ByteBuffer.wrap(call[2].getBytes(StandardCharsets.UTF_8)));
      CompletableFuture<List<?>> reply = Dart.call(activity.engine, call[0], call[1], arguments);
      ImportScreen.play(activity, call[0], arguments);
      System.out.println(call[0] + " " + call[1] + " -> " + Dart.await(reply));
    }
    server.stop(0);
  }
}
