package flutter.platform;

import android.os.Handler;
import android.os.HandlerThread;

/** A worker with its own thread and handler. */
public final class Worker {
    public final String name;
    public final int priority;
    public HandlerThread thread;
    public Handler handler;
    // Runs after each operation, when the worker is free again.
    public Runnable onIdle;

    public Worker(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    /** Starts the worker's thread; onIdle runs there after each operation. */
    public synchronized void start(Runnable onIdle) {
        this.onIdle = onIdle;
        thread = new HandlerThread(name, priority);
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
