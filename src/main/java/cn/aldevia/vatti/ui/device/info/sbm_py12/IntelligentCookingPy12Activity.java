/*
 * Loads a recipe's portion-by-step cooking data from the recipe service and lets the user choose a
 * portion in a three-column grid and page through its steps. The screen then sends a start command
 * to one side of the device. initView reads the intent extras and requests the portion data. The
 * response fills smartRecipesDetailWeightBean, sets isStream from the first step, builds the grid
 * and calls showData(0). A start click passes the isCanCook and busy checks before startCook
 * builds a command list and, once it is sent, opens the device's info screen. Two EventBus
 * subscribers keep dataPointList and mEntity current, and the busy checks read that device state.
 */
package cn.aldevia.vatti.ui.device.info.sbm_py12;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.CustomCookbookYA03Model;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailWeightBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SetOrderTimePopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.ya05.SmartCookItemYA05Fragment;
import cn.aldevia.vatti.widget.SteamingMachineView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class IntelligentCookingPy12Activity extends BaseActivity{

    private final String TAG = "IntelligentCookingYA05Activity";
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    RecyclerView rv;
    LinearLayout linearLayout;
    TextView tvReservation;
    TextView tvStart;
    LinearLayout linearLayout2;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    TextView tvAutoWeight;
    /**
     * Device identity parsed from the "Key_Vcoo_Device_Info" extra, and only when that extra is
     * non-empty. Its deviceId filters both event subscribers and addresses every command, and its
     * productId and productKey choose the recipe data and the info screen.
     */
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private final ArrayList<CustomCookbookYA03Model> mList = new ArrayList<>();
    private SmartRecipesService smartRecipesService;
    /**
     * Recipe parsed from the "recipesJson" extra. Its id is sent as recipeId in the request and as
     * id_l or id_r in the start command, and its name heads the detail rows.
     */
    private SmartRecipesDetailBean smartRecipesDetailBean;
    /**
     * Set only when the weight request returns code 200 with data. cookNums holds one entry per
     * portion, and each entry's cookNum holds that portion's cooking steps.
     */
    private SmartRecipesDetailWeightBean smartRecipesDetailWeightBean;
    /**
     * Index into cookNums of the selected portion. It is reset to 0 when data arrives, changed by
     * a grid click, and read by startCook and the validation loop.
     */
    private int mMainChoose = 0;
    private BaseQuickAdapter mCustomizeCookbookAdapter;
    /**
     * Device state rebuilt from dataPointList through setData. The busy checks read its isPower,
     * devMode_R/devMode_L and isWorking_R/isWorking_L fields, and every send passes its
     * isControlable.
     */
    private DevicePointsPy55Entity mEntity;
    /**
     * Starts true, so the buttons work unless the validation below clears it. onViewClicked
     * refuses all three buttons with a toast while it is false.
     */
    private boolean isCanCook = true;
    /**
     * Chooses the right side of the device (true) or the left side (false) for the busy checks and
     * the command keys. It is set from whether the first step of the first portion has mode "1",
     * and startCook can force it to true.
     */
    private boolean isStream = true;
    /**
     * One page fragment per step of the displayed portion. Each ItemPagerAdapter constructor
     * clears and refills this list, and showData reads it by the pager's current index, so both
     * always see the same fragments.
     */
    private final List<SmartCookItemYA05Fragment> fragments = new ArrayList<>();

    // 校验当前选中份量的各段模式、子模式和档位是否可用
    private void checkCookBeanIsGoodForYa05() {
        // Walks the steps of the selected portion. A passing check sets isCanCook to true, and the
        // first failing check sets it to false and breaks, so the flag ends true only if every
        // step passed. An empty step list leaves the flag unchanged.
        for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size(); i++) {
            // Integer.valueOf throws NumberFormatException on a null or non-numeric mode, and
            // nothing in this method catches it.
            int mode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).mode);
            // Only modes 1 to 4 are accepted. Modes 3 and 4 have no submode rule, so they pass
            // straight on to the gear check.
            if (mode < 1 || mode > 4) {
                isCanCook = false;
                break;
            } else {
                isCanCook = true;
            }
            int submode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).submode);
            if (mode == 1) {
                // Mode 1 accepts only the submodes 1, 3 and 23. For example, mode "1" with submode
                // "23" passes, while submode "2" clears the flag.
                if (submode != 3 && submode != 1 && submode != 23) {
                    isCanCook = false;
                    break;
                } else {
                    isCanCook = true;
                }
            } else if (mode == 2) {
                // Mode 2 accepts submodes 4 to 14 inclusive. For example, mode "2" with submode
                // "3" fails.
                if (submode > 14 || submode < 4) {
                    isCanCook = false;
                    break;
                } else {
                    isCanCook = true;
                }
            }
            // An empty gear skips the gear check. A non-empty gear must lie between 0 and 3
            // inclusive.
            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear)) {
                int gear = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear);
                if (gear > 3 || gear < 0) {
                    isCanCook = false;
                    break;
                } else {
                    isCanCook = true;
                }
            }
        }
    }

    //获取料体
    private void getSmartRecipesDetailWeight() {
        // A TreeMap iterates its keys in sorted order. The signature is computed over the other
        // parameters before "sign" is put, so the sign never covers itself.
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("recipeId", smartRecipesDetailBean.id);
        param.put("productId", deviceListBean.productId);
        param.put("accessToken", APP.getToken());
        param.put("timestamp", SysUtils.getTime());
        param.put("accessKeyId", Const.ACCESS_KEY_ID);
        String mD5Sign = SysUtils.getMD5Sign(param, Const.APP_ACCESS_KEY_SECRET);
        param.put("sign", mD5Sign);
        // The result is handled in onNext. The loading dialog is passed both to doOnSubscribe and
        // to the disposable.
        smartRecipesService.getVmenuRecipeDetailWeight(param).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<SmartRecipesDetailWeightBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<SmartRecipesDetailWeightBean> respMsg) {
                        super.onNext(respMsg);
                        // In this override only code 200 with non-null data changes the screen.
                        // Any other response leaves the grid and pager empty.
                        if (respMsg.code == 200) {
                            if (respMsg.data != null) {
                                smartRecipesDetailWeightBean = respMsg.data;
                                List<TestModel> list = new ArrayList<>();
                                if (smartRecipesDetailWeightBean.cookNums != null && smartRecipesDetailWeightBean.cookNums.size() != 0) {
                                    // Reading cookNum.get(0) requires the first portion to have at
                                    // least one step, or this throws IndexOutOfBoundsException.
                                    isStream = "1".equals(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).mode);
                                    for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.size(); i++) {
                                        // Both branches build the same label, the first step's
                                        // dosage followed by its unit; for example, "500" and "g"
                                        // give "500g". The first pass also resets mMainChoose, so
                                        // the first portion starts selected.
                                        if (i == 0) {
                                            mMainChoose = 0;
                                            String des = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit;
                                            list.add(new TestModel(des));
                                        } else {
                                            String des = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit;
                                            list.add(new TestModel(des));
                                        }
                                    }
                                    // Each cell is highlighted when its position equals
                                    // mMainChoose. A click stores the new position, rebuilds the
                                    // pages with showData, and calls notifyDataSetChanged so the
                                    // previously selected cell redraws unhighlighted.
                                    mCustomizeCookbookAdapter =
                                            new BaseQuickAdapter<TestModel, BaseViewHolder>(R.layout.fade_text_item_v, list) {

                                                @Override
                                                public void convert(@NonNull BaseViewHolder helper, TestModel item) {
                                                    TextView tvModel = helper.getView(R.id.tv_name);
                                                    tvModel.setText(item.text);
                                                    helper.itemView.setBackgroundResource(
                                                            mMainChoose == helper.getAdapterPosition() ? R.drawable.menu_background_selected : R.drawable.menu_background_unselected);
                                                    tvModel.setTextColor(mMainChoose == helper.getAdapterPosition() ? Color.WHITE :
                                                            mContext.getResources().getColor(R.color.text_text7_C4CAD8));
                                                    helper.itemView.setOnClickListener(view -> {
                                                        mMainChoose = helper.getAdapterPosition();
                                                        showData(helper.getAdapterPosition());
                                                        notifyDataSetChanged();
                                                    });
                                                }
                                            };
                                    // The grid has three columns, and this matches the line count
                                    // of 3 given to SpaceItemDecoration, which uses it to find
                                    // each cell's column.
                                    GridLayoutManager gridLayoutManagerPy = new GridLayoutManager(mContext, 3);
                                    rv.setLayoutManager(gridLayoutManagerPy);
                                    rv.setAdapter(mCustomizeCookbookAdapter);
                                    rv.addItemDecoration(new SpaceItemDecoration(15, 3));
                                    // Runs after mMainChoose has been reset to 0, so the
                                    // highlighted cell and the displayed pages describe the same
                                    // portion.
                                    showData(0);
                                } else {
                                    // With no portions the recipe cannot run on this device. The
                                    // dialog ignores outside taps and the back key and hides its
                                    // left button, and dismissing it finishes the activity.
                                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                                    normalMsgDialog.setOrange();
                                    normalMsgDialog.tvLeft.setVisibility(View.GONE);
                                    normalMsgDialog.tvRight.setText("好的");
                                    normalMsgDialog.tvContent.setText("此菜谱暂不支持在该设备烹饪~");
                                    normalMsgDialog.tvTitle.setText("温馨提示");
                                    normalMsgDialog.setOutSideDismiss(false);
                                    normalMsgDialog.setBackPressEnable(false);
                                    normalMsgDialog.showPopupWindow();
                                    normalMsgDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            finish();
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public BasePersenter createPersenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_cooking_py12;
    }

    @Override
    public void initView() {
        // Views are bound first, because the response handler and the click handlers use these
        // fields.
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rv = findViewById(R.id.rv);
        linearLayout = findViewById(R.id.linearLayout);
        tvReservation = findViewById(R.id.tv_reservation);
        tvStart = findViewById(R.id.tv_start);
        linearLayout2 = findViewById(R.id.linearLayout2);
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewPager);
        tvAutoWeight = findViewById(R.id.tv_auto_weight);
        // All three buttons share onViewClicked, which branches on the view id.
        findViewById(R.id.tv_reservation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_start).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_auto_weight).setOnClickListener(this::onViewClicked);
        setTitle("智能烹饪");
        // A TypeToken carries the generic element type, so Gson can build an ArrayList of
        // VcooDeviceDataPoint from the JSON extra.
        this.dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // mEntity must exist before initData or updateUI calls setData on it.
        if (mEntity == null) {
            mEntity = new DevicePointsPy55Entity();
        }
        this.smartRecipesDetailBean = (SmartRecipesDetailBean) GsonUtils
                .fromJson(getIntent().getStringExtra("recipesJson")
                        , SmartRecipesDetailBean.class);
        String deviceInfoString = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfoString)) {
            this.deviceListBean = GsonUtils.fromJson(deviceInfoString, DeviceListBean.ListBean.class);
        }
        // The reservation button is hidden on this screen, so only start and auto weight are
        // visible.
        tvReservation.setVisibility(View.GONE);
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // The request is made last, because it reads smartRecipesDetailBean.id,
        // deviceListBean.productId and the service built just above.
        getSmartRecipesDetailWeight();
    }

    @Override
    public void initData() {
        // Needs deviceListBean, which initView sets from the intent. For a virtual device, mEntity
        // is filled at once from the data points read in initView.
        getDeviceData(deviceListBean.deviceId, true);
        if (isVirtual) {
            mEntity.setData(this.dataPointList);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                //此时是设备状态改变的通知，需要Device_id匹配才处理
                if (!TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId)) {
                    if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) entity.data;
                        if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        AliPushDeviceDataPoint deviceStatus = (AliPushDeviceDataPoint) entity.data;
                        if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList(deviceStatus);
                            AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) entity.data;
                            if (data != null) {
                                Object items = data.items;
                                if (items != null) {
                                    Map<String, Object> mapObj = JSON.parseObject(JSON.toJSONString(items), HashMap.class);
                                    Set<String> keySet = mapObj.keySet();
                                    for (String key : keySet) {
                                    }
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

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The isCanCook gate runs before any button-specific check, so every button is blocked while
     * the flag is false.
     */
    public void onViewClicked(View view) {
        if (!isCanCook) {
            ToastUtils.INSTANCE.showToast(getContext(),"当前菜谱不支持");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_auto_weight:
                // When the device is busy on the recipe's side, isCookingV2 shows the switch
                // dialog and returns true, and this click stops there.
                if (isCookingV2(view.getId())) return;
                startAutoWeight();
                break;
            case R.id.tv_reservation:
                // The two picker value indexes are used as the hour and the minute of the chosen
                // time.
                SetOrderTimePopup setOrderTimePopup = new SetOrderTimePopup(mContext);
                setOrderTimePopup.showPopupWindow();
                setOrderTimePopup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOrderTimePopup.dismiss();
                        // The check runs with the reservation button's id, so a successful switch
                        // re-clicks that button after one second.
                        if (isCookingV2(view.getId())) return;
                        int hour = setOrderTimePopup.pv1.getValueIndex();
                        int minute = setOrderTimePopup.pv2.getValueIndex();
                        int ahour = setOrderTimePopup.pv1.getValueIndex();
                        int aminute = setOrderTimePopup.pv2.getValueIndex();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        int hour2 = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute2 = calendar.get(Calendar.MINUTE);
                        // A time earlier than now is taken as tomorrow by adding 24 hours. For
                        // example, at 22:30 with 01:15 chosen, 1350 > 75, so
                        // setReservationTime(25, 15, 22, 30) runs. An equal time stays on this
                        // branch and is rejected later.
                        if (hour2 * 60 + minute2 <= hour * 60 + minute) {
                            setReservationTime(hour, minute, hour2, minute2);
                        } else {
                            ahour += 24;
                            setReservationTime(ahour, aminute, hour2, minute2);
                        }
                    }
                });
                break;
            case R.id.tv_start:
                // The start button checks only the working flag of the recipe's side. It does not
                // use the confirm-and-switch dialog.
                if (isCookingV3(view.getId())) return;
                startCook(0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity entity) {
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) || TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (entity.isTempRefresh) {
            this.dataPointList = entity.data;
            Log.e("updateUI", "refreshTempResult");
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Runs after super.updateUI so that mEntity, which the busy checks read, holds the latest
        // data points.
        mEntity.setData(this.dataPointList);
    }


    /**
     * Adds spacing between grid cells, given a gap and the number of columns.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;
        private final int line;

        public SpaceItemDecoration(int space, int line) {
            this.space = space;
            this.line = line;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Vertical padding is space / 1.5, truncated to an int: with space 15, top and bottom
            // are each 10.
            outRect.top = (int) (space / 1.5);
            outRect.bottom = (int) (space / 1.5);
            if (parent.getChildPosition(view) % line == 0) {
                outRect.right = 0;
            } else if (parent.getChildPosition(view) % line == line - 1) {
                outRect.left = 0;
            } else {
                outRect.right = space / 2;
                outRect.left = space / 2;
            }
        }
    }

    /**
     * Holds the label text for one grid cell.
     */
    public class TestModel {
        public String text;

        public TestModel(String text) {
            this.text = text;
        }
    }

    /**
     * Returns true and shows a switch dialog only when the device is powered and the recipe's side
     * reports one of the modes "2" to "6". In every other case it returns false without showing
     * anything.
     */
    private boolean isCookingV2(int id) {
        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
        normalMsgDialog.setPopupGravity(Gravity.CENTER);
        normalMsgDialog.setOrange();
        normalMsgDialog.tvTitle.setText("温馨提示");
        normalMsgDialog.tvLeft.setText("切换");
        normalMsgDialog.tvRight.setText("取消");
        // The left ("switch") button sends mode "1" with run state "0" for the recipe's side. When
        // that send succeeds, the original start or reservation button is clicked again after 1000
        // ms, which runs onViewClicked and this check once more. An auto-weight click is not
        // repeated, because the switch below has no case for it.
        normalMsgDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new LinkedHashMap<>();
                if (isStream) {
                    map.put("devMode_r", "1");
                    map.put("runStat_r", "0");
                } else {
                    map.put("devMode_l", "1");
                    map.put("runStat_l", "0");
                }
                sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(map), "checkIsRunning", mEntity.isControlable);
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean success) {
                        if (success) {
                            switch (id) {
                                case R.id.tv_reservation:
                                    tvReservation.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvReservation.performClick();
                                        }
                                    }, 1000);
                                    break;
                                case R.id.tv_start:
                                    tvStart.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvStart.performClick();
                                        }
                                    }, 1000);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean success) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean success) {

                    }
                });
                normalMsgDialog.dismiss();
            }
        });
        // A stream recipe checks the right side. For example, with isPower true, isStream true and
        // devMode_R "3", the dialog is shown and the click is stopped, while devMode_R "1" falls
        // through to the left-side test.
        if (mEntity.isPower && isStream && (mEntity.devMode_R.equals("2") || mEntity.devMode_R.equals("3") || mEntity.devMode_R.equals("4")
                || mEntity.devMode_R.equals("6") || mEntity.devMode_R.equals("5"))) {
            normalMsgDialog.setOrange();
            normalMsgDialog.showPopupWindow();
            normalMsgDialog.setContent("设备已在工作中，是否切换工作模式？");
            return true;
        }
        // A non-stream recipe checks the left side with the same set of modes.
        if (mEntity.isPower && !isStream && (mEntity.devMode_L.equals("2") || mEntity.devMode_L.equals("3") || mEntity.devMode_L.equals("4")
                || mEntity.devMode_L.equals("6") || mEntity.devMode_L.equals("5"))) {
            normalMsgDialog.setOrange();
            normalMsgDialog.showPopupWindow();
            normalMsgDialog.setContent("设备已在工作中，是否切换工作模式？");
            return true;
        }
        return false;
    }

    /**
     * Returns true after showing a toast, so the caller aborts the start. Unlike isCookingV2, it
     * offers no way to switch modes.
     */
    private boolean isCookingV3(int id) {
        // Only the side the recipe runs on is checked: the right for a stream recipe, else the
        // left.
        if (isStream ? mEntity.isWorking_R : mEntity.isWorking_L) {
            ToastUtils.INSTANCE.showToast(getContext(),"设备已在工作中，请先结束当前工作");
            return true;
        }
        return false;
    }

    /**
     * hour may be 24 to 47 after the day rollover in onViewClicked. A zero difference is rejected,
     * and so is a difference above 480 minutes. For example, (25, 15, 22, 30) gives 1515 − 1350 =
     * 165 minutes, which is passed on to startCook.
     */
    private void setReservationTime(int hour, int minute, int hour2, int minute2) {
        if (hour == hour2 && minute == minute2) {
            showShortToast("预约时间需要在1分钟以上");
        } else {
            int time = hour * 60 + minute - (hour2 * 60 + minute2);
            if (time > 8 * 60) {
                showShortToast("最多支持8小时内预约");
            } else {
                startCook(time);
            }
        }
    }

    /**
     * Builds one command list for the selected portion. The list starts with power-on when the
     * device is off, followed by the map for the recipe's side. It sends that list, then opens the
     * device's info screen.
     */
    private void startCook(int time) {
        SmartRecipesDetailWeightBean.CookNumsBean cookNumsBean = smartRecipesDetailWeightBean.cookNums.get(mMainChoose);
        if (cookNumsBean.cookNum.size() >= 1) {
            Map<String, Object> onStopMap = new LinkedHashMap<>();
            Map<String, Object> leftMap = new LinkedHashMap<>();
            Map<String, Object> rightMap = new LinkedHashMap<>();
            // Fills empty gears with "0" in the recipe bean itself, so later reads of these steps
            // see "0" instead of an empty string.
            for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean : cookNumsBean.cookNum) {
                if (TextUtils.isEmpty(cookNumBean.gear)) {
                    cookNumBean.gear = "0";
                }
            }
            List<Object> list = new ArrayList<>();
            // The power-on map is added before the side map, so it comes first in the list.
            if (!mEntity.isPower) {
                onStopMap.put("powerStat", "1");
                list.add(onStopMap);
            }
            // For this product key, a first step with submode 13 or 14 forces the right side
            // whatever the first portion's mode said. Only the first step's submode is checked.
            if (Const.Vatti.Vcoo.ProductKey_PYD65.equals(deviceListBean.productKey)) {
                if ("14".equals(cookNumsBean.cookNum.get(0).submode) || "13".equals(cookNumsBean.cookNum.get(0).submode)) {
                    isStream = true;
                }
            }
            if (!isStream) {
                // A virtual device gets the full settings of the first step, plus mode "2" and run
                // state "1". A real device gets only the recipe id.
                if (this.isVirtual) {
                    leftMap.put("cMode_l", checkPY55Mode(cookNumsBean.cookNum.get(0).submode));
                    leftMap.put("cUTemp_l", cookNumsBean.cookNum.get(0).upTemp);
                    leftMap.put("cDTemp_l", cookNumsBean.cookNum.get(0).downTemp);
                    leftMap.put("cTime_l", cookNumsBean.cookNum.get(0).time);
                    leftMap.put("cGear_l", cookNumsBean.cookNum.get(0).gear);
                    leftMap.put("devMode_l", "2");
                    leftMap.put("runStat_l", "1");
                }
                leftMap.put("id_l", smartRecipesDetailBean.id);
                list.add(leftMap);
            } else {
                // A stream recipe runs on the right side, the side isCookingV2 checks and the
                // isLeft extra (2) passed on success names.
                if (this.isVirtual) {
                    rightMap.put("cMode_r", checkPY55Mode(cookNumsBean.cookNum.get(0).submode));
                    rightMap.put("cUTemp_r", cookNumsBean.cookNum.get(0).upTemp);
                    rightMap.put("cDTemp_r", cookNumsBean.cookNum.get(0).downTemp);
                    rightMap.put("cTime_r", cookNumsBean.cookNum.get(0).time);
                    rightMap.put("cGear_r", cookNumsBean.cookNum.get(0).gear);
                    rightMap.put("devMode_r", "2");
                    rightMap.put("runStat_r", "1");
                }
                rightMap.put("id_r", smartRecipesDetailBean.id);
                list.add(rightMap);
            }
            sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model, list, "多段烹饪", mEntity.isControlable);
            // A virtual device opens the info screen at once, keeps this activity open, and adds
            // no isLeft extra.
            if (this.isVirtual) {
                Bundle bundle = getIntent().getExtras();
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                readyGo(VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey).getInfoClass(), bundle);
            } else {
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean success) {
                        if (success) {
                            // The info screen opens only after a successful send. It receives the
                            // original extras with the current data points, and this activity then
                            // finishes.
                            Bundle bundle = getIntent().getExtras();
                            bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                            bundle.putInt("isLeft", isStream ? 2 : 1);
                            VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
                            readyGo(entity.getInfoClass(), bundle);
                            finish();
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean success) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean success) {

                    }
                });
            }
        } else {
            // A portion with no steps sends nothing.
            ToastUtils.INSTANCE.showToast(getContext(),"请至少设置1段烹饪模式");
        }
    }

    private void startAutoWeight() {
    }

    /**
     * Rebuilds the pager for the portion at position, with one fragment per step. Old page
     * listeners are cleared before the new one is added, so no listener bound to an earlier
     * portion survives. It then fills the rows for the current page.
     */
    private void showData(int position) {
        SmartRecipesDetailWeightBean.CookNumsBean cookNumsBean = smartRecipesDetailWeightBean.cookNums.get(position);
        //发生改变 or 初始化
        ItemPagerAdapter adapter = new ItemPagerAdapter(getSupportFragmentManager(), cookNumsBean.cookNum.size());
        viewPager.setAdapter(adapter);
        viewPager.clearOnPageChangeListeners();
        initMagicIndicator(cookNumsBean.cookNum.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position2) {
                SmartCookItemYA05Fragment fragment = fragments.get(viewPager.getCurrentItem());
                ArrayList<String> list = new ArrayList<>();
                list.add("菜谱名称：" + smartRecipesDetailBean.name);
                list.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(position2).submode));
                // The gear row appears only when the gear is non-empty or the submode is "1".
                // Submode "1" always shows low and writes gear "1" into the bean, and startCook
                // later sends that bean.
                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(position2).gear) || "1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(position2).submode)) {
                    if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(position2).submode)) {
                        list.add("蒸汽档位：低档");
                        smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(position2).gear = "1";
                    } else {
                        list.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(position2).gear) + "档");
                    }
                }
                // Integer.valueOf drops leading zeros, so a time of "05" is shown as 5min. A
                // non-numeric time throws NumberFormatException.
                list.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(position2).time) + "min");
                // Submode "12" shows both the upper and the lower temperature, for example
                // "200/180℃". Any other submode shows only the upper one.
                list.add("烹饪温度：" + ("12".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode)
                        ? smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃"
                        : smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"));
                fragment.setData(list);
                // The fragment's layout is rebuilt here as well, but only when it exists. Each row
                // becomes a 14sp TextView with 8dp vertical margins and a 10dp left margin.
                final ViewGroup layout = fragment.getMyLayout();
                if (layout != null) {
                    layout.removeAllViews();
                    for (String item : list) {
                        TextView tvItem = new TextView(mContext);
                        tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.topMargin = SizeUtils.dp2px(8);
                        params.bottomMargin = SizeUtils.dp2px(8);
                        params.leftMargin = SizeUtils.dp2px(10);
                        tvItem.setLayoutParams(params);
                        SpannableString spannableString = new SpannableString(item);
                        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.text_gray_6));
                        // The gray span starts at index 5, just after each row's five-character
                        // label, and stops one character before the end of the row.
                        spannableString.setSpan(span, 5, item.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvItem.setText(spannableString);
                        layout.addView(tvItem);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first page's rows are set through setData alone. The fragment's layout may not exist
        // yet, so no views are rebuilt here.
        SmartCookItemYA05Fragment fragment = fragments.get(viewPager.getCurrentItem());
        ArrayList<String> list = new ArrayList<>();
        list.add("菜谱名称：" + smartRecipesDetailBean.name);
        list.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode));
        if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).gear) || "1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode)) {
            if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode)) {
                list.add("蒸汽档位：低档");
                smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).gear = "1";
            } else {
                list.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).gear) + "档");
            }
        }
        list.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).time) + "min");
        list.add("烹饪温度：" + ("12".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode)
                ? smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃"
                : smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"));
        fragment.setData(list);
    }

    /**
     * Draws one black circle per step, and clicking a circle moves the pager to that step. The
     * indicator is bound to the pager and hidden when there is a single step.
     */
    private void initMagicIndicator(final int count) {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(count);
        circleNavigator.setCircleColor(Color.BLACK);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        if (1 == count) {
            magicIndicator.setVisibility(View.GONE);
        }
    }

    public class ItemPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Clears the shared fragments list and refills it with count new fragments. getItem and
         * showData therefore index the same list, and getCount is simply its size.
         */
        public ItemPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            fragments.clear();
            for (int i = 0; i < count; i++) {
                SmartCookItemYA05Fragment fragment = new SmartCookItemYA05Fragment();
                fragments.add(fragment);
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    // 将菜谱子模式转换为设备的烹饪模式，未匹配的按"1"处理
    private String checkPY55Mode(String mode) {
        // Submodes "2", "3", "5", "6" and "7" pass through unchanged, and "13", "14" and "17" all
        // become "8". Anything else becomes "1": "4" gives "1", and so does null, because each
        // comparison is made on the string literal.
        if ("2".equals(mode)) {
            return "2";
        }
        if ("3".equals(mode)) {
            return "3";
        }
        if ("5".equals(mode)) {
            return "5";
        }
        if ("6".equals(mode)) {
            return "6";
        }
        if ("7".equals(mode)) {
            return "7";
        }
        if ("13".equals(mode) || "14".equals(mode) || "17".equals(mode)) {
            return "8";
        }
        return "1";
    }

    /**
     * Maps "1", "2" and "3" to low, middle and high, and any other value keeps the default low. A
     * switch on a null string throws NullPointerException, but showData calls this only with a
     * non-empty gear.
     */
    private String getGearStr(String gear) {
        String gearString = "低";
        switch (gear) {
            case "1":
                gearString = "低";
                break;
            case "2":
                gearString = "中";
                break;
            case "3":
                gearString = "高";
                break;
        }
        return gearString;
    }
}
