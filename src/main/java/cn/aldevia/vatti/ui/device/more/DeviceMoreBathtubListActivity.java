/*
 * Shows a device's two bathtub slots with their volumes and open marks, and routes taps to toggle,
 * clear, edit or add a slot. getbean stores the sticky entity and calls initData, which returns
 * early until both the entity and the views exist. Successful "Event_Points_Refresh" events redraw
 * the screen. Edits happen in DeviceMoreBathtubChangeActivity. Before launching it, this screen
 * re-posts its entity as sticky, so both screens work on the same object.
 */
package cn.aldevia.vatti.ui.device.more;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreBathtubListActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    TextView mTvName1;
    ImageView mIvCheck1;
    LinearLayout mLlOrder1;
    TextView mTvName2;
    ImageView mIvCheck2;
    LinearLayout mLlOrder2;
    EasySwipeMenuLayout mMenuLayout;
    EasySwipeMenuLayout mEasySwipe;

    /**
     * This can arrive before initView binds the views. The mTvRight null check in initData makes
     * that early call a no-op.
     */
    @Subscribe(sticky = true)
    public void getbean(DevicePointsGH8iEntity mEntity) {
        this.mEntity = mEntity;
        initData();
    }

    private DevicePointsGH8iEntity mEntity;


    @Override
    public void initData() {
        if (mEntity == null || mTvRight == null)
            return;

        // The add button is only offered while a bathtub slot is still free
        if (!mEntity.mBathtub1.isUnset() && !mEntity.mBathtub2.isUnset()) {
            mTvRight.setVisibility(View.GONE);
        } else {
            mTvRight.setVisibility(View.VISIBLE);
        }

        // Only slot 2's row hides when unset. Slot 1's row is always shown.
        boolean isUnset2 = mEntity.mBathtub2.isUnset();
        mEasySwipe.setVisibility(isUnset2 ? View.GONE : View.VISIBLE);

        // Resource 0 clears the check image when the slot is not open.
        mIvCheck1.setImageResource(mEntity.mBathtub1.isOpen ? R.drawable.ico_ok : 0);

        mIvCheck2.setImageResource(mEntity.mBathtub2.isOpen ? R.drawable.ico_ok : 0);

        // Stored values count steps of ten litres, so a stored 15 displays as "150L". The line
        // before the label is large and black; the label is small and translucent.
        int bathInval = 10;
        mTvName1.setText(new SpanUtils().appendLine(bathInval * mEntity.mBathtub1.mBathtubWater + "L").setFontSize(21, true).setForegroundColor(0xff000000).append(getString(R.string.bath)).setFontSize(12, true).setForegroundColor(0x40000000).create());
        mTvName2.setText(new SpanUtils().appendLine(bathInval * mEntity.mBathtub2.mBathtubWater + "L").setFontSize(21, true).setForegroundColor(0xff000000).append(getString(R.string.bath_entrance)).setFontSize(12, true).setForegroundColor(0x40000000).create());
    }


    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tvRight);
        mTvName1 = findViewById(R.id.tvName1);
        mIvCheck1 = findViewById(R.id.ivCheck1);
        mLlOrder1 = findViewById(R.id.llOrder1);
        mTvName2 = findViewById(R.id.tvName2);
        mIvCheck2 = findViewById(R.id.ivCheck2);
        mLlOrder2 = findViewById(R.id.llOrder2);
        mMenuLayout = findViewById(R.id.menuLayout);
        mEasySwipe = findViewById(R.id.easySwipe);
        mTvRight.setOnClickListener(this::onViewClicked);
        findViewById(R.id.llSetting1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llOrder1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llClear1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llSetting2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llOrder2).setOnClickListener(this::onViewClicked);
        setTitle(getString(R.string.hot_water));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_add_blue, 0);
        // Starts hidden. initData decides visibility once the entity is known.
        mTvRight.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {

        // Closes any swipe menu left open before the tap is handled.
        if (EasySwipeMenuLayout.getViewCache() != null) {
            EasySwipeMenuLayout.getViewCache().resetStatus();
        }
        // Without an entity there is nothing to change or forward, so only the click is tracked.
        if (mEntity == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // When the warning check returns true, the tap is tracked and none of the actions below
        // run.
        if (DeviceUtils.isEnableWaningDialog(this, mEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            // Toggles are applied to the entity in place. No redraw happens here; a later refresh
            // event redraws.
            case R.id.llOrder1:
                mEntity.mBathtub1.switchOpen();
                break;
            case R.id.llOrder2:
                mEntity.mBathtub2.switchOpen();
                break;
            // Writes 0 to the second slot's water value and opens the first slot if it is closed,
            // then redraws immediately.
            case R.id.llClear1:
                mEntity.mBathtub2.setBathtubWater((byte) 0);
                if (!mEntity.mBathtub1.isOpen) {
                    mEntity.mBathtub1.switchOpen();
                }
                initData();
                break;
            case R.id.llSetting1:
                // Re-posting as sticky lets the change screen's getbean receive this same
                // instance. Edits made there are then visible here on refresh.
                EventBus.getDefault().postSticky(mEntity);
                readyGo(DeviceMoreBathtubChangeActivity.class, "type", 1, 1);
                break;
            case R.id.llSetting2:
                EventBus.getDefault().postSticky(mEntity);
                readyGo(DeviceMoreBathtubChangeActivity.class, "type", 2, 1);
                break;
            case R.id.tvRight:
                EventBus.getDefault().postSticky(mEntity);
                // Add edits the first unset slot: slot 1 if it is unset, otherwise slot 2.
                readyGo(DeviceMoreBathtubChangeActivity.class, "type", mEntity.mBathtub1.isUnset() ? 1 : 2, 1);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity eventDataPointsEntity) {
        if (!"Event_Points_Refresh".equals(eventDataPointsEntity.tag)) {
            return;
        }
        if (eventDataPointsEntity.isSuccess) {
            initData();
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_water;
    }
}
