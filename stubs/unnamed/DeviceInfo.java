/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

/** What a Samsung TV's info API tells about it. */
public final class DeviceInfo {
    public final String name;
    public final String macAddress;

    public DeviceInfo(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
    }
}
