/*
 * Shows a tabbed picker of cooking modes for a steam cooking device and sends the chosen program
 * to it. initView reads the device record, its data points and a status entity from intent JSON,
 * picks a mode list by product key, and wires a MagicIndicator tab strip to a pager holding one
 * fragment per mode. Push events keep the status entity current. The start button first checks
 * whether the device is already working, then builds command maps from the fields of the fragment
 * on the current page and sends them. The mode lists are static and shared, so their selection
 * flags are reset here before use.
 */
package cn.aldevia.vatti.ui.device.info.sbm_f95;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.I23019Mode;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.DeviceInfoSteamedMachine_YA05Activity;
import cn.aldevia.vatti.ui.fragment.f95.CookBookMode1F95Fragment;
import cn.aldevia.vatti.ui.fragment.f95.CookBookMode2F95Fragment;
import cn.aldevia.vatti.ui.fragment.f95.CookBookMode3F95Fragment;
import cn.aldevia.vatti.ui.fragment.f95.CookBookMode4F95Fragment;
import cn.aldevia.vatti.ui.fragment.f95.CookBookMode5F95Fragment;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

public class CookbookMode_F95Activity extends BaseActivity {
    ConstraintLayout clTop;

    ImageView ivMoreMode;

    MagicIndicator miTab;

    TextView tvBack;

    TextView tvMore;

    TextView tvNew;

    TextView tvTitle;

    View view2;

    ControllableViewPager vpMode;


    /**
     * Starts as the F95 list and may be swapped in initView. The field points at the static list
     * object itself, so flag and name changes made through it are seen by every other holder of
     * that list.
     */
    private ArrayList<I23019Mode> i23019ModeList = I23019Mode.f95ModeListSegmented;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private CookbookModePagerAdapter mCookbookModePagerAdapter;
    /**
     * Parsed from the intent in initView and refreshed from dataPointList. The same instance is
     * passed to every mode fragment's constructor. Its isPower, devMode, isRCTRL and isControlable
     * fields drive the checks made before sending.
     */
    private DevicePointsYa05Entity mDevicePointsYa05Entity;

    /**
     * One cached fragment per mode code. sendCookData reads their public fields and views by pager
     * position, so each mode's position in i23019ModeList has to match the page index that
     * sendCookData checks for it.
     */
    private CookBookMode1F95Fragment cookBookMode1F95Fragment;
    private CookBookMode2F95Fragment cookBookMode2F95Fragment;
    private CookBookMode3F95Fragment cookBookMode3F95Fragment;
    private CookBookMode4F95Fragment cookBookMode4F95Fragment;
    private CookBookMode5F95Fragment cookBookMode5F95Fragment;

    /**
     * Filled from the Key_Vcoo_Device_Info extra. Its deviceId filters push events and its
     * productKey selects the mode list.
     */
    public DeviceListBean.ListBean deviceListBean;

