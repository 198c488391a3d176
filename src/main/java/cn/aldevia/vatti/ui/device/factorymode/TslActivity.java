/*
 * Lets a tester read a device's property model and send chosen property values to that device. On
 * each resume, getTsl fetches the model, parses its property list into allDatas and hands the same
 * list to the adapter. Each row binds a seek bar according to the property's data type and fills
 * it from a value the user set or from the latest data points. Submit gathers checked rows into a
 * JSON map and sends it only when cbSubmit is ticked. For one product id, a fixed exhaust form
 * replaces the list. EventBus handlers refresh data points, the receive log and the title.
 */
package cn.aldevia.vatti.ui.device.factorymode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;

import org.reactivestreams.Subscription;

import io.reactivex.functions.Consumer;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTsl;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * ……………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………
 * 说明:模拟App控制设备
 * ……………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………………
 */
public class TslActivity extends BaseActivity {
    /**
     * Built once when the activity object is created; getTsl uses it to request the property
     * model.
     */
    private DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;
    ConstraintLayout clTop;
    TextView tvDeviceInfo;
    LinearLayout llDeviceInfo;
    RecyclerView rv;
    TextView tvSubmit;
    TextView tvSendData;
    CheckBox cbSubmit;
    TextView tvReceiveData;
    NestedScrollView nsv;
    /**
     * Parsed from the intent in initView and left null when the extra is empty; the submit,
     * resume, event and fetch paths read it without a null check.
     */
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Created in initView and fed by getTsl; its items are the same objects as allDatas, so
     * checkbox and seek-bar changes made in rows are what submit reads.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Shared property list; each entry carries its own isCheck, isChange and value, which the row
     * binding writes and submit reads.
     */
    private List<VcooDeviceTsl.Tsl.PropertiesBean> allDatas;


    /**
     * Static setter that takes the instance, used from the response callback in getTsl.
     */
    public static void setAllDatas(TslActivity activity, List<VcooDeviceTsl.Tsl.PropertiesBean> properties) {
        activity.allDatas = properties;
    }

