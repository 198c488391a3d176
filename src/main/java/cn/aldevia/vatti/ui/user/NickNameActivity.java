/*
 * Edits the user's nickname. initView pre-fills the field from the UserInfo JSON extra, using the
 * phone number when the nickname is empty. A text watcher keeps the input at 20 characters and
 * passes it through InputFilterUtils. The right title button calls saveNickname, which rejects
 * blank input, signs the fields and sends updateUserInfo, closing the screen on a 200 reply.
 */
package cn.aldevia.vatti.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.user.UserInfo;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.InputFilterUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.UserApi2;

import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

public class NickNameActivity extends BaseActivity<UserPersenter> {
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Parsed from the "json" extra in initView and read only for the pre-filled text.
     */
    private UserInfo userInfo;
    private UserApi2 apiService = new RetrofitManager().getDefaultClient(UserApi2.class);

    @Override
    protected int getLayoutId() {
        return R.layout.user_nickname;
    }

    @Override
    protected UserPersenter createPresenter() {
        return new UserPersenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvRight.setTextColor(mContext.getResources().getColor(R.color.share_color));
        tvRight.setText("完成");
        setTitle("昵称");
        userInfo = GsonUtils.fromJson(getIntent().getStringExtra("json"), UserInfo.class);
        // The pre-fill runs before the watcher is attached, so it is neither cut to 20 characters
        // nor filtered.
        editInput.setText(!TextUtils.isEmpty(userInfo.nickname) ? userInfo.nickname : userInfo.phone);
        //输入框内容的监听
        editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters just inserted. Pasting "ab" shows the icon, while
                // deleting a character hides it even when text remains.
                if (i2 > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                //输入框内容过多，提示用户
                if (editInput.getText().toString().trim().length() > 20) {
                    ToastUtils.showShort("最大长度为20！");
                    //截取前二十个
                    editInput.setText(editInput.getText().toString().substring(0, 20));
                    //光标最后
                    editInput.setSelection(20);
                }
                // If filtering changes the text, the text is replaced and the cursor moved to the
                // end. The nested call then sees text that is already filtered.
                String filter = InputFilterUtils.filter(editInput.getText().toString());
                if (!editInput.getText().toString().equals(filter)) {
                    editInput.setText(filter);
                    editInput.setSelection(filter.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Sets the delete icon for the pre-filled text, which the watcher did not see.
        ivDelete.setVisibility(TextUtils.isEmpty(editInput.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_delete, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                editInput.setText("");
                break;
            case R.id.tv_right:
                saveNickname();
                break;
        }
    }

    private void saveNickname() {
        // Whitespace-only input counts as empty; otherwise the untrimmed text is sent.
        if (editInput.getText().toString().trim().length() <= 0) {
            ToastUtils.showShort("昵称不可以为空。");
        } else {
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
            treeMap.put("nickname", editInput.getText().toString());
            treeMap.put("timestamp", SysUtils.getTime());
            // sign is computed from the four entries already in the map, in the order accessKeyId,
            // accessToken, nickname, timestamp, and is added last.
            treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_KEY));

            apiService.updateUserInfo(treeMap)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> objectRespMsg) {
                            try {
                                // ApiObserver's own onNext runs first; after that, a 200 reply
                                // closes the screen.
                                super.onNext(objectRespMsg);
                                if (objectRespMsg.code == 200) {
                                    showCustomToast("修改成功", R.drawable.ico_dui);
                                    NickNameActivity.this.finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

    }
}
