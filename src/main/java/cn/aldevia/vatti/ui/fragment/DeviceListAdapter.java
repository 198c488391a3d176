/*
 * Binds each row of a two-column device grid and keeps the owning fragment's edit-mode footer in
 * step with the rows. Each item's itemTyppe picks one of three layouts inside the same card: an
 * add card, a more-devices card or a device card. For device cards, the row's name, picture,
 * connection or warranty state, upgrade badge and power button are derived from fields of the
 * item. The power button's state comes from a product-specific entity parsed from propertyStatus.
 * Binding also writes back into the item: a nickname fallback, isCheck, isMcu and focusDataPoints.
 * Every click and long-click listener is handed this adapter.
 */
package cn.aldevia.vatti.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeJTTS01;
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.bean.entity.cook.DevicePoints8351bzEntity;
import cn.aldevia.vatti.bean.entity.cook.DevicePointsBF8601BZEntity;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterDDE60Entity;
import cn.aldevia.vatti.bean.entity.food.DevicePointsFoodJSST01Entity;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6018HEntity;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6052HEntity;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ659AHEntity;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsG01HEntity;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.bean.entity.wha.DevicePointsWaterHeaterAirKR001Entity;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import cn.belreren.base.util.SysUtils;

/**
 * Recycler adapter over DeviceListBean.ListBean rows. All binding happens in convert, which reads
 * and writes the fragment's state through DeviceFragmentV3's static accessors rather than through
 * fields of its own.
 */
class DeviceListAdapter extends LoadMoreAdapter<DeviceListBean.ListBean> {

    /**
     * Owning fragment. Its context and resources supply colours and drawables, and its binding
     * holds the delete icon, select count and select-all views that convert updates.
     */
    final DeviceFragmentV3 fragment;

    /**
     * LoadMoreAdapter构造函数
     *
     * @param layoutResId 布局资源ID
     * @param data        数据源
     */
    DeviceListAdapter(DeviceFragmentV3 fragment, int layoutResId, List<DeviceListBean.ListBean> data) {
        super(layoutResId, data);
        // Kept for the adapter's lifetime; convert reads fragment.context and the fragment's edit
        // mode on every bind, so the fragment must outlive this adapter.
        this.fragment = fragment;
    }

