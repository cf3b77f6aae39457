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
        // flagged stays set once any positive value has been accumulated.
        this.flagged |= value > 0;
        this.total += value;
    }
}
