/*
 * Checks how a codec channel answers Dart calls, both directly and through ChannelReply, and
 * checks that the restoration channel returns the data it stored. Replies are awaited through the
 * Dart helper as decoded envelope lists.
 */
package flutter.platform;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Dart;

@RunWith(RobolectricTestRunner.class)
public class ChannelReplyTest {
  final G2.f_2 engine = new G2.f_2();

  @Test
  public void eachModeAnswersSuccessErrorAndNotImplemented() throws Exception {
    new CodecChannel(engine, "c", G2.r_2.a, null).setHandler((call, result) -> {
      // Methods prefixed "main" answer through a ChannelReply wrapper. The rest use the handler's
      // result object directly.
      ChannelReply reply = ((String) call.m).startsWith("main") ? new ChannelReply(result) : result;
      if (call.m.equals("ok") || call.m.equals("mainOk")) {
        reply.sendReply(call.n);
      } else if (((String) call.m).endsWith("Fail")) {
        reply.reportFailure("E", "bad", 7);
      } else if (call.m.equals("throw")) {
        throw new IllegalStateException("boom");
      } else {
        reply.sendEmptyReply();
      }
    });
    // A mixed list, including a null, checks that the codec returns every value type unchanged.
    Object value = Map.of("k", Arrays.asList(1, 2L, 2.5, "s", true, null));
    // A success reply arrives as a one-element list. An error arrives as [code, message, details].
    // Not implemented arrives as null.
    assertEquals(Collections.singletonList(value), Dart.await(Dart.call(engine, "c", "ok", value)));
    assertEquals(Arrays.asList("E", "bad", 7), Dart.await(Dart.call(engine, "c", "Fail", null)));
    assertNull(Dart.await(Dart.call(engine, "c", "other", null)));
    // An exception thrown by the handler becomes an error with code "error", the exception
    // message, and null details.
    assertEquals(Arrays.asList("error", "boom", null), Dart.await(Dart.call(engine, "c", "throw", null)));
    // Mode 2 answers only when the main looper runs the posted task.
    CompletableFuture<List<?>> later = Dart.call(engine, "c", "mainOk", "v");
    assertFalse(later.isDone());
    assertEquals(Collections.singletonList("v"), Dart.await(later));
    assertEquals(Arrays.asList("E", "bad", 7), Dart.await(Dart.call(engine, "c", "mainFail", null)));
    assertNull(Dart.await(Dart.call(engine, "c", "mainOther", null)));
  }

  @Test
  public void restorationGetAnswersWhatPutStored() throws Exception {
    RestorationChannel channel = new RestorationChannel(engine, false);
    byte[] data = {1, 2};
    // The put reply is a one-element list holding null. The later get returns the stored bytes
    // together with enabled true.
    assertEquals(Collections.singletonList(null), Dart.await(Dart.call(engine, "flutter/restoration", "put", data)));
    Map<?, ?> got = (Map<?, ?>) Dart.await(Dart.call(engine, "flutter/restoration", "get", null)).get(0);
    assertArrayEquals(data, (byte[]) got.get("data"));
    assertEquals(true, got.get("enabled"));
    // Mode 0 stores its own payload as the latest data.
    new ChannelReply(0, channel, new byte[] {9}).sendReply(null);
    assertArrayEquals(new byte[] {9}, channel.b);
  }
}
