/*
 * Shows one cooking device's recipe list and turns taps on it into device commands. The
 * constructor used decides which of two recipe models is held. initView builds one list adapter
 * based on the product id and binds each recipe's name, temperature, weight and time. Tapping a
 * row expands that row alone, and its buttons either start the recipe at once or open a time
 * picker to schedule it. Both paths build a key-value map, serialize it to JSON and pass it with
 * the device id to the hosting recipe activity's sendData, so the fragment must be hosted by that
 * activity.
 */
package cn.aldevia.vatti.ui.fragment.pm08;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
import cn.aldevia.vatti.bean.entity.integrated.Pm08Mode;
import cn.aldevia.vatti.bean.entity.integrated.Py08Mode;
import cn.aldevia.vatti.dialog.vcoo.SetOrderTimePopup;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.device.info.integrated_pm08.RecipePM08Activity;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the recipe data and device state given at construction. No presenter is used and initData
 * does nothing, so all work happens in initView.
 */
public class RecipeModeFragment extends BaseFragment {

    /**
     * List views over the recipe arrays; only the one matching the constructor used is set, and
     * the other stays null.
     */
    public List<Pm08Mode.RecipeMode> recipeModePm08;
    public List<Py08Mode.RecipeMode> recipeModePy08;

    /**
     * Only one of these two is set, depending on which constructor built the fragment; initView
     * reads the one that matches the product id.
     */
    private Py08Mode py08Mode;
    private Pm08Mode pm08Mode;
    /**
     * Its isPower flag decides whether each command also carries powerStat set to "1".
     */
    private DevicePointsPM08Entity mDevicePointsPm08Entity;
    /**
     * Supplies the deviceId that every command is addressed to.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Its productId selects the PM08 branch or the PY08/PY09 branch in initView, so it must match
     * the kind of mode object passed in.
     */
    private VcooDeviceTypeList.ProductEntity mProductEntity;

    RecyclerView rvRecipe;
    /**
     * Only the adapter for the chosen branch is created; the other stays null.
     */
    private LoadMoreAdapter<Pm08Mode.RecipeMode>  mAdapterPm08;
    private LoadMoreAdapter<Py08Mode.RecipeMode> mAdapterPy08;

    /**
     * Used for PM08 devices. Arrays.asList wraps the mode's recipe array without copying, so the
     * list and the array share the same RecipeMode objects and their isSelect flags.
     */
    public RecipeModeFragment(Pm08Mode modePm08, DevicePointsPM08Entity devicePointsEntity, DeviceListBean.ListBean listBean, VcooDeviceTypeList.ProductEntity entity) {
        pm08Mode = modePm08;
        recipeModePm08 = Arrays.asList(modePm08.recipeMode);
        mDevicePointsPm08Entity = devicePointsEntity;
        deviceListBean = listBean;
        mProductEntity = entity;
    }


    /**
     * Used for PY08 and PY09 devices; it is wired the same way as the PM08 constructor but uses
     * the Py08Mode model.
     */
    public RecipeModeFragment(Py08Mode recipeMode, DevicePointsPM08Entity devicePointsEntity, DeviceListBean.ListBean listBean, VcooDeviceTypeList.ProductEntity entity){
        py08Mode = recipeMode;
        recipeModePy08 = Arrays.asList(recipeMode.recipeMode);
        mDevicePointsPm08Entity = devicePointsEntity;
        deviceListBean = listBean;
        mProductEntity = entity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recipe_pm08;
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter; commands go through the hosting activity instead.
        return null;
    }

