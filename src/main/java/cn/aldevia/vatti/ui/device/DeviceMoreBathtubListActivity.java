/*
 * Shows the two bathtub presets of a GH8i device and lets the user select, edit, add or delete
 * them. The entity arrives as a sticky event and each delivery re-renders the rows, as does a
 * successful "Event_Points_Refresh". Edit and add re-post the entity as sticky and open
 * DeviceMoreBathtubChangeActivity with a "type" extra naming the slot. Delete and select change
 * the entity directly.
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
import cn.aldevia.vatti.ui.device.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import cn.aldevia.vatti.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreBathtubListActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_check1)
    ImageView mIvCheck1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.swipe_layout1)
    EasySwipeMenuLayout mMenuLayout;
    @BindView(R.id.ll_order1)
    LinearLayout mLlOrder1;
    @BindView(R.id.iv_check2)
    ImageView mIvCheck2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.swipe_layout2)
    EasySwipeMenuLayout mEasySwipe;
    @BindView(R.id.ll_order2)
    LinearLayout mLlOrder2;

    /**
     * The sticky GH8i entity; initData and onViewClicked do nothing while it is null.
     */
    private DevicePointsGH8iEntity mEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more_bathtub_list;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.activity_setting_bathtub));
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_status_add, 0);
        mTvRight.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        if (mEntity == null) {
            return;
        }

        // The add button shows while at least one of the two slots is unset.
        if (mEntity.mBathtub1.isUnset() || mEntity.mBathtub2.isUnset()) {
            mTvRight.setVisibility(View.VISIBLE);
        } else {
            mTvRight.setVisibility(View.GONE);
        }
        // Only the second row can be hidden; the first stays visible even when unset.
        mEasySwipe.setVisibility(mEntity.mBathtub2.isUnset() ? View.GONE : View.VISIBLE);

        mIvCheck1.setImageResource(mEntity.mBathtub1.isOpen ? R.mipmap.icon_check : 0);
        mIvCheck2.setImageResource(mEntity.mBathtub2.isOpen ? R.mipmap.icon_check : 0);

        // Stored water is in steps of 10 L, e.g. 15 displays as "150L" above the bathtub label.
        mTvName1.setText(new SpanUtils()
                .appendLine(mEntity.mBathtub1.mBathtubWater * 10 + "L").setFontSize(21, true).setForegroundColor(0xFF000000)
                .append(getString(R.string.bathtub1)).setFontSize(12, true).setForegroundColor(0x40000000)
                .create());
        mTvName2.setText(new SpanUtils()
                .appendLine(mEntity.mBathtub2.mBathtubWater * 10 + "L").setFontSize(21, true).setForegroundColor(0xFF000000)
                .append(getString(R.string.bathtub2)).setFontSize(12, true).setForegroundColor(0x40000000)
                .create());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_change1, R.id.tv_delete2, R.id.tv_change2, R.id.tv_right, R.id.ll_order2, R.id.ll_order1})
    public void onViewClicked(View view) {
        // Closes any open swipe menu before acting, so a row is not left swiped open after a tap.
        if (EasySwipeMenuLayout.getViewCache() != null) {
            EasySwipeMenuLayout.getViewCache().resetStatus();
        }

        if (mEntity == null) {
            return;
        }

        // Nothing below runs when the warning dialog check returns true.
        if (DeviceUtils.isEnableWaningDialog(this, mEntity)) {
            return;
        }


        switch (view.getId()) {
            case R.id.tv_change1:

                // Re-posted so the change screen's sticky DevicePointsGH8iEntity subscriber
                // receives this entity.
                EventBus.getDefault().postSticky(mEntity);
                readyGo(DeviceMoreBathtubChangeActivity.class, "type", 1, 1);
                break;
            case R.id.tv_delete2:

                // Writes 0 to the second slot, then makes sure bathtub 1 is open, so bathtub 1
                // ends up selected.
                mEntity.mBathtub2.setBathtubWater((byte) 0);
                if (!mEntity.mBathtub1.isOpen) {
                    mEntity.mBathtub1.switchOpen();
                }
                // Re-renders at once from the locally changed entity rather than waiting for a
                // refresh event.
                initData();
                break;
            case R.id.tv_change2:
                EventBus.getDefault().postSticky(mEntity);
                readyGo(DeviceMoreBathtubChangeActivity.class, "type", 2, 1);
                break;
            case R.id.tv_right:
                EventBus.getDefault().postSticky(mEntity);
                // Adds into the first free slot: bathtub 1 if it is unset, otherwise bathtub 2.
                readyGo(DeviceMoreBathtubChangeActivity.class, "type", mEntity.mBathtub1.isUnset() ? 1 : 2, 1);
                break;
            case R.id.ll_order1:
                // Toggles the selection; the check icons update only on the next successful
                // refresh event.
                mEntity.mBathtub1.switchOpen();
                break;
            case R.id.ll_order2:
                mEntity.mBathtub2.switchOpen();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity points) {
        if (!"Event_Points_Refresh".equals(points.tag)) {
            return;
        }
        if (points.isSuccess) {
            initData();
        }
    }

    @Subscribe(sticky = true)
    public void getbean(DevicePointsGH8iEntity points) {
        this.mEntity = points;
        // Each sticky delivery re-renders, so the screen shows the entity as soon as it arrives.
        initData();
    }
}
