/*
 * Checks that ThreadPoolManager runs operations with the same key one after another on a single
 * worker, while operations with other keys run on another worker. Thread names are logged so that
 * the test can compare which worker ran which operation.
 */
package flutter.platform;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadPoolManagerTest {
  final List<String> log = new ArrayList<>();
  final CountDownLatch release = new CountDownLatch(1);
  /**
   * yDone needs both y operations and allDone needs all four. The main thread waits on each in
   * turn.
   */
  final CountDownLatch yDone = new CountDownLatch(2);
  final CountDownLatch allDone = new CountDownLatch(4);

  WorkerOperation op(String key, String name) {
    return new WorkerOperation() {
      @Override public Object key() { return key; }

      @Override public void run() {
        try {
          // x1 blocks until release, for at most 5 seconds. This keeps its worker busy, and x2 has
          // to queue behind it.
          if (name.equals("x1")) release.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
          throw new IllegalStateException(e);
        }
        synchronized (log) {
          log.add(name + "@" + Thread.currentThread().getName());
        }
        if (key.equals("y")) yDone.countDown();
        allDone.countDown();
      }
    };
  }

  @Test
  public void operationsOfOneKeyRunInOrderOnOneWorker() throws Exception {
    // The pool is created with two workers, so x and y can proceed in parallel.
    ThreadPoolManager pool = new ThreadPoolManager(2, 0);
    pool.start();
    pool.post(op("x", "x1"));
    pool.post(op("y", "y1"));
    pool.post(op("x", "x2"));
    pool.post(op("y", "y2"));
    // x1 holds its worker, so the other worker runs both y operations meanwhile.
    assertTrue(yDone.await(5, TimeUnit.SECONDS));
    release.countDown();
    assertTrue(allDone.await(5, TimeUnit.SECONDS));
    pool.quit();
    // Indexes 2 and 3 are x1 and x2, because both y entries were logged before release was counted
    // down.
    String xThread = log.get(2).substring(3);
    assertEquals(List.of("y1", "y2", "x1", "x2"), log.stream().map(s -> s.substring(0, 2)).toList());
    assertEquals(xThread, log.get(3).substring(3));
    assertEquals(log.get(0).substring(3), log.get(1).substring(3));
    assertNotEquals(xThread, log.get(0).substring(3));
    // Worker thread names carry the "Sqflite" prefix.
    assertTrue(xThread.startsWith("Sqflite"));
  }
}
