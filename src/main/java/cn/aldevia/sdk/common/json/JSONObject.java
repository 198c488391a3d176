package cn.aldevia.sdk.common.json;

import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: name/value pairs in insertion order. Values are JSONObject, JSONArray, String,
 * Boolean, numbers or NULL. get* methods throw JSONException when a value is missing or of the
 * wrong type; opt* methods return a fallback.
 */
public class JSONObject {
    /**
     * The JSON null value.
     */
    public static final Object NULL = new Object() {
        @Override
        public boolean equals(Object o) {
            // NULL.equals(x) is true when x is null or NULL itself; all instances share hash code
            // 0.
            return o == this || o == null;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            // Prints as null when concatenated or passed to String.valueOf.
            return "null";
        }
    };

    /**
     * Insertion order is the order toString writes; putting an existing key again keeps its first
     * position.
     */
    private final Map<String, Object> mMap = new LinkedHashMap<>();

    public JSONObject() {
    }

    /**
     * Parses JSON text; throws JSONException when it is not a JSON object.
     */
    public JSONObject(String json) {
        JsonElement element = JSON.parse(json);
        if (!element.isJsonObject()) {
            throw new JSONException("not a json object: " + json);
        }
        // The parsed object is wrapped into a temporary object, then its entries are copied into
        // this one.
        mMap.putAll(((JSONObject) JSON.wrap(element)).mMap);
    }

    public JSONObject(Map<?, ?> map) {
        if (map != null) {
            for (Map.Entry<?, ?> e : map.entrySet()) {
                // Keys become their String.valueOf text, so a null key becomes "null". Keys with
                // the same text collapse, and the later entry wins.
                put(String.valueOf(e.getKey()), e.getValue());
            }
        }
    }

    /**
     * The live map, not a copy; JSON.write reads it directly.
     */
    Map<String, Object> map() {
        return mMap;
    }

    /**
     * Puts a value; null removes the name. Maps and collections are stored as JSONObject and
     * JSONArray.
     */
    public JSONObject put(String key, Object value) {
        if (key == null) {
            throw new JSONException("null key");
        }
        if (value == null) {
            // Putting null removes the key; to store JSON null, put NULL.
            mMap.remove(key);
        } else if (value instanceof Map) {
            mMap.put(key, new JSONObject((Map<?, ?>) value));
        } else if (value instanceof Collection) {
            mMap.put(key, new JSONArray((Collection<?>) value));
        } else {
            mMap.put(key, value);
        }
        return this;
    }

    /**
     * A null key or value is ignored, where put would throw or remove.
     */
    public JSONObject putOpt(String key, Object value) {
        if (key != null && value != null) {
            put(key, value);
        }
        return this;
    }

    public Object remove(String key) {
        return mMap.remove(key);
    }

    public boolean has(String key) {
        return mMap.containsKey(key);
    }

    public boolean isNull(String key) {
        Object value = mMap.get(key);
        // True both for a missing key and for a NULL value.
        return value == null || value == NULL;
    }

    public int length() {
        return mMap.size();
    }

    public java.util.Set<String> keySet() {
        // A live view; removing a name from it removes the entry.
        return mMap.keySet();
    }

    public Iterator<String> keys() {
        return mMap.keySet().iterator();
    }

    public Object opt(String key) {
        // A null key gives null, as for a missing key.
        return key == null ? null : mMap.get(key);
    }

    public Object get(String key) {
        Object value = opt(key);
        // Throws only for a missing key; a NULL value is returned as it is.
        if (value == null) {
            throw new JSONException("JSONObject[" + key + "] not found");
        }
        return value;
    }

    public String optString(String key) {
        return optString(key, "");
    }

    public String optString(String key, String defaultValue) {
        String s = JSON.toString(opt(key));
        return s == null ? defaultValue : s;
    }

    public String getString(String key) {
        Object value = get(key);
        // Rejects NULL, but numbers and booleans come back as text, e.g. 5 gives "5".
        if (value == NULL) {
            throw new JSONException("JSONObject[" + key + "] is null");
        }
        return JSON.toString(value);
    }

    public int optInt(String key) {
        return optInt(key, 0);
    }

    public int optInt(String key, int defaultValue) {
        // The default is returned for a missing key, NULL, or a string that is not a number; "3.9"
        // gives 3.
        Integer i = JSON.toInteger(opt(key));
        return i == null ? defaultValue : i;
    }

    public int getInt(String key) {
        Integer i = JSON.toInteger(get(key));
        if (i == null) {
            throw new JSONException("JSONObject[" + key + "] is not a number");
        }
        return i;
    }

    public long optLong(String key) {
        return optLong(key, 0L);
    }

    public long optLong(String key, long defaultValue) {
        Long l = JSON.toLong(opt(key));
        return l == null ? defaultValue : l;
    }

    public long getLong(String key) {
        Long l = JSON.toLong(get(key));
        if (l == null) {
            throw new JSONException("JSONObject[" + key + "] is not a number");
        }
        return l;
    }

    public double optDouble(String key) {
        // The default is NaN, so test the result with Double.isNaN, not ==.
        return optDouble(key, Double.NaN);
    }

    public double optDouble(String key, double defaultValue) {
        Double d = JSON.toDouble(opt(key));
        return d == null ? defaultValue : d;
    }

    public double getDouble(String key) {
        Double d = JSON.toDouble(get(key));
        if (d == null) {
            throw new JSONException("JSONObject[" + key + "] is not a number");
        }
        return d;
    }

    public boolean optBoolean(String key) {
        return optBoolean(key, false);
    }

    public boolean optBoolean(String key, boolean defaultValue) {
        Boolean b = JSON.toBoolean(opt(key));
        return b == null ? defaultValue : b;
    }

    public boolean getBoolean(String key) {
        // Accepts "true" and "false" strings in any case, but not numbers.
        Boolean b = JSON.toBoolean(get(key));
        if (b == null) {
            throw new JSONException("JSONObject[" + key + "] is not a boolean");
        }
        return b;
    }

    public JSONObject optJSONObject(String key) {
        Object value = opt(key);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public JSONObject getJSONObject(String key) {
        Object value = get(key);
        if (!(value instanceof JSONObject)) {
            throw new JSONException("JSONObject[" + key + "] is not a JSONObject");
        }
        return (JSONObject) value;
    }

    public JSONArray optJSONArray(String key) {
        Object value = opt(key);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public JSONArray getJSONArray(String key) {
        Object value = get(key);
        if (!(value instanceof JSONArray)) {
            throw new JSONException("JSONObject[" + key + "] is not a JSONArray");
        }
        return (JSONArray) value;
    }

    @Override
    public String toString() {
        return JSON.write(this);
    }
}
