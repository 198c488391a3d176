/*
 * Builds the per-device "more" menu: initData picks rows from the product id of the device entity
 * received through the sticky getbean subscription, and the adapter built in initView draws each
 * row and handles its taps. Tapping a row re-posts the entity as a sticky event, then opens a
 * screen chosen by the row's visible name (and, for some rows, by product id or entity type).
 * Toggle rows instead call a switch method on the dish-wash entity. A successful
 * "Event_Points_Refresh" event rebuilds the list, and onDestroy clears all sticky events on the
 * default bus.
 */
package cn.aldevia.vatti.ui.device;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.http.entity.OptionListEntity;
import cn.aldevia.vatti.bean.entity.BaseDevicePointsEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.ui.device.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.ui.device.entity.DevicePointsQH01iEntity;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.DeviceMoreShareListActivity;
import cn.aldevia.vatti.ui.device.more.DeviceMoreWaterGearsActivity;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Created in initView; initData only feeds it through setNewData, so initData must not run
     * before initView.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Filled by the sticky getbean subscriber; initData does nothing while it is null, and both
     * click handlers dereference it.
     */
    private BaseDevicePointsEntity mBaseDevicePointsEntity;
    /**
     * Rebuilt on every initData call; convert reads its size to decide which rows get a divider.
     */
    private ArrayList<OptionListEntity> mList;

    {
        // Instance initializer, so the inherited flag is set before any BaseActivity lifecycle
        // code runs.
        hasResetActivityBackground = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_more;
    }

    @Override
    protected void initView() {
        setTitle(R.string.more);
        mAdapter = new BaseQuickAdapter<OptionListEntity, BaseViewHolder>(R.layout.recycler_option_list) {
            @Override
            protected void convert(final BaseViewHolder helper, final OptionListEntity item) {
                helper.setImageResource(R.id.iv_icon, item.drawableId);
                // The divider shows on every row except the last, e.g. with 5 rows positions 0 to
                // 3 show it and position 4 hides it.
                helper.setVisible(R.id.line, helper.getAdapterPosition() < mList.size() - 1);
                ImageView view2 = helper.getView(R.id.iv_switch);

                if (item.hasSwitch) {
                    // The icon reflects the checked state captured when the row was built; tapping
                    // does not redraw it here, the next refresh rebuilds the list with the
                    // entity's new state.
                    view2.setImageResource(item.isChecked ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no);
                    view2.setVisibility(View.VISIBLE);
                    view2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles act only for this product id, the only case in initData that
                            // builds switch rows; the cast assumes the entity for that id is a
                            // DevicePointsDishWashEntity.
                            if (mBaseDevicePointsEntity.getXDevice().getProductId().equals("1607d2b688d41f411607d2b688d47a01")) {
                                DevicePointsDishWashEntity payload = (DevicePointsDishWashEntity) mBaseDevicePointsEntity;
                                // Rows are matched by their displayed text, so these string
                                // resources must stay the same ones initData used to build the
                                // names.
                                if (item.name.equals(getString(R.string.device_more_autoOpenDoor))) {
                                    payload.switchAutoOpenDoor();
                                } else if (item.name.equals(getString(R.string.device_more_lamp))) {
                                    payload.switchStageLight();
                                } else if (item.name.equals(getString(R.string.device_more_autoClose))) {
                                    payload.switchAutoOFF();
                                } else if (item.name.equals(getString(R.string.device_more_tone))) {
                                    payload.switchEndBeep();
                                }
                            }
                        }
                    });
                } else {
                    view2.setVisibility(View.GONE);
                }

                TextView view = helper.getView(R.id.tv_item);
                view.setText(item.name);
                view.setTextColor(getResources().getColor(R.color.Black));
                // Only non-switch rows get the right arrow, marking them as rows that open another
                // screen.
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.hasSwitch ? 0 : R.mipmap.icon_arrow_right, 0);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posted before every navigation so the opened screen's sticky subscriber
                        // receives the current entity; EventBus delivers it to subscribers of its
                        // runtime type and supertypes, e.g. the bathtub list's
                        // DevicePointsGH8iEntity subscriber.
                        EventBus.getDefault().postSticky(mBaseDevicePointsEntity);

                        if (item.name.equals(getString(R.string.device_more_history))) {
                            String productId = mBaseDevicePointsEntity.getXDevice().getProductId();
                            // The same history label leads to different screens per product id; an
                            // id with no case opens nothing.
                            switch (productId) {
                                case "169c56b63ecb07d1169c56b63ecb7601":
                                case "1607d2b87dac1f411607d2b87dac9001":
                                    readyGo(DeviceMoreHistoryGH8iActivity.class);
                                    break;
                                case "1607d2b86b451f411607d2b86b45ce01":
                                    readyGo(DeviceMoreHistoryC3BActivity.class);
                                    break;
                            }
                        } else if (item.name.equals(getString(R.string.history_gh01i))) {
                            readyGo(DeviceMoreHistoryQH01iActivity.class);

                        } else if (item.name.equals(getString(R.string.device_more_update_Info))) {
                            readyGo(DeviceMoreRenameActivity.class);

                        } else if (item.name.equals(getString(R.string.device_more_share))) {
                            readyGo(DeviceMoreShareListActivity.class, "Key_DeviceId", mBaseDevicePointsEntity.getXDevice().getDeviceId(), 1);

                        } else if (item.name.equals(getString(R.string.device_more_order))) {
                            // The reservation screen is chosen by the entity's runtime type rather
                            // than by product id; other types open nothing.
                            if (mBaseDevicePointsEntity instanceof DevicePointsGH8iEntity) {

                                readyGo(DeviceMoreReservationGH8iActivity.class);

                            } else if (mBaseDevicePointsEntity instanceof DevicePointsQH01iEntity) {

                                readyGo(DeviceMoreReservationQH01iActivity.class);

                            }
                        } else if (item.name.equals(getString(R.string.bathtub_setting))) {
                            readyGo(DeviceMoreBathtubListActivity.class);

                        } else if (item.name.equals(getString(R.string.heat_setting))) {
                            readyGo(DeviceMoreInstantActivity.class);

                        } else if (item.name.equals(getString(R.string.device_more_warm))) {
                            readyGo(DeviceMoreHeatingDiffActivity.class);
                        } else if (item.name.equals(getString(R.string.device_more_heatOrder))) {
                            readyGo(DeviceMoreReservationC3BActivity.class);
                        } else if (item.name.equals(getString(R.string.device_more_waterLevel))) {
                            readyGo(DeviceMoreWaterGearsActivity.class);
                        } else {
                            // Logs an error when the tapped name matches none of the known labels.
                            LogUtils.e("未设置跳转目标");
                        }
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

        if (mBaseDevicePointsEntity == null) {
            return;
        }

        // A fresh list each time; a product id with no case below leaves it empty, so the menu
        // shows no rows.
        mList = new ArrayList<>();
        switch (mBaseDevicePointsEntity.getXDevice().getProductId()) {
            case "169c56b63ecb07d1169c56b63ecb7601":
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_parameter, getString(R.string.device_more_history)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_info, getString(R.string.device_more_update_Info)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_share, getString(R.string.device_more_share)));
                mList.add(new OptionListEntity(R.mipmap.icon_more_list_order, getString(R.string.device_more_order)));
                mList.add(new OptionListEntity(R.mipmap.icon_more_list_bathtub, getString(R.string.bathtub_setting)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_intime, getString(R.string.heat_setting)));
                break;
            case "1607d2b7372e1f411607d2b7372ec601":
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_parameter, getString(R.string.history_gh01i)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_info, getString(R.string.device_more_update_Info)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_share, getString(R.string.device_more_share)));
                mList.add(new OptionListEntity(R.mipmap.icon_more_list_order, getString(R.string.device_more_order)));
                break;
            case "1607d2b87dac1f411607d2b87dac9001":
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_parameter, getString(R.string.device_more_history)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_info, getString(R.string.device_more_update_Info)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_share, getString(R.string.device_more_share)));
                mList.add(new OptionListEntity(R.mipmap.icon_more_list_order, getString(R.string.device_more_order)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_intime, getString(R.string.heat_setting)));
                break;
            case "1607d2b688d41f411607d2b688d47a01":
                // Reads the four current switch states so the toggle rows built below start out
                // checked or unchecked to match the device.
                DevicePointsDishWashEntity payload = (DevicePointsDishWashEntity) mBaseDevicePointsEntity;
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_waterlevel, getString(R.string.device_more_waterLevel)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_info, getString(R.string.device_more_update_Info)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_share, getString(R.string.device_more_share)));
                // The four-argument constructor marks the row as a switch and sets its initial
                // checked state.
                mList.add(new OptionListEntity(R.mipmap.icon_more_list_door, getString(R.string.device_more_autoOpenDoor), true, payload.isSwitchAutoOpenDoor));
                mList.add(new OptionListEntity(R.mipmap.icon_more_list_lamp, getString(R.string.device_more_lamp), true, payload.isSwitchStageLight));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_shutdown, getString(R.string.device_more_autoClose), true, payload.isSwitchAutoOFF));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_tone, getString(R.string.device_more_tone), true, payload.isSwitchEndBeep));
                break;
            case "1607d2b86b451f411607d2b86b45ce01":
                mList.add(new OptionListEntity(R.mipmap.icon_more_list_order, getString(R.string.device_more_heatOrder)));
                mList.add(new OptionListEntity(R.mipmap.icon_more_list_warm, getString(R.string.device_more_warm)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_share, getString(R.string.device_more_share)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_info, getString(R.string.device_more_update_Info)));
                mList.add(new OptionListEntity(R.mipmap.icon_morelist_parameter, getString(R.string.device_more_history)));
                break;
        }
        // Replaces the adapter's data with the new list; the divider rule in convert then uses
        // this list's size.
        mAdapter.setNewData(mList);
    }


    /**
     * Sticky, so the most recently posted BaseDevicePointsEntity (or subtype) is delivered on
     * registration as well as on later posts.
     */
    @Subscribe(sticky = true)
    public void getbean(BaseDevicePointsEntity points) {
        this.mBaseDevicePointsEntity = points;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh2Result(EventDataPointsEntity points) {
        // The bus carries several EventDataPointsEntity tags; only a refresh is handled here.
        if (!"Event_Points_Refresh".equals(points.tag)) {
            return;
        }
        // The adapter check skips refreshes that arrive before initView has created it, because
        // initData passes the list to the adapter.
        if (points.isSuccess && mAdapter != null) {
            initData();
        }
    }

    @Override
    protected BasePersenter createPersenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, including the entity posted on row taps,
        // so it is not delivered to later registrations.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
