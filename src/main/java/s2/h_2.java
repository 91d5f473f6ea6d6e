package s2;

/** A pool of database workers. */
public interface h_2 {
    /** Stops every worker thread. */
    void a();

    /** Queues an operation for the workers. */
    void b(f_2 operation);

    void start();
}
