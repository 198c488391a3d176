/*
 * Packs the outcome of one request into an event object that carries either a success payload of
 * type T or failure details, plus a tag naming the action it belongs to. The success constructor
 * stores the data and tag. The three failure constructors fill code and errorMsg from an SDK core
 * exception, a RESTful error object or any Throwable. The first two pass the numeric code through
 * error2Msg, which swaps in a fixed Chinese message when the code is known and otherwise leaves
 * the source's own text in place. The Throwable path never sets code, so it keeps the int default
 * of 0, and only a host-resolution failure gets its message rewritten.
 */
package cn.aldevia.vatti.event;

import android.text.TextUtils;
import android.util.Log;

import cn.aldevia.restful.XLinkRestfulError;
import cn.aldevia.sdk.core.XLinkCoreException;

/**
 * @PACKAGE_NAME: cn.aldevia.vatti.event
 * @Description: Event Base Class
 */
public abstract class BaseEventEntity<T> {

    /**
     * Define is success true mean the request was succeed;
     * false mean the request was faild
     */
    public boolean isSuccess = false;
    /**
     * Request error code
     */
    public int code;
    /**
     * Request error message
     */
    public String errorMsg;

    /**
     * Request data body
     */
    public T data;

    /**
     * Request action flag tag
     * it is be used to indicate this request is belong to which action that you want do.
     */
    public String tag;

    /**
     * Request was succeed event constructor
     *
     * @param data the data that we want transfer
     * @param tag  flag tag
     */
    public BaseEventEntity(T data, String tag) {
        // A success event leaves code at 0 and errorMsg at null, because neither is assigned here,
        // so callers should check isSuccess before reading them.
        isSuccess = true;
        // The payload and tag are stored exactly as passed, with no null check, so a success event
        // can carry null data or a null tag.
        this.data = data;
        this.tag = tag;
    }

    /**
     * Request was faild event constructor
     *
     * @param e   exception
     * @param tag flag tag
     */
    public BaseEventEntity(XLinkCoreException e, String tag) {
        // Marks the event as failed. e must not be null, because its getters are called directly
        // on the next lines and a null argument throws a NullPointerException before tag is set.
        isSuccess = false;
        this.code = e.getErrorCode();
        // The SDK's own description is kept as a fallback and stays in place whenever error2Msg
        // has no entry for the code.
        this.errorMsg = e.getErrorDescStr();
        this.tag = tag;

        // error2Msg returns an empty string for codes it does not know, and isEmpty treats that as
        // meaning no override. For example, code 4001007 yields its mapped text and replaces the
        // SDK description, while a code with no case, such as 0, yields "" and leaves the
        // description untouched.
        String msg = error2Msg(code);
        if (!TextUtils.isEmpty(msg)) {
            this.errorMsg = msg;
        }
    }

    /**
     * Same failure handling as the SDK-exception constructor, but the code and message are read
     * from the public code and msg fields of the RESTful error wrapper instead of from getters.
     */
    public BaseEventEntity(XLinkRestfulError.ErrorWrapper.Error e, String tag) {
        isSuccess = false;
        this.code = e.code;
        this.errorMsg = e.msg;
        this.tag = tag;

        // The same override rule applies: a mapped server code replaces msg, and an unmapped one
        // keeps whatever text the RESTful error carried, including null.
        String msg = error2Msg(code);
        if (!TextUtils.isEmpty(msg)) {
            this.errorMsg = msg;
        }
    }

