/* Stand-in (declarations only, no logic) for an AWS remote-configuration type (not served). */
package unnamed;

public interface ConfigSource extends AppConfig {
}
