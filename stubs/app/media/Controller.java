// Stand-in for Media3's MediaController: its application handler, callback and release.
package app.media;

import android.os.Handler;

public final class Controller {
    public final Handler applicationHandler;
    public final Object callback;
    public boolean released;

    public Controller(Handler applicationHandler, Object callback) {
        this.applicationHandler = applicationHandler;
        this.callback = callback;
    }

    public void post(Runnable task) {
        applicationHandler.post(task);
    }

    /**
     * Only sets the flag, whereas Media3's release also disconnects from the session.
     */
    public void release() {
        released = true;
    }
}
