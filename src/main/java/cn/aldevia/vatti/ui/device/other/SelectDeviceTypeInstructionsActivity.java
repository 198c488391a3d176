/*
 * Shows product categories and their models in two linked lists so the user can open a product's
 * electronic manual, and adds a search overlay with a stored search history. initViews builds the
 * category and model adapters, wires the search box and requests the category list; clicking a
 * category swaps the model list. Any model row, whether in the model list, the search results or
 * the history, calls loadProductManual, which opens the first non-empty "manual" sub-page in
 * WebViewActivityV2. The overlay opens when the search box gains focus and shows the history kept
 * in shared preferences; searchProducts then swaps in results, and onBackPressed closes the
 * overlay before it lets the screen exit. Each request sends a TreeMap of parameters whose sign
 * entry is added last.
 */
package cn.aldevia.vatti.ui.device.other;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.ProductCategoryInstructions;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.ProductWebPropety;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.InputFilterUtils;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import api.DeviceApi2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import network.ServiceFactory;

import cn.aldevia.vatti.http.ApiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

public class SelectDeviceTypeInstructionsActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rv_class_1)
    RecyclerView rvClass1;
    @BindView(R.id.rv_class_2)
    RecyclerView rvClass2;
    @BindView(R.id.cl_search_no_data)
    ConstraintLayout clSearchNoData;
    @BindView(R.id.cl_search_data)
    ConstraintLayout clSearchData;
    @BindView(R.id.cl_title_bar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.rv_history_search)
    RecyclerView rvHistorySearch;
    @BindView(R.id.cl_no_search_history_data)
    ConstraintLayout clNoSearchHistoryData;
    @BindView(R.id.cl_have_search_history_data)
    ConstraintLayout clHaveSearchHistoryData;
    @BindView(R.id.cl_search_history_data)
    ConstraintLayout clSearchHistoryData;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.cl_search_view)
    ConstraintLayout clSearchView;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * One service instance is shared by all three requests; loadCategories and searchProducts call
     * the same method on it and differ only by the searchKey parameter.
     */
    private DeviceApi2 api = new ServiceFactory().create(DeviceApi2.class);
    /**
     * Replaced by the server list on each successful category load. The same list objects back
     * categoryAdapter, so their isSelect flags are the selection state.
     */
    private List<ProductCategoryInstructions> categories = new ArrayList();
    private BaseQuickAdapter<ProductCategoryInstructions, BaseViewHolder> categoryAdapter; //产品品类
    private BaseQuickAdapter<ProductModel, BaseViewHolder> productAdapter;      //产品型号
    private BaseQuickAdapter<ProductModel, BaseViewHolder> historyAdapter;      //搜索历史
    private BaseQuickAdapter<ProductModel, BaseViewHolder> searchAdapter;       //搜索页的mAdapter
    private int selectedPosition = 0;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_device_type_instructions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to the views of this
        // activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        setTitle("电子说明书");

        // Left-hand category list. Each row's look depends only on item.isSelect: the selected row
        // gets the main colour, bold text, a tinted background and a visible flag view, and all
        // other rows get grey text and a grey background.
        categoryAdapter = new BaseQuickAdapter<ProductCategoryInstructions, BaseViewHolder>(R.layout.item_select_device_type_class1) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ProductCategoryInstructions item) {
                View viewFlag = holder.itemView.findViewById(R.id.view_flag);
                TextView tvName = holder.itemView.findViewById(R.id.tv_device_type);
                ConstraintLayout clContent = holder.itemView.findViewById(R.id.cl_content);
                tvName.setText(item.name);
                if (item.isSelect) {
                    tvName.setTextColor(mContext.getResources().getColor(R.color.public_colorMain));
                    tvName.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    clContent.setBackgroundColor(Color.parseColor("#EDFCFA"));
                    viewFlag.setVisibility(View.VISIBLE);
                } else {
                    tvName.setTextColor(mContext.getResources().getColor(R.color.public_color666666));
                    tvName.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    clContent.setBackgroundColor(mContext.getResources().getColor(R.color.public_colorF5F5F5));
                    viewFlag.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single selection: every flag is cleared before the clicked item is set.
                        // notifyDataSetChanged then redraws all rows, so the previous highlight is
                        // removed as well.
                        for (ProductCategoryInstructions category : categoryAdapter.getData()) {
                            category.isSelect = false;
                        }
                        item.isSelect = true;
                        // The right-hand list shows the clicked category's productList directly,
                        // so switching categories needs no request.
                        productAdapter.setNewData(item.productList);
                        categoryAdapter.notifyDataSetChanged();

                    }
                });
            }
        };
        rvClass1.setLayoutManager(new LinearLayoutManager(this));
        rvClass1.setAdapter(categoryAdapter);

        // Right-hand model list. Rows show appDisplayName with its CJK characters removed when it
        // is non-empty, otherwise the raw model. For example, a display name of a Chinese word
        // followed by "X1" shows as "X1", while an empty display name falls back to model.
        productAdapter = new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.item_select_device_type_class2) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ProductModel item) {
                TextView tvDeviceType = holder.itemView.findViewById(R.id.tv_device_type);
                TextView tvClass = holder.itemView.findViewById(R.id.tv_class);
                ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);

                // 显示名称去掉中文字符
                if (!TextUtils.isEmpty(item.appDisplayName)) {
                    tvDeviceType.setText(item.appDisplayName.replaceAll("[\u4e00-\u9fa5]", ""));
                } else
                    tvDeviceType.setText(item.model);

                tvClass.setText(item.productNickName);
                ImageLoader.loadImage(mContext, item.picUrl, ivIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("pKey:" + item.productKey + "  pId:" + item.productId + "  " + GsonUtils.toJson(item));
                        loadProductManual(item);
                    }
                });
            }
        };
        rvClass2.setLayoutManager(new LinearLayoutManager(this));
        rvClass2.setAdapter(productAdapter);

        // Keeps the search text within limits on each change, and keeps the clear button (ivClose)
        // visible only while there is text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etSearch.getText().toString().length() > 0) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }

                // The trimmed length is tested but the untrimmed text is cut. With 25 characters
                // typed, the text becomes its first 20 and the cursor moves to 20. This setText
                // runs this watcher again on the shorter text.
                if (etSearch.getText().toString().trim().length() > 20) {
                    ToastUtils.showShort("最大长度为20！");
                    etSearch.setText(etSearch.getText().toString().substring(0, 20));
                    if (etSearch.getText().toString().length() < 20) {
                        etSearch.setSelection(etSearch.getText().toString().length());
                    } else {
                        etSearch.setSelection(20);
                    }
                }

                // When InputFilterUtils.filter changes the text, the filtered text replaces it and
                // the cursor goes to its end, so typing continues after the last kept character.
                // The setText also runs this watcher again on the filtered text.
                String filter = InputFilterUtils.filter(etSearch.getText().toString());
                if (!etSearch.getText().toString().equals(filter)) {
                    etSearch.setText(filter);
                    // 设置新的光标所在位置
                    etSearch.setSelection(filter.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard's search key hides the keyboard and clicks tvSearch, so it follows the same
        // path as the search button in onClick. Returning true marks the action as handled; other
        // actions return false and keep their default behaviour.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(etSearch);
                    tvSearch.performClick();
                    return true;
                }
                return false;
            }
        });
        // Gaining focus opens the overlay in history mode: the history panel is shown and
        // reloaded, and any earlier results list is hidden. Losing focus changes nothing here;
        // onBackPressed closes the overlay.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setTitle(R.string.search_string);
                    clSearchView.setVisibility(View.VISIBLE);
                    clSearchHistoryData.setVisibility(View.VISIBLE);
                    refreshSearchHistory();
                    rvSearch.setVisibility(View.GONE);
                }
            }
        });

        loadCategories();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DevicePersenter createPresenter() {
        return new DevicePersenter(this);
    }

    /**
     * Requests the category list, each category carrying its productList. On code 200 with a
     * non-empty list, the first category is marked selected and its models fill the right-hand
     * list. An empty list or any other code leaves both lists as they were.
     */
    private void loadCategories() {
        TreeMap<String, Object> params = new TreeMap();
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        // The sign is put last, once every other parameter is in the sorted map passed to
        // getMD5Sign.
        params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_KEY));
        api.t(params)
                .d(mLifecycleProvider)
                .m(AndroidSchedulers.mainThread())
                .e(AndroidSchedulers.mainThread()).k(new ApiObserver<RespMsg<List<ProductCategoryInstructions>>>(mContext, mLifecycleProvider) {
            @Override
            public void onNext(RespMsg<List<ProductCategoryInstructions>> d) {
                super.onNext(d);
                if (d.code == 200) {
                    if (d.data != null && d.data.size() > 0) {
                        d.data.get(0).isSelect = true;
                        categories = d.data;
                        categoryAdapter.setNewInstance(categories);
                        productAdapter.setNewInstance(d.data.get(0).productList);
                    }
                }
            }
        });
    }

    /**
     * 加载产品说明
     */
    private void loadProductManual(ProductModel productModel) {
        // Uses the clicked model's categoryId, model and productId as request parameters, next to
        // the same credential fields that the other requests send.
        TreeMap<String, Object> params = new TreeMap();
        params.put("categoryId", productModel.categoryId);
        params.put("model", productModel.model);
        params.put("productId", productModel.productId);
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_KEY));
        api.C(params)
                .d(mLifecycleProvider)
                .m(AndroidSchedulers.mainThread())
                .e(AndroidSchedulers.mainThread()).k(new ApiObserver<RespMsg<List<ProductWebPropety>>>(mContext, mLifecycleProvider) {
            @Override
            public void onNext(RespMsg<List<ProductWebPropety>> d) {
                super.onNext(d);
                // Only the first returned element is examined. A null or empty response, or a null
                // subPageList, opens nothing, and so does a missing "manual" page.
                if (d.code == 200 && d.data != null && d.data.size() > 0 && d.data.get(0).subPageList != null) {
                    Bundle bundle = new Bundle();
                    // Scans the sub-pages in order. The first page named "manual" with non-empty
                    // content supplies the URL for WebViewActivityV2, and the return stops the
                    // scan, so a click starts at most one activity.
                    for (ProductWebPropety.SubPageListBean p : d.data.get(0).subPageList) {
                        if ("manual".equals(p.name) && !TextUtils.isEmpty(p.content)) {
                            bundle.putString("url", p.content);
                            bundle.putString("title", getString(R.string.product_manual));
                            launchActivity(WebViewActivityV2.class, bundle);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * 搜索历史
     */
    private ArrayList<ProductModel> loadSearchHistory() {
        // Returns a fresh list on each call. An empty or missing stored string gives an empty list
        // without parsing.
        ArrayList<ProductModel> productModels = new ArrayList<>();
        String searchHistory = SharedPreferencesUtils.getString("SP_PRODUCT_INFO", "SP_SEARCH_PRODUCT_INFO");
        if (TextUtils.isEmpty(searchHistory)) {
            return productModels;
        }

        try {
            // The stored value is a JSON array of ProductModel. A parse failure, or a null parse
            // result that makes addAll throw, is caught, and the list is returned empty.
            productModels.addAll((ArrayList<ProductModel>) GsonUtils.fromJson(searchHistory, new com.google.gson.reflect.TypeToken<ArrayList<ProductModel>>() {
            }.getType()));
            // 最多保留15条
            if (productModels.size() > 15) {
                // Keeps only the first 15 entries by removing index 15 until the size is 15. With
                // 18 stored entries, three removals drop the entries at positions 15, 16 and 17.
                while (productModels.size() > 15) {
                    productModels.remove(15);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return productModels;
    }

    /**
     * 搜索
     */
    private void searchProducts() {
        // The search key is trimmed. An empty key shows a toast and requests focus on the search
        // box, which opens the history view if the box was not already focused.
        String searchString = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchString)) {
            ToastUtils.showShort("请输入家电品类或型号");
            etSearch.requestFocus();
            return;
        }
        TreeMap<String, Object> params = new TreeMap();
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("searchKey", searchString);
        params.put("sign", SysUtils.getMD5Sign(params, Const.SIGN_KEY));
        api.t(params)
                .d(mLifecycleProvider)
                .m(AndroidSchedulers.mainThread())
                .e(AndroidSchedulers.mainThread()).k(new ApiObserver<RespMsg<List<ProductCategoryInstructions>>>(mContext, mLifecycleProvider) {
            @Override
            public void onNext(RespMsg<List<ProductCategoryInstructions>> d) {
                super.onNext(d);
                if (d.code == 200) {
                    // An empty result hides both the results and the history and shows the no-data
                    // view.
                    if (d.data == null || d.data.size() == 0) {
                        rvSearch.setVisibility(View.GONE);
                        clSearchHistoryData.setVisibility(View.GONE);
                        clSearchNoData.setVisibility(View.VISIBLE);
                    } else {
                        clSearchHistoryData.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.VISIBLE);
                        clSearchNoData.setVisibility(View.GONE);
                        // Flattens the productList of each returned category into one list, in
                        // order, and skips categories whose list is null or empty.
                        ArrayList<ProductModel> productModels = new ArrayList<>();
                        for (ProductCategoryInstructions p : d.data) {
                            if (p.productList != null && p.productList.size() > 0) {
                                productModels.addAll(p.productList);
                            }
                        }

                        // A new adapter is built for each search, so earlier results are dropped
                        // instead of merged. Rows render like the model list, except that a row
                        // with an empty picUrl shows a local placeholder icon.
                        searchAdapter = new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.item_select_device_type_class2, productModels) {
                            @Override
                            protected void convert(@NonNull BaseViewHolder holder, ProductModel item) {
                                TextView tvDeviceType = holder.itemView.findViewById(R.id.tv_device_type);
                                TextView tvClass = holder.itemView.findViewById(R.id.tv_class);
                                ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);

                                if (!TextUtils.isEmpty(item.appDisplayName)) {
                                    tvDeviceType.setText(item.appDisplayName.replaceAll("[\u4e00-\u9fa5]", ""));
                                } else
                                    tvDeviceType.setText(item.model);

                                tvClass.setText(item.productNickName);
                                if (TextUtils.isEmpty(item.picUrl)) {
                                    ImageLoader.loadImageRes(mContext, R.mipmap.ic_ssmp_jiashidian, ivIcon);
                                } else
                                    ImageLoader.loadImage(mContext, item.picUrl, ivIcon);

                                holder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LogUtil.d("pKey:" + item.productKey + "  pId:" + item.productId + "  " + GsonUtils.toJson(item));
                                        loadProductManual(item);
                                    }
                                });
                            }
                        };
                        rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
                        rvSearch.setAdapter(searchAdapter);
                    }
                } else {
                    // A non-200 code shows the no-data view but leaves the history panel and the
                    // results list as they were, so several panels can be visible together.
                    clSearchNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 加载搜索历史
     */
    private void refreshSearchHistory() {
        // Rebuilds the history panel from storage on each call. Exactly one of the "no history"
        // and "have history" containers is visible afterwards.
        ArrayList<ProductModel> productModels = loadSearchHistory();
        if (productModels.size() == 0) {
            clNoSearchHistoryData.setVisibility(View.VISIBLE);
            clHaveSearchHistoryData.setVisibility(View.GONE);
        } else {
            clNoSearchHistoryData.setVisibility(View.GONE);
            clHaveSearchHistoryData.setVisibility(View.VISIBLE);
        }

        // History rows show model only, never appDisplayName, and open the manual on click, as the
        // other lists do.
        historyAdapter = new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.item_select_device_type_class2_history, productModels) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ProductModel item) {
                TextView tvDeviceType = holder.itemView.findViewById(R.id.tv_device_type);
                TextView tvClass = holder.itemView.findViewById(R.id.tv_class);
                ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);
                tvDeviceType.setText(item.model);
                tvClass.setText(item.productNickName);
                ImageLoader.loadImage(mContext, item.picUrl, ivIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.d("pKey:" + item.productKey + "  pId:" + item.productId + "  " + GsonUtils.toJson(item));
                        loadProductManual(item);
                    }
                });
            }
        };
        rvHistorySearch.setLayoutManager(new LinearLayoutManager(this));
        rvHistorySearch.setAdapter(historyAdapter);
    }


    @OnClick({R.id.tv_search, R.id.iv_close, R.id.iv_delete})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_search:
                clSearchView.setVisibility(View.VISIBLE);
                searchProducts();
                break;
            case R.id.iv_close:
                etSearch.setText("");
                break;
            case R.id.iv_delete:
                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                normalMsgDialog.tvTitle.setText("温馨提示");
                normalMsgDialog.tvContent.setText("确定要清空所有搜索历史吗？");
                normalMsgDialog.tvConfirm.setText("清空");
                normalMsgDialog.tvCancel.setText("取消");
                normalMsgDialog.showPopupWindow();
                // The confirm listener overwrites the stored history with an empty string.
                // refreshSearchHistory then finds it empty and shows the "no history" view before
                // the dialog closes. Cancelling leaves the history as it was.
                normalMsgDialog.tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferencesUtils.putString("SP_PRODUCT_INFO", "SP_SEARCH_PRODUCT_INFO", "");
                        refreshSearchHistory();
                        normalMsgDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the search overlay is visible, Back closes it and keeps the user on this screen:
        // the title is restored, the keyboard hidden and the text cleared. Clearing focus matters
        // because the focus listener fires only on a change, so the next tap on the box can reopen
        // the overlay. Otherwise Back does its default handling.
        if (clSearchView.getVisibility() == View.VISIBLE) {
            setTitle("电子说明书");
            clSearchView.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(this);
            etSearch.setText("");
            etSearch.clearFocus();
        } else super.onBackPressed();
    }
}
