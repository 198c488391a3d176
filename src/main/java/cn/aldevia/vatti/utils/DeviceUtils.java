/*
 * Gatekeeping checks that run before a device command. Each method returns true when the device
 * must not be operated, usually after showing an alert, and false when the caller may proceed. The
 * full checks go in this order: missing device, product with no info activity, offline, fault,
 * then not controllable, and the first match decides. For the offline, fault, disconnected or
 * powered-off cases, the alert button opens the product's info activity. The Vcoo variants take
 * connection and power flags from the caller, and V3 shows a custom disconnect dialog instead.
 */
package cn.aldevia.vatti.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.dialog.DialogUtil;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceUtils {

    /**
     * Runs the full check, including the controllability step.
     */
    public static boolean isEnableWaningDialog(Context context, BaseDevicePointsEntity deviceInfo) {
        return isEnableWaningDialog(context, deviceInfo, true);
    }

    /**
     * 判断设备是否具备可操作权限
     *
     * @param context 上下文
     * @param deviceInfo 设备实例
     * @param powerCheck 是否进行设备可控判断
     */
    public static boolean isEnableWaningDialog(Context context, BaseDevicePointsEntity deviceInfo,
                                               boolean powerCheck) {
        //设备不存在
        if (deviceInfo == null) {
            // A null device blocks the action without a dialog.
            return true;
        }
        // Resolves the product entity from the device's product id; its info class is both a
        // required setting and the activity the alert buttons open.
        VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(deviceInfo.getXDevice().getProductId());
        Class activityClass = deviceEntity.getInfoClass();
        // A product without an info activity blocks the action without any dialog.
        if (activityClass == null) {
            Log.e("DeviceUtils", "You have not set a jump activityClass");
            return true;
        }
        //设备离线, 提示去初始化
        if (!deviceInfo.isOnline()) {
            // Offline is checked before fault, so an offline device shows only this alert; the
            // button starts the product's info activity from the given context.
            DialogUtil.alert(context, R.string.no_tips_title, R.string.device_no_networking, false, R.string.network_config, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog handle) {
                    context.startActivity(new Intent(context, deviceEntity.getInfoClass()));
                }
            }).show();
            return true;
        }
        //设备故障, 提示去初始化
        if (deviceInfo.isError()) {
            // Only reached for online devices; the button has the same target as the offline
            // alert, but the message differs.
            DialogUtil.alert(context, R.string.no_tips_title, R.string.device_unset_doors, false, R.string.network_config, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog handle) {
                    context.startActivity(new Intent(context, deviceEntity.getInfoClass()));
                }
            }).show();
            return true;
        }

        /**
         * 设备不可控, 弹出提示
         */
        if (!deviceInfo.isControllable() && powerCheck) {
            // Skipped entirely when powerCheck is false, so callers can allow an online,
            // fault-free but non-controllable device; this alert has no button action.
            DialogUtil.alert(context, R.string.no_tips_title, R.string.device_set_value_failed, R.string.network_config).show();
            return true;
        }

        //设备在线且没有故障告警, 可操作
        return false;
    }

    /**
     * 判断设备是否具备可操作权限
     *
     * @param context 上下文
     * @param deviceInfo 设备实例
     */
    public static boolean isEnableWaningDialogV2(Context context, BaseDevicePointsEntity deviceInfo,
                                               boolean powerCheck, VcooDeviceTypeList.ProductEntity deviceEntity) {
        //设备不存在
        if (deviceInfo == null) {
            return true;
        }
        // Same sequence as the lookup-based version, but the caller supplies the product entity,
        // and a null entity blocks without a dialog.
        if (deviceEntity == null) {
            return true;
        }
        Class activityClass = deviceEntity.getInfoClass();
        if (activityClass == null) {
            Log.e("DeviceUtils", "You have not set a jump activityClass");
            return true;
        }
        //设备离线, 提示去初始化
        if (!deviceInfo.isOnline()) {
            DialogUtil.alert(context, R.string.no_tips_title, R.string.device_no_networking, false, R.string.network_config, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog handle) {
                    context.startActivity(new Intent(context, deviceEntity.getInfoClass()));
                }
            }).show();
            return true;
        }
        //设备故障, 提示去初始化
        if (deviceInfo.isError()) {
            DialogUtil.alert(context, R.string.no_tips_title, R.string.device_unset_doors, false, R.string.network_config, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog handle) {
                    context.startActivity(new Intent(context, deviceEntity.getInfoClass()));
                }
            }).show();
            return true;
        }

        /**
         * ======== 设备不可控提示语 ========
         *
         * 1、传入参数 powerCheck为true时，进行“设备不可控”提示
         * 2、传入参数 powerCheck为false时，不进行“设备不可控”提示
         */
        if (!deviceInfo.isControllable() && powerCheck) {
            DialogUtil.alert(context, R.string.no_tips_title, R.string.device_set_value_failed, R.string.network_config).show();
            return true;
        }

        //设备在线且没有故障告警, 可操作
        return false;
    }

    /**
     * 判断设备是否不存在
     */
    public static boolean isWarningPower(Context context, BaseDevicePointsEntity deviceInfo){

        // 设备不存在
        if(deviceInfo == null){
            // Only a null device counts as blocked here, and no dialog is shown.
            return true;
        }
        return false;
    }

    /***
     * 判断设备是否已连接且已开机
     */
    public static boolean isEnableWaningDialogForVcoo(final Context context, final VcooDeviceTypeList.ProductEntity data, boolean isConnected, boolean isOn) {

        // data must be non-null; a missing info class blocks without a dialog.
        if (data.getInfoClass() == null) {
            Log.e("DeviceUtils", "You have not set a jump activityClass");
            return true;
        }

        // Held in a final local that the anonymous click listeners use to open the info activity.
        final Class clazz = data.getInfoClass();


        // Connection is checked before power, so a disconnected device shows only the networking
        // alert.
        if (!isConnected) {
            DialogUtil.alert(context, R.string.no_tips_title, R.string.device_no_networking, false, R.string.network_config, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog handle) {
                    context.startActivity(new Intent(context, clazz));
                }
            }).show();
            return true;
        }


        if (!isOn) {
            // Unlike the offline alert, this call passes no boolean flag; its button also opens
            // the info activity.
            DialogUtil.alert(context, R.string.no_tips_title, R.string.device_is_turnoff, R.string.network_config, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog handle) {
                    context.startActivity(new Intent(context, clazz));
                }
            }).show();
            return true;
        }

        // Connected and switched on: the device may be operated.
        return false;

    }

    /***
     * 判断设备是否已连接且已开机
     */
    public static boolean isEnableWaningDialogForVcooV2(final Context context, final VcooDeviceTypeList.ProductEntity data, boolean isConnected, boolean isOn) {

        // Same checks, dialogs and results as isEnableWaningDialogForVcoo.
        if (data.getInfoClass() == null) {
            Log.e("DeviceUtils", "You have not set a jump activityClass");
            return true;
        }

        final Class clazz = data.getInfoClass();


        if (!isConnected) {
            DialogUtil.alert(context, R.string.no_tips_title, R.string.device_no_networking, false, R.string.network_config, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog handle) {
                    context.startActivity(new Intent(context, clazz));
                }
            }).show();
            return true;
        }


        if (!isOn) {
            DialogUtil.alert(context, R.string.no_tips_title, R.string.device_is_turnoff, R.string.network_config, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog handle) {
                    context.startActivity(new Intent(context, clazz));
                }
            }).show();
            return true;
        }

        return false;

    }

    /***
     * 设备连接断开时弹出提示
     */
    public static boolean isEnableWaningDialogForVcooV3(final Context mActivity, boolean isConnected) {


        // Returns true whenever the device is disconnected; when it is connected, nothing is shown
        // and false is returned.
        if (!isConnected) {
            // A new dialog is built on every call from the connect-dialog layout.
            BaseDialog connectDialog = new BaseDialog(mActivity, R.layout.layout_device_utils_connect_dialog);
            if (!connectDialog.isShowing()) {
                connectDialog.show();
                // Sets the width to 85% of the screen width with a wrapping height, after show()
                // has been called.
                connectDialog.setDialogWH((int) (SysUtils.getScreenWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
                // Hides the bottom_dialog view, then fills in a fixed disconnect message and
                // button label.
                connectDialog.findViewById(R.id.bottom_dialog).setVisibility(View.GONE);
                TextView textView = connectDialog.findViewById(R.id.dialog_content);
                textView.setText("设备连接已断开，无法操作");
                TextView viewById = connectDialog.findViewById(R.id.btn_known);
                viewById.setText("好的");
                viewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Compares the activity's simple class name: on MainActivity the dialog is
                        // only dismissed; anywhere else HomeActivity is started with position 0.
                        if ("MainActivity".equals(mActivity.getClass().getSimpleName())) {
                            connectDialog.dismiss();
                        } else {
                            // 跳转主页面
                            Intent intent = new Intent(mActivity, HomeActivity.class);
                            intent.putExtra("position", 0);
                            mActivity.startActivity(intent);
                        }
                    }
                });
                // Not cancelable, so a back press or an outside touch can't close it; only the
                // button reacts.
                connectDialog.setCancelable(false);

            }

            return true;
        }

        return false;

    }

}
