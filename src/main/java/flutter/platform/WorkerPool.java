package flutter.platform;

/** A pool of database workers. */
public interface WorkerPool {
    /** Stops every worker thread. */
    void quit();

    /** Queues an operation for the workers. */
    void post(WorkerOperation operation);

    void start();
}
