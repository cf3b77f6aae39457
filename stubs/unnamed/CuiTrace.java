/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK trace (the SDK is not served). */
package unnamed;

public class CuiTrace {
    public void start() {}

    public void setLabel(String label) {}

    public void setError(Throwable error) {}

    public void setSuccess(boolean success) {}

    public Object build() {
        return null;
    }
}
