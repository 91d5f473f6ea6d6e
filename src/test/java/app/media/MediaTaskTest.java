/*
 * Exercises MediaTask through its several constructors, each of which selects a different job: a
 * controller handshake, a cancellable registry step, a connect request against a pending session,
 * and a receiver that completes a future. Each test builds the collaborators, calls run() once on
 * the calling thread, and then checks what changed. The Callback records connection results in the
 * two shared fields.
 */
package app.media;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import app.future.ResultFuture;
import app.future.ValueFuture;
import app.shared.ControllerRegistry;
import app.util.Receiver;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTaskTest {
  /**
   * These are one-element arrays so that the inner Callback can write to them. A fresh test
   * instance starts each test with null and false.
   */
  final Bundle[] sent = new Bundle[1];
  final boolean[] disconnected = {false};

  /**
   * Keeps the state Bundle passed on connect and marks a disconnect. The tests read only these
   * fields.
   */
  class Callback implements LocalControllerCallback {
    @Override public void onConnected(int sequenceNumber, Bundle state) { sent[0] = state; }

    @Override public void onDisconnected(int sequenceNumber) { disconnected[0] = true; }
  }

  @Test
  public void handshakeSendsTheConnectionStateToAKnownController() {
    SessionStub stub = new SessionStub();
    ControllerRecord controller = new ControllerRecord(new ControllerBinder(Binder::new), 2, "c");
    // The controller must already be pending. The handshake moves it from pendingControllers into
    // controllers, and both assertions below depend on that move.
    stub.pendingControllers.add(controller);
    new MediaTask(stub, controller, new SessionImpl(), new Callback(), 5).run();
    assertTrue(stub.controllers.contains(controller));
    assertTrue(stub.pendingControllers.isEmpty());
    assertTrue(sent[0].getBinder(ConnectionState.KEY_BINDER) instanceof StateBinder);
    assertFalse(disconnected[0]);
  }

  @Test
  public void handshakeDisconnectsAnUnknownController() {
    // A binder that reports itself dead makes the controller unknown, so no state is sent and the
    // callback sees a disconnect instead.
    Binder dead = new Binder() {
      @Override public boolean isBinderAlive() { return false; }
    };
    ControllerRecord controller = new ControllerRecord(new ControllerBinder(() -> dead), 2, "c");
    new MediaTask(new SessionStub(), controller, new SessionImpl(), new Callback(), 5).run();
    assertNull(sent[0]);
    assertTrue(disconnected[0]);
  }

  @Test
  public void registrationIsSkippedWhenCancelled() {
    ControllerRegistry registry = new ControllerRegistry();
    AtomicBoolean skipped = new AtomicBoolean();
    // A cancel flag of true makes run() set the skip flag and leave the queue empty. With false,
    // exactly one registry entry is queued.
    new MediaTask(registry, new AtomicBoolean(true), new RegistryTask() {}, skipped).run();
    assertTrue(skipped.get());
    assertTrue(registry.queue.isEmpty());
    new MediaTask(registry, new AtomicBoolean(false), new RegistryTask() {}, skipped = new AtomicBoolean()).run();
    assertFalse(skipped.get());
    assertEquals(1, registry.queue.size());
  }

  @Test
  public void connectIsRejectedWhileTheSessionIsPending() {
    SessionBridge host = new SessionBridge(new ControllerRegistry());
    ServiceStub stub = new ServiceStub(Runnable::run, host);
    ConnectionRequest request = new ConnectionRequest();
    PendingSession pending = new PendingSession();
    ConnectionListener listener = new ConnectionListener(host, "p");
    // While PendingSession has no result, the request lands in host.rejected. After
    // complete(session), the same run registers the listener on the session and stores false for
    // "p".
    new MediaTask(stub, pending, listener, request, 2).run();
    assertEquals(List.of(request), host.rejected);
    SessionHandle session = new SessionHandle();
    pending.complete(session);
    new MediaTask(stub, pending, listener, request, 2).run();
    assertEquals(false, host.states.get("p"));
    assertEquals(List.of(listener), session.listeners);
  }

  @Test
  public void futureFailsWhenTheReceiverThrows() {
    ResultFuture future = new ResultFuture();
    // The receiver's IOException must surface as an exceptional completion of the future rather
    // than escape run().
    new MediaTask(new SessionImpl(), future, (Receiver) value -> { throw new IOException("x"); }, new ValueFuture(), 6).run();
    assertTrue(future.isCompletedExceptionally());
    SessionImpl released = new SessionImpl();
    // With released set, run() must finish the future with null and never call the receiver, which
    // would fail the test.
    released.released = true;
    ResultFuture done = new ResultFuture();
    new MediaTask(released, done, (Receiver) value -> fail(), new ValueFuture(), 6).run();
    assertNull(done.join());
  }
}
