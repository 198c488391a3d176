/*
 * Shows the user's custom cookbook recipes for a device, with keyword search, paged loading,
 * delete, and links to the edit screen for new or existing recipes. When isVirtual is set, getData
 * reads the list from a JSON string in SharedPreferences, and deleteCustomizeCookbook writes the
 * shortened list back. Otherwise both call SmartRecipesService. The fields page and name, and the
 * adapter's list, are shared by the search box, the buttons, load-more, onResume and delete, and
 * each of these sets page before calling getData. The device entity and data point list arrive as
 * JSON intent extras and are passed on to the edit screen as JSON.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import io.reactivex.android.schedulers.AndroidSchedulers;
import org.reactivestreams.Subscription;

import io.reactivex.functions.Consumer;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class CustomizeCookbookYA03Activity extends BaseActivity {

    /**
     * One Retrofit client per activity instance, used by both the list request in getData and the
     * delete request.
     */
    private final SmartRecipesService smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
    /**
     * The index is the recipe's image field minus one, because image values are 1-based; image "3"
     * loads mIconList[2], which is ic_device_icon_3.
     */
    public static Integer[] mIconList = new Integer[]{
            R.drawable.ic_device_icon_1,
            R.drawable.ic_device_icon_2,
            R.drawable.ic_device_icon_3,
            R.drawable.ic_device_icon_4,
            R.drawable.ic_device_icon_5,
            R.drawable.ic_device_icon_6,
            R.drawable.ic_device_icon_7,
            R.drawable.ic_device_icon_8,
            R.drawable.ic_device_icon_9,
            R.drawable.ic_device_icon_10,
            R.drawable.ic_device_icon_11,
            R.drawable.ic_device_icon_12,
    };
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    RecyclerView rvCookbook;
    TextView tvNew;
    ImageView ivSearchSure;
    EditText etSearch;
    TextView tvCancelSearch;
    LinearLayout llSearch;
    ImageView ivCloseSearch;

    /**
     * Holds the rows now shown; getData clears it whenever page is 1, and a later page appends to
     * it.
     */
    private LoadMoreAdapter<RecipesCustomizeListBean.PageListBean> mCustomizeCookbookAdapter;

    private DevicePointsYa03Entity mDevicePointsYa03Entity;

    /**
     * One-based page number sent to the server; search, resume, cancel and delete reset it to 1,
     * and the load-more listener increments it.
     */
    private int page = 1;
    /**
     * Page size sent as "count" with each list request.
     */
    private final int count = 20;
    /**
     * Trimmed search keyword; getData sends it only when it is non-empty, so an empty name asks
     * for the full list.
     */
    private String name;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customize_cookbook_ya03;
    }

    @Override
    public void initData() {

    }

    /**
     * The adapter is created before the text watcher is registered, because afterTextChanged can
     * call getData, which clears and fills the adapter.
     */
    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvMore = (TextView) findViewById(R.id.tv_more);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        rvCookbook = (RecyclerView) findViewById(R.id.rv_cookbook);
        tvNew = (TextView) findViewById(R.id.tv_new);
        ivSearchSure = (ImageView) findViewById(R.id.iv_search_sure);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvCancelSearch = (TextView) findViewById(R.id.tv_cancel_search);
        llSearch = (LinearLayout) findViewById(R.id.ll_search);
        ivCloseSearch = (ImageView) findViewById(R.id.iv_close_search);
        findViewById(R.id.tv_more).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_new).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_search_sure).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_cancel_search).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_search).setOnClickListener(this::onViewClicked);
        // In virtual mode the entry to search mode is hidden; getLocalData does not filter by name
        // either.
        if (isVirtual) {
            tvMore.setVisibility(View.GONE);
        }
        // Both extras are JSON strings; the entity is re-serialized and forwarded to the edit
        // screen, and updateUI stores dataPointList into it.
        mDevicePointsYa03Entity = GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa03Entity"), DevicePointsYa03Entity.class);
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        setCustomCookBookAdapter();
        // Limits the search text to 128 weighted units, where characters from 32 to 122 count 1
        // and any other character counts 2. For example, 64 Chinese characters make exactly 128
        // and are kept; a 65th brings the sum to 130, so the text is cut back to the first 64.
        etSearch.addTextChangedListener(new TextWatcher() {
            //记录输入的字符
            String strTemp = "";
            //是否超出最大输入长度
            boolean isFull = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = etSearch.getText();
                String content = editable.toString().trim();
                int selEndIndex = Selection.getSelectionEnd(editable);
                // strTemp holds the last truncated text, so a shorter input means the user deleted
                // characters, and the limit check runs again.
                if (s.length() < strTemp.length()) {
                    isFull = false;
                }
                //判断是否超过最大长度
                if (!isFull) {
                    //若没有超过，可以正常输入，判断输入的是否是汉字
                    int calculateAccount = 0;
                    for (int i = 0; i < content.length(); i++) {
                        char ch = content.charAt(i);
                        //通过判断ASCII码范围，来断定是否是汉字
                        if (ch >= 32 && ch <= 122) {
                            //英文、数字、英文符号
                            calculateAccount += 1;
                        } else {
                            //中文
                            calculateAccount += 2;
                        }
                        // substring(0, i) drops the character that crossed the limit. With 60
                        // Chinese characters (120 units) followed by "abcdefghi", the ninth letter
                        // brings the sum to 129 at i = 68, leaving 68 characters.
                        if (calculateAccount > 128) {
                            //截取字符串
                            strTemp = content.substring(0, i);
                            //设置已经截取后的字符串
                            etSearch.setText(strTemp);
                            // setText replaces the Editable, so the old reference no longer
                            // reflects the shown text and must be fetched again before the cursor
                            // is restored.
                            editable = etSearch.getText();//重新赋值
                            //重设光标位置
                            int newLen = editable.length();
                            // The cursor was taken before truncation and may now lie past the end;
                            // it is clamped to the new length.
                            if (selEndIndex > newLen) {
                                selEndIndex = editable.length();
                            }
                            Selection.setSelection(editable, selEndIndex);
                            //标记已超过最大长度
                            isFull = true;
                            break;
                        }
                    }
                } else {
                    //若超过最大长度
                    ToastUtils toastUtils = ToastUtils.INSTANCE;
                    toastUtils.showToast(getContext(), "名称过长");
                    String newStr = etSearch.getText().toString().trim();
                    if (!newStr.equals(strTemp)) {
                        etSearch.setText(strTemp);
                        etSearch.setSelection(strTemp.length()); //设置光标在最后
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit restarts at page 1 and sends one request. Clearing the box
                // only sets name to empty without fetching, so callers that clear it and need the
                // full list call getData themselves.
                name = s.toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    page = 1;
                    getData();
                }
            }
        });

        // The keyboard search action hides the soft keyboard and reloads page 1 with the typed
        // text; returning true consumes the action, and other actions fall through to default
        // handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!etSearch.getText().toString().isEmpty()) {
                        page = 1;
                        name = etSearch.getText().toString().trim();
                        getData();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Reloads the first page each time the screen returns to the front, so recipes added, edited
     * or deleted in the edit screen show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    /**
     * Click handling for the header and search buttons; the analytics call after the switch runs
     * for every id, including ones no case matches.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle extras;
        switch (view.getId()) {
            // Enters search mode: the header, list and new button are hidden. Clearing the text
            // leaves name empty without a request, so the old rows stay in the adapter until a
            // search runs.
            case R.id.tv_more:
                KeyboardUtils.showSoftInput(etSearch);
                llSearch.setVisibility(View.VISIBLE);
                clTop.setVisibility(View.INVISIBLE);
                rvCookbook.setVisibility(View.GONE);
                etSearch.setText("");
                tvNew.setVisibility(View.GONE);
                break;

            // 新建
            case R.id.tv_new:
                // A new recipe carries the activity's own extras plus the device entity JSON, but
                // no Key_Custom_Cookbook_YA03_Bean, unlike the row clicks that open the same
                // screen.
                extras = getIntent().getExtras();
                extras.putString("DevicePointsYa03Entity", GsonUtils.toJson(mDevicePointsYa03Entity));
                readyGo(CustomizeEditCookbookYA03Activity.class, extras);
                break;

            // 菜谱搜索
            case R.id.iv_search_sure:
                // Uses the name already set by the text watcher; the button does not read the box
                // itself.
                page = 1;
                getData();
                break;

            // 取消
            case R.id.tv_cancel_search:
                // setText("") runs the watcher first, so name is empty by the time getData runs
                // and the full list loads before normal mode is restored.
                etSearch.setText("");
                page = 1;
                getData();
                // 软键盘关闭
                KeyboardUtils.hideSoftInput(etSearch);
                llSearch.setVisibility(View.GONE);
                clTop.setVisibility(View.VISIBLE);
                rvCookbook.setVisibility(View.VISIBLE);
                tvNew.setVisibility(View.VISIBLE);
                break;

            // 关闭按钮
            case R.id.iv_close_search:
                // Clears the box and the shown rows locally, without a request.
                etSearch.setText("");
                mCustomizeCookbookAdapter.getData().clear();
                mCustomizeCookbookAdapter.notifyDataSetChanged();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Copies dataPointList into the entity so the JSON passed to the edit screen carries the
        // current data points.
        mDevicePointsYa03Entity.setData(dataPointList);
    }

    /**
     * 获取自定义菜谱列表
     */
    private void getData() {
        // Virtual mode never pages or calls the server; the whole stored list is shown at once.
        if (isVirtual) {
            getLocalData();
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        // Clearing here, before the request, keeps page 1 from being appended to old rows, and
        // makes getData().size() zero when the page 1 response is checked against totalCount.
        if (page == 1) {
            mCustomizeCookbookAdapter.getData().clear();
            mCustomizeCookbookAdapter.notifyDataSetChanged();
        }
        smartRecipesService.postRecipeCustomizeList(map)
                .doOnSubscribe(page == 1 ? dialogLoad : new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean> msg) {
                        // Only codes 200 and 0 change the list; for any other code this method
                        // leaves the list and load-more state as they were.
                        if (msg.code == 200 || msg.code == 0) {
                            rvCookbook.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                // An empty first page picks its empty view from the search box:
                                // the plain empty layout when the box is blank, otherwise a layout
                                // whose text is text_noting_data formatted with the keyword.
                                if (msg.data == null || msg.data.pageList.size() == 0) {
                                    mCustomizeCookbookAdapter.getData().clear();
                                    mCustomizeCookbookAdapter.notifyDataSetChanged();
                                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                                        mCustomizeCookbookAdapter.setEmptyView(R.layout.empty_device_data);
                                    } else {
                                        View view = View.inflate(mContext, R.layout.empty_device_search_data, null);
                                        ((TextView) view.findViewById(R.id.tv_keyword)).setText(String.format(getString(R.string.text_noting_data), etSearch.getText().toString().trim()));
                                        mCustomizeCookbookAdapter.setEmptyView(view);
                                    }
                                } else {
                                    // The size checked here is usually zero after the clear above,
                                    // so a first page ends load-more only when totalCount is 0 or
                                    // less; otherwise the footer is left able to request page 2.
                                    if (msg.data != null && msg.data.totalCount <= mCustomizeCookbookAdapter.getData().size()) {
                                        mCustomizeCookbookAdapter.getLoadMoreModule().loadMoreEnd(true);
                                    } else {
                                        mCustomizeCookbookAdapter.getLoadMoreModule().loadMoreComplete();
                                    }
                                    mCustomizeCookbookAdapter.setNewData(msg.data.pageList);
                                    Log.e("tset-page-" + page, "setNewData:" + msg.data.pageList.size());
                                }
                            } else {
                                // The size is read before addData, so it counts the rows shown
                                // before this page. With totalCount 45 and 20 per page: page 2
                                // compares 45 with 20 and adds 20 (40 shown); page 3 compares 45
                                // with 40 and adds 5; page 4 compares 45 with 45 and ends
                                // load-more.
                                if (msg.data == null || msg.data.totalCount <= mCustomizeCookbookAdapter.getData().size()) {
                                    mCustomizeCookbookAdapter.getLoadMoreModule().loadMoreEnd(true);
                                } else {
                                    mCustomizeCookbookAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                                if (msg.data != null) {
                                    Log.e("tset-page-" + page, "addData:" + msg.data.pageList.size());
                                    mCustomizeCookbookAdapter.addData(msg.data.pageList);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Reads the locally stored recipes. A missing value, "[]" or "{}" counts as no data and gets
     * the same empty view choice as an empty first page from the server.
     */
    private void getLocalData() {
        String data = SharedPreferencesUtils.getString("SP_PRODUCT_INFO", "SP_PRODUCT_INFO_YA03");
        if (TextUtils.isEmpty(data) || "[]".equals(data) || "{}".equals(data)) {
            mCustomizeCookbookAdapter.getData().clear();
            mCustomizeCookbookAdapter.notifyDataSetChanged();
            if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                mCustomizeCookbookAdapter.setEmptyView(R.layout.empty_device_data);
            } else {
                View view = View.inflate(mContext, R.layout.empty_device_search_data, null);
                ((TextView) view.findViewById(R.id.tv_keyword)).setText(String.format(getString(R.string.text_noting_data), etSearch.getText().toString().trim()));
                mCustomizeCookbookAdapter.setEmptyView(view);
            }
        } else {
            // The stored JSON is read either as a plain list of recipes or as a
            // RecipesCustomizeListBean, and the resulting list fills the adapter in one go.
            if (data.trim().startsWith("[")) {
                List<RecipesCustomizeListBean.PageListBean> pageList = GsonUtils.fromJson(data, new TypeToken<List<RecipesCustomizeListBean.PageListBean>>() {
                }.getType());
                mCustomizeCookbookAdapter.setNewData(pageList);
            } else {
                RecipesCustomizeListBean bean = GsonUtils.fromJson(data, RecipesCustomizeListBean.class);
                mCustomizeCookbookAdapter.setNewData(bean.pageList);
            }
        }
    }

    /**
     * Builds the row adapter and attaches it to the list; load-more is wired only when not in
     * virtual mode.
     */
    private void setCustomCookBookAdapter() {
        mCustomizeCookbookAdapter = new LoadMoreAdapter<RecipesCustomizeListBean.PageListBean>(R.layout.adapter_ya03_custom) {

            @Override
            public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
                // Only delegates to the parent, so load-more behaves as LoadMoreAdapter defines
                // it.
                return super.addLoadMoreModule(baseQuickAdapter);
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, RecipesCustomizeListBean.PageListBean bean) {
                helper.setText(R.id.tv_name, bean.name);
                try {
                    // A non-numeric image value is caught and the row keeps no icon from this
                    // call; a numeric value is used as a 1-based index into mIconList.
                    GlideUtils.loadUrl(CustomizeCookbookYA03Activity.this.mContext, mIconList[Integer.valueOf(bean.image) - 1], (ImageView) helper.getView(R.id.iv_ya03_cookbook));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // The start icon and the row body open the edit screen with the same extras, the
                // row's recipe bean and the device entity JSON.
                helper.getView(R.id.iv_custom_start).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        Bundle extras = getIntent().getExtras();
                        extras.putSerializable("Key_Custom_Cookbook_YA03_Bean", bean);
                        extras.putString("DevicePointsYa03Entity", GsonUtils.toJson(mDevicePointsYa03Entity));
                        readyGo(CustomizeEditCookbookYA03Activity.class, extras);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        Bundle extras = getIntent().getExtras();
                        extras.putSerializable("Key_Custom_Cookbook_YA03_Bean", bean);
                        extras.putString("DevicePointsYa03Entity", GsonUtils.toJson(mDevicePointsYa03Entity));
                        readyGo(CustomizeEditCookbookYA03Activity.class, extras);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The delete icon removes the row's recipe with no confirmation step.
                helper.getView(R.id.iv_ya03_delete).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        deleteCustomizeCookbook(bean);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rvCookbook.setLayoutManager(new LinearLayoutManager(mContext));
        rvCookbook.setAdapter(mCustomizeCookbookAdapter);
        if (!isVirtual) {
            // Each load-more request advances page before fetching, so the response handler in
            // getData sees the page it asked for.
            mCustomizeCookbookAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    page++;
                    getData();
                }
            });
            // The footer starts in the ended state; a first-page response that finds more rows
            // calls loadMoreComplete, and only then can paging start.
            mCustomizeCookbookAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 删除菜谱
     */
    private void deleteCustomizeCookbook(RecipesCustomizeListBean.PageListBean bean) {
        if (isVirtual) {
            List<RecipesCustomizeListBean.PageListBean> list = mCustomizeCookbookAdapter.getData();
            // 删除
            list.remove(bean);
            String json = GsonUtils.toJson(list);
            SharedPreferencesUtils.putString("SP_PRODUCT_INFO", "SP_PRODUCT_INFO_YA03", json);
            mCustomizeCookbookAdapter.notifyDataSetChanged();
            showCustomToast("成功", true);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The server delete needs only the recipe id; on success the list reloads from page 1
        // rather than removing the row locally, so paging and totalCount stay consistent.
        map.put("id", bean.id);
        smartRecipesService.postRecipeCustomizeDelete(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        if (msg.code == 200 || msg.code == 0) {
                            showCustomToast("成功", true);
                            page = 1;
                            getData();
                        }
                    }
                });
    }
}
