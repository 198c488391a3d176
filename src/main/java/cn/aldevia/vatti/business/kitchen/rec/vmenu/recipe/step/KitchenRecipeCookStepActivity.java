/*
 * Drives the cooking-step screen of a recipe on a cooking device with left and right sides, where
 * seat 3 steps are checked against left flags and seat 5 against right ones. The view model loads
 * the steps, error texts and device data. It calls back into refreshData, refreshTime, gotoNext
 * and saveCookingRecordResult. A one-second runnable counts up total cooking time and counts down
 * both the wait before the next step and the open dialog's timer. Device events from EventBus,
 * LiveEventBus and updateCookErrBean refresh the shared mEntity and call showErrDialog.
 * showErrDialog keeps a single dialog slot, errorDialog, which can end in stopping the cook,
 * saving the record or moving to the next step.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import org.greenrobot.eventbus.Subscribe;
import com.jeremyliao.liveeventbus.LiveEventBus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.dialog.BottomTipsDialog;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.bean.recipes.RecipeCookErrBean;
import cn.aldevia.vatti.databinding.KitchenActivityVmenuRecipeCookStepBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.GlideUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class KitchenRecipeCookStepActivity extends BaseDatabindActivity<KitchenActivityVmenuRecipeCookStepBinding> {
    /**
     * Intent extra key for the recipe detail passed to this screen.
     */
    public static final String DATA_DETAIL = "DATA_DETAIL";
    private KitchenRecipeCookStepViewModel viewModel;
    private KitchenRecipeCookStepItemAdapter mAdapter;
    private LayoutSimpleTitleBarBinding titleBarBinding;
    private Handler handler = new Handler();
    /**
     * Not referenced by any method here; only handler drives the timer.
     */
    private Handler clickHandler = new Handler();
    //做菜时长
    private long cookTime = 0;
    //下一步时间
    private long actionTime = 0;
    //错误时长
    private long errTime = 0;
    /**
     * The only dialog slot; a new dialog is built only when this is null or not showing, so one
     * alert is on screen at a time.
     */
    private BottomTipsDialog errorDialog;
    /**
     * True only for the fault dialog; the countdown text then goes on the left button instead of
     * the right one.
     */
    private boolean isErrDialog = false;
    /**
     * Parsed device state read by every check below; it is refilled from dataPointList whenever
     * new data points arrive.
     */
    private DevicePointsQX01Entity mEntity;

    @Override
    public void initData() {
        viewModel.getCookingRecipeList();
        viewModel.getRecipeCookErrMsgList();
        viewModel.getDeviceDataType(deviceListBean.deviceId, false);
    }

    @Override
    public void initView() {
        useEventBus = true;
        // Created here because the event handlers and the data-loading calls in initData all go
        // through it.
        viewModel = new KitchenRecipeCookStepViewModel(this);
        // Filled with the data points the base class already holds, so the dialog checks have
        // state before the first refresh event.
        if (mEntity == null) {
            mEntity = new DevicePointsQX01Entity();
        }
        if (dataPointList != null) {
            mEntity.setData(dataPointList);
        }
        mAdapter = new KitchenRecipeCookStepItemAdapter(this);
        // Item taps on the step list are accepted but do nothing.
        mAdapter.setOnItemClickListener(new KitchenRecipeCookStepItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

        mViewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvList.setAdapter(mAdapter);


        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvTitle.setText(R.string.kitchen_recipe_info_tag_step_name);
        titleBarBinding.tvBack.setVisibility(View.GONE);
        titleBarBinding.ivRight.setVisibility(View.GONE);
        titleBarBinding.tvRight.setVisibility(View.VISIBLE);
        titleBarBinding.tvRight.setText(R.string.kitchen_recipe_stop_cook);
        titleBarBinding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.ui_item_desc_orange));
        mViewDataBinding.llNext.setOnClickListener(this);
        titleBarBinding.tvRight.setOnClickListener(this);
        mViewDataBinding.llShow.setOnClickListener(this);
        // Outside develop builds, the next button starts disabled; refreshTime and runnable enable
        // it only once actionTime reaches 0.
        if (!APP.isDevelop()) {
            mViewDataBinding.llNext.setEnabled(false);
        }
        mViewDataBinding.clTool.setVisibility(View.VISIBLE);
        if (!APP.isDevelop()) {
            mViewDataBinding.llNext.setEnabled(false);
        }
        // When another screen posts false on this key, the device alerts are checked again so a
        // dialog can reappear.
        LiveEventBus.get("VMENU_SHOW_DEV_STATUS", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (!show) {
                    showErrDialog();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_next:
                // On the last step, say 8 of 8, nextPosition is 8 and not below the total, so the
                // finish dialog opens instead of advancing.
                int nextPosition = mAdapter.getCurrPosition() + 1;
                if (nextPosition >= mAdapter.getTotalCount()) {
                    int finalPosition = mAdapter.getTotalCount() - 1;
                    BottomTipsDialog dialog = DialogUtils.showCookStepFinishNew(this);
                    dialog.getBuilder().rightClick(new Function0() {
                        @Override
                        public Unit invoke() {
                            // Saves the record as finished; on success saveCookingRecordResult
                            // opens the share screen and closes this one.
                            saveCookingRecord(true, finalPosition);
                            return null;
                        }
                    });
                    dialog.show();
                } else {
                    // Hands the move to the next step to the view model instead of changing the
                    // adapter here.
                    viewModel.setRecipeCookNext(nextPosition);
                }
                break;
            case R.id.ll_show:
                // Toggles between the expanded list and the collapsed view; when expanded, the
                // list scrolls to the current step and the arrow icon points up.
                mAdapter.setShowALL(!mAdapter.isShowALL());
                if (mAdapter.isShowALL()) {
                    mViewDataBinding.rvList.scrollToPosition(mAdapter.getCurrPosition());
                    mViewDataBinding.ivPosition.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    mViewDataBinding.ivPosition.setImageResource(R.mipmap.icon_arrow_down);
                }
                break;
            case R.id.tv_right:
                //停止做菜
                closeCook();
                break;
        }
    }


    private void optionDevCook(CookingStepBean bean) {
        // A step without cook numbers sends no command to the device.
        if (bean.getCookNums() == null || bean.getCookNums().isEmpty()) {
            return;
        }
        viewModel.startCook(dataPointList, bean, mEntity, deviceListBean);
    }

    private boolean isCookingV2(CookingStepBean bean) {
        // The device counts as busy if cProg_r is any of "1" to "5" and it is powered.
        boolean isWorking = "2".equals(mEntity.cProg_r) || "1".equals(mEntity.cProg_r) || "3".equals(mEntity.cProg_r)
                || "4".equals(mEntity.cProg_r) || "5".equals(mEntity.cProg_r);
        // Returns true after showing the switch prompt; its left button starts the step's work
        // through startCookWork. Otherwise it returns false and shows nothing.
        if (mEntity.isPower && isWorking) {
            NormalMsgDialog popUp = new NormalMsgDialog(mContext);
            popUp.setOrange();
            popUp.tvTitle.setText("温馨提示");
            popUp.tvLeft.setText("切换");
            popUp.tvRight.setText("取消");
            popUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.startCookWork(dataPointList, bean, mEntity, deviceListBean);
                    popUp.dismiss();
                }
            });
            popUp.setOrange();
            popUp.showPopupWindow();
            popUp.setContent("设备已在工作中，是否切换工作模式？");
            return true;
        }
        return false;
    }

    public void gotoNext(int position) {
        // An out-of-range position leaves the current step as it is, but the view is still
        // refreshed.
        if (position < mAdapter.getTotalCount()) {
            mAdapter.setCurrPosition(position);
        }
        refreshView(mAdapter.getCurrPosition());
        CookingStepBean bean = mAdapter.getCurrCookingStepBean();
        if (bean != null) {
            int seat = bean.getSeat();
            // Only steps on seat 3 or 5 send a device cook command.
            if (seat == 3 || seat == 5) {
                optionDevCook(bean);
            }
        }
    }

    public void startCookDelayed(CookingStepBean bean) {
        // Posts the start command 500 ms later on the list view's queue, so it runs on the main
        // thread.
        mViewDataBinding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.startCook(dataPointList, bean, mEntity, deviceListBean);
            }
        }, 500);
    }


    /**
     * 做菜保存
     */
    private void saveCookingRecord(boolean isFinish, int position) {
        // Sends the total cook time and the recipe's overall time; the view model reports back
        // through saveCookingRecordResult.
        viewModel.saveCookingRecord(isFinish, cookTime, viewModel.getDetailBean().getAllTime());
    }

    public void saveCookingRecordResult(boolean isFinish) {
        // Only a finished cook opens the share screen; this screen closes either way.
        if (isFinish) {
            KitchenShareRecipeCookActivity.startActivity(this);
        }
        finish();
    }


    //关闭烹饪
    private void closeCook() {
        // The confirm button sends a stop command for the current step if the recipe has steps,
        // then saves the record as unfinished.
        BottomTipsDialog dialog = DialogUtils.showCookStepStopNew(this);
        dialog.getBuilder().rightClick(new Function0() {
            @Override
            public Unit invoke() {
                List<CookingStepBean> cookingSteps = viewModel.getDetailBean().getCookingSteps();
                if (cookingSteps != null && cookingSteps.size() > 0) {
                    //1.停止做菜指令
                    viewModel.stopCook(dataPointList, cookingSteps, mAdapter.getCurrPosition(), mEntity, deviceListBean);
                }
                saveCookingRecord(false, mAdapter.getCurrPosition());
                return null;
            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity event) {
        // Any one condition returns, so only refresh events for this screen's device with a
        // non-empty device id are handled.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId + ""))
            return;
        // Only temperature refresh events replace the data points and refill mEntity; other
        // refresh events for this device are ignored.
        if (event.isTempRefresh) {
            this.dataPointList = event.data;
            Log.e("updateUI", "refreshTempResult");
            mEntity.setData(dataPointList);
        }
    }

    public void updateCookErrBean(RecipeCookErrBean recipeCookErrBean) {
        // Bean data for another device is dropped. A null item map still updates the data points
        // but does not trigger the dialog checks.
        if (recipeCookErrBean == null || !recipeCookErrBean.getDeviceId().equals(deviceListBean.deviceId)) {
            return;
        }
        changeDataPointList(dataPointList, recipeCookErrBean);
        mEntity.setData(dataPointList, deviceListBean.productKey);
        if (recipeCookErrBean.getItems() == null) return;

        // The items are turned into a map through a JSON round trip so their field names can be
        // checked as keys.
        Map<String, Object> mapT = JSON.parseObject(JSON.toJSONString(recipeCookErrBean.getItems()), HashMap.class);
        for (Object key : mapT.keySet()) {
            // Each matching key runs the update once more, so a payload with both door and error
            // keys reruns the pre-heat update and the dialog checks once for each key.
            if (key.equals("cErrCode_l") || key.equals("cErrCode_r") ||
                    key.equals("sErrCode_l") || key.equals("sErrCode_r") ||
                    key.equals("devStat_l") || key.equals("devStat_r") ||
                    key.equals("devMode_l") || key.equals("devMode_r") ||
                    key.equals("sState_l") || key.equals("sState_r") ||
                    key.equals("powerStat")
            ) {
                //设备预热结束，更新步骤信息
                updatePreHeat();
                if (mEntity != null && deviceListBean != null) {
                    mEntity.setData(dataPointList, deviceListBean.productKey);
                }
                showErrDialog();
            }
        }
    }

    /**
     * When the current step's side reports both pre-heat and pre-heat finished, the wait ends. If
     * the step has a time difference, the next tick hides the step countdown and, outside develop
     * builds, enables the next button.
     */
    private void updatePreHeat() {
        CookingStepBean bean = mAdapter.getCurrCookingStepBean();
        if (bean != null && ((bean.getSeat() == 3 && mEntity.isPreHeat_L && mEntity.isPreHeatFinish_L) || bean.getSeat() == 5 && mEntity.isPreHeat_R && mEntity.isPreHeatFinish_R)) {
            actionTime = 0;
        }
    }


    private Runnable runnableClick = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CookingStepBean bean = viewModel.getDetailBean().getCookingSteps().get(mAdapter.getCurrPosition());
                    GlideUtils.loadRecipeUrl(getContext(), bean.getImage(), mViewDataBinding.ivPic);
                }
            });
        }
    };

    public void refreshData() {
        // Loads the steps into the adapter, then draws the header for whatever position the
        // adapter holds.
        mAdapter.setmItems(viewModel.getDetailBean().getCookingSteps());
        refreshView(mAdapter.getCurrPosition());
    }

    /**
     * 初始化步骤
     */
    public void refreshView(int position) {
        // Reads the step at the given position, but the counter text comes from the adapter
        // position. For example, current position 2 of 8 shows "3/8".
        CookingStepBean bean = viewModel.getDetailBean().getCookingSteps().get(position);
        String text = mAdapter.getCurrPosition() + 1 + "/" + mAdapter.getTotalCount();
        mViewDataBinding.tvPosition.setText(text);
        GlideUtils.loadRecipeUrl(this, bean.getImage(), mViewDataBinding.ivPic);
        mViewDataBinding.tvPosition2.setText(String.format(getString(R.string.kitchen_recipe_cook_que_position), text));
        // The last step shows a different button label from the earlier steps.
        if (mAdapter.getCurrPosition() != mAdapter.getTotalCount() - 1) {
            mViewDataBinding.tvNext.setText(R.string.kitchen_recipe_cook_next_step);
        } else {
            mViewDataBinding.tvNext.setText(R.string.str_recipe_cook_step_tv_next);
        }
    }


