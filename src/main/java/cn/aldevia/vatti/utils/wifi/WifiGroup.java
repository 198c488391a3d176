package cn.aldevia.vatti.utils.wifi;

/**
 * A scanned Wi-Fi network with the kind of device hotspot it was recognised as.
 */
public class WifiGroup {

    /** Kind of hotspot, as the scanner sorts them (1, 2 or 3). */
    public final int type;
    public final Wifi wifi;

    public WifiGroup(int type, Wifi wifi) {
        // The type is stored as given; nothing here keeps it within 1 to 3.
        this.type = type;
        this.wifi = wifi;
    }
}
