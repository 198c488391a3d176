package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.v5.model.XDevice;

import java.util.List;

/**
 * Told of the sub devices each round of a gateway's sub device scan finds.
 */
public interface SearchSubDevicesListener {

    /**
     * Runs for every round of a scan, not once at its end.
     */
    void onSearchResult(List<XDevice> subDevices);
}
