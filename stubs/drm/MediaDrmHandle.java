// Stand-in for Media3's ExoMediaDrm.
package drm;

public interface MediaDrmHandle {
}
