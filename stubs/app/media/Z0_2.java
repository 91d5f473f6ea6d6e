// Stand-in for a Media3 session service callback under a short name; kind 0 runs once the service
// could not start in the foreground: the service stops itself.
package app.media;

import android.app.Service;

public final class Z0_2 implements Runnable {
    public final Service a;
    public final int kind;

    public Z0_2(Service a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public void run() {
        a.stopSelf();
    }
}
