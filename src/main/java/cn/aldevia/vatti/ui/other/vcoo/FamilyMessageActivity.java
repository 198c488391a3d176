package cn.aldevia.vatti.ui.other.vcoo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.family.FaimlyAcceptShareBean;
import cn.aldevia.vatti.bean.other.MessageListBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;


import cn.aldevia.vatti.http.api.BindApi;
import cn.aldevia.vatti.http.api.MessageApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TreeMap;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;



import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.net.rx.RetrofitManager;

/**
 * Screen that lists family messages and invitations, reloads from page 1 whenever it resumes, and
 * can clear all messages after a confirmation.
 */
public class FamilyMessageActivity extends BaseActivity {

    // 存放消息列表
    private ArrayList<Object> messages = new ArrayList<>();
    private BindApi messageApi = new RetrofitManager().getDefaultClient(BindApi.class);
    private MessageApi familyApi;
    private BaseQuickAdapter<Object, BaseViewHolder> adapter;
    private int pageSize = 20;
    /**
     * Page index is 1-based; loadMessages treats 1 as a fresh load and any higher value as a
     * load-more append.
     */
    private int pageNum = 1;

    @BindView(R.id.rv_family)
    RecyclerView rvFamily;


    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_message;
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitle("家庭日志");
        tvRight.setText("清空");

        familyApi = new RetrofitManager().getDefaultClient(MessageApi.class);

