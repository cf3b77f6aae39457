/*
 * Drives the device-connection screen and RemoteManager against a TV server that startTv runs on
 * this machine. It covers the device list, scan retries, the Wi-Fi notice, PIN pairing, the fail
 * dialog, token reuse, reconnecting at start, key sending and the feedback mail. setUp forgets
 * devices, starts a TV that accepts PIN 1234 and reports Wi-Fi on; tearDown forgets devices again
 * and closes whichever TV is current. The helpers build on each other: screenWithTv opens the
 * screen and waits for the single listed TV, then pair clicks that row and fills the PIN dialog.
 * Checks read the saved preferences through PrefsHolder and the commands the TV logs through
 * tv.getCommands().
 */
package com.mirotor.remotefiretv.screen.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mirotor.remotefiretv.TvTestSupport.*;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.SamsungTVDiscoveryProvider;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.SamsungTizenService;
import com.connectsdk.service.capability.KeyValueControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;
import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import standin.TvStandIn;
import unnamed.ConnectCastManager;
import unnamed.DeviceConnectState;
import unnamed.Direction;
import unnamed.Event;
import unnamed.PrefsHolder;
import unnamed.RemoteManager;

/** Finding, pairing with and connecting to a TV, against the TV stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ConnectDevicesTest {
    /**
     * The TV for the current test; the Samsung test replaces it, so tearDown closes the
     * replacement rather than the one setUp started.
     */
    private TvStandIn tv;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        forgetDevices();
        // The second argument is the PIN the TV accepts: pair("1234") connects while pair("9999")
        // fails. The Samsung test passes true to get a Samsung TV instead.
        tv = startTv(false, "1234");
        // Wi-Fi must be reported before any screen opens, because with it off the screen shows its
        // notice and does not search.
        setWifi(true);
    }

    @After
    public void tearDown() throws Exception {
        forgetDevices();
        tv.close();
    }

    /**
     * Builds fresh capabilities that carry the Wi-Fi transport only when on is true, and sets them
     * on the active network. With on false the network therefore reports no transport at all.
     */
    private void setWifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private ActivityConnectDevices openConnectScreen() {
        // setup() takes the activity through create, start, resume and visible, so it is already
        // running when returned.
        return Robolectric.buildActivity(ActivityConnectDevices.class).setup().get();
    }

    private static View row(ActivityConnectDevices screen, int position) {
        RecyclerView list = screen.getDataBing().recyclerDevices;
        // Measures and lays out the list at 1080x1920 by hand so that a view holder exists for the
        // position; without a layout pass findViewHolderForAdapterPosition can return null and the
        // next line would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ActivityConnectDevices screenWithTv() {
        ActivityConnectDevices screen = openConnectScreen();
        // Exactly one row is expected, the single TV this test started.
        await(() -> screen.getAdapter().getItemCount() == 1);
        return screen;
    }

    /** Picks the listed TV and types the PIN the TV shows into the app's PIN dialog. */
    private ActivityConnectDevices pair(String pin) {
        ActivityConnectDevices screen = screenWithTv();
        row(screen, 0).performClick();
        // The PIN dialog appears only after the TV asks for pairing, so the test waits for a
        // showing dialog before it reads its fields.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(pin);
        dialog.findViewById(R.id.btn_ok).performClick();
        return screen;
    }

    private RemoteManager manager() {
        return RemoteManager.getInstance(app);
    }

    private static String prefs(String key) {
        // A missing key reads as an empty string, so assertions on a value that was never saved
        // fail against "".
        return PrefsHolder.prefs.getString(key, "");
    }

    @Test
    public void scanListsTheTvFoundOnTheNetwork() {
        ActivityConnectDevices screen = openConnectScreen();
        await(() -> screen.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, screen.getDataBing().recyclerDevices.getVisibility());
        assertEquals(View.GONE, screen.getDataBing().layoutSearching.getVisibility());
        View row = row(screen, 0);
        assertEquals("Fire TV Stand-in", ((android.widget.TextView) row.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.img_connected).getVisibility());
        // no_scan_success counts scans that found something; one scan found the TV here.
        assertEquals(1, PrefsHolder.prefs.getInt("no_scan_success", 0));
    }

    @Test
    public void listKeepsOneRowPerIpSortedByName() throws Exception {
        List<List<DeviceConnectState>> listed = new ArrayList<>();
        RemoteManager rm = manager();
        // Records every list that onDevicesListed delivers, so the last entry is the list after
        // the most recent change.
        rm.setListener(new RemoteManager.DeviceListener() {
            public void onDevicesListed(ArrayList<DeviceConnectState> list) { listed.add(list); }
            public void onConnectionFailed2(ConnectableDevice d, String m) {}
            public void onPairingRequired2(ConnectableDevice d) {}
            public void onDevicesUpdated(ArrayList<DeviceConnectState> list) {}
            public void onDeviceReady2(ConnectableDevice d) {}
        });
        // Of four updates, one has no name and two share 10.0.0.2. The last list holds three rows,
        // bedroom, Den and Kitchen: the nameless device is left out, Kitchen replaces Living room
        // at the same IP, and the order ignores case, since "bedroom" comes before "Den".
        rm.updateListDevice(device(null, "10.0.0.9"));
        rm.updateListDevice(device("Living room", "10.0.0.2"));
        rm.updateListDevice(device("bedroom", "10.0.0.3"));
        rm.updateListDevice(device("Kitchen", "10.0.0.2"));
        // onDeviceAdded feeds the same list as updateListDevice, since Den shows up in the last
        // list.
        rm.onDeviceAdded(null, device("Den", "10.0.0.4"));
        List<DeviceConnectState> last = listed.get(listed.size() - 1);
        assertEquals(3, last.size());
        assertEquals("bedroom", last.get(0).device.getFriendlyName());
        assertEquals("Den", last.get(1).device.getFriendlyName());
        assertEquals("Kitchen", last.get(2).device.getFriendlyName());
        Thread.sleep(600);
        // A new device object with Kitchen's name and IP removes the row, so removal does not
        // depend on holding the same object.
        rm.onDeviceRemoved(null, device("Kitchen", "10.0.0.2"));
        assertEquals(2, listed.get(listed.size() - 1).size());
    }

    private static ConnectableDevice device(String name, String ip) {
        // The IP is part of the uuid, so each IP gives its own id; the service id is "FireTV", the
        // value later saved as serviceId.
        ServiceDescription desc = new ServiceDescription("FireTV", "uuid-" + ip, ip);
        desc.setFriendlyName(name);
        ConnectableDevice device = new ConnectableDevice(desc);
        // Adds a FireTVService built on the same description, so the device carries a Fire TV
        // service.
        device.addService(new com.connectsdk.service.FireTVService(desc, new com.connectsdk.service.config.ServiceConfig(desc)));
        return device;
    }

    @Test
    public void scanRetriesTwiceThenShowsNotFoundAndAddDeviceScansAgain() throws Exception {
        // Sends SSDP discovery to port 9 on this machine, where the test expects no TV to answer,
        // so every scan comes back empty.
        System.setProperty("connectsdk.ssdp.targets", "127.0.0.1:9");
        ActivityConnectDevices screen = openConnectScreen();
        // On the virtual clock, the first retry has started by 6 s and the searching layout still
        // shows. The second has started by 14 s. By 20 s the screen gives up, shows the list area
        // and stops searching.
        idleFor(6000);
        assertEquals(1, screen.getRetryCount());
        assertEquals(View.VISIBLE, screen.getDataBing().layoutSearching.getVisibility());
        idleFor(8000);
        assertEquals(2, screen.getRetryCount());
        idleFor(6000);
        assertEquals(View.VISIBLE, screen.getDataBing().swipeRefresh.getVisibility());
        assertEquals(View.GONE, screen.getDataBing().layoutSearching.getVisibility());
        assertFalse(screen.isSearching());
        // Three empty scans: the first scan plus the two retries.
        assertEquals(3, PrefsHolder.prefs.getInt("no_scan_empty", 0));

        tv.pointAppHere();
        Thread.sleep(200);
        // The add-device button starts a new search, shown by the searching layout, and this time
        // the TV is found.
        screen.getDataBing().btnAddDevice.performClick();
        assertEquals(View.VISIBLE, screen.getDataBing().layoutSearching.getVisibility());
        await(() -> screen.getAdapter().getItemCount() == 1);
    }

    @Test
    public void withoutWifiTheNoticeShowsAndWifiComingBackStartsTheScan() {
        setWifi(false);
        ActivityConnectDevices screen = openConnectScreen();
        assertEquals(View.VISIBLE, screen.getDataBing().layoutWifiNotConnected.getVisibility());
        assertFalse(screen.isSearching());
        setWifi(true);
        // Sends the connectivity broadcast by hand, because setting the capabilities alone sends
        // none; the screen only reacts to this broadcast.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        await(() -> screen.getAdapter().getItemCount() == 1);
        setWifi(false);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // Runs the main looper so the receiver handles the Wi-Fi-off broadcast before the notice
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.getDataBing().layoutWifiNotConnected.getVisibility());
    }

    @Test
    public void pairingWithTheRightPinConnectsAndSavesTheDevice() throws Exception {
        ActivityConnectDevices screen = pair("1234");
        // The screen finishing is the sign that the connection succeeded.
        await(screen::isFinishing);
        assertEquals(Boolean.TRUE, manager().getConnectionStatus());
        assertNotNull(ConnectCastManager.getInstance().getDevice());
        // The TV hands out one token for the right PIN. The app saves it under KEY_TOKEN_FIRE_TV
        // and inside the KEY_LAST_CONNECTED_DEVICE JSON, together with the name, IP, service id
        // and device id.
        String token = tv.getTokens().iterator().next();
        assertEquals(token, prefs("KEY_TOKEN_FIRE_TV"));
        JSONObject last = new JSONObject(prefs("KEY_LAST_CONNECTED_DEVICE"));
        assertEquals("Fire TV Stand-in", last.getString("name"));
        assertEquals("127.0.0.1", last.getString("ip"));
        assertEquals(token, last.getString("token"));
        assertEquals("FireTV", last.getString("serviceId"));
        assertEquals(manager().connectedDevice.getId(), last.getString("id"));
        // The TV's log records the PIN it checked, the verdict and the token it issued.
        assertTrue(tv.getCommands().contains("pin/verify 1234: right, token " + token));
    }

    @Test
    public void aWrongPinEndsInTheFailDialog() {
        ActivityConnectDevices screen = pair("9999");
        await(() -> screen.getConnectFailDialog().isShowing());
        assertEquals(Boolean.FALSE, manager().getConnectionStatus());
        // A wrong PIN leaves the TV without any issued token.
        assertTrue(tv.getTokens().isEmpty());
        idleFor(1000);
        // Tapping help on the fail dialog closes the dialog and puts the screen back into
        // searching.
        screen.getConnectFailBinding().icHelp.performClick();
        assertFalse(screen.getConnectFailDialog().isShowing());
        assertTrue(screen.isSearching());
    }

    @Test
    public void aTvThatDoesNotAnswerEndsInTheFailDialogAfterTheTimeout() throws Exception {
        // The socket is bound on a free port but nothing reads from it, and the Fire TV port
        // property sends the app's connection there, so the TV never answers.
        ServerSocket silent = new ServerSocket(0);
        System.setProperty("connectsdk.firetv.port", String.valueOf(silent.getLocalPort()));
        ActivityConnectDevices screen = screenWithTv();
        row(screen, 0).performClick();
        assertNotNull(screen.getSelectedDevice());
        // Within 15 s of virtual time the attempt times out: the fail dialog shows and the
        // selected device is cleared.
        idleFor(15000);
        assertTrue(screen.getConnectFailDialog().isShowing());
        assertNull(screen.getSelectedDevice());
        assertEquals(Boolean.FALSE, manager().getConnectionStatus());
        // Closes the silent socket, then waits and runs the main looper so queued main-thread work
        // finishes before tearDown.
        silent.close();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSavedTokenIsReusedAndTheConnectedTvCanBeRemoved() throws Exception {
        // Pairs once with the PIN, so the TV now holds a token the app has saved.
        await(pair("1234")::isFinishing);
        Thread.sleep(1100);
        ActivityConnectDevices again = screenWithTv();
        View row = row(again, 0);
        // The connected icon marks the row of the TV paired just before.
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_connected).getVisibility());
        // Remove disconnects: the status turns false and the cast manager no longer holds a
        // device.
        row.findViewById(R.id.btn_remove).performClick();
        assertEquals(Boolean.FALSE, manager().getConnectionStatus());
        assertNull(ConnectCastManager.getInstance().getDevice());

        // Tapping the row again connects without asking for a PIN. Across both connections the TV
        // showed a PIN once, and it logged that it accepted the saved token.
        row(again, 0).performClick();
        await(again::isFinishing);
        assertEquals(Boolean.TRUE, manager().getConnectionStatus());
        assertEquals(1, tv.getCommands().stream().filter(c -> c.startsWith("pin/display")).count());
        assertTrue(tv.getCommands().contains("status: token accepted"));
    }

    @Test
    public void aSecondStartReconnectsByItself() throws Exception {
        await(pair("1234")::isFinishing);
        forgetDevices();
        // Auto-connect mode 1 is set after pairing and forgetting devices, so only the saved data
        // is left to reconnect from.
        PrefsHolder.editor.putInt("KEY_AUTO_CONNECT_MODE", 1).commit();

        Robolectric.buildActivity(SplashScreenActivity.class).create();
        await(() -> Boolean.TRUE.equals(manager().getConnectionStatus()));
        assertEquals("127.0.0.1", ConnectCastManager.getInstance().getDevice().getIpAddress());
        assertEquals(1, tv.getCommands().stream().filter(c -> c.startsWith("pin/display")).count());
    }

    @Test
    public void keysAndDirectionsGoToTheConnectedTv() {
        List<String> done = new ArrayList<>();
        // With no TV connected, the callback has not run even after the main looper has been
        // idled.
        manager().sendKeyEvent(Event.KEY_EVENT_BACK, () -> { done.add("back"); return kotlin.Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.isEmpty());

        await(pair("1234")::isFinishing);
        manager().sendKeyEvent(Event.KEY_EVENT_BACK, () -> { done.add("back"); return kotlin.Unit.INSTANCE; });
        await(() -> done.size() == 1);
        manager().sendDirection(Direction.UP, () -> { done.add("up"); return kotlin.Unit.INSTANCE; });
        await(() -> done.size() == 2);
        // The home key-down has no callback to count, so its command is awaited in the TV log
        // instead.
        manager().sendKeyEvent(Event.KEY_EVENT_HOME_DOWN, () -> kotlin.Unit.INSTANCE);
        // KEY_EVENT_RIGHT reaches the TV as "key scan forward", not as a direction.
        manager().sendKeyEvent(Event.KEY_EVENT_RIGHT, () -> { done.add("ff"); return kotlin.Unit.INSTANCE; });
        await(() -> done.size() == 3);
        await(() -> tv.getCommands().contains("key home keyDown"));
        assertTrue(tv.getCommands().contains("key back"));
        assertTrue(tv.getCommands().contains("key dpad_up"));
        assertTrue(tv.getCommands().contains("key scan forward"));

        // reset turns the status false and clears connectedDevice.
        manager().reset();
        assertEquals(Boolean.FALSE, manager().getConnectionStatus());
        assertNull(manager().connectedDevice);
    }

    @Test
    public void helpSendsTheFeedbackMailWithTheScanFigures() {
        ActivityConnectDevices screen = screenWithTv();
        screen.getDataBing().btnHelp.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // "1 / 0" is one successful scan and no empty scan, the counts from this test's single
        // scan.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Scan TV(success/fail): 1 / 0"));
    }

    @Test
    public void connectingWhileTheTvIsOffEndsInTheFailDialog() {
        ActivityConnectDevices screen = screenWithTv();
        // Closes the TV after it was listed, so the row click tries to reach a TV that is gone.
        tv.close();
        row(screen, 0).performClick();
        await(() -> screen.getConnectFailDialog().isShowing());
        // Accepts either false or null, because the only requirement is that the app is not
        // connected.
        assertNotEquals(Boolean.TRUE, manager().getConnectionStatus());
    }

    @Test
    public void samsungClassesFindTheTvConnectKeepTheTokenAndSendKeysAndText() throws Exception {
        tv.close();
        tv = startTv(true, "0000");
        // While the TV refuses the app, connect fails with ms.channel.unauthorized. After
        // setSamsungAllows(true), the same device connects and becomes ready.
        tv.setSamsungAllows(false);
        DiscoveryManager.init(app);
        DiscoveryManager discovery = DiscoveryManager.getInstance();
        // Registers the Tizen service with the Samsung discovery provider, so discovery can find
        // this TV.
        discovery.registerDeviceService(SamsungTizenService.class, SamsungTVDiscoveryProvider.class);
        List<ConnectableDevice> found = new ArrayList<>();
        List<String> events = new ArrayList<>();
        discovery.addListener(new DiscoveryManagerListener() {
            public void onDeviceAdded(DiscoveryManager m, ConnectableDevice d) { found.add(d); }
            public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice d) {}
            public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice d) {}
            public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError e) {}
        });
        discovery.start();
        await(() -> !found.isEmpty());
        ConnectableDevice samsung = found.get(0);
        assertEquals("Samsung TV Stand-in", samsung.getFriendlyName());
        assertEquals("02:00:00:00:00:01", samsung.getMacAddress());
        samsung.addListener(new ConnectableDeviceListener() {
            public void onDeviceReady(ConnectableDevice d) { events.add("ready"); }
            public void onDeviceDisconnected(ConnectableDevice d) { events.add("disconnected"); }
            public void onPairingRequired(ConnectableDevice d, DeviceService s, DeviceService.PairingType t) { events.add("pairing " + t); }
            public void onCapabilityUpdated(ConnectableDevice d, List<String> a, List<String> r) {}
            public void onConnectionFailed(ConnectableDevice d, ServiceCommandError e) { events.add("failed " + e.getMessage()); }
        });
        samsung.connect();
        await(() -> events.contains("failed ms.channel.unauthorized"));

        tv.setSamsungAllows(true);
        samsung.connect();
        await(() -> events.contains("ready"));
        // The Tizen token is saved in the SAMSUNGTV_TOKEN preferences under TIZEN, and it matches
        // the token the TV logged when it let the app in.
        String token = app.getSharedPreferences("SAMSUNGTV_TOKEN", Context.MODE_PRIVATE).getString("TIZEN", null);
        assertTrue(tv.getCommands().contains("samsung: app let in, token " + token));

        // Volume up reaches the TV as KEY_VOLUP. sendText with KEY_SEARCH sends that key and then
        // the text.
        samsung.getCapability(KeyValueControl.class).sendKeyValue(KeyValueControl.KeyVolumeUp, null);
        samsung.getCapability(TextInputControl.class).sendText("KEY_SEARCH", "hello");
        await(() -> tv.getCommands().contains("samsung: text \"hello\""));
        assertTrue(tv.getCommands().contains("samsung: key KEY_VOLUP"));
        assertTrue(tv.getCommands().contains("samsung: key KEY_SEARCH"));
        assertTrue(samsung.getServiceByName("TIZEN").getCapabilities().contains(TextInputControl.Send));
        // Integer key code 10 maps to the ENTER code.
        assertEquals("ENTER", KeyValueControl.KeyValueCode.createFromInteger(10).getCode());

        // Once the TV's keyboard is done, search text goes out at once, without the search key.
        samsung.getCapability(KeyValueControl.class).sendKeyValue(KeyValueControl.Back, null);
        // OK reaches the TV as KEY_ENTER.
        samsung.getCapability(KeyValueControl.class).sendKeyValue(KeyValueControl.OK, null);
        await(() -> tv.getCommands().contains("samsung: key KEY_ENTER"));
        Thread.sleep(300);
        samsung.getCapability(TextInputControl.class).sendText("KEY_SEARCH", "bye");
        await(() -> tv.getCommands().contains("samsung: text \"bye\""));
        assertEquals(1, tv.getCommands().stream().filter(c -> c.equals("samsung: key KEY_SEARCH")).count());
        // Disconnecting makes the TV log that the app left.
        samsung.disconnect();
        await(() -> tv.getCommands().contains("samsung: app left"));
    }
}
