/* Stand-in (declarations only, no logic) for basement's GmsClientSupervisor connection key (obfuscated). */
package unnamed;

public class ConnectionConfig {
}
