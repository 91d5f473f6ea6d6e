// Stand-in for Media3's callback that calls a remote controller.
package app.media;

import android.os.RemoteException;

public interface RemoteCommand {
    void notifyCode(RemoteController controller, int flags) throws RemoteException;
}
