/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's task chain builder (the SDK is not served). */
package unnamed;

public class AdTaskBuilder {
    public AdTaskBuilder then(TaskCallback callback) {
        return null;
    }

    public AdTask build() {
        return null;
    }
}
