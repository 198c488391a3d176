/*
 * Receives results that the WeChat SDK delivers by intent. onCreate and onNewIntent both hand the
 * intent to WechatHelper's shared IWXAPI with this activity as the handler, then finish, so no
 * screen stays open. Only login (SendAuth) responses are acted on. onResp reports success with the
 * auth code, or failure with WeChat's error text, to WechatHelper.handleResult. On success it also
 * posts an EventBase carrying the code on the default EventBus.
 */
package cn.aldevia.vatti.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.third.WechatHelper;

/**
 * WeChat's callback page: WeChat opens it with the answer to a login or share request; a login's
 * answer goes to the waiting WechatHelper.login callback (the code, or WeChat's error text).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatHelper.INSTANCE.getWxAPI().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent returns this result rather than the
        // one that first created the activity.
        setIntent(intent);
        WechatHelper.INSTANCE.getWxAPI().handleIntent(intent, this);
        finish();
    }

    /**
     * Requests that WeChat sends to the app are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            boolean ok = resp.errCode == BaseResp.ErrCode.ERR_OK;
            String code = ((SendAuth.Resp) resp).code;
            // On failure a null errStr is turned into "", so the callback always gets a non-null
            // string.
            WechatHelper.INSTANCE.handleResult(ok, ok ? code : (resp.errStr == null ? "" : resp.errStr));
            if (ok) {
                EventBus.getDefault().post(new EventBase(code, WXEntryActivity.class));
            }
        }
    }
}
