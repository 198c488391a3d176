/*
 * Holds a single token string in a private field. Only the no-argument constructor is public, so
 * instances built from outside start with a null token.
 */
package cn.com.broadlink.account.params;

public final class TokenParams {
    private String token;

    private TokenParams(String token) {
        this.token = token;
    }

    private String getToken() {
        return this.token;
    }

    private void setToken(String token) {
        this.token = token;
    }

    public TokenParams() {
    }
}
