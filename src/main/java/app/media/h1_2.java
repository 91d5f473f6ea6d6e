package app.media;

import flutter.platform.ChannelReply;
import flutter.platform.ThreadPoolManager;

import java.util.HashSet;

/**
 * Kind 6 answers success on the reply that a main-thread ChannelReply wraps. Kind 12 runs an operation on its worker and then reports the worker idle; kind 13 is that
 * report: the pool takes the worker back and hands it its next operation.
 */
public final class h1_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public h1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                ((ChannelReply) ((ChannelReply) first).payload).sendReply(second);
                return;
            }
            case 12: {
                s2.g_2 worker = (s2.g_2) first;
                ((s2.f_2) second).run();
                worker.onIdle.run();
                return;
            }
            default: {
                ThreadPoolManager pool = (ThreadPoolManager) first;
                s2.g_2 worker = (s2.g_2) second;
                synchronized (pool) {
                    ((HashSet) pool.busyWorkers).remove(worker);
                    ((HashSet) pool.idleWorkers).add(worker);
                    pool.dispatchOperation(worker);
                }
            }
        }
    }
}
