/*
 * Runs the smart-cooking screen for one recipe on a steaming device. It loads the recipe's portion
 * options from the recipe service, shows them in a three-column grid, and pages through the
 * cooking segments of the chosen portion. The selected index mMainChoose, the fetched
 * smartRecipesDetailWeightBean and the isCanCook flag tie the grid, the pager and the three action
 * buttons together, and checkCookBeanIsGoodForYa05 prunes and validates the chosen portion before
 * start, reservation or weighing is allowed. Start and reservation go through startCook, which
 * turns segments into device data-point maps, while auto-weighing encodes all portions into
 * fixed-width digit strings. Device pushes arriving over EventBus refresh mDevicePointsYa05Entity,
 * drive the weighing popup through updateUI and open the device's info screen. initView parses the
 * intent extras that initData and the network request read, so it has to run first.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import android.annotation.SuppressLint;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailWeightBean;
import cn.aldevia.vatti.dialog.vcoo.AutoWeightPopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SetOrderTimePopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.SteamedMachineYA03Activity;
import cn.aldevia.vatti.ui.fragment.ya05.SmartCookItemYA05Fragment;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.widget.SteamingMachineView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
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

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Device state used by the gating checks lives in mDevicePointsYa05Entity, which is rebuilt from
 * dataPointList whenever new data points arrive; the view fields are bound once in initView.
 */
public class IntelligentCookingi23019Activity extends BaseActivity {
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
    private final ArrayList<CustomCookbookYA03Model> mList = new ArrayList<>();
    /**
     * Index into smartRecipesDetailWeightBean.cookNums of the highlighted portion; reset to 0 when
     * the list loads, changed by grid taps, and read by the validator, the adapter highlight and
     * startCook.
     */
    private int mMainChoose = 0;
    /**
     * Result of checkCookBeanIsGoodForYa05 and the gate at the top of onViewClicked. It starts
     * true, and the validator only touches it for six product keys, so other devices keep true.
     */
    private boolean isCanCook = true;
    /**
     * Kept as a field so push handling and updateUI can update or dismiss the popup after
     * startAutoWeight has shown it; null until weighing is first opened.
     */
    private AutoWeightPopUp autoWeightPopUp;
    private SmartRecipesService smartRecipesService;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private final String TAG = "IntelligentCookingYA05Activity";
    /**
     * Recipe parsed from the recipesJson extra; its id goes into the weight request and the device
     * commands, its name into the segment description lines.
     */
    private SmartRecipesDetailBean smartRecipesDetailBean;
    /**
     * Grid adapter of portion labels, created in the response handler once the portions are known.
     */
    private BaseQuickAdapter mCustomizeCookbookAdapter;

    /**
     * Set when the user taps start-cook in the weighing popup; onDataOrStatusChange checks it so a
     * runStat push does not open the info screen a second time after that tap already did.
     */
    private boolean isClickGoYa05 = false;
    /**
     * Set once the user starts weighing; a runStat push only navigates when this is true, so
     * pushes received before weighing are ignored.
     */
    private boolean isClickStartWeight = false;
    /**
     * Parsed view of the device data points, with fields such as isPower, isProbeInsert, isRCTRL,
     * isControlable, devMode, runStat, weigStat and doage; created in initView and refreshed by
     * setData on each push and in updateUI.
     */
    private DevicePointsYa05Entity mDevicePointsYa05Entity;

