/*
 * Shows an incoming device-share invitation and lets the user accept it, deny it or close the
 * screen without answering. The sharer's user id and the invite code come from the launching
 * intent. The sharer's public nickname is fetched asynchronously to fill in the message text.
 * Accept and deny go through the presenter with the invite code, and every button posts a
 * share-action event on EventBus before the screen closes.
 */
package cn.aldevia.vatti.ui.other;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.api.app.UserAuthApi;
import cn.aldevia.sdk.v5.module.share.XLinkHandleShareDeviceTask;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.SharePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareReceiveActivity extends BaseActivity<SharePersenter> {
    ImageView mIvIcon;
    TextView mTvMessage;

    private int mShareFromId;
    private String mShareInviteCode;

    public ShareReceiveActivity() {
        // Set in the constructor, so the flag is already false before any lifecycle callback of
        // BaseActivity runs.
        hasResetActivityBackground = false;
    }

    @Override
    public int getLayoutId() {
        // Portrait is forced only on versions below Android O; from O on, no orientation request
        // is made here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return R.layout.activity_share_receive;
    }

    @Override
    public void initView() {
        mIvIcon = (ImageView) findViewById(R.id.icon);
        mTvMessage = (TextView) findViewById(R.id.tvMessageWhoShare);
        findViewById(R.id.btnForget).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btnOk).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btnIgnore).setOnClickListener(this::onViewClicked);

        // If the extras are missing, the id falls back to 0 and the invite code is null.
        mShareFromId = getIntent().getIntExtra("Key_UserId", 0);
        mShareInviteCode = getIntent().getStringExtra("Key_InviteCode");

        //获取nickname
        XLinkRestful.getApplicationApi().getUserOpenInfo(mShareFromId).enqueue(new Callback<UserAuthApi.UserOpenInfoResponse>() {
            @Override
            public void onFailure(Call<UserAuthApi.UserOpenInfoResponse> call, Throwable t) {
                // On failure the error is only logged, and the message keeps whatever text the
                // layout gives it.
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<UserAuthApi.UserOpenInfoResponse> call, Response<UserAuthApi.UserOpenInfoResponse> response) {
                // Retrofit leaves the body null for non-2xx responses, so in that case the message
                // text stays unchanged.
                if (response.body() != null && mTvMessage != null) {
                    mTvMessage.setText(getString(R.string.str_share_receive_tv_message, response.body().nickname));
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public SharePersenter createPersenter() {
        return new SharePersenter(this);
    }


    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The event is posted before the switch, so it fires for every button, including
        // btnForget.
        EventBus.getDefault().post(new EventSimpleEntity("", "Event_Share_Action"));
        switch (view.getId()) {
            case R.id.btnOk:
                mPersenter.actionShare(mShareInviteCode, XLinkHandleShareDeviceTask.Action.ACCEPT);
                finish();
                break;
            case R.id.btnIgnore:
                mPersenter.actionShare(mShareInviteCode, XLinkHandleShareDeviceTask.Action.DENY);
                finish();
                break;
            // Closes without calling the presenter, so the invitation is neither accepted nor
            // denied.
            case R.id.btnForget:
                finish();
                break;
        }
    }
}
