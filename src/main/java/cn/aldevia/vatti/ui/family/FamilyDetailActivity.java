/*
 * Detail screen for one family, showing its name and member count and offering rename, the member
 * list, and delete or quit depending on the user's role. It reads the family and the user's full
 * family list from the intent, builds the confirmation dialogs in initView, and reloads members on
 * each resume. Delete and quit are refused while the family list has one entry. Every request
 * builds a signed TreeMap and goes through BindApi. A successful delete or quit finishes the
 * screen and, when the affected family is the app's current one, posts a delete event.
 */
package cn.aldevia.vatti.ui.family;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.family.FamilyBean;
import cn.aldevia.vatti.bean.family.FamilyMemberBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteFamilyEntity;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.mvp.BasePersenter;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.BindApi;

import java.util.List;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

public class FamilyDetailActivity extends BaseActivity {

    @BindView(R.id.clTitlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvMumberNum)
    TextView tvMumberNum;
    @BindView(R.id.tvFamilyNameStr)
    TextView tvFamilyNameStr;
    @BindView(R.id.tvFamily)
    TextView tvFamily;

    private BindApi familyApi;

    /**
     * Family shown here, from the "FamilyBean" extra; initView and initData dereference it, so the
     * extra is required.
     */
    private FamilyBean family;
    /**
     * Member list cached by loadMembers; it stays null until the first load succeeds, and that
     * decides whether a tap on the count loads first or opens the list directly.
     */
    private List<FamilyMemberBean> members;

