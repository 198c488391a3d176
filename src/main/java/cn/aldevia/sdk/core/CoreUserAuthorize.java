package cn.aldevia.sdk.core;

/**
 * The user the core SDK connects to the cloud as: the user id and the authorize string the cloud
 * broker accepts as its access token.
 */
public class CoreUserAuthorize {
    private String authString;
    /**
     * Stays 0 until setUserId; getAppId returns the same value.
     */
    private int userId;

    public CoreUserAuthorize setAuthString(String authString) {
        this.authString = authString;
        return this;
    }

    public CoreUserAuthorize setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The authorize string.
     */
    public String getAccessToken() {
        return authString;
    }

    /**
     * The id of the user's own app topics, which is the user id.
     */
    public int getAppId() {
        return userId;
    }
}
