/*
 * One class serves as the callback for many unrelated interfaces: the kind fixed at construction
 * picks which branch a method runs, and target is the object that branch casts and works on. Each
 * kind must be paired with the matching target type, since a mismatch fails with
 * ClassCastException at the first call. The branches feed target values into d0_2 arguments and
 * Y.k_2 stats, collect entries, downscale bitmaps, apply session connection results and updates to
 * a controller, build per-track lists, read a key-event reply and post play requests. Methods b,
 * d, f, g and i do not look at kind.
 */
package flutter.platform;

import I.P_2;

import Q.M0_2;
import Q.U_2;
import Q.d0_2;

import S1.J;
import S1.M_2;
import S1.l0_2;
import S1.q0_2;
import S1.x0;

import T.v_2;

import U.w;

import X.A_2;

import a1.D_2;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.media.B1_2;
import app.media.B_2;
import app.media.D1_2;
import app.media.I0_2;
import app.media.I1_2;
import app.media.L1_2;
import app.media.M1_2;
import app.media.O1_2;
import app.media.Z0_2;
import app.media.j0_2;
import app.media.s1_2;
import app.media.u1_2;
import app.media.w1_2;
import app.media.y1;
import app.media.z0_2;
import app.media.z_2;

import e1.O_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import l0.F_2;

import org.json.JSONException;
import org.json.JSONObject;

import space.velvovio.velvovio_mobile.NoverPlaybackService;

// Shared callback holder; kind selects which behaviour each method runs.
public final class ChannelDispatcher implements G2.c_2, T.i_2, l0_2, T.o_2, w, d1.l0_2, q.i_2, R1.j_2, u1_2, s1_2, o0.l_2 {
    /**
     * Branch selector, final after construction; a value a method has no case for goes to that
     * method's default branch.
     */
    public final int kind;
    /**
     * Object each branch casts to its own type, so one instance only suits the branches expecting
     * that type.
     */
    public final Object target;

    /**
     * Kinds 6, 7 and 8 pass a value from target into the d0_2 argument through g, k or t; kinds 10
     * to 12 update the Y.k_2 argument; any other kind, 9 included, takes the default, which reads
     * B from the B1_2 held in target's p.a.
     */
    @Override
    public final void a(Object arg) {
        switch (this.kind) {
            case 6: {
                ((d0_2) arg).g((S.c_2) target);
                return;
            }
            case 7: {
                ((d0_2) arg).k(((A_2) target).a.P);
                return;
            }
            case 8: {
                ((d0_2) arg).t((U_2) target);
                return;
            }
            case 10: {
                Y.k_2 stats = (Y.k_2) arg;
                X.d counters = (X.d) target;
                // Adds rather than assigns, so repeated calls accumulate: y of 3 with g of 2
                // becomes 5, and a second call makes it 7.
                stats.y += counters.g;
                stats.z += counters.e;
                return;
            }
            case 11: {
                ((Y.k_2) arg).getClass();
                return;
            }
            case 12: {
                Y.k_2 stats = (Y.k_2) arg;
                // Throws NullPointerException if arg is null, before w is written.
                stats.getClass();
                // Overwrites w with target's value on each call; unlike kind 10 nothing
                // accumulates.
                stats.w = ((F_2) target).a;
                return;
            }
            default: {
                ((d0_2) arg).k(((B1_2) ((j0_2) target).p.a).B);
                return;
            }
        }
    }

    /**
     * Kind 2 adds an entry built from the input to the target collector; every other kind hands
     * the input to the J builder in target.
     */
    @Override
    public final void accept(Object arg) {
        switch (this.kind) {
            case 2:{
                Q0.h_2 collector = (Q0.h_2) target;
                Q0.a_2 input = (Q0.a_2) arg;
                Q0.g_2 entry = new Q0.g_2(input.b, D1.g_2.h(input.a, input.c));
                // The entry is always kept in c, even when f is not called for it below.
                collector.c.add(entry);
                long j = collector.j;
                // f runs only when j is exactly -9223372036854775807L or input.d has reached j;
                // with j of 1000, an input at d 999 is only stored, while one at d 1000 is also
                // passed to f.
                if (j == -9223372036854775807L || input.d >= j) {
                    collector.f(entry);
                    return;
                }
                return;
            }
            default: {
                ((J) target).c((Q0.a_2) arg);
            }
        }
    }

