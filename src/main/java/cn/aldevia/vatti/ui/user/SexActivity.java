/*
 * Lets the user pick a gender and save it. initView reads the current UserInfo from the "json"
 * extra and marks male, female or neither. Tapping a row changes the choice through selectGender,
 * which keeps isMale and noGenderSelected in step with the two check icons. The right title-bar
 * button, labelled 完成, sends a signed updateGender request and closes the screen on a 200 code. It
 * refuses to send while neither option is selected.
 */
package cn.aldevia.vatti.ui.user;

import android.os.Bundle;
import android.view.View;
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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.UserApi2;

import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

public class SexActivity extends BaseActivity<UserPersenter> {

    /**
     * Local selection codes used only with selectGender; they differ from the server values, where
     * 0 is male and 1 is female.
     */
    private static int GENDER_MALE = 1;
    private static int GENDER_FEMALE = 2;
    private static int GENDER_NONE = -1;

    /**
     * submitGender reads this only when noGenderSelected is false; the no-choice state sets it to
     * false as well.
     */
    private boolean isMale = true;
    private UserInfo userInfo;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_man_select)
    ImageView ivManSelect;
    @BindView(R.id.iv_women_select)
    ImageView ivWomenSelect;

    private UserApi2 apiService = new RetrofitManager().getDefaultClient(UserApi2.class);

    /**
     * True only after selectGender(GENDER_NONE), that is, when the incoming gender was neither 0
     * nor 1 and no row has been tapped since.
     */
    private boolean noGenderSelected = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sex;
    }

    @Override
    protected UserPersenter createPresenter() {
        return new UserPersenter(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tvRight.setTextColor(mContext.getResources().getColor(R.color.color_red_h8));
        tvRight.setText("完成");
        setTitle("性别");
        userInfo = GsonUtils.fromJson(getIntent().getStringExtra("json"), UserInfo.class);
        // The server uses 1 for female and 0 for male; any other value, e.g. -1, shows both
        // options unselected.
        if (1 == userInfo.gender) { // 女
            selectGender(GENDER_FEMALE);
        } else if (userInfo.gender == 0) { // 男
            selectGender(GENDER_MALE);
        }else {
            selectGender(GENDER_NONE);
        }
    }

    @OnClick({R.id.ll_man, R.id.ll_women, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                submitGender();
                break;
            case R.id.ll_man:
                selectGender(GENDER_MALE);
                break;
            case R.id.ll_women:
                selectGender(GENDER_FEMALE);
                break;
        }
    }

    private void submitGender() {
        // Blocks the request until a row is tapped, because isMale alone cannot express that no
        // choice was made.
        if (noGenderSelected){
            ToastUtils.showShort("请选择一个性别");
            return;
        }
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The token comes from shared preferences here, whereas PasswordModifyActivity takes it
        // from APP.getAccessToken().
        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        // Maps back to the server codes: male sends "0" and female sends "1", the same values
        // initView reads.
        treeMap.put("gender", isMale ? "0" : "1");
        treeMap.put("timestamp", SysUtils.getTime());
        // Computed from all the entries above, so it must stay the last put.
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_KEY));

        apiService.updateGender(treeMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                showCustomToast("修改成功", R.drawable.icon_smile);
                                // The screen closes only on a 200 code; any other code leaves it
                                // open.
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Updates both icons and both flags together, so the screen and the submitted value agree. Any
     * sex other than GENDER_MALE or GENDER_FEMALE counts as no selection.
     */
    private void selectGender(int sex) {
        if (sex == GENDER_MALE){
                ivManSelect.setImageResource(R.mipmap.icon_personal_center_selected);
                ivWomenSelect.setImageResource(R.mipmap.icon_personal_center_unselected);
                isMale = true;
                noGenderSelected = false;
        }else if (sex == GENDER_FEMALE){
            ivManSelect.setImageResource(R.mipmap.icon_personal_center_unselected);
            ivWomenSelect.setImageResource(R.mipmap.icon_personal_center_selected);
            isMale = false;
            noGenderSelected = false;
        }else {
            ivManSelect.setImageResource(R.mipmap.icon_personal_center_unselected);
            ivWomenSelect.setImageResource(R.mipmap.icon_personal_center_unselected);
            isMale = false;
            noGenderSelected = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
