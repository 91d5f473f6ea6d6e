// Stand-in for Media3's in-process binder that carries a connection state.
package app.media;

import android.os.Binder;

public final class StateBinder extends Binder {
    public final ConnectionState state;

    public StateBinder(ConnectionState state) {
        this.state = state;
    }
}
