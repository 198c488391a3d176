/*
 * Popup form of the recipe-name entry, sized to the screen width, with its views as public fields
 * so the caller wires the buttons. Its text watcher applies the same weighted cap of 128 (1 for
 * characters from space to 'z', 2 for others) and shows hintText as the warning. Input is further
 * limited either by a regex handed to RegexEditText or by one of three static InputFilter helpers;
 * each helper calls setFilters with a one-element array, which replaces filters set before, so
 * only the last helper applied takes effect.
 */
package cn.aldevia.vatti.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.widget.RegexEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import razerdp.basepopup.BasePopupWindow;

/**
 * 设置食谱名称弹窗
 */

public class SteamedSetCookbookNamePopUp extends BasePopupWindow {
    public RegexEditText etCookbookName;
    public TextView tvNameStr;
    public TextView tvSure;
    public TextView tvCancel;

    /**
     * Toast text shown while the name is at the cap, separate from the placeholder set by
     * setEtHint.
     */
    private String hintText;

    public SteamedSetCookbookNamePopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_steamed_cookbook_name));
        setWidth(SysUtils.getScreenWidth());
        etCookbookName = findViewById(R.id.et_cookbook_name);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        tvNameStr = findViewById(R.id.tv_name_str);

        etCookbookName.addTextChangedListener(new TextWatcher() {

            // strTemp is the last cut text and isFull whether the cap was hit; both live as long
            // as the watcher.
            String strTemp = "";
            boolean isFull = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = etCookbookName.getText();
                String str = editable.toString().trim();
                int selEndIndex = Selection.getSelectionEnd(editable);//光标位置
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
                        // Example: 130 ASCII letters pass the cap at the 129th, so the text is cut
                        // to the first 128; setText re-runs this watcher on text already within
                        // the cap.
                        if (len > 128) {
                            strTemp = str.substring(0, i);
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
                    // While full, each non-shortening edit shows hintText and puts back the saved
                    // cut.
                    ToastUtils.INSTANCE.showToast(getContext(), hintText);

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
    }

    /**
     * 名称限制
     */
    public void setNameInput() {
        // A single bracket expression, repeated by the final star, built from the CJK ideograph
        // range, ASCII letters and digits.
        String nameStr = "[[\\u4e00-\\u9fa5]*|" +
                "[a-zA-Z]*|" +
                "\\d*]*";
        etCookbookName.setInputRegex(nameStr);
    }

    /**
     * 设置不能输入空格
     */
    public void setNoSpace(){
        setEditTextInhibitInputSpace(etCookbookName);
    }

    /**
     * 禁止EditText输入空格
     * @param editText
     */
    public static void setEditTextInhibitInputSpace(EditText editText){
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Drops an insertion only when it is exactly one space; returning null keeps the
                // source as it is.
                if (source.equals(" ")) return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 禁止EditText输入特殊字符
     * @param editText
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText){
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // An insertion containing any listed ASCII or full-width symbol is dropped whole.
                if(matcher.find())return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 限制EditText只能输入汉字、字母和数字
     * @param editText
     */
    public static void setEditTextInput(EditText editText){
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //只允许字母、数字和汉字
                String  speChat = "[";
                //汉字
                speChat += "[\\u4e00-\\u9fa5]*";
                speChat +="|";
                //字母
                speChat +="[a-zA-Z]*";
                speChat +="|";
                //数字
                speChat +="\\d*";
                speChat +="]*";
                Pattern pattern = Pattern.compile(speChat);
                // Builds the text as it would read after the edit: dest before dstart, then
                // source, then dest from dend on, since the end index works out to dest's length.
                // Example: inserting "x" at 1 into "abc" gives "axbc".
                String speStr = dest.toString().substring(0,dstart);
                String endStr = dest.toString().substring(dstart+(dend-dstart),dest.toString().length()-speStr.length()+dstart);
                speStr+=source;
                speStr+=endStr;
                // dstart >= dend is a pure insertion: kept if the result matches, else the final
                // return drops it. A replacement whose result fails returns the replaced text,
                // leaving dest unchanged; a passing or empty result accepts source.
                if(dstart>dend-1 ){
                    if(pattern.matcher(speStr).matches()) return source;
                }else if(!pattern.matcher(speStr).matches()&&!"".equals(speStr)){
                    return dest.toString().substring(dstart ,dend) ;
                }else{
                    return source;
                }
                return "";
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Sets the field's placeholder, not the over-length warning.
     */
    public void setEtHint(String str){
        etCookbookName.setHint(str);
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }


}
