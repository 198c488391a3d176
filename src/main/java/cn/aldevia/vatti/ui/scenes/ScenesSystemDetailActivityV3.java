/*
 * Loads a kitchen scene and its device groups, lets the user choose a device for each group, and
 * then creates a scene from a template or saves an existing user scene. Startup is a chain.
 * initView reads the intent extras. initData calls loadDeviceList, which keeps requesting pages
 * until it has the whole family device list. Only then does loadSceneDetailData fetch the scene
 * and pass it to bindSceneDetail. bindSceneDetail matches devices to each trigger and response
 * group by model and picks one of three layouts; a side with no matching device gets virtual
 * products from loadProductEntities. The shared sceneDetail bean is changed in place by checkbox
 * clicks and the switch, and updateSceneSwitch locks the switch off until every required side has
 * a chosen device; tapping the title-bar right button sends sceneDetail.
 */
package cn.aldevia.vatti.ui.scenes;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import observer.RespObserver;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.scenes.MultiItemScenesSystemModelDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemModelDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserCreateDetailBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserCreateDetailBeanNoCondition;
import cn.aldevia.vatti.bean.scenes.ScenesSystemUserModifyDetailBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoadUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;
import com.suke.widget.SwitchButton;

import api.DeviceApi;
import api.OneKeyApi;

import disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import network.ApiFactory;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;