        // The adapter shares the messages list, so clearing adapter.getData() elsewhere also
        // empties this field.
        adapter = new LoadMoreAdapter<Object>(R.layout.item_family_message, messages) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                if (item instanceof MessageListBean.ListBean) {
                    MessageListBean.ListBean i = (MessageListBean.ListBean) item;

                    // A new formatter is built per row because SimpleDateFormat is not
                    // thread-safe; createTime is read as epoch milliseconds.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                    String simpleDateFormat = sdf.format(new Date(i.createTime));
                    helper.setText(R.id.tv_title, i.titile)
                            .setText(R.id.tv_message, i.content.message)
                            .setText(R.id.tv_time, simpleDateFormat + " | 来自" + i.content.familyName);

                    // A read value other than 0 or 1 leaves the red dot in whatever state the
                    // recycled view last had.
                    if (i.read == 0) {
                        // 未读
                        helper.getView(R.id.view_red).setVisibility(View.VISIBLE);
                    } else if (i.read == 1) {
                        // 已读
                        helper.getView(R.id.view_red).setVisibility(View.GONE);
                    }
                } else if (item instanceof FaimlyAcceptShareBean) {
                    FaimlyAcceptShareBean faimlyAcceptShareBean = (FaimlyAcceptShareBean) item;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                    String simpleDateFormat = sdf.format(new Date(faimlyAcceptShareBean.shareTime));
                    helper.setText(R.id.tv_title, "新的家庭邀请")
                            .setText(R.id.tv_message, faimlyAcceptShareBean.shareUserAccount + " 邀请你加入他的家庭")
                            .setText(R.id.tv_time, simpleDateFormat + " | 来自" + faimlyAcceptShareBean.shareUserAccount + "的家");

                    // Invitation rows never show the unread dot.
                    helper.getView(R.id.view_red).setVisibility(View.GONE);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (item instanceof MessageListBean.ListBean) {

                            MessageListBean.ListBean bean = (MessageListBean.ListBean) item;
                            // The message is deleted on the server as soon as it is opened,
                            // whether it is an invitation or a normal message.
                            requestDeleteMessage(bean.id);
                            // Only this exact title is handled as an invitation; any other title
                            // opens the detail screen.
                            if ("被邀请加入新家庭".equals(bean.titile)) {
                                // 加入家庭 弹出询问框
                                showMessageDialog(bean);
                            } else {
                                // 消息详情界面
                                Bundle bundle = new Bundle();
                                // The detail screen receives the whole item serialized to JSON
                                // under the "json" key.
                                bundle.putString("json", GsonUtils.toJson(item));
                                readyGo(SystemMessageDetailActivity.class, bundle);
                            }
                        } else if (item instanceof FaimlyAcceptShareBean) {
                            FaimlyAcceptShareBean bean = (FaimlyAcceptShareBean) item;
                            // Status 0 is treated as a pending invitation; any other value is
                            // reported as already accepted.
                            if (bean.status == 0) {
                                showShareInviteDialog(bean);
                            } else {
                                // 已接受
                                ToastUtils.showShort("已经接受过该家庭邀请了");
                            }
                        }

                    }
                });
            }
        };
        rvFamily.setAdapter(adapter);
        rvFamily.setLayoutManager(new LinearLayoutManager(this));
        // Each load-more event advances the page before requesting it, so pageNum always names the
        // page last requested.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                loadMessages();
            }
        });
    }

    /**
     * 清空消息
     */
    private void clearMessages() {
        // A TreeMap keeps the keys sorted, and every key is added before "sign" so the signature
        // covers all of them.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("contentType", 1);
        // This request names the page "pageNum", while loadMessages sends the same value as
        // "currentPage".
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));

        // On success only the local list is emptied and the empty view is shown; on any other code
        // the list stays as it was.
        familyApi.clearMessages(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> bean) {
                super.onNext(bean);
                if (bean.code == 200) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    // 无数据
                    adapter.setEmptyView(R.layout.layout_error_no_data);
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate, which must already have set the layout from
        // getLayoutId.
        ButterKnife.bind(this);
    }


    /**
     * 获得家庭邀请消息
     */
    private void loadMessages() {
        // The signature is computed last, over the sorted map that already holds the timestamp and
        // access key.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("contentType", 1);
        params.put("currentPage", pageNum);
        params.put("pageSize", pageSize);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));

        familyApi.getMessageList(params)
                // 只有第一页在订阅时执行 dialogLoad
                .doOnSubscribe(pageNum == 1 ? dialogLoad : disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<MessageListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<MessageListBean> bean) {
                        super.onNext(bean);
                        if (bean.code == 200) {
                            if (pageNum == 1) {
                                // An empty first page shows the empty view and leaves the
                                // load-more state as it was.
                                if (bean.data.list == null || bean.data.list.size() == 0) {
                                    // 无数据
                                    adapter.setEmptyView(R.layout.layout_error_no_data);
                                    return;
                                }

                                // 添加数据
                                adapter.addData(bean.data.list);
                            } else {
                                // An empty later page ends load-more; pageNum stays at the empty
                                // page, so a further load-more request would ask for the next page
                                // after it.
                                if (bean.data.list == null || bean.data.list.size() == 0) {
                                    // 没有更多数据
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                    return;
                                }

                                // Marks the current load-more as finished before appending, so the
                                // next scroll can trigger another page.
                                adapter.getLoadMoreModule().loadMoreComplete();
                                adapter.addData(bean.data.list);
                            }
                        }
                    }
                });
    }

    /**
     * 请求删除消息
     */
    private void requestDeleteMessage(String messageId) {
        // Unlike the list requests, this one sends no contentType or paging values.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("id", messageId);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));

        familyApi.deleteMessage(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> bean) {
                super.onNext(bean);
                // A successful delete does not change the list on screen; the next onResume reload
                // reflects it.
                if (bean.code == 200) {
                }
            }
        });
    }


    private void showShareInviteDialog(FaimlyAcceptShareBean bean) {
        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
        dialog.setPopupGravity(Gravity.CENTER);
        dialog.tvTitle.setText("家庭加入邀请");
        dialog.tvLeft.setText("拒绝");
        // The dialog shows the sharer's user id, while the list row for the same invitation shows
        // the sharer's account.
        dialog.setContent(bean.shareUserId + "邀请您加入家庭");
        dialog.setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickCancel() {
                // 拒绝
                showHint(bean.familyId);
            }

            @Override
            public void onClickSure() {
                // 接收
                acceptInvite(dialog, bean.familyId);
            }
        });
        dialog.showPopupWindow();
    }

    private void showMessageDialog(MessageListBean.ListBean bean) {
        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
        dialog.setPopupGravity(Gravity.CENTER);
        dialog.tvTitle.setText(bean.titile);
        dialog.setContent(bean.content.message);
        dialog.setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickCancel() {
            }

            @Override
            public void onClickSure() {
                // The family id is taken from the message content, not from the message itself.
                acceptInvite(dialog, bean.content.familyId);
            }
        });
        dialog.showPopupWindow();
    }

    /**
     * Refuses the invitation to the family and reloads the list.
     */
    private void showHint(String familyId) {
        BindApi userApi = new RetrofitManager().getDefaultClient(BindApi.class);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("familyId", familyId);
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));

        userApi.refuseFamilyInvite(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> bean) {
                        super.onNext(bean);
                        if (bean.code == 200) {
                            ToastUtils.showShort("已拒绝邀请");
                            onResume();
                        }
                    }
                });
    }

    private void acceptInvite(NormalMsgDialog dialog, String familyId) {
        BindApi userApi = new RetrofitManager().getDefaultClient(BindApi.class);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("familyId", familyId);
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_SECRET));

        userApi.acceptFamilyInvite(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> bean) {
                        super.onNext(bean);
                        if (bean.code == 200) {
                            ToastUtils.showShort("已接收邀请");
                            dialog.dismiss();
                            // Calling onResume directly clears the list and reloads page 1 so the
                            // accepted family shows up.
                            onResume();
                        }
                    }
                });
    }

    private void onClearConfirmed(PopUpHoodMessageGreen deleteMsgDialog, View v) {
        // The dialog is dismissed right away; the list is emptied only when the clear request
        // succeeds.
        clearMessages();
        deleteMsgDialog.dismiss();
    }

    private static void onClearCancelled(PopUpHoodMessageGreen deleteMsgDialog, View v) {
        deleteMsgDialog.dismiss();
    }

    private void showClearDialog() {
        PopUpHoodMessageGreen deleteMsgDialog = new PopUpHoodMessageGreen(mContext);
        deleteMsgDialog.setPopupGravity(Gravity.CENTER);
        deleteMsgDialog.tvTitle.setVisibility(View.GONE);
        deleteMsgDialog.tvCancel.setVisibility(View.VISIBLE);
        deleteMsgDialog.tvConfirm.setText("清空");
        deleteMsgDialog.tvCancel.setText("取消");
        deleteMsgDialog.tvContent.setText("您确定要清空所有消息吗？");

        deleteMsgDialog.tvConfirm.setOnClickListener(v -> {
            onClearConfirmed(deleteMsgDialog, v);
        });

        deleteMsgDialog.tvCancel.setOnClickListener(v -> {
            onClearCancelled(deleteMsgDialog, v);
        });
        deleteMsgDialog.showPopupWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first one, starts over from page 1 with an empty list.
        adapter.getData().clear();
        pageNum = 1;
        loadMessages();
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_right) {
            // 清空
            if (adapter.getData().size() == 0) {
                return;
            }
            showClearDialog();
        }
    }
}
