package app.media;

import flutter.platform.ChannelReply;
import flutter.platform.ThreadPoolManager;
import flutter.platform.Worker;
import flutter.platform.WorkerOperation;

/**
 * Kind 6 answers success on the reply that a main-thread ChannelReply wraps. Kind 12 runs an operation on its worker and then reports the worker idle; kind 13 is that
 * report: the pool takes the worker back and hands it its next operation.
 */
public final class HandlerTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public HandlerTask(int kind, Object first, Object second) {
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
                Worker worker = (Worker) first;
                ((WorkerOperation) second).run();
                worker.onIdle.run();
                return;
            }
            default: {
                ThreadPoolManager pool = (ThreadPoolManager) first;
                Worker worker = (Worker) second;
                synchronized (pool) {
                    pool.busyWorkers.remove(worker);
                    pool.idleWorkers.add(worker);
                    pool.dispatchOperation(worker);
                }
            }
        }
    }
}
