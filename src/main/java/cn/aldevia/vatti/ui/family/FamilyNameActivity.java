/*
 * Lets the user rename a family. initView fills the name field from the FamilyBean extra and wires
 * a watcher that shows the clear icon only while the field has text. Clicks on the clear icon
 * empty the field, and clicks on the title-bar save text run submitName. submitName accepts 1 to
 * 16 characters and sends a signed rename request. On code 200 it returns the new name to the
 * caller, saves the family id and name in preferences and finishes.
 */
package cn.aldevia.vatti.ui.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.family.FamilyBean;
import cn.aldevia.vatti.ui.BaseActivity;

import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.BindApi;

import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

public class FamilyNameActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_name_str)
    TextView tvNameStr;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private BindApi apiService;

    /**
     * Read from the "FamilyBean" extra and dereferenced without a null check, so callers must
     * always supply it.
     */
    private FamilyBean family;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_name;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        apiService = new RetrofitManager().getDefaultClient(BindApi.class);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Toggles the clear icon on every edit: it is hidden for an empty field and shown
                // otherwise.
                if (s == null || s.length() <= 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        tvTitle.setText(getString(R.string.family_name));


        family = (FamilyBean) getIntent().getSerializableExtra("FamilyBean");
        // setText fires the watcher, so the clear icon starts visible whenever the current name is
        // non-empty.
        etName.setText(family.name);
        tvRight.setText(getString(R.string.save));
        tvRight.setTextColor(getResources().getColor(R.color.red_normal));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_close, R.id.tv_right})
    public void onViewClicked(View view) {
        // A single handler serves both bound views and tells them apart by view id.
        switch (view.getId()) {
            case R.id.iv_close:
                etName.setText("");
                break;
            case R.id.tv_right:
                submitName();

                break;

        }
    }

    private void submitName() {
        // TextUtils.isEmpty checks only for zero length, so a name made only of spaces passes this
        // check.
        if (TextUtils.isEmpty(etName.getText())) {
            showCustomToast("请输入家庭名称", R.drawable.icon_toast_global_failure);
            return;
        }
        // length counts UTF-16 chars. A 17-letter name is rejected, and a character outside the
        // basic plane counts as 2 toward the limit of 16.
        if (etName.getText().toString().length() > 16) {
            showShortToast("名称最长不超过16个字符");
            return;
        }
        // The TreeMap gives the signature a fixed key order, and sign is added after it is
        // computed, so it is not part of its own input.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("familyId", family.familyId);
        params.put("name", etName.getText().toString());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("sign", SysUtils.getMD5Sign(params, Const.SECRET_KEY));

        apiService.renameFamily(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {

            @Override
            public void onNext(RespMsg<Object> objectRespMsg) {
                super.onNext(objectRespMsg);
                if (objectRespMsg.code == 200) {
                    Intent intent = new Intent();
                    intent.putExtra("result", etName.getText().toString());
                    // The result code is the literal 200, not RESULT_OK, so the caller must check
                    // for 200 to read the "result" extra.
                    setResult(200, intent);

                    // The saved id and name are updated only after the server accepts the rename.
                    SharedPreferencesUtils.putString("user_info", "family_id", family.familyId);
                    SharedPreferencesUtils.putString("user_info", "family_name", etName.getText().toString());
                    finish();
                }
            }
        });
    }
}
