/*
 * Device page for a two-burner cooker. Data points come as JSON in the intent, from the cloud
 * request started in initData, or through EventBus events. Each path ends in updateUI, which
 * reloads mEntity from dataPointList and redraws the stove view, burner tabs, power, cancel rows,
 * warning and texts. onViewClicked opens the more page and the smart recipe list even when
 * offline, and switches the shown burner locally. For power, cancel-reservation and
 * cancel-cook-helper it sends a one-key command, but only when the device is online and known.
 */
package cn.aldevia.vatti.ui.device.info.cook_bf8601bz;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.cook.DevicePointsBF8601BZEntity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.StoveViewBF8601BZ;

/**
 * BF8601BZ 灶具详情页：StoveViewBF8601BZ 显示所选灶眼（左/右）的状态，点击开关机、切换左右灶、取消预约与烹饪助手，
 * 进入智能菜谱和设备更多页面；数据点上报时刷新
 */
public class DeviceInfoCookerBF8601BZActivity extends BaseDeviceInfoActivity {

    View bg1;
    View bg2;
    ConstraintLayout bg;
    View viewTop;
    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;
    ConstraintLayout clTop;
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    CircleImageView ivGif;
    Banner banner;
    MagicIndicator magicIndicator;
    StoveViewBF8601BZ stoveView;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;
    CardView cvSmartRecipe;
    ImageView ivCookHelper;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    ImageView ivArrowRightCookHelper;
    CardView cvCookHelper;
    ImageView ivOrder;
    TextView tvOrder;
    TextView tvOrderHint;
    ImageView ivArrowRightOrder;
    CardView cvOrder;
    LinearLayout clWorking;
    TextView tvErrorHint;
    NestedScrollView sv;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    LinearLayout llCancelOrder;
    LinearLayout llBottom;
    ConstraintLayout llMain;
    TextView tvLeftStove;
    TextView tvRightStove;
    LinearLayout llStoveSelect;
    TextView tvContent;
    TextView tvDeviceStatus;
    ConstraintLayout clCircle;
    LinearLayout llCancelCookHelper;
    LinearLayout llBottomHor;
    TextView tvPowerVer;
    LinearLayout llPowerVer;
    LinearLayout llCancelOrderVer;
    LinearLayout llCancelCookHelperVer;
    LinearLayout llBottomVer;
    TextView tvTemp1;
    TextView tvTemp2;
    TextView tvSMessage;
    TextView tvActionType;
    LinearLayout llView;
    ImageView ivDeviceInfoH5;

