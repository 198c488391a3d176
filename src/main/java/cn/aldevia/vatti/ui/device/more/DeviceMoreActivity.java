/*
 * Builds a per-device "more settings" list: a device data-points entity, delivered as a sticky
 * EventBus event, selects by its product id which option rows a RecyclerView shows, and tapping a
 * row opens the matching detail activity. initView must run before initData, because initData
 * hands its freshly built list to the adapter that initView creates, and initData does nothing
 * until the entity has arrived. Row titles double as action keys, so the list builder and the
 * click handlers compare against the same string resources. Switch rows call toggle methods on the
 * entity, and a successful refresh event rebuilds the whole list from the entity's current state.
 */
package cn.aldevia.vatti.ui.device.more;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.http.entity.OptionListEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.DeviceMoreInstantActivity;
import cn.aldevia.vatti.ui.device.DeviceMoreRenameActivity;
import cn.aldevia.vatti.ui.device.info.ewh_qh01i.DeviceMoreHistoryQH01iActivity;
import cn.aldevia.vatti.ui.device.info.ewh_qh01i.DeviceMoreReservationQH01iActivity;
import cn.aldevia.vatti.ui.device.info.gwh_gh8i.DeviceMoreHistoryGH8iActivity;
import cn.aldevia.vatti.ui.device.info.gwh_gh8i.DeviceMoreReservationGH8iActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh8i.DeviceMoreHistoryZH8iActivity;
import cn.aldevia.vatti.ui.device.info.gwh_zh8i.DeviceMoreReservationZH8iActivity;
import cn.aldevia.vatti.ui.device.info.whf_c3b.DeviceMoreHistoryC3BActivity;
import cn.aldevia.vatti.ui.device.info.whf_c3b.DeviceMoreReservationC3BActivity;
import cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.DeviceMoreReservationH1BForBathActivity;
import cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.DeviceMoreReservationH1BForWarmActivity;
import cn.aldevia.vatti.ui.device.info.whf_le1b.DeviceMoreHistoryLE1BActivity;
import cn.aldevia.vatti.ui.device.info.whf_le1b.DeviceMoreReservationLE1BActivity;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能介绍：更多
 */
public class DeviceMoreActivity extends BaseActivity {

    /**
     * Bound in initView; it hosts the option rows rendered by mAdapter.
     */
    RecyclerView mRv;

    private BaseQuickAdapter mAdapter;
    /**
     * Rows for the current device, replaced by a new list on every initData call; convert also
     * reads its size to decide which row is last.
     */
    private ArrayList<OptionListEntity> mList;
    /**
     * Device state received through getbean; its product id picks the rows and navigation targets,
     * and the code casts it to a concrete subtype chosen by product id, so an entity of another
     * subtype would throw ClassCastException at those casts.
     */
    private BaseDevicePointsEntity mBaseDevicePointsEntity;
    private boolean isYunZhiYiDevice;

    public DeviceMoreActivity() {
        hasResetActivityBackground =  false;
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter is created; the screen is driven by EventBus events and the adapter alone.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more;
    }

    /**
     * Being sticky, the subscription receives the last posted entity as soon as this object
     * registers, even when it was posted earlier; initData shows nothing until this has run.
     */
    @Subscribe(sticky = true)
    public void getbean(BaseDevicePointsEntity mBaseDevicePointsEntity) {
        this.mBaseDevicePointsEntity = mBaseDevicePointsEntity;
    }

