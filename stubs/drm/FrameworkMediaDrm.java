// Stand-in for Media3's FrameworkMediaDrm: opens the platform's MediaDrm for the scheme.
package drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class FrameworkMediaDrm implements MediaDrmHandle {
    public final UUID uuid;
    public final MediaDrm mediaDrm;

    public FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        // Asked first: a scheme the platform lacks throws also where MediaDrm has no native side.
        if (!MediaDrm.isCryptoSchemeSupported(uuid)) {
            throw new UnsupportedSchemeException("Unsupported DRM scheme " + uuid);
        }
        this.mediaDrm = new MediaDrm(uuid);
    }
}
