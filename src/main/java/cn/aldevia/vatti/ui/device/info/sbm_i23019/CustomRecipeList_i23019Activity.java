package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.HashMap;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/** The user's own recipes of an i23019-family oven; a row or "create" opens the i23019 recipe editor. */
public class CustomRecipeList_i23019Activity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    RecyclerView rv;
    TextView tvCreate;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private LoadMoreAdapter<RecipesCustomizeListBean.PageListBean> mAdapter;
    private int page = 1;
    private final int count = 20;
    private final SmartRecipesService smartRecipesService;

    public CustomRecipeList_i23019Activity() {
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

    }

    public static Integer[] mIconList = {R.mipmap.ic_edit_icon_1, R.mipmap.ic_edit_icon_2, R.mipmap.ic_edit_icon_3,
            R.mipmap.ic_edit_icon_4, R.mipmap.ic_edit_icon_5, R.mipmap.ic_edit_icon_6,
            R.mipmap.ic_edit_icon_7, R.mipmap.ic_edit_icon_8, R.mipmap.ic_edit_icon_9,
            R.mipmap.ic_edit_icon_10, R.mipmap.ic_edit_icon_11, R.mipmap.ic_edit_icon_12,};

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("productKey", deviceListBean.productKey);
        if (page == 1) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        smartRecipesService.postRecipeCustomizeList(map)
                .doOnSubscribe(page == 1 ? dialogLoad : disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean> requestBeanRespMsg) {
                        if (requestBeanRespMsg.code == 200 || requestBeanRespMsg.code == 2000 || requestBeanRespMsg.code == 0) {
                            if (page == 1) {
                                if (requestBeanRespMsg.data == null || requestBeanRespMsg.data.pageList.size() == 0) {
                                    mAdapter.getData().clear();
                                    mAdapter.notifyDataSetChanged();
                                    mAdapter.setEmptyView(R.layout.page_no_data_2);
                                } else
                                    mAdapter.setNewData(requestBeanRespMsg.data.pageList);
                            } else {
                                if (requestBeanRespMsg.data != null && requestBeanRespMsg.data.totalCount <= mAdapter.getData().size()) {
                                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                                } else {
                                    mAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                                Log.e("tset-page-" + page, "addData:" + requestBeanRespMsg.data.pageList.size());
                                mAdapter.addData(requestBeanRespMsg.data.pageList);
                            }
                        }

                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvMore = findViewById(R.id.tv_more);
        clTop = findViewById(R.id.cl_top);
        rv = findViewById(R.id.rv);
        tvCreate = findViewById(R.id.tv_create);
        findViewById(R.id.tv_create).setOnClickListener(this::onViewClicked);
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        deviceListBean = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        mAdapter = new LoadMoreAdapter<RecipesCustomizeListBean.PageListBean>(R.layout.item_ya_05_custom_recipe_list) {

            @Override
            public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
                return super.addLoadMoreModule(adapter);
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, RecipesCustomizeListBean.PageListBean bean) {
                helper.setText(R.id.tv_name, bean.name);
                try {
                    GlideUtils.loadUrl(CustomRecipeList_i23019Activity.this.mContext, mIconList[Integer.valueOf(bean.image) - 1], (ImageView) helper.getView(R.id.iv));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putBoolean("isEdit", true);
                        bundle.putString("json", GsonUtils.toJson(bean));
                        readyGo(CustomRecipeEdit_i23019Activity.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });

        mAdapter.getLoadMoreModule().loadMoreEnd();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_recipe_list_i23019;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        switch (view.getId()) {
            case R.id.tv_create:
                readyGo(CustomRecipeEdit_i23019Activity.class, bundle);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
