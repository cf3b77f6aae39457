/*
 * Recognition is a fixed switch. Codes 0 through 3 map to an ErrorCode and give true, while any
 * other value, negative ones included, gives false.
 */
package unnamed;

/**
 * Tells whether a number is one of the known video error codes.
 */
public final class ErrorCodeMapper implements ErrorRecognizer {

    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final ErrorCodeMapper INSTANCE = new ErrorCodeMapper();

    @Override
    public final boolean isRecognized(int errorCode) {
        ErrorCode value;
        switch (errorCode) {
            case 0:
                value = ErrorCode.VIDEO_ERROR_CODE_UNSPECIFIED;
                break;
            case 1:
                value = ErrorCode.OPENGL_RENDERING_FAILED;
                break;
            case 2:
                value = ErrorCode.CACHE_LOAD_FAILED;
                break;
            case 3:
                value = ErrorCode.ANDROID_TARGET_API_TOO_LOW;
                break;
            default:
                value = null;
                break;
        }
        return (value != null);
    }

}
