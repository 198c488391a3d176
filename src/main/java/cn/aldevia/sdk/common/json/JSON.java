package cn.aldevia.sdk.common.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * Reading and writing of JSON text for JSONObject and JSONArray.
 */
final class JSON {
    private JSON() {
    }

    /**
     * Null text and malformed text both end in JSONException; the Gson parse error is kept as the
     * cause.
     */
    static JsonElement parse(String text) {
        if (text == null) {
            throw new JSONException("null text");
        }
        try {
            return JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw new JSONException("malformed json: " + e.getMessage(), e);
        }
    }

    /**
     * Gson element to the plain values these classes hold: JSONObject, JSONArray, String,
     * Boolean, Integer/Long/Double and JSONObject.NULL.
     */
    static Object wrap(JsonElement element) {
        // JSON null becomes JSONObject.NULL, never Java null, so the key or array slot is kept.
        if (element == null || element.isJsonNull()) {
            return JSONObject.NULL;
        }
        if (element.isJsonObject()) {
            JSONObject obj = new JSONObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                // Goes through put, so nested values get the same wrapping as values put by hand.
                obj.put(e.getKey(), wrap(e.getValue()));
            }
            return obj;
        }
        if (element.isJsonArray()) {
            JSONArray array = new JSONArray();
            for (JsonElement e : element.getAsJsonArray()) {
                array.put(wrap(e));
            }
            return array;
        }
        JsonPrimitive p = element.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            // Whole numbers in int range become Integer, other whole numbers in long range become
            // Long, and the rest become Double. E.g. 5 and 2.0 give Integer 5 and 2, 3000000000
            // gives Long, 1.5 gives Double.
            BigDecimal d = p.getAsBigDecimal();
            try {
                long l = d.longValueExact();
                if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) {
                    return (int) l;
                }
                return l;
            } catch (ArithmeticException e) {
                return d.doubleValue();
            }
        }
        // Anything else is a string primitive and stays a String.
        return p.getAsString();
    }

    static String write(Object value) {
        StringWriter out = new StringWriter();
        try {
            JsonWriter writer = new JsonWriter(out);
            // Lenient so that NaN and infinite doubles are written instead of making the writer
            // throw.
            writer.setLenient(true);
            writeValue(writer, value);
            writer.flush();
        } catch (IOException e) {
            // Writing to a StringWriter; any IOException is rethrown unchecked.
            throw new JSONException("write json fail", e);
        }
        return out.toString();
    }

    private static void writeValue(JsonWriter writer, Object value) throws IOException {
        // Java null and NULL are both written as JSON null.
        if (value == null || value == JSONObject.NULL) {
            writer.nullValue();
        } else if (value instanceof JSONObject) {
            writer.beginObject();
            for (Map.Entry<String, Object> e : ((JSONObject) value).map().entrySet()) {
                writer.name(e.getKey());
                writeValue(writer, e.getValue());
            }
            writer.endObject();
        } else if (value instanceof JSONArray) {
            writer.beginArray();
            for (Object item : (JSONArray) value) {
                writeValue(writer, item);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            // Plain Maps and Collections are converted first; map keys become their String.valueOf
            // text.
            writeValue(writer, new JSONObject((Map<?, ?>) value));
        } else if (value instanceof Collection) {
            writeValue(writer, new JSONArray((Collection<?>) value));
        } else if (value.getClass().isArray() && !(value instanceof byte[])) {
            writeValue(writer, JSONArray.fromArray(value));
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else {
            // Any other object is written as a quoted string of its String.valueOf text.
            writer.value(String.valueOf(value));
        }
    }

    static Integer toInteger(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // Strings are parsed as double, then truncated: "3.9" gives 3, and "1e10" gives
                // Integer.MAX_VALUE.
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    static Long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                // Long.parseLong first keeps full precision for large whole numbers. The double
                // fallback truncates, so "12.7" gives 12.
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                try {
                    return (long) Double.parseDouble((String) value);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return null;
    }

    static Double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    static Boolean toBoolean(Object value) {
        // Only a Boolean, or the strings "true" and "false" in any case, count; 1 and "yes" give
        // null.
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            if ("true".equalsIgnoreCase((String) value)) {
                return true;
            }
            if ("false".equalsIgnoreCase((String) value)) {
                return false;
            }
        }
        return null;
    }

    static String toString(Object value) {
        // Missing and NULL both give null, so opt callers fall back to their default.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        return value instanceof String ? (String) value : String.valueOf(value);
    }
}
