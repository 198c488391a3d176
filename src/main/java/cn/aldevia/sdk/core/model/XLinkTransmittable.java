package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.json.JSONObject;

/**
 * A model that is carried as JSON: it writes itself out, reads itself back and copies itself.
 */
public interface XLinkTransmittable<T> {
    /**
     * T is the implementing class itself, as in XLinkTriggerLinkageAction.
     */
    String toJson();

    JSONObject toJsonObj();

    /**
     * False when the JSON is malformed or of the wrong shape; the model is then left as it was.
     */
    boolean updateFromJson(String json);

    T clone();

    /**
     * Copies the fields of model into this one; with setNull, null fields are copied too.
     */
    boolean update(T model, boolean setNull);
}
