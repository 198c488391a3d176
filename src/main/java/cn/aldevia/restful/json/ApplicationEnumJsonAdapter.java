/*
 * Converts the enums declared inside XLinkRestfulEnum to and from JSON for Gson, with one static
 * nested class per enum that acts as both its serializer and its deserializer. Serialization wraps
 * the constant's getValue() in a JsonPrimitive. Deserialization scans the enum's values() in
 * declaration order for the first constant whose value equals the incoming element, which is read
 * either as text or as an int depending on the enum. The two private equals overloads are the only
 * code the classes share, and none of them keeps state, so instances can be reused and need no
 * call order. An unmatched input yields null, except in the DeviceAuthority and SubscribeSource
 * adapters, which fall back to a fixed constant.
 */
package cn.aldevia.restful.json;

import cn.aldevia.restful.XLinkRestfulEnum.*;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Holder for the adapters. Every deserialize calls the helpers as
 * ApplicationEnumJsonAdapter.equals, because inside a nested class a bare equals(a, b) would
 * resolve to the inherited Object.equals(Object) and fail to compile on the argument count.
 */
public class ApplicationEnumJsonAdapter {

    /**
     * Comparison used when an enum is matched by number: the element read with getAsInt is
     * compared to the constant's value with plain ==, so an input of 5 selects only the constant
     * whose value converts to the int 5.
     */
    private static boolean equals(int a, int b) {
        return a == b;
    }

    /**
     * Null-tolerant text comparison. It is true when both references are identical (both null
     * included) or when both are non-null and String.equals agrees; when only one side is null it
     * returns false instead of throwing.
     */
    private static boolean equals(String a, String b) {
        return (a == b) || (a != null && b != null && a.equals(b));
    }

    /**
     * Maps DeviceAuthority to its text value and back. It is the only text-matched adapter here
     * whose deserialize never returns null.
     */
    public static class DeviceAuthorityAdapter implements JsonDeserializer<DeviceAuthority>, JsonSerializer<DeviceAuthority> {

        @Override
        public JsonElement serialize(DeviceAuthority src, Type typeOfSrc, JsonSerializationContext context) {
            // src is dereferenced without a check, so a null constant throws NullPointerException.
            // The JsonPrimitive constructor picked by the type of getValue() decides the JSON kind
            // that is written.
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public DeviceAuthority deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // values() hands back a new copy of the constants on each call. The loop walks it in
            // declaration order and returns as soon as one matches, so if two constants shared a
            // value the earlier one would always win.
            DeviceAuthority[] values = DeviceAuthority.values();
            for (int i = 0, length = values.length; i < length; i++) {
                DeviceAuthority value = values[i];
                // getAsString is called again on every pass. A JSON number is compared as its
                // text, so 1 and "1" both match a constant whose value is "1", while letter case
                // and spaces must match exactly. A JSON object here makes getAsString throw
                // instead of reaching the fallback.
                if (ApplicationEnumJsonAdapter.equals(json.getAsString(), value.getValue())){
                    return value;
                }
            }
            // Text that matches no constant becomes RW instead of null, so a field read through
            // this adapter is always set. An enum with no constants would also end here, because
            // the loop body never runs.
            return DeviceAuthority.RW;
        }
    }

    /**
     * Sort adapter: the constant's text value is the wire form in both directions.
     */
    public static class SortAdapter implements JsonDeserializer<Sort>, JsonSerializer<Sort> {

        @Override
        public JsonElement serialize(Sort src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public Sort deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Sort[] values = Sort.values();
            for (int i = 0, length = values.length; i < length; i++) {
                Sort value = values[i];
                // String.equals is exact, so a value spelled with different letter case finds no
                // constant.
                if (ApplicationEnumJsonAdapter.equals(json.getAsString(), value.getValue())){
                    return value;
                }
            }
            // Unmatched text gives null, so the target field is left empty instead of taking a
            // default.
            return null;
        }
    }

    /**
     * Writes the value as a JSON string by converting it with String.valueOf, and reads it back by
     * comparing text with the same conversion.
     */
    public static class UserSourceAdapter implements JsonDeserializer<UserSource>, JsonSerializer<UserSource> {

        @Override
        public JsonElement serialize(UserSource src, Type typeOfSrc, JsonSerializationContext context) {
            // If getValue() returns the number 2, the output is the JSON string "2" rather than
            // the number 2. The deserializer converts each constant the same way, so output
            // written here reads back to the same constant.
            return new JsonPrimitive(String.valueOf(src.getValue()));
        }

