/*
 * Shows one device's accumulated gas and water use, CO and CH4 readings and, for some models,
 * water pressure, on a history screen. initView binds the views and decodes three intent extras:
 * the product, the data-point list as JSON, and the device info. initData must run after that,
 * because it reads productEntity, dataPointList and the bound views. It picks a data-point entity
 * class by product id, lets the entity parse dataPointList, and writes formatted text into the
 * views. updateUI re-runs initData, and the EventBus subscriber asks for fresh data when a push
 * arrives for the same deviceId.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Vcoo设备历史数据页面
 */
public class DeviceMoreHistoryForVcooActivity extends BaseActivity {
    /**
     * Views bound by id in initView; they are null until initView has run, so initData must not be
     * called before it.
     */
    TextView mTvGasCurrent;
    TextView mTvWaterCurrent;
    TextView mTvGasTotal;
    TextView mTvWaterTotal;
    TextView mTvCO;
    TextView mTvCH4;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tv1;
    TextView tv2;
    ConstraintLayout clTop;
    TextView tvHint;
    TextView tvBar;
    LinearLayout llBar;
    LinearLayout llCo;
    LinearLayout llCh4;
    /**
     * Deserialized from the intent; its isVcooDevice flag and productId pick the branch and entity
     * class in initData.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Stays null when the device-info extra is missing or empty; its deviceId filters push events
     * and its productKey goes to the BC1i entity.
     */
    private DeviceListBean.ListBean deviceListBean;

