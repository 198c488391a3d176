/*
 * Shows a paged list of system messages and lets the user open one or clear them all. onResume
 * resets currentPage to 1 and calls loadMessages. The adapter's load-more callback raises
 * currentPage and calls loadMessages again, and the response handler either replaces the list
 * (page 1) or appends to it. Tapping a row sends a mark-as-read request and opens
 * SystemMessageDetailActivity with the item serialized as JSON. The title bar's right button asks
 * for confirmation and then calls clearAllMessages. All requests share messageApi, which initView
 * creates, and each one signs its sorted parameters.
 */
package cn.aldevia.vatti.ui.other.vcoo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.other.MessageListBean;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;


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

public class SystemMessageActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.rvSystem)
    RecyclerView rvSystem;

    /**
     * Built in initView; it owns the displayed rows, so the clear and load handlers change the
     * list only through this adapter.
     */
    private BaseQuickAdapter<MessageListBean.ListBean, BaseViewHolder> adapter;

    private ArrayList<MessageListBean.ListBean> messages = new ArrayList<>();

    /**
     * Items requested per call; currentPage is 1-based, is reset to 1 in onResume and is raised by
     * one per load-more callback.
     */
    private int pageSize = 20;
    private int currentPage = 1;

    /**
     * Created in initView and used by every request below, so initView has to run before any of
     * them.
     */
    private MessageApi messageApi;

    @Override
    protected BasePersenter createPersenter() {
        // No presenter: this screen calls messageApi directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("系统消息");
        messageApi = new RetrofitManager().getDefaultClient(MessageApi.class);
        tvRight.setText("清空");
        // Each row uses the item_canvas layout; the load-more footer comes from LoadMoreAdapter.
        adapter = new LoadMoreAdapter<MessageListBean.ListBean>(R.layout.item_canvas) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MessageListBean.ListBean item) {
                SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日");
                // createTime is passed to Date(long), so it is read as milliseconds since the
                // epoch and formatted in the device's default time zone.
                String date = sd.format(new Date(item.createTime));

                holder.setText(R.id.tv_title,item.titile).setText(R.id.tv_describe,item.content.message)
                        .setText(R.id.tv_time,date);

                // A read value of 0 shows the red dot and 1 hides it; any other value leaves the
                // visibility as it was, which on a recycled row is the previous item's state.
                if (item.read == 0) {
                    holder.getView(R.id.clRed).setVisibility(View.VISIBLE);
                }else if (item.read == 1) {
                    holder.getView(R.id.clRed).setVisibility(View.GONE);
                }


                // The listener is replaced on every bind, so it always refers to the item now
                // shown. Navigation does not wait for the read request, and the detail screen
                // sends a read request for the same id as well.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //标记已读
                        markAsRead(item.id);
                        Bundle bundle = new Bundle();
                        // Key "json" is the one SystemMessageDetailActivity reads back with
                        // GsonUtils.fromJson into the same ListBean type.
                        bundle.putString("json", GsonUtils.toJson(item));

                        readyGo(SystemMessageDetailActivity.class, bundle);
                    }
                });
            }
        };
        rvSystem.setAdapter(adapter);
        rvSystem.setLayoutManager(new LinearLayoutManager(this));
        // The page number is raised before the request, so loadMessages sees the next page and the
        // response takes the append branch.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                currentPage++;
                loadMessages();
            }
        });
    }

    /**
     * On a 200 response the adapter's list is emptied in place and the empty view is shown; on any
     * other code nothing here changes, and currentPage is left as it was.
     */
    private void clearAllMessages() {
        // TreeMap keeps the keys sorted, so the signature sees the parameters in a fixed order
        // however they were inserted.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("contentType", 0);
        params.put("pageNum", currentPage);
        params.put("pageSize", pageSize);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The signature covers only the entries added before it, so "sign" must be the last key
        // put; a parameter added later would go unsigned.
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));

        // dialogLoad runs on subscription and is also handed to ApiObserver together with the
        // context.
        messageApi.clearMessages(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> cleneDataRepresnt) {
                        super.onNext(cleneDataRepresnt);
                        if (cleneDataRepresnt.code == 200) {
                            // The list is cleared in place and then notifyDataSetChanged is
                            // called, because changing getData() directly does not redraw the
                            // rows.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            adapter.setEmptyView(R.layout.view_empty);
                        }
                    }
                });
    }

    /**
     * Requests the page in currentPage, sending it under the key "currentPage"; the response
     * branches on the same field, so it must not change while a request is in flight.
     */
    private void loadMessages() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("contentType", 0);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));

     messageApi.getMessageList(params)
        .doOnSubscribe(currentPage == 1 ? dialogLoad : disposable -> {})
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ApiObserver<RespMsg<MessageListBean>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<MessageListBean> messageListBeanRespResult) {
                super.onNext(messageListBeanRespResult);
                if (messageListBeanRespResult.code == 200) {
                    // On page 1 an empty or null list only sets the empty view and leaves any rows
                    // already in the adapter; a non-empty list replaces them all.
                    if (currentPage == 1) {
                        if (messageListBeanRespResult.data.list == null || messageListBeanRespResult.data.list.size() == 0) {
                            adapter.setEmptyView(R.layout.view_empty);
                        } else {
                            adapter.setNewData(messageListBeanRespResult.data.list);
                        }
                    } else {
                        // On later pages an empty list calls loadMoreEnd and stops further
                        // callbacks. For example, 45 messages arrive as pages of 20, 20 and 5, and
                        // the empty fourth page ends paging.
                        if (messageListBeanRespResult.data.list == null || messageListBeanRespResult.data.list.size() == 0) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            // loadMoreComplete comes before addData so the footer is reset before
                            // the new rows are added.
                            adapter.getLoadMoreModule().loadMoreComplete();
                            adapter.addData(messageListBeanRespResult.data.list);
                        }
                    }
                }
            }
        });
     }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // SystemMessageActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次进入页面时重新加载数据
        this.currentPage = 1;
        // Reloading on every resume means that coming back from the detail screen fetches page 1
        // again, so the red dots show the current read state.
        loadMessages();
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Clearing is offered only when the list has rows; with an empty list the tap does
                // nothing.
                if(adapter.getData().size()==0)return;
               showClearDialog();
                break;
        }
    }
    private void showClearDialog() {
        // The dialog hides its title and shows a cancel button; confirming runs the clear request,
        // and either button dismisses it.
        PopUpHoodMessageGreen popUpHoodMessageGreen = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessageGreen.setPopupGravity(Gravity.CENTER);
        popUpHoodMessageGreen.tvTitle.setVisibility(View.GONE);
        popUpHoodMessageGreen.tvCancel.setVisibility(View.VISIBLE);
        popUpHoodMessageGreen.tvConfirm.setText("清空");
        popUpHoodMessageGreen.tvCancel.setText("取消");
        popUpHoodMessageGreen.tvContent.setText("您确定要清空所有消息吗？");
        popUpHoodMessageGreen.tvConfirm.setOnClickListener(v -> onConfirmClear(popUpHoodMessageGreen, v));
        popUpHoodMessageGreen.tvCancel.setOnClickListener(v -> onCancelClear(popUpHoodMessageGreen, v));
        popUpHoodMessageGreen.showPopupWindow();
    }

    private void onConfirmClear(PopUpHoodMessageGreen popUpEggLeftEntity, View v) {
        // The clear request is only started here; its result arrives later in clearAllMessages'
        // observer, after the dialog is already gone.
        clearAllMessages();
        popUpEggLeftEntity.dismiss();
    }

    private static void onCancelClear(PopUpHoodMessageGreen popUpEggLeftEntity, View v) {
        popUpEggLeftEntity.dismiss();
    }

    /**
     * Marks one message as read on the server; a 200 response triggers nothing further here, so
     * the red dot changes only on the next reload.
     */
    private void markAsRead(String messageId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("id", messageId);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // As in the other requests, the signature is taken over the sorted entries added so far
        // and must stay the last entry.
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));

        messageApi.readMessage(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> cleneDataRepresnt) {
                        super.onNext(cleneDataRepresnt);
                        if (cleneDataRepresnt.code==200){

                        }
                    }
                });

    }

}
