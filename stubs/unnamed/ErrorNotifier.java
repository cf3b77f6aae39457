/* Stand-in (declarations only, no logic) for Play services' availability checker (GoogleApiAvailabilityLight) under the name its callers use. */
package unnamed;

public class ErrorNotifier {
    public static ErrorNotifier instance;
}
