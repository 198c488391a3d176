/*
 * Holds the cloud login session in memory, loaded once from UserSp when the singleton is built and
 * written back to UserSp on every save, so memory and preferences stay in step. The token and the
 * user info are saved separately, and the user counts as logged in only when both are present.
 * Several methods are aliases that just call another one.
 */
package cn.aldevia.vatti.utils;

import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.restful.api.app.UserAuthApi;

import com.blankj.utilcode.util.GsonUtils;

/**
 * The session of the cloud login: the authorization (user id and tokens) and the user info,
 * kept in memory and in {@link UserSp}.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserAuthApi.UserAuthResponse authInfo;
    private UserApi.UserInfoResponse userInfo;

    /**
     * Reads the stored session only here, at class load; values written to UserSp without going
     * through this class are not picked up.
     */
    private UserManager() {
        authInfo = UserSp.getInstance().getTokenEntity();
        userInfo = UserSp.getInstance().getUserEntity();
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Builds a fresh auth record from the four values and stores it the same way as a server
     * reply.
     */
    public void saveToken(int userId, String accessToken, String refreshToken, String authorize) {
        UserAuthApi.UserAuthResponse auth = new UserAuthApi.UserAuthResponse();
        auth.userId = userId;
        auth.accessToken = accessToken;
        auth.refreshToken = refreshToken;
        auth.authorize = authorize;
        saveAuthResponse(auth);
    }

    public void saveAuthResponse(UserAuthApi.UserAuthResponse auth) {
        authInfo = auth;
        UserSp.getInstance().saveTokenEntity(auth);
    }

    public void saveUserAuth(UserAuthApi.UserAuthResponse auth) {
        saveAuthResponse(auth);
    }

    /** Keeps the authorization given as the JSON of the register reply. */
    public void setAuthInfo(String authJson) {
        // The parsed reply replaces both the in-memory and the stored token.
        saveAuthResponse(GsonUtils.fromJson(authJson, UserAuthApi.UserAuthResponse.class));
    }

    public UserAuthApi.UserAuthResponse getAuthResponse() {
        return authInfo;
    }

    public UserAuthApi.UserAuthResponse getAuthInfo() {
        return authInfo;
    }

    public UserAuthApi.UserAuthResponse getLoginInfo() {
        return authInfo;
    }

    public String getAccessToken() {
        return authInfo == null ? null : authInfo.accessToken;
    }

    public void saveUserInfo(UserApi.UserInfoResponse user) {
        userInfo = user;
        UserSp.getInstance().saveUserEntity(user);
    }

    /** Keeps the user info given as JSON. */
    public void saveUserInfo(String userJson) {
        saveUserInfo(GsonUtils.fromJson(userJson, UserApi.UserInfoResponse.class));
    }

    public void setUserInfo(UserApi.UserInfoResponse user) {
        saveUserInfo(user);
    }

    public UserApi.UserInfoResponse getUserInfo() {
        return userInfo;
    }

    /**
     * Does nothing before any user info is held; otherwise it edits the held object in place and
     * stores it again.
     */
    public void updatePhone(String phone) {
        if (userInfo != null) {
            userInfo.phone = phone;
            saveUserInfo(userInfo);
        }
    }

    /**
     * A token without user info, e.g. after saveToken but before saveUserInfo, still counts as
     * logged out.
     */
    public boolean isLoggedIn() {
        return authInfo != null && userInfo != null;
    }

    /**
     * Empties memory first, then the whole preference file, which drops both the token and the
     * user info keys.
     */
    public void clear() {
        authInfo = null;
        userInfo = null;
        UserSp.getInstance().clear();
    }

    public void logout() {
        clear();
    }
}
