// Stand-in for Media3's MediaItem.DrmConfiguration.Builder under a short name: a the scheme, b the
// license URI.
package Q;

import android.net.Uri;

import java.util.UUID;

public final class G_2 {
    public UUID a;
    public Uri b;

    public G_2() {
    }

    public G_2(UUID scheme) {
        this.a = scheme;
    }
}
