package flutter.platform;

import app.media.HandlerTask;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Operations sharing a key always go to the worker recorded for that key, so they run in order on
 * one thread; keyless operations may go to any worker.
 */
public final class ThreadPoolManager implements WorkerPool {

    public int workerCount; 

    public int threadPriority;  

    // Operations that are not yet dispatched to any workers.
    public LinkedList<WorkerOperation> pendingOperations;

    // Workers that are spawned but idle
    public HashSet<Worker> idleWorkers;

    // Workers that have taken at least one operation
    public HashSet<Worker> busyWorkers;

    public HashMap<Object, Worker> workerByKey;

    public String logTag;

    public ThreadPoolManager(int workerCount, int threadPriority){
        pendingOperations = new LinkedList<>();
        idleWorkers = new HashSet<>();
        busyWorkers = new HashSet<>();
        workerByKey = new HashMap<>();
        logTag = "Sqflite";
        this.workerCount = workerCount;
        this.threadPriority = threadPriority;
    }

    /**
     * Quits and clears the thread and handler of every worker in both sets; workers already
     * cleared are skipped. Neither set is emptied.
     */
    @Override
    public synchronized void quit() {
        for (Worker worker : idleWorkers) {
            synchronized (worker) {
                if (worker.thread != null) {
                    worker.thread.quit();
                    worker.thread = null;
                    worker.handler = null;
                }
            }
        }

        for (Worker worker : busyWorkers) {
            synchronized (worker) {
                if (worker.thread != null) {
                    worker.thread.quit();
                    worker.thread = null;
                    worker.handler = null;
                }
            }
        }
    }

    /**
     * Loops over a copy because dispatchOperation removes workers from idleWorkers, which would
     * throw ConcurrentModificationException on the live set.
     */
    @Override
    public synchronized void post(WorkerOperation operation){
        pendingOperations.add(operation);
        // offer the operation to the idle workers
        for (Worker worker : new HashSet<>(idleWorkers)
        ) {
            // This moves the worker to the busy set when it takes an operation
            dispatchOperation(worker);
        }
    }

    public synchronized WorkerOperation takeOperationFor(Worker worker) {
        Object key;
        // Scans in arrival order and returns the first operation this worker may run, or null. A
        // later operation can be taken ahead of an earlier one held by another worker.
        for (ListIterator<WorkerOperation> iter = pendingOperations.listIterator(); iter.hasNext(); ) {
            WorkerOperation operation = iter.next();

            Worker assignedWorker = null;

            key = operation.key();
            if (key != null) {
                assignedWorker = workerByKey.get(key);
            }
            // Take the operation unless another worker already owns its key
            if (assignedWorker == null || assignedWorker == worker) {
                iter.remove();
                return operation;
            }
        }
        return null;
    }

    public synchronized void dispatchOperation(Worker worker) {
        WorkerOperation operation = takeOperationFor(worker);
        if (operation != null) {
            busyWorkers.add(worker);
            idleWorkers.remove(worker);

            // Remember which worker runs operations with this key
            Object key = operation.key();
            if (key != null) {
                workerByKey.put(key, worker);
            }

            HandlerTask task = new HandlerTask(12, worker, operation);
            worker.handler.post(task);
        }
    }

    @Override
    public synchronized void start() {
        for (int i = 0; i < workerCount; i++) {
            // Create a worker
            String name = logTag + i;
            // Workers are named "Sqflite0", "Sqflite1" and so on. With workerCount 0 no worker is
            // created and operations stay pending.
            int priority = threadPriority;
            Worker worker = new Worker(name, priority);
            HandlerTask task = new HandlerTask(13, this, worker);
            worker.start(task);

            idleWorkers.add(worker);
        }
    }

    public ThreadPoolManager() {}
}
