/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK future function that R8 merged into MiscUtils (the SDK is not served). */
package unnamed;

public interface FailureHandler {
    Object throwAsUnchecked(HandledFailure failure);
}
