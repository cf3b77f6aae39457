/* Stand-in (declarations only, no logic) for basement's RemoteCreator as the ads SDK extends it (the SDK is not served). */
package unnamed;

public abstract class RemoteCreator {
    public abstract Object createFallback();

    public abstract Object createRemote(AdClientApi api);

    public abstract Object createRemoteSignalGenerator();
}
