package flutter.platform;

import app.media.h1_2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Operations sharing a key always go to the worker recorded for that key, so they run in order on
 * one thread; keyless operations may go to any worker.
 */
public final class ThreadPoolManager implements s2.h_2 {

    public int workerCount; 

    public int threadPriority;  

    // Operations that are not yet dispatched to any workers.
    public Serializable pendingOperations;

    // Workers that are spawned but idle
    public Serializable idleWorkers;

    // Workers that have taken at least one operation
    public Serializable busyWorkers;

    public Serializable workerByKey;

    public Comparable logTag;

    public ThreadPoolManager(int workerCount, int threadPriority){
        pendingOperations = new LinkedList();
        idleWorkers = new HashSet<s2.g_2>();
        busyWorkers = new HashSet<s2.g_2>();
        workerByKey = new HashMap();
        logTag = "Sqflite";
        this.workerCount = workerCount;
        this.threadPriority = threadPriority;
    }

    /**
     * Clears c and d on every worker in both sets; workers already cleared are skipped. Neither
     * set is emptied.
     */
    @Override
    public synchronized void a() {
        for (s2.g_2 worker : (HashSet<s2.g_2>)idleWorkers) {
            synchronized (worker) {
                if (worker.c != null) {
                    worker.c.quit();
                    worker.c = null;
                    worker.d = null;
                }
            }
        }

        for (s2.g_2 worker : (HashSet<s2.g_2>)busyWorkers) {
            synchronized (worker) {
                if (worker.c != null) {
                    worker.c.quit();
                    worker.c = null;
                    worker.d = null;
                }
            }
        }
    }

    /**
     * Loops over a copy because dispatchOperation removes workers from idleWorkers, which would
     * throw ConcurrentModificationException on the live set.
     */
    @Override
    public synchronized void b(s2.f_2 operation){
        ((LinkedList)pendingOperations).add(operation);
        // offer the operation to the idle workers
        for (s2.g_2 worker : new HashSet<s2.g_2>((HashSet<s2.g_2>)idleWorkers)
        ) {
            // This moves the worker to the busy set when it takes an operation
            dispatchOperation(worker);
        }
    }

    public synchronized s2.f_2 takeOperationFor(s2.g_2 worker) {
        Object key;
        // Scans in arrival order and returns the first operation this worker may run, or null. A
        // later operation can be taken ahead of an earlier one held by another worker.
        for (ListIterator<s2.f_2> iter = ((LinkedList)pendingOperations).listIterator(); iter.hasNext(); ) {
            s2.f_2 operation = iter.next();

            s2.g_2 assignedWorker = null;

            key = operation.a();
            if (key != null) {
                assignedWorker = (s2.g_2)((HashMap)workerByKey).get(key);
            }
            // Take the operation unless another worker already owns its key
            if (assignedWorker == null || assignedWorker == worker) {
                iter.remove();
                return operation;
            }
        }
        return null;
    }

    public synchronized void dispatchOperation(s2.g_2 worker) {
        s2.f_2 operation = takeOperationFor(worker);
        if (operation != null) {
            ((HashSet)busyWorkers).add((s2.g_2)worker);
            ((HashSet)idleWorkers).remove((s2.g_2)worker);

            // Remember which worker runs operations with this key
            Object key = operation.a();
            if (key != null) {
                ((HashMap)workerByKey).put(key, worker);
            }

            h1_2 task = new h1_2(12, worker, operation);
            worker.d.post(task);
        }
    }

    @Override
    public synchronized void start() {
        for (int i = 0; i < workerCount; i++) {
            // Create a worker
            String name = ((String)logTag) + i;
            // Workers are named "Sqflite0", "Sqflite1" and so on. With workerCount 0 no worker is
            // created and operations stay pending.
            int priority = threadPriority;
            s2.g_2 worker = new s2.g_2(name, priority);
            h1_2 task = new h1_2(13, this, worker);
            worker.a(task);

            ((HashSet)idleWorkers).add((s2.g_2)worker);
        }
    }

    public ThreadPoolManager() {}
}
