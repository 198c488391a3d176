package cn.aldevia.vatti.business.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cloud.CloudServer;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.business.lives.api.model.LiveSkillsDTO;
import cn.aldevia.vatti.business.lives.api.model.enums.LiveBannerType;
import cn.aldevia.vatti.business.lives.api.model.enums.LiveContentType;
import cn.aldevia.vatti.business.lives.ui.LiveDetailActivity;
import cn.aldevia.vatti.business.lives.ui.LiveUITools;
import cn.aldevia.vatti.third.ThirdShareType;
import cn.aldevia.vatti.third.WechatHelper;
import cn.aldevia.vatti.wxapi.WXEntryActivity;

/** Sharing from the share dialog to WeChat and to Weibo, and WeChat's answer coming back through WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * One server serves all tests of the class.
     */
    private static CloudServer cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudTestSupport.startCloud();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Before
    public void utilities() {
        // As the utility library's own start-up provider does in the app, on the main thread.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Lets the app finish what a test's job started (a store write from the main thread) before Robolectric
     * resets the main looper: a write dropped with the looper left the process's one DataStore waiting, and the
     * next class's application hung writing its token.
     */
    @After
    public void appFinishes() {
        CloudTestSupport.settle();
    }

    /** The article page's share dialog hands the article to WeChat through its SDK. */
    @Test
    public void shareDialogSendsTheArticleToWeChat() throws Exception {
        // Without an installed WeChat, the share has no app to hand the article to.
        installWeChat();
        // A bare activity hosts the dialog.
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        new ShareDialog(article, "蒸鱼的火候", "http://127.0.0.1/article/7", null).show();
        // Lets the dialog show and fill its list before an entry is picked.
        CloudTestSupport.settle();
        pick(ThirdShareType.WeiXin);
        // The hand-off may come after background work, so this waits until an activity was
        // started.
        CloudTestSupport.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request is rebuilt from the intent's extras to read what the SDK sent.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals("蒸鱼的火候", req.message.title);
        assertEquals("http://127.0.0.1/article/7", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // WXSceneSession is a chat, not Moments.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
    }

    /** The share dialog's entry for the type, tapped. */
    private static void pick(ThirdShareType type) {
        // The latest dialog is the share dialog just opened.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        // A RecyclerView creates no view holders until it is laid out. Without this measure and
        // layout at 1080 x 1000 px, the holder lookup below finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        // The list's positions follow ThirdShareType's order, so the ordinal is the position.
        // Reordering either one changes which entry is tapped.
        list.findViewHolderForAdapterPosition(type.ordinal()).itemView.performClick();
    }

    /**
     * An article shared to Weibo from its page: without the Weibo app a toast says so; with it, the article is
     * handed to the Weibo app.
     */
    @Test
    public void articleSharedToWeiboReachesTheWeiboApp() {
        // Logs in with this number on the local cloud server before the article page opens.
        CloudTestSupport.logIn(cloud, "13900009101");
        Application app = RuntimeEnvironment.getApplication();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // jump only starts the detail page from the list activity. That intent is then built into
        // an activity by hand.
        LiveUITools.INSTANCE.jump(list, new LiveSkillsDTO("s5", "吸油烟机的三档风量怎么选", LiveBannerType.Article,
                LiveContentType.URL, null, Const.SERVER + "/life/article/s5", 0, 0, 0, 0, 0, null));
        Activity article = Robolectric.buildActivity(LiveDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Lets the article page load before its share button is tapped.
        CloudTestSupport.settle();
        article.findViewById(R.id.iv_right).performClick();
        pick(ThirdShareType.Weibo);
        // The toast has its own layout, and its text sits in tv_content.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        // No package com.sina.weibo is installed yet, so the first tap only shows the toast.
        assertEquals(app.getString(R.string.uninstalled_wei_bo), toast.getText().toString());

        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        // A package with just this name is installed, and that is enough for the second tap to
        // hand over.
        shadowOf(app.getPackageManager()).installPackage(weibo);
        article.findViewById(R.id.iv_right).performClick();
        pick(ThirdShareType.Weibo);
        // The article activity started this intent, so it is read from that activity's shadow, not
        // the application's.
        Intent sent = shadowOf(article).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("com.sina.weibo", sent.getPackage());
        assertEquals("吸油烟机的三档风量怎么选", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** WeChat as the phone has it: its package, signed with the certificate its SDK checks. */
    private static void installWeChat() throws Exception {
        // The certificate is read from the SDK's private field, so the installed package carries
        // exactly what the SDK compares. Renaming that field in the SDK breaks this lookup.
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
        // A one-element array, since the lambda can only write through an effectively final local.
        String[] answer = new String[1];
        WechatHelper.INSTANCE.login((ok, code) -> {
            answer[0] = ok + ":" + code;
            // A Kotlin function returning Unit must return Unit.INSTANCE when written in Java.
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
        // send starts the entry page as WeChat would. The intent is then taken from the
        // application's started activities.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(fromWeChat);
        // WeChat marks the intents it sends to an app's entry page.
        fromWeChat.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // setup runs the entry page's lifecycle so it reads the intent. The answer comes later,
        // hence the wait below.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup();
        CloudTestSupport.settle(() -> answer[0] != null);
        assertEquals("true:wx-code-81", answer[0]);
    }
}