    @Override
    public BasePersenter createPersenter() {
        // No presenter is created; commands go through the inherited send methods instead.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_mode_f95;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvMore = findViewById(R.id.tv_more);
        clTop = findViewById(R.id.cl_top);
        miTab = findViewById(R.id.mi_tab);
        ivMoreMode = findViewById(R.id.iv_more_mode);
        vpMode = findViewById(R.id.vp_mode);
        view2 = findViewById(R.id.view2);
        tvNew = findViewById(R.id.tv_new);
        findViewById(R.id.tv_new).setOnClickListener(this::onViewClicked);
        // Each extra carries JSON: the status entity, the data point list read as a typed
        // ArrayList through a TypeToken, and the device record.
        mDevicePointsYa05Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa05Entity"), DevicePointsYa05Entity.class);
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfoJsonString = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfoJsonString)) {
            deviceListBean = GsonUtils.fromJson(deviceInfoJsonString, DeviceListBean.ListBean.class);
        }
        // F902, QL02 and QD02 use the F902 list unchanged. F903 uses the same list with its fifth
        // mode and that mode's first child renamed. Any other product key keeps the F95 default.
        if (Const.Vatti.Vcoo.ProductKey_F902.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QL02.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QD02.equals(deviceListBean.productKey)) {
            i23019ModeList = I23019Mode.f902ModeListSegmented;
        } else if (Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)) {
            i23019ModeList = I23019Mode.f902ModeListSegmented;
            // The rename writes into the entry of the shared static list itself, not into a copy.
            I23019Mode mI23019Mode = i23019ModeList.get(4);
            if (mI23019Mode != null) {
                mI23019Mode.modeName = "极速蒸";
                mI23019Mode.childMode[0].modeName = "极速蒸";
            }
        }


        vpMode.setScrollable(true);
        // Clears every child selection first, since the static list may keep flags set earlier.
        // Then the first child of each of the first two modes is selected as the default, which
        // assumes both modes have at least one child.
        for (I23019Mode mode : i23019ModeList) {
            if (mode.childMode != null) {
                for (I23019Mode.ChildMode childMode : mode.childMode) {
                    childMode.isSelect = false;
                }
            }
        }

        // 默认选中第一个
        i23019ModeList.get(0).childMode[0].isSelect = true;
        i23019ModeList.get(1).childMode[0].isSelect = true;


        // Adjust mode makes the tabs share the strip width instead of scrolling.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count mirrors the mode list size. It matches the pager's fragment count
                // only when every mode code is "1" to "5", because setFragment adds nothing for
                // other codes.
                return i23019ModeList == null ? 0 : i23019ModeList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws the orange line under the selected tab.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.orange));
                indicator.setMode(2);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title inflates a custom layout and shows the mode name at 15sp. The
                // listener below scales and colors it as the pager scrolls.
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(mContext);
                pagerTitleView.setContentView(R.layout.layout_cookbook_mode_f95_pager_title_view);
                final TextView titleText = pagerTitleView.findViewById(R.id.title_text);
                titleText.setText(i23019ModeList.get(index).modeName);
                titleText.setTextSize(15);
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // The entered title grows from 1x up to 1.4x with enterPercent. Leaving
                        // shrinks it from 1.4x back to 1x with leavePercent, so the two callbacks
                        // must stay paired.
                        titleText.setScaleX(1f + 0.4f * enterPercent);
                        titleText.setScaleY(1f + 0.4f * enterPercent);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        titleText.setScaleX(1.4f - 0.4f * leavePercent);
                        titleText.setScaleY(1.4f - 0.4f * leavePercent);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selection turns the title orange and deselection returns it to the Hint
                        // color; scaling is left to onEnter and onLeave.
                        titleText.setTextColor(getResources().getColor(R.color.orange));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.Hint));
                    }
                });
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab moves the pager, and the bound indicator follows through
                        // ViewPagerHelper.
                        vpMode.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                return pagerTitleView;
            }
        });


        // The adapter fills its fragment list in its constructor, so it must be created after
        // i23019ModeList is chosen and the selection flags are reset above.
        mCookbookModePagerAdapter = new CookbookModePagerAdapter(getSupportFragmentManager());
        // With five pages, an offscreen limit of four keeps every mode fragment and its views
        // created while the user switches tabs. sendCookData reads views of the first page's
        // fragment, such as tvTipTime1.
        vpMode.setAdapter(mCookbookModePagerAdapter);
        //设置缓存的页面数量，默认为1
        vpMode.setOffscreenPageLimit(4);

        miTab.setNavigator(commonNavigator);

        // Forwards pager scrolling and selection to the indicator, which fires the title listeners
        // above.
        ViewPagerHelper.bind(miTab, vpMode);

    }

    /**
     * Returns true only for an F903 whose status entity shows no remote-control consent. In that
     * case it shows the consent dialog, whose agree button sends the consent through
     * sendDataAgreeRCTRL. Callers treat true as "stop now". The interrupted action is not resumed,
     * so the user has to start it again after agreeing.
     */
    public boolean isRCTRL() {
        boolean isRCTRL = false;
        if (Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)) {
            //判断是否同意远程控制条约
            if (!mDevicePointsYa05Entity.isRCTRL) {
                isRCTRL = true;
                DialogUtils.showRCTRLDialog(mContext, deviceListBean.deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                    @Override
                    public void agree() {
                        sendDataAgreeRCTRL(deviceListBean.deviceId);
                    }
                }).show();
            }
        }
        return isRCTRL;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Whenever updateUI runs, the current dataPointList is copied into the status entity
        // shared with the fragments.
        mDevicePointsYa05Entity.setData(dataPointList);
    }

    /**
     * Handles two push tags, and only for this device. A status change triggers a fresh data fetch
     * through getDeviceDataType. A data point change is merged into dataPointList and then pushed
     * into the status entity. Any exception, such as a failed cast of entity.data, is printed and
     * swallowed, so one bad event does not end the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // The status path checks both the event's deviceId and the payload's deviceId;
                    // the data point path checks only the payload's.
                    if (!TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId)) {
                        AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                        if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(aliPushDeviceDataPoint);
                        mDevicePointsYa05Entity.setData(dataPointList);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true and shows a switch prompt when the device is powered and devMode is 2, 3, 4, 5
     * or 6. Otherwise it returns false, and the dialog built here is never shown. id is the
     * clicked view, used to repeat that click once the device has been stopped.
     */
    private boolean isCookingV2(int id) {
        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
        dialog.setOrange();
        dialog.isShowBottom = true;
        dialog.tvTitle.setText("温馨提示");
        dialog.tvLeft.setText("切换");
        dialog.tvRight.setText("取消");
        dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Choosing to switch first passes the remote-control check, then sends devMode
                // TYPE_STANDBY with runStat "0". On a successful send it waits 2000 ms and clicks
                // the same view again, re-entering onViewClicked. If the status entity still
                // reports a working mode by then, the prompt appears again instead of the cook
                // command being sent.
                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Map keyValue = new LinkedHashMap();
                keyValue.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                keyValue.put("runStat", "0");
                sendDataForSpecial(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(keyValue), "checkIsRunning");
                setOnHttpListenerListener(new OnHttpListener() {

                    @Override
                    public void isSendDataSuccess(boolean isSendDataSuccess) {
                        if (isSendDataSuccess) {
                            findViewById(id).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    findViewById(id).performClick();
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isGetDeviceStatusSuccess) {

                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isGetDeviceDataSuccess) {

                    }
                });
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // devMode is compared with equals, so it has to be non-null whenever isPower is true.
        if (mDevicePointsYa05Entity.isPower && (mDevicePointsYa05Entity.devMode.equals("2") || mDevicePointsYa05Entity.devMode.equals("3") || mDevicePointsYa05Entity.devMode.equals("4") || mDevicePointsYa05Entity.devMode.equals("6") || mDevicePointsYa05Entity.devMode.equals("5"))) {
            dialog.setOrange();
            dialog.showPopupWindow();
            dialog.setContent("设备已在工作中，是否切换工作模式？");
            return true;
        }
        return false;
    }

    /**
     * 设备工作中时提示并跳转到设备详情界面
     */
    private boolean isCooking() {
        // Any devMode other than "1", null included, counts as working. A notice is shown that
        // cannot be closed by touching outside or by pressing back. Its only button opens the YA05
        // detail screen with this activity's extras and closes this one.
        if (!"1".equals(mDevicePointsYa05Entity.devMode)) {
            NormalMsgDialog dialog = new NormalMsgDialog(mContext);
            dialog.setOutSideDismiss(false);
            dialog.setBackPressEnable(false);
            dialog.tvTitle.setText("温馨提示");
            dialog.tvContent.setText("设备已在工作中");
            dialog.tvLeft.setVisibility(View.GONE);
            dialog.tvRight.setText("好的");
            dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    readyGo(DeviceInfoSteamedMachine_YA05Activity.class, getIntent().getExtras());
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.showPopupWindow();
            return true;
        }
        return false;
    }

    /**
     * 发送蒸烹运行指令
     */
    private void sendCookData(int aTime) {
        // Builds one command map from the fragment on the current page, optionally preceded by a
        // power-on map, then sends the list. Every branch that fills the map sets devMode "3",
        // runStat "1" and cTNum. aSwitch and aTime are added only when aTime is above zero, and
        // onViewClicked always passes 0.
        int currentItem = vpMode.getCurrentItem();
        Map keyValue = new LinkedHashMap();
        Map keyValue2 = new LinkedHashMap();
        Map keyValue3 = new LinkedHashMap();
        List keyValueList = new ArrayList<>();
        if (currentItem == 0) {
            // Only selected child modes write to the map. If several were selected, later ones
            // overwrite the same keys, because LinkedHashMap.put keeps the first insertion
            // position but replaces the value.
            for (int i = 0; i < cookBookMode1F95Fragment.childModes.size(); i++) {
                I23019Mode.ChildMode childMode = cookBookMode1F95Fragment.childModes.get(i);
                if (childMode.isSelect) {
                    // Sub-mode 15 sends up to three steam times instead of cTime1a, with gear
                    // fixed at "2" and upper temperature at "100". The tip views of the first two
                    // slots must both be visible. cTNum counts the visible tip views: slots 1 and
                    // 2 set with slot 3 hidden give steamTime1a, steamTime2a and cTNum "2".
                    if ("15".equals(childMode.subMode)) {
                        //多菜蒸菜式
                        if (cookBookMode1F95Fragment.tvTipTime1.getVisibility() == View.VISIBLE && cookBookMode1F95Fragment.tvTipTime2.getVisibility() == View.VISIBLE) {
                            keyValue.put("steamTime1a", cookBookMode1F95Fragment.tvTime1.getText().toString());
                            keyValue.put("steamTime2a", cookBookMode1F95Fragment.tvTime2.getText().toString());
                            if (cookBookMode1F95Fragment.tvTipTime3.getVisibility() == View.VISIBLE) {
                                keyValue.put("steamTime3a", cookBookMode1F95Fragment.tvTime3.getText().toString());
                            }
                            keyValue.put("cMode1a", cookBookMode1F95Fragment.mode);
                            keyValue.put("cSubMode1a", cookBookMode1F95Fragment.childMode);
                            keyValue.put("devMode", "3");
                            keyValue.put("runStat", "1");
                            if (aTime > 0) {
                                keyValue.put("aSwitch", "1");
                                keyValue.put("aTime", aTime + "");
                            }
                            int cTNum = 0;
                            if (cookBookMode1F95Fragment.tvTipTime1.getVisibility() == View.VISIBLE) {
                                cTNum++;
                            }
                            if (cookBookMode1F95Fragment.tvTipTime2.getVisibility() == View.VISIBLE) {
                                cTNum++;
                            }
                            if (cookBookMode1F95Fragment.tvTipTime3.getVisibility() == View.VISIBLE) {
                                cTNum++;
                            }
                            keyValue.put("cTNum", cTNum + "");
                            keyValue.put("cGear1a", "2");
                            keyValue.put("cUTemp1a", "100");
                        } else {
                            // 需要至少设置两个多菜蒸菜式
                            ToastUtils.INSTANCE.showToast(getContext(), "请至少设置2段多菜蒸菜式");
                            // Returning here sends nothing and leaves the screen open; the
                            // remote-control check below is never reached.
                            return;
                        }
                    } else {
                        // The single-segment case reads mode, child mode, upper temperature, time
                        // and gear straight from the fragment's fields.
                        keyValue.put("cTNum", "1");
                        keyValue.put("cMode1a", cookBookMode1F95Fragment.mode);
                        keyValue.put("cSubMode1a", cookBookMode1F95Fragment.childMode);
                        keyValue.put("cUTemp1a", cookBookMode1F95Fragment.tempUp);
                        keyValue.put("cTime1a", cookBookMode1F95Fragment.time);
                        keyValue.put("cGear1a", cookBookMode1F95Fragment.gear);
                        keyValue.put("devMode", "3");
                        keyValue.put("runStat", "1");
                        if (aTime > 0) {
                            keyValue.put("aSwitch", "1");
                            keyValue.put("aTime", aTime + "");
                        }

                    }
                }
            }
        } else if (currentItem == 1) {
            for (int i = 0; i < cookBookMode2F95Fragment.childModes.size(); i++) {
                I23019Mode.ChildMode childMode = cookBookMode2F95Fragment.childModes.get(i);
                if (childMode.isSelect) {
                    keyValue.put("cMode1a", cookBookMode2F95Fragment.mode);
                    keyValue.put("cSubMode1a", cookBookMode2F95Fragment.subdMode);
                    keyValue.put("cUTemp1a", cookBookMode2F95Fragment.tempUp);
                    //子模式12时下发下管温度
                    if ("12".equals(cookBookMode2F95Fragment.subdMode)) {
                        // Only sub-mode 12 adds the lower temperature. Gear is added only when the
                        // fragment holds a non-empty value.
                        keyValue.put("cDTemp1a", cookBookMode2F95Fragment.tempDown);
                    }
                    keyValue.put("cTime1a", cookBookMode2F95Fragment.time);
                    if (!TextUtils.isEmpty(cookBookMode2F95Fragment.gear)) {
                        keyValue.put("cGear1a", cookBookMode2F95Fragment.gear);
                    }
                    keyValue.put("devMode", "3");
                    keyValue.put("cTNum", "1");
                    keyValue.put("runStat", "1");
                    if (aTime > 0) {
                        keyValue.put("aSwitch", "1");
                        keyValue.put("aTime", aTime + "");
                    }
                }
            }
        } else if (currentItem == 2) {
            // Pages 2 and 3 send no gear. Page 4 sends gear and uses the fragment's childMode, not
            // subdMode, for cSubMode1a.
            keyValue.put("cTNum", "1");
            keyValue.put("cMode1a", cookBookMode3F95Fragment.mode);
            keyValue.put("cSubMode1a", cookBookMode3F95Fragment.subdMode);
            keyValue.put("cTime1a", cookBookMode3F95Fragment.time);
            keyValue.put("cUTemp1a", cookBookMode3F95Fragment.tempUp);
            keyValue.put("devMode", "3");
            keyValue.put("runStat", "1");
            if (aTime > 0) {
                keyValue.put("aSwitch", "1");
                keyValue.put("aTime", aTime + "");
            }
        } else if (currentItem == 3) {
            keyValue.put("cTNum", "1");
            keyValue.put("cMode1a", cookBookMode4F95Fragment.mode);
            keyValue.put("cSubMode1a", cookBookMode4F95Fragment.subdMode);
            keyValue.put("cTime1a", cookBookMode4F95Fragment.time);
            keyValue.put("cUTemp1a", cookBookMode4F95Fragment.tempUp);

            keyValue.put("devMode", "3");
            keyValue.put("runStat", "1");
            if (aTime > 0) {
                keyValue.put("aSwitch", "1");
                keyValue.put("aTime", aTime + "");
            }
        } else if (currentItem == 4) {
            keyValue.put("cTNum", "1");
            keyValue.put("cMode1a", cookBookMode5F95Fragment.mode);
            keyValue.put("cSubMode1a", cookBookMode5F95Fragment.childMode);
            keyValue.put("cUTemp1a", cookBookMode5F95Fragment.tempUp);
            keyValue.put("cTime1a", cookBookMode5F95Fragment.time);
            keyValue.put("cGear1a", cookBookMode5F95Fragment.gear);

            keyValue.put("devMode", "3");
            keyValue.put("runStat", "1");
            if (aTime > 0) {
                keyValue.put("aSwitch", "1");
                keyValue.put("aTime", aTime + "");
            }
        }
        // When the device is off, a power-on map with powerStat "1" and devMode "1" is added
        // first, so the list becomes [power-on, cook]. When it is on, the list holds only the cook
        // map.
        if (!mDevicePointsYa05Entity.isPower) {
            //非开机状态
            keyValue2.put("powerStat", "1");
            keyValue2.put("devMode", "1");
            keyValueList.add(keyValue2);
        }

        keyValueList.add(keyValue);

        // The remote-control check runs after the maps are built, so for a refused F903 the
        // consent dialog appears and nothing is sent.
        if (isRCTRL()) return;

        // The status entity's isControlable flag is passed along with the command list.
        sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model, keyValueList, "多段烹饪", mDevicePointsYa05Entity.isControlable);
        // A virtual device closes the screen right after sending. A real device closes it only
        // when the send callback reports success, so after a failed send the user stays here and
        // can try again.
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {

                @Override
                public void isSendDataSuccess(boolean isSendDataSuccess) {
                    if (isSendDataSuccess) {
                        finish();
                    }

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isGetDeviceStatusSuccess) {

                }

                @Override
                public void isGetDeviceDataSuccess(boolean isGetDeviceDataSuccess) {

                }
            });

        }

    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Only the start button is handled. A working device gets the switch prompt from
        // isCookingV2 instead; otherwise sendCookData(0) runs with no aTime. The tracking helper
        // is called once on either path.
        if (view.getId() == R.id.tv_new) {           //开始手动烹饪
            if (isCookingV2(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            sendCookData(0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Adds one fragment per mode entry, in list order, for codes "1" to "5"; other codes add
     * nothing. The fragments for modes 1 to 4 are created once and reused. Each is built from the
     * entry at a fixed position 0 to 3, not from entry i.
     */
    private void setFragment(List<Fragment> fragmentList) {

        for (int i = 0; i < i23019ModeList.size(); i++) {
            if ("1".equals(i23019ModeList.get(i).mode)) {
                if (cookBookMode1F95Fragment == null) {
                    cookBookMode1F95Fragment = new CookBookMode1F95Fragment(i23019ModeList.get(0), mDevicePointsYa05Entity);
                }
                fragmentList.add(cookBookMode1F95Fragment);
            } else if ("2".equals(i23019ModeList.get(i).mode)) {
                if (cookBookMode2F95Fragment == null) {
                    cookBookMode2F95Fragment = new CookBookMode2F95Fragment(i23019ModeList.get(1), mDevicePointsYa05Entity);
                }
                fragmentList.add(cookBookMode2F95Fragment);
            } else if ("3".equals(i23019ModeList.get(i).mode)) {
                if (cookBookMode3F95Fragment == null) {
                    cookBookMode3F95Fragment = new CookBookMode3F95Fragment(i23019ModeList.get(2), mDevicePointsYa05Entity);
                }
                fragmentList.add(cookBookMode3F95Fragment);
            } else if ("4".equals(i23019ModeList.get(i).mode)) {
                if (cookBookMode4F95Fragment == null) {
                    cookBookMode4F95Fragment = new CookBookMode4F95Fragment(i23019ModeList.get(3), mDevicePointsYa05Entity);
                }
                fragmentList.add(cookBookMode4F95Fragment);
            } else if ("5".equals(i23019ModeList.get(i).mode)) {
                // 默认选中第一个
                if (cookBookMode5F95Fragment == null && i23019ModeList.get(4) != null) {
                    // The fifth entry's first child is selected only before the first mode 5
                    // fragment exists. A new mode 5 fragment is still created on every call,
                    // replacing the cached one.
                    i23019ModeList.get(4).childMode[0].isSelect = true;
                }

                cookBookMode5F95Fragment = new CookBookMode5F95Fragment(i23019ModeList.get(4), mDevicePointsYa05Entity);
                fragmentList.add(cookBookMode5F95Fragment);
            }
        }

    }

    /**
     * Pager adapter over the list built by setFragment. It holds the fragment instances, so
     * getItem returns the same objects that sendCookData reads.
     */
    public class CookbookModePagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public CookbookModePagerAdapter(FragmentManager fm) {
            super(fm);
            // Filling the list here ties the page set to i23019ModeList as it stands when the
            // adapter is constructed.
            setFragment(fragments);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Delegates unchanged to FragmentStatePagerAdapter.
            return super.instantiateItem(container, position);
        }
    }

}
