package cn.aldevia.vatti.business.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.third.ThirdShareType;
import cn.aldevia.vatti.third.WechatHelper;
import cn.aldevia.vatti.wxapi.WXEntryActivity;

/** Sharing from the share dialog, and WeChat's answer coming back through WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Before
    public void utilities() {
        // As the utility library's own start-up provider does in the app, on the main thread.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The article page's share dialog hands the article to WeChat through its SDK. */
    @Test
    public void shareDialogSendsTheArticleToWeChat() throws Exception {
        installWeChat();
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        new ShareDialog(article, "蒸鱼的火候", "http://127.0.0.1/article/7", null).show();
        CloudTestSupport.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        list.findViewHolderForAdapterPosition(ThirdShareType.WeiXin.ordinal()).itemView.performClick();
        CloudTestSupport.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals("蒸鱼的火候", req.message.title);
        assertEquals("http://127.0.0.1/article/7", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
    }

    /** WeChat as the phone has it: its package, signed with the certificate its SDK checks. */
    private static void installWeChat() throws Exception {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat answers a login with a code: WXEntryActivity hands it to the login that asked. */
    @Test
    public void weChatLoginAnswerReachesTheLogin() {
        String[] answer = new String[1];
        WechatHelper.INSTANCE.login((ok, code) -> {
            answer[0] = ok + ":" + code;
            return kotlin.Unit.INSTANCE;
        });
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-81";
        resp.state = "wechat_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(fromWeChat);
        // WeChat marks the intents it sends to an app's entry page.
        fromWeChat.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup();
        CloudTestSupport.settle(() -> answer[0] != null);
        assertEquals("true:wx-code-81", answer[0]);
    }
}
