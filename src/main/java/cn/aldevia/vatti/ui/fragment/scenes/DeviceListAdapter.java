/*
 * Binds one row of the device list: online or offline styling, the new-firmware badge, the name
 * and image, and the tap, long-press and delete handlers. Each row's state comes from the ListBean
 * passed to convert. Its devicesBean is attached by DevicePageFragment after the OTA check, and
 * the adapter fetches nothing itself. Every action goes back through the owning fragment:
 * unbindDevice for deletion, handleDeviceStatus or readyGo for opening, and matchNfcDevice.
 * convert calls matchNfcDevice on every bind, so a pending NFC scan also counts the rows as they
 * are drawn.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.factorymode.TslActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import cn.belreren.base.util.SharedPreferencesUtils;

/**
 * View holders are reused, so most branches of convert set the upgrade views' visibility and the
 * name width explicitly instead of relying on the layout defaults.
 */
class DeviceListAdapter extends LoadMoreAdapter<DeviceListBean.ListBean> {
    /**
     * Owning fragment, used for resources, the hosting activity, navigation, and the unbind,
     * upgrade and NFC callbacks.
     */
    final DevicePageFragment fragment;

    /**
     * item_device is the row layout id, passed unchanged to the base adapter.
     */
    DeviceListAdapter(final DevicePageFragment fragment, int item_device) {
        super(item_device);
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder holder, final DeviceListBean.ListBean bean) {
        final TextView tvDeviceCategory = holder.getView(R.id.tv_device_category);
        // Default cap of 14 ems on the name width. It is narrowed to 11 below only when the
        // new-firmware badge has to share the row.
        tvDeviceCategory.setMaxEms(14);
        final View tvUpgrading = holder.getView(R.id.tv_upgrading);
        final TextView tv_hasNewVersion = holder.getView(R.id.tv_hasNewVersion);
        final View rl_upgrade = holder.getView(R.id.rl_upgrade);
        final ConstraintLayout cl_device = holder.getView(R.id.cl_device);

        // Local product entry for this productKey. It supplies the fallback name and is put into
        // the bundles that open the device or TSL screens.
        final VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(bean.productKey);

        // Only status 1 gets the online text, orange color and online icon. Any other value,
        // including 0, is drawn as offline.
        if (bean.status == 1) {
            holder.setText(R.id.tv_device_status, "在线");
            ((TextView) holder.getView(R.id.tv_device_status)).setTextColor(fragment.getResources().getColor(R
                    .color.b2_base_orange));

            ((ImageView) holder.getView(R.id.iv_device_status)).setBackground(fragment.getResources().getDrawable(R
                    .drawable.icon_device_online));
        } else {
            holder.setText(R.id.tv_device_status, "离线");
            ((TextView) holder.getView(R.id.tv_device_status)).setTextColor(fragment.getResources().getColor(R
                    .color.c2_base_text));

            ((ImageView) holder.getView(R.id.iv_device_status)).setBackground(fragment.getResources().getDrawable(R
                    .drawable.icon_device_offline));
        }

        // devicesBean is set only after the fragment's OTA check matched this deviceId. Rows
        // without it get every upgrade view hidden in the else branch.
        if (bean.devicesBean != null) {
            if ("mcu".equals(bean.devicesBean.firmwareType)) {
                // Sets the flag and never clears it. The fragment later reads isMcu to choose
                // between the mcu and the wifi status in upgrade pushes.
                bean.isMcu = true;
            }
            switch (bean.devicesBean.status) {
                case "2":
                    tvUpgrading.setVisibility(View.GONE);
                    // Builds the device entry the same way as the fragment's addUpgradeParam, so
                    // the mcu and wifi firmware versions can be looked up in preferences below.
                    OtaCheckUpdateParams params = new OtaCheckUpdateParams();
                    params.devices = new ArrayList<>();
                    DeviceListBean.ListBean.ItemsBean versionInfo = GsonUtils.fromJson(bean.version, DeviceListBean.ListBean.ItemsBean.class);
                    OtaCheckUpdateParams.DevicesBean device = new OtaCheckUpdateParams.DevicesBean();
                    if (!TextUtils.isEmpty(bean.version)) {
                        try {
                            device.deviceId = bean.deviceId;
                            device.deviceName = bean.deviceName;
                            device.productKey = bean.productKey;

                            OtaCheckUpdateParams.DevicesBean.UpgradeBean upgrade = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcu = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifi = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();

                            // The mcu and wifi sections are each optional. A missing section
                            // leaves the matching fwVer null, and a missing mcu section also
                            // leaves sn unset.
                            if (versionInfo.upload.mcu != null) {
                                device.sn = versionInfo.upload.mcu.snX;
                                mcu.fwVer = versionInfo.upload.mcu.fwVer;
                                mcu.hwVer = versionInfo.upload.mcu.hwVer;
                            }

                            if (versionInfo.upload.wifi != null) {
                                device.deviceMac = versionInfo.upload.wifi.mac;
                                wifi.hwVer = versionInfo.upload.wifi.hwVer;
                                wifi.fwVer = versionInfo.upload.wifi.fwVer;
                            }

                            // Both sub-beans are attached even when empty, so device.upgrade.mcu
                            // and device.upgrade.wifi are non-null whenever device.upgrade is set.
                            upgrade.mcu = mcu;
                            upgrade.wifi = wifi;
                            device.upgrade = upgrade;
                            params.devices.add(device);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //已记录过该固件版本时不再提示新固件
                    if (device.upgrade != null && SharedPreferencesUtils.getBoolean("ota", device.upgrade.mcu.fwVer + device.deviceId)) {
                        // Preference keys in the ota file are fwVer joined to deviceId. For
                        // example, fwVer "1.0.3" with deviceId "d7" gives "1.0.3d7". A stored true
                        // for the mcu key, or failing that the wifi key, hides the badge.
                        tvDeviceCategory.setMaxEms(14);
                        tv_hasNewVersion.setVisibility(View.GONE);
                    } else if (device.upgrade != null && SharedPreferencesUtils.getBoolean("ota", device.upgrade.wifi.fwVer + device.deviceId)) {
                        tvDeviceCategory.setMaxEms(14);
                        tv_hasNewVersion.setVisibility(View.GONE);
                    } else {
                        // The name is narrowed to 11 ems only when its current text is longer than
                        // 11 characters, so the badge fits beside it.
                        if (tvDeviceCategory.getText().length() > 11) {
                            tvDeviceCategory.setMaxEms(11);
                        }
                        // This branch is also reached when device.upgrade is null, for example
                        // when bean.version is empty, so the badge shows even without version
                        // data.
                        tv_hasNewVersion.setText("有新固件");
                        tv_hasNewVersion.setVisibility(View.VISIBLE);
                        tvUpgrading.setVisibility(View.GONE);
                        rl_upgrade.setVisibility(View.VISIBLE);
                    }
                    break;
                // Statuses 3 and 5 overwrite the online or offline label set above with the
                // upgrading text, orange text color and upgrading icon.
                case "3":
                case "5":
                    holder.setText(R.id.tv_device_status, "升级中");
                    ((TextView) holder.getView(R.id.tv_device_status)).setTextColor(fragment.getResources().getColor(R
                            .color.b2_base_orange_text));

                    ((ImageView) holder.getView(R.id.iv_device_status)).setBackground(fragment.getResources()
                            .getDrawable(R
                                    .drawable.icon_device_upgrading));
                    break;
                // Any other status hides all upgrade views and restores the 14-em width.
                default:
                    tvUpgrading.setVisibility(View.GONE);
                    tv_hasNewVersion.setVisibility(View.GONE);
                    rl_upgrade.setVisibility(View.GONE);
                    tvDeviceCategory.setMaxEms(14);
                    break;
            }
        } else {
            tvUpgrading.setVisibility(View.GONE);
            tv_hasNewVersion.setVisibility(View.GONE);
            tvDeviceCategory.setMaxEms(14);
            rl_upgrade.setVisibility(View.GONE);
        }

        // A non-empty nickname wins. Otherwise the default name from the product entity looked up
        // above is shown.
        holder.setText(R.id.tv_device_category, TextUtils.isEmpty(bean.nickname) ? entity.mDeviceName : bean.nickname)
                .setText(R.id.tv_device_home, bean.room);

        // Without a picUrl, the image comes from the local product table by productKey. Otherwise
        // it is loaded from the URL.
        if (TextUtils.isEmpty(bean.picUrl)) {
            VcooDeviceTypeList.setDeviceImageUrl(bean.productKey, (ImageView) holder.getView(R.id.iv_device_type));
        } else {
            ImageLoader.load(fragment.getActivity(), bean.picUrl, (ImageView) holder.getView(R.id.iv_device_type), true);
        }

        // The delete icon opens a centered confirm popup. Only its confirm button calls the
        // fragment's unbindDevice; cancel just dismisses.
        holder.getView(R.id.iv_device_unbind).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(fragment.getActivity());
                popUpHoodMessage.tvTitle.setVisibility(View.GONE);
                popUpHoodMessage.tvConfirm.setText("删除");
                popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
                popUpHoodMessage.tvCancel.setText("取消");
                popUpHoodMessage.setPopupGravity(Gravity.CENTER);
                popUpHoodMessage.tvContent.setText("是否删除该设备？");
                popUpHoodMessage.showPopupWindow();

                popUpHoodMessage.tvConfirm.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, not at bind time, so the index
                        // reflects rows removed or added since this row was bound.
                        fragment.unbindDevice(bean, holder.getAdapterPosition());
                        popUpHoodMessage.dismiss();
                    }
                });

