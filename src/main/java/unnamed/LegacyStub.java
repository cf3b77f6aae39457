package unnamed;

@Deprecated
public final class LegacyStub extends ScheduledTask
{
    // Instantiated once when the class is loaded.
    static
    {
        // This runs once per class load, and the instance is discarded.
        new LegacyStub();
    }

    public LegacyStub()
    {
    }

    public LegacyStub(final int cycleCount)
    {
    }
}
