package unnamed;

public final class Accumulator
{
    public boolean active;
    public boolean dirty;
    public boolean flagged;
    public int count;
    public int peak;
    public int total;
    public SettingsSource source;

    public Accumulator(final SettingsSource source)
    {
        this.source = source;
    }

    public final void accumulate(final int value)
    {
        // flagged is true only if value is 1, or if value is 0 and flagged was already true. Any
        // other value clears it.
        this.flagged = (((this.flagged ? 1 : 0) | value) == 1);
        this.total += value;
    }
}
