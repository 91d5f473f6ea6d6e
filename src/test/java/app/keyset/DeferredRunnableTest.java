/*
 * Drives one BackgroundWorker through DeferredRunnable. Kind 1 calls the work without finishing,
 * kind 0 finishes the worker, and a thrown failure ends up wrapped in worker.error.
 */
package app.keyset;

import static org.junit.Assert.*;

import org.junit.Test;

public class DeferredRunnableTest {
  @Test
  public void kindZeroFinishesAndOtherKindsProcess() {
    int[] runs = {0};
    BackgroundWorker worker = new BackgroundWorker(() -> runs[0]++);
    new DeferredRunnable(worker, 1).run();
    assertEquals(1, runs[0]);
    assertFalse(worker.finished);
    new DeferredRunnable(worker, 0).run();
    assertTrue(worker.finished);
    assertNull(worker.error);
  }

  @Test
  public void failureIsKeptInError() {
    IllegalStateException failure = new IllegalStateException("disk");
    BackgroundWorker worker = new BackgroundWorker(() -> { throw failure; });
    new DeferredRunnable(worker, 1).run();
    // The failure arrives wrapped, so the test compares the cause rather than error itself.
    assertSame(failure, worker.error.getCause());
  }
}
