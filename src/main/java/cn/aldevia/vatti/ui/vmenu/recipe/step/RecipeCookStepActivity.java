/*
 * Runs the cooking screen for one recipe on a device with left and right cavities. It shows the
 * current step and counts elapsed time and the step's remaining time once a second. It starts,
 * switches or stops device work through RecipeCookStepViewModel. Device pushes (EventBus events,
 * LiveEventBus status posts and updateCookErrBean) update dataPointList and mEntity, and
 * progressMsg then sends each changed key to a dialog method. Alerts share errorDialog, the dialog
 * chosen for display, and errorDialogList, a queue where a lower type wins. When a dialog is
 * dismissed, its entry is removed and getShowDialog picks the next one. Stopping or finishing
 * saves a cooking record, and saveCookingRecordResult then closes the screen.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.step;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.recipes.CookDialogBean;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.bean.recipes.RecipeCookErrBean;
import cn.aldevia.vatti.databinding.ActivityVmenuRecipeCookStepBinding;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.ViewUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * The screen cannot be left with a first back press (see onKeyDown), so it closes only through the
 * finish, stop, error or timeout paths, each of which ends in finish().
 */
public class RecipeCookStepActivity extends BaseDatabindActivity<ActivityVmenuRecipeCookStepBinding> {

    private static final String TAG = "RecipeCookStepActivity";

    private RecipeCookStepViewModel viewModel;
    private RecipeCookStepItemAdapter mAdapter;
    /**
     * handler carries the one-second ticker `runnable`; refreshTime and onDestroy remove it from
     * this same handler.
     */
    private Handler handler=new Handler(), clickHandler= new Handler();
    /**
     * Both values are in seconds: cookTime counts up from the server's cooking time, and
     * actionTime counts down what is left of the current step (refreshTime divides milliseconds by
     * 1000).
     */
    private long cookTime = 0,actionTime = 0;

    /**
     * Holds one CookDialogBean per raised alert, with its type, side, remaining seconds and error
     * text, so getShowDialog can rebuild whichever alert should show next. The ticker counts the
     * entries down, and each dismiss listener removes its own entry.
     */
    private List<CookDialogBean> errorDialogList =new ArrayList<>();
    /**
     * Dialog most recently picked for display; it may already be dismissed, so callers check
     * isShowing() before relying on it.
     */
    private NormalMsgDialog errorDialog;
    /**
     * Parsed view of the device's data points; each setData call recomputes the power, program,
     * door, water, preheat and error fields read across this class.
     */
    private DevicePointsQX01Entity mEntity;

    /**
     * Reloads the current step's image on the main thread, using the adapter's current position as
     * an index into the recipe's steps.
     */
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

    /**
     * One-second ticker. It updates the two clocks, counts down queued alerts and the visible
     * dialog, and reposts itself at the end. It keeps running until removeCallbacks is called on
     * `handler`.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Elapsed time grows by one second per tick; for example, 3724 becomes 3725
                    // and shows as "01:02:05".
                    cookTime++;
                    mViewDataBinding.tvTime.setText(String.format(getString(R.string.str_recipe_cook_step_4), getTimeStr(cookTime)));
                    CookingStepBean currCookingStepBean = mAdapter.getCurrCookingStepBean();
                    // Only steps with a positive time difference have a countdown, and it stops at
                    // zero instead of going negative.
                    if(currCookingStepBean != null && currCookingStepBean.getTimeDifference()>0){
                        actionTime--;
                        if(actionTime<0) actionTime = 0;
                        mViewDataBinding.tvNextTime.setText(String.format(getString(R.string.str_recipe_cook_step_3), getTimeStr(actionTime)));
                    }

                    // Expired entries are collected first and removed after the loop, because
                    // removing from an ArrayList during a for-each would throw
                    // ConcurrentModificationException. An entry queued with time 0 or less is
                    // never counted down, so it stays until a dismiss listener removes it.
                    List<CookDialogBean> deleteList = new ArrayList<>();
                    for(CookDialogBean bean: errorDialogList){
                        if(bean.time >0) {
                            bean.time--;
                            if (bean.time <= 0)
                                deleteList.add(bean);
                        }
                    }
                    if(deleteList.size() > 0){
                        for(CookDialogBean bean:deleteList){
                            errorDialogList.remove(bean);
                        }
                    }

                    // The dimmed backdrop vBg is visible exactly when at least one alert is still
                    // queued.
                    if(errorDialogList.size() ==0){
                        mViewDataBinding.vBg.setVisibility(View.GONE);
                    }else{
                        mViewDataBinding.vBg.setVisibility(View.VISIBLE);
                    }

                    // The visible dialog's countdown is shown on its button: tvLeft for error
                    // dialogs, tvRight for the others.
                    if(errorDialog != null && errorDialog.isShowing() && errorDialog.time>0){
                        errorDialog.time--;
                        TextView tv = errorDialog.isError ? errorDialog.tvLeft : errorDialog.tvRight;
                        // Type 5 dismisses itself at zero and shows whole seconds: a time of 60
                        // becomes 59 on the first tick and reads "(59s)".
                        if(errorDialog.dialogType == 5){
                            if( errorDialog.time == 0){
                                errorDialog.dismiss();
                            }

                            tv.setText(getString(R.string.str_recipe_cook_step_tv) +"(" + TimeUtils.millis2String(errorDialog.time * 1000,TimeUtils
                                    .getSafeDateFormat("ss")) +"s)");
                        }else {

                            // The other types end cooking at zero. If the device is online and the
                            // recipe has steps, work is stopped first. A record with isPositive
                            // false is then saved; its result callback finishes the screen. The
                            // label uses mm:ss, so a 300-second alert reads "04:59" after one
                            // tick.
                            if( errorDialog.time == 0L){
                                if(viewModel.isOnline()){
                                    List<CookingStepBean> cookingSteps = viewModel.getDetailBean().getCookingSteps();
                                    if(cookingSteps != null && cookingSteps.size() > 0) {
                                        viewModel.stopCook(dataPointList,cookingSteps,mAdapter.getCurrPosition(),mEntity,deviceListBean);
                                    }
                                }
                                saveCookingRecord(false, mAdapter.getCurrPosition());
                                errorDialog.dismiss();
                            }

                            tv.setText(getString(R.string.str_dialog_utils_tv_right) +"(" + TimeUtils.millis2String(errorDialog.time * 1000,TimeUtils
                                    .getSafeDateFormat("mm:ss")) +")");
                        }

                    }

                }
            });
            // The repost sits outside runOnUiThread, so the next tick is scheduled even before
            // this tick's UI work runs.
            handler.postDelayed(this, 1000);
        }

    };

    /**
     * Launches the screen with the given bundle copied into the Intent's extras.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RecipeCookStepActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only isPositive, the elapsed cookTime and the recipe's total time are passed to the view
     * model; saveCookingRecordResult receives the outcome.
     */
    private void saveCookingRecord(final boolean isPositive,final int doneStepPosition) {
        viewModel.saveCookingRecord(isPositive,cookTime,viewModel.getDetailBean().getAllTime());
    }

