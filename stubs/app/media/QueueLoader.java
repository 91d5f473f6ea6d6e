// Stand-in for Media3's queue bitmap loader; owner is the legacy stub that gets the queue.
package app.media;

public final class QueueLoader {
    public final Object owner;

    public QueueLoader(Object owner) {
        this.owner = owner;
    }
}
