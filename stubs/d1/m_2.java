// Stand-in for Media3's ConnectionState under a short name: a the library and b the interface version,
// c the session's binder, d_2 its activity, e its granted commands, f/g the player commands of the
// session and the player, h token and i session extras, j player info, k custom layout, l media button
// preferences, m platform token, n notification actions.
package d1;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

import java.util.Set;

import S1.M_2;
import S1.x0;

public final class m_2 {
    public final int a;
    public final int b;
    public final s_2 c;
    public final PendingIntent d_2;
    public final Set<String> e;
    public final Set<Integer> f;
    public final Set<Integer> g;
    public final Bundle h;
    public final Bundle i;
    public final p_2 j;
    public final x0 k;
    public final x0 l;
    public final MediaSession.Token m;
    public final M_2 n;

    public m_2(int a, int b, s_2 c, PendingIntent d_2, Set<String> e, Set<Integer> f, Set<Integer> g,
            Bundle h, Bundle i, p_2 j, x0 k, x0 l, MediaSession.Token m, M_2 n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d_2 = d_2;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
