/*
 * Shows the two fixed reservations of a QH01i device, each with an enable switch and a button that
 * opens the edit screen. The device entity arrives as a sticky event in getbean, which stores it
 * and calls initData to draw both rows. A successful Event_Points_Refresh redraws them. Tapping
 * change posts the entity again as a sticky event and opens
 * DeviceMoreReservationChangeQH01iActivity with "type" set to 1 or 2, which tells that screen
 * which reservation to edit.
 */
package cn.aldevia.vatti.ui.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import cn.aldevia.vatti.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationQH01iActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.ll_order1)
    LinearLayout mLlOrder1;@BindView(R.id.iv_check1)
    ImageView mIvCheck1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;@BindView(R.id.swipe_layout1)
    EasySwipeMenuLayout mMenuLayout;
    @BindView(R.id.ll_order2)
    LinearLayout mLlOrder2;@BindView(R.id.iv_check2)
    ImageView mIvCheck2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.swipe_layout2)
    EasySwipeMenuLayout mEasySwipe;
    /**
     * Stays null until the sticky entity arrives. Clicks and initData do nothing while it is null.
     */
    private DevicePointsQH01iEntity mEntity;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_reservation_list_qh01i;
    }

    @Override
    protected void initView() {
        setTitle(R.string.device_more_order);
    }


    @Override
    protected void initData() {
        // Nothing is drawn until getbean has supplied the entity.
        if (mEntity == null)
            return;

        // Each switch icon follows its own enable flag: ic_switch_off when the flag is true,
        // ic_switch_no otherwise.
        mIvCheck1.setImageResource(mEntity.isOrderEnable1 ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no);
        mIvCheck2.setImageResource(mEntity.isOrderEnable2 ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no);
        // Builds two lines: the start time at 21sp in opaque black, then the reservation label at
        // 12sp in black with alpha 0x40, about 25 percent opacity.
        mTvName1.setText(new SpanUtils()
                .appendLine(mEntity.mOrder1.getStartTime()).setFontSize(21, true).setForegroundColor(0xff000000)
                .append(getString(R.string.reservation1)).setFontSize(12, true).setForegroundColor(0x40000000)
                .create());
        // The second row uses the same layout, drawn from mOrder2 and the reservation2 label.
        mTvName2.setText(new SpanUtils()
                .appendLine(mEntity.mOrder2.getStartTime()).setFontSize(21, true).setForegroundColor(0xff000000)
                .append(getString(R.string.reservation2)).setFontSize(12, true).setForegroundColor(0x40000000)
                .create());
    }

    @OnClick({R.id.tv_right, R.id.iv_check1, R.id.tv_change1, R.id.iv_check2, R.id.tv_change2})
    public void onViewClicked(View view) {
        // Closes any swipe menu left open before the tap is handled, and does so even when no
        // entity has arrived yet.
        if (EasySwipeMenuLayout.getViewCache() != null) {
            EasySwipeMenuLayout.getViewCache().resetStatus();
        }
        if (mEntity != null) {
            // When the warning check returns true, none of the actions below run.
            if (DeviceUtils.isEnableWaningDialog(this, mEntity)) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_check1: {
                    mEntity.switchOrderEnable1();
                }
                break;
                case R.id.tv_change1: {
                    // Posts the entity again as a sticky event so the change screen's getbean2
                    // receives it when that screen registers.
                    EventBus.getDefault().postSticky(mEntity);
                    // "type" 1 makes the change screen edit mOrder1.
                    readyGo(DeviceMoreReservationChangeQH01iActivity.class, "type", 1, 1);
                }
                break;
                case R.id.iv_check2: {
                    mEntity.switchOrderEnable2();
                }
                break;
                case R.id.tv_change2: {
                    EventBus.getDefault().postSticky(mEntity);
                    // "type" 2 makes the change screen edit mOrder2.
                    readyGo(DeviceMoreReservationChangeQH01iActivity.class, "type", 2, 1);
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity event) {
        // Only a successful Event_Points_Refresh redraws both rows.
        if (!"Event_Points_Refresh".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            initData();
        }
    }

    @Subscribe(sticky = true)
    public void getbean(DevicePointsQH01iEntity entity) {
        mEntity = entity;
        initData();
    }
}
