/*
 * Edits one custom recipe (name, icon, remark and a list of cooking steps) and saves it to the
 * recipe service, or sends it straight to the steamer or to the reservation page. The recipe bean
 * arrives as a Serializable extra, or is created empty, and every edit changes that bean in place.
 * The step list in the view is backed by bean.cookeMode itself, so adding a step only needs a
 * notify. Steps come back from CookbookModeYA03Activity as JSON on the event bus. The icon comes
 * back through onActivityResult. Save creates the recipe when the bean has no id and updates it
 * otherwise.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.databinding.ActivityCustomizeEditCookbookYa03Binding;
import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.SelectIconYA05Activity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.SteamingMachineView;
import cn.belreren.base.net.rx.RetrofitManager;
import com.dorrodor.mvp.BasePersenter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * YA03 自定义菜谱编辑页：名称、图标、备注和烹饪步骤（步骤由 CookbookModeYA03Activity 以 EventBase 的 json 传回），
 * 保存时新建或更新云端自定义菜谱；也可立即在设备上烹饪或预约
 */
public class CustomizeEditCookbookYA03Activity extends BaseActivity {

    private ActivityCustomizeEditCookbookYa03Binding binding;
    /**
     * The recipe being edited; its cookeMode list is the same list the step adapter shows.
     */
    private RecipesCustomizeListBean.PageListBean bean;
    private DeviceListBean.ListBean deviceListBean;
    private BaseQuickAdapter<RecipesCustomizeListBean.PageListBean.CookeModeBean, BaseViewHolder> mStepAdapter;
    private SmartRecipesService smartRecipesService;

