package flutter.platform;

/** An operation for a worker; {@link #key()} is its key, or null when any worker may run it. */
public interface WorkerOperation extends Runnable {
    Object key();
}
