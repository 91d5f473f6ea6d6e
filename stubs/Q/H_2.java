// Stand-in for Media3's MediaItem.DrmConfiguration under a short name: a the scheme, b the license
// URI; a() is a builder with the same values.
package Q;

import android.net.Uri;

import java.util.UUID;

public final class H_2 {
    public final UUID a;
    public final Uri b;

    public H_2(G_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public G_2 a() {
        G_2 builder = new G_2(a);
        builder.b = b;
        return builder;
    }
}
