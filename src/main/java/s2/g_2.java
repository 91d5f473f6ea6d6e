package s2;

import android.os.Handler;
import android.os.HandlerThread;

/** A worker with its own thread c and handler d. */
public final class g_2 {
    public final String name;
    public final int priority;
    public HandlerThread c;
    public Handler d;
    // Runs after each operation, when the worker is free again.
    public Runnable onIdle;

    public g_2(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    /** Starts the worker's thread; onIdle runs there after each operation. */
    public synchronized void a(Runnable onIdle) {
        this.onIdle = onIdle;
        c = new HandlerThread(name, priority);
        c.start();
        d = new Handler(c.getLooper());
    }
}
