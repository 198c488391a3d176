package cn.aldevia.vatti.utils;

import android.text.TextUtils;

import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.restful.api.app.UserAuthApi;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * The signed-in user of the cloud login, kept in the "BaseUserSp" preferences: the user info
 * under "BaseUserSp" (its presence means someone is signed in) and the token under "token".
 */
public class UserSp {

    private static final String SP_NAME = "BaseUserSp";
    /**
     * The user key has the same name as the file.
     */
    private static final String KEY_USER = "BaseUserSp";
    private static final String KEY_TOKEN = "token";

    private static final UserSp INSTANCE = new UserSp();

    public static UserSp getInstance() {
        return INSTANCE;
    }

    private SPUtils sp() {
        return SPUtils.getInstance(SP_NAME);
    }

    public UserApi.UserInfoResponse getUserEntity() {
        String json = sp().getString(KEY_USER);
        // Saving null writes an empty string, which reads back as null.
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserApi.UserInfoResponse.class);
    }

    public void saveUserEntity(UserApi.UserInfoResponse user) {
        // Null is stored as an empty string rather than removing the key.
        sp().put(KEY_USER, user == null ? "" : GsonUtils.toJson(user));
    }

    public UserAuthApi.UserAuthResponse getTokenEntity() {
        String json = sp().getString(KEY_TOKEN);
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserAuthApi.UserAuthResponse.class);
    }

    public void saveTokenEntity(UserAuthApi.UserAuthResponse token) {
        sp().put(KEY_TOKEN, token == null ? "" : GsonUtils.toJson(token));
    }

    /** The signed-in user's id, from the token or else the user info; 0 when nobody is signed in. */
    public int getUserId() {
        UserAuthApi.UserAuthResponse token = getTokenEntity();
        if (token != null) {
            // The token's user id wins over the one in the user info.
            return token.userId;
        }
        UserApi.UserInfoResponse user = getUserEntity();
        return user == null ? 0 : user.id;
    }

    public String getAccount() {
        UserApi.UserInfoResponse user = getUserEntity();
        return user == null ? null : user.account;
    }

    public void clear() {
        // Removes every key in the file, the token and the user info together.
        sp().clear();
    }
}
