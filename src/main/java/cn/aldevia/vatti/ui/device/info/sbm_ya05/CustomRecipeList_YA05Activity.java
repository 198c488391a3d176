/*
 * Shows the custom recipes saved for one device's product in the current family as a paged list,
 * and opens the recipe editor to create or edit one. initView reads the device, product and data
 * points from the launching intent and builds the adapter. onResume resets to page 1 and calls
 * getData, and each load-more request raises the page and calls getData again. getData is the only
 * place that talks to the recipe service. Its reply either replaces the list (page 1) or is
 * appended to it. Both a row click and the create button pass the launching extras on to the class
 * returned by editorPage.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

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

public class CustomRecipeList_YA05Activity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    RecyclerView rv;
    TextView tvCreate;
    /**
     * Device parsed from the launching intent's JSON extra. Its productKey goes into every list
     * request, so initView must have run before getData.
     */
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private LoadMoreAdapter<RecipesCustomizeListBean.PageListBean> mAdapter;
    /**
     * 1-based page number sent with each request; onResume sets it back to 1 and each load-more
     * raises it by one.
     */
    private int page = 1;
    /**
     * Fixed page size sent as count with every request.
     */
    private final int count = 20;
    private final SmartRecipesService smartRecipesService;

    public CustomRecipeList_YA05Activity() {
        // The service is built when the object is constructed, so it exists before any lifecycle
        // callback can call getData.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

    }

    // Recipe icons, indexed by the recipe's 1-based image number
    public static Integer[] mIconList = {R.mipmap.ic_edit_icon_1, R.mipmap.ic_edit_icon_2, R.mipmap.ic_edit_icon_3,
            R.mipmap.ic_edit_icon_4, R.mipmap.ic_edit_icon_5, R.mipmap.ic_edit_icon_6,
            R.mipmap.ic_edit_icon_7, R.mipmap.ic_edit_icon_8, R.mipmap.ic_edit_icon_9,
            R.mipmap.ic_edit_icon_10, R.mipmap.ic_edit_icon_11, R.mipmap.ic_edit_icon_12,};

    /**
     * Requests one page of custom recipes for the current family and this device's productKey,
     * using the page and count fields. A page-1 call empties the adapter at once, so old rows are
     * gone before the reply arrives. Later pages keep the existing rows and the reply is appended
     * to them.
     */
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
        // The loading dialog is only shown for the first page
        smartRecipesService.postRecipeCustomizeList(map)
                .doOnSubscribe(page == 1 ? dialogLoad : disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean> requestBeanRespMsg) {
                        // Only replies with code 200, 2000 or 0 change the list; any other code
                        // leaves the rows and the load-more state as they are.
                        if (requestBeanRespMsg.code == 200 || requestBeanRespMsg.code == 2000 || requestBeanRespMsg.code == 0) {
                            if (page == 1) {
                                // An empty or missing first page shows the no-data layout instead
                                // of rows.
                                if (requestBeanRespMsg.data == null || requestBeanRespMsg.data.pageList.size() == 0) {
                                    mAdapter.getData().clear();
                                    mAdapter.notifyDataSetChanged();
                                    mAdapter.setEmptyView(R.layout.page_no_data_2);
                                } else
                                    mAdapter.setNewData(requestBeanRespMsg.data.pageList);
                            } else {
                                // The total is compared with the row count before this page is
                                // appended. With totalCount 45, page 2 sees 20 rows and completes,
                                // and page 3 sees 40 and completes. Page 4 then sees 45 and ends
                                // load-more.
                                if (requestBeanRespMsg.data != null && requestBeanRespMsg.data.totalCount <= mAdapter.getData().size()) {
                                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                                } else {
                                    mAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                                // Rows are only appended when the reply carries data.
                                if (requestBeanRespMsg.data != null) {
                                    Log.e("tset-page-" + page, "addData:" + requestBeanRespMsg.data.pageList.size());
                                    mAdapter.addData(requestBeanRespMsg.data.pageList);
                                }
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
        // Only the create button gets a listener here; row clicks are wired in convert.
        findViewById(R.id.tv_create).setOnClickListener(this::onViewClicked);
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The device and its data points arrive as JSON strings in the intent extras. The data
        // points are kept so they can be serialized again into the editor's bundle.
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
                    // bean.image holds a 1-based icon number as text, so "3" picks mIconList[2]. A
                    // non-numeric value is caught, and no icon is loaded for that row.
                    GlideUtils.loadUrl(CustomRecipeList_YA05Activity.this.mContext, mIconList[Integer.valueOf(bean.image) - 1], (ImageView) helper.getView(R.id.iv));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // getExtras returns a copy of the launching extras, so the entries added
                        // here go only to the editor and leave this screen's intent unchanged.
                        // isEdit and json carry the row's recipe to the editor.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putBoolean("isEdit", true);
                        bundle.putString("json", GsonUtils.toJson(bean));
                        readyGo(editorPage(), bundle);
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
                // Each load-more request moves to the next page before fetching it.
                page++;
                getData();
            }
        });

        // Load-more starts in the ended state before the first page has been fetched.
        mAdapter.getLoadMoreModule().loadMoreEnd();

    }

    /** The recipe editor that a row and "create" open; the i23019-family list opens its own. */
    protected Class<?> editorPage() {
        return CustomRecipeEdit_YA05Activity.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ya_05_custom_recipe_list;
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
        // Reloading from page 1 on every resume refreshes the list when the user comes back from
        // the editor.
        page = 1;
        getData();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Same bundle as a row click but without isEdit or json, which is what separates creating
        // from editing in the extras.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        switch (view.getId()) {
            case R.id.tv_create:
                readyGo(editorPage(), bundle);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
