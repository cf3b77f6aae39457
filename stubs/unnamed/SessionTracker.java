/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class SessionTracker {
    public long elapsedMillis;
    public Owner owner;

    public static class Owner {
        public State state;
    }

    public static class State {
        public boolean expired;
    }
}