import functions.SubscriptionStartConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ScenesSystemDetailActivityV3 extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.cl_scenes_switch)
    ConstraintLayout clScenesSwitch;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.rv_device_condition)
    RecyclerView rvDeviceCondition;
    @BindView(R.id.cl_tv_condition)
    ConstraintLayout clTvCondition;
    @BindView(R.id.tv_takeActionStr)
    TextView tvTakeActionStr;
    @BindView(R.id.rv_device_action)
    RecyclerView rvDeviceAction;
    @BindView(R.id.cl_tv_response)
    ConstraintLayout clTvResponse;
    @BindView(R.id.tv_activationConditionStr)
    TextView tvActivationConditionStr;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.constraintLayout5)
    ConstraintLayout constraintLayout5;
    @BindView(R.id.cl_have_data)
    ConstraintLayout clHaveData;
    @BindView(R.id.cl_no_data)
    ConstraintLayout clNoData;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;
    @BindView(R.id.tv_response_hint)
    TextView tvResponseHint;
    @BindView(R.id.tv_trigger_tip)
    TextView tvTriggerTip;
    @BindView(R.id.ll_no_enough_data)
    LinearLayout llNoEnoughData;
    @BindView(R.id.tv_no_enough_data_hint)
    TextView tvNoEnoughDataHint;
    @BindView(R.id.rv_no_enough_data_virtual)
    RecyclerView rvNoEnoughDataVirtual;
    @BindView(R.id.rv_virtual)
    RecyclerView rvVirtual;
    /**
     * Scene on/off switch. onViewClicked copies its checked state into sceneDetail.status, and
     * updateSceneSwitch enables or disables it depending on whether the required devices are
     * chosen.
     */
    @BindView(R.id.sbCheck)
    SwitchButton sbCheck;

    /**
     * Assigned in initView. Every scene request (detail, template, create, modify) goes through
     * it, so it must be set before loadSceneDetailData runs.
     */
    private OneKeyApi sceneApi; //场景公共api
    private DeviceApi deviceApi = new ApiFactory().create(DeviceApi.class);
    /**
     * From the "isUserScene" extra. True means fetch the saved scene and submit a modify; false
     * means fetch a template and submit a create.
     */
    private boolean isUserScene;
    private String sceneName;
    /**
     * One id serves both modes: it is sent as sceneSysId for a user scene and as templateId for a
     * template.
     */
    private String sceneId;
    /**
     * Reassigned by setupNoDataVirtualList and setupVirtualList. loadProductEntities callbacks
     * notify whichever adapter is stored here when their responses arrive.
     */
    private BaseQuickAdapter<VcooDeviceTypeList.ProductEntity, BaseViewHolder> virtualAdapter; //虚拟产品适配器
    /**
     * Null until loadSceneDetailData succeeds. Its group beans are the same objects the adapter
     * rows point at, so checkbox clicks write deviceId straight into what gets submitted.
     */
    private ScenesSystemModelDetailBean sceneDetail;
    /**
     * Page counter for loadDeviceList, starting at 1. It goes up after each successful page and is
     * reset to 1 by pull-to-refresh; page 1 replaces deviceList instead of appending.
     */
    private int currentPage = 1;
    private int pageSize = 20;
    /**
     * Null until the first device page arrives. filterDevicesBySupportModes reads it, and
     * bindSceneDetail is only reached after paging has finished.
     */
    private ArrayList<DeviceListBean.ListBean> deviceList;

    /**
     * A missing scene name shows a toast and closes the activity. Otherwise the int extra picks
     * the trigger and response hint texts: cases 1 to 4 each set their own pair, and any other
     * value, including the -1 default for a missing extra, blanks both.
     */
    private void showSysTypeHint() {
        if (sceneName == null) {
            showShortToast("数据异常");
            finish();
            return;
        }
        // The extra key is used exactly as written, trailing space included. loadSceneDetailData
        // reads the same key, so the two must stay identical.
        switch (getIntent().getIntExtra("sysType ", -1)) {
            case 1:
                tvTriggerTip.setText("");
                tvResponseHint.setText("为智能菜谱的食材泡发调节水温");
                break;
            case 2:
                tvTriggerTip.setText("进行智能菜谱烹饪至少选择一款");
                tvResponseHint.setText("根据烹饪设备档位调节风量");
                break;
            case 3:
                tvTriggerTip.setText("进行智能菜谱烹饪至少选择一款");
                tvResponseHint.setText("根据智能菜谱烹饪方式进行合适的洗涤。若洗碗机长期不工作，可自动进行自洁");
                break;
            case 4:
                tvTriggerTip.setText("检测到CO（一氧化碳）浓度过高");
                tvResponseHint.setText("自动通风，排除危险");
                break;
            default:
                tvTriggerTip.setText("");
                tvResponseHint.setText("");
        }
    }

    /**
     * Turns the loaded scene into UI. It wires the switch, shows or hides the two sections, builds
     * one flat row list per side, and then picks a layout from whether each side found usable
     * devices.
     */
    private void bindSceneDetail(ScenesSystemModelDetailBean sceneDetailBean) {
        //禁用切换动画
        sbCheck.setEnableEffect(false);
        // Writes user toggles into the bean as status 1 or 0. onViewClicked later overwrites
        // status from isChecked anyway, so the switch state is what gets submitted.
        sbCheck.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    sceneDetailBean.status = 1;
                } else {
                    sceneDetailBean.status = 0;
                }
            }
        });

        // Sets the switch's enabled and checked state from the deviceIds already stored in the
        // groups, before any user interaction.
        updateSceneSwitch(sceneDetailBean);

        //用户场景显示已保存的开关状态
        if (isUserScene) {
            // For a saved scene, the stored status replaces what updateSceneSwitch just set. The
            // switch is enabled around setChecked and then put back, so the saved state is shown
            // without changing whether the user may toggle it.
            boolean enabled = sbCheck.isEnabled();
            sbCheck.setEnabled(true);
            sbCheck.setChecked(sceneDetailBean.status == 1);
            sbCheck.setEnabled(enabled);
        }

        // A side counts as absent when it has no groups, or exactly one group whose supportModes
        // is null. For example, executionDevices = [{supportModes: null}] hides the response
        // section. This is the same exemption updateSceneSwitch uses.
        if (sceneDetailBean.executionDevices.size() != 0 && !(sceneDetailBean.executionDevices.size() == 1 && sceneDetailBean.executionDevices.get(0).supportModes == null)) {
            clTvResponse.setVisibility(View.VISIBLE);
        } else {
            clTvResponse.setVisibility(View.GONE);
        }

        if (sceneDetailBean.conditionDevices.size() != 0 && !(sceneDetailBean.conditionDevices.size() == 1 && sceneDetailBean.conditionDevices.get(0).supportModes == null)) {
            clTvCondition.setVisibility(View.VISIBLE);
        } else {
            clTvCondition.setVisibility(View.GONE);
        }

        // Each named group adds a title row (type 1) followed by one row per matching device: type
        // 2 here for the trigger side, type 3 for the response side.
        List<MultiItemScenesSystemModelDetailBean> connectConditionWithDeviceFirstLists = new ArrayList<>();
        // Ends up true if any group matched at least one device, if any group has an empty name,
        // or if there are no groups at all. Two named groups with no matching devices leave it
        // false.
        boolean connectConditionWithDeviceSuccessFlag = false;
        for (int i = 0; i < sceneDetailBean.conditionDevices.size(); i++) {
            // The title row is created for every group but only added to the list when the group
            // has a name. Its title value is still copied into the device rows below, and the
            // adapter uses it to group them.
            MultiItemScenesSystemModelDetailBean title = new MultiItemScenesSystemModelDetailBean(1);
            if (!TextUtils.isEmpty(sceneDetailBean.conditionDevices.get(i).name)) {
                title.title = sceneDetailBean.conditionDevices.get(i).name;
                connectConditionWithDeviceFirstLists.add(title);
            } else {
                connectConditionWithDeviceSuccessFlag = true;
            }
            // A device qualifies when its model equals one of the group's supportModes. A null
            // supportModes gives no rows.
            ArrayList<DeviceListBean.ListBean> list = filterDevicesBySupportModes(sceneDetailBean.conditionDevices.get(i).supportModes, sceneDetailBean.conditionDevices.get(i).name);
            for (DeviceListBean.ListBean listBean : list) {
                MultiItemScenesSystemModelDetailBean item = new MultiItemScenesSystemModelDetailBean(2);
                item.device = listBean;
                item.title = title.title;
                item.id = sceneDetailBean.conditionDevices.get(i).deviceId;
                // Pre-checks the device whose id equals the deviceId already stored on the group,
                // so a saved scene reopens with its choices ticked.
                if (item.device.deviceId.equals(item.id)) {
                    item.isSelect = true;
                }
                // The row keeps a reference to the group bean itself, so checkbox handlers can
                // write the chosen deviceId back into sceneDetail.
                item.conditionDevices = sceneDetailBean.conditionDevices.get(i);
                connectConditionWithDeviceFirstLists.add(item);
                connectConditionWithDeviceSuccessFlag = true;
            }
        }
        // A trigger side with no groups needs no device and counts as satisfied.
        if (sceneDetailBean.conditionDevices.size() == 0) {
            connectConditionWithDeviceSuccessFlag = true;
        }

        // Same construction for the response side, with type 3 rows that reference the execution
        // group beans.
        List<MultiItemScenesSystemModelDetailBean> connectExecutionWithDeviceFirstLists = new ArrayList<>();
        boolean connectExecutionWithDeviceSuccessFlag = false;
        for (int i = 0; i < sceneDetailBean.executionDevices.size(); i++) {
            MultiItemScenesSystemModelDetailBean title = new MultiItemScenesSystemModelDetailBean(1);
            if (!TextUtils.isEmpty(sceneDetailBean.executionDevices.get(i).name)) {
                title.title = sceneDetailBean.executionDevices.get(i).name;
                connectExecutionWithDeviceFirstLists.add(title);
            } else {
                connectExecutionWithDeviceSuccessFlag = true;
            }
            ArrayList<DeviceListBean.ListBean> list = filterDevicesBySupportModes(sceneDetailBean.executionDevices.get(i).supportModes, sceneDetailBean.executionDevices.get(i).name);
            for (DeviceListBean.ListBean listBean : list) {
                // Type 3 rows use the default branch of MultipleItemQuickAdapter.convert, which
                // clears selection across the whole list.
                MultiItemScenesSystemModelDetailBean item = new MultiItemScenesSystemModelDetailBean(3);
                item.device = listBean;
                item.title = title.title;
                item.id = sceneDetailBean.executionDevices.get(i).deviceId;
                if (item.device.deviceId.equals(item.id)) {
                    item.isSelect = true;
                }
                item.executionDevices = sceneDetailBean.executionDevices.get(i);
                connectExecutionWithDeviceFirstLists.add(item);
                connectExecutionWithDeviceSuccessFlag = true;
            }
        }
        if (sceneDetailBean.executionDevices.size() == 0) {
            connectExecutionWithDeviceSuccessFlag = true;
        }

        // Three layouts follow. Both sides satisfied shows real device lists with the save button.
        // Exactly one satisfied shows that side's list plus virtual products for the other.
        // Neither satisfied shows only virtual products, with the save button hidden.
        if (connectExecutionWithDeviceSuccessFlag && connectConditionWithDeviceSuccessFlag) {

            rvDeviceCondition.setLayoutManager(new LinearLayoutManager(context));
            rvDeviceCondition.setAdapter(new MultipleItemQuickAdapter(connectConditionWithDeviceFirstLists));

            rvDeviceAction.setLayoutManager(new LinearLayoutManager(context));
            rvDeviceAction.setAdapter(new MultipleItemQuickAdapter(connectExecutionWithDeviceFirstLists));

            tvRight.setVisibility(View.VISIBLE);
            clHaveData.setVisibility(View.VISIBLE);
            clNoData.setVisibility(View.GONE);
        } else if (!connectExecutionWithDeviceSuccessFlag && connectConditionWithDeviceSuccessFlag || connectExecutionWithDeviceSuccessFlag && !connectConditionWithDeviceSuccessFlag) {
            //触发或者执行有一个支持会变有数据模式，缺数据的那个栏目不显示，支持的那个栏目显示
            clScenesSwitch.setVisibility(View.GONE);
            // The switch stays hidden in this layout. The lower block lists virtual products
            // standing in for the side that has no real device.
            llNoEnoughData.setVisibility(View.VISIBLE);

            // Must run before the branch below because it reads both flags to pick which side's
            // supportModes to fetch virtual products for.
            setupNoDataVirtualList(connectExecutionWithDeviceSuccessFlag, connectConditionWithDeviceSuccessFlag, sceneDetailBean);

            // A missing response side leaves only the trigger list visible; otherwise only the
            // response list is visible.
            if (!connectExecutionWithDeviceSuccessFlag) {

                tvNoEnoughDataHint.setText("暂无响应设备，可先体验虚拟设备");

                clTvCondition.setVisibility(View.VISIBLE);
                clTvResponse.setVisibility(View.GONE);

                rvDeviceCondition.setLayoutManager(new LinearLayoutManager(context));
                rvDeviceCondition.setAdapter(new MultipleItemQuickAdapter(connectConditionWithDeviceFirstLists));
            } else {
                tvNoEnoughDataHint.setText("暂无触发设备，可先体验虚拟设备");

                clTvCondition.setVisibility(View.GONE);
                clTvResponse.setVisibility(View.VISIBLE);

                rvDeviceAction.setLayoutManager(new LinearLayoutManager(context));
                rvDeviceAction.setAdapter(new MultipleItemQuickAdapter(connectExecutionWithDeviceFirstLists));
            }

        } else {
            // The save button is hidden here, so this layout has no way to submit the scene.
            tvRight.setVisibility(View.GONE);

            clHaveData.setVisibility(View.GONE);
            clNoData.setVisibility(View.VISIBLE);

            setupVirtualList(sceneDetailBean);
        }
    }

    /**
     * 设置虚拟设备
     */
    private void setupNoDataVirtualList(boolean connectExecutionWithDeviceSuccessFlag, boolean connectConditionWithDeviceSuccessFlag, ScenesSystemModelDetailBean bean) {
        // Collects the supportModes of the side that lacks devices and requests the matching
        // products for each mode. The grid adapter is built at once over an empty list, which the
        // callbacks fill later.
        ArrayList<VcooDeviceTypeList.ProductEntity> virtuals = new ArrayList<>();

        // Modes are appended group by group without removing repeats. A mode listed in two groups
        // is requested twice, and its products are added twice.
        ArrayList<String> supportModes = new ArrayList<>();
        // When execution is the satisfied side, the modes are collected from the trigger groups.
        // Otherwise they come from the execution groups. Null supportModes are skipped.
        if (connectExecutionWithDeviceSuccessFlag) {
            for (ScenesSystemModelDetailBean.ConditionDevicesBean titleCondition : bean.conditionDevices) {
                if (titleCondition.supportModes != null) {
                    supportModes.addAll(titleCondition.supportModes);
                }
            }
        } else {
            for (ScenesSystemModelDetailBean.ExecutionDevicesBean titleExecution : bean.executionDevices) {
                if (titleExecution.supportModes != null) {
                    supportModes.addAll(titleExecution.supportModes);
                }
            }
        }

        // Each mode fires its own request. Products are appended as responses arrive, so grid
        // order follows response order, not mode order.
        for (String supportMode : supportModes) {
            loadProductEntities(supportMode, virtuals);
        }
        // The adapter shares the virtuals list with the pending callbacks; each callback adds to
        // it and then calls notifyDataSetChanged.
        virtualAdapter = new BaseQuickAdapter<VcooDeviceTypeList.ProductEntity, BaseViewHolder>(R.layout.item_layout_virtual_device, virtuals) {
            @Override
            protected void convert(BaseViewHolder helper, VcooDeviceTypeList.ProductEntity item) {
                ImageView s = helper.itemView.findViewById(R.id.iv_device_icon);
                TextView t = helper.itemView.findViewById(R.id.tv_device_name);
                // An entity without a server picture falls back to its bundled drawableId.
                if (TextUtils.isEmpty(item.picUrl)) {
                    s.setImageResource(item.drawableId);
                } else {
                    ImageLoadUtils.loadUrl(ScenesSystemDetailActivityV3.this.context, item.picUrl, s);
                }
                t.setText(item.mDeviceName);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Opens the product's own detail screen with the product passed in and a
                        // flag marking it as virtual.
                        bundle.putSerializable("Key_Vcoo_Product_Entity", item);
                        bundle.putBoolean("Key_Vcoo_Is_Virtual", true);

                        readyGo(
                                item.getInfoClass(), bundle);
                    }
                });
            }
        };
        // Two-column grid. This list gets no spacing decoration; only rvVirtual gets one in
        // initData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        rvNoEnoughDataVirtual.setLayoutManager(gridLayoutManager);
        // This layout uses rvNoEnoughDataVirtual. setupVirtualList fills rvVirtual in the separate
        // no-data layout.
        rvNoEnoughDataVirtual.setAdapter(virtualAdapter);
    }

    /**
     * 设置虚拟设备
     */
    private void setupVirtualList(ScenesSystemModelDetailBean bean) {
        // Like setupNoDataVirtualList, but neither side has devices, so it gathers modes from all
        // trigger groups first and then all response groups, and fills rvVirtual.
        ArrayList<VcooDeviceTypeList.ProductEntity> virtuals = new ArrayList<>();

        ArrayList<String> supportModes = new ArrayList<>();
        for (ScenesSystemModelDetailBean.ConditionDevicesBean titleCondition : bean.conditionDevices) {
            if (titleCondition.supportModes != null) {
                supportModes.addAll(titleCondition.supportModes);
            }
        }
        for (ScenesSystemModelDetailBean.ExecutionDevicesBean titleExecution : bean.executionDevices) {
            if (titleExecution.supportModes != null) {
                supportModes.addAll(titleExecution.supportModes);
            }
        }

        for (String supportMode : supportModes) {
            loadProductEntities(supportMode, virtuals);
        }
        // Binding and click handling match setupNoDataVirtualList, so changes to one usually
        // belong in both.
        virtualAdapter = new BaseQuickAdapter<VcooDeviceTypeList.ProductEntity, BaseViewHolder>(R.layout.item_layout_virtual_device, virtuals) {
            @Override
            protected void convert(BaseViewHolder helper, VcooDeviceTypeList.ProductEntity item) {
                ImageView s = helper.itemView.findViewById(R.id.iv_device_icon);
                TextView t = helper.itemView.findViewById(R.id.tv_device_name);
                if (TextUtils.isEmpty(item.picUrl)) {
                    s.setImageResource(item.drawableId);
                } else {
                    ImageLoadUtils.loadUrl(ScenesSystemDetailActivityV3.this.context, item.picUrl, s);
                }
                t.setText(item.mDeviceName);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Key_Vcoo_Product_Entity", item);
                        bundle.putBoolean("Key_Vcoo_Is_Virtual", true);

                        readyGo(
                                item.getInfoClass(), bundle);
                    }
                });
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);

        // rvVirtual is the list that gets SpaceItemDecoration in initData.
        rvVirtual.setLayoutManager(gridLayoutManager);
        rvVirtual.setAdapter(virtualAdapter);
    }


    /**
     * Renders the flat lists from bindSceneDetail: type 1 title rows, type 2 trigger-device rows
     * and type 3 response-device rows. Types 2 and 3 share a layout but write the selection into
     * different group beans.
     */
    public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultiItemScenesSystemModelDetailBean, BaseViewHolder> {

        public MultipleItemQuickAdapter(List<MultiItemScenesSystemModelDetailBean> data) {
            super(data);
            addItemType(1, R.layout.item_layout_scenes_system_model_title);
            addItemType(2, R.layout.item_layout_scenes_system_model_detail);
            addItemType(3, R.layout.item_layout_scenes_system_model_detail);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MultiItemScenesSystemModelDetailBean item) {
            // The view type is the number passed to the MultiItemScenesSystemModelDetailBean
            // constructor, so 1, 2 and 3 must match the addItemType calls.
            switch (helper.getItemViewType()) {
                case 1:
                    TextView tv_title = helper.itemView.findViewById(R.id.tv_title);
                    tv_title.setText(item.title);
                    break;
                case 2:
                    TextView tv_device_name = helper.itemView.findViewById(R.id.tv_device_name);
                    ImageView iv_device_icon = helper.itemView.findViewById(R.id.iv_device_icon);
                    CheckBox cb_check = helper.itemView.findViewById(R.id.cb_check);
                    // The display name falls back to the product entity's name when the device has
                    // no nickname; the icon falls back to its drawable when there is no picUrl.
                    VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(item.device.productKey);
                    tv_device_name.setText(TextUtils.isEmpty(item.device.nickname) ? entity.mDeviceName : item.device.nickname);
                    if (TextUtils.isEmpty(item.device.picUrl)) {
                        VcooDeviceTypeList.ProductEntity e = VcooDeviceTypeList.getDeviceEntity(item.device.productKey);
                        ImageLoadUtils.loadRes(ScenesSystemDetailActivityV3.this.context, e.drawableId, iv_device_icon);
                    } else {
                        ImageLoadUtils.loadUrl(ScenesSystemDetailActivityV3.this.context, item.device.picUrl, iv_device_icon);
                    }
                    // The box is redrawn from isSelect on every bind. That is why the click
                    // handlers change isSelect and then refresh the whole list.
                    cb_check.setChecked(item.isSelect);
                    cb_check.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears isSelect only on rows with the same title, so each trigger
                            // group keeps at most one ticked device while other groups keep
                            // theirs. For example, with groups "A" and "B", ticking a device under
                            // B leaves A's choice alone.
                            for (MultiItemScenesSystemModelDetailBean bean : getData()) {
                                if (bean.title.equals(item.title)) {
                                    bean.isSelect = false;
                                }
                            }
                            // Reads the box after the click has toggled it. Unticking writes an
                            // empty deviceId, which updateSceneSwitch counts as no selection and
                            // which locks the switch off if this was the group's only choice.
                            item.isSelect = cb_check.isChecked();
                            if (item.isSelect) {
                                item.conditionDevices.deviceId = item.device.deviceId;
                            } else {
                                item.conditionDevices.deviceId = "";
                            }

                            //显示切换
                            updateSceneSwitch(sceneDetail);

                            // A full refresh is needed because rows other than the clicked one may
                            // have had isSelect cleared.
                            notifyDataSetChanged();
                        }
                    });
                    break;
                // Response rows, type 3. They mirror the trigger branch but write into
                // executionDevices.
                default:
                    TextView tv_device_name1 = helper.itemView.findViewById(R.id.tv_device_name);
                    ImageView iv_device_icon1 = helper.itemView.findViewById(R.id.iv_device_icon);
                    CheckBox cb_check1 = helper.itemView.findViewById(R.id.cb_check);
                    VcooDeviceTypeList.ProductEntity entity1 = VcooDeviceTypeList.getDeviceEntity(item.device.productKey);
                    tv_device_name1.setText(TextUtils.isEmpty(item.device.nickname) ? entity1.mDeviceName : item.device.nickname);
                    if (TextUtils.isEmpty(item.device.picUrl)) {
                        VcooDeviceTypeList.ProductEntity e = VcooDeviceTypeList.getDeviceEntity(item.device.productKey);
                        ImageLoadUtils.loadRes(ScenesSystemDetailActivityV3.this.context, e.drawableId, iv_device_icon1);
                    } else {
                        ImageLoadUtils.loadUrl(ScenesSystemDetailActivityV3.this.context, item.device.picUrl, iv_device_icon1);
                    }
                    cb_check1.setChecked(item.isSelect);
                    cb_check1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the trigger branch, this clears isSelect on every row in the
                            // response list, so only one response row shows ticked at a time,
                            // whichever group it belongs to.
                            for (MultiItemScenesSystemModelDetailBean bean : getData()) {
                                bean.isSelect = false;
                            }
                            item.isSelect = cb_check1.isChecked();
                            if (item.isSelect) {
                                // The choice is stored on the execution group bean the row
                                // references, which is part of sceneDetail.
                                item.executionDevices.deviceId = item.device.deviceId;
                            } else {
                                item.executionDevices.deviceId = "";
                            }

                            //显示切换
                            updateSceneSwitch(sceneDetail);

                            notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * 更新场景切换
     */
    private void updateSceneSwitch(ScenesSystemModelDetailBean bean) {
        //执行方和触发方都已选中设备（或该方无需设备）时才可开启
        boolean success1;
        boolean success2;

        // A side is satisfied if any of its groups has a non-empty deviceId. isEmpty stays true
        // only if none does.
        boolean isEmpty = true;
        for (ScenesSystemModelDetailBean.ExecutionDevicesBean titleExecution : bean.executionDevices) {
            if (!TextUtils.isEmpty(titleExecution.deviceId)) {
                isEmpty = false;
                break;
            }
        }

        // The exempt shape from bindSceneDetail (no groups, or one group with null supportModes)
        // passes without a selection. For example, two response groups both with deviceId "" give
        // success1 = false.
        if (!(bean.executionDevices.size() == 0 || bean.executionDevices.size() == 1 && bean.executionDevices.get(0).supportModes == null)) {
            success1 = !isEmpty;
        } else {
            success1 = true;
        }
        isEmpty = true;
        for (ScenesSystemModelDetailBean.ConditionDevicesBean titleCondition : bean.conditionDevices) {
            if (!TextUtils.isEmpty(titleCondition.deviceId)) {
                isEmpty = false;
                break;
            }
        }

        // Same test for the trigger side, giving success2.
        if (!(bean.conditionDevices.size() == 0 || bean.conditionDevices.size() == 1 && bean.conditionDevices.get(0).supportModes == null)) {
            success2 = !isEmpty;
        } else {
            success2 = true;
        }

        //true说明满足，false不满足
        if (!(success1 && success2)) {
            // Not satisfied: the switch is enabled just long enough to force it off, then locked,
            // so the scene cannot be saved as active without devices.
            sbCheck.setEnabled(true);
            sbCheck.setChecked(false);
            sbCheck.setEnabled(false);
        } else {
            // Satisfied: the switch is unlocked and turned on. This runs on every checkbox click,
            // so any selection change turns the switch back on even if the user had turned it off.
            sbCheck.setEnabled(true);
            sbCheck.setChecked(true);
        }
    }

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scenes_model_detail_v3;
    }

    /**
     * Horizontal gaps for a grid: a full gap on the outer edge of the first and last column and
     * half gaps between columns, so any two neighbouring cells are a full gap apart.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing; //横向间隔
        private int spanCount;
        public SpaceItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        /**
         * The column is the child's position modulo spanCount. With spacing 32 and spanCount 2,
         * position 0 gets left 32 and right 16, and position 1 gets left 16 and right 32. The
         * middle branch is only reached when spanCount exceeds 2.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 计算当前是第几列
            if (parent.getChildPosition(view)%spanCount==0){
                outRect.left = spacing;
                outRect.right = spacing/2;
            } else if (parent.getChildPosition(view)%spanCount==spanCount-1){
                outRect.left = spacing/2;
                outRect.right = spacing;
            }else {
                outRect.left = spacing/2;
                outRect.right = spacing/2;
            }
        }
    }

    /**
     * 加载虚拟产品信息
     */
    private void loadProductEntities(String model, ArrayList<VcooDeviceTypeList.ProductEntity> virtuals) {
        // Request parameters go in a TreeMap so keys stay sorted for the signature. The server
        // returns product models for the given model string, and matching entities are appended to
        // the list passed in.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("model", model);
        // The signature is computed over the map before "sign" is added, so it is not part of its
        // own input; it must stay the last entry put.
        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_KEY));

        deviceApi
                .getProductModels(map)
                .doOnSubscribe(subscribeConsumer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RespObserver<RespMsg<List<ProductModel>>>(context, subscribeConsumer) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> respMsg) {
                        super.onNext(respMsg);
                        // Non-200 responses are ignored. An empty data list returns without
                        // notifying the adapter.
                        if (respMsg.code == 200) {
                            if (respMsg.data.size() == 0) {
                                return;
                            }
                            for (ProductModel productModel : respMsg.data) {
                                // Keeps only entries whose model equals the requested one exactly;
                                // all others in the response are skipped.
                                if (!model.equals(productModel.model)) {
                                    continue;
                                }
                                // The entity comes from VcooDeviceTypeList by productKey, and its
                                // picUrl is then overwritten with the server's value, so the grid
                                // shows the server image when there is one.
                                VcooDeviceTypeList.ProductEntity p = VcooDeviceTypeList.getDeviceEntity(productModel.productKey);
                                p.picUrl = productModel.picUrl;
                                virtuals.add(p);
                            }

                            // Notifies the adapter currently in virtualAdapter, which is the one
                            // built over this list unless a setup method has run again since.
                            virtualAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 根据品类筛选设备
     */
    private ArrayList<DeviceListBean.ListBean> filterDevicesBySupportModes(List<String> supportModes, String name) {
        // Returns devices whose model equals any of the modes, in mode order then device order. A
        // null supportModes returns an empty list. For example, modes ["x","y"] and devices
        // d1(model x), d2(model null), d3(model y) give [d1, d3].
        ArrayList<DeviceListBean.ListBean> result = new ArrayList<>();

        if (supportModes == null) {
            return result;
        }

        for (String mode : supportModes) {
            for (DeviceListBean.ListBean device : deviceList) {
                if (device.model != null && device.model.equals(mode)) {
                    result.add(device);
                }
            }
        }

        return result;
    }

    /**
     * Requests the family's devices one page at a time, pageSize 20, calling itself until
     * everything has arrived, and then hands over to loadSceneDetailData. For example, with
     * totalRecords 45 it loads pages 1, 2 and 3 (20 + 20 + 5) and then loads the scene.
     */
    private void loadDeviceList() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
        map.put("currentPage", "" + currentPage);
        map.put("pageSize", "" + pageSize);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_KEY));
        // 非首页加载时不显示加载状态
        SubscriptionStartConsumer<Disposable> subscriptionStartConsumer = new SubscriptionStartConsumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        };

        // Only page 1 uses subscribeConsumer on subscribe; later pages use the no-op consumer
        // above.
        deviceApi.getDeviceList(map)
                .doOnSubscribe(currentPage == 1 ? subscribeConsumer : subscriptionStartConsumer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RespObserver<RespMsg<DeviceListBean>>(context, subscribeConsumer) {
                    @Override
                    public void onNext(RespMsg<DeviceListBean> deviceListBeanRespMsg) {
                        super.onNext(deviceListBeanRespMsg);
                        if (deviceListBeanRespMsg.code == 200) {
                            // Page 1 starts a fresh list, so a refresh does not keep devices from
                            // the last load.
                            if (currentPage == 1) {
                                deviceList = new ArrayList<>();
                                deviceList.addAll(deviceListBeanRespMsg.data.list);
                            } else {
                                deviceList.addAll(deviceListBeanRespMsg.data.list);
                            }

                            // The counter is advanced before deciding, so the recursive call asks
                            // for the next page.
                            currentPage++;

                            // Paging also stops on an empty page, which ends the recursion if the
                            // server reports more records than it returns.
                            if (deviceListBeanRespMsg.data.totalRecords > deviceList.size() && !deviceListBeanRespMsg.data.list.isEmpty()) {
                                loadDeviceList();
                            } else {
                                loadSceneDetailData();
                            }
                        } else {
                            // On a failed page the spinner stops and the scene detail is not
                            // loaded, so the screen keeps what it showed before.
                            if (srlMain != null) {
                                srlMain.setRefreshing(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (srlMain != null) {
                            srlMain.setRefreshing(false);
                        }
                    }
                });
    }

    private void loadSceneDetailData() {
        // A user scene is fetched by sceneSysId and returns one object. A template is fetched by
        // templateId and sysType and returns a list, of which only the first entry is used.
        if (isUserScene) {
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            map.put("sceneSysId", sceneId);
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_KEY));

            sceneApi.getSceneDetail(map)
                    .doOnSubscribe(subscribeConsumer)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RespObserver<RespMsg<ScenesSystemModelDetailBean>>(context, subscribeConsumer) {
                        @Override
                        public void onNext(RespMsg<ScenesSystemModelDetailBean> respMsg) {
                            super.onNext(respMsg);

                            if (srlMain != null) {
                                srlMain.setRefreshing(false);
                            }

                            // A 200 with null data shows a toast and closes the screen.
                            if (respMsg.code == 200) {
                                sceneDetail = respMsg.data;
                                if (sceneDetail != null) {
                                    bindSceneDetail(respMsg.data);
                                } else {
                                    ToastUtils.showShort("场景数据为空");
                                    finish();
                                }
                            }
                        }
                    });
        } else {
            // Template request. It carries sysType from the intent, which user-scene requests do
            // not.
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            map.put("templateId", sceneId);
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            // Sent as a string. A missing extra sends "-1".
            map.put("sysType", getIntent().getIntExtra("sysType ", -1) + "");
            map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_KEY));

            sceneApi.getTemplateDetails(map)
                    .doOnSubscribe(subscribeConsumer)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RespObserver<RespMsg<ArrayList<ScenesSystemModelDetailBean>>>(context, subscribeConsumer) {
                        @Override
                        public void onNext(RespMsg<ArrayList<ScenesSystemModelDetailBean>> respMsg) {
                            super.onNext(respMsg);

                            if (srlMain != null) {
                                srlMain.setRefreshing(false);
                            }

                            if (respMsg.code == 200) {
                                // An empty list leaves sceneDetail null. Nothing is bound, and
                                // onViewClicked ignores taps while it is null.
                                sceneDetail = respMsg.data.isEmpty() ? null : respMsg.data.get(0);
                                if (sceneDetail != null) {
                                    bindSceneDetail(respMsg.data.get(0));
                                }
                            }
                        }
                    });
        }
    }

    private void submitCreateScene() {
        // Creates a scene from the template. With trigger and response groups, both lists are sent
        // as loaded. With no trigger groups, one empty trigger entry is sent instead. With no
        // response groups, neither branch matches and no request is made.
        if (sceneDetail.conditionDevices.size() > 0 && sceneDetail.executionDevices.size() > 0) {
            ScenesSystemUserCreateDetailBean bean = new ScenesSystemUserCreateDetailBean();
            bean.accessKeyId = Const.ACCESS_KEY_ID;
            bean.accessToken = APP.getAccessToken();
            bean.conditionDevices = sceneDetail.conditionDevices;
            bean.executionDevices = sceneDetail.executionDevices;
            bean.sysType = sceneDetail.sysType;
            bean.familyId = APP.getFamilyId();
            bean.name = sceneDetail.name;
            bean.status = sceneDetail.status;
            bean.templateId = sceneId;
            bean.timestamp = SysUtils.getTime();
            // The bean goes through JSON into a sorted map so it can be signed the same way as the
            // other requests; the signature is then added as "sign".
            SortedMap<String, Object> map = BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
            }.getType());
            map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_KEY));

            sceneApi.createScene(map)
                    .doOnSubscribe(subscribeConsumer)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RespObserver<RespMsg<Object>>(context, subscribeConsumer) {
                        @Override
                        public void onNext(RespMsg<Object> respMsg) {
                            super.onNext(respMsg);
                            // On success, other screens are told the scene status changed, a
                            // result toast is shown and this screen closes. Any other code leaves
                            // the screen open.
                            if (respMsg.code == 200) {
                                //创建场景成功
                                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Scenes_Status_Change", "", ""));
                                showResultToast("创建成功", true);
                                finish();
                            }
                        }
                    });
        } else if (sceneDetail.conditionDevices.size() == 0 && sceneDetail.executionDevices.size() > 0) {
            //无触发条件时提交一个空的触发设备
            ScenesSystemUserCreateDetailBeanNoCondition bean = new ScenesSystemUserCreateDetailBeanNoCondition();
            bean.accessKeyId = Const.ACCESS_KEY_ID;
            bean.accessToken = APP.getAccessToken();
            // The single default ConditionDevicesBean stands in for the missing trigger side in
            // the create request.
            ArrayList<ScenesSystemUserCreateDetailBeanNoCondition.ConditionDevicesBean> conditionDevices = new ArrayList<>();
            conditionDevices.add(new ScenesSystemUserCreateDetailBeanNoCondition.ConditionDevicesBean());
            bean.conditionDevices = conditionDevices;
            bean.executionDevices = sceneDetail.executionDevices;
            bean.sysType = sceneDetail.sysType;
            bean.familyId = APP.getFamilyId();
            bean.name = sceneDetail.name;
            bean.status = sceneDetail.status;
            bean.templateId = sceneId;
            bean.timestamp = SysUtils.getTime();
            SortedMap<String, Object> map = BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
            }.getType());
            map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_KEY));

            sceneApi.createScene(map)
                    .doOnSubscribe(subscribeConsumer)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RespObserver<RespMsg<Object>>(context, subscribeConsumer) {
                        @Override
                        public void onNext(RespMsg<Object> respMsg) {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                //创建场景成功
                                EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Scenes_Status_Change", "", ""));
                                showResultToast("创建成功", true);
                                finish();
                            }
                        }
                    });
        }
    }

    private void submitModifyScene() {
        // Saves a user scene. Only the two device lists, status and sceneSysId are sent; name,
        // sysType and familyId are not part of this request.
        ScenesSystemUserModifyDetailBean bean = new ScenesSystemUserModifyDetailBean();
        bean.accessKeyId = Const.ACCESS_KEY_ID;
        bean.accessToken = APP.getAccessToken();
        bean.conditionDevices = sceneDetail.conditionDevices;
        bean.executionDevices = sceneDetail.executionDevices;
        bean.status = sceneDetail.status;
        bean.sceneSysId = sceneId;
        bean.timestamp = SysUtils.getTime();
        SortedMap<String, Object> map = BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_KEY));

        sceneApi.modifyScene(map)
                .doOnSubscribe(subscribeConsumer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RespObserver<RespMsg<Object>>(context, subscribeConsumer) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);

                        // Success posts the same status-change event as creation and closes the
                        // screen, without a toast.
                        if (respMsg.code == 200) {
                            //更新场景成功
                            EventBus.getDefault().post(new EventBusEntity("Event_Vcoo_Scenes_Status_Change", "", ""));
                            finish();
                        }

                        //修改失败，不关闭此页面
                    }
                });
    }

    /**
     * This screen uses no presenter; requests are made directly through sceneApi and deviceApi.
     */
    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        //虚拟设备网格间距
        rvVirtual.addItemDecoration(new SpaceItemDecoration(SysUtils.dp2px(16f), 2));

        // Starts the load chain: device pages first, then the scene detail, then binding.
        loadDeviceList();

        // A refresh reloads devices from page 1 and then fetches and binds the scene again, which
        // replaces sceneDetail and drops selections that were not saved.
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srlMain.setRefreshing(true);
                currentPage = 1;
                loadDeviceList();
            }
        });

        //解决滑动冲突
        rvDeviceAction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is allowed only while the first laid-out child's top is at or
                // below the list's top, so swiping down inside a scrolled list scrolls the list
                // instead. An empty list always allows refresh.
                srlMain.setEnabled(recyclerView.getChildCount() == 0 ? true : recyclerView.getChildAt(0).getTop() >= 0);
            }
        });
        //解决滑动冲突
        rvDeviceCondition.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same rule for the trigger list.
                srlMain.setEnabled(recyclerView.getChildCount() == 0 ? true : recyclerView.getChildAt(0).getTop() >= 0);
            }
        });

        //解决滑动冲突
        rvVirtual.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same rule for the virtual product grid.
                srlMain.setEnabled(recyclerView.getChildCount() == 0 ? true : recyclerView.getChildAt(0).getTop() >= 0);
            }
        });
    }

    /**
     * Hides both sections and the save button until data is bound, reads the mode, id and name
     * from the intent, and sets texts. showSysTypeHint may close the screen when the name is
     * missing.
     */
    @Override
    protected void initView() {
        clTvCondition.setVisibility(View.GONE);
        clTvResponse.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

        sceneApi = new ApiFactory().create(OneKeyApi.class);
        // Chooses both the button label here ("save" for a user scene, "create" for a template)
        // and which submit method onViewClicked calls.
        isUserScene = getIntent().getBooleanExtra("isUserScene", false);
        tvRight.setTextColor(context.getResources().getColor(R.color.VT_Base));
        if (isUserScene) {
            tvRight.setText("保存");
        } else {
            tvRight.setText("创建");
        }
        sceneId = getIntent().getStringExtra("senceSysId"); //场景模板或者用户场景都用这个键值
        sceneName = getIntent().getStringExtra("name");
        tvTitle.setText(sceneName == null ? "" : sceneName);
        showSysTypeHint();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields and the click handler are bound after super.onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the title-bar right button, which saves or creates the scene.
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Taps before the scene has loaded, or after an empty template response, do
                // nothing.
                if (sceneDetail == null) {
                    break;
                }
                // The switch state at tap time is what gets submitted, whatever the checkbox
                // handlers set earlier.
                sceneDetail.status = sbCheck.isChecked() ? 1 : 0;
                // Turning the scene off needs confirmation. The dialog's right button submits; the
                // left button gets no listener here. An active scene is submitted at once.
                if (sceneDetail.status == 0) {
                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(context);
                    normalMsgDialog.tvTitle.setText("是否保存当前设置？");
                    String message;
                    // The message depends on the loaded scene's sysType, not the intent extra:
                    // types 1, 2 and 3 each get a specific message, and anything else gets the
                    // default.
                    switch (sceneDetail.sysType) {
                        case 1:
                            //备餐系统
                            message = "保存后，备餐系统将不再自动执行";
                            break;
                        case 2:
                            //烹饪系统
                            message = "保存后，烹饪系统将不再自动执行";
                            break;
                        case 3:
                            //清洁系统
                            message = "保存后，清洁系统将不再自动执行";
                            break;
                        default:
                            message = "保存后，厨房云盾不再自动执行";
                            break;
                    }
                    normalMsgDialog.tvContent.setText(message);
                    normalMsgDialog.tvLeft.setText("取消");
                    normalMsgDialog.tvRight.setText("保存");
                    normalMsgDialog.setPopupGravity(Gravity.CENTER);
                    normalMsgDialog.showPopupWindow();
                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isUserScene) {
                                submitModifyScene();
                            } else {
                                submitCreateScene();
                            }
                        }
                    });
                } else {
                    // Same choice as the dialog path: modify for a user scene, create for a
                    // template.
                    if (isUserScene) {
                        submitModifyScene();
                    } else {
                        submitCreateScene();
                    }
                }
                break;
        }
    }
}