                popUpHoodMessage.tvCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popUpHoodMessage.dismiss();
                    }
                });
            }
        });

        // The long press that opens the TSL screen is registered only in factory mode or the dev
        // and test environments. The listener returns false, so the event is not consumed.
        if (BaseActivity.isFactoryMode(fragment.getActivity()) || APP.isDevEnv() || APP.isTestEnv()) {
            holder.getView(R.id.cl_device).setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", entity);
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(bean));
                    fragment.readyGo(TslActivity.class, bundle);
                    return false;
                }
            });
        }

        // A row tap is blocked with a message while devicesBean status is 3 (status 5 is not
        // blocked here). It is then blocked whenever DeviceUtils shows its restriction dialog for
        // the online state. A force flag of 1 routes through handleDeviceStatus; otherwise the
        // product's info screen opens directly.
        holder.getView(R.id.cl_device).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.devicesBean != null && "3".equals(bean.devicesBean.status)) {
                    fragment.showMessage("设备正在升级中\n请稍后");
                    return;
                }

                if(DeviceUtils.isEnableWaningDialogForVcooV3(fragment.getActivity(), bean.status == 1)){
                    //设备限制性判断
                    return;
                }

                //强制升级
                if (bean.devicesBean != null && "1".equals(bean.devicesBean.isForce)) {
                    fragment.handleDeviceStatus(bean, entity);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", entity);
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(bean));
                    fragment.readyGo(entity.getInfoClass(), bundle);
                }
            }
        });

        // Called on every bind, so while an NFC scan is pending, each row drawn is also checked
        // and counted by the fragment.
        fragment.matchNfcDevice(bean);
    }
}
