package unnamed;

/**
 * Immutable description of an application configuration. The constructor rejects a null ID with a
 * NullPointerException and accepts only origin codes 1, 2 and 3. Any other origin, for example 0
 * or 4, gets an IllegalArgumentException before any field is set.
 */
public final class AppConfiguration
{
    public final AppConfig config;
    public final String configId;
    public final String displayName;
    public final boolean enabled;
    public final int origin;

    public AppConfiguration(final ConfigSource configs, final String s, final int origin, final String displayName, final boolean enabled) {
        if (s != null) {
            switch (origin) {
                default: {
                    throw new IllegalArgumentException("Invalid configuration origin.");
                }
                case 1:
                case 2:
                case 3:
                    this.config = configs;
                    this.configId = s;
                    this.origin = origin;
                    this.displayName = displayName;
                    this.enabled = enabled;
                    return;
            }
        }
        else {
            throw new NullPointerException("The Application Configuration ID may not be null");
        }
    }
}
