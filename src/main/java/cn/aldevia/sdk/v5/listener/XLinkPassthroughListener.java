package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkPassThrough;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.List;

/**
 * Told of the pass-through data a gateway forwards from its sub devices.
 */
public interface XLinkPassthroughListener {

    /**
     * gateway is the gateway that forwarded the data, not the sub device that sent it.
     */
    void onPassthroughListener(XDevice gateway, List<XLinkPassThrough> passThroughs, int fromType);
}
