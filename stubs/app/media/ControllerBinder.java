// Stand-in for the binder side of a Media3 controller: callback is its remote interface.
package app.media;

import android.os.IInterface;

public final class ControllerBinder {
    public final IInterface callback;

    public ControllerBinder(IInterface callback) {
        this.callback = callback;
    }
}