    /**
     * Runs for every bind, including rebinds of recycled holders. Every view whose visibility,
     * alpha, margin, enabled state, tag or listener differs between branches is therefore set
     * again here, or a row would keep the look of whatever item last used the holder.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, DeviceListBean.ListBean item) {
        // Column is picked by parity of the adapter position: 0, 2, 4 go left with 16 outer and 6
        // inner margins, and odd positions go right with the mirror values. A holder not yet bound
        // to a position reports -1, and -1 % 2 is -1 in Java, so it takes the right-hand branch.
        if (helper.getAdapterPosition() % 2 == 0) {
            //左边
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.leftMargin = SysUtils.dp2px(16.0f);
            layoutParams.rightMargin = SysUtils.dp2px(6.0f);
            layoutParams.topMargin = SysUtils.dp2px(5.0f);
            layoutParams.bottomMargin = SysUtils.dp2px(5.0f);
            // The params object was changed in place; setting it back makes the view request a new
            // layout with the new margins.
            helper.itemView.setLayoutParams(layoutParams);
        } else {
            //右边
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.leftMargin = SysUtils.dp2px(6.0f);
            layoutParams.rightMargin = SysUtils.dp2px(16.0f);
            layoutParams.topMargin = SysUtils.dp2px(5.0f);
            layoutParams.bottomMargin = SysUtils.dp2px(5.0f);
            helper.itemView.setLayoutParams(layoutParams);
        }
        // The card colour is reset to white before the switch because only the add card overrides
        // it, and a recycled holder that last showed an add card would otherwise keep that colour.
        CardView cardView = helper.itemView.findViewById(R.id.cardView);
        cardView.setCardBackgroundColor(fragment.context.getResources().getColor(R.color.white));

        // itemTyppe: 1 = add card, 2 = more devices card, anything else = device card
        switch (item.itemTyppe) {
            // Add card: only ll_card is shown, with the main accent background set over the white
            // reset above.
            case 1:
                helper.itemView.findViewById(R.id.viewgroup_item).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.ll_card).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.viewgroup_more_device).setVisibility(View.GONE);
                cardView.setCardBackgroundColor(fragment.context.getResources().getColor(R.color.color_64main));
                helper.itemView.setOnClickListener(new AddDeviceClickListener(this));
                // The extra long-click handler is attached only in dev or test environments, as
                // reported by APP.
                if (APP.isDevEnv() || APP.isTestEnv()) {
                    helper.itemView.setOnLongClickListener(new AddDeviceLongClickListener(this));
                }
                break;
            // More-devices card: only viewgroup_more_device is shown. The card keeps the white
            // background from the reset above.
            case 2:
                helper.itemView.findViewById(R.id.viewgroup_item).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.ll_card).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.viewgroup_more_device).setVisibility(View.VISIBLE);
                helper.itemView.setOnClickListener(new VirtualDeviceClickListener(this));
                // Same dev/test condition as the add card, here with the virtual-device long-click
                // listener.
                if (APP.isDevEnv() || APP.isTestEnv()) {
                    helper.itemView.setOnLongClickListener(new VirtualDeviceLongClickListener(this));
                }
                break;
            // Every itemTyppe other than 1 and 2 lands here, so a new type value would render as a
            // device card.
            default:
                helper.itemView.findViewById(R.id.viewgroup_item).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.ll_card).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.viewgroup_more_device).setVisibility(View.GONE);
                TextView tv_deviceName = helper.getView(R.id.tv_deviceName);
                TextView tv_statur = helper.getView(R.id.tv_statur);
                ImageView iv_powerStatus = helper.itemView.findViewById(R.id.iv_switch);
                TextView tv_ota = helper.getView(R.id.tv_ota);
                ImageView wifi = helper.itemView.findViewById(R.id.iv_wifi);
                ImageView iv_check = helper.itemView.findViewById(R.id.iv_select);
                // Both status views are shown again here because rows with netType "4" end with
                // them hidden, and the holder may be recycled from such a row.
                helper.itemView.findViewById(R.id.tv_statur).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.iv_stature).setVisibility(View.VISIBLE);
                // In edit mode each device row shows its own check icon and also recomputes the
                // footer over the whole data list. The footer is therefore rewritten once per
                // bound device row, and whichever row binds last leaves it in its final state.
                if (DeviceFragmentV3.isEditMode(fragment)) {
                    iv_check.setVisibility(View.VISIBLE);
                    if (item.isCheck) {
                        iv_check.setImageResource(R.mipmap.ic_select);
                    } else {
                        iv_check.setImageResource(R.mipmap.ic_not_select);
                    }
                    // maxSize counts only itemTyppe == 0 rows, while checkSize counts isCheck on
                    // every row of any type. For example, with three type-0 devices of which two
                    // are checked, checkSize is 2 and maxSize is 3: the delete icon turns red, the
                    // count text shows 2, and the select-all toggle shows the unchecked icon with
                    // the select-all label.
                    List<DeviceListBean.ListBean> listBeans = getData();
                    int maxSize = 0;
                    for (DeviceListBean.ListBean it : listBeans) {
                        if (it.itemTyppe == 0) {
                            maxSize++;
                        }
                    }
                    int checkSize = 0;
                    for (DeviceListBean.ListBean it : listBeans) {
                        if (it.isCheck) {
                            checkSize++;
                        }
                    }
                    // The delete icon reflects whether anything is selected: red for one or more
                    // checked rows, grey for none.
                    if (checkSize > 0) {
                        DeviceFragmentV3.getBinding(fragment).ivDelete.setImageResource(R.mipmap.ic_sd_delete_red);
                    } else {
                        DeviceFragmentV3.getBinding(fragment).ivDelete.setImageResource(R.mipmap.ic_sd_delete_gray);
                    }
                    DeviceFragmentV3.getBinding(fragment).tvSelectCount.setText("已选中" + checkSize + "个");
                    // Equality means every countable device is selected, so the toggle offers
                    // deselect-all instead. With maxSize 0 and nothing checked this branch is also
                    // taken.
                    if (checkSize == maxSize) {
                        DeviceFragmentV3.getBinding(fragment).ivCheck.setImageResource(R.mipmap.ic_select);
                        DeviceFragmentV3.getBinding(fragment).tvCheck.setText("全不选");
                    } else {
                        DeviceFragmentV3.getBinding(fragment).ivCheck.setImageResource(R.mipmap.ic_not_select);
                        DeviceFragmentV3.getBinding(fragment).tvCheck.setText("全选");
                    }
                } else {
                    // Outside edit mode the check icon is hidden and the item's isCheck is
                    // cleared. A selection made earlier is dropped for each row as it gets
                    // rebound.
                    iv_check.setVisibility(View.GONE);
                    item.isCheck = false;
                }

                // An empty or null picUrl falls back to the image registered for the product key
                // in VcooDeviceTypeList; otherwise the URL is loaded through ImageLoader.
                if (TextUtils.isEmpty(item.picUrl)) {
                    VcooDeviceTypeList.setDeviceImageUrl(item.productKey, (ImageView) helper.getView(R.id.devicepic));
                } else {
                    ImageLoader.load(fragment.context, item.picUrl, (ImageView) helper.getView(R.id.devicepic), true);
                }
                //加长按监听
                helper.itemView.setOnLongClickListener(new SelectModeLongClickListener(this, item));
                // netType "4" rows take the warranty layout in the else branch; everything else,
                // including a null netType, is treated as a networked device.
                if (!"4".equals(item.netType)) {
                    // Reset to 14 on every bind because the pending-upgrade badge may have
                    // narrowed a recycled row to 11.
                    tv_deviceName.setMaxEms(14);
                    iv_powerStatus.setVisibility(View.VISIBLE);
                    tv_ota.setVisibility(View.VISIBLE);
                    // Product entry looked up once and shared with the debug long-click listener
                    // and the item click listener below.
                    final VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(item.productKey);
                    // The label shows nickname, falling back to productNickName when nickname is
                    // null or empty.
                    if (TextUtils.isEmpty(item.nickname)) {
                        helper.setText(R.id.tv_deviceName, item.productNickName);
                    } else {
                        helper.setText(R.id.tv_deviceName, item.nickname);
                    }
                    // Writing the fallback into item.nickname lets later readers of the same item,
                    // such as the listeners built below, find a name without repeating this check.
                    if (TextUtils.isEmpty(item.nickname)) {
                        item.nickname = item.productNickName;
                    }


                    View tv_stature = helper.getView(R.id.iv_stature);
                    // Only status 1 counts as online; 0 or any other value renders the offline
                    // text, colour and dot.
                    if (item.status == 1) {
                        helper.setText(R.id.tv_statur, "在线");
                        ((TextView) helper.getView(R.id.tv_statur)).setTextColor(fragment.getResources().getColor(R.color.color_43D2B1));
                        tv_stature.setBackground(fragment.getResources().getDrawable(R.drawable.stature_onlie_shape));
                        // Alpha is set in both branches because offline rows dim name and picture
                        // to 0.3, and a recycled online row must be restored to 1.0.
                        tv_deviceName.setAlpha(1.0f);
                        helper.getView(R.id.devicepic).setAlpha(1.0f);
                    } else {
                        helper.setText(R.id.tv_statur, "离线");
                        ((TextView) helper.getView(R.id.tv_statur)).setTextColor(fragment.getResources().getColor(R.color.color_8f91a0));
                        tv_stature.setBackground(fragment.getResources().getDrawable(R.drawable.stature_offline_shape));
                        tv_deviceName.setAlpha(0.3f);
                        helper.getView(R.id.devicepic).setAlpha(0.3f);
                    }
                    // Only netType "5" shows the connection icon, choosing between two bluetooth
                    // images by online state; all other networked types hide it.
                    if ("5".equals(item.netType)) {
                        wifi.setVisibility(View.VISIBLE);
                        wifi.setImageResource(item.status == 1 ? R.mipmap.aios_icon_bluetooth : R.mipmap.aios_icon_bluetooth3);
                    } else {
                        wifi.setVisibility(View.GONE);
                    }
                    // Upgrade badge logic runs only when at least one of the two firmware beans
                    // exists; with neither, the badge is hidden and the name width restored.
                    if (item.devicesBean != null || item.devicesBeanDianKong != null) {
                        // First pass picks which firmware the badge describes from which beans
                        // carry firmwareInfo. Both present sets otaDianKong_push; only devicesBean
                        // sets otaMain_push to 1; only devicesBeanDianKong sets item.isMcu and
                        // leaves both flags cleared.
                        int otaMain_push = 0;
                        item.isMcu = false;
                        boolean otaDianKong_push = false;
                        if (item.devicesBean != null && item.devicesBean.firmwareInfo != null && item.devicesBeanDianKong != null && item.devicesBeanDianKong.firmwareInfo != null) {
                            otaDianKong_push = true;
                        } else if (item.devicesBean != null && item.devicesBean.firmwareInfo != null) {
                            otaMain_push = 1;
                        } else if (item.devicesBeanDianKong != null && item.devicesBeanDianKong.firmwareInfo != null) {
                            item.isMcu = true;
                        }

                        // Second pass lets an upgrade status above 2 override the first pass. For
                        // example, devicesBean.status "3" forces otaMain_push to 1. If devicesBean
                        // is null or its status is at most 2 and the other bean's status is "4",
                        // both flags are cleared so that bean's status drives the badge. A
                        // non-numeric status throws NumberFormatException, which is caught here,
                        // so the first-pass flags stand.
                        try {
                            if (item.devicesBean != null && Integer.valueOf(item.devicesBean.status) > 2) {
                                otaMain_push = 1;
                            } else if (item.devicesBeanDianKong != null && Integer.valueOf(item.devicesBeanDianKong.status) > 2) {
                                otaDianKong_push = false;
                                otaMain_push = 0;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // status -1 means no recognised upgrade state; hasOtaStatus records
                        // whether a bean's status was read at all.
                        int status = -1;
                        boolean hasOtaStatus = false;
                        String newVersionText;
                        // Both flags clear means the badge follows devicesBeanDianKong with the
                        // new-program text. If that bean is null, hasOtaStatus stays false and the
                        // badge is hidden.
                        if (otaMain_push == 0 && otaDianKong_push == false) {
                            newVersionText = "有新程序";
                            if (item.devicesBeanDianKong != null) {
                                hasOtaStatus = true;
                                // The bean's status is converted with String.valueOf before
                                // matching. The five codes are remapped as "1"→4, "2"→0, "3"→1,
                                // "4"→3, "5"→2; any other value leaves status at -1.
                                switch (String.valueOf(item.devicesBeanDianKong.status)) {
                                    case "1":
                                        status = 4;
                                        break;
                                    case "2":
                                        status = 0;
                                        break;
                                    case "3":
                                        status = 1;
                                        break;
                                    case "4":
                                        status = 3;
                                        break;
                                    case "5":
                                        status = 2;
                                        break;
                                }
                            }
                        } else {
                            // Reached only when otaMain_push is 1 or otaDianKong_push is true, and
                            // each of those paths required devicesBean to be non-null, so reading
                            // devicesBean.status here does not start from a null bean. The code
                            // mapping is the same as above.
                            newVersionText = "有新固件";
                            hasOtaStatus = true;
                            switch (item.devicesBean.status) {
                                case "1":
                                    status = 4;
                                    break;
                                case "2":
                                    status = 0;
                                    break;
                                case "3":
                                    status = 1;
                                    break;
                                case "4":
                                    status = 3;
                                    break;
                                case "5":
                                    status = 2;
                                    break;
                            }
                        }
                        if (hasOtaStatus) {
                            // Remapped states: 0 shows the new-version badge, 1 and 2 share the
                            // upgrading badge, 3 shows the failure badge, and 4 or -1 hide it.
                            switch (status) {
                                case 0:
                                    //待推送
                                    OtaCheckUpdateParams otaCheckUpdateParams = new OtaCheckUpdateParams();
                                    otaCheckUpdateParams.devices = new ArrayList<>();
                                    DeviceListBean.ListBean.ItemsBean items = GsonUtils.fromJson(item.version, DeviceListBean.ListBean.ItemsBean.class);
                                    OtaCheckUpdateParams.DevicesBean devicesBean1 = new OtaCheckUpdateParams.DevicesBean();
                                    if (!TextUtils.isEmpty(item.version)) {
                                        try {
                                            devicesBean1.deviceId = item.deviceId;
                                            devicesBean1.deviceName = item.deviceName;
                                            devicesBean1.productKey = item.productKey;
                                            OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                                            DeviceListBean.ListBean.ItemsBean.UploadBean.Mcu mcu = items.upload.mcu;
                                            if (mcu != null) {
                                                devicesBean1.sn = mcu.snX;
                                                mcuBean.fwVer = mcu.fwVer;
                                                mcuBean.hwVer = mcu.hwVer;
                                            }
                                            DeviceListBean.ListBean.ItemsBean.UploadBean.WifiBean wifi1 = items.upload.wifi;
                                            if (wifi1 != null) {
                                                devicesBean1.deviceMac = wifi1.mac;
                                                wifiBean.hwVer = wifi1.hwVer;
                                                wifiBean.fwVer = wifi1.fwVer;
                                            }
                                            upgradeBean.mcu = mcuBean;
                                            upgradeBean.wifi = wifiBean;
                                            devicesBean1.upgrade = upgradeBean;
                                            otaCheckUpdateParams.devices.add(devicesBean1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // A name longer than 11 characters is capped at 11 ems to
                                    // leave room for the badge; shorter names keep the width set
                                    // earlier.
                                    if (tv_deviceName.getText().length() > 11) {
                                        tv_deviceName.setMaxEms(11);
                                    }
                                    // The text is chosen above: the firmware wording when the main
                                    // bean drives the badge, the program wording otherwise.
                                    tv_ota.setText(newVersionText);
                                    tv_ota.setVisibility(View.VISIBLE);
                                    tv_ota.setBackground(fragment.getResources().getDrawable(R.drawable.bg_main_blue_2_radiu));
                                    break;
                                case 1:
                                case 2:
                                    tv_ota.setText("升级中");
                                    tv_ota.setVisibility(View.VISIBLE);
                                    tv_ota.setBackground(fragment.getResources().getDrawable(R.drawable.shengji_shape));
                                    break;
                                case 3:
                                    tv_ota.setText("升级失败");
                                    tv_ota.setVisibility(View.VISIBLE);
                                    tv_ota.setBackground(fragment.getResources().getDrawable(R.drawable.ota_up_shibai_shape));
                                    break;
                                // Status 4 and the unmapped -1 both hide the badge and give the
                                // name its full 14-em width.
                                default:
                                    tv_ota.setVisibility(View.GONE);
                                    tv_deviceName.setMaxEms(14);
                                    break;
                            }
                        } else {
                            tv_ota.setVisibility(View.GONE);
                            tv_deviceName.setMaxEms(14);
                        }

                    } else {
                        tv_ota.setVisibility(View.GONE);
                        tv_deviceName.setMaxEms(14);
                    }

                    // Debug builds, as reported by BaseActivity, and dev or test environments add
                    // a long-click on the picture that receives the product entry and item, plus a
                    // picture click listener built from the holder.
                    if (BaseActivity.isDebugMode(fragment.context) || APP.isDevEnv() || APP.isTestEnv()) {
                        helper.itemView.findViewById(R.id.devicepic).setOnLongClickListener(new TslLongClickListener(this, entity, item));

                        helper.itemView.findViewById(R.id.devicepic).setOnClickListener(new ItemViewClickForwarder(this, helper));
                    }

                    // The whole row's click listener gets the item, its product entry and the
                    // power button view.
                    helper.itemView.setOnClickListener(new OtaCheckClickListener(this, item, entity, iv_powerStatus));

                    // The power button is live only for rows that have propertyStatus and are
                    // online; the two else branches at the end show it disabled, off and tagged
                    // false.
                    if (item.propertyStatus != null) {
                        if (item.status == 1) {
                            // Edit mode disables the button so taps during selection do not reach
                            // the power listener.
                            if (DeviceFragmentV3.isEditMode(fragment)) {
                                iv_powerStatus.setEnabled(false);
                            } else {
                                iv_powerStatus.setEnabled(true);
                            }
                            // Product dispatch. Each branch parses propertyStatus with its
                            // product's entity, shows the on or off image, stores the shown power
                            // state as a Boolean tag, attaches that product's toggle listener and
                            // replaces focusDataPoints with the property names the product reports
                            // power under. Products not matched fall to the generic powerStat
                            // handling at the end.
                            if ("169c56b63ecb07d1169c56b63ecb7601".equals(item.productKey) || "1607d2b87dac1f411607d2b87dac9001".equals(item.productKey)) {
                                DevicePointsGH8iEntity gh8iEntity = new DevicePointsGH8iEntity();
                                // This entity family takes the online flag and the item along with
                                // the raw properties, unlike the setData entities further down.
                                gh8iEntity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                if (gh8iEntity.isPower()) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }
                                iv_powerStatus.setTag(gh8iEntity.isPower());
                                iv_powerStatus.setOnClickListener(new PowerToggleClickListener(this, gh8iEntity, item));
                                // Cleared before adding so repeated binds of the same item do not
                                // pile up duplicate names.
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("function_switch");
                            } else if ("1607d2b86b451f411607d2b86b45ce01".equals(item.productKey)) {
                                DevicePointsC3BEntity c3b = new DevicePointsC3BEntity();
                                c3b.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                if (c3b.isPower()) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }
                                iv_powerStatus.setTag(c3b.isPower());
                                iv_powerStatus.setOnClickListener(new C3BPowerClickListener(this, c3b, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("Device_control");
                            } else if ("1607d2ba382d1f411607d2ba382d9c01".equals(item.productKey)) {
                                DevicePointsLE1BEntity le1b = new DevicePointsLE1BEntity();
                                le1b.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                if (le1b.isPower()) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }
                                iv_powerStatus.setTag(le1b.isPower());
                                iv_powerStatus.setOnClickListener(new LE1BPowerClickListener(this, le1b, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("Device_control");
                            } else if ("1607d2bac9ae1f411607d2bac9ae2a01".equals(item.productKey)
                                    || "1607d2bbd16e1f411607d2bbd16eea01".equals(item.productKey)) {
                                DevicePointsH1bEntity h1b = new DevicePointsH1bEntity();
                                h1b.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                if (h1b.isPower()) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }
                                iv_powerStatus.setTag(h1b.isPower());
                                iv_powerStatus.setOnClickListener(new H1bPowerClickListener(this, h1b, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("Device_control");
                            } else if ("1607d2b688d41f411607d2b688d47a01".equals(item.productKey)) {
                                DevicePointsDishWashEntity dw7 = new DevicePointsDishWashEntity();
                                dw7.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                if (dw7.isPower()) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }
                                iv_powerStatus.setTag(dw7.isPower());
                                iv_powerStatus.setOnClickListener(new DishWashPowerClickListener(this, dw7, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("dev_statu");
                            } else if (Const.Vatti.ProductKeys.productKeyI.equals(item.productKey) || Const.Vatti.ProductKeys.productKeyJ.equals(item.productKey)) {
                                DevicePointsDishWashA6EntityV2 dw6 = new DevicePointsDishWashA6EntityV2();
                                // setData takes only the raw properties, and power is then read
                                // from the isPower field instead of an isPower() call.
                                dw6.setData(item.propertyStatus);
                                if (dw6.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }
                                iv_powerStatus.setTag(dw6.isPower);
                                iv_powerStatus.setOnClickListener(new DishWashA6PowerClickListener(this, dw6, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyB.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyH.equals(item.productKey)) {
                                DevicePointsYa03Entity pointsYa03Entity = new DevicePointsYa03Entity();
                                pointsYa03Entity.setData(item.propertyStatus);
                                if (pointsYa03Entity.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(pointsYa03Entity.isPower);
                                iv_powerStatus.setOnClickListener(new Ya03PowerClickListener(this, pointsYa03Entity, item));
                                item.focusDataPoints.clear();
                                // This branch watches three points where most branches watch only
                                // powerStat.
                                item.focusDataPoints.add("powerStat");
                                item.focusDataPoints.add("devMode");
                                item.focusDataPoints.add("runStat");
                            } else if (Const.Vatti.ProductKeys.productKeyD.equals(item.productKey)) {
                                DevicePoints8351bzEntity pointsH1bEntity = new DevicePoints8351bzEntity();
                                pointsH1bEntity.setData(item.propertyStatus);
                                // Only the powered-on state gets a click listener; when off, the
                                // button is hidden. The visibility call near the top of the
                                // networked branch shows it again on the next bind, so a recycled
                                // row does not stay hidden.
                                if (pointsH1bEntity.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                    iv_powerStatus.setOnClickListener(new PowerOffClickListener(this, item));
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                    iv_powerStatus.setVisibility(View.GONE);
                                }

                                iv_powerStatus.setTag(pointsH1bEntity.isPower);
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("lBStat");
                                item.focusDataPoints.add("rBStat");
                                item.focusDataPoints.add("pwStat");
                            } else if (Const.Vatti.ProductKeys.productKeyC.equals(item.productKey)) {
                                DevicePointsJ659AHEntity pointsJ659AHEntity = new DevicePointsJ659AHEntity();
                                pointsJ659AHEntity.setData(item.propertyStatus);
                                if (pointsJ659AHEntity.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(pointsJ659AHEntity.isPower);
                                iv_powerStatus.setOnClickListener(new J659AhPowerClickListener(this, pointsJ659AHEntity, item));
                                item.focusDataPoints.clear();

                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyE.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyF.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyG.equals(item.productKey)) {
                                DevicePointsG01HEntity pointsG01HEntity = new DevicePointsG01HEntity();
                                pointsG01HEntity.setData(item.propertyStatus);
                                // This entity exposes powerStat as a string, so "1" means on and
                                // any other value, including null, means off; the tag stores the
                                // same comparison.
                                if ("1".equals(pointsG01HEntity.powerStat)) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag("1".equals(pointsG01HEntity.powerStat));
                                iv_powerStatus.setOnClickListener(new G01hPowerClickListener(this, pointsG01HEntity, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyK.equals(item.productKey)) {
                                DevicePointsFoodJSST01Entity pointsFoodJSST01Entity = new DevicePointsFoodJSST01Entity();
                                // This product's entity is filled from propertyStatus, so its
                                // power display follows the device's reported state.
                                pointsFoodJSST01Entity.setData(item.propertyStatus, false);
                                if ("1".equals(pointsFoodJSST01Entity.powerStat)) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag("1".equals(pointsFoodJSST01Entity.powerStat));
                                iv_powerStatus.setOnClickListener(new FoodJsstPowerClickListener(this, pointsFoodJSST01Entity, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyL.equals(item.productKey)) {
                                DevicePointsWaterHeaterAirKR001Entity pointsWaterHeaterAirKR001Entity = new DevicePointsWaterHeaterAirKR001Entity();
                                pointsWaterHeaterAirKR001Entity.setData(item.propertyStatus);
                                if (pointsWaterHeaterAirKR001Entity.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(pointsWaterHeaterAirKR001Entity.isPower);
                                iv_powerStatus.setOnClickListener(new WaterHeaterAirPowerClickListener(this, pointsWaterHeaterAirKR001Entity, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyM.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyR.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperE.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyS.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyT.equals(item.productKey)) {
                                DevicePointsZH7iEntity dataBean = new DevicePointsZH7iEntity();
                                dataBean.setData(item.propertyStatus);
                                if (dataBean.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(dataBean.isPower);
                                iv_powerStatus.setOnClickListener(new Zh7iPowerClickListener(this, dataBean, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyN.equals(item.productKey)) {
                                DevicePointsEletricWaterHeater60Y9Entity dataBean = new DevicePointsEletricWaterHeater60Y9Entity();
                                dataBean.setData(item.propertyStatus);
                                if (dataBean.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(dataBean.isPower);
                                iv_powerStatus.setOnClickListener(new EwhPowerClickListener(this, dataBean, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyO.equals(item.productKey)) {
                                DevicePointsJ6018HEntity dataBean = new DevicePointsJ6018HEntity();
                                dataBean.setData(item.propertyStatus);
                                if (dataBean.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(dataBean.isPower);
                                iv_powerStatus.setOnClickListener(new J6018hPowerClickListener(this, dataBean, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyP.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyV.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyU.equals(item.productKey)) {
                                DevicePointsYa05Entity dataBean = new DevicePointsYa05Entity();
                                dataBean.setData(item.propertyStatus);
                                if (dataBean.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(dataBean.isPower);
                                iv_powerStatus.setOnClickListener(new Ya05PowerClickListener(this, dataBean, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyQ.equals(item.productKey)) {
                                DevicePointsBF8601BZEntity dataBean = new DevicePointsBF8601BZEntity();
                                dataBean.setData(item.propertyStatus);
                                if (dataBean.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(dataBean.isPower);
                                iv_powerStatus.setOnClickListener(new Bf8601PowerClickListener(this, dataBean, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyG0.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyF0.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperH.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperG.equals(item.productKey)) {
                                DevicePointsDishWashA7Entity a7Entity = new DevicePointsDishWashA7Entity();
                                a7Entity.setData(item.propertyStatus);
                                if (a7Entity.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(a7Entity.isPower);
                                iv_powerStatus.setOnClickListener(new DishWashPowerClickListener2(this, a7Entity, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyUpperC.equals(item.productKey)) {
                                DevicePointsEletricWaterHeaterDDE60Entity dataBean = new DevicePointsEletricWaterHeaterDDE60Entity();
                                dataBean.setData(item.propertyStatus);
                                if (dataBean.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(dataBean.isPower);
                                iv_powerStatus.setOnClickListener(new EwhPowerClickListener2(this, dataBean, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyX.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyY.equals(item.productKey)) {
                                DevicePointsH1BNewEntity dataBean = new DevicePointsH1BNewEntity();
                                dataBean.setData(item.propertyStatus);
                                if (dataBean.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(dataBean.isPower);
                                iv_powerStatus.setOnClickListener(new H1bPowerClickListener2(this, dataBean, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyZ.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperA.equals(item.productKey)) {
                                DevicePointsPM08Entity dataBean = new DevicePointsPM08Entity();
                                dataBean.setData(item.propertyStatus);
                                if (dataBean.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(dataBean.isPower);
                                iv_powerStatus.setOnClickListener(new Pm08PowerClickListener(this, dataBean, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyUpperD.equals(item.productKey)) {
                                DevicePointsBC1iEntity dataBean = new DevicePointsBC1iEntity();
                                // This entity also receives the product key along with the
                                // properties.
                                dataBean.setData(item.propertyStatus,item.productKey);
                                if (dataBean.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(dataBean.isPower);
                                iv_powerStatus.setOnClickListener(new Bc1iPowerClickListener(this, dataBean, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else if (Const.Vatti.ProductKeys.productKeyUpperA0.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperF0.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperG0.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyE1.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyQ1.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyR1.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperB0.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperC0.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperH0.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperD0.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperI0.equals(item.productKey)
                                    || Const.Vatti.ProductKeys.productKeyUpperE0.equals(item.productKey)
                            ) {
                                // One hood entity and listener serve this whole group of product
                                // keys.
                                DevicePointsJ6052HEntity dataBean = new DevicePointsJ6052HEntity();
                                dataBean.setData(item.propertyStatus);
                                if (dataBean.isPower) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                } else {
                                    iv_powerStatus.setImageResource(R.mipmap.power_off);
                                }

                                iv_powerStatus.setTag(dataBean.isPower);
                                iv_powerStatus.setOnClickListener(new HoodPowerClickListener(this, dataBean, item));
                                item.focusDataPoints.clear();
                                item.focusDataPoints.add("powerStat");
                            } else {
                                // Generic fallback: reads powerStat straight from propertyStatus.
                                // Empty or missing shows the on image with the power-off listener
                                // and watches no points, while the tag stays false. Otherwise "1"
                                // shows on and anything else off; for example "0" gives the off
                                // image and passes false to the toggle listener.
                                final String powerStat = BaseVcooPointCode.getData(item.propertyStatus, "powerStat");
                                boolean isPower = false;
                                if (TextUtils.isEmpty(powerStat)) {
                                    iv_powerStatus.setImageResource(R.mipmap.power_on);
                                    iv_powerStatus.setOnClickListener(new PowerOffClickListener(this, item));
                                    item.focusDataPoints.clear();
                                } else {
                                    isPower = powerStat.equals("1");
                                    if (isPower) {
                                        iv_powerStatus.setImageResource(R.mipmap.power_on);
                                    } else {
                                        iv_powerStatus.setImageResource(R.mipmap.power_off);
                                    }
                                    iv_powerStatus.setOnClickListener(new DevStatToggleClickListener(this, isPower, item));
                                    item.focusDataPoints.clear();
                                    item.focusDataPoints.add("powerStat");
                                }
                                // Set after both paths so the tag holds the parsed isPower, which
                                // is false when powerStat was empty even though the on image is
                                // shown.
                                iv_powerStatus.setTag(isPower);
                            }
                        } else {
                            // Offline with properties: the button is disabled, tagged false and
                            // shown off. Its visibility and any listener left from an earlier bind
                            // are not changed here.
                            iv_powerStatus.setEnabled(false);
                            iv_powerStatus.setTag(false);
                            iv_powerStatus.setImageResource(R.mipmap.power_off);
                        }
                    } else {
                        // No propertyStatus: same disabled, off appearance as an offline device.
                        iv_powerStatus.setEnabled(false);
                        iv_powerStatus.setTag(false);
                        iv_powerStatus.setImageResource(R.mipmap.power_off);
                    }

                    // Runs after all power branches, so for these two product keys the button is
                    // hidden even though a listener and tag may have been set above.
                    if (Const.Vatti.ProductKeys.productKeyUpperJ.equals(item.productKey)
                            || Const.Vatti.ProductKeys.productKeyUpperX0.equals(item.productKey)) {
                        iv_powerStatus.setVisibility(View.GONE);
                    }
                } else {
                    // netType 4: device without network connection, shows warranty state instead of online state
                    helper.setText(R.id.tv_deviceName, TextUtils.isEmpty(item.nickname) ? item.productNickName : item.nickname);
                    // Same nickname fallback as the networked branch, so item.nickname is filled
                    // for the listener built below.
                    if (TextUtils.isEmpty(item.nickname)) {
                        item.nickname = item.productNickName;
                    }
                    // Warranty rows have no power control or upgrade badge and always show the
                    // bluetooth icon, whatever status they hold.
                    iv_powerStatus.setVisibility(View.GONE);
                    tv_ota.setVisibility(View.GONE);
                    wifi.setVisibility(View.VISIBLE);
                    wifi.setImageResource(R.mipmap.aios_icon_bluetooth);
                    // The name colour is set from a resource here; the networked branch leaves the
                    // colour untouched.
                    tv_deviceName.setTextColor(fragment.context.getResources().getColor(R.color.color_device_name));
                    // The row click goes to a listener that receives only this adapter and the
                    // item, not a product entry.
                    helper.itemView.setOnClickListener(new WarrantyDeviceClickListener(this, item));
                    View tv_stature = helper.getView(R.id.iv_stature);
                    // inRepair 1 selects the in-warranty text with the online colours and dot; any
                    // other value selects the out-of-warranty text with the offline colours.
                    if (item.inRepair == 1) {
                        helper.setText(R.id.tv_statur, "在保");
                        ((TextView) helper.getView(R.id.tv_statur)).setTextColor(fragment.getResources().getColor(R.color.color_43D2B1));
                        tv_stature.setBackground(fragment.getResources().getDrawable(R.drawable.stature_onlie_shape));
                    } else {
                        helper.setText(R.id.tv_statur, "非在保");
                        ((TextView) helper.getView(R.id.tv_statur)).setTextColor(fragment.getResources().getColor(R.color.color_8f91a0));
                        tv_stature.setBackground(fragment.getResources().getDrawable(R.drawable.stature_offline_shape));
                    }
                    // Status text and dot are filled above and then hidden, so these rows end
                    // without the status line; the views are shown again at the start of the
                    // device-card branch when the holder is rebound.
                    helper.itemView.findViewById(R.id.tv_statur).setVisibility(View.GONE);
                    helper.itemView.findViewById(R.id.iv_stature).setVisibility(View.GONE);
                    // Restores full opacity because a recycled offline networked row would have
                    // left name and picture at 0.3.
                    tv_deviceName.setAlpha(1.0f);
                    helper.getView(R.id.devicepic).setAlpha(1.0f);
                }
            // Ends the device-card case; it is the last label in the switch.
            break;
        }
    }
}
