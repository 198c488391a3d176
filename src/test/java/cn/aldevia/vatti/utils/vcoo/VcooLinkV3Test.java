/*
 * Runs VcooLinkV3's AP provisioning against a fake appliance. Appliance answers UDP on loopback.
 * onDeviceAp makes the Robolectric Wi-Fi service report an appliance hot spot whose DHCP server is
 * loopback. link drives the singleton with a listener that copies the softAp outcome into an
 * array. Each test checks that outcome and the JSON the appliance recorded. The appliance must
 * exist before link runs, and stop tears both down so the next test can bind the port again.
 */
package cn.aldevia.vatti.utils.vcoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveProductInfo;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;

/** AP provisioning: over the appliance's hot spot the app asks for the product, then hands over the router. */
@RunWith(RobolectricTestRunner.class)
public class VcooLinkV3Test {

    /** An appliance on the AP side: answers TMPID/PKEY with its product and WIFICONFIG with WIFICONF. */
    private static class Appliance extends Thread {
        /**
         * Bound in the constructor before the thread starts, so it is listening as soon as the
         * object exists; closing it from the test thread is what ends run.
         */
        final DatagramSocket socket;
        final String productKey;
        /**
         * Filled on the appliance thread and read by the tests, so both sides lock on the list
         * itself.
         */
        final List<String> received = new ArrayList<>();

        Appliance(String productKey) throws Exception {
            this.socket = new DatagramSocket(10760, InetAddress.getByName("127.0.0.1"));
            this.productKey = productKey;
            start();
        }

        @Override
        public void run() {
            byte[] buffer = new byte[2048];
            try {
                while (true) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.ISO_8859_1);
                    // Keeps only the JSON after the command word; a datagram with no '{' makes
                    // substring throw, which the catch below turns into the end of the loop.
                    String json = text.substring(text.indexOf('{'));
                    synchronized (received) {
                        received.add(json);
                    }
                    // Any request other than the product query, including WIFICONFIG, gets the
                    // success reply.
                    String answer = json.contains("TMPID/PKEY")
                            ? "RCMD TMPID/PKEY {\"PKEY\":\"" + productKey + "\",\"TMPID\":\"T1\"}"
                            : "RCMD WIFICONF {\"RESULT\":\"0\"}";
                    byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                    socket.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
                }
            } catch (Exception closed) {
                // the test closed the socket
            }
        }
    }

    private Appliance appliance;

    @After
    public void stop() {
        // The link is a shared singleton, so it is torn down after every test whether or not it
        // finished.
        VcooLinkV3.getInstance().destory(true);
        if (appliance != null) {
            // Unblocks receive with an exception, ending the appliance thread and freeing the
            // port.
            appliance.socket.close();
        }
    }

    private static VcooWifiInfo router() {
        VcooWifiInfo info = new VcooWifiInfo();
        // Quoted as Android reports SSIDs; the first test expects it unquoted in the config.
        info.SSID = "\"home\"";
        info.BSSID = "aa:bb:cc:dd:ee:ff";
        info.capabilities = "[WPA2-PSK-CCMP]";
        return info;
    }

    private static void onDeviceAp() {
        WifiManager wifi = (WifiManager) ApplicationProvider.getApplicationContext()
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("VCOO-1234");
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.serverAddress = 0x0100007f; // 127.0.0.1, least significant byte first
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    private static Object[] link(String productKey) throws Exception {
        // Slot 0 holds true or false from softAp, or the strings timeout or noAp; slots 1 to 3
        // hold the product info, token flag and Wi-Fi flag.
        Object[] result = new Object[4];
        VcooLinkV3 link = VcooLinkV3.getInstance();
        link.setVcooLinkListener(new VcooLinkV3.VcooLinkListenner() {
            @Override public void tempData(String msg) { }
            @Override public void deviceApConnectStatus(boolean isConnectDevice) { }
            @Override public void softAp(boolean ok, CmdReciveProductInfo info, boolean token, boolean wifi) {
                result[0] = ok; result[1] = info; result[2] = token; result[3] = wifi;
            }
            @Override public void timeOut() { result[0] = "timeout"; }
            @Override public void notFindAp() { result[0] = "noAp"; }
        });
        // As the pairing page does, so the link reads this test's Wi-Fi and not an earlier test's.
        link.init(ApplicationProvider.getApplicationContext());
        link.vcooApLink(ApplicationProvider.getApplicationContext(), router(), "secret", "VCOO", productKey, true, false, 10);
        // Polls for at most 200 × 25 ms = 5 s, idling the main looper each time so callbacks
        // posted there run; if none arrives, slot 0 stays null and the caller's assertions fail.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void routerGoesToTheApplianceAfterItNamesItsProduct() throws Exception {
        appliance = new Appliance("pk-1");
        onDeviceAp();
        Object[] result = link("pk-1");
        assertEquals(true, result[0]);
        assertEquals("pk-1", ((CmdReciveProductInfo) result[1]).PKEY);
        assertEquals(true, result[3]);
        synchronized (appliance.received) {
            // The product query must come first and the router config last.
            assertTrue(appliance.received.get(0).contains("TMPID/PKEY"));
            String config = appliance.received.get(appliance.received.size() - 1);
            assertTrue(config.contains("WIFICONFIG"));
            assertTrue(config.contains("\"SSID\":\"home\""));
            assertTrue(config.contains("\"PWD\":\"secret\""));
            assertTrue(config.contains("\"SECURE\":\"8\""));
        }
    }

    @Test
    public void anotherProductsApplianceGetsNoRouter() throws Exception {
        appliance = new Appliance("pk-other");
        onDeviceAp();
        Object[] result = link("pk-1");
        // A product key that differs from the requested one still yields the product info but
        // fails the link and sends no router.
        assertEquals(false, result[0]);
        assertNotNull(result[1]);
        assertFalse((Boolean) result[3]);
        synchronized (appliance.received) {
            for (String json : appliance.received) {
                assertFalse(json.contains("WIFICONFIG"));
            }
        }
    }
}
