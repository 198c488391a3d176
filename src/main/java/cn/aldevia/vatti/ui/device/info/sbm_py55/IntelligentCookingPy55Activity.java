/*
 * Loads the weight-specific cooking steps for one recipe and lets the user choose a weight option
 * and start cooking on the device. getSmartRecipesDetailWeight fetches the steps with a signed
 * request and builds a three-column grid with one dosage card per option. Picking a card sets
 * mMainChoose and calls showData, which fills a ViewPager with one page per stage. The start and
 * reservation paths check mEntity, which is refreshed from device events through dataPointList and
 * updateUI. They then send data-point maps for the left or right side, chosen by isStream, and go
 * to the product's info screen.
 */
package cn.aldevia.vatti.ui.device.info.sbm_py55;

import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.Subscribe;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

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
import cn.aldevia.vatti.utils.DialogUtils;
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
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Screen state is shared across callbacks: mMainChoose picks the option, isStream picks the side,
 * and the fragments list is shared between ItemPagerAdapter and showData.
 */
public class IntelligentCookingPy55Activity extends BaseActivity {

    /**
     * Views bound by findViewById in initView; they stay null until it runs.
     */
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
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;

    private BaseQuickAdapter mCustomizeCookbookAdapter;
    private SmartRecipesService smartRecipesService;
    private final ArrayList<CustomCookbookYA03Model> mList = new ArrayList();
    /**
     * Parsed in initView from the "recipesJson" extra; its id is used both in the weight request
     * and as the id_l/id_r value sent to the device.
     */
    private SmartRecipesDetailBean smartRecipesDetailBean;
    /**
     * Server response holding every weight option (cookNums), each with its ordered stages
     * (cookNum); it is replaced whenever a successful response arrives.
     */
    private SmartRecipesDetailWeightBean smartRecipesDetailWeightBean;

    /**
     * Index into cookNums of the dosage card that is highlighted; it is reset to 0 when the list
     * is built and set on card click.
     */
    private int mMainChoose = 0;
    /**
     * Gates every button in onViewClicked; only checkCookBeanIsGoodForYa05 writes it, so it stays
     * true unless that check fails.
     */
    private boolean isCanCook = true;

    /**
     * Device data-point snapshot read by isCookingV2, isCookingV3 and startCook; updateUI and
     * initData refill it from dataPointList.
     */
    private DevicePointsPy55Entity mEntity;

    private final String TAG = "IntelligentCookingYA05Activity";
    /**
     * True selects the right-side keys (the _r suffix) and false the left-side keys (_l) in every
     * command map; the first stage of the response sets it, and startCook can force it to true.
     */
    private boolean isStream = true;

    /**
     * One fragment per stage of the selected option; each new ItemPagerAdapter clears and refills
     * it, so indexes into it match the current pager pages.
     */
    private final List<SmartCookItemYA05Fragment> fragments = new ArrayList<>();

