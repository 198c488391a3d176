/*
 * Full-screen search panel that collects a keyword, records it in a HistoryStore and hands it to
 * an OnSearchListener. init inflates the layout and wires the input field, the clear, cancel and
 * history buttons, and two chip-style lists, one for history and one for hot terms, whose item
 * taps act like a search. Every search path clears the input and hides the view, and the
 * overridden setVisibility opens or closes the soft keyboard as the panel shows or hides.
 * HisNotify and setNoData both use the size of the history list, to toggle the history group and
 * the empty-history placeholder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.utils.Utils;
import cn.aldevia.vatti.widget.RegexEditText;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.sp.HistoryStore;

/**
 * @Desc: 搜索列表
 */
public class VmenuSearchView extends RelativeLayout {
    private RecyclerView mRvHot;
    private RecyclerView mRvHistory;
    private Group mHisGroup;
    private ImageView mIvClearInput;
    private RegexEditText mEditSearch;

    private BaseQuickAdapter mHistoryAdapter;
    private BaseQuickAdapter mHotAdapter;
    private OnSearchListener mSearchListener;
    //默认显示
    private boolean isVis;
    private HistoryStore mHistorySp;
    private OnVisibilityListener mVisibilityListener;
    private ConstraintLayout clNoData;
    private NestedScrollView nsvData;
    private LinearLayout llNoDataHistory;
    private static final int STR_LENGTH = 7;

    public VmenuSearchView(@NonNull Context context) {
        this(context, null);
    }