    /**
     * No presenter is created for this screen; it builds its content from intent data and the
     * event subscriber.
     */
    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    /**
     * Both families end in the same display: gas total with a 33sp number and 15sp "m³" unit, and
     * water total with a 33sp number and 15sp "t" unit. The families differ in which entity class
     * parses the points and which extra rows they show.
     */
    @Override
    public void initData() {
        // Vcoo products are matched against Const keys and parsed with setData. Other products are
        // matched against literal ids and parsed with setVcooDatas, which also gets the device
        // bean.
        if (productEntity.isVcooDevice) {
            if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH7i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_W1217)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH8i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JH61i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JW6i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS8i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12052)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12037)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12057)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12251)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12151)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12152)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12153)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253_54)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253S)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12262)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TH7i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TE5i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TW7i)) {
                // All product keys in the condition above share the ZH7i entity, so adding a model
                // that reports the same points only needs another equals clause here.
                DevicePointsZH7iEntity viewModel = new DevicePointsZH7iEntity();
                viewModel.setData(dataPointList);
                // DecimalFormat "#0" drops decimals with half-even rounding, so a gas total of
                // 12.6 shows as "13". A zero total skips the formatter and shows "0".
                SpannableStringBuilder text = new SpanUtils().append(viewModel.mGasTotal == 0 ? "0" : (new DecimalFormat("#0").format(viewModel.mGasTotal)) + "").setFontSize(33, true).append("m³").setFontSize(15, true).create();
                mTvGasCurrent.setText(text);
                SpannableStringBuilder textWater = new SpanUtils().append(viewModel.mWaterTotal + "").setFontSize(33, true).append("t").setFontSize(15, true).create();
                mTvWaterCurrent.setText(textWater);
                // Every Vcoo branch hides the top block and sets the reference-only hint. The
                // non-Vcoo branches touch neither, so those views keep their layout defaults
                // there.
                clTop.setVisibility(View.GONE);
                tvHint.setText("\"以上数据仅供参考\"");
                // A zero reading shows "--" rather than "0ppm", so an unreported CO or CH4 value
                // looks the same as a true zero. A reading of 15 shows as "15ppm".
                mTvCO.setText(viewModel.mCo == 0 ? "--" : viewModel.mCo + "ppm");
                mTvCH4.setText(viewModel.mCH4 == 0 ? "--" : viewModel.mCH4 + "ppm");
            } else if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B)) {
                // H1B uses the newer H1B entity and, unlike the branch above, also shows the
                // pressure row.
                DevicePointsH1BNewEntity viewModel = new DevicePointsH1BNewEntity();
                viewModel.setData(dataPointList);
                SpannableStringBuilder text = new SpanUtils().append(viewModel.mGasTotal == 0 ? "0" : (new DecimalFormat("#0").format(viewModel.mGasTotal)) + "").setFontSize(33, true).append("m³").setFontSize(15, true).create();
                mTvGasCurrent.setText(text);
                SpannableStringBuilder textWater = new SpanUtils().append(viewModel.mWaterTotal + "").setFontSize(33, true).append("t").setFontSize(15, true).create();
                mTvWaterCurrent.setText(textWater);
                llBar.setVisibility(View.VISIBLE);
                // preWater 0 shows "--"; a value of 2 shows "2 bar", with a space before the unit.
                tvBar.setText(viewModel.preWater == 0 ? "--" : (viewModel.preWater + "") + " bar");
                clTop.setVisibility(View.GONE);
                tvHint.setText("\"以上数据仅供参考\"");
                mTvCO.setText(viewModel.mCo == 0 ? "--" : viewModel.mCo + "ppm");
                mTvCH4.setText(viewModel.mCH4 == 0 ? "--" : viewModel.mCH4 + "ppm");
            } else if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC1i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TC1i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_L1P20_24_13E6)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16201)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16301)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16202)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16302)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_t5)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC2i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_QC1i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18QC1i)) {
                // These boiler-type keys reuse the H1B entity for gas, water and pressure.
                DevicePointsH1BNewEntity viewModel = new DevicePointsH1BNewEntity();
                viewModel.setData(dataPointList);
                SpannableStringBuilder text = new SpanUtils().append(viewModel.mGasTotal == 0 ? "0" : (new DecimalFormat("#0").format(viewModel.mGasTotal)) + "").setFontSize(33, true).append("m³").setFontSize(15, true).create();
                mTvGasCurrent.setText(text);
                SpannableStringBuilder textWater = new SpanUtils().append(viewModel.mWaterTotal + "").setFontSize(33, true).append("t").setFontSize(15, true).create();
                mTvWaterCurrent.setText(textWater);
                llBar.setVisibility(View.VISIBLE);
                tvBar.setText(viewModel.preWater == 0 ? "--" : (viewModel.preWater + "") + " bar");
                clTop.setVisibility(View.GONE);
                tvHint.setText("\"以上数据仅供参考\"");
                // CO and CH4 rows are hidden for these models rather than filled, so llCo and
                // llCh4 stay gone for this screen.
                llCo.setVisibility(View.GONE);
                llCh4.setVisibility(View.GONE);
            } else if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LC1i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LG1i)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i)) {
                // The BC1i entity needs the device's productKey as well as the points, so this
                // branch reads deviceListBean, which is set only when the device-info extra was
                // present.
                DevicePointsBC1iEntity viewModel = new DevicePointsBC1iEntity();
                viewModel.setData(dataPointList, deviceListBean.productKey);
                SpannableStringBuilder text = new SpanUtils().append(viewModel.mGasTotal == 0 ? "0" : (new DecimalFormat("#0").format(viewModel.mGasTotal)) + "").setFontSize(33, true).append("m³").setFontSize(15, true).create();
                mTvGasCurrent.setText(text);
                SpannableStringBuilder textWater = new SpanUtils().append(viewModel.mWaterTotal + "").setFontSize(33, true).append("t").setFontSize(15, true).create();
                mTvWaterCurrent.setText(textWater);
                llBar.setVisibility(View.VISIBLE);
                llCo.setVisibility(View.GONE);
                llCh4.setVisibility(View.GONE);
                tvBar.setText(viewModel.preWater == 0 ? "--" : (viewModel.preWater + "") + " bar");
                clTop.setVisibility(View.GONE);
                tvHint.setText("\"以上数据仅供参考\"");
            } else {
                // Only a toast is shown for an unlisted Vcoo product; the views keep whatever text
                // they had.
                ToastUtils.INSTANCE.showToast(getContext(), "没有设置数据啊..............");
            }
        } else {
            // The switch below runs after this block for every non-Vcoo product. A product id that
            // also matches a switch case would have these texts overwritten.
            if (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1)
                    || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {
                DevicePointsH1bEntity viewModel = new DevicePointsH1bEntity();
                viewModel.setVcooDatas(dataPointList, true, deviceListBean);
                SpannableStringBuilder text = new SpanUtils().append(viewModel.mGasTotal == 0 ? "0" : (new DecimalFormat("#0").format(viewModel.mGasTotal)) + "").setFontSize(33, true).append("m³").setFontSize(15, true).create();
                mTvGasCurrent.setText(text);
                // The int cast drops any fraction, so a water total of 3.9 would show as "3t".
                // Gas, in contrast, is rounded by DecimalFormat.
                SpannableStringBuilder textWater = new SpanUtils().append(((int) viewModel.mWaterTotal) + "").setFontSize(33, true).append("t").setFontSize(15, true).create();
                mTvWaterCurrent.setText(textWater);
                // Non-Vcoo products always print a number, so a zero CO reading shows "0ppm"
                // instead of "--".
                mTvCO.setText(((int) viewModel.co) + "ppm");
                mTvCH4.setText(((int) viewModel.ch4) + "ppm");
            }
            // Each case builds its own entity class, but every case renders the four views the
            // same way. Only the parsing behind setVcooDatas differs.
            switch (productEntity.productId) {
                case "169c56b63ecb07d1169c56b63ecb7601":
                case "1607d2b87dac1f411607d2b87dac9001": {
                    DevicePointsGH8iEntity viewModel = new DevicePointsGH8iEntity();
                    viewModel.setVcooDatas(dataPointList, true, deviceListBean);
                    SpannableStringBuilder text = new SpanUtils().append(viewModel.mGasTotal == 0 ? "0" : (new DecimalFormat("#0").format(viewModel.mGasTotal)) + "").setFontSize(33, true).append("m³").setFontSize(15, true).create();
                    mTvGasCurrent.setText(text);
                    SpannableStringBuilder textWater = new SpanUtils().append(((int) viewModel.mWaterTotal) + "").setFontSize(33, true).append("t").setFontSize(15, true).create();
                    mTvWaterCurrent.setText(textWater);
                    mTvCO.setText(((int) viewModel.co) + "ppm");
                    mTvCH4.setText(((int) viewModel.ch4) + "ppm");
                    break;
                }
                case "1607d2bbd16e1f411607d2bbd16eea01":
                case "1607d2bac9ae1f411607d2bac9ae2a01": {
                    DevicePointsH1bEntity viewModel = new DevicePointsH1bEntity();
                    viewModel.setVcooDatas(dataPointList, true, deviceListBean);
                    SpannableStringBuilder text = new SpanUtils().append(viewModel.mGasTotal == 0 ? "0" : (new DecimalFormat("#0").format(viewModel.mGasTotal)) + "").setFontSize(33, true).append("m³").setFontSize(15, true).create();
                    mTvGasCurrent.setText(text);
                    SpannableStringBuilder textWater = new SpanUtils().append(((int) viewModel.mWaterTotal) + "").setFontSize(33, true).append("t").setFontSize(15, true).create();
                    mTvWaterCurrent.setText(textWater);
                    mTvCO.setText(((int) viewModel.co) + "ppm");
                    mTvCH4.setText(((int) viewModel.ch4) + "ppm");
                    break;
                }
                case "1607d2b8ca871f411607d2b8ca870a01": {
                    DevicePointsZH8iEntity viewModel = new DevicePointsZH8iEntity();
                    viewModel.setVcooDatas(dataPointList, true, deviceListBean);
                    SpannableStringBuilder text = new SpanUtils().append(viewModel.mGasTotal == 0 ? "0" : (new DecimalFormat("#0").format(viewModel.mGasTotal)) + "").setFontSize(33, true).append("m³").setFontSize(15, true).create();
                    mTvGasCurrent.setText(text);
                    SpannableStringBuilder textWater = new SpanUtils().append(((int) viewModel.mWaterTotal) + "").setFontSize(33, true).append("t").setFontSize(15, true).create();
                    mTvWaterCurrent.setText(textWater);
                    mTvCO.setText(((int) viewModel.co) + "ppm");
                    mTvCH4.setText(((int) viewModel.ch4) + "ppm");
                    break;
                }
                case "1607d2b86b451f411607d2b86b45ce01":
                case "i9m1xGHJeqQ": {
                    // The two ids here share the C3B entity.
                    DevicePointsC3BEntity viewModel = new DevicePointsC3BEntity();
                    viewModel.setVcooDatas(dataPointList, true, deviceListBean);
                    SpannableStringBuilder text = new SpanUtils().append(viewModel.mGasTotal == 0 ? "0" : (new DecimalFormat("#0").format(viewModel.mGasTotal)) + "").setFontSize(33, true).append("m³").setFontSize(15, true).create();
                    mTvGasCurrent.setText(text);
                    SpannableStringBuilder textWater = new SpanUtils().append(((int) viewModel.mWaterTotal) + "").setFontSize(33, true).append("t").setFontSize(15, true).create();
                    mTvWaterCurrent.setText(textWater);
                    mTvCO.setText(((int) viewModel.co) + "ppm");
                    mTvCH4.setText(((int) viewModel.ch4) + "ppm");
                    break;
                }
                case "1607d2ba382d1f411607d2ba382d9c01": {
                    DevicePointsLE1BEntity viewModel = new DevicePointsLE1BEntity();
                    viewModel.setVcooDatas(dataPointList, true, deviceListBean);
                    SpannableStringBuilder text = new SpanUtils().append(viewModel.mGasTotal == 0 ? "0" : (new DecimalFormat("#0").format(viewModel.mGasTotal)) + "").setFontSize(33, true).append("m³").setFontSize(15, true).create();
                    mTvGasCurrent.setText(text);
                    SpannableStringBuilder textWater = new SpanUtils().append(((int) viewModel.mWaterTotal) + "").setFontSize(33, true).append("t").setFontSize(15, true).create();
                    mTvWaterCurrent.setText(textWater);
                    mTvCO.setText(((int) viewModel.co) + "ppm");
                    mTvCH4.setText(((int) viewModel.ch4) + "ppm");
                    break;
                }
                //以下型号不更新显示
                case "1607d2b7372e1f411607d2b7372ec601":
                case "1607d2b688d41f411607d2b688d47a01":
                case "1607d2b972ff1f411607d2b972ff6601":
                // Unlisted ids fall through to default and change nothing, same as the ids listed
                // above.
                default:
                    break;
            }
        }
    }

    /**
     * Runs on the main thread, so the handler can reach views and the activity's request methods
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        // The outer catch swallows any failure in the handler, such as a null tag, a payload of an
        // unexpected class or a null deviceListBean. Such an event is then ignored with only a
        // stack trace.
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status pushes for other devices are dropped. A matching one triggers
                    // getDeviceDataType with false as its second argument.
                    if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        //仅云端时间变化时忽略
                        try {
                            // The push items are re-serialized with toString and parsed into a map
                            // to see which keys changed.
                            HashMap<String, Object> sample = GsonUtils.fromJson(((AliPushDeviceDataPoint) event.data).items.toString(), HashMap.class);
                            // A payload whose only key is "clock" is skipped, so {"clock": …}
                            // returns early while {"clock": …, "x": …} still refetches. An empty
                            // map also goes on to the fetch.
                            if (sample.size() == 1 && sample.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            // If parsing fails, the handler logs the error and still requests the
                            // data points, so a malformed payload never blocks the refresh.
                            e.printStackTrace();
                        }
                        //获取数据点
                        getDeviceData(deviceListBean.deviceId, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUI() {
        // The base class's work runs first, then the views are rebuilt from the current
        // dataPointList.
        super.updateUI();
        initData();
    }

    @Override
    public void initView() {
        mTvGasCurrent = findViewById(R.id.tv_gas_current);
        mTvWaterCurrent = findViewById(R.id.tv_water_current);
        mTvGasTotal = findViewById(R.id.tv_gas_total);
        mTvWaterTotal = findViewById(R.id.tv_water_total);
        mTvCO = findViewById(R.id.tv_co);
        mTvCH4 = findViewById(R.id.tv_ch4);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);
        clTop = findViewById(R.id.cl_top);
        tvHint = findViewById(R.id.tv_hint);
        tvBar = findViewById(R.id.tv_bar);
        llBar = findViewById(R.id.ll_bar);
        llCo = findViewById(R.id.ll_co);
        llCh4 = findViewById(R.id.ll_ch4);
        // The product extra must be present, since initData dereferences productEntity without a
        // null check.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The data-point extra is a JSON array decoded with a TypeToken so the generic element
        // type is kept. If the extra is missing, GsonUtils gets null and the list is not filled
        // here.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // deviceListBean is set only when the device-info extra is non-empty; otherwise it keeps
        // its previous value, null on a fresh activity.
        if (!TextUtils.isEmpty(deviceInfo))
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        setTitle(R.string.history);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound in initView, including the pressure, CO and CH4
        // rows that initData shows or hides.
        return R.layout.activity_device_history_for_vcoo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
