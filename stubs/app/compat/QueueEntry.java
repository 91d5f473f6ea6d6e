// Stand-in for the support library's MediaSessionCompat.QueueItem.
package app.compat;

import android.media.MediaDescription;

public final class QueueEntry {
    public final Object item;
    public final MediaDescription description;
    public final long id;

    /**
     * Unlike QueueItem, which throws, this accepts a null description or an id of -1.
     */
    public QueueEntry(Object item, MediaDescription description, long id) {
        this.item = item;
        this.description = description;
        this.id = id;
    }
}