    @Override
    public int getLayoutId() {
        return cn.aldevia.vatti.R.layout.activity_customize_edit_cookbook_ya03;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView() {
        // Binds to the view already set as the content root rather than inflating a second copy of
        // the layout.
        binding = ActivityCustomizeEditCookbookYa03Binding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvBack.setOnClickListener(v -> finish());
        binding.rlName.setOnClickListener(this::onViewClicked);
        binding.rlIcon.setOnClickListener(this::onViewClicked);
        binding.rlRemark.setOnClickListener(this::onViewClicked);
        binding.tvAddStep.setOnClickListener(this::onViewClicked);
        binding.tvSave.setOnClickListener(this::onViewClicked);
        binding.tvCookbook.setOnClickListener(this::onViewClicked);
        binding.tvReservation.setOnClickListener(this::onViewClicked);
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        deviceListBean = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        bean = (RecipesCustomizeListBean.PageListBean) getIntent().getSerializableExtra("Key_Custom_Cookbook_YA03_Bean");
        // With no bean passed in, the page edits a new recipe; it has no id, so save posts it as
        // new.
        if (bean == null) {
            bean = new RecipesCustomizeListBean.PageListBean();
        }
        // cookeMode must be non-null because the adapter, onStepAdded and both empty checks use it
        // directly.
        if (bean.cookeMode == null) {
            bean.cookeMode = new ArrayList<>();
        }
        mStepAdapter = new BaseQuickAdapter<RecipesCustomizeListBean.PageListBean.CookeModeBean, BaseViewHolder>(android.R.layout.simple_list_item_1, bean.cookeMode) {
            @Override
            protected void convert(BaseViewHolder holder, RecipesCustomizeListBean.PageListBean.CookeModeBean item) {
                // Example row: the second step with tempUp 100 and time 30 reads "2. <modeType>
                // 100℃  30min".
                holder.setText(android.R.id.text1, (holder.getAdapterPosition() + 1) + ". " + item.modeType
                        + "  " + item.tempUp + "℃  " + item.time + "min");
            }
        };
        binding.rvStep.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvStep.setAdapter(mStepAdapter);
    }

    @Override
    public void initData() {
        showBean();
    }

    private void showBean() {
        binding.tvName.setText(bean.name);
        binding.tvRemark.setText(bean.remark);
        // image holds a 1-based icon number as text: "3" loads mIconList[2], while "0", a
        // non-digit value or a number past the list leaves the icon unchanged.
        if (!TextUtils.isEmpty(bean.image) && TextUtils.isDigitsOnly(bean.image)) {
            int index = Integer.parseInt(bean.image) - 1;
            if (index >= 0 && index < CustomizeCookbookYA03Activity.mIconList.length) {
                GlideUtils.loadUrl(mContext, CustomizeCookbookYA03Activity.mIconList[index], binding.ivIcon);
            }
        }
        mStepAdapter.notifyDataSetChanged();
    }

    /**
     * CookbookModeYA03Activity 传回的一步烹饪模式（json）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepAdded(EventBase event) {
        // Only messages that look like a JSON object are taken as a step; other EventBase messages
        // on the bus are ignored here.
        if (event.message == null || !event.message.startsWith("{")) {
            return;
        }
        RecipesCustomizeListBean.PageListBean.CookeModeBean step = GsonUtils.fromJson(event.message, RecipesCustomizeListBean.PageListBean.CookeModeBean.class);
        if (step != null) {
            bean.cookeMode.add(step);
            mStepAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1024 marks the icon picker's answer; its 0-based position is stored 1-based,
        // so position 2 becomes image "3", matching showBean.
        if (resultCode == 1024 && data != null && data.getIntExtra("position", -1) != -1) {
            bean.image = String.valueOf(data.getIntExtra("position", -1) + 1);
            showBean();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == cn.aldevia.vatti.R.id.rlName) {
            editText("菜谱名称", bean.name, text -> bean.name = text);
        } else if (id == cn.aldevia.vatti.R.id.rlRemark) {
            editText("备注", bean.remark, text -> bean.remark = text);
        } else if (id == cn.aldevia.vatti.R.id.rlIcon) {
            Intent intent = new Intent(mContext, SelectIconYA05Activity.class);
            startActivityForResult(intent, 1024);
        } else if (id == cn.aldevia.vatti.R.id.tvAddStep) {
            // Forwards this page's own extras (device info and data) to the step page; the chosen
            // step returns through onStepAdded, not as an activity result.
            Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            readyGo(CookbookModeYA03Activity.class, extras);
        } else if (id == cn.aldevia.vatti.R.id.tvSave) {
            save();
        } else if (id == cn.aldevia.vatti.R.id.tvCookbook || id == cn.aldevia.vatti.R.id.tvReservation) {
            startOrReserve(id == cn.aldevia.vatti.R.id.tvReservation);
        }
    }

    /**
     * 立即烹饪：各段按 SteamingMachineView.startCookBook 分两次下发（未开机时先开机）；预约：同样的数据交给 ReservationYA03Activity
     */
    private void startOrReserve(boolean reserve) {
        if (bean.cookeMode.isEmpty()) {
            showShortToast("请添加烹饪步骤");
            return;
        }
        // The returned map's "1" and "2" entries are two batches of data points; batch "2" may be
        // empty.
        LinkedHashMap<String, LinkedHashMap<String, String>> hashMaps = SteamingMachineView.startCookBook(bean);
        Map<String, String> dataFirst = new LinkedHashMap<>();
        if (reserve) {
            // For a reservation both batches are merged in order into one JSON, a key in batch "2"
            // overriding the same key from batch "1", and isSegmentation marks the data as
            // segmented.
            dataFirst.putAll(hashMaps.get("1"));
            dataFirst.putAll(hashMaps.get("2"));
            Bundle bd = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            bd.putBoolean("isSegmentation", true);
            bd.putString("json", JSON.toJSONString(dataFirst));
            readyGo(ReservationYA03Activity.class, bd);
            return;
        }
        DevicePointsYa03Entity entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa03Entity"), DevicePointsYa03Entity.class);
        // A power-on command is put first when the device state is unknown or off, so the device
        // is powered before the cooking points apply.
        if (entity == null || !entity.isPower) {
            dataFirst.put("powerStat", "1");
        }
        dataFirst.putAll(hashMaps.get("1"));
        // runStat goes after batch "1" so the start command follows the settings in the
        // insertion-ordered map.
        dataFirst.put("runStat", "1");
        // Sends to the device id held statically by SteamedMachineYA03Activity, not to
        // deviceListBean.
        sendData(SteamedMachineYA03Activity.deviceId, JSON.toJSONString(dataFirst), "CustomizeEditCookbookYA03Activity-tv_cookbook");
        // Batch "2" goes as a second command after the first, and only when it has entries.
        if (!hashMaps.get("2").isEmpty()) {
            sendData(SteamedMachineYA03Activity.deviceId, JSON.toJSONString(hashMaps.get("2")), "CustomizeEditCookbookYA03Activity-tv_cookbook");
        }
    }

    private interface OnText {
        void onText(String text);
    }

    /**
     * Opens a text dialog prefilled with the current value; OK trims the text, hands it to the
     * callback and redraws, and Cancel changes nothing. An empty entry is accepted here and
     * rejected later by save.
     */
    private void editText(String title, String value, OnText onText) {
        EditText editText = new EditText(mContext);
        editText.setText(value);
        new AlertDialog.Builder(mContext).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    onText.onText(editText.getText().toString().trim());
                    showBean();
                }).show();
    }

    /**
     * Needs a name and at least one step; an id on the bean decides between creating and updating.
     */
    private void save() {
        if (TextUtils.isEmpty(bean.name)) {
            showShortToast("请输入菜谱名称");
            return;
        }
        if (bean.cookeMode.isEmpty()) {
            showShortToast("请添加烹饪步骤");
            return;
        }
        if (TextUtils.isEmpty(bean.id)) {
            // Only a new recipe gets the current family id and the device's product key; updates
            // send the bean as it stands.
            bean.familyId = AppStoreRepository.INSTANCE.getFamilyId();
            if (deviceListBean != null) {
                bean.productKey = deviceListBean.productKey;
            }
            smartRecipesService.postRecipeCustomizeNew(bean).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                @Override
                public void onNext(RespMsg<HashMap> result) {
                    super.onNext(result);
                    if (result.code == 200 && result.data != null) {
                        // The new ids are stored on the bean, and isRefresh tells
                        // CookbookModeYA03Activity to reload; any code other than 200 leaves the
                        // page open.
                        bean.id = (String) result.data.get("id");
                        bean.recipeId = (String) result.data.get("recipeId");
                        CookbookModeYA03Activity.isRefresh = true;
                        finish();
                    }
                }
            });
        } else {
            smartRecipesService.postRecipeCustomizeUpDate(bean).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                @Override
                public void onNext(RespMsg<Object> result) {
                    super.onNext(result);
                    // As with create, the page closes only on code 200, after flagging the mode
                    // page to refresh.
                    if (result.code == 200) {
                        CookbookModeYA03Activity.isRefresh = true;
                        finish();
                    }
                }
            });
        }
    }
}