    /**
     * The catch-all failure constructor for errors that carry no server code. code is never
     * assigned here, so it stays 0, and error2Msg is never consulted.
     */
    public BaseEventEntity(Throwable e, String tag) {
        // The message is logged before any rewriting. If getMessage() returns null, string
        // concatenation logs the literal text "null" rather than throwing.
        Log.e("BaseEventEntity", "Throwable:" + e.getMessage());
        isSuccess = false;
        this.errorMsg = e.getMessage();
        // The null check has to come first, because calling contains on a null message would
        // throw. When the message contains the host-resolution phrase, it is replaced with a fixed
        // localized network hint. Any other message is kept word for word, and a null message
        // leaves errorMsg null.
        if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
            this.errorMsg = "手机网络异常，请检查网络设置";
        }
        // The tag is set last and does not depend on the message handling above, so every failure
        // path still records which action failed.
        this.tag = tag;
    }

    /**
     * A pure lookup from a numeric server error code to a fixed Chinese message. It starts from an
     * empty string, so it never returns null, and it returns "" for any code without a case. The
     * constructors rely on that to decide whether to keep the original message.
     */
    private String error2Msg(int code) {
        String error = "";
        // Cases are roughly grouped by their leading digits (4001xxx, 4031xxx, 4041xxx, 5031xxx)
        // but are not in strict numeric order. A switch matches by value, so out-of-place labels
        // such as 4001119 or 4001076 further down are still found. Every case ends in break, so
        // only the stacked labels below share a result.
        switch (code) {
            // Worked path: code 4001001 enters this case, assigns its message and breaks straight
            // to the return, skipping every other case.
            case 4001001://		请求数据字段验证不通过
                error = "请求数据字段验证不通过";
                break;
            case 4001002://		请求数据必须字段不可为空
                error = "请求数据必须字段不可为空";
                break;
            case 4001003://		手机验证码不存在
                error = "手机验证码不存在";
                break;
            case 4001004://		手机验证码错误
                error = "手机验证码错误";
                break;
            case 4001005://		该手机号码已被注册
                error = "该手机号码已被注册";
                break;
            case 4001006://		该邮箱已被注册
                error = "该邮箱已被注册";
                break;
            case 4001007://		账号或密码错误
                error = "账号或密码错误";
                break;
            case 4001008://		帐号不合法
                error = "帐号不合法";
                break;
            case 4001009://		企业成员状态不合法
                error = "企业成员状态不合法";
                break;
            case 4001010://		刷新token不合法
                error = "刷新token不合法";
                break;
            case 4001011://		未知成员角色类型
                error = "未知成员角色类型";
                break;
            case 4001012://		只有管理员才能邀请
                error = "只有管理员才能邀请";
                break;
            case 4001013://		不可修改其他成员信息
                error = "不可修改其他成员信息";
                break;
            case 4001014://		不能删除本人
                error = "不能删除本人";
                break;
            case 4001015://		未知的产品连接类型
                error = "未知的产品连接类型";
                break;
            case 4001016://		已发布的产品不可删除
                error = "已发布的产品不可删除";
                break;
            case 4001017://		固件版本已存在
                error = "固件版本已存在";
                break;
            case 4001018://		数据端点未知数据类型
                error = "数据端点未知数据类型";
                break;
            case 4001019://		数据端点索引已存在
                error = "数据端点索引已存在";
                break;
            case 4001020://		已发布的数据端点不可删除
                error = "已发布的数据端点不可删除";
                break;
            case 4001021://		该产品下设备MAC地址已存在
                error = "该产品下设备MAC地址已存在";
                break;
            case 4001022://		不能删除已激活的设备
                error = "不能删除已激活的设备";
                break;
            case 4001023://		扩展属性Key为预留字段
                error = "扩展属性Key为预留字段";
                break;
            case 4001024://		设备扩展属性超过上限
                error = "设备扩展属性超过上限";
                break;
            case 4001025://		新增已存在的扩展属性
                error = "新增已存在的扩展属性";
                break;
            case 4001026://		更新不存在的扩展属性
                error = "更新不存在的扩展属性";
                break;
            case 4001027://		属性字段名不合法
                error = "属性字段名不合法";
                break;
            case 4001028://		邮件验证码不存在
                error = "邮件验证码不存在";
                break;
            case 4001029://		邮件验证码错误
                error = "邮件验证码错误";
                break;
            case 4001030://		用户状态不合法
                error = "用户状态不合法";
                break;
            case 4001031://		用户手机尚未认证
                error = "用户手机尚未认证";
                break;
            case 4001032://		用户邮箱尚未认证
                error = "用户邮箱尚未认证";
                break;
            case 4001033://		用户已经订阅设备
                error = "用户已经订阅设备";
                break;
            case 4001034://		用户没有订阅该设备
                error = "用户没有订阅该设备";
                break;
            case 4001035://		自动升级任务名称已存在
                error = "自动升级任务名称已存在";
                break;
            case 4001036://		升级任务状态未知
                error = "升级任务状态未知";
                break;
            case 4001037://		已有相同的起始版本升级任务
                error = "已有相同的起始版本升级任务";
                break;
            case 4001038://		设备激活失败
                error = "设备激活失败";
                break;
            case 4001039://		设备认证失败
                error = "设备认证失败";
                break;
            // From this case on, the labels have no trailing comment, so the assigned string is
            // the only description of what the code means.
            case 4001041:
                error = "订阅设备认证码错误";
                break;
            case 4001042:
                error = "授权名称已存在";
                break;
            case 4001043:
                error = "该告警规则名称已存在";
                break;
            case 4001045:
                error = "数据表名称已存在";
                break;
            case 4001046:
                error = "产品固件文件超过大小限制";
                break;
            case 4001047:
                error = "APN密钥文件超过大小限制";
                break;
            case 4001048:
                error = "APP的APN功能未启用";
                break;
            case 4001049:
                error = "产品未允许用户注册设备";
                break;
            case 4001050:
                error = "该类型的邮件模板已存在";
                break;
            case 4001052:
                error = "该手机今日发送短信的次数已达上限";
                break;
            case 4001053:
                error = "设备已经是最新版本";
                break;
            case 4001054:
                error = "设备不在线";
                break;
            case 4001055:
                error = "设备升级失败";
                break;
            case 4001056:
                error = "模板审核中";
                break;
            case 4001057:
                error = "应用类型错误";
                break;
            case 4001058:
                error = "数据表类型错误";
                break;
            case 4001059:
                error = "第三方用户验证失败";
                break;
            case 4001060:
                error = "图片大小超过上限";
                break;
            case 4001061:
                error = "用户由于多次输入错误密码已被锁定";
                break;
            case 4001062:
                error = "企业成员账号已经激活";
                break;
            case 4001063:
                error = "用户邮箱已经激活";
                break;
            case 4001064:
                error = "访问设备超时";
                break;
            case 4001065:
                error = "微信授权登录失败";
                break;
            case 4001066:
                error = "微博授权登录失败";
                break;
            case 4001067:
                error = "获取QQ用户信息失败";
                break;
            case 4001094:
                error = "手机号已被使用";
                break;
            case 4001095:
                error = "非法URL";
                break;
            case 4001096:
                error = "邮箱已被使用";
                break;
            case 4001097:
                error = "设备授权码验证错误";
                break;
            case 4001102:
                error = "密码过于简单";
                break;
            case 4001103:
                error = "生成二维码信息数量超过上限";
                break;
            case 4001107:
                error = "用户不是第三方用户";
                break;
            case 4001108:
                error = "用户已初始化登录密码";
                break;
            case 4001109:
                error = "用户已绑定第三方帐号";
                break;
            case 4001110:
                // This message is longer than the others and includes an account name. It is
                // returned verbatim, so any screen that shows errorMsg must have room for it.
                error = "解除绑定第三方帐号失败,请保证至少保留一个第三方帐号信息或者Xlink帐号信息";
                break;
            case 4001111:
                error = "设备地理位置信息不存在";
                break;
            case 4001114:
                error = "设备ID与调用凭证不对应";
                break;
            case 4001116:
                error = "用户区域设置错误";
                break;
            case 4001121:
                error = "设备未激活";
                break;
            case 4001123:
                error = "推送任务已经开启，不可重复开启";
                break;
            case 4001124:
                error = "用户未初始化密码";
                break;
            case 4001125:
                error = "用户自定义的第三方账户已被绑定";
                break;
            case 4001126:
                error = "QQ账户已被绑定";
                break;
            case 4001127:
                error = "微信账户已被绑定";
                break;
            case 4001128:
                error = "微博账户已被绑定";
                break;
            case 4001129:
                error = "未识别的二维码";
                break;
            case 4001130:
                error = "未知的Home邀请";
                break;
            case 4001131:
                error = "Home邀请状态错误";
                break;
            case 4001132:
                error = "Home超级管理员不可删除";
                break;
            case 4001133:
                error = "Home创建者不可退出";
                break;
            case 4001134:
                error = "该用户已在Home成员列表中";
                break;
            case 4001135:
                error = "用户归属在不同Home下";
                break;
            case 4001136:
                error = "Home成员已达到限制";
                break;
            case 4001139:
                error = "不允许多个管理员";
                break;
            case 4001140:
                error = "设备不归属在Home中";
                break;
            case 4001141:
                error = "设备因扫描策略原因订阅失败";
                break;
            case 4001198:
                error = "home的房间名称重复";
                break;
            case 4001199:
                error = "home的房间zone名称重复";
                break;
            case 4001200:
                error = "home的房间数超出限制";
                break;
            case 4001201:
                error = "home的zone数超出限制";
                break;
            case 4001202:
                error = "设备不能被解除订阅";
                break;
            case 4001203:
                error = "home的设备不属于房间";
                break;
            // Two labels stacked without a break between them: 4001119 and 4041032, though from
            // different groups, both fall through to the same message.
            case 4001119:
            case 4041032:
                error = "推送任务不存在";
                break;
            case 4001076:
                error = "用户不是该设备的管理员";
                break;
            case 4001079:
                error = "管理员账号密码错误";
                break;
            case 4001154:
                error = "获取验证码超过次数";
                break;
            case 4001181:
                error = "手机区号错误";
                break;
            case 4001191:
                error = "设备已经设置所归属Home";
                break;
            // The 4031xxx access-control codes start here. The token-related ones (4031001 to
            // 4031003, 4031021, 4031022) come before 4031008, which is fine for lookup but means a
            // new code should be checked against the whole switch for duplicates, since Java
            // rejects a repeated case label at compile time.
            case 4031001://		禁止访问
                error = "禁止访问";
                break;
            case 4031002://		禁止访问，需要Access-Token
                error = "禁止访问，需要Access-Token";
                break;
            case 4031003://		无效的Access-Token
                error = "无效的Access-Token";
                break;
            case 4031021://		Access-Token过期
                error = "Access-Token过期";
                break;
            case 4031022://		Access-Token被刷新
                error = "Access-Token被刷新";
                break;
            case 4031008:
                error = "分享已经被取消";
                break;
            case 4031009:
                error = "分享已经接受";
                break;
            case 4031010:
                error = "用户没有订阅设备，不能执行操作";
                break;
            case 4031011:
                error = "应用插件认证不通过";
                break;
            case 4031012:
                error = "分享已经失效";
                break;
            case 4031013:
                error = "设备不能被订阅";
                break;
            case 4031014:
                error = "需要home的管理员及以上的权限";
                break;
            case 4031015:
                error = "需要home的创建者权限";
                break;
            case 4031016:
                error = "Home访客过期";
                break;
            case 4031017:
                error = "需要home的超级管理员权限";
                break;
            case 4031018:
                error = "应用提供商身份签名无效";
                break;
            case 4031019:
                error = "Oauth的token没有权限调用接口";
                break;
            // The 4041xxx group covers resources the server reports as not found, such as data
            // endpoints, devices, homes and rooms. A 4041 code missing from this list keeps the
            // server's own message.
            case 4041007:
                error = "数据端点不存在";
                break;
            case 4041008://		设备不存在
                error = "设备不存在";
                break;
            case 4041009://		设备扩展属性不存在
                error = "设备扩展属性不存在";
                break;
            case 4041014:
                error = "第三方身份授权不存在";
                break;
            case 4041015:
                error = "告警规则不存在";
                break;
            case 4041016:
                error = "数据表不存在";
                break;
            case 4041017:
                error = "数据不存在";
                break;
            case 4041018:
                error = "分享资源不存在";
                break;
            case 4041035:
                error = "home的成员不存在";
                break;
            case 4041036:
                error = "home不存在";
                break;
            case 4041038:
                error = "推送消息在推送中或者已推送,不允许删除";
                break;
            case 4041041:
                error = "授权记录不存在";
                break;
            case 4041047:
                error = "用户不是邀请者";
                break;
            case 4041048:
                error = "产品扩展属性不存在";
                break;
            case 4041052:
                error = "home的房间不存在";
                break;
            case 4041053:
                error = "home的zone不存在";
                break;
            // The only 5031xxx code handled. Any other value, including 0 from the Throwable
            // constructor path, matches no case and leaves error as "".
            case 5031001://		服务端发生异常
                error = "服务端发生异常";
                break;
        }
        // The result is either a mapped message or an empty string, never null, which is why the
        // callers can test it with TextUtils.isEmpty alone.
        return error;
    }


}
