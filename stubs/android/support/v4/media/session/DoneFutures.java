// Stand-in for Guava's Futures.getDone: the value of a future that is done.
package android.support.v4.media.session;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DoneFutures {
    public static Object getDoneValue(Future<?> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
