package cn.aldevia.vatti.ui.fragment.scenes;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.HomeBannerBean;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeJTTS01;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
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
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ659AHEntity;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsG01HEntity;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.bean.entity.wha.DevicePointsWaterHeaterAirKR001Entity;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.dialog.vcoo.OtaPopUpWin;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.device.factorymode.TslActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectDeviceTypeActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectVirtualDeviceTypeActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.SelectDeviceTypeActivityV2;
import cn.aldevia.vatti.ui.device.nfc.NfcNormalDeviceInfoActivity;
import cn.aldevia.vatti.ui.other.MainActivity;
import cn.aldevia.vatti.utils.DeviceGuard;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.b0_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import api.OtaApi;

import datapoint.DataPointBits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tools.DensityUtils;
import tools.Logger;
import tools.SpUtils;

@Deprecated
public class DevicePageFragmentV3 extends BaseFragment<DevicePersenter> {


    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;

    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;

    private OtaApi otaApi;
    private List<DeviceListBean.ListBean> deviceList = new ArrayList<>();
    private OtaPopUpWin otaPopUpWin;
    private RecyclerView categoryRecyclerView;


    private String tag = "DevicePageFragmentV2";
    private int page = 1;
    private int pageSize = 20;

    private boolean isRefreshing = false;
    private List<ProductCategory> productCategories = new ArrayList<>();

    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaDevices;

    private ArrayList<HomeBannerBean.ListBean.PropertiesBean> properties;
    private int bannerIndex = 0;
    private BaseQuickAdapter<HomeBannerBean.ListBean.PropertiesBean, BaseViewHolder> bannerAdapter;
    private RecyclerView bannerRecycler;
    private MainActivity mainActivity;
    private boolean isCentralOn = false;
    private boolean controlPending = false;
    private CountDownTimer countDownTimer;


    private ArrayList<AliPushOtaUpdateMessage> otaUpdateMessages = new ArrayList<>();
    private BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder> otaUpdateAdapter;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaResultDevices;

