/* Stand-in (declarations only, no logic) for Play services' GoogleApiClient sign-in task (play-services-base internals, obfuscated). */
package unnamed;

public abstract class ConnectingTask {
    public ConnectingTask(ConnectingPhase owner) {}

    public abstract void onSignInResult();
}
