/*
 * Holds ordered string-keyed extras and converts them to and from JSON text through JSONObject.
 * toString copies each entry into a new JSONObject, and fromString copies each key of the parsed
 * object back into a new bundle.
 */
package cn.aldevia.sdk.common.handler;

import cn.aldevia.sdk.common.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key-value extras of a message; toString and fromString carry them as JSON text.
 */
public class XBundle {
    /**
     * Insertion order is kept; putting a key again replaces its value in place.
     */
    private final Map<String, Object> mValues = new LinkedHashMap<>();

    public XBundle put(String key, Object value) {
        mValues.put(key, value);
        return this;
    }

    public Object get(String key) {
        return mValues.get(key);
    }

    /**
     * Null or text that is no JSON object gives null.
     */
    public static XBundle fromString(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            XBundle bundle = new XBundle();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.put(key, json.opt(key));
            }
            return bundle;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : mValues.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json.toString();
    }
}
