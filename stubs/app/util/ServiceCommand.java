// Stand-in for a Media3 session service command: it gives the session the custom command.
package app.util;

import android.os.Bundle;

import app.media.ServiceStub;
import app.media.SessionHandle;

public final class ServiceCommand implements Runnable {
    public final ServiceStub stub;
    public final SessionHandle session;
    public final String command;
    public final Bundle extras;

    public ServiceCommand(ServiceStub stub, SessionHandle session, String command, Bundle extras) {
        this.stub = stub;
        this.session = session;
        this.command = command;
        this.extras = extras;
    }

    @Override
    public void run() {
        synchronized (session) {
            session.commands.put(command, extras);
        }
    }
}