    /**
     * No presenter is created; requests and device commands are issued from this class.
     */
    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_cooking_i23019;
    }

    @Override
    public void initData() {
        // Dereferences deviceListBean and mDevicePointsYa05Entity, so it relies on initView having
        // parsed the device extra and created the entity first. For a virtual device the entity is
        // seeded from the data points that came with the intent.
        getDeviceData(deviceListBean.deviceId, true);
        if (isVirtual) {
            mDevicePointsYa05Entity.setData(dataPointList);
        }
    }

    /**
     * Device record parsed from the Key_Vcoo_Device_Info extra; supplies deviceId, model,
     * productKey and productId to the request, the validator and every command.
     */
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        rv = (RecyclerView) findViewById(R.id.rv);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        tvReservation = (TextView) findViewById(R.id.tv_reservation);
        tvStart = (TextView) findViewById(R.id.tv_start);
        linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvAutoWeight = (TextView) findViewById(R.id.tv_auto_weight);
        // All three buttons share onViewClicked, which dispatches on the view id; isCookingV2
        // later uses those same ids to re-click the right button.
        findViewById(R.id.tv_reservation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_start).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_auto_weight).setOnClickListener(this::onViewClicked);
        setTitle("智能烹饪");
        // The data-point list arrives as a JSON string and is parsed through a TypeToken so Gson
        // keeps the element type VcooDeviceDataPoint.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The entity is created only if absent, so one already held in the field is kept.
        if (mDevicePointsYa05Entity == null) {
            mDevicePointsYa05Entity = new DevicePointsYa05Entity();
        }

        // Parsed before getSmartRecipesDetailWeight runs, because that request reads its id.
        smartRecipesDetailBean = GsonUtils.fromJson(getIntent().getStringExtra("recipesJson"), SmartRecipesDetailBean.class);
        String deviceBindInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceBindInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceBindInfo, DeviceListBean.ListBean.class);
            // For these seventeen product keys the reservation button is hidden, leaving only
            // immediate start and auto-weighing.
            if (Const.Vatti.Vcoo.ProductKey_i23019.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i23020.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i23021.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i23030.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i23025.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i23026.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i23027.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i23028.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i23031.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_F902.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_QL02.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_QD02.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_F901.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_F901W.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_F20.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)) {
                tvReservation.setVisibility(View.GONE);
            }
        }
        // The service has to exist before the request on the next line, the only place in this
        // class that uses it.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        getSmartRecipesDetailWeight();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Portion list returned by the weight request; null until a successful response, after which
     * the grid, pager, validator and command builders all read it and change it in place.
     */
    private SmartRecipesDetailWeightBean smartRecipesDetailWeightBean;

    /**
     * Validates the selected portion only for six product keys (i23025 to i23028, i23031 and
     * FA01); for any other device isCanCook is left unchanged. It first deletes segments whose
     * mode is empty from the shared bean, so the pager and startCook see the shortened list
     * afterwards. It then stops at the first segment that breaks a rule and sets isCanCook to
     * false; if every segment passes the flag ends true, and if no segment is left the flag keeps
     * its previous value.
     */
    private void checkCookBeanIsGoodForYa05() {
        if (Const.Vatti.Vcoo.ProductKey_i23025.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i23026.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i23027.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i23028.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i23031.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)) {
            for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size(); i++) {
                if (TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).mode)) {
                    // Removing shifts the next segment into slot i, so i-- makes the loop look at
                    // that slot again. Example: modes "", "", "2" remove index 0 twice, and "2" is
                    // then kept at index 0.
                    smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.remove(i);
                    i--;
                }
            }
            for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size(); i++) {
                // mode, submode and gear are parsed with Integer.valueOf, so each must be a
                // decimal string; mode must lie in 1..4.
                int mode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).mode);
                if (mode > 4 || mode < 1) {
                    isCanCook = false;
                    return;
                }
                isCanCook = true;
                // Submodes are only constrained for modes 1 and 2: mode 1 accepts 2, 3 or 23, mode
                // 2 accepts 4 through 14, and modes 3 and 4 accept any submode. Example: mode 2
                // with submode 15 sets isCanCook to false and returns.
                int submode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).submode);
                if (mode == 1) {
                    if (submode != 3 && submode != 2 && submode != 23) {
                        isCanCook = false;
                        return;
                    } else {
                        isCanCook = true;
                    }
                } else if (mode == 2) {
                    if (submode > 14 || submode < 4) {
                        isCanCook = false;
                        return;
                    } else {
                        isCanCook = true;
                    }
                }

                // An empty gear skips the check; a present gear must lie in 0..3.
                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear)) {
                    int gear = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear);
                    if (gear > 3 || gear < 0) {
                        isCanCook = false;
                        return;
                    } else {
                        isCanCook = true;
                    }
                }
            }
        }
    }

    /**
     * Maps gear "1", "2" and "3" to the low, middle and high characters; any other value,
     * including "0", keeps the low default. The argument must not be null, since a switch on a
     * null String throws NullPointerException; both callers reach it only with a non-empty gear.
     */
    private String getGearStr(String string) {
        String gear = "低";
        switch (string) {
            case "1":
                gear = "低";
                break;
            case "2":
                gear = "中";
                break;
            case "3":
                gear = "高";
                break;
        }
        return gear;
    }

    private void getSmartRecipesDetailWeight() {
        // A TreeMap keeps the parameters sorted by key, and the sign is computed from the map
        // before the sign key itself is added, so it covers recipeId, productId, accessToken,
        // timestamp and accessKeyId. productId comes from deviceListBean, so the device extra must
        // have been parsed first.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("recipeId", smartRecipesDetailBean.id);
        paramsMap.put("productId", deviceListBean.productId);
        paramsMap.put("accessToken", APP.getToken());
        paramsMap.put("timestamp", SysUtils.getTime());
        paramsMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        paramsMap.put("sign", SysUtils.getMD5Sign(paramsMap, Const.APP_ACCESS_KEY_SECRET));

        // dialogLoad is shown on subscription and handed to the subscriber; subscription and
        // result delivery both use the main thread, so onNext can touch views directly.
        smartRecipesService.getVmenuRecipeDetailWeight(paramsMap).doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<SmartRecipesDetailWeightBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<SmartRecipesDetailWeightBean> RespMsg) {
                        super.onNext(RespMsg);
                        // Only code 200 with non-null data fills the screen; any other response
                        // leaves this handler's grid and pager untouched.
                        if (RespMsg.code == 200) {
                            if (RespMsg.data != null) {
                                smartRecipesDetailWeightBean = RespMsg.data;
                                //设置数据
                                List<TestModel> mTestList = new ArrayList<>();
                                // Null or empty portions fall to the else branch, which shows the
                                // not-supported dialog that closes the screen. Each label comes
                                // from the portion's first segment, dosage followed by unit, e.g.
                                // "300" and "g" give "300g", so every portion needs at least one
                                // segment.
                                if (smartRecipesDetailWeightBean.cookNums != null && !(smartRecipesDetailWeightBean.cookNums.size() == 0)) {
                                    for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.size(); i++) {
                                        // Both branches add the same label; the first pass also
                                        // resets mMainChoose so the first portion starts
                                        // highlighted.
                                        if (i == 0) {
                                            mMainChoose = 0;
                                            mTestList.add(new TestModel(smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit));
                                        } else {
                                            mTestList.add(new TestModel(smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit));
                                        }
                                    }
                                    // Each bound item compares its position with mMainChoose to
                                    // choose a filled or transparent background and white or
                                    // normal text. A tap stores the new index, re-validates that
                                    // portion, rebuilds the pager for it and redraws every item so
                                    // the highlight moves.
                                    mCustomizeCookbookAdapter = new BaseQuickAdapter<TestModel, BaseViewHolder>(R.layout.item_customize_cookbook_text, mTestList) {
                                        @Override
                                        public void convert(@NonNull BaseViewHolder helper, TestModel item) {
                                            TextView tv = helper.getView(R.id.tv);
                                            tv.setText(item.text);
                                            helper.itemView.setBackgroundResource(mMainChoose == helper.getAdapterPosition() ? R.drawable.shape_r50_brand_color : R.drawable.shape_r50_trans);
                                            tv.setTextColor(mMainChoose == helper.getAdapterPosition() ? Color.WHITE : mContext.getResources().getColor(R.color.colorText));
                                            helper.itemView.setOnClickListener(v -> {
                                                mMainChoose = helper.getAdapterPosition();
                                                checkCookBeanIsGoodForYa05();
                                                showData(helper.getAdapterPosition());
                                                notifyDataSetChanged();
                                            });
                                        }
                                    };
                                    // Three columns, matching the line count of 3 passed to
                                    // SpaceItemDecoration below.
                                    GridLayoutManager mSMGridLayoutManager = new GridLayoutManager(mContext, 3);
                                    rv.setLayoutManager(mSMGridLayoutManager);
                                    rv.setAdapter(mCustomizeCookbookAdapter);
                                rv.addItemDecoration(new SpaceItemDecoration(15, 3));
                                // The default portion is validated right away; if it fails, a
                                // dialog that ignores outside taps and the back key is shown, and
                                // dismissing it finishes the activity.
                                checkCookBeanIsGoodForYa05();
                                if (!isCanCook) {
                                    NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                                    dialog.tvLeft.setVisibility(View.GONE);
                                    dialog.tvRight.setText("好的");
                                    dialog.tvContent.setText("此菜谱暂不支持在该设备烹饪~");
                                    dialog.tvTitle.setText("温馨提示");
                                    dialog.setOutSideDismiss(false);
                                    dialog.setBackPressEnable(false);
                                    dialog.showPopupWindow();
                                    dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            finish();
                                        }
                                    });
                                }
                                    // The pager is filled for portion 0 even when the
                                    // not-supported dialog is up, so it sits behind that dialog.
                                    showData(0);
                                } else {
                                    // A response with no portions is handled like an unsupported
                                    // recipe: same dialog, same finish on dismiss.
                                    NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                                    dialog.tvLeft.setVisibility(View.GONE);
                                    dialog.tvRight.setText("好的");
                                    dialog.tvContent.setText("此菜谱暂不支持在该设备烹饪~");
                                    dialog.tvTitle.setText("温馨提示");
                                    dialog.setOutSideDismiss(false);
                                    dialog.setBackPressEnable(false);
                                    dialog.showPopupWindow();
                                    dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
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


    /**
     * Label holder for one grid cell; text is the dosage plus unit of a portion.
     */
    public class TestModel {
        public String text;

        public TestModel(String text) {
            this.text = text;
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;
        private final int line;

        public SpaceItemDecoration(int space, int line) {
            this.space = space;
            this.line = line;
        }

        @Override
        public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            rect.top = (int) (space / 1.5);
            rect.bottom = (int) (space / 1.5);

            if (parent.getChildPosition(view) % line == 0) {
                rect.right = 0;
            } else if (parent.getChildPosition(view) % line == line - 1) {
                rect.left = 0;
            } else {
                rect.right = space / 2;
                rect.left = space / 2;
            }
        }

    }


    /**
     * Every button first checks isCanCook, so an unsupported portion blocks start, reservation and
     * weighing alike. Each branch then calls isCookingV2, which returns true and shows a switch
     * dialog when the device is already working.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (!isCanCook) {
            ToastUtils.INSTANCE.showToast(getContext(), "当前菜谱不支持");
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_auto_weight) {
            if (isCookingV2(view.getId())) {
                return;
            }
            startAutoWeight();
        } else if (id == R.id.tv_reservation) {
            // The busy check runs only after the user confirms a time, so the picker opens even
            // while the device works; a later re-click from isCookingV2 opens the picker again.
            SetOrderTimePopup setOrderTimePopup = new SetOrderTimePopup(mContext);
            setOrderTimePopup.showPopupWindow();
            setOrderTimePopup.tvSure.setOnClickListener(v -> {
                setOrderTimePopup.dismiss();

                if (isCookingV2(view.getId())) {
                    return;
                }
                // Picker value indices are used directly as the hour and minute of the
                // reservation.
                int hh = setOrderTimePopup.pv1.getValueIndex();
                int mm = setOrderTimePopup.pv2.getValueIndex();
                int h = setOrderTimePopup.pv1.getValueIndex();
                int m = setOrderTimePopup.pv2.getValueIndex();
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                int nowHour = cal.get(Calendar.HOUR_OF_DAY);
                int nowM = cal.get(Calendar.MINUTE);
                // A time of day earlier than now is taken as tomorrow by adding 24 hours. Example:
                // at 22:30, choosing 01:15 gives h = 25 and a delay of 25*60+15 − (22*60+30) = 165
                // minutes. Choosing exactly the current minute keeps today's hour, which
                // setReservationTime rejects.
                if (nowHour * 60 + nowM <= h * 60 + m) {
                    setReservationTime(h, m, nowHour, nowM);
                } else {
                    h = h + 24;
                    setReservationTime(h, m, nowHour, nowM);
                }
            });
        } else if (id == R.id.tv_start) {
            if (isCookingV2(view.getId())) {
                return;
            }
            startCook(0);
        }
    }

    /**
     * Turns the chosen time into a delay in minutes and starts cooking with it. The equality test
     * only fires in the same-day case, since a wrapped h is 24 or more while nowHour is at most
     * 23. Delays above 480 minutes are refused: at 10:00, choosing 18:00 gives exactly 480 and is
     * accepted, while 18:01 gives 481 and is refused.
     */
    private void setReservationTime(int h, int mm, int nowHour, int nowMM) {
        if (h == nowHour && mm == nowMM) {
            showShortToast("预约时间需要在1分钟以上");
            return;
        } else {
            int m2m = h * 60 + mm - (nowHour * 60 + nowMM);
            if (m2m > 8 * 60) {
                showShortToast("最多支持8小时内预约");
                return;
            }
            startCook(m2m);
        }
    }

    /**
     * 这个方法需要传当前点击的mMainChoose
     */
    private void showData(int position) {
        // Rebuilds the pager for portion position: a fresh adapter creates one fragment per
        // segment, and each page lists recipe name, mode name, an optional steam gear, duration
        // and temperature. The listener captures position, so each portion's pager reads its own
        // segments.
        SmartRecipesDetailWeightBean.CookNumsBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(position);
        ItemPagerAdapter itemPagerAdapter = new ItemPagerAdapter(getSupportFragmentManager(), cookNumBean.cookNum.size());
        viewPager.setAdapter(itemPagerAdapter);
        // Listeners from an earlier portion are cleared before initMagicIndicator binds the
        // indicator, because that binding adds its own page listener; clearing after the binding
        // would detach the indicator.
        viewPager.clearOnPageChangeListeners();
        initMagicIndicator(cookNumBean.cookNum.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int i) {
                // i is the selected page; the fragment comes from fragments, which
                // ItemPagerAdapter filled in page order.
                SmartCookItemYA05Fragment fragment = fragments.get(viewPager.getCurrentItem());
                ArrayList<String> data = new ArrayList<>();
                data.add("菜谱名称：" + smartRecipesDetailBean.name);
                data.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(i).submode));
                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(i).gear)
                        || "1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(i).submode)) {
                    // Submode "1" always shows the low gear and writes gear "1" into the bean, so
                    // startCook later sends that gear. Otherwise a gear line appears only when
                    // gear is non-empty.
                    if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(i).submode)) {
                        data.add("蒸汽档位：低档");
                        smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(i).gear = "1";
                    } else {
                        data.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(i).gear) + "档");
                    }
                }
                // time is parsed to drop leading zeros, e.g. "030" prints as 30min; it must be
                // numeric.
                data.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(i).time) + "min");
                // Submode "12" shows both temperatures, e.g. upTemp 180 and downTemp 160 give
                // 180/160℃; every other submode shows upTemp alone.
                data.add("烹饪温度：" + ("12".equals((smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode)) ? smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃" : smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"));
                fragment.setData(data);

                // When the fragment's layout already exists, its rows are rebuilt here as one 14sp
                // TextView per line with 8dp vertical and 10dp left margins; otherwise only
                // setData receives the lines.
                ViewGroup myLayout = fragment.getMyLayout();
                if (myLayout != null) {
                    myLayout.removeAllViews();
                    for (int j = 0; j < data.size(); j++) {
                        TextView textview = new TextView(mContext);
                        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.topMargin = SizeUtils.dp2px(8.0F);
                        layoutParams.bottomMargin = SizeUtils.dp2px(8.0F);
                        layoutParams.leftMargin = SizeUtils.dp2px(10.0F);
                        textview.setLayoutParams(layoutParams);
                        SpannableString spannableString = new SpannableString(data.get(j));
                        ForegroundColorSpan brand = new ForegroundColorSpan(getResources().getColor(R.color.color2BA673));
                        //设置颜色
                        spannableString.setSpan(brand, 5, data.get(j).length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textview.setText(spannableString);
                        myLayout.addView(textview);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Fills the page shown right after the adapter change, which the listener only handles on
        // a later page selection. This path hands the lines to setData and does not add rows to
        // the fragment's layout itself.
        SmartCookItemYA05Fragment fragment = fragments.get(viewPager.getCurrentItem());
        ArrayList<String> data = new ArrayList<>();
        data.add("菜谱名称：" + smartRecipesDetailBean.name);
        data.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode));
        if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).gear)
                || "1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode)) {
            if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode)) {
                data.add("蒸汽档位：低档");
                smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).gear = "1";
            } else {
                data.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).gear) + "档");
            }
        }
        data.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).time) + "min");
        data.add("烹饪温度：" + ("12".equals((smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode)) ? smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃" : smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"));
        fragment.setData(data);

    }

    /**
     * Refuses while the food probe is in use, then shows the weighing popup. Its start button
     * sends each portion's first-segment dosage plus up to three segments per portion; updateUI
     * completes the flow when the device reports weighing done.
     */
    private void startAutoWeight() {
        if (mDevicePointsYa05Entity.isProbeInsert) {
            showCustomToast("食物探针运行中，无法启动其它功能");
            return;
        }

        autoWeightPopUp = new AutoWeightPopUp(mContext);

        autoWeightPopUp.tvStartWeight.setOnClickListener(v -> {
            // Marks that weighing began, which lets a later runStat push open the info screen.
            isClickStartWeight = true;
            autoWeightPopUp.tvStartWeight.setVisibility(View.GONE);
            autoWeightPopUp.tvStatus.setVisibility(View.GONE);
            autoWeightPopUp.tvStatus.setText("请耐心等待设备返回重量信息...");
            autoWeightPopUp.ivWeight.setImageResource(R.drawable.autoweight2);
            Map<String, String> preMap = new LinkedHashMap<>();
            Map<String, String> map = new LinkedHashMap<>();
            List<Map<String, String>> maps = new ArrayList<>();
            // When the device is off, two maps are sent as a list: preMap powers it on with
            // devMode 1, then map carries the weighing data. When it is on, the else branch sends
            // one JSON string with the same content.
            if (!mDevicePointsYa05Entity.isPower) {
                preMap.put("powerStat", "1");
                preMap.put("devMode", "1");

                // recCalDoage packs one four-digit dosage per portion into twelve digits,
                // zero-filling unused slots. Example: two portions of 300 and 50 give "0300" +
                // "0050" + "0000" = "030000500000". A dosage of 10000 or more formats to five
                // digits and is clamped to "9999".
                if (smartRecipesDetailWeightBean.cookNums.size() == 1) {
                    String a = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                    if (a.length() > 4) {
                        a = "9999";
                    }
                    map.put("recCalDoage", a + "00000000");
                } else if (smartRecipesDetailWeightBean.cookNums.size() == 2) {
                    String a = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                    if (a.length() > 4) {
                        a = "9999";
                    }
                    String b = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(1).cookNum.get(0).dosage));
                    if (b.length() > 4) {
                        b = "9999";
                    }
                    map.put("recCalDoage", a + b + "0000");
                } else if (smartRecipesDetailWeightBean.cookNums.size() == 3) {
                    String a = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                    if (a.length() > 4) {
                        a = "9999";
                    }
                    String b = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(1).cookNum.get(0).dosage));
                    if (b.length() > 4) {
                        b = "9999";
                    }
                    String c = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(2).cookNum.get(0).dosage));
                    if (c.length() > 4) {
                        c = "9999";
                    }
                    map.put("recCalDoage", a + b + c);
                }

                // No key is set when there are zero or more than three portions, and then nothing
                // is sent.
                if (map.size() == 0) {
                    return;
                }
                // Empty gears become "0" in the shared bean so each segment string starts with a
                // digit and keeps its twelve-character layout.
                for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.size(); i++) {
                    for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean entity : smartRecipesDetailWeightBean.cookNums.get(i).cookNum) {
                        if (TextUtils.isEmpty(entity.gear)) {
                            entity.gear = "0";
                        }
                    }
                    if (i == 0) {
                        for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(0).cookNum.size(); j++) {
                            SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                            // Keys follow doageD<portion>Sub<segment>a, and segments past the
                            // third are not sent. Example: gear 2, submode 5, time 30, upTemp 100
                            // and downTemp 0 encode as "2" "05" "030" "100" "000" =
                            // "205030100000".
                            if (j == 0) {
                                //蒸汽档位 1 蒸汽模式2 时间3位 上温度3 下温度3 共12位组成
                                String d1s1 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                map.put("doageD1Sub1a", d1s1);
                            } else if (j == 1) {
                                String d1s2 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                map.put("doageD1Sub2a", d1s2);
                            } else if (j == 2) {
                                String d1s3 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                map.put("doageD1Sub3a", d1s3);
                            }
                        }
                    } else if (i == 1) {
                        for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(1).cookNum.size(); j++) {
                            SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                            if (j == 0) {
                                String d2s1 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                map.put("doageD2Sub1a", d2s1);
                            } else if (j == 1) {
                                String d2s2 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                map.put("doageD2Sub2a", d2s2);
                            } else if (j == 2) {
                                String d2s3 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                map.put("doageD2Sub3a", d2s3);
                            }
                        }
                    } else if (i == 2) {
                        for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(2).cookNum.size(); j++) {
                            SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                            if (j == 0) {
                                String d3s1 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                map.put("doageD3Sub1a", d3s1);
                            } else if (j == 1) {
                                String d3s2 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                map.put("doageD3Sub2a", d3s2);
                            } else if (j == 2) {
                                String d3s3 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                map.put("doageD3Sub3a", d3s3);
                            }
                        }
                    }
                }
                // weigStat "1", the recipe id and devMode "2" complete the map; preMap is added to
                // the list before map so the power-on step comes first.
                map.put("weigStat", "1");
                map.put("id", smartRecipesDetailBean.id);
                map.put("devMode", "2");
                maps.add(preMap);
                maps.add(map);
                // isRCTRL returns true after showing the remote-control consent dialog, and then
                // nothing is sent.
                if (isRCTRL()) {
                    return;
                }
                sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model,
                        maps, "ya05开始称重", mDevicePointsYa05Entity.isControlable);

            } else {
                // Device already on: no power-on map, and the same fields are serialized with
                // fastjson into one JSON string.
                Map<String, String> mapWeight = new LinkedHashMap<>();
                if (smartRecipesDetailWeightBean.cookNums.size() == 1) {
                    String a = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                    if (a.length() > 4) {
                        a = "9999";
                    }
                    mapWeight.put("recCalDoage", a + "00000000");
                } else if (smartRecipesDetailWeightBean.cookNums.size() == 2) {
                    String a = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                    if (a.length() > 4) {
                        a = "9999";
                    }
                    String b = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(1).cookNum.get(0).dosage));
                    if (b.length() > 4) {
                        b = "9999";
                    }
                    mapWeight.put("recCalDoage", a + b + "0000");
                } else if (smartRecipesDetailWeightBean.cookNums.size() == 3) {
                    String a = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).dosage));
                    if (a.length() > 4) {
                        a = "9999";
                    }
                    String b = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(1).cookNum.get(0).dosage));
                    if (b.length() > 4) {
                        b = "9999";
                    }
                    String c = String.format("%04d", Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(2).cookNum.get(0).dosage));
                    if (c.length() > 4) {
                        c = "9999";
                    }
                    mapWeight.put("recCalDoage", a + b + c);
                }
                if (mapWeight.size() == 0) {
                    return;
                }
                Map<String, String> sendMap = null;
                for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.size(); i++) {
                    for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean entity : smartRecipesDetailWeightBean.cookNums.get(i).cookNum) {
                        if (TextUtils.isEmpty(entity.gear)) {
                            entity.gear = "0";
                        }
                    }
                    if (i == 0) {
                        for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(0).cookNum.size(); j++) {
                            SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                            if (j == 0) {
                                String d1s1 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                mapWeight.put("doageD1Sub1a", d1s1);
                            } else if (j == 1) {
                                String d1s2 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                mapWeight.put("doageD1Sub2a", d1s2);
                            } else if (j == 2) {
                                String d1s3 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                mapWeight.put("doageD1Sub3a", d1s3);
                            }
                        }
                    } else if (i == 1) {
                        for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(1).cookNum.size(); j++) {
                            SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                            if (j == 0) {
                                String d2s1 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                mapWeight.put("doageD2Sub1a", d2s1);
                            } else if (j == 1) {
                                String d2s2 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                mapWeight.put("doageD2Sub2a", d2s2);
                            } else if (j == 2) {
                                String d2s3 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                mapWeight.put("doageD2Sub3a", d2s3);
                            }
                        }
                    } else if (i == 2) {
                        for (int j = 0; j < smartRecipesDetailWeightBean.cookNums.get(2).cookNum.size(); j++) {
                            SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(j);
                            if (j == 0) {
                                String d3s1 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                mapWeight.put("doageD3Sub1a", d3s1);
                            } else if (j == 1) {
                                String d3s2 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                mapWeight.put("doageD3Sub2a", d3s2);
                            } else if (j == 2) {
                                String d3s3 = cookNumBean.gear + String.format("%02d", Integer.valueOf(cookNumBean.submode)) + String.format("%03d", Integer.valueOf(cookNumBean.time)) + String.format("%03d", Integer.valueOf(cookNumBean.upTemp)) + String.format("%03d", Integer.valueOf(cookNumBean.downTemp));
                                mapWeight.put("doageD3Sub3a", d3s3);
                            }
                        }
                    }
                }
                mapWeight.put("weigStat", "1");
                mapWeight.put("id", smartRecipesDetailBean.id);

                mapWeight.put("devMode", "2");
                sendMap = mapWeight;
                if (isRCTRL()) {
                    return;
                }
                sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model,
                        JSON.toJSONString(sendMap), "ya05开始称重", mDevicePointsYa05Entity.isControlable);
            }
        });

        // Cancel puts the device into TYPE_STANDBY with runStat and weigStat 0 unless devMode is
        // already "1". When isRCTRL blocks, its return also skips the dismiss, so the popup stays
        // open.
        autoWeightPopUp.tvCancel.setOnClickListener(v -> {
            if (!"1".equals(mDevicePointsYa05Entity.devMode)) {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                map.put("runStat", "0");
                map.put("weigStat", "0");
                if (isRCTRL()) {
                    return;
                }
                sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model,
                        BLJSON.toJSONString(map), "checkIsRunning", mDevicePointsYa05Entity.isControlable);
            }
            autoWeightPopUp.dismiss();
        });
        // Outside taps and the back key cannot close the popup; in this class only the cancel
        // button and a weigStat 0 push call dismiss on it.
        autoWeightPopUp.setOutSideTouchable(false);
        autoWeightPopUp.setOutSideDismiss(false);
        autoWeightPopUp.setBackPressEnable(false);
        autoWeightPopUp.showPopupWindow();
    }


    /**
     * 开始烹饪
     *
     * @param time 预约时间
     */
    private void startCook(int time) {
        // time is the reservation delay in minutes, with 0 meaning no reservation keys; any
        // exception thrown in the body ends the method silently.
        try {
            if (mDevicePointsYa05Entity.isProbeInsert) {
                showCustomToast("食物探针运行中，无法启动其它功能");
                return;
            }

            // The selected portion needs at least one segment; the validator may already have
            // pruned segments with an empty mode.
            if (smartRecipesDetailWeightBean.cookNums == null
                    || smartRecipesDetailWeightBean.cookNums.size() == 0
                    || smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size() < 1) {
                ToastUtils.INSTANCE.showToast(getContext(), "请至少设置1段烹饪模式");
                return;
            }

            SmartRecipesDetailWeightBean.CookNumsBean cookNumBean = smartRecipesDetailWeightBean.cookNums.get(mMainChoose);

            Map<String, String> preMap = new LinkedHashMap<>();
            Map<String, String> map = new LinkedHashMap<>();
            Map<String, String> map1 = new LinkedHashMap<>();
            // Empty gears are stored as "0" in the shared bean before any map reads them.
            for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean entity : cookNumBean.cookNum) {
                if (TextUtils.isEmpty(entity.gear)) {
                    entity.gear = "0";
                }
            }

            List<Map<String, String>> maps = new ArrayList<>();
            // A powered-off device first gets preMap (power on, devMode 1, runStat 0, secSwitch
            // 0), which stays first in maps; the settings follow in later entries.
            if (!mDevicePointsYa05Entity.isPower) {
                preMap.put("devMode", "1");
                preMap.put("powerStat", "1");
                preMap.put("runStat", "0");
                preMap.put("secSwitch", "0");
                maps.add(preMap);
            }
            // One segment: cTNum is 1 and no secSwitch key is set. Powered off, maps ends up as
            // preMap, map and map1, with map repeating powerStat and devMode 1 before map1
            // switches to devMode 2 and runStat 1.
            if (cookNumBean.cookNum.size() == 1) {

                if (!mDevicePointsYa05Entity.isPower) {
                    map.put("powerStat", "1");
                    map.put("devMode", "1");
                    // On the powered-off paths, aSwitch and aTime go into map1 with the settings,
                    // as on the two- and three-segment paths.
                    map1.put("id", smartRecipesDetailBean.id);

                    map1.put("cMode1a", cookNumBean.cookNum.get(0).mode);
                    map1.put("cSubMode1a", cookNumBean.cookNum.get(0).submode);
                    map1.put("cUTemp1a", cookNumBean.cookNum.get(0).upTemp);
                    map1.put("cDTemp1a", cookNumBean.cookNum.get(0).downTemp);
                    map1.put("cTime1a", cookNumBean.cookNum.get(0).time);
                    map1.put("cGear1a", cookNumBean.cookNum.get(0).gear);
                    map1.put("cTNum", "1");
                    map1.put("devMode", "2");
                    map1.put("runStat", "1");
                    // Only a positive delay adds aSwitch 1 and aTime as decimal minutes, e.g. 165
                    // becomes "165"; with 0 neither key is sent.
                    if (time > 0) {
                        String times = time + "";
                        map1.put("aSwitch", "1");
                        map1.put("aTime", times);
                    }
                    maps.add(map);
                    maps.add(map1);
                } else {
                    // Device on: one map holds the settings, devMode 2, runStat 1 and the recipe
                    // id.
                    map.put("cMode1a", cookNumBean.cookNum.get(0).mode);
                    map.put("cSubMode1a", cookNumBean.cookNum.get(0).submode);
                    map.put("cUTemp1a", cookNumBean.cookNum.get(0).upTemp);
                    map.put("cDTemp1a", cookNumBean.cookNum.get(0).downTemp);
                    map.put("cTime1a", cookNumBean.cookNum.get(0).time);
                    map.put("cGear1a", cookNumBean.cookNum.get(0).gear);
                    map.put("cTNum", "1");
                    map.put("devMode", "2");
                    map.put("runStat", "1");
                    map.put("id", smartRecipesDetailBean.id);
                    if (time > 0) {
                        String times = time + "";
                        map.put("aSwitch", "1");
                        map.put("aTime", times);
                    }
                    maps.add(map);
                }


            } else if (cookNumBean.cookNum.size() == 2) {
                if (!mDevicePointsYa05Entity.isPower) {
                    map.put("powerStat", "1");
                    map.put("devMode", "1");
                    map1.put("devMode", "2");
                    map1.put("cTNum", String.valueOf(cookNumBean.cookNum.size()));
                    map1.put("secSwitch", "1");
                    map1.put("cMode1a", cookNumBean.cookNum.get(0).mode);
                    map1.put("cSubMode1a", cookNumBean.cookNum.get(0).submode);
                    map1.put("cUTemp1a", cookNumBean.cookNum.get(0).upTemp);
                    map1.put("cDTemp1a", cookNumBean.cookNum.get(0).downTemp);
                    map1.put("cTime1a", cookNumBean.cookNum.get(0).time);
                    map1.put("cGear1a", cookNumBean.cookNum.get(0).gear);
                    map1.put("cMode2a", cookNumBean.cookNum.get(1).mode);
                    map1.put("cSubMode2a", cookNumBean.cookNum.get(1).submode);
                    map1.put("cUTemp2a", cookNumBean.cookNum.get(1).upTemp);
                    map1.put("cDTemp2a", cookNumBean.cookNum.get(1).downTemp);
                    map1.put("cTime2a", cookNumBean.cookNum.get(1).time);
                    map1.put("cGear2a", cookNumBean.cookNum.get(1).gear);
                    map1.put("runStat", "1");
                    map1.put("id", smartRecipesDetailBean.id);
                    if (time > 0) {
                        String times = time + "";
                        map1.put("aSwitch", "1");
                        map1.put("aTime", times);
                    }
                    maps.add(map);
                    maps.add(map1);

                } else {
                    try {
                        map.put("devMode", "2");
                        map.put("cTNum", String.valueOf(cookNumBean.cookNum.size()));
                        map.put("secSwitch", "1");
                        map.put("cMode1a", cookNumBean.cookNum.get(0).mode);
                        map.put("cSubMode1a", cookNumBean.cookNum.get(0).submode);
                        map.put("cUTemp1a", cookNumBean.cookNum.get(0).upTemp);
                        map.put("cDTemp1a", cookNumBean.cookNum.get(0).downTemp);
                        map.put("cTime1a", cookNumBean.cookNum.get(0).time);
                        map.put("cGear1a", cookNumBean.cookNum.get(0).gear);
                        map.put("cMode2a", cookNumBean.cookNum.get(1).mode);
                        map.put("cSubMode2a", cookNumBean.cookNum.get(1).submode);
                        map.put("cUTemp2a", cookNumBean.cookNum.get(1).upTemp);
                        map.put("cDTemp2a", cookNumBean.cookNum.get(1).downTemp);
                        map.put("cTime2a", cookNumBean.cookNum.get(1).time);
                        map.put("cGear2a", cookNumBean.cookNum.get(1).gear);
                        map.put("runStat", "1");
                        map.put("id", smartRecipesDetailBean.id);
                        if (time > 0) {
                            String times = time + "";
                            map.put("aSwitch", "1");
                            map.put("aTime", times);
                        }
                        maps.add(map);
                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey)
                                || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                            for (int i = 0; i < maps.size(); i++) {
                                if (i == 0) {
                                    map.put("runStat", "1");
                                }
                            }
                        }
                    } catch (Exception e) {
                        return;
                    }
                }

            } else if (cookNumBean.cookNum.size() == 3) {
                if (!mDevicePointsYa05Entity.isPower) {
                    map.put("powerStat", "1");
                    map.put("devMode", "1");
                    map1.put("devMode", "2");
                    map1.put("cTNum", String.valueOf(cookNumBean.cookNum.size()));
                    map1.put("secSwitch", "1");
                    map1.put("cMode1a", cookNumBean.cookNum.get(0).mode);
                    map1.put("cSubMode1a", cookNumBean.cookNum.get(0).submode);
                    map1.put("cUTemp1a", cookNumBean.cookNum.get(0).upTemp);
                    map1.put("cDTemp1a", cookNumBean.cookNum.get(0).downTemp);
                    map1.put("cTime1a", cookNumBean.cookNum.get(0).time);
                    map1.put("cGear1a", cookNumBean.cookNum.get(0).gear);
                    map1.put("cMode2a", cookNumBean.cookNum.get(1).mode);
                    map1.put("cSubMode2a", cookNumBean.cookNum.get(1).submode);
                    map1.put("cUTemp2a", cookNumBean.cookNum.get(1).upTemp);
                    map1.put("cDTemp2a", cookNumBean.cookNum.get(1).downTemp);
                    map1.put("cTime2a", cookNumBean.cookNum.get(1).time);
                    map1.put("cGear2a", cookNumBean.cookNum.get(1).gear);
                    map1.put("cMode3a", cookNumBean.cookNum.get(2).mode);
                    map1.put("cSubMode3a", cookNumBean.cookNum.get(2).submode);
                    map1.put("cUTemp3a", cookNumBean.cookNum.get(2).upTemp);
                    map1.put("cDTemp3a", cookNumBean.cookNum.get(2).downTemp);
                    map1.put("cTime3a", cookNumBean.cookNum.get(2).time);
                    map1.put("cGear3a", cookNumBean.cookNum.get(2).gear);
                    map1.put("runStat", "1");
                    map1.put("id", smartRecipesDetailBean.id);
                    if (time > 0) {
                        String times = time + "";
                        map1.put("aSwitch", "1");
                        map1.put("aTime", times);
                    }
                    maps.add(map);
                    maps.add(map1);
                } else {
                    try {
                        map.put("devMode", "2");
                        map.put("cTNum", String.valueOf(cookNumBean.cookNum.size()));
                        map.put("secSwitch", "1");
                        map.put("cMode1a", cookNumBean.cookNum.get(0).mode);
                        map.put("cSubMode1a", cookNumBean.cookNum.get(0).submode);
                        map.put("cUTemp1a", cookNumBean.cookNum.get(0).upTemp);
                        map.put("cDTemp1a", cookNumBean.cookNum.get(0).downTemp);
                        map.put("cTime1a", cookNumBean.cookNum.get(0).time);
                        map.put("cGear1a", cookNumBean.cookNum.get(0).gear);
                        map.put("cMode2a", cookNumBean.cookNum.get(1).mode);
                        map.put("cSubMode2a", cookNumBean.cookNum.get(1).submode);
                        map.put("cUTemp2a", cookNumBean.cookNum.get(1).upTemp);
                        map.put("cDTemp2a", cookNumBean.cookNum.get(1).downTemp);
                        map.put("cTime2a", cookNumBean.cookNum.get(1).time);
                        map.put("cGear2a", cookNumBean.cookNum.get(1).gear);
                        map.put("cMode3a", cookNumBean.cookNum.get(2).mode);
                        map.put("cSubMode3a", cookNumBean.cookNum.get(2).submode);
                        map.put("cUTemp3a", cookNumBean.cookNum.get(2).upTemp);
                        map.put("cDTemp3a", cookNumBean.cookNum.get(2).downTemp);
                        map.put("cTime3a", cookNumBean.cookNum.get(2).time);
                        map.put("cGear3a", cookNumBean.cookNum.get(2).gear);
                        map.put("runStat", "1");
                        map.put("id", smartRecipesDetailBean.id);
                        if (time > 0) {
                            String times = time + "";
                            map.put("aSwitch", "1");
                            map.put("aTime", times);
                        }

                        maps.add(map);
                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey)
                                || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                            for (int i = 0; i < maps.size(); i++) {
                                if (i == 0) {
                                    map.put("runStat", "1");
                                }
                            }
                        }
                    } catch (Exception e) {
                        return;
                    }
                }

            }

            // The consent check comes before the send; the whole list goes out in one call
            // labelled 多段烹饪.
            if (isRCTRL()) {
                return;
            }
            sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model,
                    maps, "多段烹饪", mDevicePointsYa05Entity.isControlable);

            // A virtual device moves to the product's info screen at once, carrying the current
            // data points; a real one waits for the send result reported through the listener and
            // moves on only when the send succeeds.
            if (isVirtual) {
                Bundle bundle = getIntent().getExtras();
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                readyGo(VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey).getInfoClass(), bundle);
                return;
            } else {
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSendSuccess) {
                        if (isSendSuccess) {
                            Bundle bundle = getIntent().getExtras();
                            bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));

                            VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
                            readyGo(deviceEntity.getInfoClass(), bundle);
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isGetDeviceDataSuccess) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isGetDeviceStatusSuccess) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity vcooEventDataPointEntity) {
        // Events tagged Vcoo_Event_Points_Refresh are accepted for any device; every other tag
        // must carry this device's id. Only temperature refreshes replace dataPointList and
        // redraw.
        if (!"Vcoo_Event_Points_Refresh".equals(vcooEventDataPointEntity.tag)) {
            if (TextUtils.isEmpty(vcooEventDataPointEntity.deviceId) || !vcooEventDataPointEntity.deviceId.equals(deviceListBean.deviceId)) {
                return;
            }
        }
        if (vcooEventDataPointEntity.isTempRefresh) {
            dataPointList = vcooEventDataPointEntity.data;
            Log.e("updateUI", "refreshTempResult");
            updateUI();
        }
    }


    /**
     * 处理长连接的数据点和设备状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        // The tag and device-id filter drops pushes for other devices; a null tag or an unexpected
        // data type throws and lands in the catch, which only prints the trace.
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change")
                    || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // A status change triggers a fresh device read rather than using the
                        // pushed payload.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // Pushed points are merged into dataPointList and re-parsed into the
                        // entity before the keys are examined, so the checks below read the new
                        // values from the entity rather than from the pushed map.
                        changeDataPointList((AliPushDeviceDataPoint) event.data);
                        AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) event.data;
                        mDevicePointsYa05Entity.setData(dataPointList);
                        if (aliPushDeviceDataPoint != null && aliPushDeviceDataPoint.items != null) {
                            // The pushed items are round-tripped through JSON into a map only to
                            // learn which keys changed.
                            HashMap<String, String> maps = JSON.parseObject(JSON.toJSONString(aliPushDeviceDataPoint.items), HashMap.class);
                            Set<String> keys = maps.keySet();
                            for (String key : keys) {
                                if (key.equals("runStat")) {
                                    // Opens the info screen once the device reports runStat 1
                                    // after weighing started, unless the start-cook tap already
                                    // navigated.
                                    if (("1".equals(mDevicePointsYa05Entity.runStat) && isClickStartWeight) && !isClickGoYa05) {
                                        readyGo(VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey).getInfoClass(), getIntent().getExtras());
                                    }
                                }
                                if (key.equals("weigStat")) {
                                    // weigStat 0 closes the weighing popup if it is showing.
                                    if (0 == mDevicePointsYa05Entity.weigStat) {
                                        if (autoWeightPopUp != null) {
                                            if (autoWeightPopUp.isShowing()) {
                                                autoWeightPopUp.dismiss();
                                            }
                                        }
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

    /**
     * Re-parses dataPointList; while the weighing popup is showing and weigStat is 2, it shows the
     * plate weight from doage and enables start-cook. Each such call sets the click listener
     * again, replacing the earlier one.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        mDevicePointsYa05Entity.setData(dataPointList);
        if (autoWeightPopUp != null && autoWeightPopUp.isShowing() && 2 == mDevicePointsYa05Entity.weigStat) {
            autoWeightPopUp.ivWeight.setImageResource(R.drawable.autoweight1);
            autoWeightPopUp.tvStatus.setVisibility(View.GONE);
            autoWeightPopUp.tvStatus.setText("餐盘称重完成，餐盘重量：" + mDevicePointsYa05Entity.doage + "克");
            autoWeightPopUp.tvStartCook.setEnabled(true);
            autoWeightPopUp.tvStartCook.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            autoWeightPopUp.tvStartCook.setBackgroundColor(mContext.getResources().getColor(R.color.colorThemeMain));
            autoWeightPopUp.tvStartCook.setOnClickListener(v -> {
                // The flag is set before the consent check, so even a blocked tap stops a later
                // runStat push from navigating.
                isClickGoYa05 = true;
                Bundle bundle = getIntent().getExtras();
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                Map<String, String> map = new LinkedHashMap<>();
                map.put("id", smartRecipesDetailBean.id);
                // The start-cook tap sends only the recipe id and runStat 2, then opens the info
                // screen without waiting for the send result.
                map.put("runStat", "2");
                if (isRCTRL()) {
                    return;
                }
                sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model,
                        JSON.toJSONString(map), "自动称重开始烹饪",
                        mDevicePointsYa05Entity.isControlable);
                VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
                readyGo(deviceEntity.getInfoClass(), bundle);

            });
        }
    }

    /**
     * Creating an adapter clears and refills the activity-level fragments list, so the list always
     * matches the newest pager; showData reads pages by index from it.
     */
    public class ItemPagerAdapter extends FragmentStatePagerAdapter {
        public ItemPagerAdapter(FragmentManager fm, int size) {
            super(fm);
            fragments.clear();
            for (int i = 0; i < size; i++) {
                fragments.add(new SmartCookItemYA05Fragment());
            }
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

    /**
     * Fragments of the current pager in page order; filled by ItemPagerAdapter and read by
     * showData.
     */
    private final List<SmartCookItemYA05Fragment> fragments = new ArrayList<>();


    /**
     * One circle per segment; tapping a circle selects that page, and ViewPagerHelper.bind keeps
     * the dots in step with swipes. A single segment hides the indicator.
     */
    private void initMagicIndicator(int size) {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(size);
        circleNavigator.setCircleColor(Color.BLACK);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        if (1 == size) {
            magicIndicator.setVisibility(View.GONE);
        }

    }

    /**
     * Returns true and shows a switch dialog when the device is powered and devMode is 2, 3, 4, 5
     * or 6; otherwise returns false and shows nothing. The switch button sends TYPE_STANDBY with
     * runStat 0 and, once the send succeeds, clicks the original reservation or start button again
     * after 1000 ms so the flow restarts on an idle device. The auto-weight button is not
     * re-clicked.
     */
    private boolean isCookingV2(int viewId) {
        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
        dialog.setPopupGravity(Gravity.CENTER);
        dialog.setOrange();
        dialog.tvTitle.setText("温馨提示");
        dialog.tvLeft.setText("切换");
        dialog.tvRight.setText("取消");
        dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("devMode", SteamedMachineYA03Activity.TYPE_STANDBY);
                map.put("runStat", "0");
                if (isRCTRL()) {
                    return;
                }
                sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(map), "checkIsRunning", mDevicePointsYa05Entity.isControlable);
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSendSuccess) {
                        if (isSendSuccess) {
                            if (viewId == R.id.tv_reservation) {
                                tvReservation.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvReservation.performClick();
                                    }
                                }, 1000);
                            } else if (viewId == R.id.tv_start) {
                                tvStart.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvStart.performClick();
                                    }
                                }, 1000);
                            }
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isSendSuccess) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isSendSuccess) {

                    }
                });
                dialog.dismiss();
            }
        });
        // devMode must be non-null whenever isPower is true; devMode 1 or any unlisted value
        // counts as idle.
        if (mDevicePointsYa05Entity.isPower && (mDevicePointsYa05Entity.devMode.equals("2") || mDevicePointsYa05Entity.devMode.equals("3")
                || mDevicePointsYa05Entity.devMode.equals("4") || mDevicePointsYa05Entity.devMode.equals("6")
                || mDevicePointsYa05Entity.devMode.equals("5"))) {
            dialog.setOrange();
            dialog.showPopupWindow();
            dialog.setContent("设备已在工作中，是否切换工作模式？");
            return true;

        }
        return false;
    }

    /**
     * When remote control is not granted, shows the consent dialog, whose agree button calls
     * sendDataAgreeRCTRL, and returns true so callers drop their command.
     */
    private boolean isRCTRL() {
        if (!mDevicePointsYa05Entity.isRCTRL) {
            DialogUtils.showRCTRLDialog(mContext, deviceListBean.deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                @Override
                public void agree() {
                    sendDataAgreeRCTRL(deviceListBean.deviceId);
                }
            }).show();
            return true;
        }
        return false;
    }

    private boolean isCooking() {
        if (!"1".equals(mDevicePointsYa05Entity.devMode)) {
            NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
            normalMsgDialog.setOutSideDismiss(false);
            normalMsgDialog.setBackPressEnable(false);
            normalMsgDialog.tvTitle.setText("温馨提示");
            normalMsgDialog.tvContent.setText("设备已在工作中");
            normalMsgDialog.tvLeft.setVisibility(View.GONE);
            normalMsgDialog.tvRight.setText("好的");
            normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    normalMsgDialog.dismiss();
                    VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
                    readyGo(deviceEntity.getInfoClass(), getIntent().getExtras());
                    finish();
                }
            });
            normalMsgDialog.showPopupWindow();
            return true;
        }
        return false;
    }

}
