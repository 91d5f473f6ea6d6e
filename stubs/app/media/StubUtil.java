// Stand-in for Media3's session stub helpers.
package app.media;

import android.os.RemoteException;

import app.util.AppLog;

public final class StubUtil {
    public static void disconnect(ControllerCallback callback) {
        try {
            callback.onDisconnected(0);
        } catch (RemoteException e) {
            AppLog.warn("MediaSessionStub", "Failed to disconnect a controller");
        }
    }
}
