// Stand-in for Media3's PlaybackException under a short name; l is the error code.
package Q;

import media.PlaybackError;

public final class Y_2 extends PlaybackError {
    public final int l;

    public Y_2(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
        this.l = errorCode;
    }
}
