package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.HotWaterWarningDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgImgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV3;
import cn.aldevia.vatti.dialog.vcoo.SelectTempModePopup;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import razerdp.basepopup.BasePopupWindow;

public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {

    TextView tvBack;
    ImageView imageView2;
    ImageView ivCloseWarning;
    Banner banner;
    ImageView ivWaterPumpSignal;
    ImageView ivWindFanSignal;
    ImageView ivWaterSignal;
    ImageView ivWaterFilterSignal;
    ImageView ivReduce;
    IndicatorSeekBar seekbar;
    CardView cvSeekBar;
    ImageView ivNoColdWater;
    SwitchView svNoColdWater;
    CardView cvNoColdWater;
    ImageView ivFallWaterShower;
    SwitchView svFallWaterShower;
    CardView cvFallWaterShower;
    ImageView ivChangeL;
    CardView cvChangeL;
    ImageView ivBathMode;
    TextView tvBathMode;
    TextView tvBathModeHint;
    CardView cvProgram;
    ImageView ivOrder;
    CardView cvOrder;
    CardView cvThermostatic;
    ImageView ivPower;
    LinearLayout llPower;
    CardView cvCleanDevice;
    LinearLayout llCleanCountDown;
    LinearLayout llBottom;
    ImageView ivEco;
    SwitchView svEco;
    CardView cvEco;
    ImageView ivCapacityIncrease;
    SwitchView svCapacityIncrease;
    CardView cvCapacityIncrease;
    ImageView ivCutPowerAndGas;
    SwitchView svCutPowerAndGas;
    CardView cvCutPowerAndGas;
    ImageView ivTempMode;
    CardView cvTempMode;
    ImageView ivEcoSignal;
    ImageView ivAiStudy;
    TextView tvAiStudy;
    SwitchView svAiStudy;
    CardView cvAiStudy;
    private DevicePointsZH7iEntity mEntity;
    private NormalMsgDialog changeFilterPopUpLevel1;
    private NormalMsgDialog changeFilterPopUpLevel2;
    private NormalMsgDialog changeFilterPopUpLevel3;
    CardView cvTempModeV2;
    CardView cvEcoV2;
    ImageView ivEcoV2;
    SwitchView svEcoV2;
    ImageView ivTempModeV2;
    private SelectTempModePopup selectTempModePopup;
    private SelectProgramPopupV2 selectProgramPopUp;
    private SelectProgramPopupV2 selectLPopUp;
    ImageView ivArrowRightTempModeV2;
    CardView cvBathtub;
    ConstraintLayout clHighTempKill;
    ConstraintLayout clStep;
    ImageView ivHighTempKill;
    CardView cvHighTempKill;
    ImageView ivArrowRightHighTempKill;
    private NormalMsgDialog errorPopup;
    private NormalMsgDialog lowWaterPressureDialog;
    private NormalMsgDialog comfortableBathOverWaterDialog;
    private NormalMsgDialog comfortableBathDialog;
    private NormalMsgDialog comfortableBathToTempModeDialog;
    private NormalMsgDialog tempModeDialog;
    private NormalMsgDialog bathtubPopup;
    private NormalMsgDialog tempPopup;
    private NormalMsgDialog bathPopup;
    private NormalMsgDialog fallWaterDialog;
    private NormalMsgImgDialog freezeDialog;
    private NormalMsgDialog cleanDeivceCancelDialog;
    private NormalMsgDialog cleanDeivcePoweroffDialog;
    private NormalMsgDialog kichenCleanModeDialog;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private SelectProgramPopupV3 selectBathtubPopUp;
    private NormalMsgDialog fallWaterCloseSPAOpenDialog;
    private NormalMsgDialog fallWaterOpenSPAOpenDialog;
    private NormalMsgDialog kichenCleanModeTempModeDialog;


    ImageView ivAdd;
    ImageView ivCleanDevice;
    SwitchView svCleanDevice;
    SwitchView svPointMove;
    CardView cvPointMove;
    ImageView ivPointMove;
    ImageView ivTransport;
    ConstraintLayout clTop;
    ImageView ivArrowRightOrder;
    ImageView ivBg;
    ImageView ivShape;
    MagicIndicator magicIndicator;
    ConstraintLayout llMain;
    NestedScrollView nsv;
    ImageView ivArrowRightChangeL;
    LinearLayout clWorking;
    SwitchView svUvKill;
    CardView cvUvKill;
    ImageView ivUvKill;
    ImageView ivStrontiumRichWater;
    SwitchView svStrontiumRichWater;
    CardView cvStrontiumRichWater;
    ConstraintLayout clWarning;
    ImageView ivGif;
    LinearLayout llSignal;
    ImageView ivFireSignal;
    ImageView ivDeviceFilter;
    ShapeView spvIsOnline;
    ImageView ivArrowRightBathMode;
    ImageView ivArrowRightBathtubMode;
    TextView tvBathtubMode;
    ImageView ivBathtubMode;
    ImageView ivArrowRightTempMode;

    @Override
    public void initView() {
        {
            viewTop = (View) findViewById(R.id.view_top);
            tvBack = (TextView) findViewById(R.id.tv_back);
            tvTitle = (TextView) findViewById(R.id.tv_title);
            ivDeviceFilter = (ImageView) findViewById(R.id.iv_deviceFilter);
            spvIsOnline = (ShapeView) findViewById(R.id.spv_isOnline);
            tvRight = (TextView) findViewById(R.id.tv_right);
            clTop = (ConstraintLayout) findViewById(R.id.cl_top);
            imageView2 = (ImageView) findViewById(R.id.imageView2);
            ivCloseWarning = (ImageView) findViewById(R.id.iv_closeWarning);
            clWarning = (ConstraintLayout) findViewById(R.id.cl_warning);
            ivBg = (ImageView) findViewById(R.id.iv_bg);
            ivShape = (ImageView) findViewById(R.id.iv_shape);
            ivTransport = (ImageView) findViewById(R.id.iv_transport);
            ivGif = (ImageView) findViewById(R.id.iv_gif);
            tvDeviceTitle = (TextView) findViewById(R.id.tv_deviceTitle);
            tvDeviceCenterText = (TextView) findViewById(R.id.tv_deviceCenterText);
            tvDeviceBottomText = (TextView) findViewById(R.id.tv_deviceBottomText);
            tvDeviceTaskStatus = (TextView) findViewById(R.id.tv_deviceTaskStatus);
            banner = (Banner) findViewById(R.id.banner);
            magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
            ivWaterPumpSignal = (ImageView) findViewById(R.id.iv_waterPumpSignal);
            ivWindFanSignal = (ImageView) findViewById(R.id.iv_windFanSignal);
            ivFireSignal = (ImageView) findViewById(R.id.iv_fireSignal);
            ivWaterSignal = (ImageView) findViewById(R.id.iv_waterSignal);
            ivWaterFilterSignal = (ImageView) findViewById(R.id.iv_waterFilterSignal);
            llSignal = (LinearLayout) findViewById(R.id.ll_signal);
            ivReduce = (ImageView) findViewById(R.id.iv_reduce);
            ivAdd = (ImageView) findViewById(R.id.iv_add);
            seekbar = (IndicatorSeekBar) findViewById(R.id.seekbar);
            cvSeekBar = (CardView) findViewById(R.id.cv_seekBar);
            ivNoColdWater = (ImageView) findViewById(R.id.iv_noColdWater);
            tvNoColdWater = (TextView) findViewById(R.id.tv_noColdWater);
            svNoColdWater = (SwitchView) findViewById(R.id.sv_noColdWater);
            cvNoColdWater = (CardView) findViewById(R.id.cv_noColdWater);
            ivFallWaterShower = (ImageView) findViewById(R.id.iv_fallWaterShower);
            tvFallWaterShower = (TextView) findViewById(R.id.tv_fallWaterShower);
            svFallWaterShower = (SwitchView) findViewById(R.id.sv_fallWaterShower);
            cvFallWaterShower = (CardView) findViewById(R.id.cv_fallWaterShower);
            ivPointMove = (ImageView) findViewById(R.id.iv_pointMove);
            tvPointMove = (TextView) findViewById(R.id.tv_pointMove);
            svPointMove = (SwitchView) findViewById(R.id.sv_pointMove);
            cvPointMove = (CardView) findViewById(R.id.cv_pointMove);
            ivChangeL = (ImageView) findViewById(R.id.iv_changeL);
            tvChangeL = (TextView) findViewById(R.id.tv_changeL);
            tvChangeLHint = (TextView) findViewById(R.id.tv_changeLHint);
            ivArrowRightChangeL = (ImageView) findViewById(R.id.iv_arrow_right_changeL);
            cvChangeL = (CardView) findViewById(R.id.cv_changeL);
            ivBathMode = (ImageView) findViewById(R.id.iv_bathMode);
            tvBathMode = (TextView) findViewById(R.id.tv_bathMode);
            tvBathModeHint = (TextView) findViewById(R.id.tv_bathModeHint);
            ivArrowRightBathMode = (ImageView) findViewById(R.id.iv_arrow_right_bathMode);
            cvProgram = (CardView) findViewById(R.id.cv_program);
            ivOrder = (ImageView) findViewById(R.id.iv_order);
            tvItem = (TextView) findViewById(R.id.tv_item);
            tvOrderHint = (TextView) findViewById(R.id.tv_orderHint);
            tvThermostaticHint = (TextView) findViewById(R.id.tv_thermostaticHint);
            ivArrowRightOrder = (ImageView) findViewById(R.id.iv_arrow_right_order);
            cvOrder = (CardView) findViewById(R.id.cv_order);
            cvThermostatic = (CardView) findViewById(R.id.cv_thermostatic);
            clWorking = (LinearLayout) findViewById(R.id.cl_working);
            tvErrorHint = (TextView) findViewById(R.id.tv_errorHint);
            ivPower = (ImageView) findViewById(R.id.iv_power);
            tvPower = (TextView) findViewById(R.id.tv_power);
            llPower = (LinearLayout) findViewById(R.id.ll_power);
            llMain = (ConstraintLayout) findViewById(R.id.ll_main);
            ivCleanDevice = (ImageView) findViewById(R.id.iv_cleanDevice);
            svCleanDevice = (SwitchView) findViewById(R.id.sv_cleanDevice);
            cvCleanDevice = (CardView) findViewById(R.id.cv_cleanDevice);
            nsv = (NestedScrollView) findViewById(R.id.nsv);
            tvCleanTime = (TextView) findViewById(R.id.tv_cleanTime);
            llCleanCountDown = (LinearLayout) findViewById(R.id.ll_cleanCountDown);
            llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
            ivEco = (ImageView) findViewById(R.id.iv_eco);
            tvEco = (TextView) findViewById(R.id.tv_eco);
            svEco = (SwitchView) findViewById(R.id.sv_eco);
            cvEco = (CardView) findViewById(R.id.cv_eco);
            ivCapacityIncrease = (ImageView) findViewById(R.id.iv_capacityIncrease);
            tvCapacityIncrease = (TextView) findViewById(R.id.tv_capacityIncrease);
            svCapacityIncrease = (SwitchView) findViewById(R.id.sv_capacityIncrease);
            cvCapacityIncrease = (CardView) findViewById(R.id.cv_capacityIncrease);
            ivCutPowerAndGas = (ImageView) findViewById(R.id.iv_cutPowerAndGas);
            tvCutPowerAndGas = (TextView) findViewById(R.id.tv_cutPowerAndGas);
            svCutPowerAndGas = (SwitchView) findViewById(R.id.sv_cutPowerAndGas);
            cvCutPowerAndGas = (CardView) findViewById(R.id.cv_cutPowerAndGas);
            ivTempMode = (ImageView) findViewById(R.id.iv_tempMode);
            tvTempMode = (TextView) findViewById(R.id.tv_tempMode);
            tvTempModeHint = (TextView) findViewById(R.id.tv_tempModeHint);
            ivArrowRightTempMode = (ImageView) findViewById(R.id.iv_arrow_right_tempMode);
            cvTempMode = (CardView) findViewById(R.id.cv_tempMode);
            ivAiStudy = (ImageView) findViewById(R.id.iv_aiStudy);
            tvAiStudy = (TextView) findViewById(R.id.tv_aiStudy);
            svAiStudy = (SwitchView) findViewById(R.id.sv_aiStudy);
            cvAiStudy = (CardView) findViewById(R.id.cv_aiStudy);
            tvCleanDevice = (TextView) findViewById(R.id.tv_cleanDevice);
            tvCleanHint = (TextView) findViewById(R.id.tv_cleanHint);
            ivEcoSignal = (ImageView) findViewById(R.id.iv_ecoSignal);
            ivStrontiumRichWater = (ImageView) findViewById(R.id.iv_strontiumRichWater);
            tvStrontiumRichWater = (TextView) findViewById(R.id.tv_strontiumRichWater);
            svStrontiumRichWater = (SwitchView) findViewById(R.id.sv_strontiumRichWater);
            cvStrontiumRichWater = (CardView) findViewById(R.id.cv_strontiumRichWater);
            ivHighTempKill = (ImageView) findViewById(R.id.iv_highTempKill);
            tvHighTempKill = (TextView) findViewById(R.id.tv_highTempKill);
            tvHighTempKillHint = (TextView) findViewById(R.id.tv_highTempKillHint);
            ivArrowRightHighTempKill = (ImageView) findViewById(R.id.iv_arrow_right_highTempKill);
            cvHighTempKill = (CardView) findViewById(R.id.cv_highTempKill);
            tvStep1 = (TextView) findViewById(R.id.tv_step1);
            tvStep2 = (TextView) findViewById(R.id.tv_step2);
            tvStep3 = (TextView) findViewById(R.id.tv_step3);
            viewStep2 = (View) findViewById(R.id.view_step2);
            viewStep3 = (View) findViewById(R.id.view_step3);
            clStep = (ConstraintLayout) findViewById(R.id.cl_step);
            tvHighTempHint = (TextView) findViewById(R.id.tv_highTempHint);
            tvQuitHighTempKill = (TextView) findViewById(R.id.tv_quitHighTempKill);
            clHighTempKill = (ConstraintLayout) findViewById(R.id.cl_highTempKill);
            ivUvKill = (ImageView) findViewById(R.id.iv_uvKill);
            tvUvKill = (TextView) findViewById(R.id.tv_uvKill);
            svUvKill = (SwitchView) findViewById(R.id.sv_uvKill);
            cvUvKill = (CardView) findViewById(R.id.cv_uvKill);
            cvTempModeV2 = (CardView) findViewById(R.id.cv_tempModeV2);
            cvEcoV2 = (CardView) findViewById(R.id.cv_ecoV2);
            ivEcoV2 = (ImageView) findViewById(R.id.iv_ecoV2);
            tvEcoV2 = (TextView) findViewById(R.id.tv_ecoV2);
            svEcoV2 = (SwitchView) findViewById(R.id.sv_ecoV2);
            ivTempModeV2 = (ImageView) findViewById(R.id.iv_tempModeV2);
            tvTempModeV2 = (TextView) findViewById(R.id.tv_tempModeV2);
            tvTempModeHintV2 = (TextView) findViewById(R.id.tv_tempModeHintV2);
            ivArrowRightTempModeV2 = (ImageView) findViewById(R.id.iv_arrow_right_tempModeV2);
            ivBathtubMode = (ImageView) findViewById(R.id.iv_bathtubMode);
            tvBathtubMode = (TextView) findViewById(R.id.tv_bathtubMode);
            tvBathtubModeHint = (TextView) findViewById(R.id.tv_bathtubModeHint);
            ivArrowRightBathtubMode = (ImageView) findViewById(R.id.iv_arrow_right_bathtubMode);
            cvBathtub = (CardView) findViewById(R.id.cv_bathtub);
        }
        {
            ivReduce.setOnClickListener(this::onViewClicked);
            ivAdd.setOnClickListener(this::onViewClicked);
            cvThermostatic.setOnClickListener(this::onViewClicked);
            cvOrder.setOnClickListener(this::onViewClicked);
            llPower.setOnClickListener(this::onViewClicked);
            tvRight.setOnClickListener(this::onViewClicked);
            tvPointMove.setOnClickListener(this::onViewClicked);
            cvProgram.setOnClickListener(this::onViewClicked);
            cvChangeL.setOnClickListener(this::onViewClicked);
            ivDeviceFilter.setOnClickListener(this::onViewClicked);
            cvTempMode.setOnClickListener(this::onViewClicked);
            cvTempModeV2.setOnClickListener(this::onViewClicked);
            tvCutPowerAndGas.setOnClickListener(this::onViewClicked);
            tvAiStudy.setOnClickListener(this::onViewClicked);
            tvStrontiumRichWater.setOnClickListener(this::onViewClicked);
            tvQuitHighTempKill.setOnClickListener(this::onViewClicked);
            cvHighTempKill.setOnClickListener(this::onViewClicked);
            tvUvKill.setOnClickListener(this::onViewClicked);
            tvNoColdWater.setOnClickListener(this::onViewClicked);
            cvBathtub.setOnClickListener(this::onViewClicked);
            tvCapacityIncrease.setOnClickListener(this::onViewClicked);
        }

        // Feature cards start hidden, so a card only appears after later code decides it applies
        // to this product.
        cvTempMode.setVisibility(View.GONE);
        cvTempModeV2.setVisibility(View.GONE);
        cvChangeL.setVisibility(View.GONE);
        cvProgram.setVisibility(View.GONE);
        cvEco.setVisibility(View.GONE);
        cvEcoV2.setVisibility(View.GONE);
        cvCutPowerAndGas.setVisibility(View.GONE);
        cvCleanDevice.setVisibility(View.GONE);
        cvCapacityIncrease.setVisibility(View.GONE);

        // The device record arrives as JSON in the intent. An empty or missing extra leaves
        // deviceListBean as it was.
        String extra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(extra)) {
            deviceListBean = GsonUtils.fromJson(extra, DeviceListBean.ListBean.class);
        }

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mEntity = new DevicePointsZH7iEntity();
        // A virtual device has no real state or device record, so it is marked online, loaded with
        // sample data points, and given a record with device id "0" and the product key from the
        // passed product entity.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeZH7i.setVirtualData());
            dataPointList = mEntity.dataPointList;

            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            // The virtual branch reads productEntity, so the product entity extra must be present
            // whenever isVirtual is set.
            deviceListBean.productKey = productEntity.productId;
        }
        // Everything from here on reads deviceListBean.productKey. It must be set, either from the
        // device info extra or from the virtual branch above.
        mEntity.pKey = deviceListBean.productKey;
        // For the products listed, pKey is set again to the same product key.
        if (Const.Vatti.Vcoo.ProductKey_JH7i.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_ST4_16.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ7_16.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)) {
            mEntity.pKey = deviceListBean.productKey;
        }
        // Only this product shows the filter signal and filter entry icons.
        if (Const.Vatti.Vcoo.ProductKey_ZH8i.equals(deviceListBean.productKey)) {
            ivWaterFilterSignal.setVisibility(View.VISIBLE);
            ivDeviceFilter.setVisibility(View.VISIBLE);
        }

        // These products hide the water pump signal icon.
        if (Const.Vatti.Vcoo.ProductKey_i12151.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12152.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12153.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12151_13.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12161.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12163_i12164.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)||Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)) {
            ivWaterPumpSignal.setVisibility(View.GONE);
        }
        // For these products the eco card is moved to the slot held by the cut-power-and-gas card,
        // and that card loses its compound drawables.
        if (Const.Vatti.Vcoo.ProductKey_i12151.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12152.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12153.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12151_13.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(deviceListBean.productKey)) {
            // The index is read before cvEco is removed. If cvEco came before this card, removing
            // it shifts the card down one place, so cvEco lands just after where the card was.
            int index = clWorking.indexOfChild(cvCutPowerAndGas);
            clWorking.removeView(cvEco);
            clWorking.addView(cvEco, index);
            tvCutPowerAndGas.setCompoundDrawables(null, null, null, null);
        }
        if (Const.Vatti.Vcoo.ProductKey_W1217.equals(deviceListBean.productKey)) {
            // This only changes the drawable on the no-cold-water label for one product. The icon
            // image is set separately below.
            tvNoColdWater.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.iv_cold_water_gray, 0);
        }
        // Every product in this list uses the automatic no-cold-water icon in place of the layout
        // default.
        if (Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_16TH6i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_18TH6i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_16TH61i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_18TH61i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12070Z.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12071Z.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12253_54.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12262.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_JW6iW.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_TH7i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_TW7i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST4_16.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12265.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12266.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_JH61i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_I12070.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_I12071.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12251.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12075.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SS8i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ7_16.equals(deviceListBean.productKey)
        ) {
            ivNoColdWater.setImageResource(R.mipmap.iv_auto_cold_water_gray);
        }
        // Only the first branch that matches runs, so a product key is given exactly one of these
        // icon and text sets.
        if (Const.Vatti.Vcoo.ProductKey_i12161.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12162.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12165.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12166.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12267.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12268.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12265.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12266.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12163_i12164.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)) {
            ivAiStudy.setImageResource(R.mipmap.iv_auto_cold_water_gray_v2);
        } else if (Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)) {

            ivAiStudy.setImageResource(R.mipmap.dev_jh_cold_unselected_v2);
            ivCleanDevice.setImageResource(R.mipmap.ic_zh7i_sjxh);
            ivEco.setImageResource(R.mipmap.iv_eco_gray);
            tvEco.setText("节能洗");
            ivEcoV2.setImageResource(R.mipmap.iv_eco_gray);
            tvEcoV2.setText("节能洗");
        } else if (Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)) {
            ivCleanDevice.setImageResource(R.mipmap.ic_zh7i_sjxh);
            ivCapacityIncrease.setImageResource(R.mipmap.ic_jr);
        }
        // These products rename the AI study switch label.
        if (Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)) {
            tvAiStudy.setText("自动零冷水");
        }
        // ZC3i and TE5i also get a different bath mode icon inside this branch.
        if (Const.Vatti.Vcoo.ProductKey_ST10.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ10.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_E12003.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
            tvBathMode.setText("洗浴模式");
            if (Const.Vatti.Vcoo.ProductKey_ZC3i.equals(deviceListBean.productKey) ||
                    Const.Vatti.Vcoo.ProductKey_TE5i.equals(deviceListBean.productKey)) {
                ivBathMode.setImageResource(R.mipmap.dev_auto_cold_unselected_v2);
            }
        }
        // These products share the bath mode label with the block above but keep the layout's bath
        // mode icon.
        if (Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)) {
            tvBathMode.setText("洗浴模式");
        }

        // The warning dialog can be closed by tapping outside it, and the dismiss listener below
        // runs on that path as well.
        hotWaterWarningDialog = new HotWaterWarningDialog(mContext);
        hotWaterWarningDialog.setOutSideDismiss(true);
        hotWaterWarningDialog.llUnLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // func_switch is a bit field. Only bit 2 is changed, and the rest of the current
                // value is kept.
                HashMap map = new HashMap<>();
                String funcSwitch = VcooPointCodeZH7i.getData(dataPointList, "func_switch");
                // The unlock state is the opposite of the cached flag, so each tap toggles it.
                boolean highTempUnlock = !getEntity(DeviceInfoWaterHeaterGASActivity.this).isHighTempUnlock;
                String code = "func_switch";
                // bit 2 of func_switch toggles the high temperature unlock
                map.put(code, DataPointUtil.updateByteBit(funcSwitch, highTempUnlock, 2));
                // The temperature comes from the seek bar's current position, not from the cached
                // entity value.
                int setTemp = invokeGetSeekBarSetTemp(DeviceInfoWaterHeaterGASActivity.this);
                map.put("heater_temp", setTemp + "");
                // Clears the temperature-sent marker only when the chosen temperature differs from
                // the cached one, so an unchanged value keeps its previous state.
                if (Integer.valueOf(setTemp + "") != getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp) {
                    getEntity(DeviceInfoWaterHeaterGASActivity.this).setTempSend(0);
                }
                // The cache is updated before the seek bar check below, so the bar is redrawn from
                // the new temperature rather than the old one.
                getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp = setTemp;
                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                // Runs after heater_temp is in the map so the special-mode check can add or change
                // keys before the command is serialized.
                invokeCheckIsSpecialMode(DeviceInfoWaterHeaterGASActivity.this, map, setTemp + "");
                // One command carries both the toggled func_switch and heater_temp, so the unlock
                // and the temperature reach the device together.
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "llUnLock", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getHotWaterWarningDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });
        hotWaterWarningDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the warning dialog redraws the bar only when the cached temperature is
                // 50 or lower. Higher values are left as they are.
                if (getEntity(DeviceInfoWaterHeaterGASActivity.this).setTemp <= 50) {
                    invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                }
                // Seeking is always turned back on when this dialog closes, whichever button
                // closed it.
                seekbar.setUserSeekAble(true);
            }
        });
        //程序
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        selectLPopUp = new SelectProgramPopupV2(mContext);
        selectBathtubPopUp = new SelectProgramPopupV3(mContext);
        selectTempModePopup = new SelectTempModePopup(mContext);
        //滤芯更换
        changeFilterPopUpLevel1 = new NormalMsgDialog(mContext);
        changeFilterPopUpLevel1.isShowBottom = true;
        changeFilterPopUpLevel1.tvTitle.setText("温馨提示");
        changeFilterPopUpLevel1.tvContent.setText("检测到热水器滤芯需要更换啦，为了您的健康用水，请及时查看并预约更换。");
        changeFilterPopUpLevel1.tvLeft.setText("7天内不提示");
        changeFilterPopUpLevel1.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 goes with the seven-day snooze label on this button.
                invokeChangeCleanStatus(DeviceInfoWaterHeaterGASActivity.this, 1);
                getChangeFilterPopUpLevel1(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });
        changeFilterPopUpLevel1.tvRight.setText("查看详情");
        changeFilterPopUpLevel1.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChangeFilterPopUpLevel1(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                // The current intent extras are reused and extended, so the detail screen gets the
                // original keys plus the product, data points and device record.
                Bundle extras = getIntent().getExtras();
                extras.putSerializable("Key_Vcoo_Product_Entity", getProductEntity(DeviceInfoWaterHeaterGASActivity.this));
                // Data points are passed as JSON so the detail screen opens with the state this
                // screen last held.
                extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this)));
                readyGo(DeviceFilterElementInfoZH8iActivity.class, extras);
            }
        });

        comfortableBathDialog = new NormalMsgDialog(mContext);
        comfortableBathDialog.isShowBottom = true;
        comfortableBathDialog.tvTitle.setText("温馨提示");
        comfortableBathDialog.tvContent.setText("手动调节洗浴温度将退出舒适浴模式，确定要继续调节温度吗？");
        comfortableBathDialog.tvLeft.setText("取消");
        comfortableBathDialog.tvRight.setText("确定");
        // Whichever way this dialog is closed, the bar goes back to the device's temperature and
        // seeking is turned back on. The same applies to the temperature mode and kitchen wash
        // dialogs below.
        comfortableBathDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                seekbar.setUserSeekAble(true);
            }
        });

        tempModeDialog = new NormalMsgDialog(mContext);
        tempModeDialog.isShowBottom = true;
        tempModeDialog.tvTitle.setText("温馨提示");
        tempModeDialog.tvContent.setText("手动调节洗浴温度将退出温度模式，确定要继续调节温度吗？");
        tempModeDialog.tvLeft.setText("取消");
        tempModeDialog.tvRight.setText("确定");
        tempModeDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                seekbar.setUserSeekAble(true);
            }
        });


        // No buttons are wired here. Its actions must be attached where the dialog is shown.
        comfortableBathToTempModeDialog = new NormalMsgDialog(mContext);
        comfortableBathToTempModeDialog.isShowBottom = true;
        comfortableBathToTempModeDialog.tvTitle.setText("温馨提示");
        comfortableBathToTempModeDialog.tvContent.setText("切换舒适浴将退出选择的温度模式，确定要切换成舒适浴吗？");
        comfortableBathToTempModeDialog.tvLeft.setText("取消");
        comfortableBathToTempModeDialog.tvRight.setText("确定");

        // An information-only dialog. The left button is hidden and only the acknowledgement
        // remains.
        bathtubPopup = new NormalMsgDialog(mContext);
        bathtubPopup.isShowBottom = true;
        bathtubPopup.tvTitle.setText("温馨提示");
        bathtubPopup.tvContent.setText("浴缸水量已达到指定水量，请及时关闭水龙头");
        bathtubPopup.tvLeft.setVisibility(View.GONE);
        bathtubPopup.tvRight.setText("好的");

        // Confirming sets bathMode to 0 and clears the func_switch bit passed as 32, leaving the
        // other bits as they are.
        fallWaterDialog = new NormalMsgDialog(mContext);
        fallWaterDialog.isShowBottom = true;
        fallWaterDialog.tvTitle.setText("温馨提示");
        fallWaterDialog.tvContent.setText("关闭瀑布浴将退出畅爽浴模式，\n确认要关闭吗？");
        fallWaterDialog.tvLeft.setText("取消");
        fallWaterDialog.tvRight.setText("确定");
        fallWaterDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = new HashMap();
                map.put("bathMode", "0");
                // The bit is changed on the latest func_switch read from dataPointList at click
                // time, not on a value captured when the dialog was built.
                map.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), false, 32));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "svFallWaterShower", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getFallWaterDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });


        tempPopup = new NormalMsgDialog(mContext);
        tempPopup.isShowBottom = true;
        tempPopup.tvTitle.setText("温馨提示");
        tempPopup.tvContent.setText("超出该模式的温度范围了。");
        tempPopup.tvLeft.setVisibility(View.GONE);

        bathPopup = new NormalMsgDialog(mContext);
        bathPopup.isShowBottom = true;
        bathPopup.tvTitle.setText("温馨提示");
        bathPopup.tvContent.setText("零冷水进行中，不支持开启浴缸洗功能。");
        bathPopup.tvLeft.setVisibility(View.GONE);

        errorPopup = new NormalMsgDialog(mContext);
        errorPopup.isShowBottom = true;
        errorPopup.tvTitle.setText("温馨提示");
        errorPopup.tvContent.setText("尊敬的用户，安泉燃气热水器养生浴持续用水已超20分钟，为了您和家人的安全健康用水，请注意沐浴时长，并及时查看用水情况。");
        errorPopup.tvRight.setText("知道了");
        errorPopup.tvLeft.setVisibility(View.GONE);

        fallWaterCloseSPAOpenDialog = new NormalMsgDialog(mContext);
        fallWaterCloseSPAOpenDialog.isShowBottom = true;
        fallWaterCloseSPAOpenDialog.tvTitle.setText("温馨提示");
        fallWaterCloseSPAOpenDialog.tvContent.setText("关闭瀑布浴将退出SPA按摩浴模式，\n确认要关闭吗？");
        fallWaterCloseSPAOpenDialog.tvLeft.setText("取消");
        fallWaterCloseSPAOpenDialog.tvRight.setText("确定");
        fallWaterCloseSPAOpenDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = new HashMap();
                // For these two products the special bath point is reset. All others reset
                // bathMode.
                if (Const.Vatti.Vcoo.ProductKey_i12251.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)||
                        Const.Vatti.Vcoo.ProductKey_SJ60.equals(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productKey)
                ){
                    map.put("specBath", "0");
                }else {
                    map.put("bathMode", "0");
                }
                map.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), false, 32));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "svFallWaterShower", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getFallWaterCloseSPAOpenDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });

        fallWaterOpenSPAOpenDialog = new NormalMsgDialog(mContext);
        fallWaterOpenSPAOpenDialog.isShowBottom = true;
        fallWaterOpenSPAOpenDialog.tvTitle.setText("温馨提示");
        fallWaterOpenSPAOpenDialog.tvContent.setText("开启瀑布浴将退出压力按摩浴，\n确定要开启吗？");
        fallWaterOpenSPAOpenDialog.tvLeft.setText("取消");
        fallWaterOpenSPAOpenDialog.tvRight.setText("确定");
        // Opening the waterfall bath sets the same bit that the close dialogs clear, and also
        // resets bathMode.
        fallWaterOpenSPAOpenDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map map = new HashMap();
                map.put("bathMode", "0");
                map.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(dataPointList, "func_switch"), true, 32));
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "svFallWaterShower", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getFallWaterOpenSPAOpenDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });

        freezeDialog = new NormalMsgImgDialog(mContext);
        freezeDialog.isShowBottom = true;
        freezeDialog.tvTitle.setText("低温预警");
        freezeDialog.tvContent.setText("设备内水温已低于0℃，请关闭进水阀并排清设备内存水，以防冻裂漏水。");
        freezeDialog.tvLeft.setText("三天内不提示");
        freezeDialog.tvRight.setText("查看详情");
        freezeDialog.ivIcon.setImageResource(R.mipmap.ic_freeze_tip);
        // The guide page is keyed by the device's productId, not by its product key.
        freezeDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = Const.URL.BASE_NFC_URL + "/app/anti-freezing?id=" + getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).productId;
                Bundle fireKillGuide = new Bundle();
                fireKillGuide.putString("url", url);
                readyGo(WebViewActivityV2.class, fireKillGuide);
                getFreezeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();

            }
        });
        freezeDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFreezeDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                // Status 3 goes with the three-day snooze label on this button.
                invokeChangeFreezeStatus(DeviceInfoWaterHeaterGASActivity.this, 3);
            }
        });


        cleanDeivceCancelDialog = new NormalMsgDialog(mContext);
        cleanDeivceCancelDialog.isShowBottom = true;
        cleanDeivceCancelDialog.tvTitle.setText("温馨提示");
        cleanDeivceCancelDialog.tvContent.setText("热水器正在进行自清洁工作，确定要退出吗？");
        cleanDeivceCancelDialog.tvLeft.setText("取消");
        cleanDeivceCancelDialog.tvRight.setText("退出自清洁");
        cleanDeivceCancelDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自清洁
                Map map = new HashMap();
                // func_swit1 is read as an integer, its bit 1 is cleared, and it is sent back as a
                // decimal string. A non-numeric stored value makes Integer.valueOf throw.
                map.put("func_swit1", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit1")).intValue(), false, 1) + "");

                // A virtual device has no firmware to update run_state, so the bit passed as 64 is
                // cleared locally so the simulated state also leaves cleaning.
                if (isVirtual) {
                    map.put("run_state", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "run_state")).intValue(), false, 64) + "");
                }
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "cleanDeivceCancelDialog", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getCleanDeivceCancelDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });


        //退出并关机

        cleanDeivcePoweroffDialog = new NormalMsgDialog(mContext);
        cleanDeivcePoweroffDialog.isShowBottom = true;
        cleanDeivcePoweroffDialog.tvTitle.setText("温馨提示");
        cleanDeivcePoweroffDialog.tvContent.setText("热水器正在进行全水路自清洁工作，确定要退出并关机吗？");
        cleanDeivcePoweroffDialog.tvLeft.setText("取消");
        cleanDeivcePoweroffDialog.tvRight.setText("退出并关机");
        cleanDeivcePoweroffDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自清洁
                Map map = new HashMap();
                // Same clean stop as the cancel dialog, plus powerStat 0 in the same command so
                // the device stops cleaning and powers off together.
                map.put("func_swit1", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "func_swit1")).intValue(), false, 1) + "");
                map.put("powerStat", "0");
                if (isVirtual) {
                    map.put("run_state", DataPointUtil.updateByteBit(Integer.valueOf(VcooPointCodeZH7i.getData(dataPointList, "run_state")).intValue(), false, 64) + "");
                }
                // This sends with the same tag as the cancel dialog, so anything keyed on that tag
                // handles both the same way.
                sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, GsonUtils.toJson(map), "cleanDeivceCancelDialog", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                getCleanDeivcePoweroffDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });

        // The low and high water volume dialogs are information only, with just the
        // acknowledgement button.
        lowWaterPressureDialog = new NormalMsgDialog(mContext);
        lowWaterPressureDialog.isShowBottom = true;
        lowWaterPressureDialog.tvTitle.setText("温馨提示");
        lowWaterPressureDialog.tvContent.setText("当前水量低于按摩浴功能的适用范围，请调节水阀，提高当前水量后再使用该功能");
        lowWaterPressureDialog.tvLeft.setVisibility(View.GONE);
        lowWaterPressureDialog.tvRight.setText("好的");


        comfortableBathOverWaterDialog = new NormalMsgDialog(mContext);
        comfortableBathOverWaterDialog.isShowBottom = true;
        comfortableBathOverWaterDialog.tvTitle.setText("温馨提示");
        comfortableBathOverWaterDialog.tvContent.setText("当前水量高于按摩浴功能的适用范围，请调节水阀，降低当前水量后再使用该功能");
        comfortableBathOverWaterDialog.tvLeft.setVisibility(View.GONE);
        comfortableBathOverWaterDialog.tvRight.setText("好的");

        uvKillNotUse30DayDialog = new NormalMsgDialog(mContext);
        uvKillNotUse30DayDialog.isShowBottom = true;
        uvKillNotUse30DayDialog.tvTitle.setText("温馨提示");
        uvKillNotUse30DayDialog.tvContent.setText("检测到您连续30天未使用UV杀菌功能，建议使用UV杀菌功能");
        uvKillNotUse30DayDialog.tvLeft.setText("暂不开启");
        uvKillNotUse30DayDialog.tvRight.setText("开启杀菌");
        // Enabling goes through the UV switch's own click handling instead of sending a command
        // here, so its checks and command building stay in one place.
        uvKillNotUse30DayDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUvKillNotUse30DayDialog(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                svUvKill.performClick();
            }
        });

        // Title and content are not set here. They must be filled in before the dialog is shown.
        zh7iCleanDialog = new NormalMsgDialog(mContext);
        zh7iCleanDialog.isShowBottom = true;
        zh7iCleanDialog.tvLeft.setText("7天内不提示");
        zh7iCleanDialog.tvRight.setText("开启自清洁");

        zh7iCleanDialogV2 = new NormalMsgDialog(mContext);
        zh7iCleanDialogV2.isShowBottom = true;
        zh7iCleanDialogV2.tvLeft.setText("7天内不提示");
        zh7iCleanDialogV2.tvRight.setText("开启自清洁");

        kichenCleanModeDialog = new NormalMsgDialog(mContext);
        kichenCleanModeDialog.isShowBottom = true;
        kichenCleanModeDialog.tvTitle.setText("温馨提示");
        kichenCleanModeDialog.tvContent.setText("手动调节洗浴温度将退出厨房洗模式，确定要继续调节温度吗？");
        kichenCleanModeDialog.tvLeft.setText("取消");
        kichenCleanModeDialog.tvRight.setText("确定");
        kichenCleanModeDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                seekbar.setUserSeekAble(true);
            }
        });

        kichenCleanModeTempModeDialog = new NormalMsgDialog(mContext);
        kichenCleanModeTempModeDialog.isShowBottom = true;
        kichenCleanModeTempModeDialog.tvTitle.setText("温馨提示");
        kichenCleanModeTempModeDialog.tvContent.setText("开启温度模式调节洗浴温度将退出厨房洗模式，确定要开启吗？");
        kichenCleanModeTempModeDialog.tvLeft.setText("取消");
        kichenCleanModeTempModeDialog.tvRight.setText("确定");
        kichenCleanModeTempModeDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                invokeCheckSeekBarProgress(DeviceInfoWaterHeaterGASActivity.this);
                seekbar.setUserSeekAble(true);
            }
        });
        // 更换一级滤芯
        changeFilterPopUpLevel2 = new NormalMsgDialog(mContext);
        changeFilterPopUpLevel2.tvTitle.setText("温馨提示");
        changeFilterPopUpLevel2.isShowBottom = true;
        changeFilterPopUpLevel2.tvContent.setText("检测到热水器需要更换一级滤芯啦，为了您的健康用水，建议预约更换。");
        changeFilterPopUpLevel2.tvLeft.setText("7天内不提示");
        changeFilterPopUpLevel2.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument names which filter the snooze applies to, so the level-two
                // and level-three snoozes are stored apart.
                invokeChangeCleanStatusWithData(DeviceInfoWaterHeaterGASActivity.this, 1, "CTO1");
                getChangeFilterPopUpLevel2(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });
        changeFilterPopUpLevel2.tvRight.setText("查看详情");
        changeFilterPopUpLevel2.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChangeFilterPopUpLevel2(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                Bundle extras = getIntent().getExtras();
                extras.putSerializable("Key_Vcoo_Product_Entity", getProductEntity(DeviceInfoWaterHeaterGASActivity.this));
                extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this)));
                readyGo(DeviceFilterElementInfoZH8iActivity.class, extras);
            }
        });

        //更换2级滤芯
        changeFilterPopUpLevel3 = new NormalMsgDialog(mContext);
        changeFilterPopUpLevel3.isShowBottom = true;
        changeFilterPopUpLevel3.tvTitle.setText("温馨提示");

        changeFilterPopUpLevel3.tvContent.setText("检测到热水器需要更换二级滤芯啦，为了您的健康用水，建议预约更换。");

        changeFilterPopUpLevel3.tvLeft.setText("7天内不提示");
        changeFilterPopUpLevel3.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeChangeCleanStatusWithData(DeviceInfoWaterHeaterGASActivity.this, 1, "CTO2");
                getChangeFilterPopUpLevel3(DeviceInfoWaterHeaterGASActivity.this).dismiss();
            }
        });
        changeFilterPopUpLevel3.tvRight.setText("查看详情");
        changeFilterPopUpLevel3.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getChangeFilterPopUpLevel3(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                // The same hand-off to the detail screen is used by all three filter dialogs.
                // getExtras assumes the starting intent carried extras.
                Bundle extras = getIntent().getExtras();
                extras.putSerializable("Key_Vcoo_Product_Entity", getProductEntity(DeviceInfoWaterHeaterGASActivity.this));
                extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this)));
                readyGo(DeviceFilterElementInfoZH8iActivity.class, extras);
            }
        });
    }


    private HotWaterWarningDialog hotWaterWarningDialog;

}