    @Override
    public void initView(View view) {
        rvRecipe = view.findViewById(R.id.rv_recipe);


        // Only the exact PM08 product key takes this branch, and it needs pm08Mode, which only the
        // PM08 constructor sets.
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)){
            // 初始化flag
            for (int i = 0; i<pm08Mode.recipeMode.length; i++){
                // Clears any expansion left from an earlier showing, because the flags live on the
                // shared recipe objects and would otherwise reopen rows.
                pm08Mode.recipeMode[i].isSelect = false;
            }

            // convert runs every time a row is bound, so all text, visibility and listeners are
            // reset on each bind and a recycled row never keeps another recipe's state.
            mAdapterPm08 = new LoadMoreAdapter<Pm08Mode.RecipeMode>(R.layout.item_rv_recipe_pm08) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, Pm08Mode.RecipeMode bean) {

                    helper
                            .setText(R.id.tv_recipe_name, bean.modeName)
                            .setText(R.id.tv_heat_temp, "烹饪温度：" + bean.temp)
                            .setText(R.id.tv_recommend_weight, "推荐份量：" + bean.weight)
                            .setText(R.id.tv_cook_time, "烹饪时长：" + bean.time + "分钟");

                   // The order and start buttons sit inside this block, so they can only be
                   // reached on the expanded row.
                   LinearLayout linearLayout = helper.getView(R.id.time_order_and_start_cook);

                   // isSelect drives both the block's visibility and the arrow's selected state,
                   // which lets the layout draw the arrow differently for open and closed rows.
                   if (bean.isSelect){
                       linearLayout.setVisibility(View.VISIBLE);
                       helper
                               .getView(R.id.image_arrow_recipe_pm08)
                               .setSelected(true);
                   }else {
                       linearLayout.setVisibility(View.GONE);
                       helper
                               .getView(R.id.image_arrow_recipe_pm08)
                               .setSelected(false);
                   }

                    helper
                            .getView(R.id.tv_time_order)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A new popup is created on each tap, and its confirm handler
                                    // captures this row's bean, so the schedule always targets the
                                    // recipe whose button was pressed.
                                    SetOrderTimePopup setOrderTimePopup = new SetOrderTimePopup(mContext);
                                    setOrderTimePopup.showPopupWindow();
                                    setOrderTimePopup
                                            .tvSure
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    setOrderTimePopup.pv1.getValueIndex();
                                                    setOrderTimePopup.pv2.getValueIndex();

                                                    // The two picker indices are used directly as hour
                                                    // of day and minute, so the pickers must list hours
                                                    // and minutes starting from zero.
                                                    int hourIndex = setOrderTimePopup.pv1.getValueIndex();
                                                    int minuteIndex = setOrderTimePopup.pv2.getValueIndex();

                                                    Calendar c = Calendar.getInstance();
                                                    c.setTimeInMillis(System.currentTimeMillis());
                                                    int hour = c.get(Calendar.HOUR_OF_DAY); //时
                                                    int minute = c.get(Calendar.MINUTE); //分

                                                    Map<String, Object> entity = new HashMap<>();

                                                    // Both times are converted to minutes since midnight
                                                    // so that one subtraction gives the delay; for
                                                    // example, 18:30 becomes 1110.
                                                    int selectTime = hourIndex*60+minuteIndex;
                                                    int nowTime = hour*60 + minute;

                                                    // A chosen time at or after now is treated as later
                                                    // today, and an earlier one as tomorrow.
                                                    if (nowTime <= selectTime) {
                                                        // Picking the current minute would give a zero
                                                        // delay, so it is refused.
                                                        if (hourIndex == hour && minuteIndex == minute){
                                                            showShortToast("预约时间需要在1分钟以上");
                                                            return;
                                                        }
                                                        // Example: at 10:00 (600), picking 14:15 (855) gives
                                                        // a 255-minute delay, which is accepted; picking
                                                        // 18:30 gives 510, which the next check rejects.
                                                        int time = selectTime-nowTime;
                                                        // Delays above 480 minutes (eight hours) are
                                                        // refused; exactly 480 is accepted.
                                                        if (time > 480){
                                                            showShortToast("最多支持8小时内预约");
                                                            return;
                                                        }else {
                                                            // If the device is reported as off, the same command
                                                            // also turns it on.
                                                            if (!mDevicePointsPm08Entity.isPower){
                                                                entity.put("powerStat", "1");
                                                            }
                                                            entity.put("id", bean.id);
                                                            // aSwitch and aTime carry the schedule; aTime is
                                                            // sent as a string holding minutes from now, not a
                                                            // clock time.
                                                            entity.put("devMode", "2");
                                                            entity.put("aSwitch", "1");
                                                            entity.put("aTime", time + "");
                                                        }
                                                    } else {
                                                        // Adds a full day to wrap past midnight. Example: at
                                                        // 22:30 (1350), picking 05:00 (300) gives 300 - 1350
                                                        // + 1440 = 390 minutes; picking 07:00 gives 510,
                                                        // which is refused.
                                                        int time = hourIndex * 60 + minuteIndex - nowTime + 24 * 60;
                                                        if (time > 480){
                                                            showShortToast("最多支持8小时内预约");
                                                            return;
                                                        }else {
                                                            if (!mDevicePointsPm08Entity.isPower){
                                                                entity.put("powerStat", "1");
                                                            }
                                                            entity.put("id", bean.id);
                                                            entity.put("devMode", "2");
                                                            entity.put("aSwitch", "1");
                                                            entity.put("aTime", time + "");
                                                        }
                                                    }

                                                    ((RecipePM08Activity) mContext).sendData(deviceListBean.deviceId, GsonUtils.toJson(entity), "智能菜谱");
                                                }
                                            });
                                }
                            });

                    helper
                            .getView(R.id.tv_start_cook)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Starts the recipe immediately. Power and id are handled as
                                    // in the scheduled command, but runStat is set to "1" in place
                                    // of aSwitch and aTime.
                                    Map<String, Object> map = new HashMap<>();
                                    if (!mDevicePointsPm08Entity.isPower){
                                        map.put("powerStat", "1");
                                    }
                                    map.put("id", bean.id);
                                    map.put("devMode", "2");
                                    map.put("runStat", "1");

                                    ((RecipePM08Activity) mContext).sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "智能菜谱");
                                }
                            });

                    // Tapping the open row closes it; tapping any other row closes every row and
                    // then opens that one, so at most one row is expanded. The position is read
                    // from the holder at tap time rather than taken from the bound bean.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mAdapterPm08.getData().get(helper.getAdapterPosition()).isSelect){
                                mAdapterPm08.getData().get(helper.getAdapterPosition()).isSelect = false;
                            }else {
                                // Example: with row 2 open, tapping row 4 clears every row's flag
                                // and then marks row 4.
                                for (int i = 0; i<mAdapterPm08.getData().size(); i++){
                                    mAdapterPm08.getData().get(i).isSelect = false;
                                }
                                mAdapterPm08.getData().get(helper.getAdapterPosition()).isSelect = true;
                            }
                            // Redraws every row so the previously open row collapses too;
                            // refreshing only the tapped item would leave the old row drawn as
                            // expanded.
                            notifyDataSetChanged();
                        }
                    });
                }
            };

        }else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
            // 初始化flag
            for (int i = 0; i<py08Mode.recipeMode.length; i++){
                // PY08 and PY09 share this branch and the Py08Mode model. As in the PM08 branch,
                // stale isSelect flags are cleared first.
                py08Mode.recipeMode[i].isSelect = false;
            }

            // Binds the same fields as the PM08 adapter plus an optional layer row; here the time
            // line has no minutes suffix.
            mAdapterPy08 = new LoadMoreAdapter<Py08Mode.RecipeMode>(R.layout.item_rv_recipe_pm08) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, Py08Mode.RecipeMode bean) {


                    helper
                            .setText(R.id.tv_recipe_name, bean.modeName)
                            .setText(R.id.tv_heat_temp, "烹饪温度：" + bean.temp)
                            .setText(R.id.tv_recommend_weight, "推荐份量：" + bean.weight)
                            .setText(R.id.tv_cook_time, "烹饪时长：" + bean.time);

                    // TextUtils.isEmpty treats null as empty, so a missing or blank layers value
                    // hides the layer row.
                    if (!TextUtils.isEmpty(bean.layers)) {
                        helper
                                .setText(R.id.tv_layer, "层数：" + bean.layers);
                        helper
                                .getView(R.id.tv_layer)
                                .setVisibility(View.VISIBLE);
                    }else {
                        helper
                                .getView(R.id.tv_layer)
                                .setVisibility(View.GONE);
                    }

                    // Same expand and collapse rendering as the PM08 row, driven by this recipe's
                    // isSelect flag.
                    LinearLayout linearLayout = helper.getView(R.id.time_order_and_start_cook);

                    if (bean.isSelect){
                        linearLayout.setVisibility(View.VISIBLE);
                        helper
                                .getView(R.id.image_arrow_recipe_pm08)
                                .setSelected(true);
                    }else {
                        linearLayout.setVisibility(View.GONE);
                        helper
                                .getView(R.id.image_arrow_recipe_pm08)
                                .setSelected(false);
                    }

                    helper
                            .getView(R.id.tv_time_order)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Scheduling here follows the same rules as the PM08 row: a
                                    // delay of at least one minute, at most 480 minutes, with
                                    // times earlier than now wrapped to the next day.
                                    SetOrderTimePopup setOrderTimePopup = new SetOrderTimePopup(mContext);
                                    setOrderTimePopup.showPopupWindow();
                                    setOrderTimePopup
                                            .tvSure
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    setOrderTimePopup.pv1.getValueIndex();
                                                    setOrderTimePopup.pv2.getValueIndex();

                                                    int hourIndex = setOrderTimePopup.pv1.getValueIndex();
                                                    int minuteIndex = setOrderTimePopup.pv2.getValueIndex();

                                                    Calendar c = Calendar.getInstance();
                                                    c.setTimeInMillis(System.currentTimeMillis());
                                                    int hour = c.get(Calendar.HOUR_OF_DAY); //时
                                                    int minute = c.get(Calendar.MINUTE); //分

                                                    Map<String, Object> entity = new HashMap<>();

                                                    // Uses the same minutes-since-midnight arithmetic as
                                                    // the PM08 branch, so the worked values given there
                                                    // apply unchanged.
                                                    int selectTime = hourIndex*60+minuteIndex;
                                                    int nowTime = hour*60 + minute;

                                                    if (nowTime <= selectTime) {
                                                        if (hourIndex == hour && minuteIndex == minute){
                                                            showShortToast("预约时间需要在1分钟以上");
                                                            return;
                                                        }
                                                        int time = selectTime-nowTime;
                                                        if (time > 480){
                                                            showShortToast("最多支持8小时内预约");
                                                            return;
                                                        }else {
                                                            if (!mDevicePointsPm08Entity.isPower){
                                                                entity.put("powerStat", "1");
                                                            }
                                                            entity.put("id", bean.id);
                                                            entity.put("devMode", "2");
                                                            entity.put("aSwitch", "1");
                                                            entity.put("aTime", time + "");
                                                        }
                                                    } else {
                                                        int time = hourIndex * 60 + minuteIndex - nowTime + 24 * 60;
                                                        if (time > 480){
                                                            showShortToast("最多支持8小时内预约");
                                                            return;
                                                        }else {
                                                            if (!mDevicePointsPm08Entity.isPower){
                                                                entity.put("powerStat", "1");
                                                            }
                                                            entity.put("id", bean.id);
                                                            entity.put("devMode", "2");
                                                            entity.put("aSwitch", "1");
                                                            entity.put("aTime", time + "");
                                                        }
                                                    }

                                                    ((RecipePM08Activity) mContext).sendData(deviceListBean.deviceId, GsonUtils.toJson(entity), "智能菜谱");
                                                }
                                            });
                                }
                            });

                    helper
                            .getView(R.id.tv_start_cook)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends the same immediate-start command as the PM08 branch,
                                    // taking the id from this PY recipe.
                                    Map<String, Object> map = new HashMap<>();
                                    if (!mDevicePointsPm08Entity.isPower){
                                        map.put("powerStat", "1");
                                    }
                                    map.put("id", bean.id);
                                    map.put("devMode", "2");
                                    map.put("runStat", "1");

                                    ((RecipePM08Activity) mContext).sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "智能菜谱");
                                }
                            });

                    // The same single-expansion toggle as the PM08 branch, applied over the PY
                    // adapter's data.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mAdapterPy08.getData().get(helper.getAdapterPosition()).isSelect){
                                mAdapterPy08.getData().get(helper.getAdapterPosition()).isSelect = false;
                            }else {
                                for (int i = 0; i<mAdapterPy08.getData().size(); i++){
                                    mAdapterPy08.getData().get(i).isSelect = false;
                                }
                                mAdapterPy08.getData().get(helper.getAdapterPosition()).isSelect = true;
                            }
                            notifyDataSetChanged();
                        }
                    });
                }
            };
        }
        // Runs after either branch has built its adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvRecipe.setLayoutManager(layoutManager);
        // The product id is checked again here, and any non-PM08 id takes the PY adapter, which is
        // built only in the PY08/PY09 branch above; so the id must be one of the three keys
        // checked earlier.
        if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)){
            rvRecipe.setAdapter(mAdapterPm08);
            // setNewInstance receives the same recipe objects whose flags were just cleared, so
            // the list starts fully collapsed.
            mAdapterPm08.setNewInstance(Arrays.asList(pm08Mode.recipeMode));
        }else {
            rvRecipe.setAdapter(mAdapterPy08);
            mAdapterPy08.setNewInstance(Arrays.asList(py08Mode.recipeMode));
        }
    }

    /**
     * Empty because recipe data arrives through the constructor and nothing more is loaded here.
     */
    @Override
    public void initData() {

    }
}
