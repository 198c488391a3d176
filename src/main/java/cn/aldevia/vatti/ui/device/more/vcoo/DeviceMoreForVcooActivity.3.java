package cn.aldevia.vatti.ui.device.more.vcoo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.AmbientLightingData;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6018HEntity;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.bean.entity.water.DevicePointsWatarV18Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectAmbientLightingPopup;
import cn.aldevia.vatti.http.entity.OptionListEntity;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.http.service.OtaService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.DeviceMoreWaterGearsA6Activity;
import cn.aldevia.vatti.ui.device.info.diswasher_all.DeviceMoreBrighteningAgentActivity;
import cn.aldevia.vatti.ui.device.info.ewh_60y9.CleanRemind60Y9Activity;
import cn.aldevia.vatti.ui.device.info.ewh_qh01i.vcoo.DeviceMoreReservationQH01iForVcooActivity;
import cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo.DeviceMoreReservationGH8iForVcooActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh7i.DeviceFilterElementInfoZH8iActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh7i.DeviceMoreReservationZH7iActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh7i.DiffTempSetZH8iActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh8i.vcoo.DeviceMoreReservationZH8iForVcooActivity;
import cn.aldevia.vatti.ui.device.info.water_v18.DeviceWaterModeActivity;
import cn.aldevia.vatti.ui.device.info.whf_c3b.vcoo.DeviceMoreReservationC3BForVcooActivity;
import cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo.DeviceMoreReservationH1BForBathForVcooActivity;
import cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo.DeviceMoreReservationH1BForWarmForVcooActivity;
import cn.aldevia.vatti.ui.device.info.whf_le1b.vcoo.DeviceMoreReservationLE1BForVcooActivity;
import cn.aldevia.vatti.ui.device.more.DeviceMoreHistoryCookerActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.vcoo.ByteUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.u_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Device "more settings" screen for Vcoo devices: one list of option rows whose looks, toggles and
 * click targets depend on the product id and on the latest data points passed in through the
 * intent.
 */
public class DeviceMoreForVcooActivity extends BaseActivity {

    RecyclerView mRv;
    TextView tvDeleteDevice;
    TextView tvTitle;

    private DeviceListBean.ListBean deviceListBean;
    private DeviceService deviceService;
    private DeviceService webService;
    private OtaService otaService;
    private BaseQuickAdapter<OptionListEntity, BaseViewHolder> mAdapter;

    private VcooDeviceTypeList.ProductEntity mProductEntity;

    private String addressStr;
    private boolean isYunZhiYiDevice;

