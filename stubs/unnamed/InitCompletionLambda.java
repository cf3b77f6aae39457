/* Stand-in (declarations only, no logic) for a merged Google Mobile Ads SDK lambda (the SDK is not served). */
package unnamed;

public class InitCompletionLambda {
    public InitCompletionLambda(int kind, AdapterInitManager manager, CuiTrace trace) {}
}