/*****************************************************  时间处理  *********************************************************/

    public void refreshTime() {
        cookTime = viewModel.getCookInfoBean().getCookingTime();//做菜时长
        CookingStepBean bean = mAdapter.getCurrCookingStepBean();
        if (bean != null) {
            // The time left is the step's time difference minus the whole seconds since the step
            // began. For example, 120 s with a start 45 s ago gives 75; a negative result becomes
            // 0.
            actionTime = bean.getTimeDifference() - (System.currentTimeMillis() - viewModel.getCookInfoBean().getCurrentStepStartTime()) / 1000;
            if (actionTime < 0) {
                actionTime = 0;
            }
            if (!APP.isDevelop()) {
                mViewDataBinding.llNext.setEnabled(actionTime == 0);
            }
            mViewDataBinding.tvNextTime.setVisibility(actionTime == 0 ? View.GONE : View.VISIBLE);
        }
        mViewDataBinding.tvTime.setText(String.format(getString(R.string.kitchen_recipe_cook_time), getTimeStr(cookTime)));
        // Looks for the step whose id matches the view model's current step id and makes it
        // current. If no id matches, the adapter position stays as it is.
        if (viewModel.getCookInfoBean() != null && viewModel.getDetailBean() != null && !viewModel.getDetailBean().getCookingSteps().isEmpty()) {
            int position = 0;
            for (CookingStepBean cookingStepBean : viewModel.getDetailBean().getCookingSteps()) {
                if (cookingStepBean.getId().equals(viewModel.getCookInfoBean().getCurrentStepId())) {
                    mAdapter.setCurrPosition(position);
                    refreshView(mAdapter.getCurrPosition());
                    break;
                }
                position += 1;
            }
        }
        // Removes any pending tick first, so repeated refreshes keep one running timer instead of
        // stacking several.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1 * 1000);
    }

    /**
     * Runs once a second on the main handler and posts itself again each time; refreshTime starts
     * it and onDestroy stops it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cookTime = cookTime + 1;
                    mViewDataBinding.tvTime.setText(String.format(getString(R.string.kitchen_recipe_cook_time), getTimeStr(cookTime)));
                    CookingStepBean bean = mAdapter.getCurrCookingStepBean();
                    // The step countdown only runs for steps with a positive time difference;
                    // untimed steps leave the next button as it is.
                    if (bean != null && bean.getTimeDifference() > 0) {
                        actionTime = actionTime - 1;
                        if (actionTime < 0) {
                            actionTime = 0;
                        }
                        mViewDataBinding.tvNextTime.setText(String.format(getString(R.string.kitchen_recipe_cook_step_time), getTimeStr(actionTime)));
                        if (!APP.isDevelop()) {
                            mViewDataBinding.llNext.setEnabled(actionTime == 0);
                        }
                        mViewDataBinding.tvNextTime.setVisibility(actionTime == 0 ? View.GONE : View.VISIBLE);
                    }
                    //所有设备错误
                    if (bean != null && errorDialog != null && errorDialog.isShowing() && errTime > 0) {
                        errTime = errTime - 1;
                        if (errTime < 0) {
                            errTime = 0;
                        }

                        // The fault dialog shows the countdown on its left button; other dialogs
                        // show it on the right.
                        TextView tvRight = isErrDialog ? errorDialog.getBtnLeft() : errorDialog.getBtnRight();
                        String leftStr = "";
                        String rightStr = "";
                        // A right button tagged with the continue string is the pre-heat dialog;
                        // when its time runs out, the dialog closes and the cook moves to the next
                        // step.
                        if(errorDialog.getBtnRight().getTag() != null && (int) errorDialog.getBtnRight().getTag()==R.string.kitchen_recipe_cook_continue) {
                            leftStr = getString(R.string.kitchen_recipe_cook_continue);
                            rightStr = "s";
                            if(errTime == 0) {
                                errorDialog.dismiss();
                                viewModel.setRecipeCookNext(mAdapter.getCurrPosition()+1);
                            }
                        } else {
                            // For the other dialogs, running out of time stops the current step
                            // and saves the record as unfinished, just like confirming stop.
                            leftStr = getString(R.string.kitchen_recipe_stop_cook);
                            if (errTime == 0) {
                                List<CookingStepBean> cookingSteps = viewModel.getDetailBean().getCookingSteps();
                                if (cookingSteps != null && cookingSteps.size() > 0) {
                                    //停止做菜指令
                                    viewModel.stopCook(dataPointList, cookingSteps, mAdapter.getCurrPosition(), mEntity, deviceListBean);
                                }
                                saveCookingRecord(false, mAdapter.getCurrPosition());
                            }
                        }
                        // Formats the remaining seconds as mm:ss. For example, 300 becomes 05:00,
                        // shown in brackets after the button label.
                        tvRight.setText(leftStr + "（" + TimeUtils.millis2String(errTime * 1000, TimeUtils.getSafeDateFormat("mm:ss")) + rightStr + "）");
                    }
                }
            });
            // Posted again outside the inner runnable, so the timer keeps going even when nothing
            // on screen changes.
            handler.postDelayed(this, 1 * 1000);
        }
    };

    /**
     * 设置倒计时的格式
     *
     * @param sum 秒 （为了实现倒计时的格式，请用总秒数）
     */
    private String getTimeStr(long sum) {
        String h = "";
        String m = "";
        String s = "";

        String timeStr = "00:00:00";
        // Zero or a negative input stays "00:00:00". Otherwise hours are taken out first: 3725
        // gives hour 1, leaving 125, which is minute 2 and second 5, so "01:02:05".
        if (sum > 0) {
            long hour = sum / 60 / 60;
            if (hour > 0) {
                sum = sum - (3600 * hour);
            }
            long minute = sum / 60;
            long second = sum % 60;
            if (hour >= 0) {
                // Values under 10 get a leading zero; hours of 100 or more are printed with every
                // digit.
                h += (hour == 0 ? "00" : (hour < 10 ? ("0" + hour) : hour)) + ":";
            }
            if (minute >= 0) {
                m += (minute == 0 ? "00" : (minute < 10 ? ("0" + minute) : minute)) + ":";
            }
            if (second >= 0) {
                s += second == 0 ? "00" : (second < 10 ? ("0" + second) : second);
            }
            timeStr = h + m + s;
        }
        return timeStr;
    }

