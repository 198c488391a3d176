package cn.aldevia.restful;

/**
 * Holder of the user's tokens for the REST API; refreshed tokens are set back on it, and
 * onReauthorization is called when the refresh token no longer works.
 */
public interface XLinkAuthProvider {
    String getAccessToken();

    void setAccessToken(String accessToken);

    String getRefreshToken();

    void setRefreshToken(String refreshToken);

    /**
     * Called once the refresh token is rejected, so the stored tokens can no longer be renewed.
     */
    void onReauthorization();
}
