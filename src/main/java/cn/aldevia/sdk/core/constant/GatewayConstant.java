package cn.aldevia.sdk.core.constant;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Constants of the gateway functions.
 */
public class GatewayConstant {

    /**
     * What a data point in a trigger keeps of its description: which point, its type and value.
     */
    public static final List<String> DATAPOINT_KEEP_FIELDS = Collections.unmodifiableList(Arrays.asList("index", "type", "value"));

    /**
     * Holds constants only. DATAPOINT_KEEP_FIELDS is unmodifiable and throws
     * UnsupportedOperationException on changes.
     */
    private GatewayConstant() {
    }
}
