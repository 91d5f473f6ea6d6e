package s2;

/** An operation for a worker; {@link #a()} is its key, or null when any worker may run it. */
public interface f_2 extends Runnable {
    Object a();
}
