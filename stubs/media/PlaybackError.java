// Stand-in for Media3's PlaybackException: a message, a cause and an error code with its name.
package media;

public class PlaybackError extends Exception {
    public final int errorCode;

    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCodeName() {
        switch (errorCode) {
            case 1000:
                return "ERROR_CODE_UNSPECIFIED";
            case 2001:
                return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 2004:
                return "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case 6002:
                return "ERROR_CODE_DRM_PROVISIONING_FAILED";
            default:
                return "invalid error code";
        }
    }
}
