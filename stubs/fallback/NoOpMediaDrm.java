// Stand-in for Media3's DummyExoMediaDrm (kind 19): a DRM that does nothing.
package fallback;

import drm.MediaDrmHandle;

public final class NoOpMediaDrm implements MediaDrmHandle {
    public final int kind;

    public NoOpMediaDrm(int kind) {
        this.kind = kind;
    }
}
