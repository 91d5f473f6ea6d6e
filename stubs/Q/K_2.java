// Stand-in for Media3's MediaItem.LocalConfiguration under a short name: a the URI, b the MIME type,
// c the DRM configuration.
package Q;

import android.net.Uri;

import java.util.List;

public final class K_2 {
    public final Uri a;
    public final String b;
    public final H_2 c;

    public K_2(Uri uri, String mimeType, H_2 drm, Object ads, List<?> streamKeys, String cacheKey,
            S1.x0 subtitles, Object tag, long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
        this.c = drm;
    }
}