    private void initDeviceAdapter() {
        deviceAdapter = new LoadMoreAdapter<DeviceListBean.ListBean>(R.layout.item_home_devices, deviceList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder holder, DeviceListBean.ListBean item) {

                // Even adapter positions are the left column and odd ones the right, so the outer
                // edge gets 16dp and the gap between cards gets 6dp; this assumes a two-column
                // grid and that every item, including group and add cards, occupies one cell.
                if (holder.getAdapterPosition() % 2 == 0) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    lp.leftMargin = DensityUtils.dp2px(16.0F);
                    lp.rightMargin = DensityUtils.dp2px(6.0F);
                    lp.topMargin = DensityUtils.dp2px(5.0F);
                    lp.bottomMargin = DensityUtils.dp2px(5.0F);
                    holder.itemView.setLayoutParams(lp);
                } else {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    lp.leftMargin = DensityUtils.dp2px(6.0F);
                    lp.rightMargin = DensityUtils.dp2px(16.0F);
                    lp.topMargin = DensityUtils.dp2px(5.0F);
                    lp.bottomMargin = DensityUtils.dp2px(5.0F);
                    holder.itemView.setLayoutParams(lp);
                }


                // itemTyppe selects which of the three card layouts in item_home_devices is shown:
                // 1 is the group card, 2 is the add card, and any other value, 0 included, falls
                // to default and is drawn as a device card.
                switch (item.itemTyppe) {
                    default:
                        holder.itemView.findViewById(R.id.layout_card_device).setVisibility(View.VISIBLE);
                        holder.itemView.findViewById(R.id.layout_card_group).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.layout_card_add).setVisibility(View.GONE);

                        TextView textView1 = holder.getView(R.id.tv_device_name);
                        TextView textView2 = holder.getView(R.id.tv_status);
                        TextView statusV = holder.getView(R.id.tv_status_sub);
                        ImageView switchDevice1 = holder.itemView.findViewById(R.id.switch_item_device);
                        ImageView nfcIndicator = holder.itemView.findViewById(R.id.iv_nfc_indicator);
                        ImageView ivCheck = holder.itemView.findViewById(R.id.iv_check);

                        // 显示编辑状态
                        if (DevicePageFragmentV3.isLoading(DevicePageFragmentV3.this)) {
                            ivCheck.setVisibility(View.VISIBLE);
                            //选中的图标
                            if (item.isCheck) {
                                ivCheck.setImageResource(R.mipmap.ic_select);
                            } else { //未选中的图标
                                ivCheck.setImageResource(R.mipmap.ic_unselect);
                            }
                            // Both counts scan the full adapter data on each bind, so binding n
                            // cards costs O(n²); only items with itemTyppe 0 count toward the
                            // total, so group and add cards never block the "select all" state.
                            List<DeviceListBean.ListBean> data = getData();
                            int productSize = 0;
                            for (DeviceListBean.ListBean datum : data) {
                                if (datum.itemTyppe == 0) {
                                    productSize++;
                                }
                            }
                            int selectSize = 0;
                            for (DeviceListBean.ListBean datum : data) {
                                if (datum.isCheck) {
                                    selectSize++;
                                }
                            }
                            if (selectSize > 0) {
                                DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).ivDelete.setImageResource(R.mipmap.ic_delete_enable);
                            } else {
                                DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).ivDelete.setImageResource(R.mipmap.ic_delete_option);
                            }
                            DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).tvSelectCount.setText("已选中" + selectSize + "个");
                            // When every device card is checked the header offers "全不选" (deselect
                            // all), otherwise "全选" (select all); with no device cards both counts
                            // are 0 and the header shows the all-selected state.
                            if (selectSize == productSize) {
                                DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).ivCheck.setImageResource(R.mipmap.ic_select);
                                DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).tvCheck.setText("全不选");
                            } else {
                                DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).ivCheck.setImageResource(R.mipmap.ic_unselect);
                                DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).tvCheck.setText("全选");
                            }
                        } else {
                            // Leaving edit mode clears the flag on each card as it is rebound, so
                            // a selection cannot survive into the next edit session for cards that
                            // were redrawn.
                            ivCheck.setVisibility(View.GONE);
                            item.isCheck = false;
                        }


                        // Without a server picture the image is chosen from the product key, so
                        // cards for unknown products depend on VcooDeviceTypeList's own fallback.
                        if (TextUtils.isEmpty(item.picUrl)) {
                            VcooDeviceTypeList.setDeviceImageUrl(item.productKey, (ImageView) holder.getView(R.id.device_image));
                        } else {
                            ImageLoader.load(DevicePageFragmentV3.this.context, item.picUrl, (ImageView) holder.getView(R.id.device_image), true);
                        }

                        // 长按进入编辑状态
                        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                // A long press only enters edit mode; once it is active further
                                // long presses do nothing. The pressed card starts out checked,
                                // and the full refresh redraws every card with its check box.
                                if (!DevicePageFragmentV3.isLoading(DevicePageFragmentV3.this)) {
                                    item.isCheck = true;
                                    DevicePageFragmentV3.setLoading(DevicePageFragmentV3.this, true);
                                    mSwipe.setEnabled(true);
                                    DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).enterDeleteMode();
                                    b0_2.d(getActivity());
                                    deviceAdapter.notifyDataSetChanged();
                                }
                                // Returning false leaves the long press unconsumed, so the view's
                                // normal long-press handling still runs after edit mode is
                                // entered.
                                return false;
                            }
                        });

                        // netType "4" cards carry no online status or power switch; the status
                        // line shows warranty state from inRepair instead.
                        if ("4".equals(item.netType)) {
                            // nfc设备
                            holder.setText(R.id.tv_device_name, TextUtils.isEmpty(item.nickname) ? item.productNickName : item.nickname);
                            // The fallback name is written back into the item, so later
                            // serialisation of the item with GsonUtils.toJson carries a nickname
                            // even when the server sent none.
                            if (TextUtils.isEmpty(item.nickname)) {
                                item.nickname = item.productNickName;
                            }
                            switchDevice1.setVisibility(View.GONE);
                            statusV.setVisibility(View.GONE);
                            nfcIndicator.setVisibility(View.VISIBLE);
                            nfcIndicator.setImageResource(R.mipmap.ic_lock);

                            textView1.setTextColor(DevicePageFragmentV3.this.context.getResources().getColor(R.color.black137));
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // In edit mode a tap toggles selection and redraws the whole
                                    // list, which also refreshes the selection count in
                                    // MainActivity; outside edit mode it opens the detail screen
                                    // with the item as JSON.
                                    if (DevicePageFragmentV3.isLoading(DevicePageFragmentV3.this)) {
                                        item.isCheck = !item.isCheck;
                                        notifyDataSetChanged();
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                                        openActivity(NfcNormalDeviceInfoActivity.class, bundle);
                                    }
                                }
                            });
                            ImageView view = (ImageView) holder.getView(R.id.tv_status_icon);
                            // Only inRepair equal to 1 counts as under warranty; any other value,
                            // including 0, is shown as "非在保".
                            if (item.inRepair == 1) {
                                holder.setText(R.id.tv_status, "在保");
                                ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.green39));
                                view.setBackground(getResources().getDrawable(R.drawable.ic_zaibao_status));
                            } else {
                                holder.setText(R.id.tv_status, "非在保");
                                ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.gray92));
                                view.setBackground(getResources().getDrawable(R.drawable.ic_outside_status));
                            }
                        } else {
                            // A recycled holder may have been narrowed to 11 ems by the firmware
                            // badge branch below, so the default width of 14 is restored first.
                            textView1.setMaxEms(14);
                            switchDevice1.setVisibility(View.VISIBLE);
                            statusV.setVisibility(View.VISIBLE);
                            VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.productKey);

                            holder.setText(R.id.tv_device_name, TextUtils.isEmpty(item.nickname) ? item.productNickName : item.nickname);
                            if (TextUtils.isEmpty(item.nickname)) {
                                item.nickname = item.productNickName;
                            }
                            ImageView view = (ImageView) holder.getView(R.id.tv_status_icon);
                            // Only status 1 is treated as online; any other value is drawn greyed
                            // out as offline.
                            if (item.status == 1) {
                                // 在线
                                holder.setText(R.id.tv_status, "在线");
                                ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.green39));
                                view.setBackground(getResources().getDrawable(R.drawable.ic_zaibao_status));
                                textView1.setTextColor(DevicePageFragmentV3.this.context.getResources().getColor(R.color.black137));
                            } else {
                                // 离线
                                holder.setText(R.id.tv_status, "离线");
                                ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.gray92));
                                view.setBackground(getResources().getDrawable(R.drawable.ic_outside_status));
                                textView1.setTextColor(DevicePageFragmentV3.this.context.getResources().getColor(R.color.gray9F));
                            }

                            // netType "5" cards show a lock icon that follows online status:
                            // locked when status is 1, unlocked otherwise.
                            if ("5".equals(item.netType)) {
                                nfcIndicator.setVisibility(View.VISIBLE);
                                nfcIndicator.setImageResource(item.status == 1 ? R.mipmap.ic_lock : R.mipmap.ic_unlock);
                            } else {
                                nfcIndicator.setVisibility(View.GONE);
                            }

                            if (item.devicesBean != null) {

                                // isMcu is only ever set to true here, never reset, so once a card
                                // has seen an "mcu" firmware type the flag stays on for that item
                                // object.
                                if ("mcu".equals(item.devicesBean.firmwareType)) {
                                    item.isMcu = true;
                                }

                                // 升级状态
                                int state = -1;
                                // The server's upgrade status string is mapped to a local state:
                                // "2" → 0 (update available), "3" and "5" → 1 and 2 (both shown as
                                // upgrading), "4" → 3 (failed), "1" → 4 (falls through to the
                                // default, no badge). Any other string leaves state at -1, also no
                                // badge.
                                switch (item.devicesBean.status) {
                                    case "2":
                                        state = 0;
                                        break;
                                    case "3":
                                        state = 1;
                                        break;
                                    case "5":
                                        state = 2;
                                        break;
                                    case "4":
                                        state = 3;
                                        break;
                                    case "1":
                                        state = 4;
                                        break;
                                    default:
                                        break;
                                }

                                switch (state) {
                                    case 0:
                                        // 检查本地是否有记录
                                        OtaCheckUpdateParams otaCheckUpdateParamsSpecial = new OtaCheckUpdateParams();
                                        otaCheckUpdateParamsSpecial.devices = new ArrayList<>();
                                        // item.version is parsed before its emptiness check, so
                                        // the parse runs even when the check below then skips
                                        // filling the bean.
                                        DeviceListBean.ListBean.ItemsBean specialItem = GsonUtils.fromJson(item.version, DeviceListBean.ListBean.ItemsBean.class);
                                        OtaCheckUpdateParams.DevicesBean bean = new OtaCheckUpdateParams.DevicesBean();
                                        // When item.version is empty, bean.upgrade stays unset,
                                        // and the SpUtils lookup after this block reads through
                                        // it.
                                        if (!TextUtils.isEmpty(item.version)) {
                                            try {
                                                bean.deviceId = item.deviceId;
                                                bean.deviceName = item.deviceName;
                                                bean.productKey = item.productKey;
                                                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                                                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                                                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();

                                                // Each of the mcu and wifi sections is optional in
                                                // the reported version; a missing one leaves the
                                                // matching fwVer and hwVer fields unset rather than
                                                // aborting.
                                                if (specialItem.upload.mcu != null) {
                                                    bean.sn = specialItem.upload.mcu.snX;
                                                    mcuBean.fwVer = specialItem.upload.mcu.fwVer;
                                                    mcuBean.hwVer = specialItem.upload.mcu.hwVer;
                                                }
                                                if (specialItem.upload.wifi != null) {
                                                    bean.deviceMac = specialItem.upload.wifi.mac;
                                                    wifiBean.hwVer = specialItem.upload.wifi.hwVer;
                                                    wifiBean.fwVer = specialItem.upload.wifi.fwVer;
                                                }
                                                upgradeBean.mcu = mcuBean;
                                                upgradeBean.wifi = wifiBean;

                                                bean.upgrade = upgradeBean;
                                                otaCheckUpdateParamsSpecial.devices.add(bean);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }


                                        // A saved entry under key fwVer + deviceId in the "ota"
                                        // store hides the "有新固件" badge for that firmware version.
                                        // For example, fwVer "1.0.3" and deviceId "42" give the
                                        // key "1.0.342"; the mcu version is checked first, then
                                        // the wifi one.
                                        if (SpUtils.contains("ota", bean.upgrade.mcu.fwVer + bean.deviceId)) {
                                            textView1.setMaxEms(14);
                                            statusV.setVisibility(View.GONE);
                                        } else if (SpUtils.contains("ota", bean.upgrade.wifi.fwVer + bean.deviceId)) {
                                            textView1.setMaxEms(14);
                                            statusV.setVisibility(View.GONE);
                                        } else {

                                            // Names longer than 11 characters are narrowed to 11
                                            // ems so the badge fits beside them; shorter names
                                            // keep whatever width the view already had.
                                            if (textView1.getText().length() > 11) {
                                                textView1.setMaxEms(11);
                                            }
                                            statusV.setText("有新固件");
                                            statusV.setVisibility(View.VISIBLE);
                                            statusV.setBackground(getResources().getDrawable(R.drawable.background_deive_status_tx));
                                        }
                                        break;
                                    case 1:
                                    case 2:
                                        // 升级中
                                        statusV.setText("升级中");
                                        statusV.setVisibility(View.VISIBLE);
                                        statusV.setBackground(getResources().getDrawable(R.drawable.background_deive_status_jiandu));
                                        break;
                                    case 3:
                                        // 升级失败
                                        statusV.setText("升级失败");
                                        statusV.setVisibility(View.VISIBLE);
                                        statusV.setBackground(getResources().getDrawable(R.drawable.shape_ffffff_fef6f6_99));
                                        break;
                                    default:
                                        statusV.setVisibility(View.GONE);
                                        textView1.setMaxEms(14);
                                        break;
                                }
                            } else {
                                statusV.setVisibility(View.GONE);
                                textView1.setMaxEms(14);
                            }

                            // These long-press shortcuts to TslActivity are only attached in
                            // internal, debug or test builds. Because the image then consumes
                            // taps, its click listener forwards each tap to the card so that
                            // normal taps still work.
                            if (BaseActivity.isInternalMode(DevicePageFragmentV3.this.context) || APP.isDebugMode() || APP.isTestMode()) {
                                holder.itemView.findViewById(R.id.device_image).setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        // The TSL screen is not opened while in edit mode, so a
                                        // long press there does not leave the selection half-done.
                                        if (!DevicePageFragmentV3.isLoading(DevicePageFragmentV3.this)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                                            openActivity(TslActivity.class, bundle);
                                        }
                                        return false;
                                    }
                                });

                                holder.itemView.findViewById(R.id.device_image).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        holder.itemView.performClick();
                                    }
                                });
                            }
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    // Same edit-mode toggle as for netType 4 cards; outside edit
                                    // mode the checks below run in order, and each can stop the
                                    // tap before the detail screen opens.
                                    if (DevicePageFragmentV3.isLoading(DevicePageFragmentV3.this)) {
                                        item.isCheck = !item.isCheck;
                                        notifyDataSetChanged();
                                    } else {
                                        // Status "3" (upgrading) blocks opening the device, but
                                        // status "5", which is also shown as "升级中", does not.
                                        if (item.devicesBean != null
                                                && "3".equals(item.devicesBean.status)) {
                                            showToast("设备正在升级中\n请稍后");
                                            return;
                                        }
                                        // DeviceGuard decides from the context and the online flag
                                        // whether opening is refused; a true result ends the click
                                        // with no further action here.
                                        if (DeviceGuard.isBlocked(DevicePageFragmentV3.this.context, item.status == 1)) {
                                            return;
                                        }
                                        // isForce "1" routes the tap into updateDeviceEntity
                                        // instead of the detail screen, so a forced upgrade is
                                        // handled before the device can be used.
                                        if (item.devicesBean != null && "1".equals(item.devicesBean.isForce)) {
                                            DevicePageFragmentV3.updateDeviceEntity(DevicePageFragmentV3.this, item, productEntity);
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                                        Logger.d(GsonUtils.toJson(item));
                                        // productEntity comes from Const.Vatti.getProductEntity; a
                                        // product key it does not know would make this dereference
                                        // fail when the card is tapped.
                                        openActivity(productEntity.mInfoClassName, bundle);
                                    }
                                }
                            });
                            // The power switch is only live for online devices that have reported
                            // property data; without propertyStatus, or when offline, it is
                            // disabled and drawn as off.
                            if (item.propertyStatus != null) {
                                if (item.status == 1) {
                                    // In edit mode the switch is disabled so a tap on it cannot
                                    // send a command while cards are being selected.
                                    if (DevicePageFragmentV3.isLoading(DevicePageFragmentV3.this)) {
                                        switchDevice1.setEnabled(false);
                                    } else {
                                        switchDevice1.setEnabled(true);
                                    }
                                    // Each product branch builds that product's data-point entity
                                    // from propertyStatus to read the current power state, then
                                    // attaches a click listener that sends the command to flip it.
                                    // The branches differ in which fields they write and in which
                                    // fields they put in focusDataPoints.
                                    if ("169c56b63ecb07d1169c56b63ecb7601".equals(item.productKey)
                                            || "1607d2b87dac1f411607d2b87dac9001".equals(item.productKey)) {

                                        DevicePointsGH8iEntity entity = new DevicePointsGH8iEntity();
                                        // The listener captures this entity, so a tap sends a
                                        // command based on the state at bind time; the switch only
                                        // changes after new data causes a rebind.
                                        entity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (entity.isPower()) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }

                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                // function_switch is data point index 16, with the
                                                // power flag in its lowest bit (mask 1); encode
                                                // keeps the other bits of the current value and
                                                // replaces only that bit with the negated power
                                                // state.
                                                map.put("function_switch", String.valueOf(DataPointBits.encode(entity.getDataPointForIndex(16), !entity.isPower(), 1).getValue()));
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                            }
                                        });
                                        // focusDataPoints is cleared and refilled on every bind,
                                        // so it always lists only the fields this product branch
                                        // reads, and nothing left over from a previously bound
                                        // product.
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("function_switch");
                                    } else if ("1607d2b86b451f411607d2b86b45ce01".equals(item.productKey)) {
                                        DevicePointsC3BEntity entity = new DevicePointsC3BEntity();
                                        entity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (entity.isPower()) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }

                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                // C3B, LE1B and H1b share this encoding: power is
                                                // the bit with mask 256 (bit 8) of Device_control at
                                                // index 41, flipped while the other bits keep their
                                                // reported values.
                                                map.put("Device_control", "" + DataPointBits.encode(entity.getDataPointForIndex(41), !entity.isPower(), 256).getValue());
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("Device_control");
                                    } else if ("1607d2ba382d1f411607d2ba382d9c01".equals(item.productKey)) {
                                        DevicePointsLE1BEntity entity = new DevicePointsLE1BEntity();
                                        entity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (entity.isPower()) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }

                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("Device_control", "" + DataPointBits.encode(entity.getDataPointForIndex(41), !entity.isPower(), 256).getValue());
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("Device_control");

                                    } else if ("1607d2bac9ae1f411607d2bac9ae2a01".equals(item.productKey)
                                            || "1607d2bbd16e1f411607d2bbd16eea01".equals(item.productKey)) {
                                        DevicePointsH1bEntity entity = new DevicePointsH1bEntity();
                                        entity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (entity.isPower()) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }

                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("Device_control", "" + DataPointBits.encode(entity.getDataPointForIndex(41), !entity.isPower(), 256).getValue());
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("Device_control");
                                    } else if ("1607d2b688d41f411607d2b688d47a01".equals(item.productKey)) {
                                        DevicePointsDishWashEntity entity = new DevicePointsDishWashEntity();
                                        entity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (entity.isPower()) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }

                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                // setBit is given the current power state, 1 or 0,
                                                // as the bit index, so an "on" device gets bit 1 set
                                                // and an "off" device gets bit 0 set in a fresh zero
                                                // byte; the resulting number is sent as a string.
                                                map.put("control_cmd", "" + ByteUtil.setBit((byte) 0, entity.isPower() ? 1 : 0, true));
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        // This branch watches dev_statu even though the switch
                                        // state is read through the entity's isPower.
                                        item.focusDataPoints.add("dev_statu");
                                    } else if (Const.Vatti.ProductKeys.A6_V2_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.A6_V2_2.equals(item.productKey)) {
                                        DevicePointsDishWashA6EntityV2 entity = new DevicePointsDishWashA6EntityV2();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                // Switching an A6 off sends dev_statu 1 with
                                                // powerStat 0, and switching it on sends dev_statu 2
                                                // with powerStat 1. func_step 1 is only added when
                                                // no program step is running (mRunningStep 0).
                                                if (entity.isPower) {
                                                    map.put("dev_statu", "1");
                                                    map.put("powerStat", "0");
                                                    if (entity.mRunningStep == 0) {
                                                        // 未运行的默认值
                                                        map.put("func_step", "1");
                                                    }
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("dev_statu", "2");
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.YA03_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.YA03_2.equals(item.productKey)) {
                                        DevicePointsYa03Entity entity = new DevicePointsYa03Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // A LinkedHashMap keeps the keys in insertion order,
                                                // so the JSON lists devMode before powerStat and
                                                // runStat.
                                                Map<String, Object> map = new LinkedHashMap<>();
                                                // runStat "2" sends powerStat 1 alone, whatever the
                                                // current power flag; any other runStat sends
                                                // devMode 1 with the inverted power state, and also
                                                // sets runStat 0 when it was "1".
                                                if ("2".equals(entity.runStat)) {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, BLJSON.toJSONString(map), "powerSwitch-ya03");
                                                } else {
                                                    map.put("devMode", "1");
                                                    if (entity.isPower) {
                                                        map.put("powerStat", "0");
                                                    } else {
                                                        map.put("powerStat", "1");
                                                    }
                                                    if ("1".equals(entity.runStat)) {
                                                        map.put("runStat", "0");
                                                    }
                                                    sendDeviceControl(item, BLJSON.toJSONString(map), "powerSwitch-ya03");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                        item.focusDataPoints.add("devMode");
                                        item.focusDataPoints.add("runStat");
                                    } else if (Const.Vatti.ProductKeys.COOK_8351BZ.equals(item.productKey)) {
                                        DevicePoints8351bzEntity entity = new DevicePoints8351bzEntity();
                                        entity.setData(item.propertyStatus);
                                        // The 8351BZ switch can only turn the device off: while
                                        // on, a tap zeroes both burners and the power flag; while
                                        // off, the switch is hidden.
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                            switchDevice1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("lBStat", "0");
                                                    map.put("rBStat", "0");
                                                    map.put("pwStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }
                                            });
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                            // 关机状态下不显示开关
                                            switchDevice1.setVisibility(View.GONE);
                                        }
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("lBStat");
                                        item.focusDataPoints.add("rBStat");
                                        item.focusDataPoints.add("pwStat");
                                    } else if (Const.Vatti.ProductKeys.HOOD_J659AH.equals(item.productKey)) {
                                        DevicePointsJ659AHEntity entity = new DevicePointsJ659AHEntity();
                                        entity.setData(item.propertyStatus);

                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                boolean isPower = entity.isPower;
                                                Map<String, Object> map = new HashMap<>();
                                                if (isPower) {
                                                    // Hood power-off also clears running state, fan gear
                                                    // and the light; power-on sets devStat 1 with gear
                                                    // 0, so the hood comes on without a fan speed. The
                                                    // J6018H and hood-series branches send the same
                                                    // fields.
                                                    map.put("powerStat", "0");
                                                    map.put("devStat", "0");
                                                    map.put("wGear", "0");
                                                    // 默认关灯
                                                    map.put("lightStat", "0");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    map.put("devStat", "1");
                                                    map.put("wGear", "0");
                                                }
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerSwitch");

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.G01H_1.equals(item.productKey) || Const.Vatti.ProductKeys.G01H_2.equals(item.productKey) || Const.Vatti.ProductKeys.G01H_3.equals(item.productKey)) {
                                        DevicePointsG01HEntity entity = new DevicePointsG01HEntity();
                                        entity.setData(item.propertyStatus);
                                        if ("1".equals(entity.powerStat)) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                // The G01H command always zeroes these run fields
                                                // along with toggling powerStat; if powerStat is
                                                // neither "0" nor "1", the click sends nothing.
                                                map.put("sStat", "0");
                                                map.put("devStat", "0");
                                                map.put("remainWashTime", "0");
                                                map.put("wGear", "0");
                                                map.put("lightStat", "0");
                                                map.put("hotWash", "0");
                                                map.put("sTime", "0");
                                                map.put("sRemainTime", "0");
                                                map.put("delayClose", "0");
                                                if ("0".equals(entity.powerStat)) {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "setPowerStat");
                                                } else if ("1".equals(entity.powerStat)) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "setPowerStat");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.FOOD_JSST01.equals(item.productKey)) {
                                        DevicePointsFoodJSST01Entity entity = new DevicePointsFoodJSST01Entity();
                                        // This branch fills the entity from
                                        // VcooPointCodeJTTS01.setVirtualData() instead of
                                        // item.propertyStatus, so the switch does not follow the
                                        // device's reported values.
                                        entity.setData(VcooPointCodeJTTS01.setVirtualData(), false);
                                        if ("1".equals(entity.powerStat)) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                // powerStat values "1" through "4" all count as on,
                                                // so a tap turns the device off; any other value
                                                // turns it on. The icon, though, only shows "on" for
                                                // "1".
                                                if ("1".equals(entity.powerStat) || "2".equals(entity.powerStat)
                                                        || "3".equals(entity.powerStat) || "4".equals(entity.powerStat)) {
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.WHA_KR001.equals(item.productKey)) {
                                        DevicePointsWaterHeaterAirKR001Entity entity = new DevicePointsWaterHeaterAirKR001Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.ZH7I_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.ZH7I_2.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.ZH7I_3.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.ZH7I_4.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.ZH7I_5.equals(item.productKey)) {
                                        DevicePointsZH7iEntity entity = new DevicePointsZH7iEntity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    // 关机时同时关闭即热
                                                    if (entity.isImmediatelyHot) {
                                                        map.put("func_switch", DataPointBits.encodeString(VcooPointCodeZH7i.getData(entity.dataPointList, "func_switch"), !entity.isImmediatelyHot, 8));
                                                    }
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.EWH_60Y9.equals(item.productKey)) {
                                        DevicePointsEletricWaterHeater60Y9Entity entity = new DevicePointsEletricWaterHeater60Y9Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.HOOD_J6018H.equals(item.productKey)) {
                                        DevicePointsJ6018HEntity entity = new DevicePointsJ6018HEntity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                boolean isPower = entity.isPower;
                                                Map<String, Object> map = new HashMap<>();
                                                if (isPower) {
                                                    map.put("powerStat", "0");
                                                    map.put("devStat", "0");
                                                    map.put("wGear", "0");
                                                    // 默认关灯
                                                    map.put("lightStat", "0");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    map.put("devStat", "1");
                                                    map.put("wGear", "0");
                                                }
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerSwitch");

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.YA05_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.YA05_2.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.YA05_3.equals(item.productKey)) {
                                        DevicePointsYa05Entity entity = new DevicePointsYa05Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new LinkedHashMap<>();
                                                // Same rule as YA03, but serialised with fastjson's
                                                // JSON instead of BLJSON, and the two send paths use
                                                // different last arguments: "powerSwitch-ya03" and
                                                // "powerSwitch-ya05".
                                                if ("2".equals(entity.runStat)) {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, JSON.toJSONString(map), "powerSwitch-ya03");
                                                } else {
                                                    map.put("devMode", "1");
                                                    if (entity.isPower) {
                                                        map.put("powerStat", "0");
                                                    } else {
                                                        map.put("powerStat", "1");
                                                    }
                                                    if ("1".equals(entity.runStat)) {
                                                        map.put("runStat", "0");
                                                    }
                                                    sendDeviceControl(item, JSON.toJSONString(map), "powerSwitch-ya05");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.COOK_BF8601BZ.equals(item.productKey)) {
                                        DevicePointsBF8601BZEntity entity = new DevicePointsBF8601BZEntity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.A7_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.A7_2.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.A7_3.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.A7_4.equals(item.productKey)) {
                                        DevicePointsDishWashA7Entity entity = new DevicePointsDishWashA7Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("dev_statu", "1");
                                                    map.put("powerStat", "0");
                                                    if (entity.mRunningStep == 0) {
                                                        // 未运行的默认值
                                                        map.put("func_step", "1");
                                                    }
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("dev_statu", "2");
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.EWH_DDE60.equals(item.productKey)) {
                                        DevicePointsEletricWaterHeaterDDE60Entity entity = new DevicePointsEletricWaterHeaterDDE60Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.H1B_NEW_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.H1B_NEW_2.equals(item.productKey)) {
                                        DevicePointsH1BNewEntity entity = new DevicePointsH1BNewEntity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.PM08_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.PM08_2.equals(item.productKey)) {

                                        DevicePointsPM08Entity entity = new DevicePointsPM08Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    // PM08 sends devMode 1 with both power-on and
                                                    // power-off.
                                                    map.put("powerStat", "0");
                                                    map.put("devMode", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    map.put("devMode", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.BC1I.equals(item.productKey)) {
                                        DevicePointsBC1iEntity entity = new DevicePointsBC1iEntity();
                                        // BC1i's entity also takes the product key in order to
                                        // decode propertyStatus.
                                        entity.setData(item.propertyStatus, item.productKey);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.HOOD_SERIES_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_2.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_3.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_4.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_5.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_6.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_7.equals(item.productKey)) {
                                        // The seven hood-series keys reuse the J6018H entity and
                                        // command set.
                                        DevicePointsJ6018HEntity entity = new DevicePointsJ6018HEntity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                boolean isPower = entity.isPower;
                                                Map<String, Object> map = new HashMap<>();
                                                if (isPower) {
                                                    map.put("powerStat", "0");
                                                    map.put("devStat", "0");
                                                    map.put("wGear", "0");
                                                    // 默认关灯
                                                    map.put("lightStat", "0");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    map.put("devStat", "1");
                                                    map.put("wGear", "0");
                                                }
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerSwitch");

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else {
                                        // Products without their own branch fall back to a plain
                                        // powerStat field. Without one, the card shows a "know
                                        // more" icon with no listener and watches no fields;
                                        // otherwise "1" counts as on and anything else as off.
                                        String powerStat = BaseVcooPointCode.getData(item.propertyStatus, "powerStat");
                                        if (TextUtils.isEmpty(powerStat)) {
                                            switchDevice1.setImageResource(R.mipmap.ic_device_knowmore);
                                            switchDevice1.setOnClickListener(null);
                                            item.focusDataPoints.clear();
                                        } else {
                                            boolean isPower = powerStat.equals("1");
                                            if (isPower) {
                                                switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                            } else {
                                                switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                            }
                                            switchDevice1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Map<String, Object> map = new HashMap<>();
                                                    // isPower is captured when the card is bound, so the
                                                    // command inverts the state last drawn, not the live
                                                    // state.
                                                    if (isPower) {
                                                        map.put("powerStat", "0");
                                                        sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                    } else {
                                                        map.put("powerStat", "1");
                                                        sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                    }

                                                }
                                            });
                                            item.focusDataPoints.clear();
                                            item.focusDataPoints.add("powerStat");
                                        }

                                    }
                                } else {
                                    switchDevice1.setEnabled(false);
                                    switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                }
                            } else {
                                switchDevice1.setEnabled(false);
                                switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                            }
                        }
                        break;
                    case 1:
                        holder.itemView.findViewById(R.id.layout_card_device).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.layout_card_group).setVisibility(View.VISIBLE);
                        holder.itemView.findViewById(R.id.layout_card_add).setVisibility(View.GONE);


                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (!DevicePageFragmentV3.isLoading(DevicePageFragmentV3.this)) {

                                    // deviceListJson is built from the adapter data but not added
                                    // to the bundle; only the "deviceList" flag reaches the next
                                    // screen.
                                    String deviceListJson = GsonUtils.toJson(deviceAdapter.getData());

                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("deviceList", true);
                                    openActivity(SelectDeviceTypeActivityV2.class, bundle);
                                }
                            }
                        });

                        // Debug and test builds also allow a long press to open the older
                        // device-type picker.
                        if (APP.isDebugMode() || APP.isTestMode()) {
                            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if (!DevicePageFragmentV3.isLoading(DevicePageFragmentV3.this)) {
                                        openActivity(SelectDeviceTypeActivity.class);
                                    }
                                    return false;
                                }
                            });
                        }

                        break;
                    case 2:
                        holder.itemView.findViewById(R.id.layout_card_device).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.layout_card_group).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.layout_card_add).setVisibility(View.VISIBLE);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (!DevicePageFragmentV3.isLoading(DevicePageFragmentV3.this)) {
                                    // Request code 1 marks this screen's result on return; the
                                    // virtual flag selects the virtual device list.
                                    openActivityForResult(SelectVirtualDeviceTypeActivity.class, "Key_IsVirtual", true, 1);
                                }
                            }
                        });

                        // Debug, test and preview builds can long-press to see every virtual
                        // device type via isShowAll.
                        if (APP.isDebugMode() || APP.isTestMode() || APP.isPreviewMode()) {
                            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if (!DevicePageFragmentV3.isLoading(DevicePageFragmentV3.this)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("Key_IsVirtual", true);
                                        bundle.putBoolean("isShowAll", true);
                                        openActivity(SelectVirtualDeviceTypeActivity.class, bundle);
                                    }
                                    return false;
                                }
                            });
                        }
                        break;
                }

            }
        };


    }

}
