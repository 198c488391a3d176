package cn.aldevia.sdk.common.json;

import com.google.gson.JsonElement;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An ordered list of JSON values; iterable over its values.
 */
public class JSONArray implements Iterable<Object> {
    private final List<Object> mList = new ArrayList<>();

    public JSONArray() {
    }

    /**
     * Parses JSON text; throws JSONException when it is not a JSON array.
     */
    public JSONArray(String json) {
        JsonElement element = JSON.parse(json);
        if (!element.isJsonArray()) {
            throw new JSONException("not a json array: " + json);
        }
        // The parsed values are wrapped into a temporary array, then copied into this one.
        mList.addAll(((JSONArray) JSON.wrap(element)).mList);
    }

    /**
     * Each item goes through put, so null becomes NULL and nested maps and collections are
     * converted.
     */
    public JSONArray(Collection<?> collection) {
        if (collection != null) {
            for (Object item : collection) {
                put(item);
            }
        }
    }

    /**
     * Uses reflection so primitive arrays work too; their elements are boxed.
     */
    static JSONArray fromArray(Object array) {
        JSONArray result = new JSONArray();
        int n = Array.getLength(array);
        for (int i = 0; i < n; i++) {
            result.put(Array.get(array, i));
        }
        return result;
    }

    public JSONArray put(Object value) {
        if (value == null) {
            // Null is stored as NULL, so the slot is kept and counted by length.
            mList.add(JSONObject.NULL);
        } else if (value instanceof Map) {
            mList.add(new JSONObject((Map<?, ?>) value));
        } else if (value instanceof Collection) {
            mList.add(new JSONArray((Collection<?>) value));
        } else {
            mList.add(value);
        }
        return this;
    }

    public int length() {
        return mList.size();
    }

    public Object opt(int index) {
        // An index out of range gives null instead of throwing.
        return index < 0 || index >= mList.size() ? null : mList.get(index);
    }

    public Object get(int index) {
        Object value = opt(index);
        // Throws only for an index out of range, since put never stores null; a NULL element is
        // returned as it is.
        if (value == null) {
            throw new JSONException("JSONArray[" + index + "] not found");
        }
        return value;
    }

    public String optString(int index) {
        return optString(index, "");
    }

    public String optString(int index, String defaultValue) {
        String s = JSON.toString(opt(index));
        return s == null ? defaultValue : s;
    }

    public String getString(int index) {
        // A NULL element gives null here, not an exception.
        return JSON.toString(get(index));
    }

    public int optInt(int index) {
        return optInt(index, 0);
    }

    public int optInt(int index, int defaultValue) {
        // The default is returned for an index out of range, NULL, or a string that is not a
        // number.
        Integer i = JSON.toInteger(opt(index));
        return i == null ? defaultValue : i;
    }

    public int getInt(int index) {
        Integer i = JSON.toInteger(get(index));
        if (i == null) {
            throw new JSONException("JSONArray[" + index + "] is not a number");
        }
        return i;
    }

    public long optLong(int index) {
        Long l = JSON.toLong(opt(index));
        return l == null ? 0L : l;
    }

    public JSONObject optJSONObject(int index) {
        Object value = opt(index);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public JSONObject getJSONObject(int index) {
        Object value = get(index);
        if (!(value instanceof JSONObject)) {
            throw new JSONException("JSONArray[" + index + "] is not a JSONObject");
        }
        return (JSONObject) value;
    }

    public JSONArray optJSONArray(int index) {
        Object value = opt(index);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    @Override
    public Iterator<Object> iterator() {
        // Iterates the backing list, so remove through the iterator changes this array.
        return mList.iterator();
    }

    @Override
    public String toString() {
        return JSON.write(this);
    }
}
