/*
 * Gson adapters that map two plugin enums to and from their integer codes. Serialization writes
 * getValue() as a bare JSON primitive. Deserialization reads the JSON as an int and returns the
 * first constant whose code matches, or null when none does.
 */
package cn.aldevia.restful.json;

import cn.aldevia.restful.HttpUtils;
import cn.aldevia.restful.XLinkRestfulPluginEnum;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class PluginEnumJsonAdapter {

    public static class IdentitySourceAdapter implements JsonSerializer, JsonDeserializer {

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            return serialize((XLinkRestfulPluginEnum.IdentitySource) src, typeOfSrc, context);
        }

        @Override
        public XLinkRestfulPluginEnum.IdentitySource deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A linear scan over values(), so if two constants share a code the one declared first
            // wins.
            XLinkRestfulPluginEnum.IdentitySource[] sources = XLinkRestfulPluginEnum.IdentitySource.values();
            int length = sources.length;

            for (int i = 0; i < length; i++) {
                XLinkRestfulPluginEnum.IdentitySource source = sources[i];
                // json.getAsInt() is passed to the int overload, so the stored value must be numeric.
                if (PluginEnumJsonAdapter.equals(json.getAsInt(), source.getValue())) {
                    return source;
                }
            }
            // An unknown code gives null and not an exception, so the target field ends up null.
            return null;
        }

        public JsonElement serialize(XLinkRestfulPluginEnum.IdentitySource src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes the numeric code, so a round trip through deserialize returns the same
            // constant when codes are unique.
            return new JsonPrimitive(src.getValue());
        }
    }

    public static class ProcessedStatusAdapter implements JsonSerializer, JsonDeserializer {

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            return serialize((XLinkRestfulPluginEnum.ProcessedStatus) src, typeOfSrc, context);
        }

        @Override
        public XLinkRestfulPluginEnum.ProcessedStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            XLinkRestfulPluginEnum.ProcessedStatus[] sources = XLinkRestfulPluginEnum.ProcessedStatus.values();
            int length = sources.length;

            for (int i = 0; i < length; i++) {
                XLinkRestfulPluginEnum.ProcessedStatus source = sources[i];
                // The same lookup as IdentitySource; a JSON value that is not numeric makes
                // getAsInt throw before any comparison.
                if (PluginEnumJsonAdapter.equals(json.getAsInt(), source.getValue())) {
                    return source;
                }
            }
            // Unmatched codes again yield null instead of an error.
            return null;
        }

        public JsonElement serialize(XLinkRestfulPluginEnum.ProcessedStatus src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getValue());
        }
    }

    /**
     * Plain int comparison; both deserializers call this overload because getAsInt returns an int.
     */
    private static boolean equals(int src1, int src2) {
        return src1 == src2;
    }

    private static boolean equals(String src1, String src2) {
        return HttpUtils.equals(src1, src2);
    }

}
