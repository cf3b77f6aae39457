/*
 * Immutable value holding a device, a connected device and a cached flag, with equality and
 * hashing over all three fields. The mask constructor stands in for default arguments: each set
 * bit replaces one argument with its default before assignment.
 */
package unnamed;

import com.connectsdk.device.ConnectableDevice;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectState {

	public final ConnectableDevice device;
	public final ConnectableDevice connectedDevice;
	public final boolean cached;

	// Bits of mask select which arguments fall back to their defaults.
	public DeviceConnectState(ConnectableDevice device, ConnectableDevice connectedDevice, boolean cached, int mask) {
		// Bit 1 nulls device, bit 2 nulls connectedDevice and bit 4 forces cached to false; e.g.
		// mask 6 keeps only device, mask 7 resets all three.
		device = (mask & 1) != 0 ? null : device;
		connectedDevice = (mask & 2) != 0 ? null : connectedDevice;
		cached = (mask & 4) != 0 ? false : cached;
		this.device = device;
		this.connectedDevice = connectedDevice;
		this.cached = cached;
	}

	public DeviceConnectState(ConnectableDevice device) {
		this(device, null, false, 6);
	}

	public DeviceConnectState() {
		this(null, null, false, 7);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DeviceConnectState)) {
			return false;
		}
		DeviceConnectState deviceConnect = (DeviceConnectState) obj;
		if (!Intrinsics.areEqual(device, deviceConnect.device)) {
			return false;
		}
		if (!Intrinsics.areEqual(connectedDevice, deviceConnect.connectedDevice)) {
			return false;
		}
		return cached == deviceConnect.cached;
	}

	@Override
	public final int hashCode() {
		ConnectableDevice connectableDevice = device;
		// Hash is (h(device)*31 + h(connectedDevice))*31 + (cached ? 1 : 0), with null hashing to
		// 0, so states equal under equals hash alike.
		int hashCode = (connectableDevice == null ? 0 : connectableDevice.hashCode()) * 31;
		ConnectableDevice connectableDevice2 = connectedDevice;
		return ((hashCode + (connectableDevice2 != null ? connectableDevice2.hashCode() : 0)) * 31) + (cached ? 1 : 0);
	}

	@Override
	public final String toString() {
		// The labels differ from the field names: connectedDevice prints as deviceConnected and
		// cached as isDeviceCached.
		return new StringBuilder("DeviceConnect(device=").append(device).append(", deviceConnected=").append(connectedDevice).append(", isDeviceCached=").append(cached).append(')').toString();
	}
}
