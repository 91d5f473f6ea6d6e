// Stand-in for Media3's MediaMetadata under a short name: a title, b artist, c album, n artwork URI.
package Q;

import android.net.Uri;

public final class S_2 {
    public final CharSequence a;
    public final CharSequence b;
    public final CharSequence c;
    public final Uri n;

    public S_2(Q_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.n = builder.n;
    }
}
