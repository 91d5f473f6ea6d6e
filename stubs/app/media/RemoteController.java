// Stand-in for Media3's IMediaController binder interface.
package app.media;

import android.os.RemoteException;

public interface RemoteController {
    void dispatch(int flags) throws RemoteException;
}
