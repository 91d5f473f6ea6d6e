// Stand-in for Media3's connected controllers manager: queued registrations, and each connected
// controller with its sequence numbers.
package app.shared;

import android.os.IBinder;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ControllerRegistry {
    public final Object lock = new Object();
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    private final Map<Object, Sequence> sequences = new HashMap<>();

    public void enqueue(Object task) {
        queue.add(task);
    }

    public synchronized boolean contains(Object controller) {
        return sequences.containsKey(controller);
    }

    /** Registers a controller; one whose binder has died stays unknown. */
    public synchronized void add(IBinder binder, Object controller, Object sessionCommands, Object playerCommands) {
        if (binder != null && binder.isBinderAlive()) {
            sequences.putIfAbsent(controller, new Sequence());
        }
    }

    public synchronized Sequence sequenceFor(Object controller) {
        return sequences.get(controller);
    }

    /** The controller when it is connected, else null. */
    public Object resolve(Object controller) {
        return contains(controller) ? controller : null;
    }

    public static final class Sequence extends AtomicInteger {
        public int next() {
            return getAndIncrement();
        }
    }
}
