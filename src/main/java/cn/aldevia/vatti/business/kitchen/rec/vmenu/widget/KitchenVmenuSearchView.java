/*
 * A full-screen search panel with a filtered input field, search-history chips, optional hot-word
 * and daily-recipe chips, and a list of suggestions. Each edit to the text is passed to
 * OnSearchListener.afterTextChanged, and the host sends content back through setSearchWordList and
 * the update methods. A search can start from the IME search action, the search button, a chip or
 * a suggestion; history chips call the listener directly, and every other path goes through
 * searchResult, which builds a KitchenSearchBean from the typed text or, when the text is empty,
 * from selBean. mDayAdapter and mWordAdapter exist only after showWordDayView, so that call must
 * come before updateHotWord or updateHotDay.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenSearchBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSearchRecipeItemAdapter;
import cn.aldevia.vatti.databinding.LayoutVmenuRecipeSearchBinding;
import cn.aldevia.vatti.utils.Utils;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class KitchenVmenuSearchView extends RelativeLayout {
    /**
     * Created in init through initHistoryView, so it is always non-null once the view exists.
     */
    private BaseQuickAdapter mHistoryAdapter;
    /**
     * Stays null until showWordDayView runs initWordView; setNoData checks it for null for this
     * reason.
     */
    private BaseQuickAdapter mWordAdapter;
    /**
     * Like mWordAdapter, this is null until showWordDayView is called.
     */
    private BaseQuickAdapter mDayAdapter;
    private OnSearchListener mSearchListener;
    private OnVisibilityListener mVisibilityListener;
    /**
     * The length passed to Utils.getStringEndDot for the label on every chip.
     */
    private static final int STR_LENGTH = 7;
    /**
     * Adapter for the suggestion list in rvSearch; it is separate from mWordAdapter, which shows
     * the hot-word chips.
     */
    private KitchenSearchRecipeItemAdapter wordAdapter;


    private LayoutVmenuRecipeSearchBinding binding;
    /**
     * Holds the last tapped hot word (a TagBean) or daily recipe (a RecipeBean); searchResult
     * reads it only when the submitted text is empty, and the shown code never sets it back to
     * null.
     */
    private Object selBean;

    public KitchenVmenuSearchView(@NonNull Context context) {
        // Both shorter constructors chain to the three-argument one, so init runs exactly once for
        // each construction.
        this(context, null);
    }

    public KitchenVmenuSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KitchenVmenuSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 过滤输入中的 [、] 和 %
     */
    public static void setEditTextRule(EditText editText) {
        //设置字符过滤
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the newly inserted chunk (source) is filtered; text already in the field is
                // left as it is. Returning a string replaces the inserted chunk with it, so typing
                // "a]" inserts "a". setFilters replaces any filters already on the field, such as
                // a maxLength set in XML.
                if (source.toString().contains("[")) {
                    return source.toString().replaceAll("\\[", "").replaceAll("]", "");
                } else if (source.toString().contains("]")) {
                    return source.toString().replaceAll("\\[", "").replaceAll("]", "");
                } else if (source.toString().contains("%")) {
                    return source.toString().replaceAll("%", "");
                } else {
                    // Returning null tells the InputFilter contract to accept the inserted text
                    // unchanged.
                    return null;
                }
            }
        }});
    }

    private void init() {
        // A clickable view consumes touches, so taps on the panel do not reach views behind it;
        // the opaque white background hides those views.
        setClickable(true);
        setBackgroundColor(Color.WHITE);
        binding = LayoutVmenuRecipeSearchBinding.inflate(LayoutInflater.from(getContext()), this, true);

        //设置字符过滤
        setEditTextRule(binding.editSearch);


        binding.tvBack.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The back button does not hide the panel itself; it only hides the keyboard and
                // asks the host through mVisibilityListener.
                KeyboardUtils.hideSoftInput(binding.editSearch);
                if (mVisibilityListener != null) {
                    mVisibilityListener.onVisibility(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Must run before setNoData, because setNoData calls refreshHistoryView, which reads
        // mHistoryAdapter.
        initHistoryView();

        // 初始化无数据图层
        setNoData();

        //初始化输入框
        initEditView();

        //菜谱搜索
        initSearchView();
    }

    private void initDayView() {
        binding.tvDay.setVisibility(View.VISIBLE);
        binding.rvDay.setVisibility(View.VISIBLE);
        // A tap stores the recipe in selBean and submits null as the text, which makes
        // searchResult build a recipe search instead of a text search.
        mDayAdapter = new BaseQuickAdapter<RecipeBean, BaseViewHolder>(R.layout.query_item) {
            @Override
            public void convert(BaseViewHolder helper, RecipeBean item) {
                helper.setText(R.id.tv_tab, Utils.getStringEndDot(item.getName(), STR_LENGTH))
                        .itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        KeyboardUtils.hideSoftInput(binding.editSearch);
                        selBean = item;
                        searchResult(null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        binding.rvDay.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).build());
        binding.rvDay.setAdapter(mDayAdapter);
    }

    private void initEditView() {
        binding.ivClearInput.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this clear icon and sends
                // "" to the listener.
                binding.editSearch.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(binding.editSearch);
                    // The trimmed text is read before the field is cleared, because clearing also
                    // sends an empty afterTextChanged to the listener. Input of only spaces trims
                    // to "" and so falls back to selBean.
                    String content = binding.editSearch.getText().toString().trim();
                    binding.editSearch.setText("");
                    KeyboardUtils.hideSoftInput(binding.editSearch);

                    searchResult(content);
                    // Returning true consumes the IME action, so the keyboard's default handling
                    // does not also run.
                    return true;
                } else {
                    return false;
                }
            }
        });
        binding.editSearch.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE) {
                    //返回键的处理逻辑
                    KeyboardUtils.hideSoftInput(binding.editSearch);
                    // While suggestions are shown, the first back press only clears the text and
                    // consumes the key; when there are no suggestions, the host is asked to hide
                    // the panel.
                    if (binding.rvSearch.getVisibility() == VISIBLE) {
                        binding.editSearch.setText("");
                        return true;
                    }
                    if (mVisibilityListener != null) {
                        mVisibilityListener.onVisibility(false);
                    }
                }
                // Returning false lets the back key carry on to its normal handling after the host
                // is notified.
                return false;
            }
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text.
                binding.ivClearInput.setVisibility(TextUtils.isEmpty(s.toString()) ? GONE : VISIBLE);
                if (mSearchListener != null) {
                    mSearchListener.afterTextChanged(s.toString());
                }
            }
        });
        // The keyboard is shown 500 ms later instead of during construction, when the field is not
        // yet attached to a window.
        binding.editSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.editSearch);
            }
        }, 500);
        binding.ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only posts true on the "VMENU_SEARCH_CLEAR" bus channel; the chips shown here do
                // not change until updateHistory supplies a new list.
                LiveEventBus.get("VMENU_SEARCH_CLEAR").post(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvSearch.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(binding.editSearch);
                String content = binding.editSearch.getText().toString().trim();
                binding.editSearch.setText("");
                // Works like the IME search action; an empty field submits "", so searchResult
                // uses selBean if one is set.
                searchResult(content);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initHistoryView() {
        // 历史
        mHistoryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.query_item) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                // Unlike the other chips, a history chip skips searchResult and selBean and
                // searches its own string directly, and only when a listener is set.
                helper.setText(R.id.tv_tab, Utils.getStringEndDot(item, STR_LENGTH))
                        .itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        binding.editSearch.setText("");
                        KeyboardUtils.hideSoftInput(binding.editSearch);
                        if (mSearchListener != null) {
                            refreshHisData();
                            mSearchListener.onSearch(new KitchenSearchBean(item));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

        binding.rvHistory.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).build());
        binding.rvHistory.setAdapter(mHistoryAdapter);
        // Hides the history title, list and delete icon while the adapter has no items.
        refreshHistoryView();
    }

    private void initWordView() {
        binding.rvWord.setVisibility(View.VISIBLE);
        binding.tvWord.setVisibility(View.VISIBLE);
        // 词频
        mWordAdapter = new BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.query_item) {
            @Override
            public void convert(BaseViewHolder helper, TagBean item) {
                helper.setText(R.id.tv_tab, Utils.getStringEndDot(item.getName(), STR_LENGTH))
                        .itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        KeyboardUtils.hideSoftInput(binding.editSearch);
                        // Same pattern as the daily chips, but stores a TagBean, so searchResult
                        // takes the tag branch.
                        selBean = item;
                        searchResult(null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // 0 is FlexDirection.ROW in the flexbox library, so the chips are placed along a
        // horizontal main axis.
        flexboxLayoutManager.setFlexDirection(0);
        binding.rvWord.setLayoutManager(flexboxLayoutManager);
        binding.rvWord.setAdapter(mWordAdapter);
    }

    private void refreshHisData() {
        mHistoryAdapter.notifyDataSetChanged();
        refreshHistoryView();
    }

    private void refreshHistoryView() {
        // The list, its title and the delete icon are all tied to the same count, so they appear
        // and disappear together.
        binding.rvHistory.setVisibility(mHistoryAdapter.getItemCount() == 0 ? GONE : VISIBLE);
        binding.tvHistory.setVisibility(mHistoryAdapter.getItemCount() == 0 ? GONE : VISIBLE);
        binding.ivDelete.setVisibility(mHistoryAdapter.getItemCount() == 0 ? GONE : VISIBLE);
    }

    private void searchResult(String content) {
        if (mSearchListener != null) {
            KitchenSearchBean homeSearchBean = new KitchenSearchBean();
            // Non-empty text always wins. Empty or null text uses selBean: a TagBean becomes a tag
            // search and anything else is cast to RecipeBean. With no selBean, the empty text
            // itself is sent as the search content.
            if (TextUtils.isEmpty(content)) {
                if (selBean != null) {
                    if (selBean instanceof TagBean) {
                        homeSearchBean.setTagBean((TagBean) selBean);
                        homeSearchBean.setRecipeBean(null);
                    } else {
                        homeSearchBean.setRecipeBean((RecipeBean) selBean);
                        homeSearchBean.setTagBean(null);
                    }
                } else {
                    homeSearchBean.setSearchContent(content);
                }
            } else {
                homeSearchBean.setSearchContent(content);
            }

            // Nothing is built or sent when no listener is registered.
            mSearchListener.onSearch(homeSearchBean);
        }
    }

    private void setNoData() {
        refreshHistoryView();
        // The empty placeholder is shown only when all three adapters are missing or empty. For
        // example, with empty history and showWordDayView never called, the placeholder is shown
        // and nsvData is hidden.
        boolean noData = true;
        if (mHistoryAdapter != null && mHistoryAdapter.getItemCount() > 0) {
            noData = false;
        }
        if (mWordAdapter != null && mWordAdapter.getItemCount() > 0) {
            noData = false;
        }
        if (mDayAdapter != null && mDayAdapter.getItemCount() > 0) {
            noData = false;
        }
        if (noData) {
            binding.llNoDataHistory.setVisibility(VISIBLE);
            binding.nsvData.setVisibility(GONE);
        } else {
            binding.llNoDataHistory.setVisibility(GONE);
            binding.nsvData.setVisibility(VISIBLE);
        }

    }

    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    public void initSearchView() {
        //菜谱搜索
        wordAdapter = new KitchenSearchRecipeItemAdapter(getContext());
        binding.rvSearch.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(new KitchenSearchRecipeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean item) {
                // Clearing the text fires afterTextChanged(""); the suggestion list is then
                // hidden, and the recipe name is submitted as typed text, so it takes the text
                // branch of searchResult.
                KeyboardUtils.hideSoftInput(binding.editSearch);
                binding.editSearch.setText("");
                binding.rvSearch.setVisibility(GONE);
                binding.nsvData.setVisibility(VISIBLE);
                searchResult(item.getName());
            }
        });
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public void reset() {
        // Clearing the field also runs the text watcher, so the listener receives "".
        binding.editSearch.setText("");
    }

    public void setOnSearchListener(OnSearchListener searchListener) {
        mSearchListener = searchListener;
    }

    public void setOnVisibilityListener(OnVisibilityListener visibilityListener) {
        mVisibilityListener = visibilityListener;
    }

    public void setSearchHint(String hint) {
        binding.editSearch.setHint(hint);
    }

    public void setSearchText(String text) {
        binding.editSearch.setText(text);
        if (text != null) {
            // Moves the cursor to the end of the new text; a null text just empties the field and
            // leaves the cursor where it is.
            binding.editSearch.setSelection(text.length());
        }
    }

    /**
     * 联想搜索的内容
     */
    public void setSearchWordList(String content, List<RecipeDetailBean> searchBean) {
        wordAdapter.setData(content, searchBean);
        // searchBean must be non-null. A non-empty result shows the suggestion list in place of
        // the history and chip area; an empty one shows that area again.
        binding.rvSearch.setVisibility(searchBean.size() > 0 ? VISIBLE : GONE);
        binding.nsvData.setVisibility(searchBean.size() > 0 ? GONE : VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        // The keyboard is toggled together with the panel, so showing the panel focuses typing and
        // hiding it closes the keyboard.
        if (visibility == VISIBLE) {
            KeyboardUtils.showSoftInput(binding.editSearch);
        } else {
            KeyboardUtils.hideSoftInput(binding.editSearch);
        }
        super.setVisibility(visibility);
    }

    public interface OnSearchListener {
        void onSearch(KitchenSearchBean searchBean);

        /**
         * Called after every edit, including the programmatic clears done by submissions, reset
         * and the clear icon.
         */
        void afterTextChanged(String content);
    }

    public interface OnVisibilityListener {
        void onVisibility(boolean visible);
    }

    public void showWordDayView() {
        // Creates the adapters used by updateHotWord and updateHotDay and makes both sections
        // visible even before any data arrives.
        initWordView();
        initDayView();
    }

    public void updateHistory(List<String> data) {
        // Swaps in the new list, then setNoData updates both the history section's visibility and
        // the empty placeholder.
        mHistoryAdapter.setNewInstance(data);
        setNoData();
    }

    public void updateHotWord(List<TagBean> data) {
        // Requires showWordDayView to have been called first, because mWordAdapter is created
        // there.
        mWordAdapter.setNewInstance(data);
        setNoData();
    }

    public void updateHotDay(List<RecipeBean> data) {
        // Requires showWordDayView to have been called first, because mDayAdapter is created
        // there.
        mDayAdapter.setNewInstance(data);
        setNoData();
    }
}
