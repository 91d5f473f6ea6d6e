// Stand-in for Media3's PlaybackException: a message, a cause and an error code with its name.
package media;

public class PlaybackError extends Exception {
    public final int errorCode;

    /**
     * No timestamp is recorded here, unlike Media3's PlaybackException, which also stores
     * timestampMs when it is built.
     */
    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** The code's name as Media3 lists it; codes from 1000000 up are the app's own. */
    public String getErrorCodeName() {
        return switch (errorCode) {
            case -2 -> "ERROR_CODE_INVALID_STATE";
            case -3 -> "ERROR_CODE_BAD_VALUE";
            case -4 -> "ERROR_CODE_PERMISSION_DENIED";
            case -6 -> "ERROR_CODE_NOT_SUPPORTED";
            case -100 -> "ERROR_CODE_DISCONNECTED";
            case -102 -> "ERROR_CODE_AUTHENTICATION_EXPIRED";
            case -103 -> "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
            case -104 -> "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
            case -105 -> "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
            case -106 -> "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
            case -107 -> "ERROR_CODE_SKIP_LIMIT_REACHED";
            case -108 -> "ERROR_CODE_SETUP_REQUIRED";
            case -109 -> "ERROR_CODE_END_OF_PLAYLIST";
            case -110 -> "ERROR_CODE_CONTENT_ALREADY_PLAYING";
            case 1000 -> "ERROR_CODE_UNSPECIFIED";
            case 1001 -> "ERROR_CODE_REMOTE_ERROR";
            case 1002 -> "ERROR_CODE_BEHIND_LIVE_WINDOW";
            case 1003 -> "ERROR_CODE_TIMEOUT";
            case 1004 -> "ERROR_CODE_FAILED_RUNTIME_CHECK";
            case 2000 -> "ERROR_CODE_IO_UNSPECIFIED";
            case 2001 -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 2002 -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
            case 2003 -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
            case 2004 -> "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case 2005 -> "ERROR_CODE_IO_FILE_NOT_FOUND";
            case 2006 -> "ERROR_CODE_IO_NO_PERMISSION";
            case 2007 -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
            case 2008 -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
            case 3001 -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
            case 3002 -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
            case 3003 -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
            case 3004 -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
            case 4001 -> "ERROR_CODE_DECODER_INIT_FAILED";
            case 4002 -> "ERROR_CODE_DECODER_QUERY_FAILED";
            case 4003 -> "ERROR_CODE_DECODING_FAILED";
            case 4004 -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
            case 4005 -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
            case 4006 -> "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
            case 5001 -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
            case 5002 -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
            case 5003 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
            case 5004 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
            case 6000 -> "ERROR_CODE_DRM_UNSPECIFIED";
            case 6001 -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
            case 6002 -> "ERROR_CODE_DRM_PROVISIONING_FAILED";
            case 6003 -> "ERROR_CODE_DRM_CONTENT_ERROR";
            case 6004 -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
            case 6005 -> "ERROR_CODE_DRM_DISALLOWED_OPERATION";
            case 6006 -> "ERROR_CODE_DRM_SYSTEM_ERROR";
            case 6007 -> "ERROR_CODE_DRM_DEVICE_REVOKED";
            case 6008 -> "ERROR_CODE_DRM_LICENSE_EXPIRED";
            case 7000 -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
            case 7001 -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
            default -> errorCode >= 1000000 ? "custom error code" : "invalid error code";
        };
    }
}
