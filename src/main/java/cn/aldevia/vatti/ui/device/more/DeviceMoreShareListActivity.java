/*
 * Shows the share records of one device, filtered by the user's role, and lets the user cancel or
 * delete each one. initView reads the device id from the intent, looks up the XDevice, derives
 * isAdmin from role 0 and builds the adapter. onResume asks the presenter for the share message
 * list, and its result arrives on the main thread as an EventShareDeviceEntity tagged
 * "Event_Message_getShareList", which is filtered into the adapter. A row's cancel control calls
 * actionShare, and a successful "Event_Share_Action" event fetches the list again, so rows show
 * the new state after each action.
 */
package cn.aldevia.vatti.ui.device.more;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.StringUtil;
import cn.aldevia.vatti.utils.UserSp;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreShareListActivity extends BaseActivity<SharePersenter> {

    /**
     * Raw-typed adapter created in initView; messageResult replaces its whole data set on each
     * successful list result.
     */
    private BaseQuickAdapter mAdapter;
    private XDevice mXDevice;
    private int mDeviceId;
    /**
     * True only when the device was found locally and its role is 0; it decides which records are
     * kept, the row name, cancel versus delete, and whether the share views appear.
     */
    private boolean isAdmin;
    public TextView mTvEmpty;
    public TextView mTvShare;
    public RecyclerView mRv;
    public TextView mTvSubmit;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionShare(EventSimpleEntity simpleEntity) {
        // EventSimpleEntity posts with any other tag are ignored here.
        if (!simpleEntity.tag.equals("Event_Share_Action")) return;
        if (simpleEntity.isSuccess) {
            // On success the list is fetched again rather than edited locally, so the row shows
            // the state the presenter reports back.
            mPersenter.getShareMessageList();
        } else {
            showShortToast(simpleEntity.errorMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageResult(EventShareDeviceEntity simpleEntity) {
        if (!simpleEntity.tag.equals("Event_Message_getShareList")) return;
        // Results are dropped when the device id from the intent did not resolve to a device, or
        // resolved to id 0.
        if (mXDevice == null || mXDevice.getDeviceId() == 0) return;
        if (simpleEntity.isSuccess) {
            List<DeviceApi.ShareDeviceItem> list = new ArrayList<>();
            int userId = UserSp.getInstance().getUserEntity().id;
            // Admin keeps every record it sent for this device, whatever its state; a non-admin
            // keeps only records sent to it for this device that are ACCEPT. Example: fromId
            // equals the user, deviceId matches and the state is DENY, so it is kept for an admin
            // but dropped for a non-admin.
            if (isAdmin) {
                //管理员：能看到分享出去的
                for (DeviceApi.ShareDeviceItem item : simpleEntity.data) {
                    //从我分享的，显示
                    if (item.fromId == userId && item.deviceId == mDeviceId)
                        list.add(item);
                }
            } else {
                //非管理员:看到非管理员分享进来的
                for (DeviceApi.ShareDeviceItem item : simpleEntity.data) {
                    //分享给我的
                    if (item.userId == userId && item.deviceId == mDeviceId && item.state == XLinkRestfulEnum.ShareStatus.ACCEPT)
                        list.add(item);
                }
            }
            mAdapter.setNewData(list);
            if (list.size() == 0)
                mTvEmpty.setVisibility(View.VISIBLE);
            else
                mTvEmpty.setVisibility(View.GONE);
            // The share hint shows only when the user is admin and at least one record was kept.
            mTvShare.setVisibility(list.size() > 0 && isAdmin ? View.VISIBLE : View.GONE);
        } else {
            showShortToast(simpleEntity.errorMsg);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTvEmpty = (TextView) findViewById(R.id.mTvEmpty);
        mTvShare = (TextView) findViewById(R.id.mTvShare);
        mRv = (RecyclerView) findViewById(R.id.mRv);
        mTvSubmit = (TextView) findViewById(R.id.mTvSubmit);
        findViewById(R.id.mTvSubmit).setOnClickListener(v -> onViewClicked());
        setTitle(R.string.str_device_more_share_list_title);
        // A missing extra gives 0, which leaves mXDevice null or makes messageResult drop every
        // result.
        mDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mDeviceId);
        isAdmin = mXDevice != null && mXDevice.getRole() == 0;
        if (isAdmin) {
            // The share hint text is the product name, looked up by the device's product id,
            // followed by a fixed suffix string.
            VcooDeviceTypeList.ProductEntity d = VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId());
            mTvShare.setText(d.name + getString(R.string.str_device_more_share_list_tv_share));
            // Only admins get the submit button made visible; for others it keeps the layout's own
            // visibility.
            mTvSubmit.setVisibility(View.VISIBLE);
        }
        mAdapter = new BaseQuickAdapter<DeviceApi.ShareDeviceItem, BaseViewHolder>(R.layout.layout_device_more_share_list_adapter) {
            @Override
            public void convert(BaseViewHolder helper, DeviceApi.ShareDeviceItem item) {
                // Admins see the recipient's name; non-admins see a prefix string followed by the
                // sender's name.
                helper.setText(R.id.mTvName, isAdmin ? item.toName : getString(R.string.str_device_more_share_list) + item.fromName);

                // The time line is the formatted genDate, four spaces, a status label and the
                // literal "邀请"; a state outside these seven branches leaves mTvTime as it was.
                if (item.state == XLinkRestfulEnum.ShareStatus.PENDING) {
                    helper.setText(R.id.mTvTime, StringUtil.formatShareDate(item.genDate) + "    " + StringUtils.getString(R.string.str_device_more_share_list_6) + "邀请");
                } else if (item.state == XLinkRestfulEnum.ShareStatus.ACCEPT) {
                    helper.setText(R.id.mTvTime, StringUtil.formatShareDate(item.genDate) + "    " + StringUtils.getString(R.string.str_device_more_share_list_8) + "邀请");
                } else if (item.state == XLinkRestfulEnum.ShareStatus.DENY) {
                    helper.setText(R.id.mTvTime, StringUtil.formatShareDate(item.genDate) + "    " + StringUtils.getString(R.string.str_device_more_share_list_5) + "邀请");
                } else if (item.state == XLinkRestfulEnum.ShareStatus.OVERTIME) {
                    helper.setText(R.id.mTvTime, StringUtil.formatShareDate(item.genDate) + "    " + StringUtils.getString(R.string.str_device_more_share_list_9) + "邀请");
                } else if (item.state == XLinkRestfulEnum.ShareStatus.CANCEL) {
                    helper.setText(R.id.mTvTime, StringUtil.formatShareDate(item.genDate) + "    " + StringUtils.getString(R.string.str_device_more_share_list_3) + "邀请");
                } else if (item.state == XLinkRestfulEnum.ShareStatus.INVALID) {
                    helper.setText(R.id.mTvTime, StringUtil.formatShareDate(item.genDate) + "    " + StringUtils.getString(R.string.str_device_more_share_list_7) + "邀请");
                } else if (item.state == XLinkRestfulEnum.ShareStatus.UNSUBSCRIBED) {
                    helper.setText(R.id.mTvTime, StringUtil.formatShareDate(item.genDate) + "    " + StringUtils.getString(R.string.str_device_more_share_list_10) + "邀请");
                }
                TextView groupCanCel = helper.getView(R.id.mTvCancel);
                // Same test as the click handler below: an accepted record seen by an admin is
                // labelled with one string and cancels; every other record is labelled with
                // another and deletes.
                groupCanCel.setText(isAdminShareDelete(item) ? getString(R.string.str_device_more_share_list_2) : getString(R.string.str_device_more_share_list_4));
                groupCanCel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isAdminShareDelete(item)) {
                            // The outcome comes back as an "Event_Share_Action" event handled by
                            // actionShare.
                            mPersenter.actionShare(item.inviteCode, XLinkHandleShareDeviceTask.Action.CANCEL);
                        } else {
                            mPersenter.actionShare(item.inviteCode, XLinkHandleShareDeviceTask.Action.DELETE);
                        }
                    }
                });
            }

            private boolean isAdminShareDelete(DeviceApi.ShareDeviceItem item) {
                return isAdmin && item.state == XLinkRestfulEnum.ShareStatus.ACCEPT;//接收邀请了 显示取消
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        //重进，刷新
        if (mXDevice != null)
            mPersenter.getShareMessageList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_share_list;
    }

    public void onViewClicked() {
        if (isAdmin) {
            // Opens the send screen with the device id under "Key_DeviceId", the key that
            // DeviceMoreShareSendActivity reads.
            readyGo(DeviceMoreShareSendActivity.class, "Key_DeviceId", mDeviceId, 1);
        } else {
            // Non-admins get only a toast; nothing is sent.
            showShortToast("您无该设备分享权限，无法分享");
        }

    }

    @Override
    public SharePersenter createPersenter() {
        return new SharePersenter(this);
    }
}
