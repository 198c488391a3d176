/*
 * A full-screen search overlay: the user types a keyword, or taps a chip from the hot list or the
 * stored history, and the view empties its input, hides itself and passes the keyword to the
 * registered OnSearchListener. Searches are recorded in a HistoryStore whose list backs the
 * history adapter. HisNotify redraws that list and toggles the history section after each change.
 * Showing or hiding the view through setVisibility also opens or closes the soft keyboard, so
 * every path that hides the overlay dismisses the keyboard too.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.sp.HistoryStore;

import cn.aldevia.vatti.R;

public class SearchView extends RelativeLayout {

    private Group mHisGroup;
    private RecyclerView mRvHot;
    private RecyclerView mRvHistory;
    private ImageView mIvClearInput;
    private EditText mEditSearch;

    private HistoryStore mHistorySp;

    private OnSearchListener mSearchListener;

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    /**
     * Redraws the history chips and hides the whole history section when the store holds 0
     * entries; it never hands the adapter a new list, only redraws the one set in init.
     */
    private void HisNotify() {
        mHistoryAdapter.notifyDataSetChanged();
        mHisGroup.setVisibility(mHistorySp.getHistory().size() == 0 ? GONE : VISIBLE);
    }

    public SearchView(@NonNull Context context) {
        this(context, null);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here with null attributes and a default style of 0, so init
     * runs once whichever constructor inflates the view.
     */
    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private BaseQuickAdapter mHotAdapter;
    private BaseQuickAdapter mHistoryAdapter;

    private void init() {
        mHistorySp = new HistoryStore();
        // A clickable root consumes touches on its empty areas, so taps on the opaque white
        // overlay do not reach the views underneath.
        setClickable(true);
        setBackgroundColor(0xffffffff);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_view_layout, this);
        mRvHot = view.findViewById(R.id.rv_hot);
        mRvHistory = view.findViewById(R.id.rv_history);
        mHisGroup = view.findViewById(R.id.grp_his);
        mIvClearInput = view.findViewById(R.id.iv_clear_input);
        mEditSearch = view.findViewById(R.id.edit_search);
        Group mClearInput = view.findViewById(R.id.grp_clear_input);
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
                    // recorded and the keyword delivered only when a listener is set, so with none
                    // the tap just closes the view.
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

        // Must follow the adapter setup above, because HisNotify dereferences mHistoryAdapter;
        // this call also sets the history section's first visibility.
        mHistoryAdapter.setNewData(mHistorySp.getHistory());
        HisNotify();


        // Only the keyboard's search action is handled and consumed; other actions return false so
        // their default handling still runs.
        mEditSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mEditSearch);
                // The text is read before the field is cleared. Unlike a chip tap, it is added to
                // history even when no listener is set.
                String content = mEditSearch.getText().toString();
                mEditSearch.setText("");
                setVisibility(GONE);
                mHistorySp.add(content);
                HisNotify();
                if (null != mSearchListener) {
                    mSearchListener.onSearch(content);
                }
                return true;
            }
            return false;
        });

        // Back closes the overlay while it is shown and consumes the key; once the overlay is
        // hidden, back falls through to normal handling.
        mEditSearch.setOnKeyListener((v, keyCode, event) -> {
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


        // After clearing, the size is 0, so HisNotify also hides the history section.
        view.findViewById(R.id.tv_his_clear)
                .setOnClickListener(v -> {
                    mHistorySp.clear();
                    HisNotify();
                });

        // Cancel discards the typed text and hides the overlay without searching or touching
        // history.
        view.findViewById(R.id.tv_btn_cancel)
                .setOnClickListener(v -> {
                    mEditSearch.setText("");
                    setVisibility(GONE);
                });
    }

    /**
     * Fills the field and moves the cursor past the last character, e.g. "soup" leaves it at index
     * 4. A null content skips the selection call, which would otherwise dereference it.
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
     * Every show or hide passes through here, so the keyboard follows the overlay: it opens for
     * VISIBLE and closes for both INVISIBLE and GONE, before the new state is applied.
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
     * Only one listener is kept. A null listener stops search callbacks and also stops chip taps
     * from recording history.
     */
    public void setOnSearchListener(OnSearchListener searchListener) {
        mSearchListener = searchListener;
    }
}
