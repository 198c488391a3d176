/*
 * Collects a recipe name: it opens the soft keyboard, passes the typed text to onSure or calls
 * onCancel, and leaves closing the dialog to the listener. A text watcher caps the trimmed name at
 * a weighted length of 128, counting characters from space to 'z' as 1 and others as 2. A name
 * given through setEditTextName before the view exists is kept in mName and applied at the end of
 * initView.
 */
package cn.aldevia.vatti.dialog;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrodor.dialog.BaseDialog;

/**
 * 设置食谱名称弹窗
 */

public class SteamedSetCookbookNameDialog extends BaseDialog {
    private EditText etCookbookName;
    private String mName = "";

    private SteamedSetCookbookNameDialog.onChangeListener mChangeListener;

    public interface onChangeListener {

        void onSure(String str);

        void onCancel();
    }

    public SteamedSetCookbookNameDialog() {
        setLayoutId(R.layout.dialog_steamed_cookbook_name);
        hasTopUP(true);
    }

    @Override
    public void initView() {
        super.initView();
        etCookbookName = mViewHolder.getView(R.id.et_cookbook_name);

        KeyboardUtils.showSoftInput(etCookbookName);

        mViewHolder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChangeListener != null) {
                    mChangeListener.onSure(etCookbookName.getText().toString());
                }
            }
        });

        mViewHolder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChangeListener != null) {
                    mChangeListener.onCancel();
                }
            }
        });

        etCookbookName.addTextChangedListener(new TextWatcher() {

            String strTemp = "";
            // strTemp holds the last cut-down text and isFull records that the cap was hit; both
            // persist across edits.
            boolean isFull = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = etCookbookName.getText();
                String str = editable.toString().trim();
                int selEndIndex = Selection.getSelectionEnd(editable);//光标位置
                // Text shorter than the saved cut means the user deleted, so normal checking
                // resumes.
                if (s.length() < strTemp.length()){
                    isFull = false;
                }
                if (!isFull) {
                    int len = 0;
                    for (int i = 0; i < str.length(); i++) {
                        char c = str.charAt(i);
                        if (c >= ' ' && c <= 'z') {
                            len++;
                        } else {
                            len += 2;
                        }
                        // Example: 64 two-weight characters reach 128; a 65th makes 130, so the
                        // text is cut to the first 64.
                        if (len > 128) {
                            strTemp = str.substring(0, i);
                            // setText re-enters this watcher; the cut text is within the cap, so
                            // the nested pass changes nothing.
                            etCookbookName.setText(strTemp);
                            editable = etCookbookName.getText();
                            //光标位置-输入多于字符数后，光标位置
                            int new_selEndIndex = selEndIndex > editable.length() ? editable.length() : selEndIndex;
                            Selection.setSelection(editable, new_selEndIndex);
                            isFull = true;
                            break;
                        }

                    }
                } else {
                    // While full, any edit that does not shorten the text shows a warning and
                    // restores the saved cut.
                    ToastUtils.INSTANCE.showToast(getContext(), "名称过长");

                    if (!etCookbookName.getText().toString().trim().equals(strTemp)) {
                        etCookbookName.setText(strTemp);
                        etCookbookName.setSelection(strTemp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The watcher is already attached, so a preset name over the cap is cut here too; the
        // cursor then goes to the end.
        etCookbookName.setText(mName);
        etCookbookName.setSelection(etCookbookName.getText().length());
    }

    public void setChangeListener(SteamedSetCookbookNameDialog.onChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }

    public void setEditTextName(String str) {
        // Before initView the field is null, so only mName is stored.
        if (etCookbookName != null) {
            etCookbookName.setText(str);
        }
        mName = str;
        updateView();
    }
}
