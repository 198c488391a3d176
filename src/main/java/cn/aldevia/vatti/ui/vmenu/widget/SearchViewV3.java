/*
 * A search panel that inflates its layout into itself and lists search history, read from a
 * HistoryStore, as chips. Submitting with the keyboard's search action or the cancel button adds
 * the typed text to the store and hides the panel; the back button, the back key and chip taps
 * hide it and clear the text without storing anything. After any change to the store,
 * refreshAdapters and then updateEmptyState resync the chip list, the hot group and the
 * empty-or-data views with the store. setVisibility is overridden so that showing the panel opens
 * the soft keyboard and hiding it closes it, and input typed into the field drops "[", "]" and
 * "%".
 */
package cn.aldevia.vatti.ui.vmenu.widget;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.databinding.LayoutRecipeSearchV3Binding;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.widget.RegexEditText;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.KeyboardUtils;

import com.dorrodor.sp.HistoryStore;

/**
 * 使用 HistoryStore 类管理搜索历史记录
 */
public class SearchViewV3 extends RelativeLayout {

    private LayoutRecipeSearchV3Binding binding;
    private TextView backView;
    private TextView cancelView;
    private RegexEditText searchEdit;
    private Group hotGroup;
    private ImageView clearView;
    private ImageView deleteView;
    private RecyclerView hotView;
    private RecyclerView historyView;
    private LinearLayout noDataView;
    private NestedScrollView dataView;

    /**
     * The HistoryStore holding search history; every refresh reads getHistory() from it again.
     */
    private HistoryStore listener;
    private SearchItemAdapter historyAdapter;
    private SearchItemAdapter hotAdapter;

    public interface OnSearchListener {

    }

    public interface OnVisibilityChangeListener {

    }

    public SearchViewV3(@NonNull Context context) {
        this(context, null);
    }

    public SearchViewV3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchViewV3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    // 设置搜索监听器
    public void setOnSearchListener(OnSearchListener listener) {
    }

    // 设置可见性改变监听器
    public void setOnVisibilityListener(OnVisibilityChangeListener listener) {
    }

