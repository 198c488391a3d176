/*
 * Models one device data point: an index, a value type and a boxed value, plus descriptive
 * metadata such as name, limits and read/write flags. The point converts to and from three forms:
 * JSON through putJson and generateInstance, a binary record through toBytes, parse and
 * parseDataPoints, and copies through copy, the copy constructor and applyInfo. The three static
 * maps filled at the end of the class link each type to its 4-bit binary type index and its fixed
 * byte width. Each binary record is one index byte, a 2-byte big-endian header with the type index
 * in the top 4 bits and the value length in the low 12 bits, then the value bytes. Several methods
 * cast mValue to one specific boxed class, so values must be stored through setValue or
 * resetValue, which keep that class consistent with mType.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.json.JSONObject;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XLinkDataPoint extends AbsTransmitModel<XLinkDataPoint> {

    /**
     * JSON keys read and written by putJson and generateInstance; control and state are the keys
     * inside the nested ui_visible object.
     */
    public static final String JSON_FIELD_CONTROL = "control";
    public static final String JSON_FIELD_DEFAULT_VALUE = "default_value";
    public static final String JSON_FIELD_DESCRIPTION = "description";
    public static final String JSON_FIELD_EXPRESSION = "expression";
    public static final String JSON_FIELD_FIELD_NAME = "field_name";
    public static final String JSON_FIELD_ID = "id";
    public static final String JSON_FIELD_INDEX = "index";
    public static final String JSON_FIELD_IS_COLLECT = "is_collect";
    public static final String JSON_FIELD_IS_READ = "is_read";
    public static final String JSON_FIELD_IS_SYSTEM = "is_system";
    public static final String JSON_FIELD_IS_WRITE = "is_write";
    public static final String JSON_FIELD_MAX = "max";
    public static final String JSON_FIELD_MIN = "min";
    public static final String JSON_FIELD_NAME = "name";
    public static final String JSON_FIELD_SOURCE = "source";
    public static final String JSON_FIELD_STATE = "state";
    public static final String JSON_FIELD_SYMBOL = "symbol";
    public static final String JSON_FIELD_TYPE = "type";
    public static final String JSON_FIELD_UI_VISIBLE = "ui_visible";
    public static final String JSON_FIELD_VALUE = "value";

    private static final String TAG = "XLinkDataPoint";

    /**
     * Binary type indexes are written into the top 4 bits of the record header, so they must stay
     * within 0..15. BOOL and BYTE share index 0, and decoding index 0 always yields BYTE.
     */
    private static final int TYPE_INDEX_BYTE_OR_BOOL = 0;
    private static final int TYPE_INDEX_SHORT = 1;
    private static final int TYPE_INDEX_UNSIGNED_SHORT = 2;
    private static final int TYPE_INDEX_INT = 3;
    private static final int TYPE_INDEX_UNSIGNED_INT = 4;
    private static final int TYPE_INDEX_LONG = 5;
    private static final int TYPE_INDEX_UNSIGNED_LONG = 6;
    private static final int TYPE_INDEX_FLOAT = 7;
    private static final int TYPE_INDEX_DOUBLE = 8;
    private static final int TYPE_INDEX_STRING = 9;
    private static final int TYPE_INDEX_BYTE_ARRAY = 10;

    /**
     * Decoding map from type index to enum; sDefaultTypeIndexMap is the reverse lookup, and
     * sValueLengthMap holds fixed widths in bytes. STRING and BYTE_ARRAY have no width entry
     * because resolveValueLen measures their values.
     */
    private static final Map<Integer, DataPointValueType> sTypeIndexEnumMap = new HashMap<>();
    private static final Map<DataPointValueType, Integer> sDefaultTypeIndexMap = new HashMap<>();
    private static final Map<DataPointValueType, Integer> sValueLengthMap = new HashMap<>();

    /**
     * Written as a single byte by toBytes, so only the low 8 bits survive; parse reads it back
     * unsigned as 0..255.
     */
    private int mIndex;
    /**
     * Kept in step with mType by the constructors and setType, and used by convertStringToValue
     * and convertValueToString to choose a conversion.
     */
    private int mTypeIndex;
    private DataPointValueType mType = DataPointValueType.BYTE;
    /**
     * Boxed as Byte for BOOL/BYTE, Short for SHORT/USHORT, Integer for INT/UINT, Long for
     * LONG/ULONG, Float, Double, String or byte[]. Unsigned types keep the same bit pattern in the
     * signed box.
     */
    private Object mValue;

    private String mDefaultValue;
    private String mDescription;
    private String mExpression;
    private String mFieldName;
    /**
     * Bit flags: bit 0 marks a local source and bit 1 a cloud source, tested by isFromLocal and
     * isFromCloud. It is not written to JSON.
     */
    private int mFrom;
    private String mId;
    private boolean mIsCollect;
    private boolean mIsReadable;
    private boolean mIsSystem;
    private boolean mIsWritable;
    private long mMax;
    private long mMin;
    private String mName;
    private int mSource;
    private String mSymbol;
    private UiVisible mUiVisible;

    private static final Charset sCharsetUtf8 = Charset.forName("UTF-8");

    /**
     * Pair of display flags, serialized as the nested ui_visible object.
     */
    public static class UiVisible implements Serializable {
        public boolean mControl;
        public boolean mState;
    }

    @Override
    public void putJson(JsonBuilder jsonBuilder) {
        // The type is written as the JSON numeric code from converEmnuType2JsonType, not as the
        // binary type index. The value goes through convertValueToString keyed by mTypeIndex.
        // mFrom is not written.
        jsonBuilder.put(JSON_FIELD_INDEX, StringUtil.wrapEmptyString(mIndex))
                .put(JSON_FIELD_TYPE, StringUtil.wrapEmptyString(converEmnuType2JsonType(mType)))
                .put(JSON_FIELD_VALUE, convertValueToString(mTypeIndex, mValue))
                .put(JSON_FIELD_DEFAULT_VALUE, StringUtil.wrapEmptyString(mDefaultValue))
                .put(JSON_FIELD_DESCRIPTION, StringUtil.wrapEmptyString(mDescription))
                .put(JSON_FIELD_EXPRESSION, StringUtil.wrapEmptyString(mExpression))
                .put(JSON_FIELD_FIELD_NAME, StringUtil.wrapEmptyString(mFieldName))
                .put(JSON_FIELD_ID, StringUtil.wrapEmptyString(mId))
                .put(JSON_FIELD_IS_COLLECT, StringUtil.wrapEmptyString(mIsCollect))
                .put(JSON_FIELD_IS_READ, StringUtil.wrapEmptyString(mIsReadable))
                .put(JSON_FIELD_IS_WRITE, StringUtil.wrapEmptyString(mIsWritable))
                .put(JSON_FIELD_IS_SYSTEM, StringUtil.wrapEmptyString(mIsSystem))
                .put(JSON_FIELD_MAX, StringUtil.wrapEmptyString(mMax))
                .put(JSON_FIELD_MIN, StringUtil.wrapEmptyString(mMin))
                .put(JSON_FIELD_NAME, StringUtil.wrapEmptyString(mName))
                .put(JSON_FIELD_SOURCE, StringUtil.wrapEmptyString(mSource))
                .put(JSON_FIELD_SYMBOL, StringUtil.wrapEmptyString(mSymbol));

        // ui_visible is always written, and it is an empty object when mUiVisible is null. Because
        // generateInstance builds a UiVisible whenever that key holds an object, a null mUiVisible
        // comes back from a round trip as a non-null UiVisible.
        JSONObject uiVisibleJson = new JSONObject();
        if (mUiVisible != null) {
            uiVisibleJson.put(JSON_FIELD_CONTROL, StringUtil.wrapEmptyString(mUiVisible.mControl))
                    .put(JSON_FIELD_STATE, StringUtil.wrapEmptyString(mUiVisible.mState));
        }
        jsonBuilder.put(JSON_FIELD_UI_VISIBLE, uiVisibleJson);
    }

    @Override
    public XLinkDataPoint generateInstance(JSONObject json) {
        // Returns a new instance and leaves this one untouched. A null json gives the private
        // constructor's defaults: index 0, type BYTE, type index 0 and a null value.
        XLinkDataPoint dataPoint = new XLinkDataPoint();
        if (json != null) {
            dataPoint.mIndex = json.getInt(JSON_FIELD_INDEX);
            // Order matters here. The JSON code is first mapped to the enum, which throws
            // IllegalArgumentException on an unknown code. The type index is then derived from
            // that enum, and only then can the value string be converted, because the conversion
            // is keyed by that index.
            dataPoint.mType = convertJsonType2EmnuType(json.getInt(JSON_FIELD_TYPE));
            dataPoint.mTypeIndex = sDefaultTypeIndexMap.get(dataPoint.mType);
            dataPoint.mValue = convertStringToValue(dataPoint.mTypeIndex,
                    json.getString(JSON_FIELD_VALUE));
            // Index, type and value are read with getInt/getString. The remaining fields use the
            // opt* readers, so they may be absent.
            dataPoint.mDefaultValue = json.optString(JSON_FIELD_DEFAULT_VALUE);
            dataPoint.mDescription = json.optString(JSON_FIELD_DESCRIPTION);
            dataPoint.mExpression = json.optString(JSON_FIELD_EXPRESSION);
            dataPoint.mFieldName = json.optString(JSON_FIELD_FIELD_NAME);
            dataPoint.mId = json.optString(JSON_FIELD_ID);
            // Every boolean flag here, including both ui_visible flags, is read through
            // convertObject2Boolean with a default of true.
            dataPoint.mIsCollect = CommonUtil
                    .convertObject2Boolean(json.opt(JSON_FIELD_IS_COLLECT), true);
            dataPoint.mIsReadable = CommonUtil
                    .convertObject2Boolean(json.opt(JSON_FIELD_IS_READ), true);
            dataPoint.mIsSystem = CommonUtil
                    .convertObject2Boolean(json.opt(JSON_FIELD_IS_SYSTEM), true);
            dataPoint.mIsWritable = CommonUtil
                    .convertObject2Boolean(json.opt(JSON_FIELD_IS_WRITE), true);
            dataPoint.mMax = json.optLong(JSON_FIELD_MAX);
            dataPoint.mMin = json.optLong(JSON_FIELD_MIN);
            dataPoint.mName = json.optString(JSON_FIELD_NAME);
            dataPoint.mSource = json.optInt(JSON_FIELD_SOURCE);
            dataPoint.mSymbol = json.optString(JSON_FIELD_SYMBOL);
            JSONObject uiVisibleJson = json.optJSONObject(JSON_FIELD_UI_VISIBLE);
            if (uiVisibleJson != null) {
                UiVisible uiVisible = new UiVisible();
                uiVisible.mControl = CommonUtil
                        .convertObject2Boolean(uiVisibleJson.opt(JSON_FIELD_CONTROL), true);
                uiVisible.mState = CommonUtil
                        .convertObject2Boolean(uiVisibleJson.opt(JSON_FIELD_STATE), true);
                dataPoint.mUiVisible = uiVisible;
            }
        }
        return dataPoint;
    }

    @Override
    public void copy(XLinkDataPoint dst, XLinkDataPoint src, boolean deepCopy) {
        // By default the copy is shallow: dst shares src's UiVisible instance and value reference.
        // Sharing is harmless for String and boxed numbers because they are immutable, but not for
        // byte[] values or the mutable UiVisible.
        dst.mIndex = src.mIndex;
        dst.mTypeIndex = src.mTypeIndex;
        dst.mType = src.mType;
        dst.mValue = src.mValue;

        dst.mDefaultValue = src.mDefaultValue;
        dst.mDescription = src.mDescription;
        dst.mExpression = src.mExpression;
        dst.mFieldName = src.mFieldName;
        dst.mFrom = src.mFrom;
        dst.mId = src.mId;
        dst.mIsCollect = src.mIsCollect;
        dst.mIsReadable = src.mIsReadable;
        dst.mIsSystem = src.mIsSystem;
        dst.mIsWritable = src.mIsWritable;
        dst.mMax = src.mMax;
        dst.mMin = src.mMin;
        dst.mName = src.mName;
        dst.mSource = src.mSource;
        dst.mSymbol = src.mSymbol;
        dst.mUiVisible = src.mUiVisible;
        // A deep copy replaces the shared UiVisible with a new instance and clones a byte[] value,
        // so later changes to src do not reach dst.
        if (deepCopy) {
            if (src.mUiVisible != null) {
                UiVisible uiVisible = new UiVisible();
                uiVisible.mControl = src.mUiVisible.mControl;
                uiVisible.mState = src.mUiVisible.mState;
                dst.mUiVisible = uiVisible;
            }
            if (byte[].class.isInstance(src.mValue)) {
                final byte[] srcArray = (byte[]) src.mValue;
                byte[] dstArray = new byte[srcArray.length];
                System.arraycopy(srcArray, 0, dstArray, 0, srcArray.length);
                dst.mValue = dstArray;
            }
        }
    }

    @Override
    public boolean isFieldEquals(XLinkDataPoint dst) {
        // Only index, type index and value count, and metadata is ignored. A BOOL point and a BYTE
        // point with the same index and value compare equal because both have type index 0.
        return (dst.mIndex == mIndex
                && dst.mTypeIndex == mTypeIndex
                && CommonUtil.isObjEquals(dst.mValue, mValue)
        );
    }

    @Override
    public int generateHashCode(int index) {
        // The index fills the top byte, the type index the next byte, and the value's hash is
        // added. Example: index 3, USHORT (type index 2), Short 5 gives (50331648 | 131072) + 5 =
        // 50462725.
        return (mIndex << 24 | mTypeIndex << 16) + (mValue == null ? 0 : mValue.hashCode());
    }

    /**
     * 是否是来自云端的数据点
     */
    public boolean isFromCloud() {
        // parseDataPoints passes its where argument straight to setFromWhere, so where 2 marks
        // cloud and where 1 marks local. A value of 3 makes both this method and isFromLocal true.
        return (mFrom & 2) > 0;
    }

    /**
     * 是否是来自本地协议的数据点
     */
    public boolean isFromLocal() {
        return (mFrom & 1) > 0;
    }

    @Deprecated
    public XLinkDataPoint(String abstractDataPointJson) throws IllegalArgumentException {
        updateModel(abstractDataPointJson);
    }

    /**
     * The type index comes from the enum. The value starts at the type's zero, or null for STRING
     * and BYTE_ARRAY.
     */
    public XLinkDataPoint(int index, DataPointValueType type) {
        mIndex = index;
        mType = type;
        mTypeIndex = sDefaultTypeIndexMap.get(type);
        resetValue();
    }

    public XLinkDataPoint(int index, int typeIndex) {
        // Only indexes 0..10 are accepted. Index 0 always produces BYTE, never BOOL.
        DataPointValueType t = sTypeIndexEnumMap.get(typeIndex);
        if (t == null) {
            throw new IllegalArgumentException("type index isn't supported");
        }
        mIndex = index;
        mTypeIndex = typeIndex;
        mType = t;
        resetValue();
    }

    public XLinkDataPoint(int index, DataPointValueType type, Object value) {
        mIndex = index;
        mType = type;
        mTypeIndex = sDefaultTypeIndexMap.get(type);
        // setValue coerces the value to the type's boxed class, and throws ClassCastException if
        // no coercion applies.
        setValue(value);
    }

    public XLinkDataPoint(XLinkDataPoint from) {
        // Built from the type index first, so a BOOL source briefly becomes BYTE until applyInfo
        // calls setType with the source's real type. The index always matches, so applyInfo always
        // succeeds. applyInfo copies no UiVisible, and a byte[] value is shared, not cloned.
        this(from.mIndex, from.mTypeIndex);
        this.applyInfo(from);
        setValue(from.mValue);
        setFromWhere(from.mFrom);
    }

    /**
     * Used only by generateInstance, which fills the fields from JSON.
     */
    private XLinkDataPoint() {}

    /**
     * JSON type codes differ from binary type indexes; for example, INT is JSON code 4 but type
     * index 3. Types with no case return 0, which convertJsonType2EmnuType has no case for and
     * rejects.
     */
    private int converEmnuType2JsonType(DataPointValueType type) {
        switch (type) {
        case BOOL:
            return 1;
        case BYTE:
            return 2;
        case SHORT:
            return 3;
        case USHORT:
            return 8;
        case INT:
            return 4;
        case UINT:
            return 9;
        case FLOAT:
            return 5;
        case STRING:
            return 6;
        case BYTE_ARRAY:
            return 7;
        }
        return 0;
    }

    /**
     * Inverse of converEmnuType2JsonType. Any code outside 1..9 throws IllegalArgumentException,
     * which makes generateInstance fail.
     */
    private DataPointValueType convertJsonType2EmnuType(int type) {
        switch (type) {
        case 1:
            return DataPointValueType.BOOL;
        case 2:
            return DataPointValueType.BYTE;
        case 3:
            return DataPointValueType.SHORT;
        case 8:
            return DataPointValueType.USHORT;
        case 4:
            return DataPointValueType.INT;
        case 9:
            return DataPointValueType.UINT;
        case 5:
            return DataPointValueType.FLOAT;
        case 6:
            return DataPointValueType.STRING;
        case 7:
            return DataPointValueType.BYTE_ARRAY;
        }
        throw new IllegalArgumentException("type index isn't supported");
    }

    /**
     * Parses a JSON value string according to the binary type index. For number types, a null
     * string gives zero and a non-numeric string throws NumberFormatException. STRING passes the
     * text through, BYTE_ARRAY decodes hex, and an unknown index returns an empty string.
     */
    private Object convertStringToValue(final int typeIndex, final String value) {
        switch (typeIndex) {
        case TYPE_INDEX_BYTE_OR_BOOL:
            // The text is parsed as an int and then narrowed, so "200" becomes (byte) -56. In this
            // branch and the SHORT, INT, LONG, UNSIGNED_LONG, FLOAT and DOUBLE branches, Java's
            // conditional typing gives the constant 0 the other operand's type, so the box matches
            // the class setValue stores.
            return value == null ? 0 : (byte) Integer.valueOf(value).intValue();
        case TYPE_INDEX_SHORT:
            return value == null ? 0 : Short.valueOf(value).shortValue();
        case TYPE_INDEX_UNSIGNED_SHORT:
            return value == null ? 0 : ByteUtil.intSubLastShort(Integer.valueOf(value));
        case TYPE_INDEX_INT:
            return value == null ? 0 : Integer.valueOf(value).intValue();
        case TYPE_INDEX_UNSIGNED_INT:
            return value == null ? 0 : ByteUtil.longSubLastInt(Long.valueOf(value));
        case TYPE_INDEX_LONG:
            return value == null ? 0 : Integer.valueOf(value).longValue();
        case TYPE_INDEX_UNSIGNED_LONG:
            return value == null ? 0 : Long.valueOf(value).longValue();
        case TYPE_INDEX_FLOAT:
            return value == null ? 0 : Float.valueOf(value).floatValue();
        case TYPE_INDEX_DOUBLE:
            return value == null ? 0 : Double.valueOf(value).doubleValue();
        case TYPE_INDEX_STRING:
            return value;
        case TYPE_INDEX_BYTE_ARRAY:
            return value == null ? null : ByteUtil.hexToBytes(value);
        }
        return "";
    }

    /**
     * Formats mValue for JSON by type index, writing "0" for a null number and "" for a null
     * string. The casts in the BYTE, USHORT and UINT branches require the box that setValue
     * stores, and any other class throws ClassCastException. BOOL/BYTE, USHORT and UINT values go
     * through ByteUtil helpers before formatting.
     */
    private String convertValueToString(final int typeIndex, final Object value) {
        switch (typeIndex) {
        case TYPE_INDEX_BYTE_OR_BOOL:
            return value == null ? "0" : String.valueOf(ByteUtil.byteToShort((byte) 0, ((Byte) value).byteValue()));
        case TYPE_INDEX_SHORT:
            return value == null ? "0" : String.valueOf(value);
        case TYPE_INDEX_UNSIGNED_SHORT:
            return value == null ? "0" : String.valueOf(ByteUtil.unshortToInt(((Short) value).shortValue()));
        case TYPE_INDEX_INT:
            return value == null ? "0" : String.valueOf(value);
        case TYPE_INDEX_UNSIGNED_INT:
            return value == null ? "0" : String.valueOf(ByteUtil.unintToLong(((Integer) value).intValue()));
        case TYPE_INDEX_LONG:
            return value == null ? "0" : String.valueOf(value);
        case TYPE_INDEX_UNSIGNED_LONG:
            return value == null ? "0" : String.valueOf(value);
        case TYPE_INDEX_FLOAT:
            return value == null ? "0" : String.valueOf(value);
        case TYPE_INDEX_DOUBLE:
            return value == null ? "0" : String.valueOf(value);
        case TYPE_INDEX_STRING:
            return value == null ? "" : (String) value;
        case TYPE_INDEX_BYTE_ARRAY:
            return ByteUtil.bytesToHex((byte[]) value);
        }
        return "";
    }

    /**
     * 协议数据帧数据头是否含有本地数据点字段
     *
     * @param frameHead 协议数据帧数据头
     * @return 是否含有
     */
    public static boolean hasLocalDpFlag(byte frameHead) {
        // Tests bit 6 (mask 0x40) of the frame header. hasCloudTimestampFlag tests the same bit.
        return ((frameHead & (1 << 6)) > 0);
    }

    /**
     * 协议数据帧数据头是否含有本地数据点名字字段
     *
     * @param frameHead 协议数据帧数据头
     * @return 是否含有
     */
    public static boolean hasLocalNameFlag(byte frameHead) {
        // Tests bit 7. The byte is sign-extended to int first, but the mask keeps only bit 7:
        // (byte) 0x80 is -128, and -128 & 128 = 128 > 0, so the result is true.
        // hasCloudDpTemplateFlag tests the same bit.
        return ((frameHead & (1 << 7)) > 0);
    }

    /**
     * 协议数据帧数据头是否含有本地数据点模板字段
     *
     * @param frameHead 协议数据帧数据头
     * @return 是否含有
     */
    public static boolean hasLocalDpTemplateFlag(byte frameHead) {
        // Tests bit 5 (mask 0x20) of the frame header.
        return ((frameHead & (1 << 5)) > 0);
    }

    /**
     * 协议数据帧数据头是否含有云端数据点模板字段
     *
     * @param frameHead 协议数据帧数据头
     * @return 是否含有
     */
    public static boolean hasCloudDpTemplateFlag(byte frameHead) {
        return ((frameHead & (1 << 7)) > 0);
    }

    /**
     * 协议数据帧数据头是否含有云端时间戳字段
     *
     * @param frameHead 协议数据帧数据头
     * @return 是否含有
     */
    public static boolean hasCloudTimestampFlag(byte frameHead) {
        return ((frameHead & (1 << 6)) > 0);
    }

    public static byte[] packetDataPoints(Collection<? extends XLinkDataPoint> dataPoints) {
        // A null or empty collection yields a zero-length array. Null elements are skipped, not
        // encoded.
        if (dataPoints == null || dataPoints.size() == 0) {
            return new byte[0];
        }
        // The first pass encodes each point and sums the lengths so the buffer can be allocated at
        // the exact size. Example: a BYTE point (4 bytes) and an INT point (7 bytes) give an
        // 11-byte result.
        List<byte[]> dataPointBytesList = new ArrayList<>(dataPoints.size());
        int totalLen = 0;
        for (XLinkDataPoint dataPoint : dataPoints) {
            if (dataPoint == null) {
                continue;
            }
            byte[] dataPointBytes = dataPoint.toBytes();
            dataPointBytesList.add(dataPointBytes);
            totalLen += dataPointBytes.length;
        }
        ByteBuffer buffer = ByteBuffer.allocate(totalLen);
        for (byte[] row : dataPointBytesList) {
            buffer.put(row);
        }

        return buffer.array();
    }

    /**
     * Builds one point from an already split record. The (int, int) constructor masks the index to
     * 0..255, so (byte) 0xC8 becomes 200. It also rejects unknown type indexes and turns index 0
     * into BYTE.
     */
    public static XLinkDataPoint parse(final byte indexByte, final int typeIndex, final byte[] row) {
        XLinkDataPoint dataPoint = new XLinkDataPoint(indexByte & 0xFF, typeIndex);
        ByteBuffer buffer = ByteBuffer.wrap(row);
        // Fixed-width types read big-endian from the start of row and ignore any extra bytes,
        // while a shorter row throws BufferUnderflowException. The value is assigned directly,
        // bypassing setValue, and the boxes here match the ones setValue stores.
        switch (dataPoint.getType()) {
        case BOOL:
        case BYTE:
            dataPoint.mValue = buffer.get();
            break;
        case SHORT:
        case USHORT:
            dataPoint.mValue = buffer.getShort();
            break;
        case INT:
        case UINT:
            dataPoint.mValue = buffer.getInt();
            break;
        case LONG:
        case ULONG:
            dataPoint.mValue = buffer.getLong();
            break;
        case FLOAT:
            dataPoint.mValue = buffer.getFloat();
            break;
        case DOUBLE:
            dataPoint.mValue = buffer.getDouble();
            break;
        case STRING:
            dataPoint.mValue = StringUtil.getStringEmptyDefault(row);
            break;
        case BYTE_ARRAY:
            // The row array is kept by reference. parseDataPoints allocates a fresh row for each
            // record, so the value does not share storage with the input frame.
            dataPoint.mValue = row;
            break;
        }
        return dataPoint;
    }

    /**
     * Splits a concatenated stream of records, as produced by packetDataPoints, into points tagged
     * with where. Null or empty input yields an empty list.
     */
    public static List<XLinkDataPoint> parseDataPoints(byte[] dataPointData, final int where) {
        List<XLinkDataPoint> retList = new ArrayList<>();
        if (dataPointData == null || dataPointData.length == 0) {
            return retList;
        }
        String whereStr = "parse dataPoint from = " + where;
        // These labels only affect the debug log line. setFromWhere still receives the raw where
        // value.
        if (where == 2) {
            whereStr = whereStr.concat("(FROM_CLOUD)");
        } else if (where == 1) {
            whereStr = whereStr.concat("(FROM_LOCAL)");
        } else {
            whereStr = whereStr.concat("(FROM_UNKNOWN)");
        }
        XLog.d(TAG, whereStr);

        ByteBuffer buffer = ByteBuffer.wrap(dataPointData);
        try {
            int indexByte;
            int typeLenFlag;
            int typeIndex;
            byte[] row;
            XLinkDataPoint model;
            // The loop runs until every byte is consumed. A truncated record, a bad type index or
            // any other exception ends parsing, and the points decoded before the failure are
            // still returned.
            while (buffer.position() < buffer.capacity()) {
                indexByte = buffer.get();
                // getShort sign-extends, but masking removes the extension. Example: header 0xA005
                // becomes int 0xFFFFA005, so the length is 0x005 = 5 and the type index is 0xA000
                // >> 12 = 10, which is BYTE_ARRAY.
                typeLenFlag = buffer.getShort();
                // The length field is 12 bits wide, so one record's value can hold at most 4095
                // bytes.
                row = new byte[typeLenFlag & 0x0FFF];
                buffer.get(row);
                typeIndex = ((typeLenFlag & 0xF000) >> 12);
                model = parse((byte) indexByte, typeIndex, row);
                model.setFromWhere(where);
                retList.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
            XLog.d("dataPoint", "parse dataPoint error data --> \n" + ByteUtil.bytesToHex(dataPointData));
        }

        return retList;
    }

    /**
     * get current data point index
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * get current data point the int type index
     */
    public int getTypeIndex() {
        return mTypeIndex;
    }

    /**
     * A type index of -1 means the index is taken from the enum's default instead.
     */
    private static int resolveTypeIndex(final int inTypeIndex, final DataPointValueType type) {
        return inTypeIndex == -1 ? sDefaultTypeIndexMap.get(type) : inTypeIndex;
    }

    private static int resolveValueLen(final DataPointValueType type, final Object value) {
        if (type == DataPointValueType.STRING) {
            // The STRING length is the UTF-8 byte count, not the character count; for example, "é"
            // counts as 2. toBytes sizes its buffer from this count, so StringUtil.getBytes must
            // produce the same number of bytes.
            return value != null ? ((String) value).getBytes(sCharsetUtf8).length : 0;
        } else if (type == DataPointValueType.BYTE_ARRAY) {
            return value != null ? ((byte[]) value).length : 0;
        }
        return sValueLengthMap.get(type);
    }

    public byte[] toBytes() {
        // This only fills in a zero for number types. STRING and BYTE_ARRAY stay null and are
        // encoded with length 0.
        if (mValue == null) {
            resetValue();
        }
        final byte indexByte = (byte) getIndex();
        final int typeIndex = resolveTypeIndex(getTypeIndex(), getType());
        final int valueLen = resolveValueLen(getType(), getValue());

        // Example: an INT point with index 5 and value 258 encodes as 05, 30 04, 00 00 01 02,
        // which is 7 bytes in total.
        ByteBuffer buffer = ByteBuffer.allocate(1 + 2 + valueLen); //identifier + (typeLen: type + len) + valueLen
        buffer.put(indexByte);
        // The value length must stay below 4096, or it spills into the type bits. Type indexes
        // 8..10 make the short negative, but the bit pattern is kept.
        short typeLen = (short) ((typeIndex << 12) | valueLen);
        buffer.putShort(typeLen);
        // Each cast assumes the box that setValue or resetValue stores, and any other class throws
        // ClassCastException. BOOL uses the raw Byte, not getValue's Boolean.
        switch (getType()) {
        case BOOL:
        case BYTE:
            buffer.put(((Byte) mValue).byteValue());
            break;
        case SHORT:
        case USHORT:
            buffer.putShort(((Short) mValue).shortValue());
            break;
        case INT:
        case UINT:
            buffer.putInt(((Integer) mValue).intValue());
            break;
        case LONG:
        case ULONG:
            buffer.putLong(((Long) mValue).longValue());
            break;
        case FLOAT:
            buffer.putFloat(((Float) mValue).floatValue());
            break;
        case DOUBLE:
            buffer.putDouble(((Double) mValue).doubleValue());
            break;
        case STRING:
            if (mValue != null) {
                buffer.put(StringUtil.getBytes((String) mValue));
            }
            break;
        case BYTE_ARRAY:
            if (mValue != null) {
                buffer.put((byte[]) mValue);
            }
            break;
        }
        return buffer.array();
    }

    /**
     * 将所有的值都重置成默认值
     */
    public void resetValue() {
        // Restores the zero value in the exact boxed class that toBytes and convertValueToString
        // cast to. STRING and BYTE_ARRAY become null.
        switch (mType) {
        case BOOL:
        case BYTE:
            mValue = (byte) 0;
            break;
        case SHORT:
            mValue = (short) 0;
            break;
        case USHORT:
            mValue = (short) 0;
            break;
        case INT:
            mValue = 0;
            break;
        case UINT:
            mValue = 0;
            break;
        case LONG:
            mValue = (long) 0;
            break;
        case ULONG:
            mValue = (long) 0;
            break;
        case FLOAT:
            mValue = (float) 0;
            break;
        case DOUBLE:
            mValue = (double) 0;
            break;
        case STRING:
            mValue = null;
            break;
        case BYTE_ARRAY:
            mValue = null;
            break;
        }
    }

    /**
     * get current data point data type
     */
    public DataPointValueType getType() {
        return mType;
    }

    /**
     * 获取当前数据点的数据
     */
    public Object getValue() {
        // Only BOOL points are converted: a stored Byte is returned as a Boolean, true when
        // nonzero. Every other type returns the raw box.
        if (mType == DataPointValueType.BOOL && mValue instanceof Byte) {
            return getAsBoolean(false);
        }
        return mValue;
    }

    /**
     * 当前数据点的数据
     *
     * @return {@link DataPointValueType#BOOL} 时，返回{@link Byte}
     */
    public Object getRawValue() {
        return mValue;
    }

    /**
     * @throws UnsupportedOperationException 当前数据点类型不是 {@link DataPointValueType#BOOL} 或 {@link DataPointValueType#BYTE}
     * @throws ClassCastException            数据无法转为做Boolean
     */
    public boolean getAsBoolean() throws UnsupportedOperationException, ClassCastException {
        // Any nonzero byte counts as true, so a stored 2 reads as true.
        if (mType == DataPointValueType.BYTE || mType == DataPointValueType.BOOL) {
            if (mValue instanceof Byte) {
                return ((Byte) mValue).byteValue() != (byte) 0;
            } else {
                throw new ClassCastException("value is not match the type");
            }
        } else {
            throw new UnsupportedOperationException("dataPoint type is not byte or bool");
        }
    }

    /**
     * @throws UnsupportedOperationException 当前数据点类型不是 {@link DataPointValueType#BOOL} 或 {@link DataPointValueType#BYTE}
     */
    public byte getAsByte() throws UnsupportedOperationException {
        if (mType == DataPointValueType.BYTE || mType == DataPointValueType.BOOL) {
            // The cast assumes a Byte box, which setValue, resetValue and parse always store for
            // these two types.
            return ((Byte) mValue).byteValue();
        } else {
            throw new UnsupportedOperationException("dataPoint type is not byte or bool");
        }
    }

    /**
     * 安全的获取数据点值
     */
    public boolean getAsBoolean(boolean defVal) {
        // Both exceptions thrown by getAsBoolean() are swallowed and replaced by defVal.
        boolean retVal = defVal;
        try {
            retVal = getAsBoolean();
        } catch (Exception ignored) {}
        return retVal;
    }

    /**
     * 安全的获取数据点值
     */
    public byte getAsByte(byte defVal) {
        // Any exception from getAsByte(), including a ClassCastException from its cast, yields
        // defVal.
        byte retVal = defVal;
        try {
            retVal = getAsByte();
        } catch (Exception ignored) {}
        return retVal;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getExpression() {
        return mExpression;
    }

    public String getFieldName() {
        return mFieldName;
    }

    public int getFromWhere() {
        return mFrom;
    }

    public String getId() {
        return mId;
    }

    public long getMax() {
        return mMax;
    }

    public long getMin() {
        return mMin;
    }

    public String getName() {
        return mName;
    }

    public int getSource() {
        return mSource;
    }

    public String getSymbol() {
        return mSymbol;
    }

    public UiVisible getUiVisible() {
        return mUiVisible;
    }

    public boolean isCollect() {
        return mIsCollect;
    }

    public boolean isReadable() {
        return mIsReadable;
    }

    public boolean isSystem() {
        return mIsSystem;
    }

    public boolean isWritable() {
        return mIsWritable;
    }

    public void setCollect(boolean collect) {
        mIsCollect = collect;
    }

    public void setDefaultValue(String defaultValue) {
        mDefaultValue = defaultValue;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setExpression(String expression) {
        mExpression = expression;
    }

    public void setFieldName(String fieldName) {
        mFieldName = fieldName;
    }

    /**
     * 设置来源
     *
     * @param from 来源: 1 本地, 2 云端, 其他为未知
     */
    public void setFromWhere(int from) {
        mFrom = from;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setIsSystem(boolean isSystem) {
        mIsSystem = isSystem;
    }

    public void setMax(long max) {
        mMax = max;
    }

    public void setMin(long min) {
        mMin = min;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setReadable(boolean readable) {
        mIsReadable = readable;
    }

    public void setSource(int source) {
        mSource = source;
    }

    public void setSymbol(String symbol) {
        mSymbol = symbol;
    }

    /**
     * 设置数据点的类型
     *
     * @remark 设置失败时调用{@link #resetValue()}来重置当前数据点的值
     */
    public boolean setType(DataPointValueType type) {
        // The type and type index are updated first, and then the existing value is re-coerced to
        // the new type. Example: INT 300 switched to BYTE becomes 44 and returns true. STRING
        // "abc" switched to INT fails the coercion, is reset to 0, and returns false. A null value
        // simply resets and returns true.
        this.mType = type;
        this.mTypeIndex = sDefaultTypeIndexMap.get(type);
        boolean valueOK = true;
        try {
            setValue(mValue);
        } catch (ClassCastException e) {
            resetValue();
            valueOK = false;
        }
        return valueOK;
    }

    public void setUiVisible(UiVisible uiVisible) {
        mUiVisible = uiVisible;
    }

    public void setValue(Object value) {
        // The index is looked up from mType, so this works even while mTypeIndex is stale.
        final int typeIndex = sDefaultTypeIndexMap.get(mType);

        if (value == null) {
            //清空或者重置为默认值
            resetValue();
        } else if (Number.class.isInstance(value)) {
            // Any Number is narrowed with Number's own conversions, so a Double 3.7 on an INT
            // point becomes 3, and a Long 70000 on a SHORT point becomes 4464. Numbers on STRING
            // or BYTE_ARRAY points reach the default branch and throw.
            Number num = (Number) value;
            switch (typeIndex) {
            case TYPE_INDEX_BYTE_OR_BOOL:
                mValue = num.byteValue();
                break;
            case TYPE_INDEX_SHORT:
            case TYPE_INDEX_UNSIGNED_SHORT:
                mValue = num.shortValue();
                break;
            case TYPE_INDEX_INT:
            case TYPE_INDEX_UNSIGNED_INT:
                mValue = num.intValue();
                break;
            case TYPE_INDEX_LONG:
            case TYPE_INDEX_UNSIGNED_LONG:
                mValue = num.longValue();
                break;
            case TYPE_INDEX_FLOAT:
                mValue = num.floatValue();
                break;
            case TYPE_INDEX_DOUBLE:
                mValue = num.doubleValue();
                break;
            default:
                throw new ClassCastException("set " + value.getClass().getSimpleName() + " with type " + mType);
            }
        } else if (String.class.isInstance(value) && typeIndex == TYPE_INDEX_STRING) {
            mValue = value;
        } else if (Boolean.class.isInstance(value) && typeIndex == TYPE_INDEX_BYTE_OR_BOOL) {
            mValue = ((Boolean) value) ? (byte) 1 : (byte) 0;
        } else if (byte[].class.isInstance(value) && typeIndex == TYPE_INDEX_BYTE_ARRAY) {
            mValue = value;
        } else {
            throw new ClassCastException("set " + value.getClass().getSimpleName() + " with type " + mType);
        }
    }

    public void setWritable(boolean writable) {
        mIsWritable = writable;
    }

    /**
     * 比较当前数据点与{@code dataPoint}的值是否相同
     *
     * @return 是否相同
     */
    public boolean compareValue(final XLinkDataPoint dataPoint) {
        // Values are compared only after the inherited equals check passes. The raw values are
        // then compared, so a BOOL point compares its stored Byte, not the Boolean from getValue.
        if (!this.equals(dataPoint)) {
            return false;
        }
        switch (dataPoint.getType()) {
        case BOOL:
        case BYTE:
        case SHORT:
        case USHORT:
        case INT:
        case UINT:
        case LONG:
        case ULONG:
        case FLOAT:
        case DOUBLE:
        case STRING:
        case BYTE_ARRAY:
            return CommonUtil.isObjEquals(dataPoint.getRawValue(), getRawValue());
        default:
            return false;
        }
    }

    /**
     * update some data point's info exclude value
     */
    public boolean applyInfo(final XLinkDataPoint dataPoint) {
        boolean success = false;
        // Returns false and changes nothing for null or for a point with a different index. The
        // copied type goes through setType, which re-coerces this point's current value and may
        // change or reset it. The value, mFrom and UiVisible are not copied.
        if (dataPoint != null && dataPoint.getIndex() == this.getIndex()) {
            this.setType(dataPoint.getType());
            this.setId(dataPoint.getId());
            this.setName(dataPoint.getName());
            this.setMax(dataPoint.getMax());
            this.setMin(dataPoint.getMin());
            this.setDescription(dataPoint.getDescription());
            this.setSymbol(dataPoint.getSymbol());
            this.setCollect(dataPoint.isCollect());
            this.setReadable(dataPoint.isReadable());
            this.setWritable(dataPoint.isWritable());
            this.setSource(dataPoint.getSource());
            this.setDefaultValue(dataPoint.getDefaultValue());
            this.setExpression(dataPoint.getExpression());
            this.setFieldName(dataPoint.getFieldName());
            this.setIsSystem(dataPoint.isSystem());
            success = true;
        }
        return success;
    }

    @Override
    public String toString() {
        // Produces JSON-like text for logging. A byte[] value is written as quoted hex, while
        // strings and numbers are written unquoted.
        StringBuilder sb = new StringBuilder(250);
        sb.append("{\"index\":");
        sb.append(mIndex);
        sb.append(",\"typeIndex\":");
        sb.append(mTypeIndex);
        sb.append(",\"type\":\"");
        sb.append(mType);
        sb.append("\",\"value\":");
        if (byte[].class.isInstance(mValue)) {
            sb.append('\"');
            sb.append(ByteUtil.bytesToHex((byte[]) mValue));
            sb.append('\"');
        } else {
            sb.append(mValue);
        }
        sb.append('}');
        return sb.toString();
    }

    static {
        // BOOL and BYTE both map to index 0. The reverse map below sends 0 only to BYTE, so the
        // BOOL type is lost in any round trip that goes through the type index alone.
        sDefaultTypeIndexMap.put(DataPointValueType.BOOL, TYPE_INDEX_BYTE_OR_BOOL);
        sDefaultTypeIndexMap.put(DataPointValueType.BYTE, TYPE_INDEX_BYTE_OR_BOOL);
        sDefaultTypeIndexMap.put(DataPointValueType.SHORT, TYPE_INDEX_SHORT);
        sDefaultTypeIndexMap.put(DataPointValueType.USHORT, TYPE_INDEX_UNSIGNED_SHORT);
        sDefaultTypeIndexMap.put(DataPointValueType.INT, TYPE_INDEX_INT);
        sDefaultTypeIndexMap.put(DataPointValueType.UINT, TYPE_INDEX_UNSIGNED_INT);
        sDefaultTypeIndexMap.put(DataPointValueType.LONG, TYPE_INDEX_LONG);
        sDefaultTypeIndexMap.put(DataPointValueType.ULONG, TYPE_INDEX_UNSIGNED_LONG);
        sDefaultTypeIndexMap.put(DataPointValueType.FLOAT, TYPE_INDEX_FLOAT);
        sDefaultTypeIndexMap.put(DataPointValueType.DOUBLE, TYPE_INDEX_DOUBLE);
        sDefaultTypeIndexMap.put(DataPointValueType.STRING, TYPE_INDEX_STRING);
        sDefaultTypeIndexMap.put(DataPointValueType.BYTE_ARRAY, TYPE_INDEX_BYTE_ARRAY);

        sTypeIndexEnumMap.put(TYPE_INDEX_BYTE_OR_BOOL, DataPointValueType.BYTE);
        sTypeIndexEnumMap.put(TYPE_INDEX_SHORT, DataPointValueType.SHORT);
        sTypeIndexEnumMap.put(TYPE_INDEX_UNSIGNED_SHORT, DataPointValueType.USHORT);
        sTypeIndexEnumMap.put(TYPE_INDEX_INT, DataPointValueType.INT);
        sTypeIndexEnumMap.put(TYPE_INDEX_UNSIGNED_INT, DataPointValueType.UINT);
        sTypeIndexEnumMap.put(TYPE_INDEX_LONG, DataPointValueType.LONG);
        sTypeIndexEnumMap.put(TYPE_INDEX_UNSIGNED_LONG, DataPointValueType.ULONG);
        sTypeIndexEnumMap.put(TYPE_INDEX_FLOAT, DataPointValueType.FLOAT);
        sTypeIndexEnumMap.put(TYPE_INDEX_DOUBLE, DataPointValueType.DOUBLE);
        sTypeIndexEnumMap.put(TYPE_INDEX_STRING, DataPointValueType.STRING);
        sTypeIndexEnumMap.put(TYPE_INDEX_BYTE_ARRAY, DataPointValueType.BYTE_ARRAY);

        // Fixed widths in bytes for sizing toBytes buffers. They match the big-endian widths that
        // parse reads with ByteBuffer.
        sValueLengthMap.put(DataPointValueType.BOOL, 1);
        sValueLengthMap.put(DataPointValueType.BYTE, 1);
        sValueLengthMap.put(DataPointValueType.SHORT, 2);
        sValueLengthMap.put(DataPointValueType.USHORT, 2);
        sValueLengthMap.put(DataPointValueType.INT, 4);
        sValueLengthMap.put(DataPointValueType.UINT, 4);
        sValueLengthMap.put(DataPointValueType.LONG, 8);
        sValueLengthMap.put(DataPointValueType.ULONG, 8);
        sValueLengthMap.put(DataPointValueType.FLOAT, 4);
        sValueLengthMap.put(DataPointValueType.DOUBLE, 8);
    }

}
