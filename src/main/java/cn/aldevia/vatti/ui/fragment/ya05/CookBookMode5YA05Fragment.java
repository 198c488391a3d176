/*
 * Shows the device's list of cooking mode segments and hands editing to
 * CookbookModeSegmented_YA05Activity. Tapping a row or the add button copies the host activity's
 * intent extras, adds the device data points as JSON plus either the row's position or a
 * new-segment flag, and opens the editor. Results come back as EventBus events on the main thread:
 * a create event appends or overwrites a row, and a delete event removes one. After each event the
 * add button is hidden once three segments exist. initView must have built the adapter before any
 * event arrives.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.bean.entity.smb.Ya05Mode;
import cn.aldevia.vatti.event.vcoo.VcooEventCreateModeEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteModeEntity;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.CookbookModeSegmented_YA05Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CookBookMode5YA05Fragment extends BaseFragment {


    TextView tvAddMode;
    RecyclerView rvMode;
    /**
     * Holds the segments. Its list size drives both the add button's visibility and the segment
     * number in editor titles.
     */
    public BaseQuickAdapter<DeviceYa05Info.ItemInfo, BaseViewHolder> mModeAdapter;
    private ArrayList<DeviceYa05Info.ItemInfo> mData;
    private Ya05Mode ya05Mode;
    private DevicePointsYa05Entity mDevicePointsYa05Entity;

    /**
     * The data points also go into the arguments, from which a fragment the system recreates
     * through the empty constructor reads them back in initView.
     */
    public CookBookMode5YA05Fragment(Ya05Mode ya05Mode, DevicePointsYa05Entity devicePointsYa05Entity) {
        // ya05Mode is kept only in this field and not in the arguments, so a fragment recreated
        // through the empty constructor has it null.
        this.ya05Mode = ya05Mode;
        mDevicePointsYa05Entity = devicePointsYa05Entity;
        Bundle args = new Bundle();
        args.putString("devicePoints", GsonUtils.toJson(devicePointsYa05Entity));
        setArguments(args);
    }

    public CookBookMode5YA05Fragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cook_book_mode5_ya05;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createMode(VcooEventCreateModeEntity event) {
        // The tag check ignores events of this type that were posted with another tag.
        if (event.tag.equals("Event_Vcoo_Create_Mode")) {
            DeviceYa05Info.ItemInfo bean = (DeviceYa05Info.ItemInfo) event.bean;
            // New segments are appended. Otherwise the item at event.position is updated field by
            // field, so the row keeps its object and its place in the list.
            if (event.isNew) {
                mModeAdapter.addData(bean);
            } else {
                DeviceYa05Info.ItemInfo itemInfo = mModeAdapter.getData().get(event.position);
                itemInfo.upTempDefault = bean.upTempDefault;
                itemInfo.downTempDefault = bean.downTempDefault;
                itemInfo.timeDefault = bean.timeDefault;
                itemInfo.gearDefault = bean.gearDefault;
                itemInfo.mode = bean.mode;
                itemInfo.childMode = bean.childMode;
            }
            mModeAdapter.notifyDataSetChanged();
            // With 2 segments the add button shows; with 3 or more it is hidden.
            if (mModeAdapter.getData().size() >= 3) {
                tvAddMode.setVisibility(View.GONE);
            } else {
                tvAddMode.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteMode(VcooEventDeleteModeEntity event) {
        if (event.tag.equals("Event_Vcoo_Delete_Mode")) {
            // Later rows move up one place. Row positions are read at click time, so later edits
            // follow the new order.
            mModeAdapter.removeAt(event.position);
            mModeAdapter.notifyDataSetChanged();

            if (mModeAdapter.getData().size() >= 3) {
                tvAddMode.setVisibility(View.GONE);
            } else {
                tvAddMode.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView(View view) {
        // Only a fragment built through the empty constructor lacks the entity, so it is restored
        // from the JSON the other constructor stored in the arguments.
        if (mDevicePointsYa05Entity == null && getArguments() != null) {
            mDevicePointsYa05Entity = GsonUtils.fromJson(getArguments().getString("devicePoints"), DevicePointsYa05Entity.class);
        }
        tvAddMode = view.findViewById(R.id.tvAddMode);
        rvMode = view.findViewById(R.id.rvMode);

        view.findViewById(R.id.tvAddMode).setOnClickListener(this::onViewClicked);
        mData = new ArrayList<>();
        mModeAdapter = new BaseQuickAdapter<DeviceYa05Info.ItemInfo, BaseViewHolder>(R.layout.item_ya05mode) {
            @Override
            public void convert(BaseViewHolder helper, DeviceYa05Info.ItemInfo bean) {
                // Row text comes from the item's mode and childMode through the DeviceYa05Info
                // name lookups, with upTempDefault as the temperature and timeDefault in minutes.
                helper.setText(R.id.tvModelName, DeviceYa05Info.getModeName(bean.mode) + "-" + DeviceYa05Info.getChildModeName(bean.childMode));
                helper.setText(R.id.tvTemp, "温度：" + bean.upTempDefault + "℃" + "  时间:" + bean.timeDefault + "分钟");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The editor receives the host activity's extras plus this row's data. The
                        // title numbers from 1, so position 0 reads 第1段.
                        Bundle b = getActivity().getIntent().getExtras();
                        b.putString("DevicePointsYa05Entity", GsonUtils.toJson(mDevicePointsYa05Entity));
                        // getAdapterPosition is read when the row is clicked rather than when it
                        // is bound, so it reflects removals made since the row was drawn.
                        b.putInt("position", helper.getAdapterPosition());
                        b.putString("bean", GsonUtils.toJson(bean));
                        b.putString("title", "模式编辑-第" + (helper.getAdapterPosition() + 1) + "段");
                        readyGo(CookbookModeSegmented_YA05Activity.class, b);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvMode.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMode.setAdapter(mModeAdapter);
    }

    @Override
    public void initData() {

    }


    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // This is the same extras setup as a row tap, but with isNewWifi true and no position. The
        // title number is the current count plus one; for example, 2 segments give 第3段.
        Bundle b = getActivity().getIntent().getExtras();
        b.putString("DevicePointsYa05Entity", GsonUtils.toJson(mDevicePointsYa05Entity));
        switch (view.getId()) {
            case R.id.tvAddMode:
                b.putBoolean("isNewWifi", true);
                b.putString("title", "模式编辑-第" + (mModeAdapter.getData().size() + 1) + "段");
                readyGo(CookbookModeSegmented_YA05Activity.class, b);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
