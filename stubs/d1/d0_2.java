// Stand-in for Media3's MediaControllerImplBase under a short name: the controller's state. a the
// controller, d_2 its context, e the token it was made for, E the session's binder, n its token once
// connected, q player info, r session activity, w_2 granted commands, x/y the player commands of the
// session and the player, s/t custom layout and media button preferences, u/v the available buttons,
// J session extras, F platform controller, g its binder's death recipient, k commands awaiting results.
package d1;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import S1.J;
import S1.M_2;
import S1.x0;
import app.media.B_2;
import app.media.O1_2;

public final class d0_2 {
    public final Context d_2;
    public final O1_2 e;
    public final B_2 a;
    public final IBinder.DeathRecipient g;
    public final List<Object> k = new ArrayList<>();
    public s_2 E;
    public O1_2 n;
    public p_2 q;
    public PendingIntent r;
    public Set<String> w_2;
    public Set<Integer> x;
    public Set<Integer> y;
    public Set<Integer> z;
    public x0 s;
    public x0 t;
    public x0 u;
    public x0 v;
    public Bundle J;
    public MediaController F;

    public d0_2(Context d_2, O1_2 e, B_2 a) {
        this.d_2 = d_2;
        this.e = e;
        this.a = a;
        this.g = a::S0;
    }

    /** The player commands that both the session and the player allow. */
    public Set<Integer> S0(Set<Integer> x, Set<Integer> y) {
        Set<Integer> both = new HashSet<>(x);
        both.retainAll(y);
        return both;
    }

    public boolean r() {
        return n != null;
    }

    public int c1() {
        return n.a.c;
    }

    /**
     * The buttons of t, then those of s not in t, whose command is available: a session command
     * granted in w and not turned off in extras, or a player command in z.
     */
    public static x0 q1(x0 t, x0 s, Set<String> w, Set<Integer> z, Bundle extras) {
        Set<Object> buttons = new LinkedHashSet<>(t);
        buttons.addAll(s);
        J available = M_2.o();
        for (Object item : buttons) {
            d button = (d) item;
            if (button.a == null ? z.contains(button.b) : w.contains(button.a.b) && extras.getBoolean(button.a.b, true)) {
                available.c(button);
            }
        }
        return available.f();
    }

    /** From interface version 3 the available buttons u; before it, the available ones of s alone. */
    public static x0 p1(x0 u, x0 s, Bundle extras, Set<String> w, Set<Integer> z, int version) {
        return version >= 3 ? u : q1(x0.p, s, w, z, extras);
    }
}
