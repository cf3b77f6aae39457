/* Stand-in (declarations only, no logic) for a Play services API request (not public API). */
package unnamed;

public class ServiceRequest {
    public ServiceRequest(int kind, ResultCallback callback, int methodKey) {}
}