        @Override
        public UserSource deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            UserSource[] values = UserSource.values();
            for (int i = 0, length = values.length; i < length; i++) {
                UserSource userSource = values[i];
                // Both sides are compared as text, so an incoming JSON number 2 and a JSON string
                // "2" both select the constant whose value renders as "2".
                if (ApplicationEnumJsonAdapter.equals(json.getAsString(), String.valueOf(userSource.getValue()))){
                    return userSource;
                }
            }
            return null;
        }
    }

    /**
     * Matches UserStatus by integer value rather than by text.
     */
    public static class UserStatusAdapter implements JsonDeserializer<UserStatus>, JsonSerializer<UserStatus> {

        @Override
        public JsonElement serialize(UserStatus src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public UserStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            UserStatus[] values = UserStatus.values();
            for (int i = 0, length = values.length; i < length; i++) {
                UserStatus userStatus = values[i];
                // getAsInt also parses a JSON string such as "1" to the int 1, so quoted and bare
                // numbers both match. Text that is not an integer makes getAsInt throw
                // NumberFormatException, which leaves this method instead of producing null.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), userStatus.getValue())){
                    return userStatus;
                }
            }
            // An integer that no constant carries gives null.
            return null;
        }
    }



    /**
     * LocalLang is matched by its text value with the same first-match scan as Sort.
     */
    public static class LocalLangAdapter implements JsonDeserializer<LocalLang>, JsonSerializer<LocalLang> {

        @Override
        public JsonElement serialize(LocalLang src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public LocalLang deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            LocalLang[] values = LocalLang.values();
            for (int i = 0, length = values.length; i < length; i++) {
                LocalLang localLang = values[i];
                // The JSON string must equal the constant's value exactly, letter case included,
                // for a match.
                if (ApplicationEnumJsonAdapter.equals(json.getAsString(), localLang.getValue())){
                    return localLang;
                }
            }
            // Unrecognised text leaves the field null.
            return null;
        }
    }

    /**
     * OperateSystem is matched by text.
     */
    public static class OperateSystemAdapter implements JsonDeserializer<OperateSystem>, JsonSerializer<OperateSystem> {

        @Override
        public JsonElement serialize(OperateSystem src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public OperateSystem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            OperateSystem[] values = OperateSystem.values();
            for (int i = 0, length = values.length; i < length; i++) {
                OperateSystem operateSystem = values[i];
                // Exact text comparison through the shared helper; a JSON number is compared as
                // its decimal text.
                if (ApplicationEnumJsonAdapter.equals(json.getAsString(), operateSystem.getValue())){
                    return operateSystem;
                }
            }
            // No fallback constant: unmatched input gives null.
            return null;
        }
    }

    /**
     * MessageType is matched by integer.
     */
    public static class MessageTypeAdapter implements JsonDeserializer<MessageType>, JsonSerializer<MessageType> {

        @Override
        public JsonElement serialize(MessageType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public MessageType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            MessageType[] values = MessageType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                MessageType messageType = values[i];
                // A JSON 7 or "7" both select the constant whose value is 7; a non-numeric string
                // throws from getAsInt.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), messageType.getValue())){
                    return messageType;
                }
            }
            // An integer outside the declared values gives null.
            return null;
        }
    }

    /**
     * MessageInformType is matched by integer.
     */
    public static class MessageInformTypeAdapter implements JsonDeserializer<MessageInformType>, JsonSerializer<MessageInformType> {

        @Override
        public JsonElement serialize(MessageInformType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public MessageInformType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            MessageInformType[] values = MessageInformType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                MessageInformType messageInformType = values[i];
                // getAsInt is called once per constant; the first constant with an equal value
                // ends the scan.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), messageInformType.getValue())){
                    return messageInformType;
                }
            }
            // Null for any integer no constant carries.
            return null;
        }
    }

    /**
     * ShareMode is matched by text.
     */
    public static class ShareModeAdapter implements JsonDeserializer<ShareMode>, JsonSerializer<ShareMode> {

        @Override
        public JsonElement serialize(ShareMode src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public ShareMode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            ShareMode[] values = ShareMode.values();
            for (int i = 0, length = values.length; i < length; i++) {
                ShareMode shareMode = values[i];
                // Case-sensitive comparison of the element's text with the constant's value.
                if (ApplicationEnumJsonAdapter.equals(json.getAsString(), shareMode.getValue())){
                    return shareMode;
                }
            }
            return null;
        }
    }

    /**
     * ShareStatus is matched by text.
     */
    public static class ShareStatusAdapter implements JsonDeserializer<ShareStatus>, JsonSerializer<ShareStatus> {

        @Override
        public JsonElement serialize(ShareStatus src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public ShareStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            ShareStatus[] values = ShareStatus.values();
            for (int i = 0, length = values.length; i < length; i++) {
                ShareStatus shareStatus = values[i];
                // The first constant in declaration order whose value equals the incoming text is
                // returned.
                if (ApplicationEnumJsonAdapter.equals(json.getAsString(), shareStatus.getValue())){
                    return shareStatus;
                }
            }
            // Unmatched text gives null.
            return null;
        }
    }

    /**
     * DeviceSubscribeRole is matched by integer.
     */
    public static class DeviceSubscribeRoleAdapter implements JsonDeserializer<DeviceSubscribeRole>, JsonSerializer<DeviceSubscribeRole> {

        @Override
        public JsonElement serialize(DeviceSubscribeRole src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public DeviceSubscribeRole deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            DeviceSubscribeRole[] values = DeviceSubscribeRole.values();
            for (int i = 0, length = values.length; i < length; i++) {
                DeviceSubscribeRole subscribeRole = values[i];
                // Quoted and bare numbers are treated alike, because getAsInt parses a numeric
                // string.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), subscribeRole.getValue())){
                    return subscribeRole;
                }
            }
            return null;
        }
    }

    /**
     * Matched by integer, with SubscribeSource.UNKNOWN as the result for unmatched input instead
     * of null.
     */
    public static class SubscribeSourceAdapter implements JsonDeserializer<SubscribeSource>, JsonSerializer<SubscribeSource> {

        @Override
        public JsonElement serialize(SubscribeSource src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public SubscribeSource deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            SubscribeSource[] values = SubscribeSource.values();
            for (int i = 0, length = values.length; i < length; i++) {
                SubscribeSource subscribeSource = values[i];
                // A non-integer string throws from getAsInt before the fallback can be reached.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), subscribeSource.getValue())){
                    return subscribeSource;
                }
            }
            // Any integer that no constant carries, including one that is negative or out of
            // range, maps to UNKNOWN, so this adapter never returns null.
            return SubscribeSource.UNKNOWN;
        }
    }

    /**
     * DataPointType is matched by integer.
     */
    public static class DataPointTypeAdapter implements JsonDeserializer<DataPointType>, JsonSerializer<DataPointType> {

        @Override
        public JsonElement serialize(DataPointType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public DataPointType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            DataPointType[] values = DataPointType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                DataPointType dataPointType = values[i];
                // For an input of 3, the scan stops at the first constant whose value is 3.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), dataPointType.getValue())){
                    return dataPointType;
                }
            }
            return null;
        }
    }

    /**
     * CreatorType is matched by integer.
     */
    public static class CreatorTypeAdapter implements JsonDeserializer<CreatorType>, JsonSerializer<CreatorType> {

        @Override
        public JsonElement serialize(CreatorType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public CreatorType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            CreatorType[] values = CreatorType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                CreatorType creatorType = values[i];
                // Integer equality through the shared helper; declaration order decides ties.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), creatorType.getValue())){
                    return creatorType;
                }
            }
            // An integer that no constant carries gives null.
            return null;
        }
    }

    /**
     * DataPointSource is matched by integer.
     */
    public static class DataPointSourceAdapter implements JsonDeserializer<DataPointSource>, JsonSerializer<DataPointSource> {

        @Override
        public JsonElement serialize(DataPointSource src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public DataPointSource deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            DataPointSource[] values = DataPointSource.values();
            for (int i = 0, length = values.length; i < length; i++) {
                DataPointSource dataPointSource = values[i];
                // Both a JSON number and a numeric string reach this comparison as an int.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), dataPointSource.getValue())){
                    return dataPointSource;
                }
            }
            return null;
        }
    }

    /**
     * Serializes and deserializes OwnerType, matching it by integer.
     */
    public static class OwerTypeAdapter implements JsonDeserializer<OwnerType>, JsonSerializer<OwnerType> {

        @Override
        public JsonElement serialize(OwnerType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public OwnerType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            OwnerType[] values = OwnerType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                OwnerType ownerType = values[i];
                // The first constant whose value equals the parsed int is returned.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), ownerType.getValue())){
                    return ownerType;
                }
            }
            return null;
        }
    }

    /**
     * NotifyType is matched by integer.
     */
    public static class NotifyTypeAdapter implements JsonDeserializer<NotifyType>, JsonSerializer<NotifyType> {

        @Override
        public JsonElement serialize(NotifyType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public NotifyType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            NotifyType[] values = NotifyType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                NotifyType notifyType = values[i];
                // Non-numeric text throws from getAsInt instead of reaching the null result below.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), notifyType.getValue())){
                    return notifyType;
                }
            }
            return null;
        }
    }

    /**
     * BroadcastMessageType is matched by integer.
     */
    public static class BroadcastMessageTypeAdapter implements JsonDeserializer<BroadcastMessageType>, JsonSerializer<BroadcastMessageType> {

        @Override
        public JsonElement serialize(BroadcastMessageType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public BroadcastMessageType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            BroadcastMessageType[] values = BroadcastMessageType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                BroadcastMessageType broadcastMessageType = values[i];
                // Linear scan in declaration order; it ends on the first equal value.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), broadcastMessageType.getValue())){
                    return broadcastMessageType;
                }
            }
            return null;
        }
    }

    /**
     * BroadcastActionType is matched by integer.
     */
    public static class BroadcastActionTypeAdapter implements JsonDeserializer<BroadcastActionType>, JsonSerializer<BroadcastActionType> {

        @Override
        public JsonElement serialize(BroadcastActionType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public BroadcastActionType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            BroadcastActionType[] values = BroadcastActionType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                BroadcastActionType broadcastActionType = values[i];
                // An input of "2" is parsed to 2 and then compared like a bare 2.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), broadcastActionType.getValue())){
                    return broadcastActionType;
                }
            }
            return null;
        }
    }

    /**
     * OauthVersion is matched by text, not by number.
     */
    public static class OauthVersionAdapter implements JsonDeserializer<OauthVersion>, JsonSerializer<OauthVersion> {

        @Override
        public JsonElement serialize(OauthVersion src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public OauthVersion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            OauthVersion[] values = OauthVersion.values();
            for (int i = 0, length = values.length; i < length; i++) {
                OauthVersion oauthVersion = values[i];
                // Because the comparison is on text, a JSON number 2 matches only a constant whose
                // value is exactly "2"; a value written as "2.0" would not match it.
                if (ApplicationEnumJsonAdapter.equals(json.getAsString(), oauthVersion.getValue())){
                    return oauthVersion;
                }
            }
            // Unmatched text gives null.
            return null;
        }
    }

    /**
     * HomeType is matched by integer.
     */
    public static class HomeTypeAdapter implements JsonDeserializer<HomeType>, JsonSerializer<HomeType> {

        @Override
        public JsonElement serialize(HomeType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public HomeType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            HomeType[] values = HomeType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                HomeType homeType = values[i];
                // Equal ints select the constant; its name plays no part in the comparison.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), homeType.getValue())){
                    return homeType;
                }
            }
            return null;
        }
    }

    /**
     * HomeUserType is matched by integer.
     */
    public static class HomeUserTypeAdapter implements JsonDeserializer<HomeUserType>, JsonSerializer<HomeUserType> {

        @Override
        public JsonElement serialize(HomeUserType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public HomeUserType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            HomeUserType[] values = HomeUserType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                HomeUserType homeUserType = values[i];
                // The earliest declared constant whose value equals the input is returned.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), homeUserType.getValue())){
                    return homeUserType;
                }
            }
            return null;
        }
    }

    /**
     * InvitationStatus is matched by integer.
     */
    public static class InvitationStatusAdapter implements JsonDeserializer<InvitationStatus>, JsonSerializer<InvitationStatus> {

        @Override
        public JsonElement serialize(InvitationStatus src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public InvitationStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            InvitationStatus[] values = InvitationStatus.values();
            for (int i = 0, length = values.length; i < length; i++) {
                InvitationStatus invitationStatus = values[i];
                // A bare or quoted integer both match; other text throws from getAsInt.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), invitationStatus.getValue())){
                    return invitationStatus;
                }
            }
            return null;
        }
    }

    /**
     * InboxMessageType is matched by integer.
     */
    public static class InboxMessageTypeAdapter implements JsonDeserializer<InboxMessageType>, JsonSerializer<InboxMessageType> {

        @Override
        public JsonElement serialize(InboxMessageType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public InboxMessageType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            InboxMessageType[] values = InboxMessageType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                InboxMessageType inboxMessageType = values[i];
                // The scan ends at the first constant with an equal value.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), inboxMessageType.getValue())){
                    return inboxMessageType;
                }
            }
            return null;
        }
    }

    /**
     * MessageCreatorType is matched by integer.
     */
    public static class MessageCreatorTypeAdapter implements JsonDeserializer<MessageCreatorType>, JsonSerializer<MessageCreatorType> {

        @Override
        public JsonElement serialize(MessageCreatorType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public MessageCreatorType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            MessageCreatorType[] values = MessageCreatorType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                MessageCreatorType messageCreatorType = values[i];
                // Integer comparison through the shared helper.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), messageCreatorType.getValue())){
                    return messageCreatorType;
                }
            }
            return null;
        }
    }

    /**
     * InvitationType is matched by integer.
     */
    public static class InvitationTypeAdapter implements JsonDeserializer<InvitationType>, JsonSerializer<InvitationType> {

        @Override
        public JsonElement serialize(InvitationType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public InvitationType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            InvitationType[] values = InvitationType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                InvitationType invitationType = values[i];
                // Input such as 4 or "4" selects the constant whose value is 4.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), invitationType.getValue())){
                    return invitationType;
                }
            }
            return null;
        }
    }

    /**
     * PluginRole is matched by integer.
     */
    public static class PluginRoleAdapter implements JsonDeserializer<PluginRole>, JsonSerializer<PluginRole> {

        @Override
        public JsonElement serialize(PluginRole src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public PluginRole deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            PluginRole[] values = PluginRole.values();
            for (int i = 0, length = values.length; i < length; i++) {
                PluginRole pluginRole = values[i];
                // A non-numeric string throws from getAsInt instead of producing null.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), pluginRole.getValue())){
                    return pluginRole;
                }
            }
            return null;
        }
    }

    /**
     * StatisticFineness is matched by integer.
     */
    public static class StatisticFinenessAdapter implements JsonDeserializer<StatisticFineness>, JsonSerializer<StatisticFineness> {

        @Override
        public JsonElement serialize(StatisticFineness src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public StatisticFineness deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            StatisticFineness[] values = StatisticFineness.values();
            for (int i = 0, length = values.length; i < length; i++) {
                StatisticFineness statisticFineness = values[i];
                // The first constant in declaration order with an equal value wins.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), statisticFineness.getValue())){
                    return statisticFineness;
                }
            }
            return null;
        }
    }

    /**
     * StatisticMode is matched by integer.
     */
    public static class StatisticModeAdapter implements JsonDeserializer<StatisticMode>, JsonSerializer<StatisticMode> {

        @Override
        public JsonElement serialize(StatisticMode src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public StatisticMode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            StatisticMode[] values = StatisticMode.values();
            for (int i = 0, length = values.length; i < length; i++) {
                StatisticMode statisticMode = values[i];
                // Numeric strings are parsed by getAsInt before they are compared.
                if (ApplicationEnumJsonAdapter.equals(json.getAsInt(), statisticMode.getValue())){
                    return statisticMode;
                }
            }
            return null;
        }
    }

    /**
     * PushMessageOpenType is matched by text.
     */
    public static class PushMessageOpenTypeAdapter implements JsonDeserializer<PushMessageOpenType>, JsonSerializer<PushMessageOpenType> {

        @Override
        public JsonElement serialize(PushMessageOpenType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public PushMessageOpenType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            PushMessageOpenType[] values = PushMessageOpenType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                PushMessageOpenType pushMessageOpenType = values[i];
                // Exact, case-sensitive text match; a JSON number is compared as its text.
                if (ApplicationEnumJsonAdapter.equals(json.getAsString(), pushMessageOpenType.getValue())){
                    return pushMessageOpenType;
                }
            }
            return null;
        }
    }

    /**
     * PushMessageNotifyType is matched by text, like PushMessageOpenType.
     */
    public static class PushMessageNotifyTypeAdapter implements JsonDeserializer<PushMessageNotifyType>, JsonSerializer<PushMessageNotifyType> {

        @Override
        public JsonElement serialize(PushMessageNotifyType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }

        @Override
        public PushMessageNotifyType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            PushMessageNotifyType[] values = PushMessageNotifyType.values();
            for (int i = 0, length = values.length; i < length; i++) {
                PushMessageNotifyType pushMessageNotifyType = values[i];
                // The first constant whose text value equals the input's text is returned.
                if (ApplicationEnumJsonAdapter.equals(json.getAsString(), pushMessageNotifyType.getValue())){
                    return pushMessageNotifyType;
                }
            }
            // Unmatched text gives null, with no default constant.
            return null;
        }
    }
}
