// Stand-in for the app cloud's login endpoints (the app's LoginApi): SMS codes, login by phone and
// code, one-click login, WeChat login and binding, phone change and identity check.
package cloud;

import com.alibaba.fastjson.JSONObject;

final class LoginEndpoints {

    private LoginEndpoints() {
    }

    static void register(CloudServer server) {
        // Whether a phone number is free for an account.
        server.route("POST", "/api/app/v1/user/verify/phone", false,
                call -> call.store.userByPhone(call.require("phone")) == null);

        server.route("POST", "/api/app/v1/user/verification/code", false, call -> {
            String phone = call.require("phone");
            String code = call.store.sendSms(phone);
            System.out.println("Cloud stand-in: SMS to " + phone + ": " + code);
            return null;
        });

        // Logs in with the code sent to the phone; a new phone gets a new account.
        server.route("POST", "/api/app/v1/user/login/code", false, call -> {
            String phone = call.require("phone");
            checkCode(call, phone);
            JSONObject user = call.store.userByPhone(phone);
            if (user == null) {
                user = call.store.newUser(phone, call.string("smsCode"));
            }
            return login(call, user);
        });

        // One-click login: the token from the carrier gateway stands for the phone.
        server.route("POST", "/api/app/v1/user/login/mob", false, call -> {
            String phone = call.store.mobTokens.remove(call.require("mobAccessToken"));
            if (phone == null) {
                throw new CloudServer.Failure(CloudServer.CODE_INVALID, "一键登录失败，请使用验证码登录");
            }
            JSONObject user = call.store.userByPhone(phone);
            if (user == null) {
                user = call.store.newUser(phone, null);
            }
            return login(call, user);
        });

        // WeChat login; with a phone and its code it binds the WeChat account to that phone.
        server.route("POST", "/api/app/v1/user/login/wechat", false, call -> {
            String openId = call.require("openId");
            String phone = call.string("phone");
            if (phone == null) {
                JSONObject user = call.store.userByOpenId(openId);
                if (user == null) {
                    throw new CloudServer.Failure(CloudServer.BIND_PHONE, "绑定手机");
                }
                return login(call, user);
            }
            checkCode(call, phone);
            JSONObject user = call.store.userByPhone(phone);
            if (user == null) {
                user = call.store.newUser(phone, call.string("smsCode"));
            }
            String bound = user.getString("openId");
            if (bound != null && !bound.equals(openId) && !forced(call)) {
                throw new CloudServer.Failure(CloudServer.WECHAT_HAS_BIND, "绑定其他微信号");
            }
            bindWechat(call, user, openId);
            return login(call, user);
        });

        server.route("POST", "/api/app/v1/user/bind/wechat", true, call -> {
            String openId = call.require("openId");
            JSONObject other = call.store.userByOpenId(openId);
            if (other != null && other != call.user && !forced(call)) {
                throw new CloudServer.Failure(CloudServer.PHONE_HAS_BIND, "手机号已被绑定");
            }
            bindWechat(call, call.user, openId);
            return wechatResult(call.token, call.user);
        });

        server.route("POST", "/api/app/v1/user/unbind/wechat", true, call -> {
            call.user.remove("openId");
            call.user.remove("wchatNickname");
            call.user.remove("wchatSex");
            call.user.remove("wchatHeadimgurl");
            return wechatResult(call.token, call.user);
        });

        // Moves the account to another phone, checked with the code sent to that phone.
        server.route("POST", "/api/app/v1/user/modify/phone", true, call -> {
            String phone = call.require("phone");
            checkCode(call, phone);
            JSONObject holder = call.store.userByPhone(phone);
            if (holder != null && holder != call.user) {
                throw new CloudServer.Failure(CloudServer.PHONE_HAS_BIND, "手机号已被绑定");
            }
            call.user.put("phone", phone);
            if (call.string("smsCode") != null) {
                call.user.put("smsCode", call.string("smsCode"));
            }
            call.user.put("modifyTime", System.currentTimeMillis());
            JSONObject result = new JSONObject();
            result.put("accessToken", call.token);
            result.put("phone", phone);
            return result;
        });

        // Confirms the user with the code sent to the account's phone.
        server.route("POST", "/api/app/v1/user/identity/check", true, call -> {
            checkCode(call, call.user.getString("phone"));
            return null;
        });
    }

    /** Refuses the call unless its verificationCode is the code last sent to the phone. */
    static void checkCode(CloudServer.Call call, String phone) {
        String refused = call.store.useSmsCode(phone, call.string("verificationCode"));
        if (refused != null) {
            throw new CloudServer.Failure(CloudServer.CODE_INVALID, refused);
        }
    }

    private static boolean forced(CloudServer.Call call) {
        return call.body.getIntValue("fb") == 1;
    }

    /** Binds a WeChat account to a user, taking it from any other user. */
    private static void bindWechat(CloudServer.Call call, JSONObject user, String openId) {
        JSONObject other = call.store.userByOpenId(openId);
        if (other != null && other != user) {
            other.remove("openId");
        }
        user.put("openId", openId);
        user.put("modifyTime", System.currentTimeMillis());
    }

    /** Opens a session for the user and answers with its token (LoginWechatResponseDTO). */
    private static JSONObject login(CloudServer.Call call, JSONObject user) {
        user.put("lastOnlineTime", System.currentTimeMillis());
        return wechatResult(call.store.newSession(user.getString("id")), user);
    }

    private static JSONObject wechatResult(String token, JSONObject user) {
        JSONObject result = new JSONObject();
        result.put("accessToken", token);
        result.put("phone", user.getString("phone"));
        result.put("wchatNickname", user.getString("wchatNickname"));
        result.put("wchatSex", user.getInteger("wchatSex"));
        result.put("wchatHeadimgurl", user.getString("wchatHeadimgurl"));
        return result;
    }
}
