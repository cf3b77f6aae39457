package com.mirotor.remotefiretv;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import standin.TvStandIn;
import unnamed.ConnectCastManager;
import unnamed.DeviceConnectState;
import unnamed.RemoteManager;

/** What the tests that drive the TV stand-in share: a fresh device layer, the stand-in, waiting on the main thread. */
public class TvTestSupport {
    /** What a new start of the app begins with: no discovery, no RemoteManager, no device. */
    public static void forgetDevices() throws Exception {
        DiscoveryManager.destroy();
        Field instance = RemoteManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ConnectCastManager.getInstance().setDevice(null);
    }

    /** The TV stand-in on free ports, the app pointed at it. */
    public static TvStandIn startTv(boolean samsung, String pin) {
        TvStandIn tv = TvStandIn.start(0, 0, samsung, pin);
        tv.pointAppHere();
        return tv;
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main thread until the condition holds; the network work runs on its own threads. */
    public static void await(BooleanSupplier condition) {
        await(condition, 15000, 0);
    }

    /** The same, failing after timeoutMs and moving the main thread's clock on by clockMs each round. */
    public static void await(BooleanSupplier condition, long timeoutMs, long clockMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idleFor(clockMs);
        }
    }

    public static void connectTv(TvStandIn tv) {
        connectTv(tv, TvTestSupport::await);
    }

    /** Finds the stand-in and pairs with it through RemoteManager, as the connect screen does. */
    public static void connectTv(TvStandIn tv, Consumer<BooleanSupplier> await) {
        RemoteManager manager = RemoteManager.getInstance(RuntimeEnvironment.getApplication());
        List<ConnectableDevice> found = new ArrayList<>();
        manager.setListener(new RemoteManager.DeviceListener() {
            public void onDevicesListed(ArrayList<DeviceConnectState> list) {
                if (found.isEmpty() && !list.isEmpty()) found.add(list.get(0).device);
            }
            public void onConnectionFailed2(ConnectableDevice device, String message) {}
            public void onPairingRequired2(ConnectableDevice device) {
                manager.verifyCode(device, tv.getPin());
            }
            public void onDevicesUpdated(ArrayList<DeviceConnectState> list) {}
            public void onDeviceReady2(ConnectableDevice device) {}
        });
        manager.searchDevices();
        await.accept(() -> !found.isEmpty());
        manager.connect(found.get(0));
        await.accept(() -> Boolean.TRUE.equals(manager.getConnectionStatus()));
    }
}
