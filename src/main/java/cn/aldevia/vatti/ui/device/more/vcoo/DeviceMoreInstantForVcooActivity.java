/*
 * Shows two pickers and sends the chosen pair back to the device: one picker holds a difference
 * value from 3 to 15, the other a keep time whose lower bound depends on the product. initView
 * reads the device, the product and the data-point list from the intent extras and registers the
 * send-result listener. onResume, for one status value, and matching EventBus events call
 * updateUI, which runs initData, then update, then setData to reposition the pickers from the
 * current points. setData and save branch the same way: first on isVcooDevice, then on the product
 * id, which picks the points entity that decodes dataPointList and the keys or setters that carry
 * the values.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import org.greenrobot.eventbus.Subscribe;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.VattiPointCodeGH8i;
import cn.aldevia.vatti.ui.device.datapoints.VattiPointCodeH1b;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreInstantForVcooActivity extends BaseActivity<DevicePersenter> {


    /**
     * Assigned in initView; tv_right is bound here but not otherwise used in this class.
     */
    TextView mTvRight;
    /**
     * Difference picker, filled once from mTempCountList; picker position i stands for the value i
     * + 3.
     */
    com.dorrodor.widget.PickerView mPackerTempCount;
    /**
     * Keep-time picker; its labels and the offset between position and value depend on the product
     * branch taken in setData.
     */
    com.dorrodor.widget.PickerView mPackerTempTime;

    /**
     * Labels "3" through "15" as strings, built once in update; save indexes back into it with the
     * picker position.
     */
    private ArrayList<String> mTempCountList;
    /**
     * Built on the first setData pass that matches a product and reused afterwards, so its
     * starting value (0, 1 or 20) is fixed by that first pass.
     */
    private ArrayList<String> mTempTimeList;
    private boolean isSubmit;
    /**
     * Parsed from the Key_Vcoo_Device_Info extra; it stays null when that extra is missing or
     * empty, and onResume then skips all device requests.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Read as a Serializable extra; setData and save dereference it without a null check, so the
     * starting intent must supply it.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_instant_for_vcoo;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mPackerTempCount = findViewById(R.id.packer_temp_count);
        mPackerTempTime = findViewById(R.id.packer_temp_time);
        // Only rl_right gets a listener; onViewClicked routes that click to save.
        findViewById(R.id.rl_right).setOnClickListener(this::onViewClicked);
        setTitle(R.string.add_device_instant2);

        String deviceInfoStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfoStr))
            deviceListBean = GsonUtils.fromJson(deviceInfoStr, DeviceListBean.ListBean.class);
        // The product entity drives every branch in setData and save, so it must be read before
        // the first updateUI call.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String vcooDeviceDataPoint = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds an
        // ArrayList of VcooDeviceDataPoint; this is the inherited dataPointList field that every
        // points entity in setData and save decodes.
        dataPointList = GsonUtils.fromJson(vcooDeviceDataPoint, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // Only a successful send acts, showing a toast and finishing the screen; a failed send
        // leaves the screen open, and the device-data and status callbacks do nothing here.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceDataSuccess(boolean success) {

            }

            @Override
            public void isSendDataSuccess(boolean success) {
                if (success) {
                    ToastUtils.INSTANCE.showToast(getContext(), "设置成功");
                    finish();
                }
            }

            @Override
            public void isGetDeviceStatusSuccess(boolean success) {

            }
        });
    }

    @Override
    public void updateUI() {
        // The base updateUI runs first, then initData repositions the pickers, so every updateUI
        // call from onResume or the event handler ends in setData.
        super.updateUI();
        initData();
    }

    @Override
    public void initData() {
        // update builds the fixed difference list if needed and then hands off to setData.
        update();
    }

    /**
     * Public flag checked at the top of setData; while it is true, setData returns before reading
     * any data, leaving both pickers where they are.
     */
    public boolean isInit = false;


    private void update() {

        // Built only once per activity: 13 labels from "3" to "15", so a picker position equals
        // the value minus 3 (value 8 sits at position 5).
        if (mTempCountList == null) {
            mTempCountList = new ArrayList<>();
            for (int i = 3; i <= 15; i++) {
                mTempCountList.add(i + "");
            }
            mPackerTempCount.setData(mTempCountList);
        }
        // Runs on every update, not only the first, so each refresh re-reads dataPointList.
        setData();
    }

    private void setData() {
        // When isInit is already true the method stops here; the assignment inside keeps it true.
        if (isInit) {
            isInit = true;
            return;
        }

        // Vcoo devices are matched by product constants; other devices fall through to the
        // literal-id switch further down.
        if (productEntity.isVcooDevice) {
            // The first entries compare productEntity.productId and the later ones compare
            // deviceListBean.productKey, which is read only after every productId check has
            // failed. save uses the same list plus i120707175S, which setData handles in its own
            // branch below. This group reads mDiffTemp and keepTime, the values save sends as
            // temp_hyster and keep_time.
            if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH7i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_W1217)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JH7i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST4_16)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ7_16)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JW6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JW6iW)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JH61i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_I12070)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_I12071)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12075)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH8i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS8i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12037)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12057)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12251)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ60)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_DR21)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12070Z)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12071Z)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i120201S)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_13ZH6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16ZH6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18ZH6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253_54)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253S)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12262)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16TH6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_GH4i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18TH6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16TH61i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18TH61i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TH7i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TW7i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12267)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12268)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12265)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12266)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ61)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ62)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ63)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST61)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST62)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS62)

                    || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)

                    || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)

                    || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)
                  ) {
                // A fresh entity decodes the current dataPointList on every pass, so the pickers
                // always reflect the latest points rather than a cached copy.
                DevicePointsZH7iEntity pointsEntity = new DevicePointsZH7iEntity();
                pointsEntity.setData(dataPointList);

                // 100 labels from "0" to "99", so for this group a keep-time position equals the
                // value itself.
                if (mTempTimeList == null) {
                    mTempTimeList = new ArrayList<>();
                    for (int i = 0; i <= 99; i++) {
                        mTempTimeList.add(i + "");
                    }
                    mPackerTempTime.setData(mTempTimeList);
                }

                // Clamps the stored difference into the picker's 3..15 range: 1 becomes 3, 20
                // becomes 15, and 8 stays 8 and lands at position 5 after the minus 3 below.
                int index = pointsEntity.mDiffTemp < 3 ? 3 : (pointsEntity.mDiffTemp > 15) ? 15 : pointsEntity.mDiffTemp;
                int keepTimeIndex = 0;
                // Negative keep times and values above 99 both fall back to position 0; a keep
                // time of 42 lands at position 42.
                if (pointsEntity.keepTime >= 0) {
                    if (pointsEntity.keepTime > 99)
                        keepTimeIndex = 0;
                    else
                        keepTimeIndex = pointsEntity.keepTime;
                }

                // Pickers are repositioned only while they report RESET touch mode, so a picker in
                // any other mode keeps its current position when an update arrives.
                if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET)
                    mPackerTempCount.setValueIndex(index - 3, false);
                if (mPackerTempTime.getTouchMode() == PickerView.Mode.RESET)
                    mPackerTempTime.setValueIndex(keepTimeIndex, false);

            } else if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i120707175S)) {
                // Same entity and list as the large group, but a zero difference is replaced by 5
                // before clamping, so an unset value shows at position 2 instead of clamping to 3
                // at position 0.
                DevicePointsZH7iEntity pointsEntity = new DevicePointsZH7iEntity();
                pointsEntity.setData(dataPointList);

                if (mTempTimeList == null) {
                    mTempTimeList = new ArrayList<>();
                    for (int i = 0; i <= 99; i++) {
                        mTempTimeList.add(i + "");
                    }
                    mPackerTempTime.setData(mTempTimeList);
                }

                if (pointsEntity.mDiffTemp == 0)
                    pointsEntity.mDiffTemp = 5;

                int index = pointsEntity.mDiffTemp < 3 ? 3 : (pointsEntity.mDiffTemp > 15) ? 15 : pointsEntity.mDiffTemp;
                int keepTimeIndex = 0;
                // Any keep time outside 0..99 leaves the position at 0; 57 stays 57.
                if (pointsEntity.keepTime >= 0&&pointsEntity.keepTime<=99){
                    keepTimeIndex =  pointsEntity.keepTime;
                }

                if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET)
                    mPackerTempCount.setValueIndex(index - 3, false);
                if (mPackerTempTime.getTouchMode() == PickerView.Mode.RESET)
                    mPackerTempTime.setValueIndex(keepTimeIndex, false);

            } else if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B)||productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T)||productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)||productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i)) {
                // These four products read mImmediatelyTemp rather than mDiffTemp; only LH1i
                // starts its keep-time labels at 0, the other three start at 1.
                DevicePointsH1BNewEntity pointsEntity = new DevicePointsH1BNewEntity();
                pointsEntity.setData(dataPointList);
                boolean islh1i =productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i);
                // mini is both the first keep-time label and the amount subtracted to turn a keep
                // time into a picker position.
                int mini = islh1i?0:1;

                if (mTempTimeList == null) {
                    mTempTimeList = new ArrayList<>();
                    for (int i = mini; i <= 99; i++) {
                        mTempTimeList.add(i + "");
                    }
                    mPackerTempTime.setData(mTempTimeList);
                }

                // Clamped into 3..15 exactly like mDiffTemp in the branches above.
                int index = pointsEntity.mImmediatelyTemp < 3 ? 3 : (pointsEntity.mImmediatelyTemp > 15) ? 15 : pointsEntity.mImmediatelyTemp;
                //默认保持时间为1分钟
                int keepTimeIndex = mini;
                // With mini = 1, a keep time of 0 or 150 falls back to 1 and lands at position 0,
                // while 30 lands at position 29; with mini = 0 for LH1i, 30 lands at position 30.
                if (pointsEntity.keepTime >= mini) {
                    if (pointsEntity.keepTime > 99)
                        keepTimeIndex = mini;
                    else
                        keepTimeIndex = pointsEntity.keepTime;
                }

                if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET)
                    mPackerTempCount.setValueIndex(index - 3, false);
                if (mPackerTempTime.getTouchMode() == PickerView.Mode.RESET)
                    mPackerTempTime.setValueIndex(keepTimeIndex-mini, false);
            }

        }else {
            // Non-Vcoo devices are matched by literal product ids; each case decodes dataPointList
            // through setVcooDatas, which also receives deviceListBean, and reads values through
            // getters.
            switch (productEntity.productId) {
                case "169c56b63ecb07d1169c56b63ecb7601":
                case "1607d2b87dac1f411607d2b87dac9001":
                    DevicePointsGH8iEntity pointsGH8iEntity = new DevicePointsGH8iEntity();
                    pointsGH8iEntity.setVcooDatas(dataPointList, true, deviceListBean);

                    if (mTempTimeList == null) {
                        mTempTimeList = new ArrayList<>();
                        // KEEP_TIME_MIN is a static field of VattiPointCodeGH8i, so the value
                        // stored here is shared with any other code that reads it; for these ids
                        // it is 0, giving labels 0 to 99.
                        if (productEntity.productId.equals("1607d2b87dac1f411607d2b87dac9001"))
                            VattiPointCodeGH8i.KEEP_TIME_MIN = 0;
                        else
                            VattiPointCodeGH8i.KEEP_TIME_MIN = 0;
                        for (int i = VattiPointCodeGH8i.KEEP_TIME_MIN; i <= 99; i++)
                            mTempTimeList.add(i + "");
                        mPackerTempTime.setData(mTempTimeList);
                    }

                    // Same 3..15 clamp as the Vcoo branches, applied to the getter's value.
                    int index1 = pointsGH8iEntity.getDiffTemp() < 3 ? 3 : (pointsGH8iEntity.getDiffTemp() > 15) ? 15 : pointsGH8iEntity.getDiffTemp();
                    int keepTimeIndex1 = VattiPointCodeGH8i.KEEP_TIME_MIN;
                    // Keep times below KEEP_TIME_MIN or above 99 fall back to KEEP_TIME_MIN, which
                    // sits at position 0.
                    if (pointsGH8iEntity.getKeepTime() >= VattiPointCodeGH8i.KEEP_TIME_MIN) {
                        if (pointsGH8iEntity.getKeepTime() > 99)
                            keepTimeIndex1 = VattiPointCodeGH8i.KEEP_TIME_MIN;
                        else
                            keepTimeIndex1 = pointsGH8iEntity.getKeepTime();
                    }

                    if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET)
                        mPackerTempCount.setValueIndex(index1 - 3, false);
                    // The position subtracts KEEP_TIME_MIN again, so the static must still hold
                    // the value it had when mTempTimeList was built; otherwise the position no
                    // longer lines up with the labels.
                    if (mPackerTempTime.getTouchMode() == PickerView.Mode.RESET)
                        mPackerTempTime.setValueIndex(keepTimeIndex1 - VattiPointCodeGH8i.KEEP_TIME_MIN, false);
                    break;
                case "1607d2b8ca871f411607d2b8ca870a01":
                    // Same flow as the case above, with the ZH8i points entity and a KEEP_TIME_MIN
                    // of 0.
                    DevicePointsZH8iEntity watcerEntity = new DevicePointsZH8iEntity();
                    watcerEntity.setVcooDatas(dataPointList, true, deviceListBean);

                    if (mTempTimeList == null) {
                        mTempTimeList = new ArrayList<>();
                        if (productEntity.productId.equals("1607d2b8ca871f411607d2b8ca870a01"))
                            VattiPointCodeGH8i.KEEP_TIME_MIN = 0;
                        else
                            VattiPointCodeGH8i.KEEP_TIME_MIN = 0;
                        for (int i = VattiPointCodeGH8i.KEEP_TIME_MIN; i <= 99; i++)
                            mTempTimeList.add(i + "");
                        mPackerTempTime.setData(mTempTimeList);
                    }

                    int index3 = watcerEntity.getDiffTemp() < 3 ? 3 : (watcerEntity.getDiffTemp() > 15) ? 15 : watcerEntity.getDiffTemp();
                    int keepTimeIndex3 = VattiPointCodeGH8i.KEEP_TIME_MIN;
                    if (watcerEntity.getKeepTime() >= VattiPointCodeGH8i.KEEP_TIME_MIN) {
                        if (watcerEntity.getKeepTime() > 99)
                            keepTimeIndex3 = VattiPointCodeGH8i.KEEP_TIME_MIN;
                        else
                            keepTimeIndex3 = watcerEntity.getKeepTime();
                    }

                    if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET)
                        mPackerTempCount.setValueIndex(index3 - 3, false);
                    if (mPackerTempTime.getTouchMode() == PickerView.Mode.RESET)
                        mPackerTempTime.setValueIndex(keepTimeIndex3 - VattiPointCodeGH8i.KEEP_TIME_MIN, false);
                    break;
                case "1607d2ba382d1f411607d2ba382d9c01"://LE1B
                    DevicePointsLE1BEntity pointsEntity = new DevicePointsLE1BEntity();
                    pointsEntity.setVcooDatas(dataPointList, true, deviceListBean);

                    if (mTempTimeList == null) {
                        mTempTimeList = new ArrayList<>();
                        // For this id KEEP_TIME_MIN becomes 20, so the list holds 80 labels, "20"
                        // to "99".
                        if (productEntity.productId.equals("1607d2ba382d1f411607d2ba382d9c01"))
                            VattiPointCodeGH8i.KEEP_TIME_MIN = 20;
                        else
                            VattiPointCodeGH8i.KEEP_TIME_MIN = 0;
                        for (int i = VattiPointCodeGH8i.KEEP_TIME_MIN; i <= 99; i++)
                            mTempTimeList.add(i + "");
                        mPackerTempTime.setData(mTempTimeList);
                    }

                    int index4 = pointsEntity.getDiffTemp() < 3 ? 3 : (pointsEntity.getDiffTemp() > 15) ? 15 : pointsEntity.getDiffTemp();
                    int keepTimeIndex4 = VattiPointCodeGH8i.KEEP_TIME_MIN;
                    // A keep time of 45 lands at position 25; a keep time of 10 or 120 falls back
                    // to 20 and lands at position 0.
                    if (pointsEntity.getKeepTime() >= VattiPointCodeGH8i.KEEP_TIME_MIN) {
                        if (pointsEntity.getKeepTime() > 99)
                            keepTimeIndex4 = VattiPointCodeGH8i.KEEP_TIME_MIN;
                        else
                            keepTimeIndex4 = pointsEntity.getKeepTime();
                    }

                    if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET)
                        mPackerTempCount.setValueIndex(index4 - 3, false);
                    if (mPackerTempTime.getTouchMode() == PickerView.Mode.RESET)
                        mPackerTempTime.setValueIndex(keepTimeIndex4 - VattiPointCodeGH8i.KEEP_TIME_MIN, false);
                    break;
                case "1607d2bbd16e1f411607d2bbd16eea01":
                case "1607d2bac9ae1f411607d2bac9ae2a01":
                    // These two ids use VattiPointCodeH1b.KEEP_TIME_MIN, a separate static field,
                    // fixed here at 20, so the list again holds "20" to "99".
                    DevicePointsH1bEntity pointsH1bEntity = new DevicePointsH1bEntity();
                    pointsH1bEntity.setVcooDatas(dataPointList, true, deviceListBean);

                    if (mTempTimeList == null) {
                        mTempTimeList = new ArrayList<>();
                        VattiPointCodeH1b.KEEP_TIME_MIN = 20;
                        for (int i = VattiPointCodeH1b.KEEP_TIME_MIN; i <= 99; i++)
                            mTempTimeList.add(i + "");
                        mPackerTempTime.setData(mTempTimeList);
                    }

                    int index5 = pointsH1bEntity.getDiffTemp() < 3 ? 3 : (pointsH1bEntity.getDiffTemp() > 15) ? 15 : pointsH1bEntity.getDiffTemp();
                    int keepTimeIndex5 = VattiPointCodeH1b.KEEP_TIME_MIN;
                    // Keep times of 20 to 99 map to positions 0 to 79; anything outside that range
                    // shows at position 0.
                    if (pointsH1bEntity.getKeepTime() >= VattiPointCodeH1b.KEEP_TIME_MIN) {
                        if (pointsH1bEntity.getKeepTime() > 99)
                            keepTimeIndex5 = VattiPointCodeH1b.KEEP_TIME_MIN;
                        else
                            keepTimeIndex5 = pointsH1bEntity.getKeepTime();
                    }

                    if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET)
                        mPackerTempCount.setValueIndex(index5 - 3, false);
                    if (mPackerTempTime.getTouchMode() == PickerView.Mode.RESET)
                        mPackerTempTime.setValueIndex(keepTimeIndex5 - VattiPointCodeH1b.KEEP_TIME_MIN, false);
                    break;
            }

            // Runs after the switch whatever case matched, for the H1B1 and C5T1 constants, with
            // the H1b entity and the same minimum of 20.
            if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1)|| productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)){
                DevicePointsH1bEntity pointsH1bEntity = new DevicePointsH1bEntity();
                pointsH1bEntity.setVcooDatas(dataPointList, true, deviceListBean);

                if (mTempTimeList == null) {
                    mTempTimeList = new ArrayList<>();
                    VattiPointCodeH1b.KEEP_TIME_MIN = 20;
                    for (int i = VattiPointCodeH1b.KEEP_TIME_MIN; i <= 99; i++)
                        mTempTimeList.add(i + "");
                    mPackerTempTime.setData(mTempTimeList);
                }

                int index5 = pointsH1bEntity.getDiffTemp() < 3 ? 3 : (pointsH1bEntity.getDiffTemp() > 15) ? 15 : pointsH1bEntity.getDiffTemp();
                int keepTimeIndex5 = VattiPointCodeH1b.KEEP_TIME_MIN;
                if (pointsH1bEntity.getKeepTime() >= VattiPointCodeH1b.KEEP_TIME_MIN) {
                    if (pointsH1bEntity.getKeepTime() > 99)
                        keepTimeIndex5 = VattiPointCodeH1b.KEEP_TIME_MIN;
                    else
                        keepTimeIndex5 = pointsH1bEntity.getKeepTime();
                }

                if (mPackerTempCount.getTouchMode() == PickerView.Mode.RESET)
                    mPackerTempCount.setValueIndex(index5 - 3, false);
                if (mPackerTempTime.getTouchMode() == PickerView.Mode.RESET)
                    mPackerTempTime.setValueIndex(keepTimeIndex5 - VattiPointCodeH1b.KEEP_TIME_MIN, false);
            }
        }
    }

    /**
     * save runs first. For a virtual device, this screen and any open DeviceMoreForVcooActivity
     * are finished straight away, even when save stopped at a warning dialog; otherwise closing is
     * left to the isSendDataSuccess callback.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                save();
                if (isVirtual) {
                    finish();
                    ActivityUtils.finishActivity(DeviceMoreForVcooActivity.class);
                }
                break;
        }
    }

    private void save() {
        isSubmit = true;
        // Branches like setData, except that i120707175S joins the large group here because it
        // sends the same two keys.
        if (productEntity.isVcooDevice) {
            if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH7i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_W1217)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JH7i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST4_16)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ7_16)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JW6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JW6iW)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JH61i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_I12070)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_I12071)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12075)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH8i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS8i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12037)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12057)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12251)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ60)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_DR21)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12070Z)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12071Z)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i120707175S)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i120201S)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_13ZH6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16ZH6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18ZH6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253_54)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253S)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12262)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16TH6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_GH4i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18TH6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16TH61i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18TH61i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TH7i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TW7i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12267)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12268)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12265)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12266)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ61)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ62)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ63)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST61)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST62)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS62)

                    || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)

                    || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)

                    || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)
                    ) {
                DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
                pointsZH7iEntity.setData(dataPointList);
                // Picker positions index back into the label lists. The labels are bare numbers,
                // so the replace calls leave them unchanged, and Byte.parseByte only ever sees
                // values up to 99, inside byte range. Example: difference position 5 gives "8",
                // keep-time position 42 gives "42".
                pointsZH7iEntity.mDiffTemp = Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", ""));
                pointsZH7iEntity.keepTime = Byte.parseByte(mTempTimeList.get(mPackerTempTime.getValueIndex()).replace("分钟", ""));

                // Both values go out as strings in one JSON object keyed temp_hyster and
                // keep_time, the same keys the event handler watches to refresh the pickers.
                Map<String, String> params = new HashMap<>();
                params.put("temp_hyster", pointsZH7iEntity.mDiffTemp + "");  // 出水口温差，供操作本机时以及
                params.put("keep_time", pointsZH7iEntity.keepTime + "");
                // The result of this send comes back through isSendDataSuccess, which finishes the
                // screen on success.
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "修改零冷水设置");
            } else if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B)||productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T)||productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)||productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i)) {
                // These four products send the pair under bc and bs instead. The keep-time label
                // is sent as read, so it is 1 or higher except for LH1i. Incoming changes to bc or
                // bs do not match the keys the event handler checks.
                DevicePointsH1BNewEntity pointsZH7iEntity = new DevicePointsH1BNewEntity();
                pointsZH7iEntity.setData(dataPointList);
                pointsZH7iEntity.mImmediatelyTemp = Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", ""));
                pointsZH7iEntity.keepTime = Byte.parseByte(mTempTimeList.get(mPackerTempTime.getValueIndex()).replace("分钟", ""));

                Map<String, String> params = new HashMap<>();
                params.put("bc", pointsZH7iEntity.mImmediatelyTemp + "");  // 出水口温差，供操作本机时以及
                params.put("bs", pointsZH7iEntity.keepTime + "");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "修改零冷水设置");
            } else {
                ToastUtils.INSTANCE.showToast(getContext(), "没有设置对应的pKey");
            }
        } else {
            // Each case decodes the current points, binds the entity to this activity and to the
            // virtual flag, then asks DeviceUtils.isEnableWaningDialogV2; when that returns true,
            // save stops before any value is set.
            switch (productEntity.productId) {
                case "169c56b63ecb07d1169c56b63ecb7601":
                case "1607d2b87dac1f411607d2b87dac9001":
                    DevicePointsGH8iEntity pointsGH8iEntity = new DevicePointsGH8iEntity();
                    pointsGH8iEntity.setVcooDatas(dataPointList, true, deviceListBean);
                    pointsGH8iEntity.setActivity(this);
                    pointsGH8iEntity.isVcooVirtual = isVirtual;
                    if (DeviceUtils.isEnableWaningDialogV2(this, pointsGH8iEntity, true, productEntity)) {
                        return;
                    }
                    // The chosen values are handed to the entity's setDiffTemp and setKeepTime
                    // rather than to sendData; the parsing is the same as in the Vcoo branches.
                    pointsGH8iEntity.setDiffTemp(Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", "")));
                    pointsGH8iEntity.setKeepTime(Byte.parseByte(mTempTimeList.get(mPackerTempTime.getValueIndex()).replace("分钟", "")));
                    break;
                case "1607d2b8ca871f411607d2b8ca870a01":
                    DevicePointsZH8iEntity pointsZH8iEntity = new DevicePointsZH8iEntity();
                    pointsZH8iEntity.setVcooDatas(dataPointList, true, deviceListBean);
                    pointsZH8iEntity.setActivity(this);
                    pointsZH8iEntity.isVcooVirtual = isVirtual;
                    if (DeviceUtils.isEnableWaningDialogV2(this, pointsZH8iEntity, true, productEntity)) {
                        return;
                    }
                    pointsZH8iEntity.setDiffTemp(Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", "")));
                    pointsZH8iEntity.setKeepTime(Byte.parseByte(mTempTimeList.get(mPackerTempTime.getValueIndex()).replace("分钟", "")));
                    break;
                case "1607d2ba382d1f411607d2ba382d9c01"://LE1B
                    DevicePointsLE1BEntity pointsLE1BEntity = new DevicePointsLE1BEntity();
                    pointsLE1BEntity.setVcooDatas(dataPointList, true, deviceListBean);
                    pointsLE1BEntity.setActivity(this);
                    pointsLE1BEntity.isVcooVirtual = isVirtual;
                    if (DeviceUtils.isEnableWaningDialogV2(this, pointsLE1BEntity, true, productEntity)) {
                        return;
                    }
                    pointsLE1BEntity.setDiffTemp(Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", "")));
                    pointsLE1BEntity.setKeepTime(Byte.parseByte(mTempTimeList.get(mPackerTempTime.getValueIndex()).replace("分钟", "")));
                    break;
                case "1607d2bbd16e1f411607d2bbd16eea01":
                case "1607d2bac9ae1f411607d2bac9ae2a01":
                    DevicePointsH1bEntity pointsH1bEntity = new DevicePointsH1bEntity();
                    pointsH1bEntity.setVcooDatas(dataPointList, true, deviceListBean);
                    pointsH1bEntity.setActivity(this);
                    pointsH1bEntity.isVcooVirtual = isVirtual;
                    if (DeviceUtils.isEnableWaningDialogV2(this, pointsH1bEntity, true, productEntity)) {
                        return;
                    }
                    pointsH1bEntity.setDiffTemp(Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", "")));
                    pointsH1bEntity.setKeepTime(Byte.parseByte(mTempTimeList.get(mPackerTempTime.getValueIndex()).replace("分钟", "")));
                    break;
                // Unlisted ids change nothing in the switch; H1B1 and C5T1 are handled by the
                // check that follows.
                default:
                    break;
            }

            // Checked after the switch whatever its outcome, with the same dialog gate and setters
            // as the H1b case.
            if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1)|| productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)){
                DevicePointsH1bEntity pointsH1bEntity = new DevicePointsH1bEntity();
                pointsH1bEntity.setVcooDatas(dataPointList, true, deviceListBean);
                pointsH1bEntity.setActivity(this);
                pointsH1bEntity.isVcooVirtual = isVirtual;
                if (DeviceUtils.isEnableWaningDialogV2(this, pointsH1bEntity, true, productEntity)) {
                    return;
                }
                pointsH1bEntity.setDiffTemp(Byte.parseByte(mTempCountList.get(mPackerTempCount.getValueIndex()).replace("℃", "")));
                pointsH1bEntity.setKeepTime(Byte.parseByte(mTempTimeList.get(mPackerTempTime.getValueIndex()).replace("分钟", "")));
            }
        }
    }

    @Override
    public void onResume() {
        // Runs each time the screen comes back to the foreground, so the pickers are refreshed
        // after returning from other screens.
        super.onResume();
        if (deviceListBean != null) {
            // When status is not 1, the data type is requested first; when it is 1, the pickers
            // refresh at once from the current dataPointList. getDeviceData is requested in both
            // cases.
            if (deviceListBean.status != 1)
                getDeviceDataType(deviceListBean.deviceId, true);
            else
                updateUI();

            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    /**
     * 收到点更变信息，修改界面显示
     *
     * @param event 点数据更变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        // Any exception in here, such as a failed cast of event.data or a null deviceListBean, is
        // caught and printed, so it does not propagate to the caller.
        try {
            // Only the two Vcoo tags are handled; events with any other tag are ignored.
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status event without a device id is dropped before any comparison.
                    if (TextUtils.isEmpty(event.deviceId))
                        return;
                    //设备离线在线状态发生改变
                    if (event.deviceId.equals(deviceListBean.deviceId + "")) {
                        // The id is checked twice, once as the event's deviceId and once from the
                        // AliPushDeviceStatus payload; only when both match is the data type
                        // requested again, with false as the flag.
                        AliPushDeviceStatus as = (AliPushDeviceStatus) event.data;
                        if (as.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else {
                        return;
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    //设备点数据发生改变;
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // changeDataPointList is called before any updateUI below, so whatever it
                        // applies to the point list is in place when setData decodes it.
                        changeDataPointList((AliPushDeviceDataPoint) event.data);
                        AliPushDeviceDataPoint point = ((AliPushDeviceDataPoint) event.data);

                        if (point != null && point.items != null) {
                            // point.items is round-tripped through fastjson into a HashMap only to
                            // read its key set.
                            Map<String, Object> map = JSON.parseObject(JSON.toJSONString(point.items), HashMap.class);
                            Set<String> keys = map.keySet();
                            // A payload carrying both temp_hyster and keep_time runs updateUI
                            // twice; any other key never triggers it.
                            for (String key : keys) {
                                if (key.equals("temp_hyster")) {
                                    updateUI();
                                }
                                if (key.equals("keep_time")) {
                                    updateUI();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
