/*
 * A full-screen search overlay: a keyword typed and submitted, or tapped from the hot or history
 * chips, empties the input, hides the view and reaches the OnSearchListener. Searches are recorded
 * in a HistoryStore. HisNotify redraws the history chips, and setNoData swaps the scrolling
 * content for a placeholder while the store is empty, so history changes are followed by those
 * calls. setVisibility ties the soft keyboard to the overlay's state, and onVisibilityChanged
 * reports visibility changes to an optional OnVisibilityListener. Typed text passes through the
 * filter from setEditTextRule, which strips square brackets or percent signs.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.sp.HistoryStore;

import cn.aldevia.vatti.R;

public class SearchViewV2 extends RelativeLayout {

    private Group mHisGroup;
    private RecyclerView mRvHot;
    private RecyclerView mRvHistory;
    private ImageView mIvClearInput;
    private RegexEditText mEditSearch;
    private NestedScrollView nsvData;
    private ConstraintLayout clNoData;
    private HistoryStore mHistorySp;
    private OnSearchListener mSearchListener;

    private boolean isVis;

    /**
     * Placeholder shown in place of nsvData while the history store is empty; setNoData switches
     * between the two.
     */
    private LinearLayout llNoDataHistory;

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    public interface OnVisibilityListener {
        void onVisibility(boolean isVis);
    }

    /**
     * Redraws the history chips and hides the history section when the store holds 0 entries; it
     * never gives the adapter a new list, only redraws the one set in init.
     */
    private void HisNotify() {
        mHistoryAdapter.notifyDataSetChanged();
        mHisGroup.setVisibility(mHistorySp.getHistory().size() == 0 ? GONE : VISIBLE);
    }

    public SearchViewV2(@NonNull Context context) {
        this(context, null);
    }

    public SearchViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attributes and a default style of 0, so init
     * runs once whichever constructor inflates the view.
     */
    public SearchViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private BaseQuickAdapter mHotAdapter;
    private BaseQuickAdapter mHistoryAdapter;

    /**
     * Order matters: the store is created before any history read, the views are looked up before
     * the filter and listeners use them, and both adapters exist before HisNotify and setNoData
     * run.
     */
    private void init() {
        isVis = true;
        mHistorySp = new HistoryStore();
        // A clickable root consumes touches on its empty areas, so taps on the opaque white
        // overlay do not reach the views underneath.
        setClickable(true);
        setBackgroundColor(0xffffffff);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_view_layout_v2, this);
        mRvHot = view.findViewById(R.id.rv_hot);
        mRvHistory = view.findViewById(R.id.rv_history);
        mHisGroup = view.findViewById(R.id.grp_his);
        mIvClearInput = view.findViewById(R.id.iv_clear_input);
        mEditSearch = view.findViewById(R.id.edit_search);
        nsvData = view.findViewById(R.id.nsv_data);
        clNoData = view.findViewById(R.id.cl_no_data_result);
        llNoDataHistory = view.findViewById(R.id.ll_no_data_history);
        // setFilters replaces any filters already on the field, including one from a maxLength
        // attribute in the layout.
        setEditTextRule(mEditSearch);
        Group mClearInput = view.findViewById(R.id.grp_clear_input);
        // Only hides the overlay, and with it the keyboard through setVisibility. The typed text
        // stays and no search is made.
        view.findViewById(R.id.tv_hide_keyboard).setOnClickListener(v -> {
            setVisibility(GONE);
        });
        mClearInput.setVisibility(GONE);
        mIvClearInput.setOnClickListener(view1 -> {
            mEditSearch.setText("");
        });
        mHotAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.query_item) {

            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_query, item)
                        .itemView.setOnClickListener(v -> {

                    // A chip tap empties the input and hides the overlay first. History is
                    // recorded and the keyword delivered only when a listener is set. setNoData is
                    // not called here.
                    mEditSearch.setText("");
                    setVisibility(GONE);
                    if (null != mSearchListener) {
                        mHistorySp.add(item);
                        HisNotify();
                        mSearchListener.onSearch(item);
                    }
                });
            }
        };
        mRvHot.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).build());
        mRvHot.setAdapter(mHotAdapter);

        mHistoryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.query_item) {

            @Override
            public void convert(BaseViewHolder helper, String item) {

                helper.setText(R.id.tv_query, item)
                        .itemView.setOnClickListener(v -> {

                    mEditSearch.setText("");
                    setVisibility(GONE);
                    if (null != mSearchListener) {
                        mHistorySp.add(item);
                        HisNotify();
                        mSearchListener.onSearch(item);
                    }
                });
            }
        };
        mRvHistory.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).build());
        mRvHistory.setAdapter(mHistoryAdapter);

        // Sets the first state of the history chips, their section and the empty-history
        // placeholder; this must come after both adapters are built.
        mHistoryAdapter.setNewData(mHistorySp.getHistory());
        HisNotify();
        setNoData();
        mEditSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the keyboard's search action is handled and consumed; other actions return
            // false and keep their default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mEditSearch);
                // The text is read before the field is cleared and is recorded even without a
                // listener. setNoData then re-checks the placeholder against the updated store.
                String content = mEditSearch.getText().toString();
                mEditSearch.setText("");
                setVisibility(GONE);
                mHistorySp.add(content);
                HisNotify();
                if (null != mSearchListener) {
                    mSearchListener.onSearch(content);
                }
                setNoData();
                return true;
            }
            return false;
        });

        mEditSearch.setOnKeyListener((v, keyCode, event) -> {
            // Back closes the overlay while it is shown and consumes the key; once the overlay is
            // hidden, back falls through.
            if (keyCode == KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE) {
                mEditSearch.setText("");
                setVisibility(GONE);
                return true;
            }
            return false;
        });

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field holds text, e.g. GONE for "" and
                // VISIBLE for "a".
                mIvClearInput
                        .setVisibility(TextUtils.isEmpty(editable.toString()) ? GONE : VISIBLE);
            }
        });


        view.findViewById(R.id.tv_his_clear)
                .setOnClickListener(v -> {
                    // Once the store is empty, HisNotify hides the chip section and setNoData
                    // shows the placeholder in place of the scrolling content.
                    mHistorySp.clear();
                    HisNotify();
                    setNoData();
                });

        // This button submits rather than discards: whatever is typed, including an empty string,
        // goes to the store and the listener before the overlay hides and the placeholder is
        // re-checked.
        view.findViewById(R.id.tv_btn_cancel)
                .setOnClickListener(v -> {
                    KeyboardUtils.hideSoftInput(mEditSearch);
                    String content = mEditSearch.getText().toString();
                    mEditSearch.setText("");
                    setVisibility(GONE);
                    mHistorySp.add(content);
                    HisNotify();
                    if (null != mSearchListener) {
                        mSearchListener.onSearch(content);
                    }
                    setVisibility(GONE);
                    setNoData();
                });
    }

    /**
     * Public and static so any EditText can take the same rule. The filter sees only the text
     * being inserted, not what the field already holds, and returns a replacement for it.
     */
    public static void setEditTextRule(EditText mEditSearch) {
        //输入框添加正则过滤
        mEditSearch.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Checks run in order and the first match returns. A source holding '[' or ']'
                // loses both bracket kinds, e.g. pasting "a[b]" inserts "ab".
                if (source.toString().contains("[")) {
                    // 返回null表示接收输入的字符,返回空字符串表示不接受输入该字符
                    return source.toString().replaceAll("\\[", "").replaceAll("]", "");
                } else if (source.toString().contains("]")) {
                    return source.toString().replaceAll("\\[", "").replaceAll("]", "");
                } else if (source.toString().contains("%")) {
                    return source.toString().replaceAll("%", "");
                } else
                    return null;
            }
        }});
    }

    /**
     * Placeholder and scroll content are mutually exclusive: with 0 history entries only
     * llNoDataHistory shows, otherwise only nsvData.
     */
    private void setNoData() {
        if (mHistorySp.getHistory().size() == 0) {
            llNoDataHistory.setVisibility(View.VISIBLE);
            nsvData.setVisibility(View.GONE);
        } else {
            llNoDataHistory.setVisibility(View.GONE);
            nsvData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the input is emptied, which also hides the clear icon through the watcher; visibility
     * and history are left unchanged.
     */
    public void reset() {
        //重置
        mEditSearch.setText("");
    }

    /**
     * Fills the field and moves the cursor past the last character, e.g. "soup" leaves it at index
     * 4. A null content skips the selection call.
     */
    public void setSearchText(String content) {
        if (null != mEditSearch) {
            mEditSearch.setText(content);
            if (null != content) {
                mEditSearch.setSelection(content.length());
            }
        }
    }

    /**
     * Every show or hide passes through here, so the keyboard opens for VISIBLE and closes for
     * INVISIBLE or GONE before the new state applies; the framework then calls
     * onVisibilityChanged.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            KeyboardUtils.showSoftInput(mEditSearch);
        } else {
            KeyboardUtils.hideSoftInput(mEditSearch);
        }
        super.setVisibility(visibility);
    }

    private OnVisibilityListener mVisibilityListener;

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        boolean visible = visibility == View.VISIBLE;
        if (mVisibilityListener != null) {
            mVisibilityListener.onVisibility(visible);
        }
    }

    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    public void setOnSearchListener(OnSearchListener searchListener) {
        mSearchListener = searchListener;
    }

    /**
     * Only one visibility listener is kept; passing null stops the callbacks.
     */
    public void setOnVisibilityListener(OnVisibilityListener listener) {
        mVisibilityListener = listener;
    }
}
