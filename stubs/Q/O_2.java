// Stand-in for Media3's MediaItem under a short name: a the media id, b the local configuration,
// e the metadata.
package Q;

import media.MediaItem;

public final class O_2 extends MediaItem {
    public final String a;
    public final K_2 b;
    public final S_2 e;

    public O_2(String mediaId, F_2 clipping, K_2 local, J live, S_2 metadata, L_2 request) {
        super(mediaId);
        this.a = mediaId;
        this.b = local;
        this.e = metadata;
    }
}
