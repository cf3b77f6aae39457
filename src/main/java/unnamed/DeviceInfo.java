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
