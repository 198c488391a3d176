/*
 * Screen for creating a family or, when a FamilyBean extra is passed, renaming or deleting that
 * family. initView picks the mode from that extra and attaches a watcher that restyles the create
 * button, caps the name at 20 characters and applies InputFilterUtils.filterText. Clicks arrive
 * through onViewClicked, which dispatches to createFamily, updateFamilyName or deleteFamily. Each
 * of these builds a signed TreeMap of credentials, a timestamp and its payload, then calls BindApi
 * on the main thread. On success the screen finishes, and create also stores the new family in
 * preferences and posts an event.
 */
package cn.aldevia.vatti.ui.family;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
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
import cn.aldevia.vatti.event.vcoo.VcooEventCreateFamilyEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.InputFilterUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrodor.mvp.BasePersenter;

import org.greenrobot.eventbus.EventBus;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.BindApi;

import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

public class FamilyCreateActivity extends BaseActivity {

    @BindView(R.id.clTitlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvNameStr)
    TextView tvNameStr;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvNewFamily)
    TextView tvNewFamily;

    /**
     * Retrofit client for the family endpoints, created in initView; every request method relies
     * on initView having run first.
     */
    private BindApi familyApi;
    /**
     * Family being edited, read from the "FamilyBean" extra; null means create mode. deleteFamily
     * and updateFamilyName read family.familyId, so they need edit mode.
     */
    private FamilyBean family;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_create;
    }

    @Override
    protected void initView() {
        familyApi = new RetrofitManager().getDefaultClient(BindApi.class);
        // The InputFilter acts on each edit as it is typed, while the watcher below also runs
        // filterText over the whole text.
        etName.setFilters(new InputFilter[]{new InputFilterUtils()});
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Button styling applies only in create mode; in edit mode tvNewFamily is hidden
                // and ivClose is not toggled here. Any non-empty text, even spaces, turns the
                // button green.
                if (tvNewFamily.getVisibility() == View.VISIBLE) {
                    if (s != null && s.length() > 0) {
                        tvNewFamily.setBackground(getResources().getDrawable(R.drawable.btn_green));
                        tvNewFamily.setTextColor(getResources().getColor(R.color.white));
                        ivClose.setVisibility(View.VISIBLE);
                    } else {
                        tvNewFamily.setBackground(getResources().getDrawable(R.drawable.bg_gray_cdcdcd));
                        tvNewFamily.setTextColor(getResources().getColor(R.color.gray_hint_text));
                        ivClose.setVisibility(View.GONE);
                    }
                }

                // The limit counts the trimmed text but cuts the raw text to its first 20
                // characters. For example, 22 typed characters give a toast and keep characters 0
                // to 19, with the caret at the end. setText re-enters this watcher, which then
                // passes through once the text is within the limit.
                if (etName.getText().toString().trim().length() > 20) {
                    ToastUtils.showShort("最大长度为20！");
                    etName.setText(etName.getText().toString().substring(0, 20));
                    etName.setSelection(20);
                }
                // Replaces the text only when filterText changed something, so an unchanged string
                // does not call setText and loop back into this watcher.
                String s1 = InputFilterUtils.filterText(etName.getText().toString());
                if (!etName.getText().toString().equals(s1)) {
                    etName.setText(s1);
                    etName.setSelection(s1.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvTitle.setText(getString(R.string.family));

        // No extra shows the create button and hides delete. An extra hides create, shows delete,
        // prefills the name and relabels the right title button as save. Prefilling runs the
        // watcher, but only its length and filter checks take effect because the create button is
        // hidden.
        family = (FamilyBean) getIntent().getSerializableExtra("FamilyBean");
        if (family == null) {
            tvNewFamily.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
        } else {
            tvNewFamily.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            etName.setText(family.name);
            tvRight.setText(getString(R.string.save));
            tvRight.setTextColor(getResources().getColor(R.color.blue2));
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to the four views listed in its
        // @OnClick.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivClose, R.id.tvDelete, R.id.tvNewFamily, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // Clearing the text runs the watcher, which greys the create button and hides this
                // icon again.
                etName.setText("");
                break;
            case R.id.tvNewFamily:
                // Checks the untrimmed text, so a name made only of spaces passes and is sent as
                // is.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showShortToast("请输入家庭名称");
                    return;
                }
                createFamily(etName.getText().toString());
                break;
            case R.id.tvRight:
                // Saves the edited name; this reads family.familyId, so it expects edit mode.
                updateFamilyName();
                break;
            case R.id.tvDelete:
                // tvDelete is visible only in edit mode, so family is set when this runs.
                deleteFamily();
                break;
        }
    }

    /**
     * 创建家庭
     */
    private void createFamily(String familyName) {
        // Repeats the caller's empty check, so the method also rejects an empty name when called
        // directly.
        if(TextUtils.isEmpty(familyName)){
            String message = "请输入家庭名称";
            showShortToast(message);
            return;
        }

        // TreeMap keeps the keys sorted, so the order getMD5Sign iterates them does not depend on
        // insertion order, which differs between the three requests. The sign is put last so that
        // it is computed over the other fields only.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("familyName", familyName);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));

        // dialogLoad runs when the request is subscribed and is also handed to ApiObserver.
        familyApi.createFamily(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<FamilyBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<FamilyBean> msg) {
                        try {
                            // On code 200 the new family becomes the stored current family, is
                            // announced over EventBus with its id, and the screen closes. Any
                            // other code goes to ApiObserver's own handling.
                            if (msg.code == 200) {
                                SharedPreferencesUtils.putString("user_info", "family_id", msg.data.familyId);
                                // Stores the name read from the field at response time, not the
                                // familyName argument.
                                SharedPreferencesUtils.putString("user_info", "family_name", etName.getText().toString());
                                EventBus.getDefault()
                                        .post(new VcooEventCreateFamilyEntity("Event_Vcoo_Create_Family", msg.data.familyId));
                                showCustomToast("创建成功", R.drawable.dialog_success);
                                finish();
                            } else {
                                super.onNext(msg);
                            }
                        } catch (Exception e) {
                            // An exception, for example from a missing data payload, is only
                            // logged and the screen stays open.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 删除家庭
     */
    private void deleteFamily() {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("familyId", family.familyId);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));

        familyApi.deleteFamily(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        // ApiObserver sees every response first; the screen closes only on code
                        // 200.
                        super.onNext(msg);

                        if (msg.code == 200) {
                            finish();
                        }
                    }
                });
    }

    private void updateFamilyName() {

        if (TextUtils.isEmpty(etName.getText())) {
            String message = "请输入家庭名称";
            showShortToast(message);
            return;
        }

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("familyId", family.familyId);
        // The rename request sends the name under "name", whereas createFamily uses "familyName".
        map.put("name", etName.getText());
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));

        familyApi.updateFamilyName(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        super.onNext(msg);

                        if (msg.code == 200) {
                            finish();
                        }
                    }
                });
    }
}
