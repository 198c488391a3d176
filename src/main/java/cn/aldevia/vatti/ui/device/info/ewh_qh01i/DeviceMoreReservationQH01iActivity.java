/*
 * Shows and edits the two reservation slots of a QH01i device entity that arrives over EventBus.
 * getbean receives the entity as a sticky event and initData paints both slots. Clicks either
 * toggle a slot's enable flag, or post the entity again as a sticky event and open the change
 * screen for slot 1 or 2. The slots are repainted when a successful "Event_Points_Refresh" event
 * arrives, and no click has any effect until an entity has been received.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 更多功能预约控制
 * DeviceMoreReservationQH01iActivity
 */

public class DeviceMoreReservationQH01iActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    TextView mTvName1;
    ImageView mIvCheck1;
    LinearLayout mLlOrder1;
    TextView mTvName2;
    ImageView mIvCheck2;
    LinearLayout mLlOrder2;
    EasySwipeMenuLayout mEasySwipe;

    private DevicePointsQH01iEntity mEntity;
    EasySwipeMenuLayout mMenuLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_qh_01i;
    }

    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvName1 = (TextView) findViewById(R.id.tv_name1);
        mIvCheck1 = (ImageView) findViewById(R.id.iv_check1);
        mLlOrder1 = (LinearLayout) findViewById(R.id.ll_order1);
        mTvName2 = (TextView) findViewById(R.id.tv_name2);
        mIvCheck2 = (ImageView) findViewById(R.id.iv_check2);
        mLlOrder2 = (LinearLayout) findViewById(R.id.ll_order2);
        mMenuLayout = (EasySwipeMenuLayout) findViewById(R.id.menu_layout);
        mEasySwipe = (EasySwipeMenuLayout) findViewById(R.id.easy_swipe);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_check1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order_change1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_check2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order_change2).setOnClickListener(this::onViewClicked);
        setTitle(R.string.str_device_more_reservation_qh01i_title);
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    /**
     * Because the subscription is sticky, an entity posted before this activity subscribed is
     * still delivered; storing it and then calling initData paints the slots at once.
     */
    @Subscribe(sticky = true)
    public void getbean(DevicePointsQH01iEntity entity) {
        mEntity = entity;
        initData();
    }

    @Override
    public void initData() {
        // Returns until getbean has stored an entity, so any earlier call paints nothing.
        if (mEntity == null) return;

        // An enabled slot shows ic_switch_off and a disabled one shows ic_switch_no.
        mIvCheck1.setImageResource(mEntity.isOrderEnable1 ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no);
        mIvCheck2.setImageResource(mEntity.isOrderEnable2 ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no);

        // Each name is built from two spans: the slot's start time on its own line at 21dp in
        // opaque black, then a label at 12dp in black at alpha 0x40 (64 of 255, about 25%).
        mTvName1.setText(new SpanUtils().appendLine(mEntity.mOrder1.getStartTime()).setFontSize(21, true).setForegroundColor(0xff000000)
                .append(getString(R.string.str_device_more_reservation_qh01i)).setFontSize(12, true).setForegroundColor(0x40000000).create());
        mTvName2.setText(new SpanUtils().appendLine(mEntity.mOrder2.getStartTime()).setFontSize(21, true).setForegroundColor(0xff000000)
                .append(getString(R.string.str_device_more_reservation_qh01i_2)).setFontSize(12, true).setForegroundColor(0x40000000).create());
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (EasySwipeMenuLayout.getViewCache() != null) {
            EasySwipeMenuLayout.getViewCache().resetStatus();//使用右滑菜单时候，要取消左滑
        }
        // Every exit path still reports the click to the analytics helper, including clicks
        // ignored because no entity has arrived yet.
        if (mEntity == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // When the warning check shows its dialog, the click changes nothing.
        if (DeviceUtils.isEnableWaningDialog(this, mEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.iv_check1:
                // Toggling changes only the entity; the switch images are redrawn by initData,
                // which this screen reruns from refresh2Result.
                mEntity.switchOrderEnable1();
                break;
            case R.id.iv_check2:
                mEntity.switchOrderEnable2();
                break;
            case R.id.tv_order_change1:
                // Posted as sticky so the change screen can pick up this same entity after it
                // starts; slot 1 passes 1 alongside "type" and slot 2 passes 2.
                EventBus.getDefault().postSticky(mEntity);
                readyGo(DeviceMoreReservationChangeQH01iActivity.class, "type", 1, 1);
                break;
            case R.id.tv_order_change2:
                EventBus.getDefault().postSticky(mEntity);
                readyGo(DeviceMoreReservationChangeQH01iActivity.class, "type", 2, 1);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity entity) {
        // Runs on the main thread because initData touches views. Events with other tags are
        // ignored, and a failed refresh leaves the display as it was.
        if (!"Event_Points_Refresh".equals(entity.tag)) return;

        if (entity.isSuccess) initData();
    }
}
