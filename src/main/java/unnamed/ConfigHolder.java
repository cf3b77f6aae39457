/*
 * Holds one ConfigData reference in a final field set at construction.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigData config;

    public ConfigHolder(ConfigData config) {
        this.config = config;
    }
}