    /**
     * True unless the family's role is "member"; it decides rename access and whether the right
     * button deletes or quits.
     */
    private boolean isAdmin = true;
    private NormalMsgDialog deleteDialog;
    private NormalMsgDialog quitDialog;
    /**
     * All of the user's families, parsed from the "json" extra; only its size is used, to refuse
     * leaving the last family.
     */
    private List<FamilyBean> families;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_detail;
    }

    @Override
    protected void initView() {
        family = (FamilyBean) getIntent().getSerializableExtra("FamilyBean");
        // The TypeToken keeps the List<FamilyBean> element type, so Gson builds FamilyBean objects
        // rather than generic maps.
        families = (List<FamilyBean>) GsonUtils.fromJson(
                getIntent().getStringExtra("json"),
                new TypeToken<List<FamilyBean>>() {
                }.getType());
        familyApi = new RetrofitManager().getDefaultClient(BindApi.class);
        tvTitle.setText(getString(R.string.my_home));
        // Any role other than "member", including a null role, is treated as admin and gets the
        // delete action.
        if ("member".equals(family.role)) {
            tvRight.setText("退出家庭");
            isAdmin = false;
        } else {
            tvRight.setText("删除");
        }

        tvRight.setTextColor(mContext.getResources().getColor(R.color.gray_hint_text));
        // Both dialogs are built once here and shown from onViewClicked; their confirm handlers
        // repeat the one-family check before sending the request.
        deleteDialog = new NormalMsgDialog(mContext);
        deleteDialog.setTitle("您确定要删除该家庭吗？")
                .setContent("删除后，该家庭全部设备将从全体成员账号中移除")
                .setRightButtonText("删除");
        deleteDialog.setPopupGravity(Gravity.CENTER);
        deleteDialog.setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSure() {
                for (FamilyBean showFamily : families) {
                    showFamily.role.equals("admin");
                }

                // With one family left, a one-button notice is shown instead of deleting and the
                // confirm dialog is closed.
                if (families.size() == 1) {
                    NormalMsgDialog familyNumDialog = new NormalMsgDialog(mContext);
                    familyNumDialog.setTitle("温馨提示");
                    familyNumDialog.tvContent.setText("请至少保留一个自创建或被邀请加入的家庭");
                    familyNumDialog.tvLeft.setVisibility(View.GONE);
                    familyNumDialog.tvRight.setText("确定");
                    familyNumDialog.setPopupGravity(Gravity.CENTER);
                    familyNumDialog.showPopupWindow();
                    deleteDialog.dismiss();
                    return;
                }
                deleteFamily();
            }
        });

        quitDialog = new NormalMsgDialog(mContext);
        quitDialog.setTitle("您确定退出该家庭吗？")
                .setContent("退出后，该家庭全部设备将从您的账号中移除")
                .setRightButtonText("退出");
        quitDialog.setPopupGravity(Gravity.CENTER);
        quitDialog.setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSure() {

                // Same last-family guard as the delete confirmation, checked before quitFamily.
                if (families.size() == 1) {
                    NormalMsgDialog familyNumDialog = new NormalMsgDialog(mContext);
                    familyNumDialog.setTitle("温馨提示");
                    familyNumDialog.tvContent.setText("请至少保留一个自创建或被邀请加入的家庭");
                    familyNumDialog.tvLeft.setVisibility(View.GONE);
                    familyNumDialog.tvRight.setText("确定");
                    familyNumDialog.setPopupGravity(Gravity.CENTER);
                    familyNumDialog.showPopupWindow();
                    deleteDialog.dismiss();
                    return;
                }

                quitFamily();
            }
        });
    }

    @Override
    protected void initData() {
        // Shows the initial name; onActivityResult replaces it after a rename.
        tvFamily.setText(family.name);
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvFamily, R.id.tvRight, R.id.tvMumberNum})
    public void onViewClicked(View view) {
        // getExtras returns a copy, so the keys put into it below leave this activity's own intent
        // unchanged. The copy still carries "FamilyBean" and the incoming "json" until those are
        // overwritten.
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {

            case R.id.tvFamily:
                // Members cannot rename, so the tap is ignored.
                if (!isAdmin) {
                    return;
                }
                Intent intent = new Intent(mContext, FamilyNameActivity.class);
                intent.putExtras(bundle);
                // Opens FamilyNameActivity with the forwarded extras and request code 200; its
                // reply is handled in onActivityResult.
                startActivityForResult(intent, 200);

                break;
            case R.id.tvMumberNum:
                // If the first member load has not finished, the tap starts a load with to = true,
                // and that load opens the list itself when it completes.
                if (members == null) {
                    loadMembers(true);
                    return;
                }
                Intent memberIntent = new Intent(mContext, FamilyMemberActivity.class);
                // Reuses the "json" key, which now carries the member list instead of the family
                // list.
                bundle.putString("json", GsonUtils.toJson(members));
                bundle.putString("familyId", family.familyId);
                memberIntent.putExtras(bundle);
                startActivity(memberIntent);
                break;
            case R.id.tvRight:
                // Right button: blocked for the last family, otherwise it opens the delete or the
                // quit confirmation according to role.
                if (families.size() == 1) {
                    NormalMsgDialog familyNumDialog = new NormalMsgDialog(mContext);
                    familyNumDialog.setTitle("温馨提示");
                    familyNumDialog.tvContent.setText("请至少保留一个自创建或被邀请加入的家庭");
                    familyNumDialog.tvLeft.setVisibility(View.GONE);
                    familyNumDialog.tvRight.setText("确定");
                    familyNumDialog.setPopupGravity(Gravity.CENTER);
                    familyNumDialog.showPopupWindow();
                    deleteDialog.dismiss();
                    return;
                } else {
                    if (isAdmin) {
                        deleteDialog.showPopupWindow();
                    } else {
                        quitDialog.showPopupWindow();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs 200 ms after every resume, so the count is reloaded each time this screen comes
        // back to the front.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMembers(false);
            }
        }, 200);
    }

    private void deleteFamily() {

        // Same signing pattern as the other requests: keys kept sorted, and the sign computed last
        // over the remaining fields.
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
                        super.onNext(msg);

                        if (msg.code == 200) {
                            showCustomToast("删除成功", R.drawable.dialog_success);
                            // Only when the deleted family is the app's current one are the stored
                            // family_id and family_name cleared and the delete event posted;
                            // deleting any other family just closes the screen.
                            if(APP.getFamilyId().equals(family.familyId)){
                                SharedPreferencesUtils.putString("user_info", "family_id","");
                                SharedPreferencesUtils.putString("user_info", "family_name", "");
                                EventBus.getDefault().post(new VcooEventDeleteFamilyEntity("Event_Vcoo_Delete_Family"));
                            }
                            finish();
                        }
                    }
                });
    }

    /**
     * 退出家庭
     */
    private void quitFamily() {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("familyId", family.familyId);
        // Quitting adds the stored user id to the signed fields.
        map.put("userId", SharedPreferencesUtils.getString("user_info", "user_id"));
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));

        familyApi.quitFamily(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> msg) {
                        super.onNext(msg);

                        try {
                            // On success, posts the delete event only when the family left is the
                            // app's current one. Unlike deleteFamily, it leaves the stored
                            // family_id and family_name as they are.
                            if (msg.code == 200) {
                                showCustomToast("退出家庭成功", R.drawable.dialog_success);
                                deleteDialog.dismiss();
                                //APP当前家庭与退出的家庭相同时发送删除家庭事件
                                if(APP.getFamilyId().equals(family.familyId)){
                                    EventBus.getDefault().post(new VcooEventDeleteFamilyEntity("Event_Vcoo_Delete_Family"));
                                }
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            deleteDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        deleteDialog.dismiss();
                    }
                });
    }

    /**
     * to: when true, FamilyMemberActivity opens once the list arrives; onResume passes false so
     * that only the count and cache are refreshed.
     */
    private void loadMembers(final boolean to) {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put("familyId", family.familyId);
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));

        familyApi.getFamilyMembers(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<FamilyMemberBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<FamilyMemberBean>> msg) {
                        // ApiObserver sees every response first; only code 200 updates the count
                        // and the cache.
                        super.onNext(msg);

                        try {
                            if (msg.code == 200) {
                                // The count text is the list size followed by a unit suffix; for
                                // example, 3 members show as "3个".
                                tvMumberNum.setText(msg.data.size() + "个");
                                members = msg.data;
                                if (to) {
                                    Bundle bundle = getIntent().getExtras();
                                    Intent memberIntent = new Intent(context, FamilyMemberActivity.class);
                                    bundle.putString("json", GsonUtils.toJson(members));
                                    bundle.putString("familyId", family.familyId);
                                    memberIntent.putExtras(bundle);
                                    startActivity(memberIntent);
                                }

                            }
                        } catch (Exception e) {
                            // Failures such as a missing data list are only logged, leaving the
                            // previous count and cache in place.
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code, for 200. The new name arrives in the
        // "result" extra and updates both the label and family.name.
        if (resultCode == 200) {
            String familyName = data.getStringExtra("result");
            tvFamily.setText(familyName);
            family.name = familyName;
        }
    }
}
