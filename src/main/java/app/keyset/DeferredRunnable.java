/*
 * Runs one deferred step on a BackgroundWorker: kind 0 calls finish, any other kind calls
 * process(false) and stores any thrown Exception, wrapped in IOException, in error.
 */
package app.keyset;

import java.io.IOException;

public final class DeferredRunnable implements Runnable {

  public final int kind;
  public final BackgroundWorker target;

  public DeferredRunnable(BackgroundWorker obj, int kind) {
    this.kind = kind;
    target = obj;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        target.finish();
        break;
      default:
        BackgroundWorker obj = target;
        obj.getClass();
        try {
          obj.process(false);
        } catch (Exception e) {
          obj.error = new IOException(e);
        }
    }
  }
}
