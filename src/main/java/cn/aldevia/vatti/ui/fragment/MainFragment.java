/*
 * Shows the signed-in user's devices in a pull-to-refresh list, or an empty view that leads to
 * login or to adding a device. DevicePersenter fetches and removes devices, and its results come
 * back as EventBus events handled on the main thread. The user-info, refresh, state-change and
 * share events all lead to initData. initData either clears the screen when UserSp holds no user,
 * or asks the presenter for the device list again. initData relies on the adapter and empty view
 * that initView builds.
 */
package cn.aldevia.vatti.ui.fragment;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.content.DialogInterface;
import android.graphics.Color;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.event.EventUserDeviceEntity;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.insert.DeviceAddSelectListActivity;
import cn.aldevia.vatti.ui.login.LoginForSMSActivity;
import cn.aldevia.vatti.utils.UserSp;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import cn.aldevia.vatti.ui.BaseFragment;
import com.dorrodor.widget.ShapeView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment<DevicePersenter> {

    @BindView(R.id.tv_homeName)
    TextView mTvHomeName;
    @BindView(R.id.tv_homeAdd)
    ImageView mTvHomeAdd;
    @BindView(R.id.iv_toVirtual)
    ImageView mIvToVirtual;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Rows are XDevice objects, and each successful fetch result replaces the whole list through
     * setNewData.
     */
    private BaseQuickAdapter mDeviceAdapter;
    /**
     * Inflated once in initView and attached again whenever initData clears the list, so the empty
     * state shows while the adapter has no data.
     */
    private View mEmptyView;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // The spinner starts at once and is turned off either by initData when no user is stored
        // or by getUserResult when the fetch answers.
        mSwipe.setRefreshing(true);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a stored user nothing is fetched, so no result event will arrive, and
                // the spinner must be stopped here.
                if (UserSp.getInstance().getUserEntity() == null) {
                    mSwipe.setRefreshing(false);
                    return;
                }
                mPersenter.getUserDevice();
            }
        });
        mDeviceAdapter = new BaseQuickAdapter<XDevice, BaseViewHolder>(R.layout.recycler_user_device_list) {
            @Override
            protected void convert(BaseViewHolder helper, final XDevice item) {
                EasySwipeMenuLayout menuLayout = helper.getView(R.id.swipeMenu);
                // Name, room, icon and detail screen all come from the product entry looked up by
                // the device's product id, not from the XDevice itself.
                final VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(item.getProductId());
                boolean isOnline = (item.getConnectionState() == XDevice.State.CONNECTED);
                // Only CONNECTED counts as online; every other state gets the second color, and
                // one color tints both the status dot and the status text.
                int color = Color.parseColor(isOnline ? "#7ED321" : "#30000000");
                ((ShapeView) helper.getView(R.id.spv_isOnline)).setSolidColor(color);
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion needs confirmation: cancel only dismisses the dialog, while
                        // confirm dismisses it and asks the presenter to remove this device; the
                        // row is not taken out of the adapter here.
                        final CocoaDialog dialog = DialogUtil.alert(getActivity(), getString(R.string.device_delete), getString(R.string.device_delete_content, entity.mDeviceName),
                                getString(R.string.cancel), getString(R.string.sure), new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog cocoaDialog) {
                                        cocoaDialog.dismiss();
                                    }
                                }, new CocoaDialogAction.OnClickListener() {
                                    @Override
                                    public void onClick(CocoaDialog cocoaDialog) {
                                        cocoaDialog.dismiss();
                                        mPersenter.removeDevice(item);
                                    }
                                });
                        // Both buttons dismiss the dialog, so this listener closes the swiped-open
                        // menu whichever was chosen.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                menuLayout.resetStatus();
                            }
                        });
                        dialog.show();
                    }
                });
                helper.setText(R.id.tv_name, entity.mDeviceName)
                        .setText(R.id.tv_room, entity.mRoomName)
                        .setText(R.id.tv_isOnline, new SpanUtils().append(isOnline ? getString(R.string.online) : getString(R.string.offline)).setForegroundColor(color).create())
                        .setImageResource(R.id.iv_icon, entity.drawableId)
                        .getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes any open swipe menu before leaving, so the row is not still open
                        // when the user comes back.
                        menuLayout.resetStatus();
                        // The screen opened depends on the product entry, and the device is
                        // identified to it by its id under Key_DeviceId.
                        readyGo(entity.getInfoClass(), "Key_DeviceId", item.getDeviceId(), 3);
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mDeviceAdapter);
        mEmptyView = View.inflate(getActivity(), R.layout.layout_empty_device, null);
        mEmptyView.findViewById(R.id.iv_toDeviceAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is judged here by a non-empty string in the BaseUserSp preferences rather
                // than by UserSp; an empty or missing value sends the user to SMS login instead of
                // device adding.
                if (TextUtils.isEmpty(SPUtils.getInstance("BaseUserSp").getString("BaseUserSp"))) {
                    readyGo(LoginForSMSActivity.class);
                } else {
                    readyGo(DeviceAddSelectListActivity.class);
                }
            }
        });
        mDeviceAdapter.setEmptyView(mEmptyView);
    }

    @Override
    protected void initData() {
        UserApi.UserInfoResponse entity = UserSp.getInstance().getUserEntity();
        if (entity == null) {
            // Null data empties the list, and the empty view is set again so the add-device prompt
            // is what the user sees.
            mDeviceAdapter.setNewData(null);
            mDeviceAdapter.setEmptyView(mEmptyView);
            mTvHomeName.setText("");
            mSwipe.setRefreshing(false);
        } else {
            mPersenter.getUserDevice();
            // Example: with an empty nickname the header reads the phone number followed by the
            // user_home string.
            String name = StringUtils.isEmpty(entity.nickname) ? entity.phone : entity.nickname;
            mTvHomeName.setText(name + getString(R.string.user_home));
        }
    }

    @OnClick({R.id.iv_toVirtual, R.id.tv_homeName, R.id.tv_homeAdd})
    public void onViewClicked(View view) {
        // The virtual button opens device adding with Key_IsVirtual set to true, and the add
        // button uses the same login gate as the empty view; a click on tv_homeName reaches this
        // method but matches no case.
        switch (view.getId()) {
            case R.id.iv_toVirtual:
                readyGo(DeviceAddSelectListActivity.class, "Key_IsVirtual", true, 1);
                break;
            case R.id.tv_homeAdd:
                if (TextUtils.isEmpty(SPUtils.getInstance("BaseUserSp").getString("BaseUserSp"))) {
                    readyGo(LoginForSMSActivity.class);
                } else {
                    readyGo(DeviceAddSelectListActivity.class);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserResult(EventUserDeviceEntity entity) {
        // Several event types are shared by different senders, so each handler acts only on its
        // own tag.
        if (!"Event_Device_UserList".equals(entity.tag)) {
            return;
        }
        // The spinner is stopped on success and on failure alike.
        mSwipe.setRefreshing(false);
        if (entity.isSuccess) {
            // The null check covers an event delivered before initView has created the adapter; on
            // failure the current list stays and only a toast is shown.
            if (mDeviceAdapter != null)
                mDeviceAdapter.setNewData((List) entity.data);
        } else {
            showShortToast(entity.errorMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userinfoResult(EventUserInfoEntity entity) {
        if (!"Event_UserInfo".equals(entity.tag)) {
            return;
        }
        if (entity.isSuccess) {
            // A successful user-info event, such as after login, rebuilds the header and fetches
            // the list again.
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDevice(EventSimpleEntity entity) {
        // refreshDevice and actionShare both receive every EventSimpleEntity, and each filters by
        // its own tag.
        if (!"Event_Device_Refresh".equals(entity.tag)) {
            return;
        }
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity entity) {
        if (!entity.tag.equals("Event_Device_StateChange")) {
            return;
        }
        // Every state except DETACHED triggers a full refetch rather than an update of one row.
        if (entity.mState != XDevice.State.DETACHED) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actionShare(EventSimpleEntity entity) {
        if (!entity.tag.equals("Event_Share_Action")) {
            return;
        }
        initData();
    }

}
