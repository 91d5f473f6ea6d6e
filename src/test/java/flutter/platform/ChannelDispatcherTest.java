/*
 * Checks ChannelDispatcher, whose integer first argument picks the job it performs on its second
 * argument. The jobs covered here are artwork scaling, taking a controller connection result and
 * extras, filtering position updates, extracting caption bytes, reading key-event replies, and
 * collecting load events above a threshold. Each test builds a dispatcher for one job and calls it
 * directly.
 */
package flutter.platform;

import static org.junit.Assert.*;

import S1.x0;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import app.media.B_2;
import app.media.I1_2;
import app.media.L1_2;
import app.media.O1_2;
import app.media.z_2;
import d1.d0_2;
import d1.m_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.ObjLongConsumer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelDispatcherTest {
  /**
   * Returns the scaled bitmap's size as "WxH" so that each case is a single string comparison.
   */
  static String size(int kind, Object limit, int width, int height) {
    Bitmap b = (Bitmap) new ChannelDispatcher(kind, limit).apply(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    return b.getWidth() + "x" + b.getHeight();
  }

  @Test
  public void artworkIsScaledToTheMaximumSize() {
    // 2048x1024 with a limit of 512 shrinks by a factor of 4 to 512x256. 300x200 is already under
    // the limit and stays unchanged.
    assertEquals("512x256", size(0, new B.c_2(512), 2048, 1024));
    assertEquals("300x200", size(0, new B.c_2(512), 300, 200));
    // Width 1000 is cut to 999. The height works out to 600 × 999 / 1000 = 599.4, and the test
    // expects it reported as 600.
    assertEquals("999x600", size(26, new Z0.j_2(new W1.a_2(999)), 1000, 600));
  }

  /**
   * Builds a connection state whose player commands and layout vary, while every other argument
   * stays fixed.
   */
  static m_2 state(Set<Integer> playerCommands, d1.d... layout) {
    return new m_2(1, 3, () -> new Binder(), null, Set.of("like"), Set.of(1, 2), playerCommands, null,
        new Bundle(), new d1.p_2(null), new x0(layout), x0.p, null, x0.p);
  }

  @Test
  public void connectionResultIsTakenOnceAndExtrasChangeTheAvailableCommands() {
    B_2 b = new B_2(RuntimeEnvironment.getApplication());
    int[] changes = {0};
    b.d_2 = new z_2() {
      @Override
      public void v() {
        changes[0]++;
      }
    };
    d0_2 c = new d0_2(b.context, new O1_2(7, 1, 3, "p", null, null, null), b);
    d1.d like = new d1.d(new I1_2("like", null), 0);
    m_2 first = state(Set.of(1), like, new d1.d(null, 2));
    // Kind 17 takes the first connection result. It keeps the command set and keeps only the
    // layout entry that carries a command, so the entry built with null is left out.
    new ChannelDispatcher(17, first).c(c);
    assertTrue(b.connected);
    assertSame(first.c, c.E);
    assertEquals(Set.of(1), c.z);
    assertEquals(List.of(like), c.u);
    assertEquals(c.u, c.v);

    // A second result is not taken: E and z still hold the values from the first result, and
    // connected now reads false.
    new ChannelDispatcher(17, state(Set.of(2))).c(c);
    assertFalse(b.connected);
    assertSame(first.c, c.E);
    assertEquals(Set.of(1), c.z);

    Bundle off = new Bundle();
    off.putBoolean("like", false);
    // Extras that turn "like" off empty the layout. Sending the same extras twice raises the
    // change count only once.
    new ChannelDispatcher(0, off).c(c);
    new ChannelDispatcher(0, off).c(c);
    assertSame(off, c.J);
    assertEquals(List.of(), c.u);
    assertEquals(1, changes[0]);
  }

  @Test
  public void positionUpdateIsTakenOnlyWhenNewerAndInTheSamePeriod() {
    d0_2 c = new d0_2(RuntimeEnvironment.getApplication(), null, new B_2(RuntimeEnvironment.getApplication()));
    c.n = new O1_2(7, 1, 3, "p", null, null, null);
    L1_2 first = new L1_2("period 0", 10);
    c.q = new d1.p_2(first);
    // The update for period 1 is refused because it is a different period, and the update at 5 is
    // refused because it is older than 10. Only the later update at 20 in period 0 replaces the
    // stored one.
    new ChannelDispatcher(18, new L1_2("period 1", 20)).c(c);
    new ChannelDispatcher(18, new L1_2("period 0", 5)).c(c);
    assertSame(first, c.q.c);
    L1_2 newer = new L1_2("period 0", 20);
    new ChannelDispatcher(18, newer).c(c);
    assertSame(newer, c.q.c);
  }

  @Test
  public void captionsAreTakenOutOfEachSeiMessage() {
    List<List<Byte>> captions = new ArrayList<>();
    ObjLongConsumer<byte[]> output = (data, timeUs) -> {
      List<Byte> caption = new ArrayList<>();
      for (byte b : data) {
        caption.add(b);
      }
      captions.add(caption);
    };
    // The expected output is two captions, so one input buffer can yield several caption payloads.
    new ChannelDispatcher(14, new a1.D_2(new ObjLongConsumer[] {output}))
        .e(1, new T.v_2(new byte[] {4, 3, 1, 2, 3, 5, 1, 9, 4, 2, 7, 8}));
    assertEquals(List.of(List.of((byte) 1, (byte) 2, (byte) 3), List.of((byte) 7, (byte) 8)), captions);
  }

  @Test
  public void keyEventReplyIsHandledOnlyWhenItSaysSo() throws Exception {
    List<Boolean> handled = new ArrayList<>();
    ChannelDispatcher reply = new ChannelDispatcher(0, new q3.c_2((D1.B_2) handled::add));
    // A null reply and a reply without "handled" both report false. Only an explicit true reports
    // true.
    reply.g(null);
    reply.g(new JSONObject());
    reply.g(new JSONObject().put("handled", true));
    assertEquals(List.of(false, false, true), handled);
  }

  /**
   * Feeds one event at 50 and one at 100 into the collector. Both always reach c, while e keeps
   * only those that pass the threshold.
   */
  static Q0.h_2 collect(long threshold) {
    Q0.h_2 collector = new Q0.h_2(threshold);
    new ChannelDispatcher(2, collector).accept(new Q0.a_2(10, "early", 5, 50));
    new ChannelDispatcher(2, collector).accept(new Q0.a_2(10, "late", 5, 100));
    assertEquals(2, collector.c.size());
    assertEquals(15, collector.c.get(0).b);
    return collector;
  }

  @Test
  public void loadEventsPassFromTheThreshold() {
    // At the lowest threshold both events pass. At 100 only "late" passes, because its value of
    // 100 meets the threshold and the "early" value of 50 does not.
    assertEquals(2, collect(-9223372036854775807L).e.size());
    Q0.h_2 collector = collect(100);
    assertEquals(1, collector.e.size());
    assertEquals("late", collector.e.get(0).a);
  }
}
