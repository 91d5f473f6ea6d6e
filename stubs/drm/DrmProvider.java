// Stand-in for Media3's ExoMediaDrm.Provider.
package drm;

import java.util.UUID;

public interface DrmProvider {
    MediaDrmHandle createDrm(UUID uuid);
}
