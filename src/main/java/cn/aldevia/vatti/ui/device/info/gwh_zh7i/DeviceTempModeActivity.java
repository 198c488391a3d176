/*
 * Lets the user name one temperature mode and pick its target heater temperature, then uploads the
 * full list of modes for the device. initView reads the device data points, the device info, the
 * mode being edited and the whole mode list from Intent extras as JSON, and restores the mode's
 * stored temperature from its rrpc JSON, defaulting to 42. The chosen temperature lives in
 * mEntity.setTemp, which the seek bar listener, the minus/plus buttons, checkSeekBarProgress and
 * save all read or write. save writes the edited mode back into its slot in the list and gives
 * placeholder values to slots that have none. It then sends a signed request and closes the screen
 * once the server answers code 200.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ModeData;
import cn.aldevia.vatti.bean.device.ModeUploadData;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.VcooInputFilter;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.warkiz.widget.IndicatorSeekBar;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @category: 设置温度模式
 */
public class DeviceTempModeActivity extends BaseActivity {

    // -------------- UI --------------//
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    TextView tv1;
    View view;
    TextView tvSetTemp;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    TextView tvSave;
    ConstraintLayout clRoot;
    EditText etName;
    // -------------- UI --------------//

    // -------------- 数据 --------------//
    private ModeData modeData;
    /**
     * True when the mode had no stored heater_temp and started from the default of 42.
     */
    private boolean isNew;
    /**
     * Holds the working temperature in setTemp; the seek bar listener reaches it through the
     * static getEntity, and the buttons and save use it directly.
     */
    private DevicePointsZH7iEntity mEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Every mode of the device; save indexes it with modeData.index - 1, so mode indexes are taken
     * as 1-based positions in this list.
     */
    private ArrayList<ModeData> modeDataList;
    // -------------- 数据 --------------//


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void updateUI() {
        super.updateUI();
    }

    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_temp_mode;
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        clTitlebar = findViewById(R.id.clTitlebar);
        tv1 = findViewById(R.id.tv1);
        view = findViewById(R.id.view);
        tvSetTemp = findViewById(R.id.tv_set_temp);
        ivReduce = findViewById(R.id.iv_reduce);
        ivAdd = findViewById(R.id.iv_add);
        seekbar = findViewById(R.id.seekbar);
        tvSave = findViewById(R.id.tvSave);
        clRoot = findViewById(R.id.clRoot);
        etName = findViewById(R.id.et_name);
        findViewById(R.id.iv_reduce).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_add).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvSave).setOnClickListener(this::onViewClicked);
        setTitle("设置温度模式");
        // Loads the device's data points into a fresh entity, so any field not set below starts
        // from the device's current values.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());
        mEntity = new DevicePointsZH7iEntity();
        mEntity.setData(dataPointList);

        String deviceData = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceData)) {
            deviceListBean = GsonUtils.fromJson(deviceData, DeviceListBean.ListBean.class);
        }
        String tempMode = getIntent().getStringExtra("tempMode");
        String tempModeList = getIntent().getStringExtra("tempModeList");
        // The edited mode and the list are parsed separately, so modeData is a different object
        // from its entry in modeDataList; save copies the edits across.
        modeData = GsonUtils.fromJson(tempMode, ModeData.class);
        modeDataList = GsonUtils.fromJson(tempModeList, new TypeToken<ArrayList<ModeData>>() {
        }.getType());

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself and trims it, so leading and trailing spaces don't count
                // toward the 20-character limit.
                String s1 = etName.getText().toString().trim();

                // 名称最多只允许输入20位字符
                if (s1.length() > 20) {
                    ToastUtils.INSTANCE.showToast(getContext(), "最大长度为20！");
                    // setText re-enters this listener with the shortened text; that second pass
                    // sees exactly 20 characters and skips the cut.
                    etName.setText(s1.substring(0, 20));
                    etName.setSelection(20);
                }

                // 如果名称没有文字，那么不允许保存
                if (s1.length() == 0) {
                    tvSave.setEnabled(false);
                    tvSave.setBackgroundResource(R.drawable.shape_btn_bg_normal);
                    tvSave.setTextColor(mContext.getResources().getColor(R.color.text_select));
                } else {
                    tvSave.setEnabled(true);
                    tvSave.setBackgroundResource(R.drawable.shape_btn_selector);
                    tvSave.setTextColor(mContext.getResources().getColor(R.color.white));
                }


                // A filtered result shorter than the input only warns about special characters
                // while the input is under 20 characters, so over-long input gets just the length
                // toast.
                String result = VcooInputFilter.checkText(s1, 20);
                if (s1.length() != result.length() && s1.length() < 20) {
                    ToastUtils.INSTANCE.showToast(getContext(), "名称不能包含特殊字符");
                }
                //不能输入特殊字符
                if (!etName.getText().toString().trim().equals(result)) {
                    etName.setText(result);
                    etName.setSelection(result.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        seekbar.setMinShowText(30);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "设置温度：";
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // tickText is null between ticks, and Integer.valueOf needs each tick label to be
                // a plain number.
                if (seekParams.tickText != null) {
                    int temp = Integer.valueOf(seekParams.tickText);
                    // The entity changes only when the tick value differs: setTempSend(0) is
                    // called and then the new temperature is stored.
                    if (temp != getEntity(DeviceTempModeActivity.this).setTemp) {
                        getEntity(DeviceTempModeActivity.this).setTempSend(0);
                        getEntity(DeviceTempModeActivity.this).setTemp = temp;
                    }
                    tvSetTemp.setText("设置温度：" + temp + "℃");
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
        // The stored mode keeps its settings as a JSON map in rrpc. For example,
        // {"heater_temp":"48","tempMode":"2"} gives setTemp 48 and seek bar progress (48-35)*5.75
        // = 74.75. An empty rrpc or an empty heater_temp falls back to 42 and marks the mode new.
        if (!TextUtils.isEmpty(modeData.rrpc)) {
            Map<String, String> rrpc = GsonUtils.fromJson(modeData.rrpc,
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            String temp = rrpc.get("heater_temp");
            if (TextUtils.isEmpty(temp)) {
                mEntity.setTemp = 42;
                isNew = true;
                etName.setText(modeData.name);
                checkSeekBarProgress();
            } else {
                mEntity.setTemp = Integer.valueOf(temp);
                checkSeekBarProgress();
                isNew = false;
                etName.setText(modeData.name);
            }
        } else {
            mEntity.setTemp = 42;
            isNew = true;
            etName.setText(modeData.name);
            checkSeekBarProgress();
        }
    }

    /**
     * Maps setTemp onto the 0–100 progress scale. Below 55 it is linear at 5.75 per degree, so 35
     * gives 0, 42 gives 40.25 and 50 gives 86.25. Any value from 55 to 59 gives 94, and 60 or more
     * gives 100. The label is redrawn as well.
     */
    private void checkSeekBarProgress() {
        if (mEntity.setTemp >= 55 && mEntity.setTemp < 60) {
            seekbar.setProgress(94);
        } else if (mEntity.setTemp >= 60) {
            seekbar.setProgress(100);
        } else {
            seekbar.setProgress(Float.valueOf(mEntity.setTemp - 35) * 5.75f);
        }
        tvSetTemp.setText("设置温度：" + mEntity.setTemp + "℃");
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Minus and plus move one degree at a time up to 50 and jump between the fixed points
        // above it. From 50, plus gives 55, then 60, then is ignored; from 60, minus gives 55,
        // then 50, then 49.
        switch (view.getId()) {
            case R.id.iv_reduce:
                // At the 35 floor the click returns without changing the value or redrawing.
                if (mEntity.setTemp <= 35) {
                    return;
                }
                if (mEntity.setTemp == 60) {
                    mEntity.setTemp = 55;
                } else if (mEntity.setTemp == 55) {
                    mEntity.setTemp = 50;
                } else {
                    mEntity.setTemp--;
                }
                checkSeekBarProgress();
                break;
            case R.id.iv_add:
                // At the 60 ceiling the click returns with no change.
                if (mEntity.setTemp >= 60) {
                    return;
                }
                if (mEntity.setTemp == 50) {
                    mEntity.setTemp = 55;
                } else if (mEntity.setTemp == 55) {
                    mEntity.setTemp = 60;
                } else {
                    mEntity.setTemp++;
                }
                checkSeekBarProgress();
                break;
            case R.id.tvSave:
                save();
                break;
        }
    }

    private void save() {
        // Checks the untrimmed text, so a name of only spaces passes this check.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.INSTANCE.showToast(getContext(), "请输入模式名称");
            return;
        }
        // LinkedHashMap keeps heater_temp ahead of tempMode in the JSON written to rrpc.
        Map<String, String> param = new LinkedHashMap<>();
        param.put("heater_temp", "" + mEntity.setTemp);
        param.put("tempMode", "" + modeData.index);
        String rrpc = GsonUtils.toJson(param);
        modeData.name = etName.getText().toString();
        modeData.desc = "设置温度" + mEntity.setTemp + "℃ ";
        modeData.rrpc = rrpc;
        // The list entry is what gets uploaded, so the new name, description and rrpc are copied
        // into it from the separately parsed modeData.
        ModeData modeData1 = modeDataList.get(modeData.index - 1);
        modeData1.rrpc = modeData.rrpc;
        modeData1.desc = modeData.desc;
        modeData1.name = modeData.name;
        List<ModeUploadData> pars = new ArrayList<>();
        for (ModeData data : modeDataList) {
            // Modes never set get a placeholder rrpc with an empty heater_temp and a description
            // with "--" in place of a number, so the upload always carries every slot.
            if (TextUtils.isEmpty(data.rrpc)) {
                Map<String, String> param1 = new LinkedHashMap<>();
                param1.put("heater_temp", "");
                param1.put("tempMode", "" + data.index);
                data.rrpc = GsonUtils.toJson(param1);
                data.desc = "设置温度--\u00B0C";
            }
            ModeUploadData uploadData = new ModeUploadData();
            uploadData.index = data.index;
            uploadData.name = data.name;
            uploadData.desc = data.desc;
            uploadData.rrpc = data.rrpc;
            pars.add(uploadData);
        }
        DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
        // TreeMap keeps the keys sorted, so getMD5Sign sees them in a fixed order; sign is
        // computed before it is added and so is not part of its own input.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", deviceListBean.deviceId);
        params.put("modeTemperature", GsonUtils.toJson(pars));
        params.put("accessToken", APP.getToken());
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        // dialogLoad is shown on subscribe and handed to the subscriber; the screen closes only
        // when the reply code is 200, and any exception in onNext is printed and swallowed.
        deviceService.postDeviceCustomDataModify(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> o) {
                        try {
                            super.onNext(o);
                            if (o.code == 200) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取实体类
     */
    public static DevicePointsZH7iEntity getEntity(DeviceTempModeActivity splashActivity) {
        return splashActivity.mEntity;
    }

}