    /**
     * Click handler wired for the clear-selection, submit and edit buttons in initView.
     */
    public void onClick(View view) {
        if (!isOnline) {
            ToastUtils.INSTANCE.showToast(getContext(), "设备不在线");
        }
        switch (view.getId()) {
            case R.id.tvRight:
                cancelCheck();
                break;
            case R.id.tvSubmit:
                HashMap<String, Object> hashMap = new HashMap<>();
                if (isI31170) {
                    // The spinner's selected index is sent as a string, so this key is always in
                    // the payload for the exhaust product.
                    hashMap.put("exhaustMode", spExhaustMode.getSelectedItemPosition()+"");
                    String parm1 = etParm1.getText().toString().trim();
                    // A blank field is left out of the map rather than sent empty, so the device
                    // only receives the fields the tester filled in.
                    if (!TextUtils.isEmpty(parm1)) {
                        hashMap.put("eParm1a", parm1);
                    }
                    String time1 = etTime1.getText().toString().trim();
                    if (!TextUtils.isEmpty(time1)) {
                        hashMap.put("eTime1a", time1);
                    }
                    String angle1 = etAngle1.getText().toString().trim();
                    if (!TextUtils.isEmpty(angle1)) {
                        hashMap.put("eAngle1a", angle1);
                    }
                    String parm2 = etParm2.getText().toString().trim();
                    if (!TextUtils.isEmpty(parm2)) {
                        hashMap.put("eParm2a", parm2);
                    }
                    String time2 = etTime2.getText().toString().trim();
                    if (!TextUtils.isEmpty(time2)) {
                        hashMap.put("eTime2a", time2);
                    }
                    String angle2 = etAngle2.getText().toString().trim();
                    if (!TextUtils.isEmpty(angle2)) {
                        hashMap.put("eAngle2a", angle2);
                    }
                    String parm3 = etParm3.getText().toString().trim();
                    if (!TextUtils.isEmpty(parm3)) {
                        hashMap.put("eParm3a", parm3);
                    }
                    String time3 = etTime3.getText().toString().trim();
                    if (!TextUtils.isEmpty(time3)) {
                        hashMap.put("eTime3a", time3);
                    }
                    String angle3 = etAngle3.getText().toString().trim();
                    if (!TextUtils.isEmpty(angle3)) {
                        hashMap.put("eAngle3a", angle3);
                    }
                    //特定值，不修改
                    hashMap.put("id", "5733");
                    hashMap.put("cMode1a", "2");
                    hashMap.put("cSubMode1a", "5");
                    hashMap.put("cUTemp1a", "200");
                    hashMap.put("cDTemp1a", "200");
                    hashMap.put("cTime1a", "20");
                    hashMap.put("preHeatSkip", "1");
                    hashMap.put("cTNum", "1");
                    hashMap.put("devMode", "2");
                    hashMap.put("runStat", "1");
                } else {
                    // Only checked rows are sent, keyed by property identifier. If two rows share
                    // an identifier, the later one overwrites the earlier entry.
                    if (null != allDatas && allDatas.size() > 0) {
                        for (VcooDeviceTsl.Tsl.PropertiesBean propertiesBean : allDatas) {
                            if (propertiesBean.isCheck) {
                                // The value comes from the row binding: a user-set value, the
                                // device's current data point, or "0" when none is known.
                                hashMap.put(propertiesBean.identifier, propertiesBean.value);
                            }
                        }
                    }
                }
                // Only the list path can produce an empty map, since the exhaust path always adds
                // fixed keys.
                if (hashMap.size() > 0) {
                    // The preview is shown even when sending is off, so the JSON can be checked
                    // before the box is ticked.
                    tvSendData.setText("发送的数据:" + GsonUtils.toJson(hashMap));
                    if (cbSubmit.isChecked()) {
                        // Sends the same JSON that was shown, to the device from the intent, with
                        // this screen's name as the last argument.
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "TslActivity");
                    }
                } else {
                    ToastUtils.INSTANCE.showToast(getContext(), "没数据提交啊！请勾选你要修改的数据");
                }
                break;
            case R.id.tv_go_edit_tsl:
                // Forwards this screen's own intent extras so the edit screen opens for the same
                // device.
                readyGo(EditTslActivity.class, getIntent().getExtras());
                break;
        }
    }

    /**
     * Clears every row's selection and rebinds all rows so the checkboxes reflect it. Does nothing
     * when no model has been loaded yet.
     */
    private void cancelCheck() {
        if (null != allDatas && allDatas.size() > 0) {
            for (VcooDeviceTsl.Tsl.PropertiesBean propertiesBean : allDatas) {
                propertiesBean.isCheck = false;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void checkAll() {
        if (null != allDatas && allDatas.size() > 0) {
            for (VcooDeviceTsl.Tsl.PropertiesBean propertiesBean : allDatas) {
                if (propertiesBean.accessMode.contains("w")) {
                    propertiesBean.isCheck = true;
                } else {
                    propertiesBean.isCheck = false;
                }
            }
            mAdapter.notifyDataSetChanged();
            rv.smoothScrollToPosition(allDatas.size() - 1);
        }
    }


    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView() {
        // Device info arrives as a JSON string and the product as a serializable extra; both may
        // be absent.
        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The exhaust form is chosen by exact product id, and it must be decided before the view
        // visibility and listeners below are set up.
        if (null != deviceListBean && "ESBM002e".equals(deviceListBean.productId)) {
            isI31170 = true;
        }
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        spvIsOnline = findViewById(R.id.spvIsOnline);
        tvRight = findViewById(R.id.tvRight);
        clTop = findViewById(R.id.clTop);
        tvDeviceInfo = findViewById(R.id.tvDeviceInfo);
        llDeviceInfo = findViewById(R.id.llDeviceInfo);
        rv = findViewById(R.id.rv);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvSendData = findViewById(R.id.tvSendData);
        cbSubmit = findViewById(R.id.cbSubmit);
        tvReceiveData = findViewById(R.id.tvReceiveData);
        nsv = findViewById(R.id.nsv);
        spExhaustMode=findViewById(R.id.spExhaustMode);
        etParm1=findViewById(R.id.etParm1);
        etParm2=findViewById(R.id.etParm2);
        etParm3=findViewById(R.id.etParm3);
        etTime1=findViewById(R.id.etTime1);
        etTime2=findViewById(R.id.etTime2);
        etTime3=findViewById(R.id.etTime3);
        etAngle1=findViewById(R.id.etAngle1);
        etAngle2=findViewById(R.id.etAngle2);
        etAngle3=findViewById(R.id.etAngle3);
        spExhaustMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Filters are cleared first so that switching from a ranged mode to a mode with no
                // case here does not leave the old limit in place.
                etParm1.setFilters(new InputFilter[]{});
                etParm2.setFilters(new InputFilter[]{});
                etParm3.setFilters(new InputFilter[]{});
                // Indices 1 and 3 get a 0..65535 limit and indices 2 and 4 get 0..100. Other
                // indices keep no filter but also keep the previous hint text.
                switch (position){
                    case 1:
                    case 3:
                        /*范围0-65535*/
                        etParm1.setHint("范围0-65535");
                        etParm1.setFilters(new InputFilter[] {new InputFilterMinMax(0, 65535)});
                        etParm2.setHint("范围0-65535");
                        etParm2.setFilters(new InputFilter[] {new InputFilterMinMax(0, 65535)});
                        etParm3.setHint("范围0-65535");
                        etParm3.setFilters(new InputFilter[] {new InputFilterMinMax(0, 65535)});
                        break;
                    case 2:
                    case 4:
                        /*范围0-100*/
                        etParm1.setHint("范围0-100");
                        etParm1.setFilters(new InputFilter[] {new InputFilterMinMax(0, 100)});
                        etParm2.setHint("范围0-100");
                        etParm2.setFilters(new InputFilter[] {new InputFilterMinMax(0, 100)});
                        etParm3.setHint("范围0-100");
                        etParm3.setFilters(new InputFilter[] {new InputFilterMinMax(0, 100)});
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The filter limits typing, and the focus listener below also corrects the text when the
        // field loses focus.
        etTime1.setFilters(new InputFilter[] {new InputFilterMinMax(0, 65535)});
        etTime1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Clamping runs only on focus loss. For example, "70000" becomes "65535".
                if (!hasFocus) {
                    String inputText = etTime1.getText().toString().trim();
                    if (inputText.isEmpty()) {
                        // An empty field is kept empty so submit leaves this key out.
                        return;
                    }
                    try {
                        int value = Integer.parseInt(inputText);
                        if (value < 0) {
                            etTime1.setText("0");
                        } else if (value > 65535) {
                            etTime1.setText("65535");
                        }
                    } catch (NumberFormatException e) {
                        // Text that Integer.parseInt rejects, such as digits beyond the int range,
                        // is replaced with "0".
                        etTime1.setText("0");
                    }
                }
            }
        });
        // Same 0..65535 clamp as the first time field, applied to the second.
        etTime2.setFilters(new InputFilter[] {new InputFilterMinMax(0, 65535)});
        etTime2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String inputText = etTime2.getText().toString().trim();
                    if (inputText.isEmpty()) {
                        return;
                    }
                    try {
                        int value = Integer.parseInt(inputText);
                        if (value < 0) {
                            etTime2.setText("0");
                        } else if (value > 65535) {
                            etTime2.setText("65535");
                        }
                    } catch (NumberFormatException e) {
                        etTime2.setText("0");
                    }
                }
            }
        });
        // Same 0..65535 clamp, applied to the third time field.
        etTime3.setFilters(new InputFilter[] {new InputFilterMinMax(0, 65535)});
        etTime3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String inputText = etTime3.getText().toString().trim();
                    if (inputText.isEmpty()) {
                        return;
                    }
                    try {
                        int value = Integer.parseInt(inputText);
                        if (value < 0) {
                            etTime3.setText("0");
                        } else if (value > 65535) {
                            etTime3.setText("65535");
                        }
                    } catch (NumberFormatException e) {
                        etTime3.setText("0");
                    }
                }
            }
        });
        // Angle fields use a 0..100 range. For example, "150" becomes "100" on focus loss, and an
        // unparsable value becomes "0".
        etAngle1.setFilters(new InputFilter[] {new InputFilterMinMax(0, 100)});
        etAngle1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String inputText = etAngle1.getText().toString().trim();
                    if (inputText.isEmpty()) {
                        return;
                    }
                    try {
                        int value = Integer.parseInt(inputText);
                        if (value < 0) {
                            etAngle1.setText("0");
                        } else if (value > 100) {
                            etAngle1.setText("100");
                        }
                    } catch (NumberFormatException e) {
                        etAngle1.setText("0");
                    }
                }
            }
        });
        // Same 0..100 clamp as the first angle field.
        etAngle2.setFilters(new InputFilter[] {new InputFilterMinMax(0, 100)});
        etAngle2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String inputText = etAngle2.getText().toString().trim();
                    if (inputText.isEmpty()) {
                        return;
                    }
                    try {
                        int value = Integer.parseInt(inputText);
                        if (value < 0) {
                            etAngle2.setText("0");
                        } else if (value > 100) {
                            etAngle2.setText("100");
                        }
                    } catch (NumberFormatException e) {
                        etAngle2.setText("0");
                    }
                }
            }
        });
        // Same 0..100 clamp, applied to the third angle field.
        etAngle3.setFilters(new InputFilter[] {new InputFilterMinMax(0, 100)});
        etAngle3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String inputText = etAngle3.getText().toString().trim();
                    if (inputText.isEmpty()) {
                        return;
                    }
                    try {
                        int value = Integer.parseInt(inputText);
                        if (value < 0) {
                            etAngle3.setText("0");
                        } else if (value > 100) {
                            etAngle3.setText("100");
                        }
                    } catch (NumberFormatException e) {
                        etAngle3.setText("0");
                    }
                }
            }
        });
        // Only one input path is visible: the exhaust form for the special product, the property
        // list otherwise. This matches the branch submit takes.
        findViewById(R.id.llExhaust).setVisibility(isI31170?View.VISIBLE:View.GONE);
        findViewById(R.id.rv).setVisibility(isI31170?View.GONE:View.VISIBLE);
        findViewById(R.id.tvRight).setOnClickListener(this::onClick);
        findViewById(R.id.tvSubmit).setOnClickListener(this::onClick);
        findViewById(R.id.tv_go_edit_tsl).setOnClickListener(this::onClick);
        // The top-right button is relabeled here and wired to cancelCheck through onClick.
        tvRight.setText("取消选择");
        // Each row is rebound on every notifyDataSetChanged, so untouched rows reread
        // dataPointList each time the adapter refreshes.
        mAdapter = new BaseQuickAdapter<VcooDeviceTsl.Tsl.PropertiesBean, BaseViewHolder>(R.layout.item_vcoo_device_tsl) {
            @Override
            public void convert(BaseViewHolder helper, VcooDeviceTsl.Tsl.PropertiesBean item) {
                IndicatorSeekBar indicatorSeekBar = helper.itemView.findViewById(R.id.isb);
                CheckBox checkBox = helper.itemView.findViewById(R.id.cb);
                // dataType is turned into a typed bean through a JSON round trip, which gives
                // access to its type and specs.
                VcooDeviceTsl.Tsl.PropertiesBean.DataTypeBean dataTypeBean = GsonUtils.fromJson(GsonUtils.toJson(item.dataType), VcooDeviceTsl.Tsl.PropertiesBean.DataTypeBean.class);
                /*看看类型*/
                helper.setText(R.id.tvIsEnable, item.name + "--" + item.identifier + "(" + item.accessMode + "," + dataTypeBean.type + ")");
                // The old listener is detached before setChecked so that a recycled view does not
                // write this item's state into the item it showed before.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.isCheck);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.isCheck = isChecked;
                    }
                });
                List<String> tempList = null;
                // For enum properties, the spec map's keys become the seek-bar ticks, and progress
                // is the index into that key list.
                if ("enum".equals(dataTypeBean.type)) {
                    VcooDeviceTsl.Tsl.PropertiesBean.DataTypeBeanEnum dataTypeBeanEnum = GsonUtils.fromJson(GsonUtils.toJson(item.dataType), VcooDeviceTsl.Tsl.PropertiesBean.DataTypeBeanEnum.class);

                    Set<String> keys = dataTypeBeanEnum.specs.keySet();
                    ArrayList<String> keyList = new ArrayList<>();
                    for (String key : keys) {
                        keyList.add(key);
                    }
                    tempList = new ArrayList<>();
                    tempList.addAll(keyList);
                    indicatorSeekBar.customTickTexts(keyList.toArray(new String[keyList.size()]));
                    indicatorSeekBar.setMin(0);
                    // With three keys, for example, the range is 0..2 with three ticks. Stopping
                    // on tick 1 stores the second key as the value.
                    indicatorSeekBar.setMax(keyList.size() - 1);
                    indicatorSeekBar.setTickCount(keyList.size());
                    indicatorSeekBar.setIndicatorTextFormat("${TICK_TEXT}");
                    indicatorSeekBar.setThumbAdjustAuto(true);
                    // An effectively final copy is needed so the anonymous listener can capture
                    // the list.
                    List<String> finalTempList = tempList;
                    indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                        @Override
                        public void onSeeking(SeekParams seekParams) {

                        }

                        @Override
                        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                            item.isChange = true;
                            if (null != finalTempList) {
                                item.value = finalTempList.get(seekBar.getProgress());
                            }
                        }
                    });
                } else if (dataTypeBean.type.contains("int") || dataTypeBean.type.contains("byte") || dataTypeBean.type.contains("long") || dataTypeBean.type.contains("flo") || dataTypeBean.type.contains("doub")) {
                    indicatorSeekBar.setTickCount(0);
                    indicatorSeekBar.customTickTexts(new String[]{});
                    // If min is greater than max, the two are swapped so the seek bar always gets
                    // an ascending range.
                    if (Float.valueOf(dataTypeBean.specs.min) > Float.valueOf(dataTypeBean.specs.max)) {
                        indicatorSeekBar.setMin(Float.valueOf(dataTypeBean.specs.max));
                        indicatorSeekBar.setMax(Float.valueOf(dataTypeBean.specs.min));
                    } else {
                        indicatorSeekBar.setMin(Float.valueOf(dataTypeBean.specs.min));
                        indicatorSeekBar.setMax(Float.valueOf(dataTypeBean.specs.max));
                    }
                    indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                        @Override
                        public void onSeeking(SeekParams seekParams) {

                        }

                        @Override
                        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                            // Progress is rounded half-up to a whole number, so 12.5 is stored as
                            // "13".
                            item.value = new BigDecimal(seekBar.getProgressFloat()).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
                            item.isChange = true;
                        }
                    });
                } else if ("bool".equals(dataTypeBean.type)) {
                    // A bool uses a 0..1 range, and rounding maps the released position to "0" or
                    // "1".
                    indicatorSeekBar.setMin(0);
                    indicatorSeekBar.setMax(1);
                    indicatorSeekBar.setTickCount(0);
                    indicatorSeekBar.customTickTexts(new String[]{});
                    indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                        @Override
                        public void onSeeking(SeekParams seekParams) {

                        }

                        @Override
                        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                            item.value = new BigDecimal(seekBar.getProgressFloat()).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
                            item.isChange = true;
                        }
                    });
                } else {
                    // Any other type gets an empty 0..0 range and no new listener, so its value
                    // comes only from device data.
                    indicatorSeekBar.setMin(0);
                    indicatorSeekBar.setMax(0);
                    indicatorSeekBar.setTickCount(0);
                    indicatorSeekBar.customTickTexts(new String[]{});
                }

                /*可写属性才能设置值*/
                if (!TextUtils.isEmpty(item.accessMode) && item.accessMode.contains("w")) {
                    // Writable rows can be dragged and show a checkbox. Other rows hide the box
                    // with INVISIBLE, which keeps the row layout aligned and leaves no way to
                    // select them for submit.
                    indicatorSeekBar.setUserSeekAble(true);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    indicatorSeekBar.setUserSeekAble(false);
                    checkBox.setVisibility(View.INVISIBLE);
                }
                // A value the user set takes priority over device data on rebinding. An enum value
                // is placed by matching its key, and other values by numeric progress.
                if (item.isChange) {
                    if (null != tempList) {
                        for (int i = 0; i < tempList.size(); i++) {
                            if (item.value.equals(tempList.get(i))) {
                                indicatorSeekBar.setProgress(i);
                                break;
                            }
                        }
                    } else {
                        indicatorSeekBar.setProgress(Float.valueOf(item.value));
                    }
                } else {
                    if (null != dataPointList) {
                        // When the user has not changed the row, the current data point for this
                        // identifier sets the seek bar.
                        String data = BaseVcooPointCode.getData(dataPointList, item.identifier);
                        if (!TextUtils.isEmpty(data)) {
                            if (null != tempList) {
                                for (int i = 0; i < tempList.size(); i++) {
                                    // If no key matches, the enum seek bar keeps its previous
                                    // progress, but the raw data is still stored as the value.
                                    if (data.equals(tempList.get(i))) {
                                        indicatorSeekBar.setProgress(i);
                                        break;
                                    }
                                }
                            } else {
                                try {
                                    indicatorSeekBar.setProgress(Float.valueOf(data));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Storing the device value means a row that is checked but never
                            // dragged sends the device's current value back.
                            item.value = data;
                        } else {
                            // With no data point for this identifier, the row shows 0 and will
                            // send "0" if checked.
                            indicatorSeekBar.setProgress(0);
                            item.value = "0";
                        }
                    } else {
                        indicatorSeekBar.setProgress(0);
                        item.value = "0";
                    }
                }

            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        // Layout containing the property list, the exhaust form, the send and receive panels and
        // the submit controls.
        return R.layout.activity_trl;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Handles pushed status and data-point events for the device from the intent. Any exception,
     * including a cast failure on the event data, is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                /*设备id*/
                if (TextUtils.isEmpty(entity.deviceId) && !entity.deviceId.equals(deviceListBean.deviceId + "")) {
                    return;
                }
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // A status change triggers the base activity's fetch with these arguments,
                        // rather than updating the status in place.
                        getDeviceDataType(deviceListBean.deviceId, false, true, 0);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // The pushed points are merged through the base activity, and their items
                        // are appended to the receive log as one JSON line per event.
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);
                        tvReceiveData.setText(tvReceiveData.getText().toString() + "\n" + GsonUtils.toJson(((AliPushDeviceDataPoint) entity.data).items));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private String changeName;

    /**
     * Receives the same EventBusEntity type as the handler above and keeps only name changes. The
     * name is applied in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title order: a pushed rename beats the device's show name, and the show name beats the
        // product's device name.
        if (null != deviceListBean && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (null != deviceListBean) {
            // Runs on every resume, so coming back from the edit screen fetches the device data
            // and the property model again.
            getDeviceData(deviceListBean.deviceId, true);
            getTsl(deviceListBean.deviceId, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity entity) {
        // Ignores other tags and other devices. An event with an empty device id is accepted for
        // this screen.
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) || (!TextUtils.isEmpty(entity.deviceId) && !entity.deviceId.equals(deviceListBean.deviceId + ""))) {
            return;
        }
        // Only temporary refresh events replace the data points. Rebinding then refills rows the
        // user has not changed.
        if (entity.isTempRefresh) {
            dataPointList = entity.data;
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Skips the rebind until getTsl has filled the adapter.
        if (null != mAdapter && null != mAdapter.getData() && mAdapter.getData().size() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the property model for the device, with a loading dialog when isShowLoading is set.
     * Virtual devices return at once and keep an empty list.
     */
    private void getTsl(String deviceId, boolean isShowLoading) {
        if (isVirtual) {
            return;
        }
        Log.e("BaseActivity:", "getDeviceDataType:" + deviceId);
        // A TreeMap keeps the parameters sorted by key when the MD5 sign is computed. Sign is
        // added after signing, so it is not part of its own input.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("deviceId", deviceId);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postDeviceTsl(map)
                .doOnSubscribe(isShowLoading ? dialogLoad : new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<VcooDeviceTsl>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<VcooDeviceTsl> o) {
                        try {
                            super.onNext(o);
                            // Only a 200 response is applied. Other codes leave the previous list,
                            // online flag and info text unchanged.
                            if (200 == o.code) {
                                // The model arrives as a JSON string inside the response and is
                                // parsed into its own bean.
                                VcooDeviceTsl.Tsl tslBean = GsonUtils.fromJson(o.data.tsl, VcooDeviceTsl.Tsl.class);
                                if (null != tslBean) {
                                    // The same properties list goes to both allDatas and the
                                    // adapter, so row edits are visible to submit.
                                    setAllDatas(TslActivity.this, tslBean.properties);
                                    getAdapter(TslActivity.this).setNewData(tslBean.properties);
                                }
                                /*判断离线*/
                                isOnline = (isVirtual || (null == deviceStatus ? getDeviceListBean(TslActivity.this).status == 1 : deviceStatus.status == 1));
                                // The indicator uses one of two colors depending on the online
                                // flag.
                                spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
                                tvDeviceInfo.setText("设备信息：" + getDeviceListBean(TslActivity.this).getShowName() + "\ndeviceName：" + o.data.deviceName + "\ndeviceId:" + o.data.deviceId + "\nproductKey:" + o.data.productKey + "\nversion:" + getDeviceListBean(TslActivity.this).version + "\nmodel:" + o.data.model);
                                if (!isOnline) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "设备不在线，不能操作");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Static getter used from the response callback to read the device passed in the intent.
     */
    public static DeviceListBean.ListBean getDeviceListBean(TslActivity tslActivity) {
        return tslActivity.deviceListBean;
    }

    /**
     * Static getter used from the response callback to reach the list adapter.
     */
    public static BaseQuickAdapter getAdapter(TslActivity tslActivity) {
        return tslActivity.mAdapter;
    }

    EditText etParm1;

    EditText etParm2;

    EditText etParm3;

    EditText etTime1;

    EditText etTime2;

    EditText etTime3;

    EditText etAngle1;

    EditText etAngle2;

    EditText etAngle3;
    /**
     * Set only in initView from the product id; it picks the form or list layout and the payload
     * that submit builds.
     */
    private boolean isI31170=false;

    /**
     * Its selected index is sent as exhaustMode and also sets the range for the three parameter
     * fields.
     */
    Spinner spExhaustMode;
}