    public VmenuSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VmenuSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        isVis = true;
        mHistorySp = new HistoryStore();
        // Being clickable, the panel consumes taps on its blank areas rather than letting them
        // reach views beneath it.
        setClickable(true);
        setBackgroundColor(Color.WHITE);
        // Inflating with this as the root attaches the layout directly, so view is this same
        // container for the lookups that follow.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_vmenu_search_view_view, this);
        mRvHot = view.findViewById(R.id.rv_hot);
        mRvHistory = view.findViewById(R.id.rv_history);
        mHisGroup = view.findViewById(R.id.groupHis);
        mIvClearInput = view.findViewById(R.id.iv_clear_input);
        mEditSearch = view.findViewById(R.id.edit_search);
        nsvData = view.findViewById(R.id.nsv_data);
        clNoData = view.findViewById(R.id.cl_no_data);
        llNoDataHistory = view.findViewById(R.id.ll_no_data_history);
        setEditTextRule(mEditSearch);
        Group mHotGroup = view.findViewById(R.id.groupHot);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The hot-term section starts hidden and nothing in this class shows it again, though its
        // adapter is still set up below.
        mHotGroup.setVisibility(GONE);
        //清空输入框
        mIvClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mEditSearch.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mHotAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.query_item) {

            @Override
            public void convert(BaseViewHolder helper, final String item) {
                // Tapping a hot term searches with the whole item string rather than the displayed
                // label. The term is added to history only when a search listener is set.
                helper.setText(R.id.tv_tag, Utils.getStringEndDot(item,STR_LENGTH)).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        mEditSearch.setText("");
                        setVisibility(GONE);
                        if (mSearchListener != null) {
                            mHistorySp.add(item);
                            HisNotify();
                            mSearchListener.onSearch(item);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

        mRvHot.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).build());
        mRvHot.setAdapter(mHotAdapter);
        //历史
        mHistoryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.query_item) {
            @Override
            public void convert(BaseViewHolder helper, final String item) {
                // History chips behave like hot-term chips: the tapped entry is added to the store
                // again, the group is refreshed and then the listener is called, and all of this
                // is skipped when no listener is set.
                helper.setText(R.id.tv_tag, Utils.getStringEndDot(item,STR_LENGTH)).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        mEditSearch.setText("");
                        setVisibility(GONE);
                        if (mSearchListener != null) {
                            mHistorySp.add(item);
                            HisNotify();
                            mSearchListener.onSearch(item);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };

        mRvHistory.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).build());
        mRvHistory.setAdapter(mHistoryAdapter);

        // The adapter is given the store's list once. HisNotify later only calls
        // notifyDataSetChanged, so the chips follow add and clear only if those calls change this
        // same list.
        mHistoryAdapter.setNewData(mHistorySp.getHistory());
        HisNotify();
        setNoData();

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. The text must be read before
                // setText clears it, and unlike chip taps, the term is stored even when no
                // listener is set.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mEditSearch);
                    String s = mEditSearch.getText().toString();
                    mEditSearch.setText("");
                    setVisibility(GONE);
                    mHistorySp.add(s);
                    HisNotify();
                    if (mSearchListener != null) {
                        mSearchListener.onSearch(s);
                    }
                    setNoData();
                    return true;
                }
                return false;
            }
        });
        mEditSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey is called for both the down and the up event. The down event hides the
                // panel and returns true, so the matching up event finds the panel no longer
                // visible and returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE) {
                    mEditSearch.setText("");
                    setVisibility(GONE);
                    return true;
                }
                return false;
            }
        });

        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field has text. This also covers setText
                // calls from code, since the watcher runs for those too.
                mIvClearInput.setVisibility(TextUtils.isEmpty(s.toString()) ? GONE : VISIBLE);
            }
        });
        view.findViewById(R.id.iv_clean_his).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both calls are needed after clearing: HisNotify hides the history group, and
                // setNoData swaps in the empty-history placeholder.
                mHistorySp.clear();
                HisNotify();
                setNoData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view.findViewById(R.id.tv_cancel_his).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Follows the same sequence as the keyboard search action: read the text, clear
                // it, hide the panel, store the term, notify, call the listener, then refresh the
                // empty-history state.
                KeyboardUtils.hideSoftInput(mEditSearch);
                String s = mEditSearch.getText().toString();
                mEditSearch.setText("");
                setVisibility(GONE);
                mHistorySp.add(s);
                HisNotify();
                if (mSearchListener != null) {
                    mSearchListener.onSearch(s);
                }
                setVisibility(GONE);
                setNoData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Strips square brackets from each typed or pasted chunk, or, when it has none, percent signs;
     * returning null keeps the input unchanged. For example, pasting a[b]c inserts abc. setFilters
     * replaces any filters the field already had.
     */
    public static void setEditTextRule(final EditText editText) {
        InputFilter mFilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().contains("[")) {
                    return source.toString().replaceAll("\\[", "").replaceAll("]", "");
                } else if (source.toString().contains("]")) {
                    return source.toString().replaceAll("\\[", "").replaceAll("]", "");
                } else if (source.toString().contains("%")) {
                    return source.toString().replaceAll("%", "");
                } else {
                    return null;
                }
            }
        };
        editText.setFilters(new InputFilter[]{mFilter});
    }


    /**
     * Android also calls this when an ancestor's visibility changes, with changedView being that
     * ancestor. The listener reports true only when the changed view became VISIBLE.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        boolean isVis = visibility == View.VISIBLE;
        if (mVisibilityListener != null) {
            mVisibilityListener.onVisibility(isVis);
        }
    }

    /**
     * Clears only the input; visibility and history are left as they are.
     */
    public void reset() {
        mEditSearch.setText("");
    }

    public void setOnVisibilityListener(OnVisibilityListener visibilityListener) {
        mVisibilityListener = visibilityListener;
    }

    public void setOnSearchListener(OnSearchListener searchListener) {
        mSearchListener = searchListener;
    }

    /**
     * 搜索监听
     */
    public interface OnSearchListener {
        /**
         * 搜索
         *
         * @param key 搜索关键字
         */
        void onSearch(String key);
    }

    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    /**
     * Every place in this class that hides the panel goes through this method, so hiding also
     * dismisses the soft keyboard, and showing requests it for the search field.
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

    /**
     * Moves the cursor to the end of the new text. A null text skips the selection call, which
     * needs the text's length.
     */
    public void setSearchText(String searchText) {
        if (mEditSearch != null) {
            mEditSearch.setText(searchText);
            if (searchText != null) {
                mEditSearch.setSelection(searchText.length());
            }
        }
    }

    public interface OnVisibilityListener {
        void onVisibility(boolean visibility);
    }

    /**
     * Refreshes the history chips and shows the history group only when the store holds at least
     * one entry. It leaves the empty-history placeholder to setNoData.
     */
    private void HisNotify() {
        mHistoryAdapter.notifyDataSetChanged();
        mHisGroup.setVisibility(0 == mHistorySp.getHistory().size() ? GONE : VISIBLE);
    }


    /**
     * With no history, the placeholder replaces the whole scrolling data area; otherwise the data
     * area is shown and the placeholder hidden.
     */
    private void setNoData() {
        if (mHistorySp.getHistory().size() == 0) {
            llNoDataHistory.setVisibility(VISIBLE);
            nsvData.setVisibility(GONE);
        } else {
            llNoDataHistory.setVisibility(GONE);
            nsvData.setVisibility(VISIBLE);
        }
    }
}
