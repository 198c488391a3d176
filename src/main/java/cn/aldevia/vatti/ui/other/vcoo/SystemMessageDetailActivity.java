/*
 * Shows one system message passed in from the list screen and marks it read on the server.
 * initView parses the message from the intent's "json" string extra, and it shows a toast and
 * finishes the activity if parsing yields null. initData then fills the title, body and formatted
 * time and sends a signed read request. initData depends on message having been set by initView,
 * and does nothing when it is null.
 */
package cn.aldevia.vatti.ui.other.vcoo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.other.MessageListBean;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrodor.mvp.BasePersenter;


import cn.aldevia.vatti.http.api.MessageApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;


import me.codeboy.android.aligntextview.AlignTextView;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.net.rx.RetrofitManager;

public class SystemMessageDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_detail)
    AlignTextView tvDetail;
    @BindView(R.id.tv_my_title)
    TextView tvMyTitle;

    /**
     * Set only in initView from the intent extra; null means there was nothing to show.
     */
    private MessageListBean.ListBean message;

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message_detail;
    }

    @Override
    protected void initData() {
        // Covers the case where parsing failed; finish() in initView does not stop later lifecycle
        // callbacks from running.
        if (message == null) {
            return;
        }
        SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // createTime is read as epoch milliseconds and formatted with date, hour and minute in the
        // default time zone.
        String s = sd.format(new Date(message.createTime));

        tvMyTitle.setText(message.titile);
        tvDetail.setText(message.content.message);
        // The time text has a fixed label appended after a vertical-bar separator.
        tvTime.setText(s+" ｜ 示例应用");

        // Opening the detail is what marks the message read; the list screen sends the same
        // request for this id when the row is tapped.
        markAsRead(message.id);
    }

    @Override
    protected void initView() {
        setTitle("消息详情");

        // Reads the same key SystemMessageActivity puts in its bundle and parses it back into the
        // ListBean it serialized.
        message = GsonUtils.fromJson(getIntent().getStringExtra("json"), MessageListBean.ListBean.class);
        if (message==null){
            ToastUtils.showShort("数据为空");
            // finish() does not return from initView; nothing follows the check, so execution just
            // ends here.
            finish();
        }
    }

    private void markAsRead(String messageId) {
        // Unlike the list screen, this builds a new MessageApi client on each call.
        MessageApi messageApi = new RetrofitManager().getDefaultClient(MessageApi.class);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("id", messageId);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The signature covers the sorted entries added before it, so it must be the last entry.
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));

        messageApi.readMessage(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> cleneDataRepresnt) {
                        super.onNext(cleneDataRepresnt);
                        // A 200 response triggers nothing further here; other outcomes are left to
                        // ApiObserver.
                        if (cleneDataRepresnt.code==200){

                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SystemMessageDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
