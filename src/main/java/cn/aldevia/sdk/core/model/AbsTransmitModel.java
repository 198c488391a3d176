/*
 * Base for transmittable models that builds equality, hashing, JSON output, JSON updates and
 * cloning out of a few abstract hooks supplied by each subclass. clone asks generateInstance(null)
 * for a blank instance and copies this into it with setNull true. updateFromJson builds an
 * instance from the parsed JSON and copies it into this with setNull false. toString, toJson and
 * toJsonObj all come from putJson.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.json.JSONException;
import cn.aldevia.sdk.common.json.JSONObject;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
public abstract class AbsTransmitModel<T extends XLinkTransmittable> implements XLinkTransmittable<T> {

    public abstract void copy(T dest, T src, boolean setNull);

    public abstract boolean isFieldEquals(T model);

    public abstract void putJson(JsonBuilder jsonBuilder);

    public abstract T generateInstance(@Nullable JSONObject json);

    public abstract int generateHashCode(int originHashCode);

    @Override
    public boolean equals(Object o) {
        if (getClass().isInstance(o)) {
            return isFieldEquals((T) o);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The seed given to generateHashCode is the identity hash from Object.hashCode.
        return generateHashCode(super.hashCode());
    }

    @Override
    public String toJson() {
        return toJsonObj().toString();
    }

    @Override
    public JSONObject toJsonObj() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        putJson(jsonBuilder);
        return jsonBuilder.toJsonObj();
    }

    @Override
    public String toString() {
        return toJson();
    }

    @Override
    public boolean updateFromJson(String json) {
        boolean result;
        try {
            // Any JSON parse error, an IllegalArgumentException from the hooks, or a failed cast
            // becomes a false result instead of an exception.
            copy((T) this, generateInstance(new JSONObject(json)), false);
            result = true;
        } catch (IllegalArgumentException | JSONException | ClassCastException ignored) {
            result = false;
        }
        return result;
    }

    /**
     * Same as updateFromJson, but a failure is thrown with this class's simple name in the
     * message.
     */
    public void updateModel(String json) throws IllegalArgumentException {
        boolean result = updateFromJson(json);
        if(!result) {
            throw new IllegalArgumentException("error occurs when parsing json to be a " + this.getClass().getSimpleName());
        }
    }

    @Override
    public T clone() {
        T obj = generateInstance(null);
        copy(obj, (T) this, true);
        return obj;
    }

    @Override
    public boolean update(T model, boolean setNull) {
        boolean result;
        // A model that is not an instance of this class is rejected without copying anything.
        if (getClass().isInstance(model)) {
            copy((T) this, model, setNull);
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
