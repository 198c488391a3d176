/*
 * Holds the signed-in user's tokens, authorization string, expiry value and user id as a
 * transmittable model that can be read from and written to JSON. Identity rests on the uid alone:
 * the hash code and field equality ignore the tokens. generateInstance builds a new user from a
 * JSON object, copy transfers all five fields, and putJson writes them back under the same keys.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.model.AbsTransmitModel;

public class XLinkUser extends AbsTransmitModel<XLinkUser> {

    private static final String JSON_FIELD_ACCESS_TOKEN = "access_token";
    private static final String JSON_FIELD_REFRESH_TOKEN = "refresh_token";
    private static final String JSON_FIELD_AUTHORIZE = "authorize";
    private static final String JSON_FIELD_EXPIRE_IN = "expire_in";
    private static final String JSON_FIELD_USER_ID = "user_id";

    /**
     * The only value used for hashing and equality; getAppId returns this same field.
     */
    private int mUid;
    // 实际是access token
    private String mAccessToken;
    private String mRefreshToken;
    private String mAuthString;
    private int mExpiredTime;

    public XLinkUser(){ }

    @Override
    public int generateHashCode(int init) {
        // The init seed is ignored, so users with the same uid share a hash code.
        return mUid;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public int getAppId() {
        return mUid;
    }

    public String getAuthString() {
        return mAuthString;
    }

    public int getExpiredTime() {
        return mExpiredTime;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public int getUid() {
        return mUid;
    }


    @Override
    public void putJson(JsonBuilder builder) {
        // Every value, including the two int fields, goes through StringUtil.wrapEmptyString
        // before it is put.
        builder
                .put(JSON_FIELD_ACCESS_TOKEN,           StringUtil.wrapEmptyString(mAccessToken))
                .put(JSON_FIELD_REFRESH_TOKEN,          StringUtil.wrapEmptyString(mRefreshToken))
                .put(JSON_FIELD_AUTHORIZE,              StringUtil.wrapEmptyString(mAuthString))
                .put(JSON_FIELD_EXPIRE_IN,              StringUtil.wrapEmptyString(mExpiredTime))
                .put(JSON_FIELD_USER_ID,                StringUtil.wrapEmptyString(mUid));
    }

    public void setAccessToken(String mAccessToken) {
        // The access token and auth string are passed through wrapEmptyString on the way in, while
        // setRefreshToken stores its value as given.
        this.mAccessToken = StringUtil.wrapEmptyString(mAccessToken);
    }

    public void setAuthString(String mAuthString) {
        this.mAuthString = StringUtil.wrapEmptyString(mAuthString);
    }

    public void setExpiredTime(int mExpiredTime) {
        this.mExpiredTime = mExpiredTime;
    }

    public void setRefreshToken(String mRefreshToken) {
        this.mRefreshToken = mRefreshToken;
    }

    public void setUid(int mUid) {
        this.mUid = mUid;
    }


    @Deprecated
    public XLinkUser(String json) throws IllegalArgumentException {
        // Parses the JSON text through the inherited updateModel; the constructor is declared to
        // throw IllegalArgumentException.
        updateModel(json);
    }

    /**
     * Copies both tokens, the auth string, the expiry time and the uid; cloneAll does not change what is copied.
     */
    @Override
    public void copy(XLinkUser target, XLinkUser source, boolean cloneAll) {
        target.mAccessToken = source.mAccessToken;
        target.mRefreshToken = source.mRefreshToken;
        target.mAuthString = source.mAuthString;
        target.mExpiredTime = source.mExpiredTime;
        target.mUid = source.mUid;
    }

    @Override
    public XLinkUser generateInstance(JSONObject jobject) {
        XLinkUser target = new XLinkUser();
        // A null object yields a user with every field left at its default.
        if (jobject != null) {
            // user_id is read with getInt, while the other keys use opt accessors.
            target.mUid = jobject.getInt(JSON_FIELD_USER_ID);
            target.mAccessToken = jobject.optString(JSON_FIELD_ACCESS_TOKEN);
            target.mRefreshToken = jobject.optString(JSON_FIELD_REFRESH_TOKEN);
            target.mAuthString = jobject.optString(JSON_FIELD_AUTHORIZE);
            target.mExpiredTime = jobject.optInt(JSON_FIELD_EXPIRE_IN);
        }
        return target;
    }

    @Override
    public boolean isFieldEquals(XLinkUser another) {
        // Only the uid is compared, so two users with different tokens but the same uid, such as
        // 7, count as equal.
        return another.mUid == mUid;
    }
}
