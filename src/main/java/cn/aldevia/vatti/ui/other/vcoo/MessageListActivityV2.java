package cn.aldevia.vatti.ui.other.vcoo;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.http.api.MessageApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.other.MessageIndexBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.VcooNotificationUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.dorrodor.mvp.BasePersenter;



import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;




import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.belreren.base.net.rx.RetrofitManager;

public class MessageListActivityV2 extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.iv_system)
    ImageView ivSystem;
    @BindView(R.id.tv_system_str)
    TextView tvSystemStr;
    @BindView(R.id.tv_system_count)
    TextView tvSystemCount;
    @BindView(R.id.cl_system)
    ConstraintLayout clSystem;
    @BindView(R.id.iv_family)
    ImageView ivFamily;
    @BindView(R.id.tv_family_str)
    TextView tvFamilyStr;
    @BindView(R.id.tv_family_count)
    TextView tvFamilyCount;
    @BindView(R.id.cl_family)
    ConstraintLayout clFamily;
    @BindView(R.id.tv_system_message_content)
    TextView tvSystemMessageContent;
    @BindView(R.id.tv_family_message_content)
    TextView tvFamilyMessageContent;
    @BindView(R.id.tv_system_message_time)
    TextView tvSystemMessageTime;
    @BindView(R.id.tv_family_message_time)
    TextView tvFamilyMessageTime;

    private MessageApi messageApi;
    private int pageSize = 20;
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list_v2;
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected void initData() {
        checkNotificationPermission();
    }

    @Override
    protected void initView() {
        messageApi = new RetrofitManager().getDefaultClient(MessageApi.class);
        setTitle("消息中心");

        // 获取跳转到当前页面的Intent
        Intent intent = getIntent();
        String value = intent.getStringExtra("id");
        if (!TextUtils.isEmpty(value)) {
            markMessageRead(value);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void checkNotificationPermission() {
        if (!VcooNotificationUtils.isNotifyEnabled(mContext)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS).rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest callback) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callback.again(true);
                            }
                        }, 100);
                    }
                }).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        if (!deniedForever.isEmpty()) {
                            DialogUtil.alert(mContext, R.string.allow_app_to_send_notifications, R.string.in_go_to_settings, R.string.cancel, R.string.confirm,
                                    new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            VcooNotificationUtils.setNotifyUseable(mContext);
                                        }
                                    }).show();
                        }
                    }
                }).request();
            } else {
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                dialog.tvLeft.setText("取消");
                dialog.tvRight.setText("打开通知权限");
                dialog.tvTitle.setText("通知权限");
                dialog.tvContent.setText("请打开应用的通知权限。");
                dialog.setPopupGravity(Gravity.CENTER);
                dialog.showPopupWindow();
                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VcooNotificationUtils.setNotifyUseable(mContext);
                        dialog.dismiss();
                    }
                });
                dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    private void loadMessageIndex() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));

        messageApi.getMessageIndex(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<MessageIndexBean>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<MessageIndexBean> netResponse) {
                super.onNext(netResponse);
                if (netResponse.code == 200) {
                    if (netResponse.data.sysMessageNoReadNum > 0) {
                        tvSystemMessageContent.setText(netResponse.data.lastSysMessage.content.message);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd   HH:mm");
                        String timeString = simpleDateFormat.format(new Date(netResponse.data.lastSysMessage.createTime));
                        tvSystemMessageTime.setText(timeString);
                        tvSystemCount.setVisibility(View.VISIBLE);
                        if (netResponse.data.sysMessageNoReadNum > 99) {
                            tvSystemCount.setText("99+");
                        } else {
                            tvSystemCount.setText(netResponse.data.sysMessageNoReadNum + "");
                        }
                    } else {
                        tvSystemMessageContent.setText("暂无消息");
                        tvSystemCount.setText("");
                        tvSystemCount.setVisibility(View.GONE);
                        tvSystemMessageTime.setText("");
                    }
                    if (netResponse.data.familyLogNoReadNum > 0) {
                        tvFamilyMessageContent.setText(netResponse.data.lastFamilyLog.content.message);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd   HH:mm");
                        String timeString = simpleDateFormat.format(new Date(netResponse.data.lastFamilyLog.createTime));
                        tvFamilyMessageTime.setText(timeString);
                        tvFamilyCount.setVisibility(View.VISIBLE);
                        if (netResponse.data.familyLogNoReadNum > 99) {
                            tvFamilyCount.setText("99+");
                        } else {
                            tvFamilyCount.setText(netResponse.data.familyLogNoReadNum + "");
                        }
                    } else {
                        tvFamilyMessageContent.setText("暂无消息");
                        tvFamilyCount.setText("");
                        tvFamilyCount.setVisibility(View.GONE);
                        tvFamilyMessageTime.setText("");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMessageIndex();
    }

    private void markMessageRead(String id) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("id", id);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
        messageApi.markRead(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> netResponse) {
                super.onNext(netResponse);
                int code = netResponse.code;
            }
        });
    }

    @OnClick({R.id.tv_right, R.id.cl_family, R.id.cl_system})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_family:
                readyGo(FamilyMessageActivity.class);
                break;
            case R.id.cl_system:
                readyGo(SystemMessageActivity.class);
                break;
        }
    }
}
