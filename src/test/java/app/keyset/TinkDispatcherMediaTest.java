/*
 * Exercises TinkDispatcher's media kinds under Robolectric: the DRM fallback, the extractor each
 * kind creates, listener configuration and attachment, list copying, controller events checked
 * against loopers, and code forwarding. Each assertion ties a kind number to an effect that can be
 * observed.
 */
package app.keyset;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import app.media.Controller;
import app.media.ControllerImpl;
import app.media.SessionImpl;
import collect.RegularImmutableList;
import common.Events;
import common.FlagSet;
import common.PlayerListener;
import extractor.Extractor;
import fallback.NoOpMediaDrm;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.PlayerImpl;
import source.ItemGroup;

@RunWith(RobolectricTestRunner.class)
public class TinkDispatcherMediaTest {
  @Test
  public void unsupportedSchemeGivesNoOpDrm() {
    // A random UUID matches no DRM scheme, so the fallback is expected.
    assertTrue(new TinkDispatcher(0).createDrm(UUID.randomUUID()) instanceof NoOpMediaDrm);
  }

  @Test
  public void eachKindCreatesOneExtractorOfItsType() {
    String[] names = {"WavExtractor", "Ac3Extractor", "Ac4Extractor", "AdtsExtractor",
        "PsExtractor", "TsExtractor", "WavExtractor"};
    // Kinds 0 through 6 each give exactly one extractor; kinds 0 and 6 both give a WavExtractor.
    for (int kind = 0; kind < names.length; kind++) {
      Extractor[] extractors = new TinkDispatcher(kind).createExtractors();
      assertEquals(1, extractors.length);
      assertEquals(names[kind], extractors[0].getClass().getSimpleName());
    }
  }

  @Test
  public void playerAndControllerCallbacks() throws Exception {
    List<Object> calls = new ArrayList<>();
    PlayerListener listener = new PlayerListener() {
      @Override public void onEvents(Events events) { calls.add(events.flags); }
      @Override public void onPlaybackStateChanged(int state) { calls.add(state); }
      @Override public void onVolumeChanged(float volume) { calls.add(volume); }
      @Override public void onRenderedFirstFrame() { calls.add("frame"); }
    };
    FlagSet flags = new FlagSet();
    new TinkDispatcher(18).configure(listener);
    new TinkDispatcher(3).configure(listener);
    new TinkDispatcher(17).attach(listener, flags);
    new TinkDispatcher(3).attach(listener, flags);
    // The listener calls arrive in call order: state 1, volume 0, then the same FlagSet twice
    // through onEvents.
    assertEquals(Arrays.asList(1, 0f, flags, flags), calls);

    Object[] items = {"a", "b"};
    Object copy = new TinkDispatcher(0).apply(new ItemGroup(items));
    // Changing the source array after apply leaves the result unchanged, so kind 0 copies the
    // items.
    items[0] = "c";
    assertEquals(Arrays.asList("a", "b"), copy);
    RegularImmutableList entries = new RegularImmutableList(1, 2);
    // Kind 1 maps the entries to strings when called on the player's own looper; on another looper
    // it throws.
    assertEquals(Arrays.asList("1", "2"),
        new TinkDispatcher(1).apply(new PlayerImpl(Looper.myLooper(), entries)));
    HandlerThread other = new HandlerThread("other");
    other.start();
    assertThrows(IllegalStateException.class,
        () -> new TinkDispatcher(1).apply(new PlayerImpl(other.getLooper(), entries)));

    Controller controller = new Controller(new Handler(Looper.myLooper()), listener);
    ControllerImpl impl = new ControllerImpl(controller);
    impl.listeners.add(listener);
    impl.connected = true;
    new TinkDispatcher(21).handleEvent(impl);
    ControllerImpl elsewhere =
        new ControllerImpl(new Controller(new Handler(other.getLooper()), listener));
    // No exception while elsewhere is unconnected; the same call throws only once connected is
    // set.
    new TinkDispatcher(21).handleEvent(elsewhere);
    elsewhere.connected = true;
    assertThrows(IllegalStateException.class, () -> new TinkDispatcher(21).handleEvent(elsewhere));
    other.quit();
    new TinkDispatcher(22).handleEvent(impl);
    // Index 4 is the entry after the four above, so kind 22 delivered onRenderedFirstFrame.
    assertEquals("frame", calls.get(4));
    new TinkDispatcher(23).handleEvent(impl);
    assertFalse(controller.released);
    // Kind 23 posts the release to the controller's handler, and idling the looper runs it.
    shadowOf(Looper.myLooper()).idle();
    assertTrue(controller.released);
    assertThrows(ClassCastException.class, () -> new TinkDispatcher(24).handleEvent(impl));

    List<Integer> sent = new ArrayList<>();
    new TinkDispatcher(25).notifyCode(sent::add, 4);
    new TinkDispatcher(27).notifyCode(sent::add, 5);
    // Kind 25 sent nothing for code 4, and kind 27 sent 5, so only 5 is recorded.
    assertEquals(Arrays.asList(5), sent);
    assertThrows(ClassCastException.class,
        () -> new TinkDispatcher(28).onSessionEvent(new SessionImpl(), null, 0));
  }
}
