// Stand-in for Media3's DrmSessionReference.
package drm;

public interface DrmReference {
    void release();
}
