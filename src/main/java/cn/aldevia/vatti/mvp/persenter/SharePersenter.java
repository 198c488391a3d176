/*
 * Handles device sharing: applying an action to an invite code, fetching the share list, and
 * sending a read-write share to another account identified by phone number. Each request runs
 * asynchronously, either as an XLink SDK task or as a REST call. The SimpleXLinkTaskListener or
 * SimpleCallback subclass then posts the result under a fixed tag (Event_Share_Action,
 * Event_Message_getShareList or Event_Share_Send) for subscribers to pick up.
 */
package cn.aldevia.vatti.mvp.persenter;

import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.module.share.XLinkHandleShareDeviceTask;
import cn.aldevia.sdk.v5.module.share.XLinkShareDeviceTask;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.event.EventShareDeviceEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.http.SimpleCallback;
import cn.aldevia.vatti.http.SimpleXLinkTaskListener;
import cn.aldevia.vatti.utils.StringUtil;
import cn.aldevia.vatti.utils.UserSp;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.mvp.IContract;

import java.util.List;

public class SharePersenter extends BasePersenter<IContract.IView, IContract.IModel> {
    @Override
    public IContract.IModel createModel() {
        return null;
    }

    public SharePersenter(IContract.IView view) {
        super(view);
    }

    public void actionShare(String code, XLinkHandleShareDeviceTask.Action action) {
        // The current user's uid is read from XLinkUserManager at call time. The action passed in
        // decides what the task does with the invite code.
        XLinkHandleShareDeviceTask build = XLinkHandleShareDeviceTask.newBuilder()
                .setAction(action)
                .setInviteCode(code)
                .setUid(XLinkUserManager.getInstance().getUid())
                .setListener(new SimpleXLinkTaskListener<String>(mView, "Event_Share_Action", EventSimpleEntity.class) {
                    @Override
                    public void _onSuccess(String result) {
                        // The result string is forwarded unchanged as the event payload.
                        sendEvent(result);
                    }
                })
                .build();
        XLinkSDK.startTask(build);
    }

    public void getShareMessageList() {
        // Unlike the other calls in this class, no view is passed to the callback here. The
        // fetched list becomes the payload of the Event_Message_getShareList event.
        XLinkRestful.getApplicationApi().getDeviceShareList().enqueue(new SimpleCallback<List<DeviceApi.ShareDeviceItem>>(null, "Event_Message_getShareList", EventShareDeviceEntity.class) {
            @Override
            public void _onSuccess(List<DeviceApi.ShareDeviceItem> result) {
                sendEvent(result);
            }
        });
    }

    /**
     * 分享设备
     *
     * @param deviceId 设备id
     * @param account  分享账号
     */
    public void sendShareMessage(int deviceId, String account) {
        // The device is looked up by id from XLinkDeviceManager before the account checks run, and
        // it is used only once both checks pass.
        XDevice xDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(deviceId);
        // Only accounts that pass StringUtil.validatePhone are accepted. Any other account gets a
        // warning dialog, and no request is sent.
        if (!StringUtil.validatePhone(account)) {
            DialogUtil.alert(mView.getContext(), R.string.warm, R.string.share_devices_isphoneno_hint, R.string.confirm).show();
            return;
        }
        // Sharing with the logged-in account stored in UserSp is refused the same way.
        if (account.equals(UserSp.getInstance().getAccount())) {
            DialogUtil.alert(mView.getContext(), R.string.warm, R.string.share_devices_self, R.string.confirm).show();
            return;
        }
        // The share is made by account, with RW authority fixed. On success, the event payload is
        // the invite code from the response.
        XLinkShareDeviceTask shareDeviceTask = XLinkShareDeviceTask.newBuilder()
                .setXDevice(xDevice)
                .setMode(XLinkRestfulEnum.ShareMode.ACCOUNT)
                .setAccount(account)
                .setAuthority(XLinkRestfulEnum.DeviceAuthority.RW)
                .setListener(new SimpleXLinkTaskListener<DeviceApi.ShareDeviceResponse>(mView, "Event_Share_Send", EventSimpleEntity.class) {
                    @Override
                    public void _onSuccess(DeviceApi.ShareDeviceResponse result) {
                        sendEvent(result.inviteCode);
                    }
                })
                .build();
        XLinkSDK.startTask(shareDeviceTask);

    }
}