    /**
     * Opens the share screen only after a positive (finished) record. It tells listeners on
     * VMENU_SHOW_DEV_OFFLINE when the device is offline, and then closes this screen in every
     * case.
     */
    public void saveCookingRecordResult(final boolean isPositive){
        if(isPositive){
            ShareRecipeCookActivity.startActivity(this);
        }

        if(!viewModel.isOnline()){
            LiveEventBus.get("VMENU_SHOW_DEV_OFFLINE").post(true);
        }
        finish();
    }

    /**
     * Turns a count of seconds into HH:MM:SS. The local named millisecond holds seconds, and
     * `second` first holds whole minutes. For 3725: second=62, hour=1, the remainder becomes 125,
     * minute=2, second=5, giving "01:02:05". Zero or negative input returns "00:00:00". Hours
     * above 99 print all their digits.
     */
    private String getTimeStr(long time){
        String timeStr = "00:00:00";
        if (time > 0) {
            long millisecond = time / 1;
            long second = millisecond / 60;
            long hour = second / 60;
            if (hour > 0) {
                millisecond -= hour * 3600 * 1;
            }

            long minute = millisecond / (60 * 1);
            second = millisecond % (60 * 1);

            timeStr = "";
            if (hour >= 0) {
                timeStr = hour == 0 ? "00" : hour<10 ? ("0"+hour): hour+"";
                timeStr = timeStr + ":";
            }

            if (minute >= 0) {
                timeStr = timeStr + (minute == 0 ? "00" : minute<10 ? ("0"+minute): minute+"");
                timeStr = timeStr + ":";
            }

            if (second >= 0) {
                timeStr = timeStr + (second == 0 ? "00" : second<10 ? ("0"+second): second+"");
            }

        }
        return timeStr;
    }

    /**
     * Checks whether the device is powered and its program code is 1 through 5. If so, it asks
     * before switching: the left button starts work for `bean` through startCookWork and closes
     * the popup. It returns true when the popup was shown and false when nothing was done.
     */
    private boolean isCookingV2(CookingStepBean bean) {
        boolean isCooking = "2".equals(mEntity.cProg_r)
                || "1".equals(mEntity.cProg_r)
                || "3".equals(mEntity.cProg_r)
                || "4".equals(mEntity.cProg_r)
                || "5".equals(mEntity.cProg_r);

        if(mEntity.isPower&& isCooking){
            NormalMsgDialog popUp = new NormalMsgDialog(mContext);
            popUp.setOrange();
            popUp.tvTitle.setText("温馨提示");
            popUp.tvLeft.setText("切换");
            popUp.tvRight.setText("取消");
            popUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    viewModel.startCookWork(dataPointList,bean,mEntity,deviceListBean);
                    popUp.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            popUp.setOrange();
            popUp.showPopupWindow();
            popUp.setContent("设备已在工作中，是否切换工作模式？");
            return true;
        }

        return false;
    }

    /**
     * ll_show expands or collapses the step list. ll_next asks the view model to move to the next
     * step, or offers to finish on the last step. tv_right asks to stop cooking.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_show) {
            mAdapter.setShowALL(!mAdapter.isShowALL());
            // When expanding, the list scrolls so the current step is visible and the arrow icon
            // flips.
            if(mAdapter.isShowALL()){
                mViewDataBinding.rvList.scrollToPosition(mAdapter.getCurrPosition());
                mViewDataBinding.ivPosition.setImageResource(R.mipmap.ic_vmenu_recipe_step_up);
            }else{
                mViewDataBinding.ivPosition.setImageResource(R.mipmap.ic_vmenu_recipe_step_down);
            }
        }else if(id == R.id.ll_next) {
            int cureentPos = mAdapter.getCurrPosition();
            int nextPos = cureentPos + 1;
            // For example, with 5 steps and current index 4, nextPos is 5, so the finish dialog
            // shows and a confirmed finish saves a positive record.
            if(nextPos >= mAdapter.getTotalCount()){
                int donePos = mAdapter.getTotalCount() -1;
                DialogUtils.showCookStepFinish(this).setMyCLickListener(new NormalMsgDialog.MyClickListener() {
                    @Override
                    public void onClickSure() {
                        saveCookingRecord(true,donePos);
                    }

                    @Override
                    public void onClickCancel() {

                    }
                }).showPopupWindow();
            }else{
                viewModel.setRecipeCookNext(nextPos);
            }
        }else if(id == R.id.tv_right) {
            closeCook();
        }
        // Reports the click to the Sensors Data auto-tracker after the screen has handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Moves to `position` only if it is below the step count, then redraws from the adapter's
     * current position. Steps in seat 3 or 5 also start device work through optionDevCook.
     */
    public void gotoNext(int position) {
        if(position < mAdapter.getTotalCount()) {
            mAdapter.setCurrPosition(position);
        }else{
            mAdapter.getTotalCount();
        }
        refreshView(mAdapter.getCurrPosition());

        CookingStepBean currCookingStepBean = mAdapter.getCurrCookingStepBean();
        if(currCookingStepBean != null){
            int seat = currCookingStepBean.getSeat();
            if(seat == 3 || seat == 5){
                optionDevCook(currCookingStepBean);
            }
        }
    }

