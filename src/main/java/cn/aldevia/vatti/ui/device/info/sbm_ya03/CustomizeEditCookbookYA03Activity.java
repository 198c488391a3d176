package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.SelectIconYA05Activity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.belreren.base.net.rx.RetrofitManager;
import com.dorrodor.mvp.BasePersenter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * YA03 自定义菜谱编辑页：名称、图标、备注和烹饪步骤（步骤由 CookbookModeYA03Activity 以 EventBase 的 json 传回），
 * 保存时新建或更新云端自定义菜谱
 */
public class CustomizeEditCookbookYA03Activity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ConstraintLayout clTop;
    View view1;
    ImageView ivIcon1;
    TextView tvName;
    RelativeLayout rlName;
    View view2;
    ImageView ivIcon2;
    ImageView ivIcon;
    RelativeLayout rlIcon;
    TextView tvTips;
    RecyclerView rvStep;
    TextView tvAddStep;
    View view3;
    TextView tvReservation;
    LinearLayout llBottom;
    RelativeLayout llIcon;
    TextView tvCookbook;
    View view4;
    ImageView ivRemark;
    TextView tvRemark;
    RelativeLayout rlRemark;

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
        tvBack.setOnClickListener(v -> finish());
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        deviceListBean = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        bean = (RecipesCustomizeListBean.PageListBean) getIntent().getSerializableExtra("Key_Custom_Cookbook_YA03_Bean");
        if (bean == null) {
            bean = new RecipesCustomizeListBean.PageListBean();
        }
        if (bean.cookeMode == null) {
            bean.cookeMode = new ArrayList<>();
        }
        mStepAdapter = new BaseQuickAdapter<RecipesCustomizeListBean.PageListBean.CookeModeBean, BaseViewHolder>(android.R.layout.simple_list_item_1, bean.cookeMode) {
            @Override
            protected void convert(BaseViewHolder holder, RecipesCustomizeListBean.PageListBean.CookeModeBean item) {
                holder.setText(android.R.id.text1, (holder.getAdapterPosition() + 1) + ". " + item.modeType
                        + "  " + item.tempUp + "℃  " + item.time + "min");
            }
        };
        rvStep.setLayoutManager(new LinearLayoutManager(mContext));
        rvStep.setAdapter(mStepAdapter);
    }

    @Override
    public void initData() {
        showBean();
    }

    private void showBean() {
        tvName.setText(bean.name);
        tvRemark.setText(bean.remark);
        if (!TextUtils.isEmpty(bean.image) && TextUtils.isDigitsOnly(bean.image)) {
            int index = Integer.parseInt(bean.image) - 1;
            if (index >= 0 && index < CustomizeCookbookYA03Activity.mIconList.length) {
                GlideUtils.loadUrl(mContext, CustomizeCookbookYA03Activity.mIconList[index], ivIcon);
            }
        }
        mStepAdapter.notifyDataSetChanged();
    }

    /**
     * CookbookModeYA03Activity 传回的一步烹饪模式（json）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepAdded(EventBase event) {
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
        if (resultCode == 1024 && data != null && data.getIntExtra("position", -1) != -1) {
            bean.image = String.valueOf(data.getIntExtra("position", -1) + 1);
            showBean();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == cn.aldevia.vatti.R.id.rl_name) {
            editText("菜谱名称", bean.name, text -> bean.name = text);
        } else if (id == cn.aldevia.vatti.R.id.rl_remark) {
            editText("备注", bean.remark, text -> bean.remark = text);
        } else if (id == cn.aldevia.vatti.R.id.rl_icon) {
            Intent intent = new Intent(mContext, SelectIconYA05Activity.class);
            startActivityForResult(intent, 1024);
        } else if (id == cn.aldevia.vatti.R.id.tv_add_step) {
            Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            readyGo(CookbookModeYA03Activity.class, extras);
        } else if (id == cn.aldevia.vatti.R.id.tv_save) {
            save();
        }
    }

    private interface OnText {
        void onText(String text);
    }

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
            bean.familyId = AppStoreRepository.INSTANCE.getFamilyId();
            if (deviceListBean != null) {
                bean.productKey = deviceListBean.productKey;
            }
            smartRecipesService.postRecipeCustomizeNew(bean).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                @Override
                public void onNext(RespMsg<HashMap> result) {
                    super.onNext(result);
                    if (result.code == 200 && result.data != null) {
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
                    if (result.code == 200) {
                        CookbookModeYA03Activity.isRefresh = true;
                        finish();
                    }
                }
            });
        }
    }
}
