// Stand-in for Media3's controller callback: the session tells it of the connection.
package app.media;

import android.os.Bundle;
import android.os.RemoteException;

public interface ControllerCallback {
    void onConnected(int sequenceNumber, Bundle connectionState) throws RemoteException;

    void onDisconnected(int sequenceNumber) throws RemoteException;
}
