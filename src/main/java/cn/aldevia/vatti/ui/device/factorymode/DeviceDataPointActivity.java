/*
 * Shows one device's data points as a two-column grid of "identifier:value" cells and appends each
 * pushed data-point payload to a scrolling receive log. initView reads the device bean and the
 * starting point list from JSON intent extras and installs a touch listener that records whether
 * the user is touching the scroll view. initData builds the grid adapter over the list that
 * initView parsed. Main-thread EventBus handlers keep only events for this device: status changes
 * call the inherited getDeviceDataType, data-point pushes call changeDataPointList, extend the log
 * and scroll down unless the user is touching it, and refresh events swap the whole list. onResume
 * sets the title and device info text, preferring a name received from a name-change event.
 */
package cn.aldevia.vatti.ui.device.factorymode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.widget.ShapeView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceDataPointActivity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTop;
    TextView tvDeviceInfo;
    LinearLayout llDeviceInfo;
    TextView tvSendData;
    TextView tvReceiveData;
    private String changeName;
    NestedScrollView nsv1;
    View view;
    RecyclerView rv;
    private BaseQuickAdapter<VcooDeviceDataPoint, BaseViewHolder> mAdapter;
    ShapeView spvIsOnline;
    // 用户正在触摸滚动区域时不自动滚到底部
    private boolean isScroll;


    /**
     * Pretty-prints JSON-like text in one pass over its characters: an opening brace or bracket
     * goes on its own line and adds one tab of indent, a closing one removes a tab and goes on a
     * new line, and a comma ends the line at the current indent. Quotes are not tracked, so braces
     * or commas inside string values are split the same way. Example: {"a":1,"b":[2]} becomes a
     * leading newline, "{", "\t"a":1,", "\t"b":", "\t[", "\t\t2", "\t]", "}" on successive lines.
     * replaceFirst on an empty indent changes nothing, so extra closers never make the indent
     * negative.
     */
    static public String formatString(String text) {

        StringBuilder json = new StringBuilder();
        String indentString = "";

        for (int i = 0; i < text.length(); i++) {
            char letter = text.charAt(i);
            switch (letter) {
                case '{':
                case '[':
                    json.append("\n" + indentString + letter + "\n");
                    indentString = indentString + "\t";
                    json.append(indentString);
                    break;
                case '}':
                case ']':
                    indentString = indentString.replaceFirst("\t", "");
                    json.append("\n" + indentString + letter);
                    break;
                case ',':
                    json.append(letter + "\n" + indentString);
                    break;

                default:
                    json.append(letter);
                    break;
            }
        }

        return json.toString();
    }

    private DeviceListBean.ListBean deviceListBean;


    /**
     * Rebinds every grid cell from the list the adapter currently holds; mAdapter is created in
     * initData, so this relies on initData having run.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tvRight);
        clTop = findViewById(R.id.cl_top);
        tvDeviceInfo = findViewById(R.id.tv_device_info);
        tvSendData = findViewById(R.id.tv_send_data);
        tvReceiveData = findViewById(R.id.tv_receive_data);
        llDeviceInfo = findViewById(R.id.ll_device_info);
        nsv1 = findViewById(R.id.nsv1);
        view = findViewById(R.id.view);
        rv = findViewById(R.id.rv);
        String device = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        tvRight.setText("取消选择");
        if (!TextUtils.isEmpty(device)) {
            // Parsed only when the extra is non-empty; otherwise the bean stays null, which
            // onResume checks before using it.
            deviceListBean = GsonUtils.fromJson(device, DeviceListBean.ListBean.class);
        }
        String device2 = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // The point list is parsed from its extra into the inherited dataPointList field, which
        // initData then hands to the adapter.
        dataPointList = GsonUtils.fromJson(device2, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // DOWN and MOVE mark the user as touching, while UP, CANCEL and every other action clear
        // the flag; returning false leaves the event to the scroll view, so scrolling itself is
        // unaffected.
        nsv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                    isScroll = true;
                } else {
                    isScroll = false;
                }
                return false;
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_point;
    }


    @Override
    public void initData() {
        // Each cell joins identifier and value with a colon, so identifier "power" with value 1
        // shows "power:1".
        mAdapter = new BaseQuickAdapter<VcooDeviceDataPoint, BaseViewHolder>(R.layout.item_data_point_cmd, dataPointList) {
            @Override
            public void convert(BaseViewHolder helper, VcooDeviceDataPoint item) {
                helper.setText(R.id.tv_cmd, item.identifier + ":" + item.value);
            }
        };
        // Despite its name, this is a grid with a span count of 2, so cells fill two columns per
        // row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(mAdapter);
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Every EventBusEntity is delivered to both entity handlers in this class, and each one
     * filters by tag. A wrong payload type or a null field throws inside the try, and the
     * exception is printed instead of crashing the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (!TextUtils.isEmpty(entity.deviceId) || entity.deviceId.equals(deviceListBean.deviceId + "")) {
                    if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        AliPushDeviceStatus bean = (AliPushDeviceStatus) entity.data;
                        if (bean.deviceId.equals(deviceListBean.deviceId)) {
                            // Status pushes do not touch the list directly; they defer to the
                            // inherited getDeviceDataType for this device.
                            getDeviceDataType(deviceListBean.deviceId, false, true, 0);
                        }
                    } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        AliPushDeviceDataPoint bean = (AliPushDeviceDataPoint) entity.data;
                        if (bean.deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList(bean);
                            // Each payload is appended on a new line, so the log keeps the history
                            // of every push received while the screen is open.
                            tvReceiveData.setText(tvReceiveData.getText().toString() + "\n" + GsonUtils.toJson(bean.items));
                            // Posting lets the text view lay out the appended text first, so
                            // fullScroll reaches the real bottom. isScroll is checked when the
                            // runnable runs, so a touch that begins between the post and the run
                            // still stops the jump.
                            nsv1.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (isScroll) {
                                        return;
                                    }
                                    nsv1.fullScroll(NestedScrollView.FOCUS_DOWN);
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // Only stored here; it is applied to the title and the bean on the next onResume.
            changeName = (String) entity.data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null) {
            // This title is overwritten below when a name-change event has supplied a newer name.
            setTitle(deviceListBean.getShowName());
        }
        if(!TextUtils.isEmpty(changeName)){
            setTitle(changeName);
            // The new nickname is written onto the bean before the info text below is built from
            // it.
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            tvDeviceInfo.setText("设备信息：" + deviceListBean.getShowName() + "\ndeviceName：" + deviceListBean.deviceName + "\ndeviceId:" + deviceListBean.deviceId + "\nproductKey:" + deviceListBean.productKey + "\nversion:"+ deviceListBean.version);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity entity) {
        // The id is compared as a string; appending "" converts deviceListBean.deviceId whatever
        // its type. Events with an empty id or isTempRefresh false are ignored.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId + "")) {
            if (entity.isTempRefresh) {
                // Replaces the held list reference and hands the same list to the adapter.
                dataPointList = entity.data;
                mAdapter.setNewInstance(dataPointList);
                updateUI();
            }
        }
    }

}
