package cn.aldevia.sdk.core.model;

/**
 * Value type of a data point.
 */
public enum DataPointValueType {
    /**
     * Unsigned kinds are separate constants, e.g. UINT beside INT.
     */
    BOOL, BYTE, SHORT, USHORT, INT, UINT, LONG, ULONG, FLOAT, DOUBLE, STRING, BYTE_ARRAY
}
