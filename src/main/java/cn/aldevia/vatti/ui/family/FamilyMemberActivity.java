/*
 * Shows the members of one family and lets its creator invite or remove members. initView reads a
 * FamilyBean, a JSON member list and a family id from the Intent. It puts the member whose role is
 * "admin" into the creator label and lists the rest in a RecyclerView. A row's remove button
 * records selectedMember and opens a shared confirmation dialog, and confirming it runs
 * deleteMember, which sends a signed request and drops that member from the list on code 200. The
 * title-bar right text opens an invite dialog whose confirm runs inviteMember with the entered
 * phone number.
 */
package cn.aldevia.vatti.ui.family;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.family.FamilyBean;
import cn.aldevia.vatti.bean.family.FamilyMemberBean;
import cn.aldevia.vatti.dialog.vcoo.InviteMemberDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.BindApi;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

public class FamilyMemberActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_creator)
    TextView tvCreator;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_is_creator)
    TextView tvIsCreator;

    private BindApi apiService;
    private String familyId;
    private FamilyBean family;


    /**
     * Parsed from the Intent JSON. After initView it holds only non-admin members and is the
     * adapter's own backing list, so removing from it and calling notifyDataSetChanged updates the
     * screen.
     */
    private ArrayList<FamilyMemberBean> memberList;
    private BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> memberAdapter;
    /**
     * The last member found with role "admin". It stays null if there is none.
     */
    private FamilyMemberBean creatorMember;
    private NormalMsgDialog removeMemberDialog;
    /**
     * Set by a row's remove click just before the dialog opens, and read by deleteMember to pick
     * the member to remove.
     */
    private FamilyMemberBean selectedMember;
    private InviteMemberDialog inviteDialog;
    /**
     * Starts true and is cleared only when the family role is "member". It then hides every row's
     * remove button, and the invite button is hidden as well.
     */
    private boolean isCreator = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_member;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        apiService = new RetrofitManager().getDefaultClient(BindApi.class);


        tvTitle.setText(getString(R.string.family_member));


        // The "FamilyBean" extra must be present, because family.role, family.name and
        // family.familyId are used without a null check. The requests take the id from family, not
        // from the separate "familyId" extra.
        family = (FamilyBean) getIntent().getSerializableExtra("FamilyBean");
        String memberListJson = getIntent().getStringExtra("json");
        familyId = getIntent().getStringExtra("familyId");

        TypeToken<List<FamilyMemberBean>> familyToken = new TypeToken<List<FamilyMemberBean>>() {
        };
        // The cast relies on Gson building an ArrayList for a List type, which is Gson's default
        // for List.
        memberList = (ArrayList<FamilyMemberBean>) GsonUtils.fromJson(memberListJson, familyToken.getType());


        // Only the exact role "member" switches the screen to the non-creator look: no add button,
        // no remove buttons and a different badge text and colours.
        if ("member".equals(family.role)) {
            tvRight.setVisibility(View.GONE);
            isCreator = false;
            tvIsCreator.setText("我加入的");
            tvIsCreator.setBackground(mContext.getDrawable(R.drawable.shape_normal_red_back3));
            tvIsCreator.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // The text and colour are set even when the button was just hidden, so the hidden state
        // comes only from the visibility change.
        tvRight.setText(getString(R.string.add_member));
        tvRight.setTextColor(getResources().getColor(R.color.red_normal));


        // The loop has no break, so if several entries are "admin" the last one fills the label
        // and is the one taken out of the list. The label uses the nickname, then the phone, then
        // a default text.
        for (FamilyMemberBean member : memberList) {
            if (member.role.equals("admin")) {
                creatorMember = member;
                tvCreator.setText(TextUtils.isEmpty(member.nickName) ? (TextUtils.isEmpty(member.phone) ? "管理员" : member.phone) : member.nickName);
            }
        }

        // The creator is taken out so the list shows only other members. If no admin exists,
        // creatorMember is null and this removes nothing, unless the list holds a null element.
        memberList.remove(creatorMember);


        // One dialog is shared by every row. Which member it removes is decided only by
        // selectedMember at confirm time.
        removeMemberDialog = new NormalMsgDialog(mContext);
        removeMemberDialog.setPopupGravity(Gravity.CENTER);
        removeMemberDialog.setTitle("您确定要删除该成员吗？").setContent("删除后，该成员账号下的全部设备都将被移除").setRightButtonText("删除");
        removeMemberDialog.setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSure() {
                deleteMember();
            }
        });

        // memberList is passed by reference, so later removals from memberList change the
        // adapter's data directly.
        memberAdapter = new BaseQuickAdapter<FamilyMemberBean, BaseViewHolder>(R.layout.item_rv_member, memberList) {
            @Override
            protected void convert(BaseViewHolder helper, FamilyMemberBean item) {

                helper.setText(R.id.tv_nick_name,
                        TextUtils.isEmpty(item.nickName) ? item.phone : item.nickName);

                // Rows are only ever hidden, never made visible again. This is consistent because
                // isCreator cannot change while the activity lives.
                if (!isCreator) helper.itemView.findViewById(R.id.tv_ignore).setVisibility(View.GONE);

                // The listener is set again on every bind so a recycled row acts on the item it
                // currently shows.
                helper.itemView.findViewById(R.id.tv_ignore).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedMember = item;
                        removeMemberDialog.showPopupWindow();
                    }
                });
            }
        };


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(memberAdapter);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each click builds a new dialog and replaces inviteDialog, which inviteMember reads for the
     * typed phone number.
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        inviteDialog = new InviteMemberDialog(mContext);
        inviteDialog.setPopupGravity(Gravity.CENTER);
        //邀请监听
        inviteDialog.setMyCLickListener(new InviteMemberDialog.MyClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSure() {
                inviteMember();
            }
        });
        inviteDialog.setContent("输入TA的手机号，点击邀请，待TA同意加入后，TA即可成为【" +
                family.name + "】的成员。");
        inviteDialog.showPopupWindow();
    }

    private void deleteMember() {
        // The TreeMap keeps the keys sorted, so the signature is computed over a fixed key order.
        // sign is put in after the MD5 is computed, so it is not part of its own input.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("familyId", family.familyId);
        params.put("userId", selectedMember.userId);

        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("sign", SysUtils.getMD5Sign(params, Const.SECRET_KEY));

        // Unlike the invite request, no loading dialog is attached here.
        apiService.deleteMember(params).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<Object>>(mContext) {

                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {
                        super.onNext(objectRespMsg);
                        try {

                            // Only code 200 changes the list and closes the dialog here. Any other
                            // code goes through super.onNext, and the list and dialog stay as they
                            // are.
                            if (objectRespMsg.code == 200) {
                                showCustomToast("删除成功", R.drawable.icon_toast_success);


                                // This removes by equals, and the object is the same instance the
                                // row was bound to, so that row disappears after the refresh.
                                memberList.remove(selectedMember);


                                memberAdapter.notifyDataSetChanged();
                                removeMemberDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The dialog is closed on an exception as well, so a failure while
                            // handling the response does not leave it open.
                            removeMemberDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A request error also closes the confirmation dialog, so the user has to
                        // open it again from the row to retry.
                        removeMemberDialog.dismiss();
                    }
                });
    }

    private void inviteMember() {
        // With an empty family id nothing happens and the invite dialog stays open.
        if (TextUtils.isEmpty(family.familyId)) return;

        // Only an empty input is rejected, so any non-empty text is sent as the phone number
        // without a format check.
        if (inviteDialog.getInputText().length() == 0) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else {
            KeyboardUtils.hideSoftInput(FamilyMemberActivity.this);
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("familyId", family.familyId);
            params.put("phone", inviteDialog.getInputText());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params.put("timestamp", SysUtils.getTime());
            params.put("source", 1);
            params.put("sign", SysUtils.getMD5Sign(params, Const.SECRET_KEY));

            apiService.inviteMember(params).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> objectRespMsg) {
                            // Code 200 confirms the invite and code 1023 shows an explanatory
                            // dialog. Every other code falls back to ApiObserver's default
                            // handling.
                            switch (objectRespMsg.code) {
                                case 200:
                                    showCustomToast("已发出邀请", R.drawable.icon_toast_success);
                                    inviteDialog.dismiss();
                                    break;
                                case 1023:
                                    inviteDialog.dismiss();
                                    // The dialog's views are set directly, and the left button is
                                    // hidden so only one acknowledge button remains. No click
                                    // listener is attached to it.
                                    NormalMsgDialog errorDialog = new NormalMsgDialog(mContext);
                                    errorDialog.tvTitle.setText("温馨提示");
                                    errorDialog.tvContent.setText("您邀请的用户尚未注册云栖生活APP，请联系该用户注册后再重试，谢谢");
                                    errorDialog.tvLeft.setVisibility(View.GONE);
                                    errorDialog.tvRight.setText("好的");
                                    errorDialog.setPopupGravity(Gravity.CENTER);
                                    errorDialog.showPopupWindow();
                                    break;
                                default:
                                    super.onNext(objectRespMsg);
                                    break;
                            }


                        }
                    });
        }

    }
}