    /**
     * Asks the user to confirm stopping. Once confirmed, device work for the current step is
     * stopped if the recipe has steps, and a record with isPositive false is saved; the save
     * result then finishes the screen.
     */
    private void closeCook() {
        DialogUtils.showCookStepStop(this).setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickSure() {
                List<CookingStepBean> cookingSteps = viewModel.getDetailBean().getCookingSteps();
                if(cookingSteps != null && cookingSteps.size() > 0) {
                    viewModel.stopCook(dataPointList,cookingSteps,mAdapter.getCurrPosition(),mEntity,deviceListBean);
                }
                saveCookingRecord(false, mAdapter.getCurrPosition());
            }

            @Override
            public void onClickCancel() {

            }
        }).showPopupWindow();
    }

    /**
     * Steps without any cook numbers are not sent to the device.
     */
    private void optionDevCook(CookingStepBean bean) {
        if(bean.getCookNums() == null || bean.getCookNums().isEmpty()) return;

        viewModel.startCook(dataPointList, bean,mEntity,deviceListBean);
    }

    /**
     * Starts device work 500 ms later on the main thread through the list view's queue.
     * dataPointList and mEntity are read when the post runs, not when it is scheduled.
     */
    public void startCookDelayed(CookingStepBean bean) {
        mViewDataBinding.rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.startCook(dataPointList, bean, mEntity, deviceListBean);
            }
        }, 500L);
    }

    /**
     * These static accessors expose private state to other classes. They return the live objects,
     * so changing the returned list or dialog changes what the ticker and the dialog logic see.
     */
    public static RecipeCookStepViewModel getViewModel(RecipeCookStepActivity activity) {
        return activity.viewModel;
    }

    public static void setActionTime(RecipeCookStepActivity activity, long actionTime) {
        activity.actionTime = actionTime;
    }

    public static void setCookTime(RecipeCookStepActivity activity, long cookTime) {
        activity.cookTime = cookTime;
    }

    public static long getActionTime(RecipeCookStepActivity activity) {
        return activity.actionTime;
    }

    public static long getCookTime(RecipeCookStepActivity activity) {
        return activity.cookTime;
    }

    public static NormalMsgDialog getErrorDialog(RecipeCookStepActivity activity) {
        return activity.errorDialog;
    }

    public static List<CookDialogBean> getErrorDialogList(RecipeCookStepActivity activity) {
        return activity.errorDialogList;
    }

    public static Handler getHandler(RecipeCookStepActivity activity) {
        return activity.handler;
    }

    public static RecipeCookStepItemAdapter getAdapter(RecipeCookStepActivity activity) {
        return activity.mAdapter;
    }

    public static DevicePointsQX01Entity getEntity(RecipeCookStepActivity activity) {
        return activity.mEntity;
    }

    public void refreshData() {
        mAdapter.setmItems(viewModel.getDetailBean().getCookingSteps());
        refreshView(mAdapter.getCurrPosition());
    }

    /**
     * Goes through the same stop confirmation as the title-bar stop button.
     */
    public static void requestCloseCook(RecipeCookStepActivity activity) {
        activity.closeCook();
    }

    /**
     * May create a new dialog and replace errorDialog (see getShowDialog). Every call site here
     * first checks that errorDialogList is not empty, because the chosen entry's type is read.
     */
    public static NormalMsgDialog getCurrentErrorDialog(RecipeCookStepActivity activity) {
        return activity.getShowDialog();
    }

    public static String formatTime(RecipeCookStepActivity activity, long time) {
        return activity.getTimeStr(time);
    }

    public static void saveRecord(RecipeCookStepActivity activity, boolean b, int currPosition) {
        activity.saveCookingRecord(b,currPosition);
    }

    public static void showErrDialogFor(RecipeCookStepActivity activity, boolean tag, boolean pushLeft) {
        activity.showErrDialog(tag, pushLeft);
    }

    /**
     * `position` must be a valid index into the recipe's steps. The counter label uses the
     * adapter's 1-based position, so index 2 of 5 shows "3/5". The bottom button shows the
     * msgRetry text except on the last step, where it shows the finish label.
     */
    public void refreshView(int position) {
        CookingStepBean bean = viewModel.getDetailBean().getCookingSteps().get(position);
        String position2 = (mAdapter.getCurrPosition() + 1) + "/" + mAdapter.getTotalCount();

        mViewDataBinding.tvPosition.setText(position2);
        mViewDataBinding.tvPosition2.setText(String.format(getString(R.string.str_recipe_cook_step_2), position2));

        GlideUtils.loadRecipeUrl(this, bean.getImage(), mViewDataBinding.ivPic);
        if(mAdapter.getCurrPosition() != (mAdapter.getTotalCount()-1)){
            mViewDataBinding.tvNext.setText(R.string.msgRetry);
        }else{
            mViewDataBinding.tvNext.setText(R.string.str_recipe_cook_step_tv_next);
        }
    }

    /**
     * Resynchronises with the server's cook info: cookTime, the current step (matched by id), and
     * the step countdown.
     */
    public void refreshTime(){
        cookTime = viewModel.getCookInfoBean().getCookingTime();
        mViewDataBinding.tvTime.setText(String.format(getString(R.string.str_recipe_cook_step_4), getTimeStr(cookTime)));

        if(viewModel.getCookInfoBean() != null && viewModel.getDetailBean() != null && !viewModel.getDetailBean().getCookingSteps().isEmpty()){
            int currPosition = 0;
            for (CookingStepBean bean: viewModel.getDetailBean().getCookingSteps()) {
                // The current step is found by matching the step id. If no id matches, the adapter
                // keeps its current position.
                if(bean.getId().equals(viewModel.getCookInfoBean().getCurrentStepId())){
                    mAdapter.setCurrPosition(currPosition);
                    refreshView(mAdapter.getCurrPosition());
                    break;
                }

                currPosition += 1;
            }
        }

        CookingStepBean currCookingStepBean = mAdapter.getCurrCookingStepBean();
        if(currCookingStepBean != null){
            // The remaining time is the step length minus the seconds since the step started. For
            // example, 600 s minus 125,000 ms elapsed gives 475, shown as "00:07:55". A step that
            // overran is clamped to 0.
            actionTime = currCookingStepBean.getTimeDifference() - (System.currentTimeMillis() - viewModel.getCookInfoBean().getCurrentStepStartTime()) / 1000;
            if(actionTime<0) actionTime= 0;
            mViewDataBinding.tvNextTime.setText(String.format(getString(R.string.str_recipe_cook_step_3), getTimeStr(actionTime)));
        }

        // Removing before reposting keeps a single ticker, so repeated refreshes do not make the
        // clocks advance twice per second.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void initData() {
        // Loads the recipe being cooked and the current data points for this screen's device.
        viewModel.getCookingRecipeList();
        viewModel.getDeviceDataType(deviceListBean.deviceId,false);
    }

    @Override
    public void initImmersionBar() {
        // Draws behind transparent status and navigation bars with light status-bar icons.
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent).init();
    }

    @Override
    public void initView() {
        useEventBus = true;

        // The view model is created here, so the ticker, observers and click handlers all depend
        // on initView having run first.
        viewModel = new RecipeCookStepViewModel(this);

        // Defaults keep setData and later pushes working when nothing was set beforehand.
        if(mEntity == null) mEntity = new DevicePointsQX01Entity();
        if(dataPointList == null) dataPointList = new ArrayList<>();

        ViewUtils.setMarginStatusBar(mViewDataBinding.clTitlebar);

        mEntity.setData(dataPointList);
        mAdapter = new RecipeCookStepItemAdapter(this);
        // Item taps in the step list are ignored; the step changes only through ll_next or server
        // sync.
        mAdapter.setOnItemClickListener(new RecipeCookStepItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        mViewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvList.setAdapter(mAdapter);

        mViewDataBinding.tvTitle.setText(R.string.vmenu_recipe_all);
        mViewDataBinding.tvBack.setVisibility(View.GONE);

        mViewDataBinding.tvRight.setVisibility(View.VISIBLE);
        mViewDataBinding.tvRight.setText(R.string.str_dialog_utils_tv_right);

        mViewDataBinding.llNext.setOnClickListener(this);
        mViewDataBinding.tvRight.setOnClickListener(this);
        mViewDataBinding.llShow.setOnClickListener(this);

        // Receives device online/offline changes, tied to this activity's lifecycle. The payload
        // is a timestamp string that is used only when the device is offline.
        LiveEventBus.get("VMENU_SHOW_DEV_STATUS", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String time) {
                // Online: the offline alert and one queued type 0 entry are dropped, and the next
                // alert is shown or the backdrop is hidden. Breaking right after remove avoids a
                // ConcurrentModificationException from the for-each.
                if(viewModel.isOnline()){
                    if(errorDialog != null && errorDialog.isShowing() && errorDialog.dialogType == 0) {
                        errorDialog.dismiss();
                    }
                    for(CookDialogBean bean: errorDialogList){
                        if(bean.dialogType == 0) {
                            errorDialogList.remove(bean);
                            break;
                        }
                    }

                    if(errorDialogList.size() > 0){
                        NormalMsgDialog dialog = getCurrentErrorDialog(RecipeCookStepActivity.this);
                        if(dialog != null && !dialog.isShowing()) dialog.showPopupWindow();
                    }else{
                        mViewDataBinding.vBg.setVisibility(View.GONE);
                    }

                }else{
                    // Offline: the timestamp is stored as the start of the 300-second grace
                    // period, and no second offline dialog is raised while one is already showing.
                    if(!TextUtils.isEmpty(time)) mEntity.time = time;
                    if(errorDialog != null && errorDialog.isShowing() && errorDialog.dialogType == 0) return;
                    showErrDialog(false, false);
                }
            }
        });
    }

    /**
     * The step countdown is cleared when the current step is in seat 3 and the left cavity has
     * finished preheating, or in seat 5 and the right one has. && binds tighter than ||, so each
     * seat is paired only with its own side.
     */
    private void updatePreHeat(){
        CookingStepBean currCookingStepBean = mAdapter.getCurrCookingStepBean();
        if(currCookingStepBean != null && (currCookingStepBean.getSeat() == 3 && mEntity.isPreHeat_L && mEntity.isPreHeatFinish_L
                || currCookingStepBean.getSeat() == 5 && mEntity.isPreHeat_R && mEntity.isPreHeatFinish_R)){
            actionTime = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity entity){
        // Accepts the global refresh tag for any device, or a matching deviceId. Only temperature
        // refreshes replace dataPointList and reparse mEntity.
        if("Vcoo_Event_Points_Refresh".equals(entity.tag) || !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId + "")){
            if(entity.isTempRefresh){
                dataPointList = entity.data;
                Log.e("updateUI","refreshTempResult");
                mEntity.setData(dataPointList);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press returns false without calling super, so Activity's default back
        // handling does not start; long-press repeats still reach super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Ignores errors for other devices. Otherwise it merges the pushed items into dataPointList,
     * reparses with the product key, and sends the item keys through progressMsg.
     */
    public void updateCookErrBean(RecipeCookErrBean bean) {
        if(bean != null && bean.getDeviceId().equals(deviceListBean.deviceId)){
            changeDataPointList(dataPointList, bean);
            mEntity.setData(dataPointList,deviceListBean.productKey);
            if(bean.getItems() != null){
                LogUtil.e(TAG, GsonUtils.toJson(bean.getItems()));
                progressMsg(bean.getItems());
            }
        }
    }

    /**
     * Checks all current device flags at once and raises or clears every matching alert;
     * canShowDialog decides which one is actually displayed.
     */
    private void showErrDialog(boolean tag, boolean pushLeft) {

        // Remaining grace seconds are 300 minus the seconds since mEntity.time, a millisecond
        // timestamp. For example, 120,000 ms ago gives 180. An empty or unparsable timestamp
        // leaves 0.
        long time = 0;
        try {
            if(!TextUtils.isEmpty(mEntity.time)){
                time = 300L - (System.currentTimeMillis() - Long.parseLong(mEntity.time)) / 1000;
                if(time<0) time = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.e(TAG,"time........" +time);

        if(!viewModel.isOnline()){
            showOfflineDIalog(time);
        }else{
            // Finished preheat on either side takes precedence over the closed-door cleanup, which
            // runs only when no preheat has finished.
            if(mEntity.isPreHeat_L && mEntity.isPreHeatFinish_L || mEntity.isPreHeat_R && mEntity.isPreHeatFinish_R){
                showPreHeatDialog( tag, pushLeft, time);
            }else if(!mEntity.isDoorOpen_L || !mEntity.isDoorOpen_R){
                showCloseDoorDialog();
            }

            // A water level of 0 on either side raises the water alert; otherwise any water alert
            // is cleared.
            if(mEntity.waterLevel_L == 0 || mEntity.waterLevel_R == 0){
                showWaterDialog( time);
            }else{
                showCloseWaterDialog();
            }

            if(mEntity.isDoorOpen_L || mEntity.isDoorOpen_R){
                showOpenDoorDialog(tag, pushLeft,  time);
            }
            if(mEntity.isError_L || mEntity.isError_R){
                showErrDialog(tag, pushLeft, time);
            }
        }

    }

    /**
     * The side comes from pushLeft for push-driven calls (tag true), and otherwise from whether
     * the left cavity has finished preheating. The dialog is built with a fixed 60-second
     * countdown instead of `time`.
     */
    private void showPreHeatDialog(boolean tag, boolean pushLeft, long time) {
        LogUtil.e(TAG,"isPreHeat........"  + (mEntity.isPreHeat_L && mEntity.isPreHeatFinish_L) +" " + (mEntity.isPreHeat_R && mEntity.isPreHeatFinish_R));
        boolean isLeft = tag ? pushLeft : mEntity.isPreHeat_L && mEntity.isPreHeatFinish_L;
        NormalMsgDialog dialog = DialogUtils.showDevPreHotTip(getContext(), isLeft, 60L).setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickSure() {
            }

            @Override
            public void onClickCancel() {
            }
        });
        dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LogUtil.i(TAG,"onDismiss........showPreHeatDialog" );

                // Dismissing removes only the first queued preheat entry for the same side, so a
                // preheat alert for the other cavity stays queued.
                for(CookDialogBean bean: errorDialogList){
                    if(bean.dialogType == 5 && bean.isLeft == isLeft) {
                        LogUtil.i(TAG,"remove........showPreHeatDialog" );
                        errorDialogList.remove(bean);
                        break;
                    }
                }

                if(errorDialogList.size() > 0){
                    NormalMsgDialog dialog = getCurrentErrorDialog(RecipeCookStepActivity.this);
                    if(dialog != null && !dialog.isShowing()) dialog.showPopupWindow();
                }else{
                    mViewDataBinding.vBg.setVisibility(View.GONE);
                }
            }
        });

        // The dialog is displayed only if no lower type is showing or queued. Its entry is queued
        // either way, so a blocked alert can be rebuilt later by getShowDialog.
        if(canShowDialog(dialog.dialogType)){
            if(errorDialog != null) errorDialog.dismiss();
            errorDialog = dialog;
            mViewDataBinding.vBg.setVisibility(View.VISIBLE);
            dialog.showPopupWindow();

            LogUtil.i(TAG,"showDialog........showPreHeatDialog" );
        }

        errorDialogList.add(new CookDialogBean(dialog.time,dialog.dialogType,dialog.isLeft));
    }

    /**
     * Door-open alert for one side; the side comes from pushLeft for push-driven calls, and
     * otherwise from the left door flag. Confirming leads to the stop confirmation.
     */
    private void showOpenDoorDialog(boolean tag, boolean pushLeft, long time) {
        LogUtil.e(TAG,"isDoorOpen........"  + mEntity.isDoorOpen_L +" " + mEntity.isDoorOpen_R);
        boolean isLeft = tag ? pushLeft : mEntity.isDoorOpen_L;
        NormalMsgDialog dialog = DialogUtils.showDevDoorOpenTip(getContext(), isLeft, time).setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickSure() {
                requestCloseCook(RecipeCookStepActivity.this);
            }

            @Override
            public void onClickCancel() {
            }
        });
        dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LogUtil.i(TAG,"onDismiss........showOpenDoorDialog" );

                // Either door type (3 or 4) for the same side is cleared, so one dismissal removes
                // one matching entry.
                for(CookDialogBean bean: errorDialogList){
                    if((isLeft == bean.isLeft && bean.dialogType == 4)
                            ||(isLeft == bean.isLeft && bean.dialogType == 3)
                    ) {
                        LogUtil.i(TAG,"remove........showOpenDoorDialog" );
                        errorDialogList.remove(bean);
                        break;
                    }
                }

                if(errorDialogList.size() > 0){
                    NormalMsgDialog dialog = getCurrentErrorDialog(RecipeCookStepActivity.this);
                    if(dialog != null && !dialog.isShowing()) dialog.showPopupWindow();
                }else{
                    mViewDataBinding.vBg.setVisibility(View.GONE);
                }
            }
        });

        if(canShowDialog(dialog.dialogType)){
            if(errorDialog != null) errorDialog.dismiss();
            errorDialog = dialog;
            mViewDataBinding.vBg.setVisibility(View.VISIBLE);
            dialog.showPopupWindow();

            LogUtil.i(TAG,"showDialog........showOpenDoorDialog" );
        }

        errorDialogList.add(new CookDialogBean(dialog.time,dialog.dialogType,dialog.isLeft));
    }

    /**
     * With no grace time left (0 or less), a full 300 seconds is used, so the ticker then counts
     * down from "05:00" and stops cooking at zero.
     */
    private void showOfflineDIalog(long time) {
        LogUtil.e(TAG,"isOnline........" );
        NormalMsgDialog dialog = DialogUtils.showDevOfflineTip(getContext(), time <= 0 ? 300L : time).setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickSure() {
                requestCloseCook(RecipeCookStepActivity.this);
            }

            @Override
            public void onClickCancel() {
            }
        });
        dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LogUtil.i(TAG,"onDismiss........showOfflineDIalog" );

                for(CookDialogBean bean: errorDialogList){
                    if(bean.dialogType == 0) {
                        LogUtil.i(TAG,"remove........showOfflineDIalog" );
                        errorDialogList.remove(bean);
                        break;
                    }
                }

                if(errorDialogList.size() > 0){
                    NormalMsgDialog dialog = getCurrentErrorDialog(RecipeCookStepActivity.this);
                    if(dialog != null && !dialog.isShowing()) dialog.showPopupWindow();
                }else{
                    mViewDataBinding.vBg.setVisibility(View.GONE);
                }
            }
        });

        if(canShowDialog(dialog.dialogType)){
            if(errorDialog != null) errorDialog.dismiss();
            errorDialog = dialog;
            mViewDataBinding.vBg.setVisibility(View.VISIBLE);
            dialog.showPopupWindow();

            LogUtil.i(TAG,"showDialog........showOfflineDIalog" );
        }

        // Offline entries carry no side, so the dismiss listener removes the first type 0 entry
        // regardless of side.
        errorDialogList.add(new CookDialogBean(dialog.time,dialog.dialogType));
    }

    /**
     * The message uses at most two fault titles, with line breaks replaced by spaces: one fault
     * gives one line, two faults give two lines, and three or more give two lines plus a note that
     * there are more.
     */
    private void showErrDialog(boolean tag, boolean pushLeft, long time) {
        ArrayList<DeviceErrorMessage> allList = mEntity.deviceErrorMessages_ALL;
        if(allList != null && allList.size() > 0){
            String tempStr="";
            if(allList.size() == 1){
                tempStr=allList.get(0).title.replaceAll("\n"," ");
            }else if(allList.size() > 2){
                tempStr=allList.get(0).title.replaceAll("\n"," ") + "\n"+ allList.get(1).title.replaceAll("\n"," ") + "等多个故障。";
            }else{
                tempStr=allList.get(0).title.replaceAll("\n"," ") + "\n"+ allList.get(1).title.replaceAll("\n"," ");
            }
            String finalTempStr = tempStr;

            NormalMsgDialog errDialog = null;
            // If an error dialog is already current, no second one is created; the new text is
            // merged into it instead.
            if(errorDialog != null && errorDialog.isError) errDialog = errorDialog;
            if(errDialog == null) {
                NormalMsgDialog dialog = DialogUtils.showDevErrTip(RecipeCookStepActivity.this, tag ? pushLeft : mEntity.isError_L, finalTempStr, time).setMyCLickListener(new NormalMsgDialog.MyClickListener() {
                    @Override
                    public void onClickSure() {
                        // Confirming tells listeners on VMENU_SHOW_ERR which side faulted and
                        // closes this screen; cancelling leads to the stop confirmation.
                        LiveEventBus.get("VMENU_SHOW_ERR").post(tag ? pushLeft : mEntity.isError_L);
                        finish();
                    }

                    @Override
                    public void onClickCancel() {
                        requestCloseCook(RecipeCookStepActivity.this);
                    }
                });
                dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LogUtil.i(TAG,"onDismiss........showErrDialog" );

                        // Clears the first type 1 entry, which belongs to this error dialog.
                        for(CookDialogBean bean: errorDialogList){
                            if(bean.dialogType == 1) {
                                LogUtil.i(TAG,"remove........showErrDialog" );
                                errorDialogList.remove(bean);
                                break;
                            }
                        }

                        if(errorDialogList.size() > 0){
                            NormalMsgDialog dialog = getCurrentErrorDialog(RecipeCookStepActivity.this);
                            if(dialog != null && !dialog.isShowing()) dialog.showPopupWindow();
                        }else{
                            mViewDataBinding.vBg.setVisibility(View.GONE);
                        }
                    }
                });

                if(canShowDialog(dialog.dialogType)){
                    if(errorDialog != null) errorDialog.dismiss();
                    errorDialog = dialog;
                    mViewDataBinding.vBg.setVisibility(View.VISIBLE);
                    dialog.showPopupWindow();

                    LogUtil.i(TAG,"showDialog........showErrDialog" );
                }

                // The entry keeps the raw fault text so getShowDialog can rebuild the same message
                // later.
                errorDialogList.add(new CookDialogBean(dialog.time,dialog.dialogType,dialog.isLeft,tempStr));
            }else{
                // Codes starting with E1 or E4 are labelled with the cavity's seat name before
                // merging.
                if(!TextUtils.isEmpty(tempStr) && (tempStr.startsWith("E1") || tempStr.startsWith("E4"))){
                    boolean isPushLeft = tag ? pushLeft : mEntity.isError_L;
                    String content = String.format(getString(R.string.str_recipe_cook_step_content), tempStr, getString(isPushLeft ?
                            R.string.str_recipe_cook_step_item_adapter_seat_str3 : R.string.str_recipe_cook_step_item_adapter_seat_str5));
                    tempStr = content;
                }

                String originContent = errDialog.tvContent.getText().toString();
                // Text already present is not appended again, so repeated pushes of the same fault
                // do not grow the message.
                if(!originContent.contains(tempStr)){
                    errDialog.setContent(String.format(getString(R.string.str_recipe_cook_step), originContent, tempStr));
                }
            }
        }
    }

    /**
     * A lower type means a higher priority. The new type is blocked if the visible dialog has a
     * lower type, or otherwise if any queued entry does. For example, with an error (1) queued, a
     * water alert (2) is only queued; an offline alert (0) is never blocked.
     */
    private boolean canShowDialog(int dialogType) {
        boolean isCanShow = true;
        if(errorDialog != null && errorDialog.isShowing() && dialogType>errorDialog.dialogType){
            isCanShow = false;LogUtil.e(TAG,"isCanShow...1....." + dialogType+" " +errorDialog.dialogType);
        }else if(errorDialogList.size() >0){
            for (CookDialogBean bean:errorDialogList) {
                if (dialogType>bean.dialogType) {
                    isCanShow = false;
                    LogUtil.e(TAG, "isCanShow....2...." + dialogType+" " +bean.dialogType);
                    break;
                }
            }
        }

        LogUtil.e(TAG,"isCanShow........" + isCanShow);
        return isCanShow;
    }

    // Picks the queued dialog with the lowest type (0 offline, 1 error, 2 no water, 3/4 door open, 5 preheat);
    // the current dialog is reused when it already has that type.
    private NormalMsgDialog getShowDialog() {
        CookDialogBean bean = null;
        if(errorDialogList.size() > 0){
            for(CookDialogBean item: errorDialogList){
                // The strict > keeps the earliest queued entry when several share the lowest type.
                if(bean == null || bean.dialogType > item.dialogType) bean = item;
            }
        }

        // Reusing the current dialog when its type matches avoids recreating it and restarting its
        // countdown.
        if(errorDialog != null && bean.dialogType == errorDialog.dialogType) return errorDialog;

        // The rebuilt dialog takes the entry's remaining seconds, side and text. For a type not
        // listed, errorDialog stays unchanged.
        switch (bean.dialogType) {
            case 0:
                errorDialog = DialogUtils.showDevOfflineTip(this, bean.time);
                break;
            case 1:
                errorDialog = DialogUtils.showDevErrTip(this, bean.isLeft, bean.err, bean.time);
                break;
            case 2:
                errorDialog = DialogUtils.showDevNoWaterTip(this, bean.time);
                break;
            case 3:
            case 4:
                errorDialog = DialogUtils.showDevDoorOpenTip(this, bean.isLeft, bean.time);
                break;
            case 5:
                errorDialog = DialogUtils.showDevPreHotTip(this, bean.isLeft, bean.time);
                break;
            default:
                break;
        }

        LogUtil.i(TAG,"getShowDialog........" + errorDialog.dialogType);
        return errorDialog;
    }

    private void showCloseDoorDialog() {

        LogUtil.e(TAG,"isDoorClose........"  + !mEntity.isDoorOpen_L +" " + !mEntity.isDoorOpen_R);

        // When the visible dialog is a door or preheat one, it is dismissed if its own side's door
        // is closed; its dismiss listener then updates the queue.
        if(errorDialog != null && errorDialog.isShowing() && (errorDialog.dialogType == 4
                || errorDialog.dialogType == 3
        || errorDialog.dialogType == 5)) {

            if(errorDialog.dialogType == 5){
                if(errorDialog.isLeft && !mEntity.isDoorOpen_L
                        || !errorDialog.isLeft && !mEntity.isDoorOpen_R){
                    errorDialog.dismiss();
                }
            } else if(errorDialog.dialogType == 4 || errorDialog.dialogType == 3){
                if(errorDialog.isLeft && !mEntity.isDoorOpen_L
                        || !errorDialog.isLeft && !mEntity.isDoorOpen_R){
                    errorDialog.dismiss();
                }
            }

        }

        // After the visible dialog is handled, all queued door and preheat entries whose own door
        // is now closed are collected and then removed outside the loop, avoiding concurrent
        // modification.
        List<CookDialogBean> tempList = new ArrayList<>();
        for(CookDialogBean bean: errorDialogList){
            if(bean.dialogType == 5 && (bean.isLeft && !mEntity.isDoorOpen_L
                    || !bean.isLeft && !mEntity.isDoorOpen_R))
                tempList.add(bean);
            if(bean.dialogType == 4 && (bean.isLeft && !mEntity.isDoorOpen_L
                    || !bean.isLeft && !mEntity.isDoorOpen_R))
                tempList.add(bean);
            if(bean.dialogType == 3 && (bean.isLeft && !mEntity.isDoorOpen_L
                    || !bean.isLeft && !mEntity.isDoorOpen_R))
                tempList.add(bean);
        }

        for(CookDialogBean bean: tempList){
            LogUtil.i(TAG,"remove........" +bean.dialogType);
            errorDialogList.remove(bean);
        }

        // When entries remain, the highest-priority one is shown if it is not already visible;
        // otherwise the backdrop is hidden.
        if(errorDialogList.size() > 0){
            NormalMsgDialog dialog = getCurrentErrorDialog(RecipeCookStepActivity.this);
            if(dialog != null && !dialog.isShowing()) dialog.showPopupWindow();
        }else{
            mViewDataBinding.vBg.setVisibility(View.GONE);
        }
    }

    /**
     * Water alerts have no side; confirming leads to the stop confirmation, and dismissing removes
     * the first type 2 entry.
     */
    private void showWaterDialog(long time) {
        NormalMsgDialog dialog = DialogUtils.showDevNoWaterTip(getContext(), time).setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickSure() {
                requestCloseCook(RecipeCookStepActivity.this);
            }

            @Override
            public void onClickCancel() {
            }
        });
        dialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LogUtil.i(TAG,"onDismiss........showWaterDialog" );

                for(CookDialogBean bean: errorDialogList){
                    if(bean.dialogType == 2) {
                        LogUtil.i(TAG,"remove........showWaterDialog" );
                        errorDialogList.remove(bean);
                        break;
                    }
                }

                if(errorDialogList.size() > 0){
                    NormalMsgDialog dialog = getCurrentErrorDialog(RecipeCookStepActivity.this);
                    if(dialog != null && !dialog.isShowing()) dialog.showPopupWindow();
                }else{
                    mViewDataBinding.vBg.setVisibility(View.GONE);
                }
            }
        });

        if(canShowDialog(dialog.dialogType)){
            if(errorDialog != null) errorDialog.dismiss();
            errorDialog = dialog;
            mViewDataBinding.vBg.setVisibility(View.VISIBLE);
            dialog.showPopupWindow();

            LogUtil.i(TAG,"showDialog........showWaterDialog" );
        }

        errorDialogList.add(new CookDialogBean(dialog.time,dialog.dialogType));
    }

    private void showCloseWaterDialog() {
        LogUtil.e(TAG,"isWaterClose........"  + mEntity.waterLevel_L +" " + mEntity.waterLevel_R);
        // If the current dialog is the water alert, dismissing it lets its listener clear the
        // queue entry. Otherwise every queued type 2 entry is removed directly.
        if(errorDialog != null && errorDialog.dialogType == 2) {
            errorDialog.dismiss();
        }else{
            List<CookDialogBean> tempList = new ArrayList<>();
            for(CookDialogBean bean: errorDialogList){
                if(bean.dialogType == 2)
                    tempList.add(bean);
            }

            for(CookDialogBean bean: tempList){
                LogUtil.i(TAG,"remove........" +bean.dialogType);
                errorDialogList.remove(bean);
            }
        }

        if(errorDialogList.size() > 0){
            NormalMsgDialog dialog = getCurrentErrorDialog(RecipeCookStepActivity.this);
            if(dialog != null && !dialog.isShowing()) dialog.showPopupWindow();
        }else{
            mViewDataBinding.vBg.setVisibility(View.GONE);
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        // 消息推送，设备状态 、数据点变化
        try {
            super.onDataOrStatusChange(entity);
            // Only status and data-point pushes for this screen's device are handled. Exceptions,
            // such as a payload of the wrong class, are caught and printed so the screen keeps
            // running.
            if (entity.tag.equals("Event_Vcoo_Cook_Device_Status_Change")
                    || entity.tag.equals("Event_Vcoo_Cook_Device_DataPoint_Change")) {
                if(TextUtils.isEmpty(entity.deviceId)
                        || !entity.deviceId.equals("" + deviceListBean.deviceId)){
                    return;
                }
                if (entity.tag.equals("Event_Vcoo_Cook_Device_Status_Change")) {// 状态变化
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // A status change refetches the device's data points and passes on the
                        // push's errorTime.
                        viewModel.getDeviceDataType(deviceListBean.deviceId, false,((AliPushDeviceStatus) entity.data).errorTime);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Cook_Device_DataPoint_Change")) {// 数据变化
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // A data-point change is merged into the local list and reparsed before
                        // progressMsg reads the new flags.
                        changeDataPointList(dataPointList, (AliPushDeviceDataPoint) entity.data);
                        AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) entity.data;

                        mEntity.setData(dataPointList,deviceListBean.productKey);
                        LogUtil.e(TAG,"onDataOrStatusChange..." +GsonUtils.toJson(data.items));
                        if(data.items != null) {
                            progressMsg(data.items);
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Round-trips the items through fastjson into a Map only to read their key names; the values
     * come from mEntity, which the caller has already refreshed.
     */
    private void progressMsg (Object msg){
        String temp = JSON.toJSONString(msg);
        Map<String, String> maps = JSON.parseObject(temp, HashMap.class);
        Set<String> keys = maps.keySet();
        Iterator<String> it = keys.iterator();
        while(it.hasNext()){
            String key = it.next();
            if(key.equals("cErrCode_l") || key.equals("sErrCode_r") || key.equals("cErrCode_r") || key.equals("sErrCode_l")
                    || key.equals("devStat_l") || key.equals("devStat_r") || key.equals("devMode_l") || key.equals("devMode_r")
                    || key.equals("doorStat_r") || key.equals("doorStat_l") || key.equals("waterStat_l") || key.equals("waterStat_r")
                    || key.equals("powerStat")){

                // Each watched key first clears the step countdown if the current seat's preheat
                // is done, then recomputes the offline grace time.
                updatePreHeat();

                long time = 0;
                try {
                    if(!TextUtils.isEmpty(mEntity.time)){
                        time = 300L - (System.currentTimeMillis() - Long.parseLong(mEntity.time)) / 1000;
                        if(time<0) time = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Keys ending in _r mean the right side. powerStat counts as left, but it matches
                // none of the branches below, so it only triggers updatePreHeat.
                boolean isRight = key.equals("cErrCode_r") || key.equals("sErrCode_r") || key.equals("devStat_r") || key.equals("devMode_r")
                        || key.equals("doorStat_r") || key.equals("waterStat_r");
                boolean isLeft = !isRight;
                // Error-code keys raise or extend the error alert for their side.
                if(key.equals("cErrCode_l") || key.equals("sErrCode_r") || key.equals("cErrCode_r") || key.equals("sErrCode_l")){
                    showErrDialog(true, isLeft, time);
                }else if(key.equals("devStat_l") || key.equals("devStat_r") || key.equals("devMode_l") || key.equals("devMode_r")){
                    // Status or mode keys raise a preheat alert only when that side has finished
                    // preheating.
                    if((isLeft && mEntity.isPreHeat_L && mEntity.isPreHeatFinish_L) || (!isLeft && mEntity.isPreHeat_R && mEntity.isPreHeatFinish_R)) {
                        showPreHeatDialog(true, isLeft, time);
                    }
                }else if(key.equals("doorStat_r") || key.equals("doorStat_l")){
                    // Each door key raises the open-door alert for its side while that door is
                    // open, and otherwise clears closed-door alerts.
                    if(key.equals("doorStat_r")) {
                        if (mEntity.isDoorOpen_R) {
                            showOpenDoorDialog(true, isLeft, time);
                        } else {
                            showCloseDoorDialog();
                        }
                    }else if(key.equals("doorStat_l")) {
                        if (mEntity.isDoorOpen_L) {
                            showOpenDoorDialog(true, isLeft, time);
                        } else {
                            showCloseDoorDialog();
                        }
                    }
                }else if(key.equals("waterStat_l") || key.equals("waterStat_r")){
                    // Water alerts clear only when both sides have a nonzero water level.
                    if(mEntity.waterLevel_L != 0 && mEntity.waterLevel_R != 0){
                        showCloseWaterDialog();
                    }else{
                        showWaterDialog( time);
                    }
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer updates views or dialogs after the screen is destroyed.
        handler.removeCallbacks(runnable);
    }
}
