/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public enum ErrorCode {
    VIDEO_ERROR_CODE_UNSPECIFIED,
    OPENGL_RENDERING_FAILED,
    CACHE_LOAD_FAILED,
    ANDROID_TARGET_API_TOO_LOW
}