/*****************************************************  设备状态处理  *********************************************************/

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KitchenRecipeCookStepActivity.class);
        // The bundle is passed on as extras, so callers provide the detail under DATA_DETAIL.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            // The base handler runs first; any exception in the code below, such as a failed cast
            // of event.data, is caught and only printed.
            super.onDataOrStatusChange(event);
            if (event.tag.equals("Event_Vcoo_Cook_Device_Status_Change") || event.tag.equals("Event_Vcoo_Cook_Device_DataPoint_Change")) {
                if (!TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId + "")) {
                    // A status change only asks for the device data again; the fresh data comes
                    // back through the view model.
                    if (event.tag.equals("Event_Vcoo_Cook_Device_Status_Change")) {
                        AliPushDeviceStatus item = (AliPushDeviceStatus) event.data;
                        if (item.deviceId.equals(deviceListBean.deviceId)) {
                            viewModel.getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else if (event.tag.equals("Event_Vcoo_Cook_Device_DataPoint_Change")) {
                        AliPushDeviceDataPoint item = (AliPushDeviceDataPoint) event.data;
                        if (item.deviceId.equals(deviceListBean.deviceId)) {
                            if (item != null && item.items != null) {
                                // Same key check as updateCookErrBean; each matching key in the
                                // payload reparses mEntity and runs the dialog checks again.
                                Map<String, Object> mapT = JSON.parseObject(JSON.toJSONString(item.items), HashMap.class);
                                for (Object key : mapT.keySet()) {
                                    if (key.equals("cErrCode_l") || key.equals("cErrCode_r") ||
                                            key.equals("sErrCode_l") || key.equals("sErrCode_r") ||
                                            key.equals("devStat_l") || key.equals("devStat_r") ||
                                            key.equals("devMode_l") || key.equals("devMode_r") ||
                                            key.equals("sState_l") || key.equals("sState_r") ||
                                            key.equals("powerStat")
                                    ) {
                                        //设备预热结束，更新步骤信息
                                        updatePreHeat();
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        showErrDialog();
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
     * 当前步骤状态
     */
    private void showErrDialog() {
        // Offline comes first: it shows a 300-second dialog whose default action is stop cooking,
        // and no other check runs.
        if(!viewModel.isOnline()) {
            if(errorDialog == null || errorDialog != null && !errorDialog.isShowing()) {
                errTime = 300;
                errorDialog = DialogUtils.showDevOfflineTipNew(getContext(), errTime);
                errorDialog.getBuilder().rightClick(new Function0() {
                    @Override
                    public Unit invoke() {
                        closeCook();
                        return null;
                    }
                });
                errorDialog.show();
                isErrDialog = false;
            }
            return;
        }

        CookingStepBean currCookingStepBean =  mAdapter.getCurrCookingStepBean();
        // Pre-heat finished on the current step's side comes next; it shows a 60-second dialog
        // that can move to the next step.
        if ((currCookingStepBean != null && currCookingStepBean.getSeat() == 3 &&
                mEntity.isPreHeat_L && mEntity.isPreHeatFinish_L) ||
                (currCookingStepBean != null && currCookingStepBean.getSeat() == 5 &&
                        mEntity.isPreHeat_R && mEntity.isPreHeatFinish_R)) {

            //预热状态提示
            if(errorDialog == null || errorDialog != null && !errorDialog.isShowing()) {
                errTime = 1 * 60;
                errorDialog = DialogUtils.showDevPreHotTipNew(getContext(),
                        mEntity.isPreHeat_L && mEntity.isPreHeatFinish_L, errTime);
                errorDialog.getBuilder().rightClick(new Function0() {
                    @Override
                    public Unit invoke() {
                        //取消预热继续做菜
                        viewModel.setRecipeCookNext(mAdapter.getCurrPosition() + 1);
                        return null;
                    }
                });
                isErrDialog = false;
                // The tags mark this as the pre-heat dialog and record which side it is for; the
                // tick and the run-state branch below read them.
                errorDialog.getBtnRight().setTag(R.string.kitchen_recipe_cook_continue);
                errorDialog.getBtnLeft().setTag(mEntity.isPreHeat_L && mEntity.isPreHeatFinish_L);
                errorDialog.show();
            }
        }else if((currCookingStepBean != null && currCookingStepBean.getSeat() == 3 && mEntity.isRunStat_L) ||
                (currCookingStepBean != null && currCookingStepBean.getSeat() == 5 && mEntity.isRunStat_R)) {
            // When that side starts running while the pre-heat dialog is still open, the dialog
            // closes and the cook moves to the next step without waiting.
            if(errorDialog != null && errorDialog.isShowing() &&
                    errorDialog.getBtnRight().getTag() != null &&
                    (int) errorDialog.getBtnRight().getTag()==R.string.kitchen_recipe_cook_continue && errorDialog.getBtnLeft().getTag() != null) {
                boolean isLeft = (boolean)errorDialog.getBtnLeft().getTag();
                if(isLeft) {  //左侧
                    if(currCookingStepBean.getSeat() == 3 && mEntity.isRunStat_L) {
                        errorDialog.dismiss();
                        viewModel.setRecipeCookNext(mAdapter.getCurrPosition()+1);
                    }
                } else {     //右侧
                    if(currCookingStepBean.getSeat() == 5 && mEntity.isRunStat_R) {
                        errorDialog.dismiss();
                        viewModel.setRecipeCookNext(mAdapter.getCurrPosition()+1);
                    }
                }
            }
        } else {
            // The water, left door, right door and fault checks each show a dialog only if none is
            // showing, so the first one that applies wins.
            if(mEntity.waterLevel_L == 0 || mEntity.waterLevel_R == 0) {
                if(errorDialog == null || errorDialog != null && !errorDialog.isShowing()) {
                    // Unlike the other dialogs, this one does not reset errTime, so it keeps the
                    // value left from the dialog before.
                    errorDialog = DialogUtils.showDevNoWaterTipNew(getContext(), errTime);
                    errorDialog.getBuilder().rightClick(new Function0() {
                        @Override
                        public Unit invoke() {
                            closeCook();
                            return null;
                        }
                    });
                    errorDialog.show();
                    isErrDialog = false;
                }
            }
            if(mEntity.isDoorOpen_L){   //左门打开
                if(errorDialog == null || errorDialog != null && !errorDialog.isShowing()) {
                    errTime = 300;
                    errorDialog = DialogUtils.showDevDoorOpenTipNew(getContext(), true, errTime);
                    errorDialog.getBuilder().rightClick(new Function0() {
                        @Override
                        public Unit invoke() {
                            closeCook();
                            return null;
                        }
                    });
                    errorDialog.show();
                    isErrDialog = false;
                }
            }
            if(mEntity.isDoorOpen_R){  //右门打开
                if(errorDialog == null || errorDialog != null && !errorDialog.isShowing()) {
                    errTime = 300;
                    errorDialog = DialogUtils.showDevDoorOpenTipNew(getContext(), false, errTime);
                    errorDialog.getBuilder().rightClick(new Function0() {
                        @Override
                        public Unit invoke() {
                            closeCook();
                            return null;
                        }
                    });
                    errorDialog.show();
                    isErrDialog = false;
                }
            }
            // Fault titles are flattened to one line each. One fault shows its title, two show
            // both on separate lines, and three or more show the first two plus a suffix for more
            // faults.
            if(mEntity.isError_L || mEntity.isError_R){
                if(mEntity.deviceErrorMessages_ALL != null && mEntity.deviceErrorMessages_ALL.size() > 0) {
                    String err_title = "";
                    if(mEntity.deviceErrorMessages_ALL.size() == 1) {
                        err_title = mEntity.deviceErrorMessages_ALL.get(0).title.replaceAll("\n", " ");
                    } else if (mEntity.deviceErrorMessages_ALL.size() > 2){
                        err_title = mEntity.deviceErrorMessages_ALL.get(0).title.replaceAll("\n", " ")+"\n";
                        err_title = err_title + mEntity.deviceErrorMessages_ALL.get(1).title.replaceAll("\n", " ")
                                + "等多个故障。";
                    } else {
                        err_title = mEntity.deviceErrorMessages_ALL.get(0).title.replaceAll("\n", " ")+"\n";
                        err_title = err_title + mEntity.deviceErrorMessages_ALL.get(1).title.replaceAll("\n", " ");
                    }
                    if(errorDialog == null || errorDialog != null && !errorDialog.isShowing()) {
                        errTime = 300;
                        // The right button posts a show-error request and closes this screen; the
                        // left button asks to stop cooking.
                        errorDialog = DialogUtils.showDevErrTipNew(getContext(), err_title, errTime);
                        errorDialog.getBuilder().rightClick(new Function0() {
                            @Override
                            public Unit invoke() {
                                LiveEventBus.get("VMENU_SHOW_ERR").post(true);
                                finish();
                                return null;
                            }
                        });
                        errorDialog.getBuilder().leftClick(new Function0() {
                            @Override
                            public Unit invoke() {
                                closeCook();
                                return null;
                            }
                        });
                        errorDialog.show();
                        isErrDialog = true;
                    }
                }
            }
        }

    }

/*****************************************************  生命周期  *********************************************************/


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticking runnable so it does not keep posting itself after the screen is gone.
        handler.removeCallbacks(runnable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press returns false without calling the base handler, so the base back
        // handling never runs for it; held repeats still go to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