    /**
     * Kind 22 handles a runtime exception from updating the service notification and always
     * returns null; kind 26 and the default return a bitmap, either the argument unchanged or a
     * scaled copy.
     */
    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 22: {
                final NoverPlaybackService service = (NoverPlaybackService)this.target;
                final RuntimeException exception = (RuntimeException) arg;
                // ForegroundServiceStartNotAllowedException exists only from API 31, so the
                // version test comes first; that case is logged and a Z0_2 task is posted to the
                // service's handler n, while other exceptions are only logged.
                if (Build.VERSION.SDK_INT >= 31 && (exception instanceof ForegroundServiceStartNotAllowedException)) {
                    T.a_2.e("MSessionService", "Failed to start service into the foreground", exception);
                    Z0_2 local = new Z0_2(service, 0);
                    service.n.post(local);
                } else {
                    T.a_2.e("MSessionService", "Calling updateNotification() failed with a runtime exception", exception);
                }
                return null;

            }

            case 26: {
                final Z0.j_2 owner;
                owner = (Z0.j_2)this.target;
                final Bitmap localObject = (Bitmap) arg;
                final int localObjectHeight = localObject.getHeight();
                final int localObjectWidth = localObject.getWidth();
                W1.a_2 limit = (W1.a_2) owner.n_2;
                // Scaling happens only when limit.a accepts the larger side; each side it accepts
                // then loses one pixel, so 100 wide by 200 high with only 200 accepted becomes 100
                // by 199.
                if (limit.a(Math.max(localObjectHeight, localObjectWidth))) {
                    final int localObjectHeightTmp = limit.a(localObjectHeight) ? localObjectHeight - 1 : localObjectHeight;
                    final int localObjectWidthTmp = limit.a(localObjectWidth) ? localObjectWidth - 1 : localObjectWidth;
                    arg = Bitmap.createScaledBitmap(localObject, localObjectWidthTmp, localObjectHeightTmp, true);
                    // Only the scaled copy is made shared; an unscaled argument is returned as it
                    // came in.
                    if (Build.VERSION.SDK_INT >= 31) {
                        arg = ((Bitmap) arg).asShared();
                    }
                }
                return arg;
            }
            default: {
                B.c_2 config = (B.c_2)this.target;
                Bitmap localBitmap = (Bitmap)arg;
                int width = localBitmap.getWidth();
                // config.m is the largest side allowed; a bitmap within it on both sides is not
                // scaled.
                int maxSize = config.m;
                if ((width > maxSize) || (localBitmap.getHeight() > maxSize)) {
                    width = localBitmap.getWidth();
                    int height = localBitmap.getHeight();
                    float f = maxSize;
                    float f2 = width;
                    float f3 = height;
                    // One factor for both sides keeps the aspect ratio: 2000 by 1000 with m of 500
                    // gives min(0.25, 0.5) = 0.25 and a 500 by 250 result; the int casts truncate.
                    f = Math.min(f / f2, f / f3);
                    localBitmap = Bitmap.createScaledBitmap(localBitmap, (int) (f2 * f), (int) (f3 * f), true);
                }
                // Here asShared applies on API 31 and later whether or not the bitmap was scaled.
                if (Build.VERSION.SDK_INT >= 31) {
                    localBitmap = localBitmap.asShared();
                }
                return localBitmap;
            }
        }
    }

    @Override
    public final void b(D1_2 item, z0_2 controller) {
        ((T.i_2)this.target).accept(item);
    }

    /**
     * Applies one update to the controller, chosen by kind: 17 the connection result, 18 newer
     * position info, 19 a new session activity intent, any other an extras bundle; every kind but
     * 17 does nothing while controller.r() is false.
     */
    @Override
    public final void c(d1.d0_2 controller) {
        int mode = this.kind;
        switch (mode) {
            case 17: {
                d1.m_2 connectionState = (d1.m_2) this.target;
                d1.s_2 sessionBinder = connectionState.c;
                O1_2 token = controller.e;
                B_2 mediaController = controller.a;
                // E is set only below, so a second connection result is refused and
                // mediaController.S0() is called instead of applying it.
                if (controller.E != null) {
                    T.a_2.d("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    mediaController.S0();
                    return;
                }
                M_2 commandButtons = connectionState.n;
                Bundle connectionExtras = connectionState.i;
                // E is stored before the step that can fail, so even a failed link below still
                // counts as the one connection result received.
                controller.E = sessionBinder;
                controller.q = connectionState.j;
                controller.r = connectionState.d_2;
                controller.w_2 = connectionState.e;
                controller.x = connectionState.f;
                controller.y = connectionState.g;
                // z is derived from x and y, and u and v depend on z and then on u, so these
                // assignments must keep this order.
                controller.z = controller.S0(controller.x, controller.y);
                controller.s = connectionState.k;
                controller.t = connectionState.l;
                controller.u = d1.d0_2.q1(controller.t, controller.s, controller.w_2, controller.z, connectionExtras);
                controller.v = d1.d0_2.p1(controller.u, controller.s, connectionState.i, controller.w_2, controller.z, connectionState.b);
                K2.a_2 customButtonsBuilder = new K2.a_2(4, 2);
                // Only buttons whose command has a equal to 0 are added, keyed by that command's
                // b; buttons without a command are skipped.
                for (int index = 0; index < commandButtons.size(); index++) {
                    d1.d button = (d1.d) commandButtons.get(index);
                    I1_2 sessionCommand = button.a;
                    if (sessionCommand != null) {
                        if (sessionCommand.a == 0) {
                            customButtonsBuilder.s(sessionCommand.b, button);
                        }
                    }
                }
                customButtonsBuilder.d(true);
                MediaSession.Token androidMediaSessionToken;
                androidMediaSessionToken = connectionState.m;
                // The connection state's token wins, the session token's j() is the fallback, and
                // with neither no MediaController is built and F keeps its old value.
                if (androidMediaSessionToken == null) {
                    androidMediaSessionToken = token.a.j();
                }
                if (androidMediaSessionToken != null) {
                    controller.F = new MediaController(controller.d_2, androidMediaSessionToken);
                }
                try {
                    // If the session binder is already dead, RemoteException ends the connection
                    // through S0 and n, J and r() below are never reached.
                    sessionBinder.asBinder().linkToDeath(controller.g, 0);
                } catch (RemoteException e) {
                    mediaController.S0();
                    return;
                }
                controller.n = new O1_2(token.a.a(), connectionState.a, connectionState.b, token.a.h(), connectionState.c, connectionState.h, androidMediaSessionToken);
                controller.J = connectionExtras;
                mediaController.r();
                return;
            }
            case 18: {
                L1_2 positionInfo = (L1_2)this.target;
                if ((!controller.r()) || (!controller.k.isEmpty())) {
                    return;
                }
                L1_2 currentPositionInfo = controller.q.c;
                // Taken only when the new position info is newer (a larger c) than the current one
                // and y1.e finds both in the same period.
                if ((currentPositionInfo.c < positionInfo.c) && (y1.e(positionInfo, currentPositionInfo))) {
                    controller.q = controller.q.j(positionInfo);
                    return;
                }
                return;
            }
            case 19: {
                PendingIntent localSessionActivityPendingIntent;
                localSessionActivityPendingIntent = (PendingIntent)this.target;
                // Nothing changes when not connected or when the intent equals the current one,
                // two nulls included.
                if ((!controller.r()) || (Objects.equals(controller.r, localSessionActivityPendingIntent))) {
                    return;
                }
                controller.r = localSessionActivityPendingIntent;
                B_2 mediaController = controller.a;
                mediaController.getClass();
                // o1.a_2.s is given whether this runs on the looper of the controller's handler e.
                o1.a_2.s(Looper.myLooper() == mediaController.e.getLooper());
                z_2 listener = mediaController.d_2;
                listener.getClass();
                return;
            }
            default: {
                Bundle localSessionExtrasBundle;
                localSessionExtrasBundle = (Bundle)this.target;
                if (!controller.r()) {
                    return;
                }
                x0 previousAvailableSessionCommandsS;
                previousAvailableSessionCommandsS = controller.u;
                x0 previousAvailablePlayerCommandsS;
                previousAvailablePlayerCommandsS = controller.v;
                // J is replaced before the commands are recomputed because v reads it.
                controller.J = localSessionExtrasBundle;
                controller.u = d1.d0_2.q1(controller.t, controller.s, controller.w_2, controller.z, localSessionExtrasBundle);
                controller.v = d1.d0_2.p1(controller.u, controller.s, controller.J, controller.w_2, controller.z, controller.c1());
                boolean bl;
                bl = controller.u.equals(previousAvailableSessionCommandsS);
                controller.v.equals(previousAvailablePlayerCommandsS);
                B_2 mediaController = controller.a;
                mediaController.getClass();
                o1.a_2.s(Looper.myLooper() == mediaController.e.getLooper());
                z_2 listener = mediaController.d_2;
                listener.getClass();
                // listener.v() fires only when the recomputed session commands u differ from the
                // previous ones.
                if (bl) {
                    return;
                }
                listener.v();
                return;
            }
        }
    }

    /**
     * Builds one o0.g_2 per track of the group with the group index, target's params and that
     * track's support value; a group with 3 tracks reads support[0] to support[2] and yields 3
     * items, so support needs at least group.a entries.
     */
    @Override
    public final x0 d(int index, M0_2 group, int[] support) {
        o0.j_2 params;
        params = (o0.j_2) this.target;
        J localBuilderJ;
        localBuilderJ = M_2.o();
        M0_2 localTrackGroupM0;
        localTrackGroupM0 = group;
        for (int trackIndex = 0; trackIndex < localTrackGroupM0.a; trackIndex++) {
            localBuilderJ.c(new o0.g_2(index, group, trackIndex, params, support[trackIndex]));
        }
        return localBuilderJ.f();
    }

    /**
     * Kind 14 uses t0.a_2.d, any other kind t0.a_2.e; both get the timestamp, callback and
     * target's c.
     */
    @Override
    public final void e(long timestampInMillis, v_2 callback) {
        switch (this.kind) {
            case 14: {
                t0.a_2.d(timestampInMillis, callback, ((D_2)this.target).c);
                return;
            }
            default: {
                t0.a_2.e(timestampInMillis, callback, ((D_2)this.target).c);
                return;
            }
        }
    }

    /**
     * Builds an O_2 from target's q, the key, 21 and false, and returns what S1.s_2.w makes of it
     * with the values, which must be a List.
     */
    @Override
    public final Object f(Object key, Object values) {
        q0_2 source = (q0_2) target;
        List<Object> list = (List<Object>) values;
        P_2 owner = source.q;
        return S1.s_2.w(new O_2(owner, key, 21, false), list);
    }

    /**
     * Always reports a result to channel.l: a null reply gives false, and a missing or non-boolean
     * handled key also gives false after a log line.
     */
    @Override
    public final void g(Object reply) {
        q3.c_2 channel = (q3.c_2) this.target;
        boolean handled = false;
        if (reply != null) {
            try {
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException e){
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((D1.B_2) channel.l).e(handled);
    }

    /**
     * Kind 23 returns session.m for the controller and the M_2 list held in target.
     */
    @Override
    public final Object h(I0_2 session, z0_2 controller, int index) {
        int mode = this.kind;
        Object target = this.target;
        switch (mode) {
            case 23: {
                return session.m(controller, (M_2) target);
            }
            // Calls the listener and I0 only when session.k() is false; always returns Unit.
            default: {
                s1_2 listener = (s1_2) target;
                if (!session.k()) {
                    listener.b(session.t, controller);
                    w1_2.I0(session, controller, index, new M1_2(0));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Posts the request to session's handler o as a Q.l0_2 task of kind 26 and returns the name at
     * once, before the task runs.
     */
    @Override
    public final String i(q.h_2 request) {
        I0_2 session;
        session = (I0_2)this.target;
        Q.l0_2 task = new Q.l0_2(26, session, request);
        session.o.post(task);
        return "onPlayRequested";
    }

    /**
     * Always sets kind 19, the branch of c that treats target as the session activity intent.
     */
    public ChannelDispatcher(int kind, PendingIntent intent) {
        this.kind = 19;
        this.target = intent;
    }

    public ChannelDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 10: a adds these counters into the stats passed in.
     */
    public ChannelDispatcher(Y.a_2 owner, X.d counters) {
        this.kind = 10;
        this.target = counters;
    }

    /**
     * Kind 11 keeps target; a does nothing with it.
     */
    public ChannelDispatcher(Y.a_2 owner, Object target, long time) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Kind 12: a copies data.a into the stats' w.
     */
    public ChannelDispatcher(Y.a_2 owner, l0.A_2 loadEvent, F_2 data, IOException error, boolean cancelled) {
        this.kind = 12;
        this.target = data;
    }
}