    /**
     * Parsed state behind the screen. updateUI refills it from dataPointList each time, and the
     * burner tabs write isSelectLeft into it directly.
     */
    private final DevicePointsBF8601BZEntity mEntity = new DevicePointsBF8601BZEntity();
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_cooker_bf8601bz;
    }

    /**
     * There is no presenter; cloud access goes through the inherited getDeviceDataType and
     * sendDataIsControlable.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView() {
        // Both JSON extras are optional. An empty or missing string leaves deviceListBean null and
        // dataPointList as the base class set it.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        String dataPoint = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        if (!TextUtils.isEmpty(dataPoint)) {
            dataPointList = GsonUtils.fromJson(dataPoint, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());
        }
        // The cast assumes that the extra, if present, is a ProductEntity.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        tvBack.setOnClickListener(v -> finish());
        stoveView.setGifImg(ivGif);
        stoveView.setErrorVp(magicIndicator, tvErrorHint, banner);
    }

    @Override
    public void initData() {
        // A virtual device counts as online and is never queried.
        if (isVirtual) {
            isOnline = true;
        } else if (deviceListBean != null) {
            // 从云端取设备在线状态和数据点，回来后刷新界面
            getDeviceDataType(deviceListBean.deviceId, false);
        }
        // Draws immediately from whatever data points the intent supplied.
        updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prefers the device's show name, then the product's device name. With neither, the title
        // stays as it was.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            tvTitle.setText(deviceListBean.getShowName());
        } else if (productEntity != null) {
            tvTitle.setText(productEntity.mDeviceName);
        }
    }

    /**
     * Runs on the main thread for each data point event. Events for another device, or with null
     * data, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        if (deviceListBean != null && deviceListBean.deviceId.equals(event.deviceId) && event.data != null) {
            // When both are the same list, clearing it would empty the source before copying. In
            // that case the list is kept as it is and only redrawn.
            if (dataPointList != event.data) {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        // The base update runs first; the rest is skipped once the activity is no longer alive.
        super.updateUI();
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        mEntity.setData(dataPointList);
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // The stove view takes input only while the device is online and powered; being online
        // alone is not enough.
        stoveView.setEnabled(isOnline && mEntity.isPower);
        stoveView.setViewData(mEntity, false);
        tvLeftStove.setSelected(mEntity.isSelectLeft);
        tvRightStove.setSelected(!mEntity.isSelectLeft);
        ivPower.setSelected(mEntity.isPower);
        // Only the selected burner's reservation counts. With left selected and isLeftOrdering
        // true, both cancel rows show even if the right burner is idle. With right selected and
        // only the left burner ordering, both are hidden.
        boolean ordering = mEntity.isSelectLeft ? mEntity.isLeftOrdering : mEntity.isRightOrdering;
        llCancelOrder.setVisibility(ordering ? View.VISIBLE : View.GONE);
        llCancelOrderVer.setVisibility(ordering ? View.VISIBLE : View.GONE);
        // The horizontal and vertical bottom bars are kept in step, with each flag driving both
        // variants.
        llCancelCookHelper.setVisibility(mEntity.isCookHelper ? View.VISIBLE : View.GONE);
        llCancelCookHelperVer.setVisibility(mEntity.isCookHelper ? View.VISIBLE : View.GONE);
        clWarning.setVisibility(mEntity.isError ? View.VISIBLE : View.GONE);
        tvTemp1.setText(mEntity.curTemp);
        tvSMessage.setText(mEntity.nMessageStr);
        // sActType is turned into its label by the entity.
        tvActionType.setText(mEntity.getActionTypeStr(mEntity.sActType));
    }

    /**
     * Dispatches by view id. The more page and smart recipes are handled before the online check.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvRight) {
            // Starts from the incoming extras and adds the product plus the current data points
            // and device as JSON, so the next page sees the state shown here.
            Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
            bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
            readyGo(DeviceMoreForVcooActivity.class, bundle);
            return;
        }
        if (id == R.id.cv_smart_recipe) {
            // 智能菜谱：打开本设备可做的菜谱列表，菜谱烹饪页结束后回到本页
            Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
            bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
            bundle.putInt(KitchenRecRecipeActivity.DATA_TYPE, 1);
            bundle.putString(KitchenRecRecipeActivity.DATA_TITLE, tvSmartRecipe.getText().toString());
            bundle.putBoolean(KitchenRecRecipeActivity.DATA_FROM_DEV, true);
            KitchenRecRecipeActivity.startActivity(this, bundle);
            return;
        }
        // Only the burner tabs, power and cancel rows get past this point. When offline or without
        // device data, they do nothing.
        if (!isOnline || deviceListBean == null) {
            return;
        }
        // At most one key is ever put, so an empty map means nothing is sent.
        Map<String, String> cmd = new LinkedHashMap<>();
        // Switching burners is local only: no command goes out, and the stove view and tabs are
        // redrawn for the new side.
        if (id == R.id.tvLeftStove || id == R.id.tvRightStove) {
            mEntity.isSelectLeft = id == R.id.tvLeftStove;
            stoveView.setViewData(mEntity, false);
            tvLeftStove.setSelected(mEntity.isSelectLeft);
            tvRightStove.setSelected(!mEntity.isSelectLeft);
        } else if (id == R.id.llPower || id == R.id.llPowerVer) {
            // This is a toggle that sends the opposite of the current state. For example, isPower
            // true sends {"powerStat":"0"}.
            cmd.put("powerStat", mEntity.isPower ? "0" : "1");
        } else if (id == R.id.llCancelOrder || id == R.id.llCancelOrderVer) {
            // Cancels only the selected burner's reservation: left writes lBSetCloT=0 and right
            // writes rBSetCloT=0.
            cmd.put(mEntity.isSelectLeft ? "lBSetCloT" : "rBSetCloT", "0");
        } else if (id == R.id.llCancelCookHelper || id == R.id.llCancelCookHelperVer) {
            cmd.put("sMode", "0");
        }
        if (!cmd.isEmpty()) {
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(cmd), "onViewClicked", true);
        }
    }
}
