// Stand-in for Media3's UnsupportedDrmException.
package drm;

public final class UnsupportedDrmException extends Exception {
    public UnsupportedDrmException(Exception cause) {
        super(cause);
    }
}