    /**
     * Validates the stages of the selected option in order and stops at the first bad one, leaving
     * isCanCook false. A mode outside 1..4 fails. Mode 1 allows only submodes 1, 3 and 23, mode 2
     * only submodes 4..14, and a non-empty gear must be 0..3. For example, mode "2" with submode
     * "15" fails, while mode "3" skips the submode check. Integer.valueOf throws on a non-numeric
     * mode, submode or gear.
     */
    private void checkCookBeanIsGoodForYa05() {
        for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.size(); i++) {
            int channelMode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).mode);
            // The break has the same effect as the returns below, because nothing follows the
            // loop.
            if (channelMode > 4 || channelMode < 1) {
                isCanCook = false;
                break;
            } else {
                isCanCook = true;
            }
            int betweenMode = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).submode);
            if (channelMode == 1) {
                if (betweenMode == 3 || betweenMode == 1 || betweenMode == 23) {
                    isCanCook = true;
                } else {
                    isCanCook = false;
                    return;
                }
            } else if (channelMode == 2) {
                if (betweenMode > 14 || betweenMode < 4) {
                    isCanCook = false;
                    return;
                } else {
                    isCanCook = true;
                }
            }
            if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear)) {
                int steamerGrade = Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(mMainChoose).cookNum.get(i).gear);
                if (steamerGrade > 3 || steamerGrade < 0) {
                    isCanCook = false;
                    return;
                } else {
                    isCanCook = true;
                }
            }
        }
    }

    // Maps a recipe submode to the mode value sent to the device.
    private String checkPY55Mode(String mode) {
        // Any null or unlisted submode falls back to "1": for example "14" gives "8", "3" gives
        // "2" and "4" gives "1".
        String result = "1";
        if (mode == null) {
            return result;
        }
        switch (mode) {
            case "1":
            case "2":
                result = "1";
                break;
            case "3":
                result = "2";
                break;
            case "5":
                result = "5";
                break;
            case "6":
                result = "6";
                break;
            case "7":
                result = "7";
                break;
            case "13":
            case "14":
            case "17":
                result = "8";
                break;
            default:
                result = "1";
                break;
        }
        return result;
    }

    /**
     * Maps gear "1", "2" and "3" to a label and leaves any other value at the default label of
     * "1". A switch on a null String throws, and showData only calls this when the gear is
     * non-empty.
     */
    private String getGearStr(String gear) {
        String gera = "低";
        switch (gear) {
            case "1":
                gera = "低";
                break;
            case "2":
                gera = "中";
                break;
            case "3":
                gera = "高";
                break;
        }
        return gera;
    }

    /**
     * Requests the per-weight stages of the recipe for this device's product, then builds the
     * dosage grid and shows option 0. It needs smartRecipesDetailBean and deviceListBean to be
     * set, so initView calls it last.
     */
    private void getSmartRecipesDetailWeight() {
        // A TreeMap keeps the keys sorted, so getMD5Sign receives the parameters in key order.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("recipeId", smartRecipesDetailBean.id);
        params.put("productId", deviceListBean.productId);
        params.put("accessToken", APP.getToken());
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The sign is computed over the five entries above before "sign" itself is added, so it
        // does not cover itself.
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));

        smartRecipesService.getVmenuRecipeDetailWeight(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<SmartRecipesDetailWeightBean>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<SmartRecipesDetailWeightBean> stringRespMsg) {
                super.onNext(stringRespMsg);
                // A non-200 code or null data builds nothing here, and the screen keeps its empty
                // grid.
                if (stringRespMsg.code == 200) {
                    if (stringRespMsg.data != null) {
                        smartRecipesDetailWeightBean = stringRespMsg.data;
                        ArrayList<TestModel> list = new ArrayList<>();
                        if (smartRecipesDetailWeightBean.cookNums != null && smartRecipesDetailWeightBean.cookNums.size() != 0) {
                            // The side depends only on the first stage of the first option; mode
                            // "1" means the right side.
                            isStream = "1".equals(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).mode);
                            if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                // For the PYD16 product the first stage's submode decides instead:
                                // 1, 2, 3, 13, 15 or 23 select the right side, and anything else
                                // selects the left.
                                isStream = "1".equals(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).submode)
                                        || "2".equals(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).submode)
                                        || "3".equals(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).submode)
                                        || "13".equals(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).submode)
                                        || "15".equals(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).submode)
                                        || "23".equals(smartRecipesDetailWeightBean.cookNums.get(0).cookNum.get(0).submode);
                            }
                            // Each option gets a card labelled with its first stage's dosage plus
                            // unit, e.g. dosage "500" and unit "g" give "500g". Both branches add
                            // the same label, and the first one also resets mMainChoose.
                            for (int i = 0; i < smartRecipesDetailWeightBean.cookNums.size(); i++) {
                                if (i == 0) {
                                    mMainChoose = 0;
                                    String dosage = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit;
                                    list.add(new TestModel(dosage));
                                } else {
                                    String dosage = smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).dosage + smartRecipesDetailWeightBean.cookNums.get(i).cookNum.get(0).unit;
                                    list.add(new TestModel(dosage));
                                }
                            }
                            // Each card is drawn as checked when its adapter position equals
                            // mMainChoose, which gives a single highlighted card.
                            mCustomizeCookbookAdapter = new BaseQuickAdapter<TestModel, BaseViewHolder>(R.layout.item_dosage, list) {

                                @Override
                                public void convert(BaseViewHolder baseViewHolder, TestModel testModel) {
                                    TextView tvDosage = baseViewHolder.getView(R.id.tv_dosage);
                                    tvDosage.setText(testModel.text);
                                    baseViewHolder.itemView.setBackgroundResource(mMainChoose == baseViewHolder.getAdapterPosition() ? R.drawable.shape_white_mode_checked : R.drawable.shape_white_mode);
                                    tvDosage.setTextColor(mMainChoose == baseViewHolder.getAdapterPosition() ? Color.WHITE : mContext.getResources().getColor(R.color.textColorSecondary));
                                    baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // notifyDataSetChanged rebinds every card so the old
                                            // highlight is cleared and the new one is drawn.
                                            mMainChoose = baseViewHolder.getAdapterPosition();
                                            showData(baseViewHolder.getAdapterPosition());
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            };
                            // The span count of 3 matches the line value given to
                            // SpaceItemDecoration, which computes columns from position modulo 3.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                            rv.setLayoutManager(gridLayoutManager);
                            rv.setAdapter(mCustomizeCookbookAdapter);
                            rv.addItemDecoration(new SpaceItemDecoration(15, 3));

                            // Shows the stages of option 0, which matches mMainChoose after the
                            // loop.
                            showData(0);
                        } else {
                            // Runs when the response has no options. The dialog has only its right
                            // button, and both outside taps and back presses are disabled, so the
                            // user can only leave this screen through it.
                            NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                            normalMsgDialog.setOrange();
                            normalMsgDialog.tvLeft.setVisibility(View.GONE);
                            normalMsgDialog.tvRight.setText("好的");
                            normalMsgDialog.tvContent.setText("此菜谱暂不支持在该设备烹饪~");
                            normalMsgDialog.tvTitle.setText("温馨提示");
                            normalMsgDialog.setOutSideDismiss(false);
                            normalMsgDialog.setBackPressEnable(false);
                            normalMsgDialog.showPopupWindow();
                            // Dismissing the dialog closes the activity, because no option exists
                            // to cook.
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

    /**
     * Sets up one circle per stage, syncs it with the ViewPager, and lets a circle click jump to
     * its page.
     */
    private void initMagicIndicator(int index) {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(index);
        circleNavigator.setCircleColor(Color.BLACK);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A single stage needs no page indicator, so it is hidden.
        if (1 == index) {
            magicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true, after showing a dialog, when the device is powered and the side chosen by
     * isStream has a devMode of "2" to "6". Otherwise it returns false and the dialog, though
     * built, is never shown. The caller stops when this returns true, and the dialog's left button
     * is the only way forward.
     */
    private boolean isCookingV2(int viewId) {
        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
        normalMsgDialog.setPopupGravity(Gravity.CENTER);
        normalMsgDialog.setOrange();
        normalMsgDialog.tvTitle.setText("温馨提示");
        normalMsgDialog.tvLeft.setText("切换");
        normalMsgDialog.tvRight.setText("取消");
        normalMsgDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the current side's devMode to "1" and runStat to "0"; the insertion order
                // of the LinkedHashMap is the order the keys are serialized in.
                LinkedHashMap<String, String> commitMap = new LinkedHashMap<>();
                if (isStream) {
                    commitMap.put("devMode_r", "1");
                    commitMap.put("runStat_r", "0");
                } else {
                    commitMap.put("devMode_l", "1");
                    commitMap.put("runStat_l", "0");
                }
                // Without remote-control permission the switch is not sent and the dialog stays
                // open; isRCTRL has already shown its own prompt.
                if (isRCTRL()) {
                    return;
                }
                // The listener is registered after this send call, and a success callback re-runs
                // the action the user first tapped.
                sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model, BLJSON.toJSONString(commitMap), "checkIsRunning", mEntity.isControlable);

                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSuccess) {
                        if (isSuccess) {
                            switch (viewId) {
                                case R.id.tv_start:
                                    // After a successful switch, the original button is clicked
                                    // again 1000 ms later so the whole check runs once more
                                    // against the idle device.
                                    tvStart.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvStart.performClick();
                                        }
                                    }, 1000);
                                    break;
                                case R.id.tv_reservation:
                                    tvReservation.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvReservation.performClick();
                                        }
                                    }, 1000);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isSuccess) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isSuccess) {

                    }
                });
                normalMsgDialog.dismiss();
            }
        });
        // Compares devMode_R on the right side and devMode_L on the left side; both must be
        // non-null strings.
        if (mEntity.isPower && isStream && (mEntity.devMode_R.equals("2") || mEntity.devMode_R.equals("3") || mEntity.devMode_R.equals("4") || mEntity.devMode_R.equals("6") || mEntity.devMode_R.equals("5"))) {
            normalMsgDialog.setOrange();
            normalMsgDialog.showPopupWindow();
            normalMsgDialog.setContent("设备已在工作中，是否切换工作模式？");
            return true;
        } else if (mEntity.isPower && !isStream && (mEntity.devMode_L.equals("2") || mEntity.devMode_L.equals("3") || mEntity.devMode_L.equals("4") || mEntity.devMode_L.equals("6") || mEntity.devMode_L.equals("5"))) {
            normalMsgDialog.setOrange();
            normalMsgDialog.showPopupWindow();
            normalMsgDialog.setContent("设备已在工作中，是否切换工作模式？");
            return true;
        }
        return false;
    }

    /**
     * Blocks starting with a toast when a side is already working, and returns true to tell the
     * caller to stop. For PYD16 only the side chosen by isStream is checked; for other products a
     * working left or right side blocks either way.
     */
    private boolean isCookingV3(int viewId) {
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
            if (mEntity.isWorking_L && !isStream) {
                ToastUtils.INSTANCE.showToast(getContext(), "左烤箱正在工作中，请先结束当前工作");
                return true;
            } else if (mEntity.isWorking_R && isStream) {
                ToastUtils.INSTANCE.showToast(getContext(), "右蒸箱正在工作中，请先结束当前工作");
                return true;
            }
            return false;
        } else {
            if (mEntity.isWorking_L) {
                ToastUtils.INSTANCE.showToast(getContext(), "左烤箱正在工作中，请先结束当前工作");
                return true;
            } else if (mEntity.isWorking_R) {
                ToastUtils.INSTANCE.showToast(getContext(), "右蒸烤箱正在工作中，请先结束当前工作");
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true, after showing a permission dialog, when mEntity reports that remote control is
     * off. Agreeing there sends the grant, but the caller has already returned, so the user must
     * tap again.
     */
    private boolean isRCTRL() {
        if (!mEntity.isRCTRL) {
            DialogUtils.AgreeRCTRLCallBack agreeRCTRLCallBack = new DialogUtils.AgreeRCTRLCallBack() {
                @Override
                public void agree() {
                    sendDataAgreeRCTRL(deviceListBean.deviceId);
                }
            };
            DialogUtils.showRCTRLDialog(mContext, deviceListBean.deviceId, agreeRCTRLCallBack).show();
            return true;
        }
        return false;
    }

    /**
     * Converts both times to minutes since midnight and passes the difference to startCook. The
     * hour may be above 23 when the caller has moved the time to the next day.
     */
    private void setReservationTime(int hour, int minute, int nowHour, int nowMinute) {
        if (hour == nowHour && minute == nowMinute) {
            showShortToast("预约时间需要在1分钟以上");
        } else {
            // For example, at 22:30 a chosen 01:15 arrives as hour 25, so i = 1515, n = 1350 and
            // result = 165 minutes.
            int i = hour * 60 + minute;
            int n = nowHour * 60 + nowMinute;
            int result = i - n;
            // 480 minutes is 8 hours, and anything longer is refused with a toast.
            if (result > 480) {
                showShortToast("最多支持8小时内预约");
            } else {
                startCook(result);
            }
        }
    }

    /**
     * The adapter is created first because its constructor refills fragments, which the
     * fragments.get call below reads. Each call replaces the page listeners of the ViewPager.
     */
    private void showData(int position) {
        // position is the index of the weight option in cookNums, not a pager page; the listener
        // below captures it as a fixed value for that option.
        SmartRecipesDetailWeightBean.CookNumsBean cookNumsBean = smartRecipesDetailWeightBean.cookNums.get(position);

        ItemPagerAdapter itemPagerAdapter = new ItemPagerAdapter(getSupportFragmentManager(), cookNumsBean.cookNum.size());
        viewPager.setAdapter(itemPagerAdapter);
        viewPager.clearOnPageChangeListeners();

        initMagicIndicator(cookNumsBean.cookNum.size());

        // Rebuilds the info lines of the page the user lands on: name, mode, optional gear, time
        // and temperature.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // fragments was refilled by the adapter constructor above, so the current item
                // indexes the matching fragment.
                SmartCookItemYA05Fragment smartCookItemYA05Fragment = fragments.get(viewPager.getCurrentItem());
                ArrayList<String> str = new ArrayList<>();
                str.add("菜谱名称：" + smartRecipesDetailBean.name);
                str.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(index).submode));

                // A gear line is added when the stage has a gear or when its submode is "1".
                if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(index).gear) || "1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(index).submode)) {
                    if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(index).submode)) {
                        str.add("蒸汽档位：低档");
                        // Writes the gear back into the shared bean, so startCook later sends "1"
                        // for this stage instead of the "0" it puts in empty gears.
                        smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(index).gear = "1";
                    } else {
                        str.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(index).gear) + "档");
                    }
                }
                // Integer.valueOf drops leading zeros, so "030" is shown as 30, and it throws on
                // non-numeric text.
                str.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(index).time) + "min");
                // Submode "12" shows upper and lower temperatures as "up/down℃"; every other
                // submode shows only the upper one.
                str.add("烹饪温度：" + ("12".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode) ? smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃" : smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"));
                smartCookItemYA05Fragment.setData(str);
                ViewGroup viewGroup = smartCookItemYA05Fragment.getMyLayout();
                if (viewGroup != null) {
                    // The views are built here only when the fragment already has its layout, and
                    // old lines are removed first so they do not pile up.
                    viewGroup.removeAllViews();
                    for (String s : str) {
                        TextView tv = new TextView(mContext);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.topMargin = SizeUtils.dp2px(8);
                        params.bottomMargin = SizeUtils.dp2px(8);
                        params.leftMargin = SizeUtils.dp2px(10);
                        tv.setLayoutParams(params);
                        SpannableString spannableString = new SpannableString(s);
                        // Each label is five characters long, so the span colors from the value's
                        // start up to, but not including, the last character. For example,
                        // "蒸汽档位：中档" has length 7, and the span 5..6 colors only "中".
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_theme_color)), 5, s.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv.setText(spannableString);
                        viewGroup.addView(tv);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The first page gets its lines through setData only, because the views are built only in
        // the page-selected callback.
        SmartCookItemYA05Fragment smartCookItemYA05Fragment = fragments.get(viewPager.getCurrentItem());
        ArrayList str = new ArrayList();
        str.add("菜谱名称：" + smartRecipesDetailBean.name);
        str.add("烹饪模式：" + SteamingMachineView.getChildModeName(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode));

        if (!TextUtils.isEmpty(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).gear) || "1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode)) {
            if ("1".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode)) {
                str.add("蒸汽档位：低档");
                // The same gear write-back as in onPageSelected, applied to the page shown first.
                smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).gear = "1";
            } else {
                str.add("蒸汽档位：" + getGearStr(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).gear) + "档");
            }
        }
        str.add("烹饪时长：" + Integer.valueOf(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).time) + "min");
        str.add("烹饪温度：" + ("12".equals(smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).submode) ? smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "/" + smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).downTemp + "℃" : smartRecipesDetailWeightBean.cookNums.get(position).cookNum.get(viewPager.getCurrentItem()).upTemp + "℃"));
        smartCookItemYA05Fragment.setData(str);
    }

    /**
     * Sends one command list built from the first stage of the selected option only, then leaves
     * for the device info screen. reservationTime is the number of minutes from
     * setReservationTime, or 0 for an immediate start.
     */
    private void startCook(int reservationTime) {
        SmartRecipesDetailWeightBean.CookNumsBean cookNumsBean = smartRecipesDetailWeightBean.cookNums.get(mMainChoose);
        // An option with no stages is refused with a toast, and nothing is sent.
        if (cookNumsBean.cookNum.size() >= 1) {
            LinkedHashMap<String, String> commitMap = new LinkedHashMap<>();
            LinkedHashMap<String, String> commitMap2 = new LinkedHashMap<>();
            LinkedHashMap<String, String> commitMap3 = new LinkedHashMap<>();
            // Empty gears become "0" in the shared bean before the maps read them.
            for (SmartRecipesDetailWeightBean.CookNumsBean.CookNumBean cookNumBean : cookNumsBean.cookNum) {
                if (TextUtils.isEmpty(cookNumBean.gear)) {
                    cookNumBean.gear = "0";
                }
            }
            ArrayList list = new ArrayList();
            // Power-on goes first in the list, so the device is switched on before the side
            // settings in the same send.
            if (!mEntity.isPower) {
                commitMap.put("powerStat", "1");
                list.add(commitMap);
            }
            // For PYD65, a first-stage submode of 13 or 14 forces the right side. The field keeps
            // this value after the method returns.
            if (Const.Vatti.Vcoo.ProductKey_PYD65.equals(deviceListBean.productKey) && ("14".equals(cookNumsBean.cookNum.get(0).submode) || "13".equals(cookNumsBean.cookNum.get(0).submode))) {
                isStream = true;
            }

            if (!isStream) {
                // The full settings are filled only in virtual mode; a real device is sent only
                // the recipe id key for its side.
                if (isVirtual) {
                    commitMap2.put("cMode_l", checkPY55Mode(cookNumsBean.cookNum.get(0).submode));
                    commitMap2.put("cUTemp_l", cookNumsBean.cookNum.get(0).upTemp);
                    commitMap2.put("cDTemp_l", cookNumsBean.cookNum.get(0).downTemp);
                    commitMap2.put("cTime_l", cookNumsBean.cookNum.get(0).time);
                    commitMap2.put("cGear_l", cookNumsBean.cookNum.get(0).gear);
                    commitMap2.put("devMode_l", "2");
                    commitMap2.put("runStat_l", "1");
                }
                // The recipe id is sent in both modes, under the key for the chosen side.
                commitMap2.put("id_l", smartRecipesDetailBean.id);
                list.add(commitMap2);
            } else {
                if (isVirtual) {
                    commitMap3.put("cMode_r", checkPY55Mode(cookNumsBean.cookNum.get(0).submode));
                    commitMap3.put("cUTemp_r", cookNumsBean.cookNum.get(0).upTemp);
                    commitMap3.put("cDTemp_r", cookNumsBean.cookNum.get(0).downTemp);
                    commitMap3.put("cTime_r", cookNumsBean.cookNum.get(0).time);
                    commitMap3.put("cGear_r", cookNumsBean.cookNum.get(0).gear);
                    commitMap3.put("devMode_r", "2");
                    commitMap3.put("runStat_r", "1");
                }
                commitMap3.put("id_r", smartRecipesDetailBean.id);
                list.add(commitMap3);
            }
            // The permission check comes after the maps are built; if it blocks, nothing is sent
            // and the screen stays.
            if (isRCTRL()) {
                return;
            }

            sendDataForSpecialIsControlable(deviceListBean.deviceId, deviceListBean.model, list, "多段烹饪", mEntity.isControlable);
            // Virtual mode moves on at once with the current data points and does not finish this
            // screen.
            if (isVirtual) {
                Bundle bundle = getIntent().getExtras();
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                readyGo(VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey).getInfoClass(), bundle);
            } else {
                // A real device moves on only after the send succeeds, and this screen is then
                // finished; a failure leaves the user here.
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSuccess) {
                        if (isSuccess) {
                            Bundle bundle = getIntent().getExtras();
                            bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                            // isLeft is 2 for the right side (isStream) and 1 for the left.
                            bundle.putInt("isLeft", isStream ? 2 : 1);
                            VcooDeviceTypeList.ProductEntity product = VcooDeviceTypeList.getDeviceEntity(deviceListBean.productKey);
                            readyGo(product.getInfoClass(), bundle);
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
        } else {
            ToastUtils.INSTANCE.showToast(getContext(), "请至少设置1段烹饪模式");
        }
    }

    @Override
    public void initData() {
        // Uses deviceListBean and mEntity, which initView sets.
        getDeviceData(deviceListBean.deviceId, true);
        if (isVirtual) {
            // In virtual mode the snapshot comes only from the data points passed in the intent.
            mEntity.setData(dataPointList);
        }
    }

    @Override
    public void initView() {
        // Binds the views, reads the intent extras in order, and ends with the weight request,
        // which needs the recipe and device parsed first.
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        rv = (RecyclerView) findViewById(R.id.rv);
        linearLayout = (LinearLayout) findViewById(R.id.ll_start);
        tvReservation = (TextView) findViewById(R.id.tv_reservation);
        tvStart = (TextView) findViewById(R.id.tv_start);
        linearLayout2 = (LinearLayout) findViewById(R.id.ll_rv);
        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvAutoWeight = (TextView) findViewById(R.id.tv_auto_weight);

        // Reservation, start and auto-weight all go through onViewClicked, which switches on the
        // view id.
        findViewById(R.id.tv_reservation).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_start).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_auto_weight).setOnClickListener(this::onViewClicked);

        this.setTitle("智能烹饪");
        // The data points passed in are kept as a list that later events and updateUI replace.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The snapshot is created only once, so a second call to initView keeps the existing one.
        if (mEntity == null) {
            mEntity = new DevicePointsPy55Entity();
        }

        smartRecipesDetailBean = (SmartRecipesDetailBean) GsonUtils.fromJson(getIntent().getStringExtra("recipesJson"), SmartRecipesDetailBean.class);
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // With no device-info extra, deviceListBean stays null, and the later reads of its fields
        // throw.
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        // The reservation button is hidden, so its branch in onViewClicked is reachable only if it
        // is made visible again.
        tvReservation.setVisibility(View.GONE);
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        getSmartRecipesDetailWeight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_cooking_py55;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    /**
     * Handles push events for this device only. A status change triggers getDeviceDataType, and a
     * data-point change goes to changeDataPointList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity battleAction) {
        try {
            if (battleAction.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    battleAction.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                // Events without a deviceId or for another device are ignored.
                if (TextUtils.isEmpty(battleAction.deviceId) || !battleAction.deviceId.equals(deviceListBean.deviceId))
                    return;

                if (battleAction.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // The cast assumes status events carry an AliPushDeviceStatus; any mismatch is
                    // caught below.
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) battleAction.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (battleAction.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) battleAction.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) battleAction.data);

                        AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) battleAction.data;
                        if (aliPushDeviceDataPoint != null) {
                            Object json = aliPushDeviceDataPoint.items;
                            if (json != null) {
                                String jsonString = JSON.toJSONString(json);
                                HashMap jsonObject = JSON.parseObject(jsonString, HashMap.class);
                                Set firstClassKeySet = jsonObject.keySet();
                                for (Object key : firstClassKeySet) {

                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast or a null field, is printed and the event is
            // dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onViewClicked(View view) {
        // The recipe check comes before any button action, so a failed check blocks all three
        // buttons.
        if (!isCanCook) {
            ToastUtils.INSTANCE.showToast(getContext(), "当前菜谱不支持");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_reservation:
                // Reservation opens a time picker; the device checks run only after the user
                // confirms a time.
                SetOrderTimePopup setOrderTimePopup = new SetOrderTimePopup(mContext);
                setOrderTimePopup.showPopupWindow();
                setOrderTimePopup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOrderTimePopup.dismiss();
                        // Reservation and auto-weight use isCookingV2, which offers to switch
                        // modes, while start uses isCookingV3, which only blocks.
                        if (isCookingV2(view.getId())) {
                            return;
                        }
                        // The picker's value indexes are used directly as the hour and minute.
                        Integer hour = setOrderTimePopup.pv1.getValueIndex();
                        Integer minute = setOrderTimePopup.pv2.getValueIndex();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
                        int nowMinute = calendar.get(Calendar.MINUTE);
                        // A time equal to or later than now counts as today, and the equal case is
                        // then refused by setReservationTime.
                        if (nowHour * 60 + nowMinute <= hour * 60 + minute) {
                            setReservationTime(hour, minute, nowHour, nowMinute);
                        } else {
                            // A time earlier than now means the next day.
                            setReservationTime(hour + 24, minute, nowHour, nowMinute);
                        }
                    }
                });
                break;
            case R.id.tv_start:
                // Start sends an immediate command with a delay of 0.
                if (isCookingV3(view.getId())) {
                    return;
                }
                startCook(0);
                break;
            case R.id.tv_auto_weight:
                if (isCookingV2(view.getId())) {
                    return;
                }
                startAutoWeight();
                break;
        }
    }

    private void startAutoWeight() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity eventEntity) {
        // Returns unless the event has the refresh tag and this device's non-empty deviceId.
        if (!"Vcoo_Event_Points_Refresh".equals(eventEntity.tag) ||
                TextUtils.isEmpty(eventEntity.deviceId) || !eventEntity.deviceId.equals(deviceListBean.deviceId)
        ) {
            return;
        }

        // Only temperature refreshes replace the data points; other refresh events change nothing
        // here.
        if (eventEntity.isTempRefresh) {
            dataPointList = eventEntity.data;
            Log.e("updateUI", "refreshTempResult");
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Copies the latest data points into mEntity so the next device-state check sees them.
        mEntity.setData(dataPointList);
    }

    /**
     * Shows one page per stage, all backed by the activity's shared fragments list.
     */
    public class ItemPagerAdapter extends FragmentStatePagerAdapter {

        public ItemPagerAdapter(@NonNull FragmentManager fm, int index) {
            super(fm);
            // Clearing the shared list drops the previous option's fragments, so only the newest
            // adapter's pages remain indexable.
            fragments.clear();
            for (int i = 0; i < index; i++) {
                fragments.add(new SmartCookItemYA05Fragment());
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    /**
     * Adds spacing in pixels to a grid of line columns, based on each item's position modulo line.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;
        private final int line;

        public SpaceItemDecoration(int space, int line) {
            this.space = space;
            this.line = line;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // With space 15, top and bottom are (int)(15 / 1.5) = 10.
            outRect.top = (int) (space / 1.5);
            outRect.bottom = (int) (space / 1.5);
            if (parent.getChildPosition(view) % line == 0) {
                outRect.right = 0;
            } else if (parent.getChildPosition(view) % line == (line - 1)) {
                outRect.left = 0;
            } else {
                outRect.right = (int) (space / 2);
                outRect.left = (int) (space / 2);
            }
        }
    }

    /**
     * Holds one dosage card label, such as "500g", for the dosage grid adapter.
     */
    public class TestModel {

        public String text;

        public TestModel(String text) {
            this.text = text;
        }
    }
}