    @Override
    public void initView() {
        mRv = findViewById(2131363574);
        tvTitle = findViewById(2131364673);
        tvDeleteDevice = findViewById(2131364192);
        tvTitle.setOnClickListener(this::onViewClicked);
        tvDeleteDevice.setOnClickListener(this::onViewClicked);
        setTitle(2131952604);

        isYunZhiYiDevice = getIntent().getBooleanExtra("Key_Is_Yun_Zhi_Yi_Device", false);
        // Three separate clients are built: OTA checks, the default device API, and a device API
        // on the web base URL used by the statistics pages.
        otaService = new RetrofitManager(Const.URL.OTA_URL).getDefaultClient(OtaService.class);
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        webService = new RetrofitManager(Const.URL.BASE_NFC_URL).getDefaultClient(DeviceService.class);
        // The address popup can be asked for straight from the intent, before the rest of the
        // screen is set up.
        boolean isShowDeviceAddressPopUp = getIntent().getBooleanExtra("isShowDeviceAddressPopUp", false);
        if (isShowDeviceAddressPopUp) {
            showDeviceAddressPopUp();
        }
        addressStr = getIntent().getStringExtra("addressStr");

        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String json = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");

        // Data points arrive as a JSON array of VcooDeviceDataPoint. Every entity built in the
        // adapter (dishwasher, water heater, purifier, hood) parses this same list.
        dataPointList = GsonUtils.fromJson(json
                , new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());

        json = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // Device info is optional. When the extra is empty, deviceListBean stays null, and the
        // rename row keeps whatever text its layout holds.
        if (!TextUtils.isEmpty(json)) {
            deviceListBean = GsonUtils.fromJson(json, DeviceListBean.ListBean.class);
        }

        // Each OptionListEntity becomes one row. A row is either a grey separator or a normal row
        // with an icon, a name, a right-hand value, an optional switch and an optional "new
        // version" dot.
        mAdapter = new BaseQuickAdapter<OptionListEntity, BaseViewHolder>(2131559238) {

            @Override
            public void convert(BaseViewHolder helper, OptionListEntity item) {
                View view = helper.itemView.findViewById(2131361972);
                View viewNormal = helper.itemView.findViewById(2131362114);
                ViewGroup.MarginLayoutParams holderLayoutParams = (RecyclerView.LayoutParams) helper
                        .itemView.findViewById(2131362177).getLayoutParams();
                if (item.isBgLine) {
                    // Separator rows show only the spacer and swallow clicks
                    view.setVisibility(View.VISIBLE);
                    viewNormal.setVisibility(View.GONE);
                    // Separator height is set in dp through i_2.c(10.0F). The normal branch resets
                    // it to WRAP_CONTENT, because holders are recycled between the two kinds of
                    // row.
                    holderLayoutParams.height = i_2.c(10.0F);
                    // An empty listener replaces any click handler left on a recycled holder, so
                    // tapping a separator does nothing.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    return;
                }

                // Every view that a separator or a previous bind may have changed is reset here.
                // Without this, a recycled holder could keep the spacer or the two-line title
                // layout.
                view.setVisibility(View.GONE);
                viewNormal.setVisibility(View.VISIBLE);
                holderLayoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                helper.itemView.findViewById(2131364361).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(2131363071).setVisibility(View.GONE);

                // The icon is shown only when drawableId is non-zero. Zero means the row has no
                // icon.
                if (item.drawableId != 0) {
                    helper.setImageResource(2131362824, item.drawableId);
                } else {
                    helper.itemView.findViewById(2131362824).setVisibility(View.GONE);
                }

                if (item.drawableId != 0) {
                    helper.getView(2131362824).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(2131362824).setVisibility(View.GONE);
                }

                // The bottom divider is hidden on the last row only: position < size - 1. For
                // example, with 5 rows, positions 0 to 3 show it and position 4 does not.
                helper.setVisible(2131362996, helper.getAdapterPosition() < getList(DeviceMoreForVcooActivity.this).size() - 1);

                ImageView ivRightImg = helper.getView(2131362943);
                // The rename row shows the current display name only when device info exists and
                // has a non-empty name. Otherwise the layout text is left as it is.
                if (getDeviceListBean(DeviceMoreForVcooActivity.this) != null
                        && !TextUtils.isEmpty(getDeviceListBean(DeviceMoreForVcooActivity.this).getShowName())
                        && item.name.equals(getString(2131952203))) {
                    helper.setText(2131364523, getDeviceListBean(DeviceMoreForVcooActivity.this).getShowName());
                }

                //设备地址
                if (!TextUtils.isEmpty(getAddressStr(DeviceMoreForVcooActivity.this)) && item.name.equals(getString(2131952174))) {
                    helper.setText(2131364523, getAddressStr(DeviceMoreForVcooActivity.this));
                }

                // Switch rows pick their entity and bit layout by product. The order of these
                // branches matters: a product caught by an earlier branch never reaches the later
                // ones.
                if (item.hasSwitch) {
                    // This product id is compared as a literal. Its entity reads the data points
                    // together with the device info and the activity, and the toggling is done by
                    // the entity's own switch methods.
                    if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals("1607d2b688d41f411607d2b688d47a01")) {
                        DevicePointsDishWashEntity dishWashEntity = new DevicePointsDishWashEntity();
                        dishWashEntity.setVcooDatas(dataPointList, true, getDeviceListBean(DeviceMoreForVcooActivity.this));
                        dishWashEntity.setActivity(DeviceMoreForVcooActivity.this);

                        //自动开门
                        if (item.name.equals(getString(2131952177))) {
                            ivRightImg.setImageResource(dishWashEntity.isSwitchAutoOpenDoor ? 2131755109 : 2131755107);
                            //氛围灯
                        } else if (item.name.equals(getString(2131952193))) {
                            ivRightImg.setImageResource(dishWashEntity.isSwitchStageLight ? 2131755109 : 2131755107);
                            //自动关机
                        } else if (item.name.equals(getString(2131952176))) {
                            ivRightImg.setImageResource(dishWashEntity.isSwitchAutoOFF ? 2131755109 : 2131755107);
                            //结束提示音
                        } else if (item.name.equals(getString(2131952202))) {
                            ivRightImg.setImageResource(dishWashEntity.isSwitchEndBeep ? 2131755109 : 2131755107);
                        }

                        // The click listener reuses the entity built during binding. A toggle
                        // therefore acts on the state as it was when the row was last bound.
                        ivRightImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //自动开门
                                if (item.name.equals(getString(2131952177))) {
                                    dishWashEntity.switchAutoOpenDoor();
                                    //氛围灯
                                } else if (item.name.equals(getString(2131952193))) {
                                    dishWashEntity.switchStageLight();
                                    //自动关机
                                } else if (item.name.equals(getString(2131952176))) {
                                    dishWashEntity.switchAutoOFF();
                                    //结束提示音
                                } else if (item.name.equals(getString(2131952202))) {
                                    dishWashEntity.switchEndBeep();
                                }

                            }
                        });
                    } else if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_A6)
                            || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_E5)
                            || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_A6S)
                            || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_B8)
                            || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_CV60)) {

                        // A6-family dishwashers keep their switches as bits of the single
                        // custom_switch value. Only two rows are handled: the row whose name is
                        // checked here uses the dry-storage bit, and any other switch row uses the
                        // end-beep bit.
                        DevicePointsDishWashA6EntityV2 dishWashA6Entity = new DevicePointsDishWashA6EntityV2();
                        dishWashA6Entity.setData(dataPointList);


                        if (item.name.equals(getString(2131952181))) {
                            ivRightImg.setImageResource(dishWashA6Entity.isDryStatus ? 2131755109 : 2131755107);
                        } else {
                            ivRightImg.setImageResource(dishWashA6Entity.isSwitchEndBeep ? 2131755109 : 2131755107);
                        }

                        ivRightImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.name.equals(getString(2131952181))) {
                                    // A confirm dialog appears only when switching off. Switching
                                    // on sends the command at once.
                                    if (dishWashA6Entity.isDryStatus) {
                                        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                        normalMsgDialog.tvTitle.setText("温馨提示");
                                        normalMsgDialog.tvContent.setText("关闭“干态存储/定时换气”后，洗涤结束将不再进入“干态存储/定时换气”");
                                        normalMsgDialog.tvRight.setText("仍然关闭");
                                        normalMsgDialog.tvLeft.setText("取消");
                                        normalMsgDialog.setPopupGravity(Gravity.CENTER);
                                        normalMsgDialog.showPopupWindow();

                                        normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> map = new HashMap<>();
                                                // Only bit position 4 of custom_switch is flipped to
                                                // the opposite of isDryStatus. The other bits are
                                                // taken from the value read when the row was bound,
                                                // and the whole value is sent as a decimal string.
                                                map.put("custom_switch",
                                                        "" + (int) ByteUtil.updateByteBit(dishWashA6Entity.custom_switch,
                                                                !dishWashA6Entity.isDryStatus, 4));
                                                sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                                normalMsgDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("custom_switch",
                                                "" + (int) ByteUtil.updateByteBit(dishWashA6Entity.custom_switch,
                                                        !dishWashA6Entity.isDryStatus, 4));
                                        sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    }

                                } else {
                                    // Same pattern as the dry-storage row: confirm before turning
                                    // off, send directly when turning on.
                                    if (dishWashA6Entity.isSwitchEndBeep) {
                                        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                        normalMsgDialog.tvTitle.setText("温馨提示");
                                        normalMsgDialog.tvContent.setText("关闭“结束提示音”后，洗涤结束将不再有“滴滴”声提示");
                                        normalMsgDialog.tvRight.setText("仍然关闭");
                                        normalMsgDialog.tvLeft.setText("取消");
                                        normalMsgDialog.setPopupGravity(Gravity.CENTER);
                                        normalMsgDialog.showPopupWindow();

                                        normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> map = new HashMap<>();
                                                // The end-beep flag lives at bit position 1 of
                                                // custom_switch. The result is cast to int so the
                                                // JSON carries a plain number string.
                                                map.put("custom_switch",
                                                        "" + (int) ByteUtil.updateByteBit(dishWashA6Entity.custom_switch,
                                                                !dishWashA6Entity.isSwitchEndBeep, 1));
                                                sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                                normalMsgDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("custom_switch",
                                                "" + (int) ByteUtil.updateByteBit(dishWashA6Entity.custom_switch,
                                                        !dishWashA6Entity.isSwitchEndBeep, 1));
                                        sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    }
                                }

                            }
                        });

                    } else if (!getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_iD3)
                            && !getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_B5)
                            && !getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_V12A7)
                            && !getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_F12iD6)
                            && !getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_V12A6)
                            && !getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_B12B5)
                            && !getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_A6S)
                            && !getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_B8)
                            && !getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_CV60)) {
                        // These water-heater products show their switches as a two-line title with
                        // an explanation, and send toggles through the func_swit registers.
                        if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_ZH7i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_W1217)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_ZH8i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_i120707175S)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_i120201S)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_SJ61)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_SJ62)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_SJ63)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_ST61)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_ST62)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_SS62)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_13ZH6i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_16ZH6i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_18ZH6i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_i12253_54)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_i12253S)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_i12262)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_16TH6i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_GH4i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_18TH6i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_16TH61i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_18TH61i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_TH7i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_TE5i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_TW7i)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_i12265)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_E12004)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_i12571B)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_SJ65)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_i12571A_i12572A)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_i12571_i12572)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_SJ61_V2)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_i12571M)
                                || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_GW8i)) {

                            // The single-line name is made INVISIBLE rather than GONE, so it still
                            // takes up space while the two-line title block is shown.
                            helper.itemView.findViewById(2131364361).setVisibility(View.INVISIBLE);
                            helper.itemView.findViewById(2131363071).setVisibility(View.VISIBLE);
                            DevicePointsZH7iEntity devicePointsZH7iEntity = new DevicePointsZH7iEntity();
                            devicePointsZH7iEntity.setData(dataPointList);
                            // endsWith is used here, unlike the equals checks for the other rows,
                            // so any row name ending with this string matches.
                            if (item.name.endsWith(getString(2131952421))) {
                                helper.setText(2131364363, getString(2131952421)).
                                        setText(2131364362, "关闭后,养生浴模式下持续用水超20分钟将不再提醒");
                                ivRightImg.setImageResource(devicePointsZH7iEntity.isHealthBathSafetyReminder ? 2131755109 : 2131755107);
                            } else if (item.name.equals(getString(2131953299))) {
                                helper.setText(2131364363, getString(2131953299)).
                                        setText(2131364362, "关闭后,设备自清洁将不再按期提醒");
                                ivRightImg.setImageResource(devicePointsZH7iEntity.isCleanDeviceOpenRemind ? 2131755109 : 2131755107);
                            } else if (item.name.equals(getString(2131953931))) {
                                helper.setText(2131364363, getString(2131953931)).
                                        setText(2131364362, "关闭后,UV杀菌将不再按期提醒");
                                ivRightImg.setImageResource(devicePointsZH7iEntity.isUvKillRemind ? 2131755109 : 2131755107);
                            }

                            ivRightImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The registers are read fresh from dataPointList at click
                                    // time, while the on/off state comes from the entity built
                                    // during binding.
                                    String data1 = BaseVcooPointCode.getData(dataPointList, "func_swit1");
                                    String data2 = BaseVcooPointCode.getData(dataPointList, "func_swit2");
                                    String data3 = BaseVcooPointCode.getData(dataPointList, "func_swit3");
                                    // A missing register is treated as "0" so that updateByteBit
                                    // always gets a number. The other bits are then sent as zero.
                                    if (TextUtils.isEmpty(data1)) {
                                        data1 = "0";
                                    }
                                    if (TextUtils.isEmpty(data2)) {
                                        data2 = "0";
                                    }
                                    if (TextUtils.isEmpty(data3)) {
                                        data3 = "0";
                                    }

                                    if (item.name.equals(getString(2131953299))) {
                                        Map<String, String> map = new HashMap<>();
                                        // The bit with mask argument 2 in func_swit1 is written as
                                        // the opposite of the current clean-reminder state.
                                        map.put("func_swit1", devicePointsZH7iEntity.isCleanDeviceOpenRemind ? DataPointUtil.updateByteBit(data1, false, 2) + "" : DataPointUtil.updateByteBit(data1, true, 2) + "");
                                        sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    } else if (item.name.endsWith(getString(2131952421))) {
                                        Map<String, String> map = new HashMap<>();
                                        // The safe-bath reminder uses the mask argument 16 in the
                                        // same func_swit1 register, so these two rows change
                                        // separate bits of one value.
                                        map.put("func_swit1", devicePointsZH7iEntity.isHealthBathSafetyReminder ? DataPointUtil.updateByteBit(data1, false, 16) + "" : DataPointUtil.updateByteBit(data1, true, 16) + "");
                                        sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    } else if (item.name.endsWith(getString(2131953931))) {
                                        Map<String, String> map = new HashMap<>();
                                        // The UV reminder is the only one stored in func_swit3,
                                        // with mask argument 1. The value written follows the
                                        // current isUvKillRemind value, unlike the two rows above.
                                        map.put("func_swit3", devicePointsZH7iEntity.isUvKillRemind ? DataPointUtil.updateByteBit(data3, true, 1) + "" : DataPointUtil.updateByteBit(data3, false, 1) + "");
                                        sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    }
                                }
                            });
                        }
                    } else {
                        //洗碗机
                        DevicePointsDishWashA7Entity dishWashA7Entity = new DevicePointsDishWashA7Entity();
                        dishWashA7Entity.setData(dataPointList);
                        // The icon always shows the end-beep state, but only the row with the
                        // matching name reacts to a click.
                        ivRightImg.setImageResource(dishWashA7Entity.isSwitchEndBeep ? 2131755109 : 2131755107);

                        ivRightImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.name.equals(getString(2131952183))) {
                                    if (dishWashA7Entity.isSwitchEndBeep) {
                                        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                        normalMsgDialog.tvTitle.setText("温馨提示");
                                        normalMsgDialog.tvContent.setText("关闭“结束提示音”后，洗涤结束将不再有“滴滴”声提示");
                                        normalMsgDialog.tvRight.setText("仍然关闭");
                                        normalMsgDialog.tvLeft.setText("取消");
                                        normalMsgDialog.setPopupGravity(Gravity.CENTER);
                                        normalMsgDialog.showPopupWindow();

                                        normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> map = new HashMap<>();
                                                // End beep uses bit position 1 of custom_switch,
                                                // flipped from its current state; the same layout as
                                                // the A6 family.
                                                map.put("custom_switch",
                                                        "" + (int) ByteUtil.updateByteBit(dishWashA7Entity.custom_switch,
                                                                !dishWashA7Entity.isSwitchEndBeep, 1));
                                                sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                                normalMsgDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("custom_switch",
                                                "" + (int) ByteUtil.updateByteBit(dishWashA7Entity.custom_switch,
                                                        !dishWashA7Entity.isSwitchEndBeep, 1));
                                        sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "DeviceMoreForVcooActivity");
                                    }
                                }
                            }
                        });
                    }
                    // Every switch row shows its toggle icon, whichever branch bound it.
                    // Non-switch rows hide it below.
                    ivRightImg.setVisibility(View.VISIBLE);

                } else {
                    ivRightImg.setVisibility(View.GONE);
                }

                // The "new version" dot is driven by isNewWifi on the Wi-Fi firmware row and by
                // isNewMcu on the control-board row. It is hidden on all other rows, which clears
                // it on recycled holders.
                if (item.name.equals(getString(2131952186))) {
                    if (item.isNewWifi) {
                        helper.getView(2131364367).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(2131364367).setVisibility(View.GONE);
                    }
                } else if (item.name.equals(getString(2131952187))) {
                    if (item.isNewMcu) {
                        helper.getView(2131364367).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(2131364367).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(2131364367).setVisibility(View.GONE);
                }

                TextView itemName = (TextView) helper.getView(2131364361);
                itemName.setText(item.name);
                itemName.setTextColor(getResources().getColor(2131099649));

                // Only the water purifier products turn a hint into a value. waterPurMode 1 shows
                // one mode label; any other value shows the other label.
                if (!TextUtils.isEmpty(item.hint)) {
                    if (Const.Vatti.Vcoo.ProductKey_V18.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                            || Const.Vatti.Vcoo.ProductKey_RO_28A3.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                            || Const.Vatti.Vcoo.ProductKey_RO_27A5.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                            || Const.Vatti.Vcoo.ProductKey_S600.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                            || Const.Vatti.Vcoo.ProductKey_S800.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                            || Const.Vatti.Vcoo.ProductKey_S1100.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                            || Const.Vatti.Vcoo.ProductKey_S1000_PRO.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                            || Const.Vatti.Vcoo.ProductKey_V17_Pro.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                            || Const.Vatti.Vcoo.ProductKey_P7.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                            || Const.Vatti.Vcoo.ProductKey_V50.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)) {
                        DevicePointsWatarV18Entity waterEntity = new DevicePointsWatarV18Entity();
                        waterEntity.setData(dataPointList);
                        helper.setText(2131364523
                                , waterEntity.waterPurMode == 1 ? "水质优先" : "节水优先");
                    }
                } else if (!item.name.equals(getString(2131952203)) && !item.name.equals(getString(2131952174))) {
                    helper.setText(2131364523, "");
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Intent.getExtras returns a copy, so the extras added here go only to the
                        // next screen. The data points and device info are re-serialised from this
                        // screen's current state rather than the original extras.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putBoolean("isDevicePage", true);
                        bundle.putSerializable("Key_Vcoo_Product_Entity", getProductEntity(DeviceMoreForVcooActivity.this));
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(getDeviceListBean(DeviceMoreForVcooActivity.this)));
                        if (item.name.equals(getString(2131952190))
                                || item.name.equals(getString(2131952191))
                                || item.name.equals(getString(2131952171))) {
                            // Vcoo-flagged products go by product key constant. The others are
                            // matched against literal product ids. Ids that are not listed open
                            // nothing.
                            if (getProductEntity(DeviceMoreForVcooActivity.this).isVcooDevice) {
                                if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_A6)) {
                                    bundle.putString("name", "A6");
                                    readyGo(DeviceMoreHistoryDishWashForVcooActivity.class, bundle);
                                } else if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_E5)) {
                                    bundle.putString("name", "E5");
                                    readyGo(DeviceMoreHistoryDishWashForVcooActivity.class, bundle);
                                } else {
                                    readyGo(DeviceMoreHistoryForVcooActivity.class, bundle);
                                }
                            } else {
                                switch (getProductEntity(DeviceMoreForVcooActivity.this).productId) {
                                    case "i9m1xGHJeqQ":
                                    case "1607d2b86b451f411607d2b86b45ce01":
                                    case "1607d2bbd16e1f411607d2bbd16eea01":
                                    case "1607d2ba382d1f411607d2ba382d9c01":
                                    case "169c56b63ecb07d1169c56b63ecb7601":
                                    case "1607d2b8ca871f411607d2b8ca870a01":
                                    case "1607d2bac9ae1f411607d2bac9ae2a01":
                                    case "1607d2b87dac1f411607d2b87dac9001":
                                        readyGo(DeviceMoreHistoryForVcooActivity.class, bundle);
                                        break;
                                    case "1607d2b972ff1f411607d2b972ff6601":
                                        readyGo(DeviceMoreHistoryCookerActivity.class, bundle);
                                        break;
                                    case "1607d2b7372e1f411607d2b7372ec601":
                                        readyGo(DeviceMoreHistoryElectricForVcooActivity.class, bundle);
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // H1B1 and C5T1 are checked after the switch as well, so for these
                            // keys the history screen is opened from here whichever branch ran
                            // above.
                            if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1) ||
                                    getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {
                                readyGo(DeviceMoreHistoryForVcooActivity.class, bundle);
                            }


                        } else if (item.name.equals(getString(2131952441))) {
                            readyGo(DeviceMoreHistoryElectricForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952203))) {
                            // A pending name change is passed on only when it is non-empty, so the
                            // rename screen can start from it.
                            if (!TextUtils.isEmpty(getChangeName(DeviceMoreForVcooActivity.this))) {
                                bundle.putString("Key_Vcoo_Device_Change_Name", getChangeName(DeviceMoreForVcooActivity.this));
                            }
                            readyGo(DeviceMoreRenameForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952199))) {
                            readyGo(DeviceMoreShareListForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952196))
                                || item.name.equals(getString(2131952197))) {
                            // For Vcoo-flagged products, only ZH7i and W1217 have a reservation
                            // screen. Other flagged products do nothing on this row.
                            if (getProductEntity(DeviceMoreForVcooActivity.this).isVcooDevice) {
                                if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_ZH7i)
                                        || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_W1217)) {
                                    readyGo(DeviceMoreReservationZH7iActivity.class, bundle);
                                }
                            } else {
                                switch (getProductEntity(DeviceMoreForVcooActivity.this).productId) {
                                    case "1607d2b8ca871f411607d2b8ca870a01":
                                        readyGo(DeviceMoreReservationZH8iForVcooActivity.class, bundle);
                                        break;
                                    case "1607d2bbd16e1f411607d2bbd16eea01":
                                    case "1607d2bac9ae1f411607d2bac9ae2a01":
                                        readyGo(DeviceMoreReservationH1BForBathForVcooActivity.class, bundle);
                                        break;
                                    case "169c56b63ecb07d1169c56b63ecb7601":
                                    case "1607d2b87dac1f411607d2b87dac9001":
                                        readyGo(DeviceMoreReservationGH8iForVcooActivity.class, bundle);
                                        break;
                                    case "1607d2b7372e1f411607d2b7372ec601":
                                        readyGo(DeviceMoreReservationQH01iForVcooActivity.class, bundle);
                                        break;
                                    default:
                                        break;
                                }

                                if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1) ||
                                        getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {
                                    readyGo(DeviceMoreReservationH1BForBathForVcooActivity.class, bundle);
                                }
                            }
                        } else if (item.name.equals(getString(2131951812))) {
                            readyGo(DeviceMoreBathtubListForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952427))
                                || item.name.equals(getString(2131952428))
                                || item.name.equals(getString(2131952429))) {
                            readyGo(DeviceMoreInstantForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952206))) {
                            // The heating-difference screen is chosen by the device info's
                            // productKey, not the product entity id. It needs device info to be
                            // present.
                            if (Const.Vatti.Vcoo.ProductKey_LG1i.equals(getDeviceListBean(DeviceMoreForVcooActivity.this).productKey)
                                    || Const.Vatti.Vcoo.ProductKey_LH1i.equals(getDeviceListBean(DeviceMoreForVcooActivity.this).productKey)) {
                                readyGo(DeviceMoreHeatingDiffForVcooActivity.class, bundle);
                            } else {
                                readyGo(DeviceMoreHeatingDiffForVcooActivityV2.class, bundle);
                            }
                        } else if (item.name.equals(getString(2131952189))) {
                            // For these heaters a timer can only be set in winter mode. In summer
                            // mode the entity's isWinterType is false, a toast is shown and no
                            // screen opens.
                            if (getProductEntity(DeviceMoreForVcooActivity.this).productId
                                    .equals("1607d2ba382d1f411607d2ba382d9c01")) {
                                DevicePointsLE1BEntity entity = new DevicePointsLE1BEntity();
                                entity.setVcooDatas(dataPointList, true, getDeviceListBean(DeviceMoreForVcooActivity.this));

                                if (!entity.isWinterType) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时任务");
                                    return;
                                }
                                readyGo(DeviceMoreReservationLE1BForVcooActivity.class, bundle);
                            } else if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals("1607d2b86b451f411607d2b86b45ce01")
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_C3B)) {
                                DevicePointsC3BEntity entity = new DevicePointsC3BEntity();
                                entity.setVcooDatas(dataPointList, true, getDeviceListBean(DeviceMoreForVcooActivity.this));

                                if (!entity.isWinterType) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时任务");
                                    return;
                                }

                                readyGo(DeviceMoreReservationC3BForVcooActivity.class, bundle);
                            } else if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals("1607d2bac9ae1f411607d2bac9ae2a01")
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals("1607d2bbd16e1f411607d2bbd16eea01")) {
                                // Four ids share the H1B entity and screen, two given as literals
                                // and two as key constants.
                                DevicePointsH1bEntity entity = new DevicePointsH1bEntity();
                                entity.setVcooDatas(dataPointList, true, getDeviceListBean(DeviceMoreForVcooActivity.this));

                                if (!entity.isWinterType) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时任务");
                                    return;
                                }

                                readyGo(DeviceMoreReservationH1BForWarmForVcooActivity.class, bundle);
                            }
                        } else if (item.name.equals(getString(2131952207))
                                || item.name.equals(getString(2131952208))
                                || item.name.equals(getString(2131952209))) {
                            // The A6 and the same dishwasher family as the switch branches open
                            // the A6 water gear screen with the row name as its title. Every other
                            // product opens the generic screen without a title.
                            if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_A6)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_iD3)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_B5)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_V12A7)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_F12iD6)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_V12A6)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_B12B5)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_A6S)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_B8)
                                    || getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_CV60)) {
                                bundle.putString("title", item.name);
                                readyGo(DeviceMoreWaterGearsA6Activity.class, bundle);
                            } else {
                                readyGo(DeviceMoreWaterGearsForVcooActivity.class, bundle);
                            }
                        } else if (item.name.equals(getString(2131952210))) {
                            bundle.putString("title", item.name);
                            readyGo(DeviceMoreBrighteningAgentActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952179))) {
                            readyGo(DeviceMoreClockSettingForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952186))
                                || item.name.equals(getString(2131952187))) {
                            // OTA screens are never opened for virtual devices, so tapping the row
                            // does nothing.
                            if (!isVirtual) {
                                // Only the check result that matches the tapped row is attached:
                                // the Wi-Fi bean for the Wi-Fi row and the control-board bean for
                                // the other. A row with no pending result opens the screen without
                                // one.
                                if (getOtaCheckUpdateBean(DeviceMoreForVcooActivity.this) != null
                                        && item.name.equals(getString(2131952186))) {
                                    bundle.putString("Key_Vcoo_Update_Ota", GsonUtils.toJson(getOtaCheckUpdateBean(DeviceMoreForVcooActivity.this)));
                                }

                                if (getOtaCheckUpdateBeanDianKong(DeviceMoreForVcooActivity.this) != null
                                        && item.name.equals(getString(2131952187))) {
                                    bundle.putString("Key_Vcoo_Update_Ota", GsonUtils.toJson(getOtaCheckUpdateBeanDianKong(DeviceMoreForVcooActivity.this)));
                                }
                                bundle.putString("Key_Vcoo_Update_Ota_Params", GsonUtils.toJson(getParamsOta(DeviceMoreForVcooActivity.this)));
                                // isNewWifi tells the OTA screen whether any update is pending. It
                                // is true for either flag, whichever row was tapped.
                                bundle.putBoolean("isNewWifi", item.isNewWifi || item.isNewMcu);
                                bundle.putBoolean("isWiFi", item.name.equals(getString(2131952186)));
                                readyGo(DeviceMoreOtaActivity.class, bundle);
                            }
                        } else if (item.name.equals(getString(2131952204))
                                || item.name.equals(getString(2131952205))) {
                            bundle.putString("title", item.name);
                            readyGo(DeviceMoreUserGuidanceActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952178))) {
                            if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_60Y9)) {
                                readyGo(CleanRemind60Y9Activity.class, bundle);
                            } else {
                                readyGo(DeviceMoreCleanRemindActivity.class, bundle);
                            }
                        } else if (item.name.equals(getString(2131952175))) {
                            // The ambient light popup is created once and reused, so its tvSure
                            // listener is replaced on every open.
                            if (getSelectAmbientLightingPopup(DeviceMoreForVcooActivity.this) == null) {
                                setSelectAmbientLightingPopup(DeviceMoreForVcooActivity.this,
                                        new SelectAmbientLightingPopup(DeviceMoreForVcooActivity.this.mContext));
                            }

                            // Only the J6018H hood fills the popup. For other products the popup
                            // is created but never shown.
                            if (getProductEntity(DeviceMoreForVcooActivity.this).productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6018H)) {
                                ArrayList<AmbientLightingData> ambientLightingData = new ArrayList<>();
                                DevicePointsJ6018HEntity j6018HEntity = new DevicePointsJ6018HEntity();
                                j6018HEntity.setData(dataPointList);

                                AmbientLightingData data = new AmbientLightingData();
                                // The three options map to amLight values "1", "2" and "0", in
                                // that display order. An option is preselected when the current
                                // value equals its value.
                                data.isSelect = "1".equals(j6018HEntity.amLight);
                                data.sendValue = "1";
                                data.sendStr = "amLig";
                                data.name = getString(2131953279);
                                data.icon = 2131755173;
                                ambientLightingData.add(data);

                                AmbientLightingData data2 = new AmbientLightingData();
                                data2.isSelect = "2".equals(j6018HEntity.amLight);
                                data2.sendValue = "2";
                                data2.sendStr = "amLig";
                                data2.name = getString(2131953277);
                                data2.icon = 2131755172;
                                ambientLightingData.add(data2);

                                AmbientLightingData data3 = new AmbientLightingData();
                                data3.isSelect = "0".equals(j6018HEntity.amLight);
                                data3.sendValue = "0";
                                data3.sendStr = "amLig";
                                data3.name = getString(2131953278);
                                data3.icon = 2131755174;
                                ambientLightingData.add(data3);

                                getSelectAmbientLightingPopup(DeviceMoreForVcooActivity.this).setAmbientLightingData(ambientLightingData);
                                getSelectAmbientLightingPopup(DeviceMoreForVcooActivity.this).showPopupWindow();

                                getSelectAmbientLightingPopup(DeviceMoreForVcooActivity.this).tvSure.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Map<String, Object> map = new HashMap<>();
                                        // The key and value sent come from the popup's current
                                        // selection, not from the list built above.
                                        map.put(getSelectAmbientLightingPopup(DeviceMoreForVcooActivity.this).sendStr,
                                                getSelectAmbientLightingPopup(DeviceMoreForVcooActivity.this).sendData);
                                        sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "氛围灯设置");
                                        getSelectAmbientLightingPopup(DeviceMoreForVcooActivity.this).dismiss();

                                    }
                                });
                            }
                        } else if (item.name.equals(getString(2131952423))) {
                            readyGo(DeviceMoreBathtubActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952224))) {
                            // Statistics pages share one URL shape: device id, one flag set to 1
                            // for each metric to show (water, power, gas, water2), the login token
                            // and the model.
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId
                                    + "&water=1&power=1&token=" + APP.getToken() + "&model=" + getDeviceListBean(DeviceMoreForVcooActivity.this).model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            // isOpenHard is put twice, and the later put (true) is the one that
                            // stays in the bundle.
                            bundle.putBoolean("isOpenHard", true);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(2131952227))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId
                                    + "&water=1&gas=1&token=" + APP.getToken() + "&model=" + getDeviceListBean(DeviceMoreForVcooActivity.this).model;
                            // Virtual devices get virtual=1 in place of the device id.
                            if (isVirtual) {
                                url = Const.URL.BASE_NFC_URL + "/app/statistics?virtual=1&water=1&gas=1&token="
                                        + APP.getToken() + "&model=" + getDeviceListBean(DeviceMoreForVcooActivity.this).model;
                            }
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(2131952228))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId
                                    + "&power=1&gas=1&token=" + APP.getToken() + "&model=" + getDeviceListBean(DeviceMoreForVcooActivity.this).model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(2131952229))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId
                                    + "&water=1&token=" + APP.getToken() + "&model=" + getDeviceListBean(DeviceMoreForVcooActivity.this).model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(2131952230))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId
                                    + "&power=1&token=" + APP.getToken() + "&model=" + getDeviceListBean(DeviceMoreForVcooActivity.this).model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(2131952231))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId
                                    + "&gas=1&token=" + APP.getToken() + "&model=" + getDeviceListBean(DeviceMoreForVcooActivity.this).model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(2131952225))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId
                                    + "&water=1&power=1&gas=1&token=" + APP.getToken() + "&model=" + getDeviceListBean(DeviceMoreForVcooActivity.this).model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(2131952232))) {
                            String url = Const.URL.BASE_NFC_URL + "/app/statistics?id=" + getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId
                                    + "&water2=1&token=" + APP.getToken() + "&model=" + getDeviceListBean(DeviceMoreForVcooActivity.this).model;
                            bundle.putString("url", url);
                            bundle.putBoolean("isOpenHard", false);
                            bundle.putBoolean("clear", true);
                            readyGo(WebViewActivityV2.class, bundle);
                        } else if (item.name.equals(getString(2131952424))) {
                            readyGo(DeviceMoreHeatEnergySaveForVcooActivityV2.class, bundle);
                        } else if (item.name.equals(getString(2131952253))) {
                            readyGo(DiffTempSetZH8iActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952194))) {
                            readyGo(DeviceMoreMorningBathSettingForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952195))) {
                            readyGo(DeviceMoreNightBathSettingForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952184))) {
                            readyGo(DeviceFilterElementInfoZH8iActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952185))) {
                            if (Const.Vatti.Vcoo.ProductKey_V18.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_RO_28A3.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_RO_27A5.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_S600.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_S800.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_S1100.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_S1000_PRO.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_V17_Pro.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_P7.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_V50.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)) {
                                DevicePointsWatarV18Entity dishWashA6Entity = new DevicePointsWatarV18Entity();
                                dishWashA6Entity.setData(dataPointList);
                                // Flushing is offered only when devStat is "0" or "1". "2" and "3"
                                // only show an information dialog.
                                if ("1".equals(dishWashA6Entity.devStat)
                                        || "0".equals(dishWashA6Entity.devStat)) {
                                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                    normalMsgDialog.tvTitle.setText("温馨提示");
                                    normalMsgDialog.tvContent.setText("确认冲洗净水机吗？\n冲洗过程约30秒，期间净水机无法制水。");
                                    normalMsgDialog.tvLeft.setText("取消");
                                    normalMsgDialog.tvRight.setText("冲洗净水机");
                                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The state is read again on confirm because it may
                                            // have changed while the dialog was open. Only "1"
                                            // sends doWash; "0" just closes the dialog.
                                            DevicePointsWatarV18Entity dishWashA6Entity = new DevicePointsWatarV18Entity();
                                            dishWashA6Entity.setData(dataPointList);
                                            if ("1".equals(dishWashA6Entity.devStat)) {
                                                Map<String, String> map = new LinkedHashMap<>();
                                                map.put("doWash", "1");
                                                sendData(getDeviceListBean(DeviceMoreForVcooActivity.this).deviceId, GsonUtils.toJson(map), "");
                                            } else if ("2".equals(dishWashA6Entity.devStat)) {
                                                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                                normalMsgDialog.tvTitle.setText("温馨提示");
                                                normalMsgDialog.tvContent.setText("净水机正在冲洗中，请稍等");
                                                normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                                normalMsgDialog.tvRight.setText("好的");
                                                normalMsgDialog.showPopupWindow();
                                            } else if ("3".equals(dishWashA6Entity.devStat)) {
                                                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                                normalMsgDialog.tvTitle.setText("温馨提示");
                                                normalMsgDialog.tvContent.setText("净水机制水中，暂无法冲洗");
                                                normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                                normalMsgDialog.tvRight.setText("好的");
                                                normalMsgDialog.showPopupWindow();
                                            }
                                            // The first dialog is dismissed in every case,
                                            // including after showing one of the follow-up
                                            // information dialogs.
                                            normalMsgDialog.dismiss();
                                        }
                                    });
                                    normalMsgDialog.showPopupWindow();
                                } else if ("2".equals(dishWashA6Entity.devStat)) {
                                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                    normalMsgDialog.tvTitle.setText("温馨提示");
                                    normalMsgDialog.tvContent.setText("净水机正在冲洗中，请稍等");
                                    normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                    normalMsgDialog.tvRight.setText("好的");
                                    normalMsgDialog.showPopupWindow();
                                } else if ("3".equals(dishWashA6Entity.devStat)) {
                                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext, true);
                                    normalMsgDialog.tvTitle.setText("温馨提示");
                                    normalMsgDialog.tvContent.setText("净水机制水中，暂无法冲洗");
                                    normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                    normalMsgDialog.tvRight.setText("好的");
                                    normalMsgDialog.showPopupWindow();
                                }

                            }
                        } else if (item.name.equals(getString(2131952211))
                                || item.name.equals(getString(2131952212))) {
                            // The water mode screen exists only for the purifier products. The row
                            // does nothing for other products.
                            if (Const.Vatti.Vcoo.ProductKey_V18.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_RO_28A3.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_RO_27A5.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_S600.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_S800.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_S1100.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_S1000_PRO.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_V17_Pro.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_P7.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)
                                    || Const.Vatti.Vcoo.ProductKey_V50.equals(getProductEntity(DeviceMoreForVcooActivity.this).productId)) {
                                readyGo(DeviceWaterModeActivity.class, bundle);
                            }
                        } else if (item.name.equals(getString(2131952405))) {
                            readyGo(DeviceMoreGasChargeForVcooActivity.class, bundle);
                        } else if (item.name.equals(getString(2131952174))) {
                            callShowDeviceAddressPopUp(DeviceMoreForVcooActivity.this);
                        } else {
                            // Any row name not listed above falls through to this log line.
                            u_2.j("未设置跳转目标");
                        }
                    }
                });

            }
        };

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);


        // HDKR001 only: a long press on the title opens the after-sale screen with the original
        // extras. Returning false lets the normal click handling run as well.
        if (Const.Vatti.Vcoo.ProductKey_HDKR001.equals(mProductEntity.productId)) {
            tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Bundle bundle = getIntent().getExtras();
                    readyGo(DeviceMoreAfterSaleForVcooActivity.class, bundle);
                    return false;
                }
            });
        }

    }
}
