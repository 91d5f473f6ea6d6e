package app.keyset;

import java.io.IOException;
import java.util.concurrent.Callable;

/** Work that a {@link DeferredRunnable} runs later: process does it, finish closes the worker. */
public class BackgroundWorker {
  public final Callable<?> work;
  public IOException error;
  public boolean finished;

  public BackgroundWorker(Callable<?> work) {
    this.work = work;
  }

  /** Runs the work once; with finishAfter the worker is finished when the work returns. */
  public void process(boolean finishAfter) throws Exception {
    work.call();
    if (finishAfter) {
      finish();
    }
  }

  public void finish() {
    finished = true;
  }
}