    @Override
    public void initData() {
        // Without the entity there is no product id to choose rows from, so the list keeps its
        // previous content.
        if (mBaseDevicePointsEntity == null) {
            return;
        }
        // A fresh list per call keeps a refresh from stacking duplicate rows on top of the old
        // ones.
        mList = new ArrayList<>();
        // An id with no case below falls to default and adds nothing, leaving only what the
        // constant checks after the switch may add; the order of the adds is the display order.
        switch (mBaseDevicePointsEntity.getXDevice().getProductId()) {
            case "1607d2b86b451f411607d2b86b45ce01":
            case "1607d2ba382d1f411607d2ba382d9c01":
                mList.add(new OptionListEntity(R.mipmap.ic_more_reglist, getString(R.string.reservation_heat)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_group_heating, getString(R.string.heating_diff)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_share, getString(R.string.share)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_setting, getString(R.string.name)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_history, getString(R.string.yjsz_record)));
                break;
            case "1607d2bbd16e1f411607d2bbd16eea01":
            case "1607d2bac9ae1f411607d2bac9ae2a01":
                mList.add(new OptionListEntity(R.mipmap.ic_more_group_heating, getString(R.string.heating_diff)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_share, getString(R.string.share)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_setting, getString(R.string.name)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_history, getString(R.string.yjsz_record)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_instant_list, getString(R.string.instant_list)));
                break;
            case "169c56b63ecb07d1169c56b63ecb7601":
                mList.add(new OptionListEntity(R.mipmap.ic_more_history, getString(R.string.history_record)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_setting, getString(R.string.name)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_share, getString(R.string.share)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_reglist, getString(R.string.reservation_list)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_bathtub, getString(R.string.bathrub_list)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_instant_list, getString(R.string.instant_list_new)));
                break;
            case "1607d2bbd3751f411607d2bbd3750266":
                mList.add(new OptionListEntity(R.mipmap.ic_more_share, getString(R.string.share)));
                break;
            case "1607d2b688d41f411607d2b688d47a01":
                // The cast relies on this product id always arriving as the dish-wash subtype; its
                // four flags seed the on/off state of the switch rows below.
                DevicePointsDishWashEntity pointsEntity = (DevicePointsDishWashEntity) mBaseDevicePointsEntity;
                boolean b1 = pointsEntity.isSwitchAutoOpenDoor;
                boolean b2 = pointsEntity.isSwitchStageLight;
                boolean b3 = pointsEntity.isSwitchAutoOFF;
                boolean b4 = pointsEntity.isSwitchEndBeep;


                mList.add(new OptionListEntity(R.mipmap.ic_more_water_gear, getString(R.string.water_gears)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_setting, getString(R.string.name)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_share, getString(R.string.share)));
                // The extra arguments mark the row as a switch and give its initial state, so
                // convert draws a switch icon instead of the arrow.
                mList.add(new OptionListEntity(R.mipmap.ic_more_auto_open_door, getString(R.string.SwitchAutoOpenDoor), true, b1));
                mList.add(new OptionListEntity(R.mipmap.ic_more_stage_light, getString(R.string.StageLight), true, b2));
                mList.add(new OptionListEntity(R.mipmap.ic_more_auto_off, getString(R.string.StandbyAutomaticPowerOff), true, b3));
                mList.add(new OptionListEntity(R.mipmap.ic_more_end_beep, getString(R.string.EndBeep), true, b4));
                break;
            case "1607d2b8ca871f411607d2b8ca870a01":
            case "1607d2b87dac1f411607d2b87dac9001":
                mList.add(new OptionListEntity(R.mipmap.ic_more_history, getString(R.string.history_record)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_setting, getString(R.string.name)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_share, getString(R.string.share)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_reglist, getString(R.string.reservation_list)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_instant_list, getString(R.string.instant_list_new)));
                break;
            case "1607d2b972ff1f411607d2b972ff6601":
                mList.add(new OptionListEntity(R.mipmap.ic_more_history, getString(R.string.yjsz_record)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_share, getString(R.string.share)));
                break;
            case "1607d2b7372e1f411607d2b7372ec601":
                mList.add(new OptionListEntity(R.mipmap.ic_more_history, getString(R.string.qkq_record)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_setting, getString(R.string.name)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_share, getString(R.string.share)));
                mList.add(new OptionListEntity(R.mipmap.ic_more_reglist, getString(R.string.reservation_list)));
                break;
            default:
                break;
        }
        // These ids are compared with equals after the switch, so a match appends these five rows
        // to whatever the switch has already added.
        if (mBaseDevicePointsEntity.getXDevice().getProductId().equals(Const.Vatti.Vcoo.ProductKey_H1B1)
                || mBaseDevicePointsEntity.getXDevice().getProductId().equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {

            mList.add(new OptionListEntity(R.mipmap.ic_more_group_heating, getString(R.string.heating_diff)));
            mList.add(new OptionListEntity(R.mipmap.ic_more_share, getString(R.string.share)));
            mList.add(new OptionListEntity(R.mipmap.ic_more_setting, getString(R.string.name)));
            mList.add(new OptionListEntity(R.mipmap.ic_more_history, getString(R.string.yjsz_record)));
            mList.add(new OptionListEntity(R.mipmap.ic_more_instant_list, getString(R.string.instant_list)));
        }
        // Depends on initView having created mAdapter; handing over the new list makes the adapter
        // rebind every row.
        mAdapter.setNewData(mList);
    }

    @Override
    public void initView() {
        mRv = findViewById(R.id.rv);

        setTitle(R.string.more_settings);
        // Each row is bound in convert, which sets both its look and its click handlers; the
        // handlers capture the item, so they act on whatever row the holder currently shows.
        mAdapter = new BaseQuickAdapter<OptionListEntity, BaseViewHolder>(R.layout.listview_item_more) {
            @Override
            public void convert(BaseViewHolder helper, final OptionListEntity item) {
                // The divider shows on every row except the last: with 4 rows, positions 0 to 2
                // get a line and position 3 does not.
                helper.setImageResource(R.id.img_title, item.drawableId)
                        .setVisible(R.id.v_line, helper.getAdapterPosition() < mList.size() - 1);
                final ImageView imgSwitch = helper.getView(R.id.img_switch);
                if (item.hasSwitch) {
                    // The icon reflects the flag copied when the list was built; tapping does not
                    // redraw it here, only a later rebind through initData does.
                    imgSwitch.setImageResource(item.isChecked ? R.mipmap.switch_on : R.mipmap.switch_close);
                    imgSwitch.setVisibility(View.VISIBLE);
                    imgSwitch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Only the dish-wash product acts on switch taps; for any other
                            // product the tap is only tracked.
                            if (mBaseDevicePointsEntity.getXDevice().getProductId().equals("1607d2b688d41f411607d2b688d47a01")) {
                                DevicePointsDishWashEntity pointsEntity = (DevicePointsDishWashEntity) mBaseDevicePointsEntity;
                                // The tapped row is identified by comparing its label with the
                                // same string resources used to build it, so labels must stay
                                // unique per list.
                                if (item.name.equals(getString(R.string.SwitchAutoOpenDoor))) {
                                    pointsEntity.switchAutoOpenDoor();
                                }else if (item.name.equals(getString(R.string.StageLight))){
                                    pointsEntity.switchStageLight();
                                }else if (item.name.equals(getString(R.string.StandbyAutomaticPowerOff))){
                                    pointsEntity.switchAutoOFF();

                                }else if (item.name.equals(getString(R.string.EndBeep))){
                                    pointsEntity.switchEndBeep();
                                }
                            }
                            // Reports the click to the analytics helper after the toggle has been
                            // sent.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // Recycled holders may have shown a switch before, so the icon must be hidden
                    // explicitly for plain rows.
                    imgSwitch.setVisibility(View.GONE);
                }
                TextView tv_title = helper.getView(R.id.tv_title);
                tv_title.setText(item.name);
                tv_title.setTextColor(getResources().getColor(R.color.black));
                // Plain rows get the trailing arrow, switch rows get no end drawable.
                tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.hasSwitch ? 0 : R.mipmap.ic_arrow_default_blue, 0);
                tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // 将设备数据点以粘性事件传给将要打开的页面
                        EventBus.getDefault().postSticky(mBaseDevicePointsEntity);
                        // Three record labels share one branch; the destination then depends on
                        // the product id, not on which label was tapped.
                        if (item.name.equals(getString(R.string.history_record)) || item.name.equals(getString(R.string.yjsz_record)) || item.name.equals(getString(R.string.zhzn_record))) {

                            switch (mBaseDevicePointsEntity.getXDevice().getProductId()) {
                                case "1607d2b86b451f411607d2b86b45ce01":
                                    // This case and default pass the key "Key_DeviceId" with the
                                    // product id and the number 3 to readyGo; the other cases pass
                                    // no extras.
                                    readyGo(DeviceMoreHistoryC3BActivity.class, "Key_DeviceId", "1607d2b86b451f411607d2b86b45ce01", 3);
                                    break;
                                case "1607d2ba382d1f411607d2ba382d9c01":
                                    readyGo(DeviceMoreHistoryLE1BActivity.class);
                                    break;
                                case "169c56b63ecb07d1169c56b63ecb7601":
                                case "1607d2b87dac1f411607d2b87dac9001":
                                    readyGo(DeviceMoreHistoryGH8iActivity.class);
                                    break;
                                case "1607d2b8ca871f411607d2b8ca870a01":
                                    readyGo(DeviceMoreHistoryZH8iActivity.class);
                                    break;
                                case "1607d2b972ff1f411607d2b972ff6601":
                                    readyGo(DeviceMoreHistoryCookerActivity.class);
                                    break;
                                default:
                                    // Any product id not listed above ends here with its own
                                    // product id as the extra.
                                    readyGo(DeviceMoreHistoryActivity.class, "Key_DeviceId", mBaseDevicePointsEntity.getXDevice().getProductId(), 3);

                            }

                        } else if (item.name.equals(getString(R.string.qkq_record))) {
                            readyGo(DeviceMoreHistoryQH01iActivity.class);
                        } else if (item.name.equals(getString(R.string.name))) {
                            readyGo(DeviceMoreRenameActivity.class);
                        } else if (item.name.equals(getString(R.string.share))) {
                            // Unlike the history branch, sharing passes the device id rather than
                            // the product id.
                            readyGo(DeviceMoreShareListActivity.class, "Key_DeviceId", mBaseDevicePointsEntity.getXDevice().getDeviceId(), 1);

                        } else if (item.name.equals(getString(R.string.reservation_list)) || item.name.equals(getString(R.string.reservation_on))) {
                            // Reservation targets are chosen by the entity's runtime subtype
                            // rather than by product id; any other subtype only gets a toast.
                            if (mBaseDevicePointsEntity instanceof DevicePointsGH8iEntity) {
                                readyGo(DeviceMoreReservationGH8iActivity.class);
                            } else if (mBaseDevicePointsEntity instanceof DevicePointsQH01iEntity) {
                                readyGo(DeviceMoreReservationQH01iActivity.class);
                            } else if (mBaseDevicePointsEntity instanceof DevicePointsZH8iEntity) {
                                readyGo(DeviceMoreReservationZH8iActivity.class);
                            } else if (mBaseDevicePointsEntity instanceof DevicePointsH1bEntity) {
                                readyGo(DeviceMoreReservationH1BForBathActivity.class);
                            } else {
                                ToastUtils.INSTANCE.showToast(getContext(), "功能暂未开放哦。");
                            }
                        } else if (item.name.equals(getString(R.string.bathrub_list))) {
                            readyGo(DeviceMoreBathtubListActivity.class);
                        } else if (item.name.equals(getString(R.string.instant_list_new)) || item.name.equals(getString(R.string.instant_list))) {
                            readyGo(DeviceMoreInstantActivity.class);
                        } else if (item.name.equals(getString(R.string.heating_diff))) {
                            readyGo(DeviceMoreHeatingDiffActivity.class);
                        } else if (item.name.equals(getString(R.string.reservation_heat))) {
                            // Heating reservations are gated on isWinterType: when it is false a
                            // toast is shown and no activity is opened.
                            if (mBaseDevicePointsEntity.getXDevice().getProductId().equals("1607d2ba382d1f411607d2ba382d9c01")) {
                                if (!((DevicePointsLE1BEntity) mBaseDevicePointsEntity).isWinterType) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时供暖任务");
                                    // The early return skips the tracking call at the end of
                                    // onClick, so the click is reported here first.
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                readyGo(DeviceMoreReservationLE1BActivity.class);
                            } else if (mBaseDevicePointsEntity.getXDevice().getProductId().equals("1607d2b86b451f411607d2b86b45ce01")) {
                                if (!((DevicePointsC3BEntity) mBaseDevicePointsEntity).isWinterType) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时供暖任务");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                readyGo(DeviceMoreReservationC3BActivity.class);
                            } else if (mBaseDevicePointsEntity.getXDevice().getProductId().equals("1607d2bac9ae1f411607d2bac9ae2a01")
                                    || mBaseDevicePointsEntity.getXDevice().getProductId().equals(Const.Vatti.Vcoo.ProductKey_H1B1)) {
                                // Both ids in this branch and the next are cast to the H1b subtype
                                // and open the same warm-reservation screen.
                                if (!((DevicePointsH1bEntity) mBaseDevicePointsEntity).isWinterType) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时供暖任务");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                readyGo(DeviceMoreReservationH1BForWarmActivity.class);
                            } else if (mBaseDevicePointsEntity.getXDevice().getProductId().equals("1607d2bbd16e1f411607d2bbd16eea01")
                                    || mBaseDevicePointsEntity.getXDevice().getProductId().equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {
                                if (!((DevicePointsH1bEntity) mBaseDevicePointsEntity).isWinterType) {
                                    ToastUtils.INSTANCE.showToast(getContext(), "夏季模式不能设置定时供暖任务");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                readyGo(DeviceMoreReservationH1BForWarmActivity.class);
                            }
                        } else if (item.name.equals(getString(R.string.water_gears))) {
                            readyGo(DeviceMoreWaterGearsActivity.class);
                        } else {
                            // Reached when a row's label matches none of the branches, so nothing
                            // is opened and only an error is logged.
                            LogUtils.e("未设置跳转目标");
                        }
                        // Runs after every branch except the early returns above, so each click is
                        // reported exactly once.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, including the entity reposted before each
        // navigation, so a later screen no longer receives it as a sticky event.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity entity) {
        // Only refresh-tagged data-point events are handled; any other tag on this event type is
        // ignored.
        if (!"Event_Points_Refresh".equals(entity.tag)) {
            return;
        }

        if (entity.isSuccess) {
            // The null check keeps a refresh that arrives before initView from reaching setNewData
            // on a missing adapter; the rebuild rereads the entity, so switch icons pick up the
            // toggled states.
            if (mAdapter != null)
                initData();
        }
    }
}
