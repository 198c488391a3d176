/*
 * A centred popup for entering a name, with cancel and confirm labels and a watcher that caps the
 * name at a weighted length of 128. Characters from space to 'z' count once and all others count
 * twice. When an edit goes over the cap, the text is cut to the last prefix that fits and that
 * prefix is remembered. After that, any edit that does not shorten the text shows the hintText
 * toast and restores the remembered prefix. hintText stays null until setHintText is called. The
 * static helpers install input filters that drop a typed space, drop input containing listed
 * punctuation, or accept only edits whose full result matches a pattern.
 */
package cn.aldevia.vatti.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.widget.RegexEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import razerdp.basepopup.BasePopupWindow;

public class SteamedSetCookbookNameYa05PopUp extends BasePopupWindow {
    public TextView tvCancel;
    public TextView tvSure;
    public RegexEditText etCookbookName;
    public TextView tvNameStr;
    private String hintText;

    public SteamedSetCookbookNameYa05PopUp(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.pop_up_cookbook_name));
        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.CENTER);
        etCookbookName = findViewById(R.id.et_name);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        tvNameStr = findViewById(R.id.tv_name);

        // The watcher's two fields keep their values across calls: isFull marks that a cut has
        // happened, and strTemp holds the text it was cut to.
        etCookbookName.addTextChangedListener(new TextWatcher() {
            boolean isFull = false;
            private String strTemp = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Counting uses the field's trimmed text rather than s, so leading and trailing
                // spaces neither count nor survive a cut.
                Editable editable = etCookbookName.getText();
                String newStr = editable.toString().trim();
                int len = 0;
                int selEndIndex = Selection.getSelectionEnd(editable);
                // A shorter s means a deletion, which lifts the cap so the text is counted again.
                // s is untrimmed, while strTemp is trimmed.
                if (s.length() < strTemp.length()) {
                    isFull = false;
                }
                if (!isFull) {
                    // characters from ' ' to 'z' count once, all others twice
                    for (int j = 0; j < newStr.length(); ) {
                        char c = newStr.charAt(j);

                        // For example, "ab中" weighs 1 + 1 + 2 = 4.
                        if (c >= 0x20 && c <= 'z') {
                            len++;
                        } else {
                            len += 2;
                        }

                        // Example: 127 ASCII characters followed by one Chinese character reach
                        // 129 at j = 127, so strTemp keeps the first 127 characters.
                        if (len > 128) {
                            strTemp = newStr.substring(0, j);
                            // setText runs this listener again before isFull is set; that nested
                            // pass counts 127 and changes nothing.
                            etCookbookName.setText(strTemp);
                            editable = etCookbookName.getText();
                            int newLen = editable.length();
                            // The caret is clamped, because the old end index can lie past the
                            // shortened text.
                            if (selEndIndex > newLen) {
                                selEndIndex = editable.length();
                            }

                            Selection.setSelection(editable, selEndIndex);
                            isFull = true;
                            break;
                        }
                        j++;
                    }

                } else {
                    ToastUtils.INSTANCE.showToast(getContext(), hintText);
                    // The equality check stops the re-entry from the restoring setText from
                    // setting the text yet again.
                    if (!etCookbookName.getText().toString().trim().equals(strTemp)) {
                        etCookbookName.setText(strTemp);
                        etCookbookName.setSelection(strTemp.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void setNoSpace() {
        // setFilters replaces the whole filter array, so any earlier filters on the field are
        // dropped.
        setEditTextInhibitInputSpace(etCookbookName);
    }

    public void setNameInput() {
        etCookbookName.setInputRegex("[[\\u4e00-\\u9fa5]*|[a-zA-Z]*|\\d*|\\s]*");
    }

    public void setEtHint(String s) {
        etCookbookName.setHint(s);
    }

    /**
     * 设置禁止输入空格
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insert that is exactly one space is dropped; pasting "a b" passes.
                // Returning "" discards the insert and null keeps it.
                if (source.equals(" "))
                    return "";
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 设置禁止输入特殊字符
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Any single listed character in the inserted text rejects the whole insert, and
                // the pattern is compiled again on each call.
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }


    /**
     * 判断输入汉字,字母和数字
     *
     * @param edittext
     */
    public static void setEditTextInput(EditText edittext) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The outer brackets merge the inner ranges into one character class, repeated by
                // the final *, covering the CJK range, ASCII letters and digits.
                String speChat = "[" + "[\\u4e00-\\u9fa5]*" + "|" + "[a-zA-Z]*" + "|\\d*]*";
                Pattern pattern = Pattern.compile(speChat);
                String tem1 = dest.toString().substring(0, dstart);// 光标左侧字符
                // Both index expressions reduce to dend and the text length, so tem2 is dest from
                // dend on; with dest "abcd", dstart 1 and dend 3, tem1 is "a" and tem2 is "d".
                String tem2 = dest.toString().substring(dend - dstart + dstart, dest.toString().length() - tem1.length() + dstart);// 光标右侧字符

                String fin_resu = tem1 + source + tem2;
                // 判断最终结果得到的输入字符串是否匹配
                if (dstart > dend - 1) {
                    Matcher matcher = pattern.matcher(fin_resu);// 添加字符的时候进行过滤
                    if (matcher.matches()) {
                        return source;
                    }
                } else {
                    Matcher matcher = pattern.matcher(fin_resu);// 删除字符的时候进行过滤
                    if (!matcher.matches() && !"".equals(fin_resu)) {
                        return dest.toString().substring(dstart, dend);
                    }
                    return source;
                }
                // Rejects a non-matching insertion.
                return "";
            }
        };
        edittext.setFilters(new InputFilter[]{filter});
    }


    public void setHintText(String s) {
        // This text is what the toast shows while the name is at its cap.
        hintText = s;
    }
}
