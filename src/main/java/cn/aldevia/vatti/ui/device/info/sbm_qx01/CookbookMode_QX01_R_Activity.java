/*
 * Shows the cooking modes of a QX01 steam oven as a tab strip over a paged set of four mode
 * fragments, and sends the chosen mode to the device. Setup reads three intent extras: device data
 * points, device info, and a QX01 state entity whose version picks the mode list. That list drives
 * both the tab titles and the pages. Tapping tv_new first checks whether the device is already
 * running (asking to switch), or powers it on, and then sendCookData builds the command from the
 * visible fragment. Event bus subscribers keep dataPointList current and push it into the state
 * entity via updateUI.
 */
package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.entity.smb.QX01Mode;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.qx01.CookBookMode1qx01Fragment;
import cn.aldevia.vatti.ui.fragment.qx01.CookBookMode2qx01Fragment;
import cn.aldevia.vatti.ui.fragment.qx01.CookBookMode3qx01Fragment;
import cn.aldevia.vatti.ui.fragment.qx01.CookBookMode4qx01Fragment;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

public class CookbookMode_QX01_R_Activity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    MagicIndicator miTab;
    ImageView ivMoreMode;
    ControllableViewPager vpMode;
    View view2;
    TextView tvNew;

    /**
     * Starts as the shared static mode list and may be swapped for the V16 list in initView; tab
     * titles and pages are both built from whichever list is held here.
     */
    private ArrayList<QX01Mode> modeList = QX01Mode.qx01ModeList;
    private CookBookMode1qx01Fragment cookBookMode1Fragment;
    private CookBookMode2qx01Fragment cookBookMode2Fragment;
    private CookBookMode3qx01Fragment cookBookMode3Fragment;
    private CookBookMode4qx01Fragment cookBookMode4Fragment;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    public DeviceListBean.ListBean deviceListBean;
    /**
     * Device state parsed from the intent; the running check, power check and every command's
     * isControlable flag read it. It is null when the extra is missing, hence the null check in
     * initView.
     */
    private DevicePointsQX01Entity mDevicePointsPy55Entity;

    /**
     * Built once in initView, after modeList and the state entity are settled, because its
     * constructor fills the page list from both.
     */
    private CookbookModePagerAdapter mCookbookModePagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qx01cookbook_mode_r;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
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

        setTitle("蒸烤箱模式");

        // Gson returns null for a missing extra, so the entity stays null rather than throwing.
        mDevicePointsPy55Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsPy55Entity"), DevicePointsQX01Entity.class);
        if (mDevicePointsPy55Entity != null) {
            // Only a non-null entity reporting a new version switches to the V16 mode list;
            // otherwise the default list from the field initializer stays.
            if (mDevicePointsPy55Entity.isNewVersion()) {
                modeList = QX01Mode.qx01ModeListV16;
            }
        }

        // Fills dataPointList, which refreshResult later replaces in place and updateUI hands to
        // the state entity.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new com.google.gson.reflect.TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // deviceListBean stays null when the info extra is empty; the command senders and event
        // handlers read its deviceId.
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }

        // The flags belong to the list's mode objects themselves, so every opening of this screen
        // clears selections left over from an earlier visit.
        for (QX01Mode mode : modeList) {
            if (mode.childMode != null) {
                for (QX01Mode.ChildMode mode1:mode.childMode){
                    mode1.isSelect = false;
                }

            }
        }
        // Marks the first child of every mode as the default selection; sendCookData later sends
        // one command for each child still selected.
        for (QX01Mode mode : modeList) {
            mode.childMode[0].isSelect = true;
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of throwing.
                return modeList == null ? 0 : modeList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.blue81E0EF));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.item_mode);
                final TextView titleText = commonPagerTitleView.findViewById(R.id.tv_titleText);
                titleText.setText(modeList.get(i).modeName);
                titleText.setTextSize(15);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.blue81E0EF));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.black29262D));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Leaving shrinks the title from 1.4x back to 1x; halfway out, 1.4 - 0.4 *
                        // 0.5 gives 1.2.
                        titleText.setScaleX(1.4f - 0.4f * leavePercent);
                        titleText.setScaleY(1.4f - 0.4f * leavePercent);
                    }

                    // A fully entered tab also moves the pager, so the title strip and pages stay
                    // in step. Line 206 binds the indicator to pager scrolling.
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        titleText.setScaleX(1f + 0.4f * enterPercent);
                        titleText.setScaleY(1f + 0.4f * enterPercent);
                        if (enterPercent >= 1f) {
                            vpMode.setCurrentItem(index);
                        }
                    }
                });


                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Tapping a title jumps the pager to that page; the bound indicator then
                        // follows the page change.
                        vpMode.setCurrentItem(i);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });

                return commonPagerTitleView;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);

        // The pager adapter takes the support fragment manager, so the page fragments are added to
        // this activity's fragment manager.
        mCookbookModePagerAdapter = new CookbookModePagerAdapter(getSupportFragmentManager());
        vpMode.setAdapter(mCookbookModePagerAdapter);
        // Keeps up to four pages on each side alive, so all four mode fragments stay created while
        // the user switches tabs.
        vpMode.setOffscreenPageLimit(4);
        miTab.setNavigator(commonNavigator);
        // Binding lets the indicator follow pager swipes, while the title listeners and click
        // handler drive the pager the other way.
        ViewPagerHelper.bind(miTab, vpMode);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    /**
     * Serves a fixed page list filled once in the constructor; the page count is the number of
     * modes whose mode code is "1" to "4", and codes outside that range get no page.
     */
    public class CookbookModePagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public CookbookModePagerAdapter(FragmentManager fm) {
            super(fm);
            // setFragment is an outer-class method, so it reads modeList and the state entity as
            // they stand when initView creates this adapter.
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

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

    }


    private void setFragment(List<Fragment> fragments) {
        // Each mode code maps to one fragment class. The fragment is created at most once and
        // reused if setFragment runs again.
        for (int i = 0; i < modeList.size(); i++) {
            if ("1".equals(modeList.get(i).mode)) {
                // Each fragment is built with the mode at its fixed position in modeList (0 to 3),
                // not with the entry i that matched the code.
                if (cookBookMode1Fragment == null)
                    cookBookMode1Fragment = new CookBookMode1qx01Fragment(modeList.get(0), mDevicePointsPy55Entity);
                fragments.add(cookBookMode1Fragment);
            } else if ("2".equals(modeList.get(i).mode)) {
                if (cookBookMode2Fragment == null)
                    cookBookMode2Fragment = new CookBookMode2qx01Fragment(modeList.get(1), mDevicePointsPy55Entity);
                fragments.add(cookBookMode2Fragment);
            } else if ("3".equals(modeList.get(i).mode)) {
                if (cookBookMode3Fragment == null)
                    cookBookMode3Fragment = new CookBookMode3qx01Fragment(modeList.get(2), mDevicePointsPy55Entity);
                fragments.add(cookBookMode3Fragment);
            } else if ("4".equals(modeList.get(i).mode)) {
                if (cookBookMode4Fragment == null)
                    cookBookMode4Fragment = new CookBookMode4qx01Fragment(modeList.get(3), mDevicePointsPy55Entity);
                fragments.add(cookBookMode4Fragment);
            }
        }
    }

    /**
     * Returns true only when the device is powered and cProg_r is one of "1" to "5". In that case
     * it shows a confirm dialog and the caller must stop; otherwise it returns false and the
     * caller goes on to send the cook command.
     */
    private boolean isCookingV2(int resId) {
        if (mDevicePointsPy55Entity.isPower) {
            if (mDevicePointsPy55Entity.cProg_r.equals("2")
                    || mDevicePointsPy55Entity.cProg_r.equals("1")
                    || mDevicePointsPy55Entity.cProg_r.equals("3")
                    || mDevicePointsPy55Entity.cProg_r.equals("4")
                    || mDevicePointsPy55Entity.cProg_r.equals("5")) {
                NormalMsgDialog popUp = new NormalMsgDialog(mContext);
                popUp.setPopupGravity(Gravity.CENTER);
                popUp.tvTitle.setText("温馨提示");
                popUp.tvLeft.setText("切换");
                popUp.tvRight.setText("取消");
                // The switch button first sends devMode_r "1" with cState_r "0" under the tag
                // "checkIsRunning". If the callback reports success, the new cook command follows
                // half a second later.
                popUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Map<String, Object> powerOffMap = new LinkedHashMap<>(16);
                        powerOffMap.put("devMode_r", "1");
                        powerOffMap.put("cState_r", "0");
                        sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(powerOffMap), "checkIsRunning", mDevicePointsPy55Entity.isControlable);
                        setOnHttpListenerListener(new OnHttpListener() {
                            @Override
                            public void isSendDataSuccess(boolean isSuccess) {
                                if (isSuccess) {
                                    // The view found by resId is used only to post the delayed
                                    // call on the UI thread, so resId must name a view in this
                                    // layout.
                                    findViewById(resId).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendCookData(0);
                                        }
                                    }, 500);
                                }
                            }

                            @Override
                            public void isGetDeviceDataSuccess(boolean isSuccess) {

                            }

                            @Override
                            public void isGetDeviceStatusSuccess(boolean isSuccess) {

                            }
                        });

                        popUp.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                popUp.setOrange();
                popUp.showPopupWindow();
                // The message text is set after the popup is shown. The cancel button gets no
                // listener here.
                popUp.setContent("设备已在工作中，是否切换工作模式？");
                // True tells onViewClicked that the dialog now owns the flow, so nothing else is
                // sent from the click.
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        // Any exception, such as a null deviceListBean or a payload of another type than the tag
        // implies, is printed and the event is dropped.
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status change counts only when the event's deviceId and the payload's
                    // deviceId both match this device. A match triggers a fresh data fetch.
                    if (!TextUtils.isEmpty(eventBusEntity.deviceId) && eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                        if (((AliPushDeviceStatus) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else {
                        return;
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    // A data point change is matched on the payload's deviceId alone and then
                    // merged through changeDataPointList.
                    if (((AliPushDeviceDataPoint) eventBusEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fragment of the visible page; the page index is assumed to follow the order 0 to 3
     * for modes 1 to 4. It sends one single-stage cook command for each selected child, with
     * cState_r "16" and devMode_r "2". Then it arranges to close the screen once the send
     * succeeds.
     */
    private void sendCookData(int resId) {
        int i = 0;
        // Pages 0 and 1 send the user's gear, while pages 2 and 3 always send gear "0".
        if (vpMode.getCurrentItem() == 0) {
            for (; i < cookBookMode1Fragment.childModes.size(); i++) {
                // The loop tests each child's selection, but cMode_r comes from the fragment's
                // childMode field, not from the child being iterated.
                if (cookBookMode1Fragment.childModes.get(i).isSelect) {
                    Map<String, Object> powerOffMap = new HashMap<>();
                    // An empty or "0" gear is sent as "0". Example: gear "", tempUp "200",
                    // tempDown "180" and time "30" send cGear_r "0", cTempUp_r "200", cTempDown_r
                    // "180" and cTime_r "30".
                    if (TextUtils.isEmpty(cookBookMode1Fragment.gear) || "0".equals(cookBookMode1Fragment.gear)) {
                        powerOffMap.put("cGear_r", "0");
                    } else {
                        powerOffMap.put("cGear_r", cookBookMode1Fragment.gear);
                    }
                    // Both temperature keys are added only when tempUp is non-empty and not "0";
                    // tempDown's own value is not tested.
                    if (!TextUtils.isEmpty(cookBookMode1Fragment.tempUp) && !"0".equals(cookBookMode1Fragment.tempUp)) {
                        powerOffMap.put("cTempDown_r", cookBookMode1Fragment.tempDown);
                    }

                    powerOffMap.put("devMode_r", "2");
                    powerOffMap.put("cMode_r", cookBookMode1Fragment.childMode);
                    if (!TextUtils.isEmpty(cookBookMode1Fragment.tempUp) && !"0".equals(cookBookMode1Fragment.tempUp)) {
                        powerOffMap.put("cTempUp_r", cookBookMode1Fragment.tempUp);

                    }
                    powerOffMap.put("cTime_r", cookBookMode1Fragment.time);
                    // The map is a HashMap, so key order in the JSON is not fixed, unlike the
                    // LinkedHashMap used for the power and reset commands.
                    powerOffMap.put("cState_r", "16");
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(powerOffMap), "单段烹饪", mDevicePointsPy55Entity.isControlable);

                }
            }
        } else if (vpMode.getCurrentItem() == 1) {
            for (; i < cookBookMode2Fragment.childModes.size(); i++) {
                if (cookBookMode2Fragment.childModes.get(i).isSelect) {
                    Map<String, Object> powerOffMap = new HashMap<>();
                    if (TextUtils.isEmpty(cookBookMode2Fragment.gear) || "0".equals(cookBookMode2Fragment.gear)) {
                        powerOffMap.put("cGear_r", "0");
                    } else {
                        powerOffMap.put("cGear_r", cookBookMode2Fragment.gear);
                    }
                    if (!TextUtils.isEmpty(cookBookMode2Fragment.tempUp) && !"0".equals(cookBookMode2Fragment.tempUp)) {
                        powerOffMap.put("cTempDown_r", cookBookMode2Fragment.tempDown);
                    }
                    powerOffMap.put("devMode_r", "2");
                    powerOffMap.put("cMode_r", cookBookMode2Fragment.childMode);
                    if (!TextUtils.isEmpty(cookBookMode2Fragment.tempUp) && !"0".equals(cookBookMode2Fragment.tempUp)) {
                        powerOffMap.put("cTempUp_r", cookBookMode2Fragment.tempUp);

                    }
                    powerOffMap.put("cTime_r", cookBookMode2Fragment.time);
                    powerOffMap.put("cState_r", "16");
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(powerOffMap), "单段烹饪", mDevicePointsPy55Entity.isControlable);

                }
            }
        } else if (vpMode.getCurrentItem() == 2) {
            for (; i < cookBookMode3Fragment.childModes.size(); i++) {
                if (cookBookMode3Fragment.childModes.get(i).isSelect) {
                    Map<String, Object> powerOffMap = new HashMap<>();
                    // This page always sends gear "0" and adds both temperatures together under
                    // the same tempUp test.
                    powerOffMap.put("cGear_r", "0");
                    if (!TextUtils.isEmpty(cookBookMode3Fragment.tempUp) && !"0".equals(cookBookMode3Fragment.tempUp)) {
                        powerOffMap.put("cTempUp_r", cookBookMode3Fragment.tempUp);
                        powerOffMap.put("cTempDown_r", cookBookMode3Fragment.tempDown);
                    }
                    powerOffMap.put("devMode_r", "2");
                    powerOffMap.put("cMode_r", cookBookMode3Fragment.childMode);

                    powerOffMap.put("cTime_r", cookBookMode3Fragment.time);
                    powerOffMap.put("cState_r", "16");
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(powerOffMap), "单段烹饪", mDevicePointsPy55Entity.isControlable);
                }
            }
        } else if (vpMode.getCurrentItem() == 3) {
            for (; i < cookBookMode4Fragment.childModes.size(); i++) {
                if (cookBookMode4Fragment.childModes.get(i).isSelect) {
                    Map<String, Object> powerOffMap = new HashMap<>();
                    powerOffMap.put("cGear_r", "0");

                    if (!TextUtils.isEmpty(cookBookMode4Fragment.tempUp) && !"0".equals(cookBookMode4Fragment.tempUp)) {
                        powerOffMap.put("cTempDown_r", cookBookMode4Fragment.tempDown);
                    }
                    powerOffMap.put("devMode_r", "2");

                    powerOffMap.put("cMode_r", cookBookMode4Fragment.childMode);

                    if (!TextUtils.isEmpty(cookBookMode4Fragment.tempUp) && !"0".equals(cookBookMode4Fragment.tempUp)) {
                        powerOffMap.put("cTempUp_r", cookBookMode4Fragment.tempUp);

                    }
                    powerOffMap.put("cTime_r", cookBookMode4Fragment.time);
                    powerOffMap.put("cState_r", "16");
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(powerOffMap), "单段烹饪", mDevicePointsPy55Entity.isControlable);

                }
            }
        }

        // A virtual device closes the screen straight away. A real device installs a callback
        // after the sends, which closes the screen only when isSendDataSuccess reports true.
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

                }
            });

        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_new) {
            // A running device shows the switch dialog and the click ends here, with tracking
            // still recorded before the early return.
            if (isCookingV2(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // When the device is off, a power-on command goes first and the cook command waits for
            // its send callback.
            if (!mDevicePointsPy55Entity.isPower) {
                // The callback is installed before the power-on send, so it is in place when that
                // send reports back.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSuccess) {
                        // sendCookData runs whether the power-on send reported success or failure.
                        sendCookData(0);

                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isSuccess) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isSuccess) {

                    }
                });
                // A LinkedHashMap keeps the keys in insertion order when fastjson serializes it.
                Map<String, Object> powerOnMap = new LinkedHashMap<>(16);
                powerOnMap.put("powerStat", "1");
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(powerOnMap), "powerSwitch-ya05", mDevicePointsPy55Entity.isControlable);
            } else {
                // A powered device that is not running one of programs 1 to 5 gets the cook
                // command directly.
                sendCookData(0);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /*************************************************************************   设备数据刷新start  *******************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(final VcooEventDataPointEntity vcooEventDataPointEntity) {
        // The general refresh tag skips the device check; any other tag must carry this device's
        // id, or the event is ignored.
        if (!"Vcoo_Event_Points_Refresh".equals(vcooEventDataPointEntity.tag)) {
            if (TextUtils.isEmpty(vcooEventDataPointEntity.deviceId)
                    || !vcooEventDataPointEntity.deviceId.equals(deviceListBean.deviceId))
                return;
        }
        // Only temporary refresh events replace the list and refresh the UI.
        if (vcooEventDataPointEntity.isTempRefresh) {
            // When the event carries the same list instance, clearing it first would empty both,
            // so the assignment leaves it unchanged.
            if (dataPointList == vcooEventDataPointEntity.data) {
                dataPointList = vcooEventDataPointEntity.data;
            } else {
                // The list is refilled in place from a shallow copy of the event's list, so later
                // changes to the event's list do not alter dataPointList.
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) vcooEventDataPointEntity.data.clone());
            }
            updateUI();
        }
    }


    @Override
    public void updateUI() {
        super.updateUI();
        mDevicePointsPy55Entity.setData(dataPointList);
    }


}
