/*
 * Lets the user pick a cooking mode for a PM08, PY08 or PY09 device and start it now or after a
 * reserved delay. initView reads the product, device and data-point extras from the intent, resets
 * the shared selection flags of the static mode lists, and wires a tab indicator to a pager whose
 * pages are mode fragments chosen by product. startCook reads the fragment of the page now shown,
 * builds a key/value command map and sends it, closing the screen when sending succeeds. Pushed
 * device events, delivered on the main thread, trigger a data refetch, show or clear fault popups,
 * or close the device page.
 */
package cn.aldevia.vatti.ui.device.info.integrated_pm08;

import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
import cn.aldevia.vatti.bean.entity.integrated.Pm08Mode;
import cn.aldevia.vatti.bean.entity.integrated.Py08Mode;
import cn.aldevia.vatti.dialog.vcoo.SetOrderTimePopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.pm08.CookBookMode1PM08Fragment;
import cn.aldevia.vatti.ui.fragment.pm08.CookBookMode2PM08Fragment;
import cn.aldevia.vatti.ui.fragment.pm08.CookBookMode3PM08Fragment;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;

public class CookbookMode_PM08Activity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;

    MagicIndicator miTab;
    ImageView ivMoreMode;
    ControllableViewPager vpMode;
    View view2;

    TextView tvReservation;
    TextView tvNew;
    LinearLayout llBottom;

    private CommonNavigatorAdapter commonNavigatorAdapter;

    /**
     * Both fields point at the static lists of Pm08Mode and Py08Mode, so their isSelect flags are
     * shared with the fragments and with any earlier instance of this screen; that sharing is why
     * initView resets them.
     */
    private final ArrayList<Pm08Mode> pm08ModeList = Pm08Mode.pm08ModeList;
    private final ArrayList<Py08Mode> py08ModeList = Py08Mode.py08ModeList;

    private CookbookModePagerAdapter mCookbookModePagerAdapter;

    /**
     * Each fragment is created once in setFragment and kept here so startCook can read the picker
     * values and selections of the page now shown; which page a type backs depends on the product.
     */
    private CookBookMode1PM08Fragment cookBookMode1PM08Fragment;
    private CookBookMode2PM08Fragment cookBookMode2PM08Fragment;
    private CookBookMode3PM08Fragment cookBookMode3PM08Fragment;

    /**
     * All three are filled from intent extras in initView. deviceListBean stays null when the
     * device-info extra is empty, yet the event handler and startCook read its deviceId.
     */
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DevicePointsPM08Entity mDevicePointsPm08Entity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_mode;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvMore = findViewById(R.id.tvMore);
        clTop = findViewById(R.id.cl_top);
        miTab = findViewById(R.id.mi_tab);
        ivMoreMode = findViewById(R.id.ivMoreMode);
        vpMode = findViewById(R.id.vpMode);
        view2 = findViewById(R.id.view2);
        tvReservation = findViewById(R.id.tvReservation);
        tvNew = findViewById(R.id.tvNew);
        llBottom = findViewById(R.id.llBottom);

        // Both bottom buttons route through onViewClicked, which switches on the view id.
        findViewById(R.id.tvNew).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvReservation).setOnClickListener(this::onViewClicked);

        //清除上次的选中状态
        for (Pm08Mode pm08Mode : pm08ModeList) {
            if (pm08Mode.childMode != null) {
                for (Pm08Mode.ChildMode childMode : pm08Mode.childMode) {
                    childMode.isSelect = false;
                }
            }
        }
        // After the reset, the first child of each of the first two PM08 modes is preselected.
        // This needs at least two entries, each with a non-null childMode array of length one or
        // more, or initView throws here.
        pm08ModeList.get(0).childMode[0].isSelect = true;
        pm08ModeList.get(1).childMode[0].isSelect = true;

        //清除上次的选中状态
        for (Py08Mode py08Mode : py08ModeList) {
            if (py08Mode.childMode != null) {
                for (Py08Mode.ChildMode childMode : py08Mode.childMode) {
                    childMode.isSelect = false;
                }
            }
        }
        // Same default for PY08, so py08ModeList needs at least three entries with a non-empty
        // childMode each.
        py08ModeList.get(0).childMode[0].isSelect = true;
        py08ModeList.get(1).childMode[0].isSelect = true;
        py08ModeList.get(2).childMode[0].isSelect = true;

        // The product entity decides tab count, titles, fragments and command layout everywhere
        // below, so the intent must carry it. It and the data-point entity must be parsed before
        // the pager adapter is built, because that constructor calls setFragment, which hands both
        // to the fragments.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mDevicePointsPm08Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsPM08Entity"), DevicePointsPM08Entity.class);

        // dataPointList is not declared in this class, so it comes from the base class; here it is
        // filled from a JSON array extra.
        dataPointList = (ArrayList<VcooDeviceDataPoint>) GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // Device info is optional at this point; without it deviceListBean stays null.
        String tempString2 = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(tempString2)) {
            deviceListBean = GsonUtils.fromJson(tempString2, DeviceListBean.ListBean.class);
        }

        // Tabs are drawn by a CommonNavigator whose adapter reads the same mode list that
        // setFragment walks for pages, so tab i and page i describe the same entry as long as
        // every entry has a mode that setFragment recognizes.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Any product other than PM08, PY08 or PY09 yields zero tabs, matching the empty
                // fragment list that setFragment produces for it.
                if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
                    return pm08ModeList != null ? pm08ModeList.size() : 0;
                } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
                    return py08ModeList != null ? py08ModeList.size() : 0;
                }
                return 0;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws the underline at the indicator's own fixed line width instead
                // of the title's width.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.color_3eb36f));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title inflates tab_simple and shows the modeName of the entry at the same
                // index in the product's list.
                CommonPagerTitleView title = new CommonPagerTitleView(mContext);
                title.setContentView(R.layout.tab_simple);
                TextView titleText = title.findViewById(R.id.tvName);

                if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
                    titleText.setText(pm08ModeList.get(index).modeName);
                } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
                    titleText.setText(py08ModeList.get(index).modeName);
                }

                // 15 is the resting size; the selected title reaches 1.4 times this through the
                // scaling in onEnter and onLeave.
                titleText.setTextSize(15);//正常状态标题大小
                title.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_3eb36f));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_333333));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Scale falls linearly from 1.4 to 1.0 as the title is left; at
                        // leavePercent 0.5 it is 1.4 - 0.2 = 1.2. onEnter runs the same ramp
                        // upward, from 1.0 to 1.4.
                        titleText.setScaleX(1.4f - 0.4f * leavePercent);
                        titleText.setScaleY(1.4f - 0.4f * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        titleText.setScaleX(1f + 0.4f * enterPercent);
                        titleText.setScaleY(1f + 0.4f * enterPercent);//选中状态标题大小
                        // A fully entered title also moves the pager, which keeps the tabs and
                        // pages in step.
                        if (enterPercent >= 1f) {
                            vpMode.setCurrentItem(index);
                        }
                    }
                });
                // Tapping a title moves the pager directly; the binding to the indicator then
                // feeds the resulting scroll back into onEnter and onLeave.
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpMode.setCurrentItem(index);
                    }
                });
                return title;
            }
        };
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        // Building the adapter runs setFragment, so the fragment fields are set from here on and
        // startCook can use them.
        mCookbookModePagerAdapter = new CookbookModePagerAdapter(getSupportFragmentManager());
        vpMode.setAdapter(mCookbookModePagerAdapter);
        // A limit of 4 keeps the views of pages up to four positions from the current one alive,
        // so switching tabs does not destroy a page's view and the choices made on it.
        vpMode.setOffscreenPageLimit(4);

        miTab.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection to the indicator, which is what drives the
        // title callbacks above.
        ViewPagerHelper.bind(miTab, vpMode);

        vpMode.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
                    if (position == 1) {
                        tvReservation.setVisibility(View.GONE);
                    } else {
                        tvReservation.setVisibility(View.VISIBLE);
                    }
                } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
                    if (position == 2) {
                        tvReservation.setVisibility(View.GONE);
                    } else {
                        tvReservation.setVisibility(View.VISIBLE);


                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Fills the adapter's list by walking the product's mode list and mapping each entry's mode
     * string to a page: for PM08, 1 to CookBookMode1 and 2 to CookBookMode2; for PY08/PY09, 1 to
     * CookBookMode1, 2 to CookBookMode3 and 3 to CookBookMode2. Entries with any other mode add no
     * page. Each fragment is built from a fixed list index, not from i, and a fragment that
     * already exists is reused rather than rebuilt.
     */
    private void setFragment(List<Fragment> fragments) {
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
            for (int i = 0; i < pm08ModeList.size(); i++) {
                if ("1".equals(pm08ModeList.get(i).mode)) {
                    if (cookBookMode1PM08Fragment == null) {
                        cookBookMode1PM08Fragment = new CookBookMode1PM08Fragment(pm08ModeList.get(0),
                                mDevicePointsPm08Entity, mProductEntity);
                    }
                    fragments.add(cookBookMode1PM08Fragment);
                } else if ("2".equals(pm08ModeList.get(i).mode)) {
                    if (cookBookMode2PM08Fragment == null) {
                        cookBookMode2PM08Fragment = new CookBookMode2PM08Fragment(pm08ModeList.get(1),
                                mDevicePointsPm08Entity, mProductEntity);
                    }
                    fragments.add(cookBookMode2PM08Fragment);
                }
            }
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
            for (int i = 0; i < py08ModeList.size(); i++) {
                if ("1".equals(py08ModeList.get(i).mode)) {
                    if (cookBookMode1PM08Fragment == null) {
                        cookBookMode1PM08Fragment = new CookBookMode1PM08Fragment(py08ModeList.get(0),
                                mDevicePointsPm08Entity, mProductEntity);
                    }
                    fragments.add(cookBookMode1PM08Fragment);
                } else if ("2".equals(py08ModeList.get(i).mode)) {
                    if (cookBookMode3PM08Fragment == null) {
                        cookBookMode3PM08Fragment = new CookBookMode3PM08Fragment(py08ModeList.get(1),
                                mDevicePointsPm08Entity, mProductEntity);
                    }
                    fragments.add(cookBookMode3PM08Fragment);
                } else if ("3".equals(py08ModeList.get(i).mode)) {
                    if (cookBookMode2PM08Fragment == null) {
                        cookBookMode2PM08Fragment = new CookBookMode2PM08Fragment(py08ModeList.get(2),
                                mDevicePointsPm08Entity, mProductEntity);
                    }
                    fragments.add(cookBookMode2PM08Fragment);
                }
            }
        }
    }

    /**
     * Serves the list that setFragment fills once in the constructor; nothing changes it
     * afterwards, so the page count stays fixed while the screen lives.
     */
    public class CookbookModePagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public CookbookModePagerAdapter(FragmentManager fm) {
            super(fm);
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
            return super.instantiateItem(container, position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives device events posted on the EventBus and handles them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {

            // Only the status-change and data-point-change tags are handled; every other tag is
            // ignored. Everything sits in the try block, so a null deviceListBean, a payload of
            // another type or any other exception is printed and the event dropped.
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status change for this device, with the id matching in both the event and
                    // its payload, triggers a fresh data fetch through getDeviceDataType.
                    if (!TextUtils.isEmpty(eventBusEntity.deviceId) && eventBusEntity.deviceId.equals(
                            deviceListBean.deviceId)) {
                        AliPushDeviceStatus mDeviceStatus = (AliPushDeviceStatus) eventBusEntity.data;
                        if (mDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                    AliPushDeviceDataPoint mDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;

                    if (mDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {

                        AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;

                        // unUpdate and changeDataPointList run before the key scan below, so
                        // whatever they update is in place before treatError reads the data-point
                        // entity.
                        unUpdate(aliPushDeviceDataPoint);

                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);

                        if (aliPushDeviceDataPoint != null && aliPushDeviceDataPoint.items != null) {
                            // The items are serialized with fastjson and parsed back as a HashMap,
                            // so their keys can be checked without knowing the items' concrete
                            // type.
                            Object sensor = JSON.toJSONString(aliPushDeviceDataPoint.items);
                            HashMap map = JSON.parseObject((String) sensor, HashMap.class);
                            for (Object key : map.keySet()) {
                                // The presence of an errCode key, whatever its value, re-runs
                                // treatError, which shows or clears the fault popups based on
                                // mDevicePointsPm08Entity.isError.
                                if (key.equals("errCode")) {
                                    //故障显示与恢复
                                    treatError();
                                }

                                // A devMode of 7 closes DeviceInfoPM08Activity through
                                // ActivityUtils, with false passed as its animation flag so no
                                // exit animation plays.
                                if (key.equals("devMode") && "7".equals((String) map.get(key))) {
                                    ActivityUtils.finishActivity(DeviceInfoPM08Activity.class, false);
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

    /**
     * Click handler for the two bottom buttons: the new-cook button starts at once with a delay of
     * 0, while the reservation button opens a time picker and starts only after its confirm button
     * is pressed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNew:
                startCook(0);
                break;
            case R.id.tvReservation:
                SetOrderTimePopup setOrderTimePopup = new SetOrderTimePopup(mContext);
                setOrderTimePopup.showPopupWindow();
                setOrderTimePopup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        setOrderTimePopup.pv1.getValueIndex();
                        setOrderTimePopup.pv2.getValueIndex();

                        // The picker indexes are used directly as hour and minute, so index 0 is
                        // read as hour 0 or minute 0.
                        int hour = setOrderTimePopup.pv1.getValueIndex();
                        int minute = setOrderTimePopup.pv2.getValueIndex();
                        

                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.setTimeInMillis(System.currentTimeMillis());// 获取当前时间
                        int nowHour = mCalendar.get(Calendar.HOUR_OF_DAY);
                        int nowMinute = mCalendar.get(Calendar.MINUTE);

                        // A chosen time earlier than now means tomorrow, so 24 is added to the
                        // hour. At 22:30, picking 01:15 gives 75 < 1350, hour becomes 25, and
                        // setReservationTime computes 1515 - 1350 = 165 minutes. Picking the
                        // current minute passes this test unchanged and is refused later.
                        if (nowHour * 60 + nowMinute <= hour * 60 + minute) {
                            setReservationTime(hour, minute, nowHour, nowMinute);
                        } else {//第二天
                            hour += 24;
                            setReservationTime(hour, minute, nowHour, nowMinute);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Turns a target hour and minute (hour may be 24 or more for tomorrow) and the current hour
     * and minute into a delay in minutes, then starts cooking with it. Equal times get a toast
     * asking for at least one minute; delays over 24 * 60 = 1440 minutes get a toast about the
     * 24-hour limit. Example: now 10:00, target 10:01 gives 601 - 600 = 1 minute.
     */
    private void setReservationTime(int hour1, int min1, int hour2, int min2) {
        int beforeTime = hour2 * 60 + min2;

        int afterTime = hour1 * 60 + min1;

        if (hour1 == hour2 && min1 == min2) {
            showShortToast("至少要预约1分钟以后启动哦");
        } else {
            int time = afterTime - beforeTime;

            if (time > 24 * 60) {
                showShortToast("最多支持24小时内预约");
            } else {
                startCook(time);
            }
        }
    }

    /**
     * Builds the command for the page now shown and sends it to the device; timeInteger is the
     * reservation delay in minutes, and 0 or less means start now. Page 0 reads CookBookMode1,
     * page 1 reads CookBookMode2 for PM08 or CookBookMode3 for PY08/PY09, and page 2 reads
     * CookBookMode2's PY08 child list. This matches the page order setFragment builds when the
     * lists are in mode order.
     */
    private void startCook(int timeInteger) {
        int pos = vpMode.getCurrentItem();
        if (pos == 0) {//单段烹饪模式
            // The picker labels carry units, so the degree suffix and the minutes suffix are
            // stripped; a label such as 180°C becomes 180. The one temperature is then sent as
            // both upper and lower temperature.
            String utemp = cookBookMode1PM08Fragment.pvPackerTemperature.getData().get(cookBookMode1PM08Fragment.pvPackerTemperature.
                    getValueIndex()).toString().replaceAll("°C", "");
            String cTime = cookBookMode1PM08Fragment.pvPackerTime.getData().get(cookBookMode1PM08Fragment.pvPackerTime.
                    getValueIndex()).toString().replaceAll("分钟", "");
            HashMap<String, String> contentMap = new HashMap<>();
            contentMap.put("cMode", "1");
            contentMap.put("cUTemp", utemp);
            contentMap.put("cDTemp", utemp);
            contentMap.put("cTime", cTime);

            contentMap.put("devMode", "3");

            // With a delay, the command sets aSwitch 1 and puts the delay in both aTime and cRTime
            // instead of setting runStat. A separate map holding only cRTime goes to tempUpdateUi
            // for the same device.
            if (timeInteger > 0) {
                contentMap.put("aSwitch", "1");
                contentMap.put("aTime", timeInteger + "");

                contentMap.put("cRTime", timeInteger + "");
                HashMap<String, String> tempMap = new HashMap<>();
                tempMap.put("cRTime", timeInteger + "");
                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(tempMap));
            } else {
                contentMap.put("runStat", "1");
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(contentMap), "单段烹饪");
        } else if (pos == 1) {
            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)) {
                // One command is sent for each child mode flagged isSelect. Its values come from
                // the fragment's mode, tempUp, tempDown, time and gear fields, and cGear is left
                // out when gear is empty. On this page runStat 1 is sent together with any
                // appointment fields.
                for (int i = 0; i < cookBookMode2PM08Fragment.childModesPm08.size(); i++) {
                    if (cookBookMode2PM08Fragment.childModesPm08.get(i).isSelect) {
                        HashMap<String, String> contentMap = new HashMap<>();
                        contentMap.put("cMode", cookBookMode2PM08Fragment.mode);
                        contentMap.put("cUTemp", cookBookMode2PM08Fragment.tempUp);
                        contentMap.put("cDTemp", cookBookMode2PM08Fragment.tempDown);
                        contentMap.put("cTime", cookBookMode2PM08Fragment.time);
                        if (!TextUtils.isEmpty(cookBookMode2PM08Fragment.gear)) {
                            contentMap.put("cGear", cookBookMode2PM08Fragment.gear);
                        }

                        contentMap.put("devMode", "3");
                        contentMap.put("runStat", "1");

                        if (timeInteger > 0) {
                            contentMap.put("aSwitch", "1");
                            contentMap.put("aTime", timeInteger + "");

                            contentMap.put("cRTime", timeInteger + "");

                            HashMap<String, String> tempMap = new HashMap<>();
                            tempMap.put("cRTime", timeInteger + "");
                            tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(tempMap));
                        }

                        sendData(deviceListBean.deviceId, GsonUtils.toJson(contentMap), "");
                    }
                }
            } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {

                // Same build as the PM08 branch, but runStat is only added when there is no delay,
                // as on page 0.
                for (int i = 0; i < cookBookMode3PM08Fragment.childModes.size(); i++) {
                    if (cookBookMode3PM08Fragment.childModes.get(i).isSelect) {
                        HashMap<String, String> contentMap = new HashMap<>();
                        contentMap.put("cMode", cookBookMode3PM08Fragment.mode);
                        contentMap.put("cUTemp", cookBookMode3PM08Fragment.tempUp);
                        contentMap.put("cDTemp", cookBookMode3PM08Fragment.tempDown);
                        contentMap.put("cTime", cookBookMode3PM08Fragment.time);
                        if (!TextUtils.isEmpty(cookBookMode3PM08Fragment.gear)) {
                            contentMap.put("cGear", cookBookMode3PM08Fragment.gear);
                        }
                        contentMap.put("devMode", "3");

                        if (timeInteger > 0) {
                            contentMap.put("aSwitch", "1");
                            contentMap.put("aTime", timeInteger + "");

                            contentMap.put("cRTime", timeInteger + "");

                            HashMap<String, String> tempMap = new HashMap<>();
                            tempMap.put("cRTime", timeInteger + "");
                            tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(tempMap));
                        } else {
                            contentMap.put("runStat", "1");
                        }

                        sendData(deviceListBean.deviceId, GsonUtils.toJson(contentMap), "");
                    }
                }
            }
        } else if (pos == 2) {
            // Page 2 exists only for PY08/PY09 and walks CookBookMode2PM08Fragment's PY08 child
            // list. Like the PM08 branch of page 1, it always adds runStat 1, even alongside the
            // appointment fields.
            for (int i = 0; i < cookBookMode2PM08Fragment.childModesPy08.size(); i++) {
                if (cookBookMode2PM08Fragment.childModesPy08.get(i).isSelect) {
                    HashMap<String, String> contentMap = new HashMap<>();
                    contentMap.put("cMode", cookBookMode2PM08Fragment.mode);
                    contentMap.put("cUTemp", cookBookMode2PM08Fragment.tempUp);
                    contentMap.put("cDTemp", cookBookMode2PM08Fragment.tempDown);
                    contentMap.put("cTime", cookBookMode2PM08Fragment.time);
                    if (!TextUtils.isEmpty(cookBookMode2PM08Fragment.gear)) {
                        contentMap.put("cGear", cookBookMode2PM08Fragment.gear);
                    }
                    contentMap.put("devMode", "3");
                    contentMap.put("runStat", "1");

                    if (timeInteger > 0) {
                        contentMap.put("aSwitch", "1");
                        contentMap.put("aTime", timeInteger + "");

                        contentMap.put("cRTime", timeInteger + "");

                        HashMap<String, String> tempMap = new HashMap<>();
                        tempMap.put("cRTime", timeInteger + "");
                        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(tempMap));
                    }

                    sendData(deviceListBean.deviceId, GsonUtils.toJson(contentMap), "");
                }
            }
        }
        // When isVirtual is set, the screen closes right after sending. Otherwise the listener set
        // here closes it once isSendDataSuccess reports success and stamps
        // DeviceInfoPM08Activity.lastClickTime with that moment; a failed send leaves the screen
        // open.
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceStatusSuccess(boolean success) {

                }

                @Override
                public void isGetDeviceDataSuccess(boolean success) {

                }

                @Override
                public void isSendDataSuccess(boolean success) {
                    if (success) {
                        finish();
                        DeviceInfoPM08Activity.lastClickTime = System.currentTimeMillis();
                    }
                }
            });
        }
    }

    /**
     * Shows or clears the green fault popups according to mDevicePointsPm08Entity and returns its
     * isError flag. The popups and isShowErrorDialog are used here but not created in this class.
     */
    private boolean treatError() {

        // isError alone decides the result. The result is true even when the message list is null
        // or empty; in that case no popup is shown.
        if (mDevicePointsPm08Entity.isError) {
            List<DeviceErrorMessage> deviceErrorMessages = mDevicePointsPm08Entity.deviceErrorMessages;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                if (deviceErrorMessages.size() == 1) {
                    // A single fault puts its title in the single-fault popup. The cancel button
                    // becomes a details button that dismisses the popup and opens
                    // DeviceInfoPM08Activity unless that activity is already on top.
                    mWarningOtherPopUp_green.tvMessage.setText(deviceErrorMessages.get(0).title);

                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mWarningOtherPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoPM08Activity)) {
                                readyGo(DeviceInfoPM08Activity.class);
                            }
                        }
                    });
                    if (!mWarningOtherPopUp_green.isShowing()) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                        // While this activity is in the foreground, the popup shows over it;
                        // otherwise it is anchored to the content view of whichever activity is on
                        // top.
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {//2个故障以上显示多故障弹窗
                    // Exactly two faults list both titles joined by 、. Three or more show the
                    // first two titles plus a note that there are several faults.
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱出现" + deviceErrorMessages.get(0).title + "、" +
                                deviceErrorMessages.get(1).title + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱出现" + deviceErrorMessages.get(0).title + "、" +
                                deviceErrorMessages.get(1).title);
                    }
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mWarningOtherMultiPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoPM08Activity)) {
                                readyGo(DeviceInfoPM08Activity.class);
                            }
                        }
                    });

                    mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                    if (!mWarningOtherMultiPopUp_green.isShowing()) {
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherMultiPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            return true;
        } else {
            // With no fault, the flag is cleared and either popup that exists and is showing is
            // dismissed, so a recovered device clears a popup left from an earlier event.
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
    }

    /**
     * Flattens the pushed items to a key map the same way the event handler does, then compares
     * any cProg of 0 against the cached devMode.
     */
    private void unUpdate(AliPushDeviceDataPoint aliPushDeviceDataPoint) {
        if (aliPushDeviceDataPoint != null && aliPushDeviceDataPoint.items != null) {
            Object sensor = JSON.toJSONString(aliPushDeviceDataPoint.items);
            HashMap map = JSON.parseObject((String) sensor, HashMap.class);
            for (Object key : map.keySet()) {

                if (key.equals("cProg")) {
                    if ("0".equals(map.get(key).toString())) {
                        if (!"2".equals(mDevicePointsPm08Entity.devMode)) {
                            "3".equals(mDevicePointsPm08Entity.devMode);
                        }
                    }
                }
            }
        }
    }
}
