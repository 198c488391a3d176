/*
 * Holds a token response: a user id, access and refresh tokens, an authorize string and expire_in.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.http.BaseEntity;

public class TokenEntity extends BaseEntity {

    public int user_id;
    public String authorize;
    public String access_token;
    public String refresh_token;
    public int expire_in;
}
