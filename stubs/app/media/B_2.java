// Stand-in for Media3's MediaController under a short name: it binds the session service, and once
// connected each call goes to the session's player, custom commands to the session's handler; e its
// application handler, d_2 its listener.
package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import Q.O_2;
import Q.d0_2;
import player.PlaybackCache;
import player.PlaybackPlayer;

public final class B_2 extends PlaybackPlayer {
    public final Context context;
    public PlayerSession session;
    public ServiceConnection connection;
    public final Handler e = new Handler(Looper.getMainLooper());
    public z_2 d_2 = new z_2();
    public boolean connected;

    public B_2(Context context) {
        this.context = context;
    }

    /** Binds the service; the future gets the controller once the session is reached. */
    public static PlaybackCache connect(Context context, Class<?> service) {
        B_2 controller = new B_2(context);
        PlaybackCache future = new PlaybackCache();
        controller.connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The future completes only when the binder is a PlayerSession; any other binder
                // leaves it pending, where Media3 fails the future when the session rejects the
                // controller.
                if (binder instanceof PlayerSession) {
                    controller.session = (PlayerSession) binder;
                    future.complete(controller);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                controller.session = null;
            }
        };
        context.bindService(new Intent(context, service), controller.connection, Context.BIND_AUTO_CREATE);
        return future;
    }

    @Override
    public void release() {
        context.unbindService(connection);
        session = null;
    }

    /** The session accepted the connection. */
    public void r() {
        connected = true;
    }

    /** The connection failed or was refused: the controller is released. */
    public void S0() {
        connected = false;
        if (session != null) {
            release();
        }
    }

    /**
     * Unlike MediaController, which ignores calls while not connected and checks the application
     * thread, each call here goes straight to session.player and throws NullPointerException when
     * session is null.
     */
    public void V0(I1_2 command, Bundle extras) {
        session.commandHandler.onCustomCommand(command, extras);
    }

    @Override
    public void addListener(d0_2 listener) {
        session.player.addListener(listener);
    }

    @Override
    public void removeListener(d0_2 listener) {
        session.player.removeListener(listener);
    }

    @Override
    public O_2 getCurrentMediaItem() {
        return session.player.M0();
    }

    @Override
    public long getCurrentPosition() {
        return session.player.G0();
    }

    public long G0() {
        return session.player.G0();
    }

    @Override
    public long getDuration() {
        return session.player.getDuration();
    }

    @Override
    public int getPlaybackState() {
        return session.player.getPlaybackState();
    }

    @Override
    public boolean isPlaying() {
        return session.player.isPlaying();
    }

    public void K0(long startPositionMs, O_2 mediaItem) {
        session.player.K0(startPositionMs, mediaItem);
    }

    public void C() {
        session.player.C();
    }

    public void b() {
        session.player.b();
    }

    public void d() {
        session.player.d();
    }

    public void R() {
        session.player.R();
    }

    public void f() {
        session.player.f();
    }

    public void t0(long positionMs) {
        session.player.t0(positionMs);
    }

    public void j(float speed) {
        session.player.j(speed);
    }

    public void D0(float volume) {
        session.player.D0(volume);
    }
}