    // 设置搜索文本
    public void setSearchText(String text) {
        // Moving the cursor to the end lets typing continue after the set text; null skips this
        // because it has no length.
        searchEdit.setText(text);
        if (text != null) {
            searchEdit.setSelection(text.length());
        }
    }

    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    @Override
    public void setVisibility(int visibility) {
        // Every show or hide made in code, including the GONE calls in the handlers below, passes
        // through here, so the keyboard follows the panel's visibility.
        if(visibility == View.VISIBLE){
            //外部传入显示时，调用打开软键盘
            KeyboardUtils.showSoftInput(searchEdit);
        }else{
            //外部传入不显示时，调用关闭软键盘
            KeyboardUtils.hideSoftInput(searchEdit);
        }
        super.setVisibility(visibility);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    private void refreshAdapters(){
        // setItems copies the current history and already notifies the adapter.
        historyAdapter.setItems(listener.getHistory());
        //通知数据刷新
        historyAdapter.notifyDataSetChanged();
        //热门区域显隐依据历史记录数量

        hotGroup.setVisibility(listener.getHistory().size() == 0 ?View.GONE:View.VISIBLE);
    }

    private void initViews(){

        // Created first because the refresh calls later in this method read from it.
        listener = new HistoryStore();

        // Being clickable makes the panel consume touches, so they do not reach views behind it.
        setClickable(true);
        //背景色默认白色
        setBackgroundColor(Color.WHITE);

        // Inflating with attach set to true makes the layout a child of this RelativeLayout.
        binding = LayoutRecipeSearchV3Binding.inflate(LayoutInflater.from(getContext()), this, true);
        backView = binding.tvBack;
        cancelView = binding.tvCancel;
        searchEdit = binding.editSearch;
        hotGroup = binding.groupHot;
        clearView = binding.ivClearInput;
        deleteView = binding.ivDelete;
        hotView = binding.rvHot;
        historyView = binding.rvHistory;
        noDataView = binding.llNoDataHistory;
        dataView = binding.nsvData;

        /************ 搜索菜谱***************/
        //不允许特殊字符输入
        setEditTextRule(searchEdit);

        //返回按钮事件
        backView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Going through the overridden setVisibility also closes the soft keyboard.
                setVisibility(GONE);
            }
        });

        //热门搜索，默认隐藏
        hotGroup.setVisibility(View.GONE);

        //清除输入内容
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which then hides this clear
                // button.
                searchEdit.setText("");
            }
        });


        //热门 item适配器
        hotAdapter = new SearchItemAdapter(getContext());
        hotAdapter.setOnItemClickListener(new SearchItemAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(String item) {
                // A tapped hot chip clears the field and closes the panel without adding anything
                // to history.
                searchEdit.setText("");
                setVisibility(GONE);
            }
        });

        /**** 热门 recyclerview布局 ****/
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getContext()).build();
        // ChipsLayoutManager wraps chips onto new rows as the width fills.
        hotView.setLayoutManager(chipsLayoutManager);
        hotView.setAdapter(hotAdapter);

        /**** 历史 item适配器 ****/
        historyAdapter = new SearchItemAdapter(getContext());
        historyAdapter.setOnItemClickListener(new SearchItemAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(String item) {
                // A tapped history chip clears the field and closes the panel without adding a new
                // history entry.
                searchEdit.setText("");
                setVisibility(GONE);
            }
        });
        /**** 历史 recyclerview布局 ****/
        ChipsLayoutManager chipsLayoutManager1 = ChipsLayoutManager.newBuilder(getContext()).build();
        historyView.setLayoutManager(chipsLayoutManager1);
        historyView.setAdapter(historyAdapter);

        //加载历史记录
        historyAdapter.setItems(listener.getHistory());

        //更新适配器
        refreshAdapters();

        //更新页面状态
        updateEmptyState();

        //软键盘搜索键回调
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; for any other action, returning false leaves
                // the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索按钮点击回调
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(searchEdit);
                    // The text is read before the field is cleared, so the entry stored below is
                    // what the user typed.
                    String content = searchEdit.getText().toString();

                    searchEdit.setText("");
                    setVisibility(GONE);

                    //添加标签
                    listener.add(content);
                    //更新适配器
                    refreshAdapters();
                    //更新页面状态
                    updateEmptyState();

                    // Returning true marks the search action as handled.
                    return true;
                } else {
                    return false;
                }
            }
        });


        //返回键监听
        searchEdit.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener sees both key down and key up: down hides the panel and is
                // consumed, and by key up the panel is GONE, so false passes that event on.
                if (keyCode == KeyEvent.KEYCODE_BACK && getVisibility() == View.VISIBLE) {
                    searchEdit.setText("");
                    setVisibility(GONE);
                    return true;
                }
                return false;
            }
        });

        //文本输入监听
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //输入框无数据时隐藏清除按钮
                clearView.setVisibility(TextUtils.isEmpty(editable.toString()) ? GONE : View.VISIBLE);
            }
        });

        //删除全部历史
        deleteView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clears the store, then resyncs the chips, the hot group and the empty view in
                // the same order as a search does.
                listener.clear();
                refreshAdapters();
                updateEmptyState();
            }
        });

        //取消按钮事件
        cancelView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(searchEdit);
                // As with the search key, the text is read before clearing so it can be added to
                // history.
                String content = searchEdit.getText().toString();
                searchEdit.setText("");
                setVisibility(GONE);

                //添加标签
                listener.add(content);
                //更新适配器
                refreshAdapters();
                //隐藏自己
                setVisibility(GONE);
                //更新页面状态
                updateEmptyState();
            }
        });

    }

    /**
     * 过滤输入中的 [ ] % 字符
     */
    public static void setEditTextRule(EditText editText){
        // setFilters replaces any filters already on the field with this single one.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // A returned string replaces the inserted text, so typing or pasting "a[b]"
                // inserts "ab".
                if(source.toString().contains("[")){
                    return source.toString().replaceAll("\\[", "").replaceAll("]", "");
                }else if(source.toString().contains("]")){
                    return source.toString().replaceAll("\\[", "").replaceAll("]", "");
                }else if(source.toString().contains("%")){
                    // Percent signs are dropped, so "5%" inserts "5".
                    return source.toString().replaceAll("%", "");
                }

                // Returning null accepts the inserted text unchanged.
                return null;
            }
        }});
    }

    /**
     * 通过历史记录集合大小确定当前状态： 有数据 or 无数据
     */
    private void updateEmptyState() {
        // With no history the empty-history view shows in place of the data scroll view; with at
        // least one entry the data view shows instead.
        if (listener.getHistory().size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
        }
    }

}
