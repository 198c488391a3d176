/*
 * Lists device-share records, filtered to those the current user sent or received depending on
 * showingSent. Pull-to-refresh and the first initView both call refreshList, which asks the
 * presenter for the list. The list arrives as a tagged EventShareDeviceEntity, is filtered against
 * the current user's id and fed to the adapter. Each row's action label calls actionShare with
 * CANCEL or DELETE, and a successful action event triggers another refresh.
 */
package cn.aldevia.vatti.ui.fragment;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.share.XLinkHandleShareDeviceTask;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventShareDeviceEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.SharePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.UserManager;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareManagerFragment extends BaseFragment<SharePersenter> {

    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.mRv)
    RecyclerView mRv;

    private BaseQuickAdapter adapter;

    /**
     * Chooses between sent and received records in filtering, row labels, status texts and the
     * empty view.
     */
    private boolean showingSent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_manager;
    }

    @Override
    protected SharePersenter createPresenter() {
        return new SharePersenter(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        adapter = new BaseQuickAdapter<DeviceApi.ShareDeviceItem, BaseViewHolder>(R.layout.layout_share_manager_adapter) {
            @Override
            protected void convert(BaseViewHolder holder, DeviceApi.ShareDeviceItem item) {
                TextView tvActionName = holder.getView(R.id.tvDeviceType);
                // Only a sent share that was accepted gets the cancel label and action; every
                // other row offers delete.
                tvActionName.setText(showingSent && item.state == XLinkRestfulEnum.ShareStatus.ACCEPT
                        ? getString(R.string.str_share_manager) : getString(R.string.str_share_manager_2));
                tvActionName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (showingSent && item.state == XLinkRestfulEnum.ShareStatus.ACCEPT) {
                            mPersenter.actionShare(item.inviteCode, XLinkHandleShareDeviceTask.Action.CANCEL);
                        } else {
                            mPersenter.actionShare(item.inviteCode, XLinkHandleShareDeviceTask.Action.DELETE);
                        }
                    }
                });

                // The device is looked up among devices the local manager knows; a null result
                // shows the raw device id and a default image instead.
                XDevice device = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(item.deviceId);
                if (device != null) {
                    VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(device.getProductId());

                    ImageView imgDevice = holder.getView(R.id.imgDevice);
                    ImageLoader.loadImage(getActivity(), productEntity.drawableId, imgDevice);

                    // The name uses ARGB -16777216 (0xFF000000, opaque black), and the room part
                    // uses 1073741824 (0x40000000, black at alpha 0x40). A room "Kitchen" is
                    // appended as "[Kitchen]", and an empty room adds nothing.
                    holder.setText(R.id.title,
                                        new SpanUtils().append(productEntity.mDeviceName).setForegroundColor(-16777216)
                                                    .append(!TextUtils.isEmpty(productEntity.mRoomName)
                                                                        ? "[" + productEntity.mRoomName + "]" : "")
                                                        .setForegroundColor(1073741824)
                                                            .create());
                } else {
                    holder.setText(R.id.title, "" + item.deviceId);

                    ImageView imgDevice = holder.getView(R.id.imgDevice);
                    ImageLoader.loadImage(getActivity(), R.mipmap.ic_share_manager_img_device, imgDevice);
                }

                // getUserInfo() must be non-null while rows bind. If the current user is the
                // sender, the text names the receiver. Otherwise it is formatted with the sender's
                // name.
                String nick = item.fromId == UserManager.getInstance().getUserInfo().id ? getString(R.string.str_share_manager_7) + item.toName :
                                                    getString(R.string.str_share_manager_6, item.fromName);
                holder.setText(R.id.tvTip, nick);

                // PENDING, ACCEPT and DENY have separate sent and received texts; the other four
                // states share one text each.
                if (item.state == XLinkRestfulEnum.ShareStatus.PENDING) {
                    holder.setText(R.id.tvDeviceTime, showingSent
                                                          ? R.string.str_share_manager_10
                                                          : R.string.str_share_manager_4);
                } else if (item.state == XLinkRestfulEnum.ShareStatus.ACCEPT) {
                    holder.setText(R.id.tvDeviceTime, showingSent
                                                                      ? R.string.str_share_manager_8
                                                                      : R.string.str_share_manager_5);
                } else if (item.state == XLinkRestfulEnum.ShareStatus.DENY) {
                    holder.setText(R.id.tvDeviceTime, showingSent
                                                                      ? R.string.str_share_manager_9
                                                                      : R.string.str_share_manager_3);
                } else if (item.state == XLinkRestfulEnum.ShareStatus.OVERTIME) {
                    holder.setText(R.id.tvDeviceTime, R.string.str_share_manager_text_4);
                } else if (item.state == XLinkRestfulEnum.ShareStatus.CANCEL) {
                    holder.setText(R.id.tvDeviceTime, R.string.str_share_manager_text);
                } else if (item.state == XLinkRestfulEnum.ShareStatus.INVALID) {
                    holder.setText(R.id.tvDeviceTime, R.string.str_share_manager_text_2);
                } else if (item.state == XLinkRestfulEnum.ShareStatus.UNSUBSCRIBED) {
                    holder.setText(R.id.tvDeviceTime, R.string.str_share_manager_text_6);
                }
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With reverseLayout, the last adapter item is laid out at the start edge, so the list
        // reads from the newest end if the server sends oldest first.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);

        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

        /**
         * 第一次主动加载列表
         */
        refreshList();
    }

    /**
     * Shows the spinner before the request; messageResult hides it whether or not the request
     * succeeded.
     */
    private void refreshList() {
        mSwipe.setRefreshing(true);
        mPersenter.getShareMessageList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionShare(EventSimpleEntity entity) {
        // tag must be non-null, since equals is called on it; events with other tags are ignored.
        if (!entity.tag.equals("Event_Share_Action")) {
            return;
        }

        if (entity.isSuccess) {
            refreshList();
        } else {
            showShortToast(entity.errorMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageResult(EventShareDeviceEntity entity) {
        // Only the share-list result is handled here; equals on tag again needs a non-null tag.
        if (!entity.tag.equals("Event_Message_getShareList")) {
            return;
        }

        // 只获取当前要查看的消息
        ArrayList<DeviceApi.ShareDeviceItem> filterItems = new ArrayList<>();
        // entity.data is looped before isSuccess is checked, so it must be non-null even on
        // failure. With user id 7, an item with fromId 7 is kept only when showingSent is true,
        // and any other fromId only when it is false.
        for (DeviceApi.ShareDeviceItem item : entity.data) {
            if (showingSent && item.fromId == UserManager.getInstance().getUserInfo().id) {
                // 我发出的，用fromId判断
                filterItems.add(item);
            } else if (!showingSent && item.fromId != UserManager.getInstance().getUserInfo().id){
                // 我收到的，用fromId判断
                filterItems.add(item);
            }
        }
        // Placed before the success check so both outcomes stop the spinner.
        mSwipe.setRefreshing(false);

        if (entity.isSuccess) {
            // The empty view is set only when nothing survives filtering, and its text depends on
            // whether sent or received shares are shown.
            if (filterItems.size() == 0) {
                View emptyView = LayoutInflater.from(mRv.getContext()).inflate(R.layout.layout_share_manager_empty_view, mRv, false);
                ((TextView) emptyView.findViewById(R.id.tvTip))
                        .setText(showingSent ? R.string.str_share_manager_text_3 : R.string.str_share_manager_text_5);
                adapter.setEmptyView(emptyView);
            }
            // Replaces the adapter's whole list with the filtered items.
            adapter.setNewData(filterItems);
        } else {
            showShortToast(entity.errorMsg);
        }
    }

}
