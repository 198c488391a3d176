/*
 * Shows the user's families in a pull-to-refresh list, each row with a horizontal strip of member
 * avatars, and lets the owner of a family invite someone by phone number. A load first fetches the
 * family list and then sends one member request per family. The shared counter loadedCount counts
 * finished member requests, and the adapter gets the whole list only when that count equals the
 * family count, so the counter must be reset to 0 before every reload. An empty family list makes
 * the screen create a default family, and that creation's success starts another refresh. Every
 * request builds a TreeMap of parameters and adds an MD5 "sign" entry last, computed over the
 * entries already in the map.
 */
package cn.aldevia.vatti.ui.family;

import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.family.FamilyBean;
import cn.aldevia.vatti.bean.family.FamilyMemberBean;
import cn.aldevia.vatti.dialog.vcoo.InviteMemberDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.vcoo.VcooEventCreateFamilyEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventRefreshFamilyEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;

import org.greenrobot.eventbus.Subscribe;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.BindApi;

import java.util.List;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses dialogLoad, mContext, readyGo and the toast helpers it inherits; its views are injected by
 * the ButterKnife binding in onCreate.
 */
public class FamilyAdminActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.rv_family)
    RecyclerView rvFamily;
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Assigned in initView; every request method uses it, so they all rely on initView having run
     * first.
     */
    private BindApi apiService;
    private BaseQuickAdapter<FamilyBean, BaseViewHolder> familyAdapter;
    /**
     * The family whose invite button was tapped last; showInviteDialog sets it and sendInvite
     * reads it. Until the first tap it is null, and sendInvite then does nothing.
     */
    private FamilyBean selectedFamily;
    private InviteMemberDialog inviteDialog;
    /**
     * Counts member requests finished in the current load, whether they succeeded or failed. With
     * 3 families, the list is published on the third callback.
     */
    private int loadedCount = 0;

    @Override
    protected BasePersenter createPresenter() {
        // No presenter is used; this screen calls the API itself.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vc_activity_family_admin;
    }

    @Override
    protected void initListener() {
    }

    /**
     * Shared refresh routine: onResume installs it on mSwipe and calls it, and createFamily calls
     * it after a family is created. Without the reset, the counter would start above zero and
     * could skip past the equality check in loadMembers, leaving the list unchanged.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            loadedCount = 0;
            mSwipe.setRefreshing(true);
            loadFamilyList();
        }
    };

    @Override
    protected void initView() {
        apiService = new RetrofitManager().getDefaultClient(BindApi.class);
        tvTitle.setText(getString(R.string.vc_home_fam_management));
        tvRight.setText("十");
        // One dialog is reused for every family; showInviteDialog clears it and rewrites its
        // message each time, and its confirm button leads to sendInvite.
        inviteDialog = new InviteMemberDialog(mContext);
        inviteDialog.setPopupGravity(Gravity.CENTER);
        inviteDialog.setMyCLickListener(new InviteMemberDialog.MyClickListener() {
            @Override
            public void onClickCancel() { }

            @Override
            public void onClickSure() {
                sendInvite();
            }
        });
        // Binds one family row. A role of "member" gets the joined-style tag and colors, a gray
        // share icon and a hidden invite button. Any other role gets the created-style look with
        // the invite button shown.
        familyAdapter = new BaseQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.vc_item_family) {

            @Override
            protected void convert(final BaseViewHolder helper, final FamilyBean item) {
                TextView tvTag = helper.itemView.findViewById(R.id.tv_tag);
                TextView tvRole = (TextView) helper.itemView.findViewById(R.id.tv_role);
                ImageView ivShare = (ImageView) helper.itemView.findViewById(R.id.iv_share);
                LinearLayout llInvite = helper.itemView.findViewById(R.id.ll_invite);
                // role must be non-null, because equals is called on it.
                if (item.role.equals("member")) {
                    tvTag.setTextColor(mContext.getResources().getColor(R.color.vc_7AA6FC));
                    tvTag.setBackground(mContext.getDrawable(R.drawable.vc_shape_home_family_tag_other));
                    tvTag.setText("我加入的");
                    tvRole.setTextColor(mContext.getResources().getColor(R.color.vc_7AA6FC));
                    ivShare.setImageResource(R.mipmap.vc_ic_share_gray);
                    llInvite.setVisibility(View.GONE);
                } else {
                    tvTag.setTextColor(mContext.getResources().getColor(R.color.vc_3468FE));
                    tvTag.setBackground(mContext.getDrawable(R.drawable.vc_shape_home_family_tag));
                    tvTag.setText("我创建的");
                    tvRole.setTextColor(mContext.getResources().getColor(R.color.vc_3468FE));
                    ivShare.setImageResource(R.mipmap.vc_ic_share_blue);
                    llInvite.setVisibility(View.VISIBLE);
                }
                TextView tvName = (TextView) helper.itemView.findViewById(R.id.tv_name);
                TextView tvMembers = (TextView) helper.itemView.findViewById(R.id.tv_members);
                tvName.setText(item.name);
                // Shows 0 while datas is still null, for example when that family's member request
                // failed.
                tvMembers.setText("(成员" + (item.datas == null ? 0 : item.datas.size()) + ")");
                RecyclerView rvUsers = helper.getView(R.id.rv_users);
                // A new avatar adapter is built each time the row is bound, backed by this
                // family's member list.
                BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> imageAdapter = new BaseQuickAdapter<FamilyMemberBean, BaseViewHolder>(R.layout.vc_item_family_image, item.datas) {
                    @Override
                    protected void convert(BaseViewHolder helper, FamilyMemberBean item2) {
                        // Shows the nickname, or the phone number when the nickname is null or
                        // empty.
                        helper.setText(R.id.tv_member_name, TextUtils.isEmpty(item2.nickName) ? item2.phone : item2.nickName);
                        // The role icon is set first, then ImageLoader is asked to load picUrl
                        // into the same view.
                        if (item2.role.equals("member")) {
                            helper.setImageResource(R.id.iv_image, R.mipmap.vc_ic_family_manager_user);
                        } else {
                            helper.setImageResource(R.id.iv_image, R.mipmap.vc_ic_family_manager_admin);
                        }
                        ImageLoader.loadImage(mContext, item2.picUrl, (ImageView) helper.getView(R.id.iv_image));
                        // Tapping an avatar opens the same detail screen as tapping the card, for
                        // the enclosing family.
                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("FamilyBean", item);
                                // Besides the tapped family, the detail screen gets the adapter's
                                // whole current list as JSON.
                                bundle.putString("json", GsonUtils.toJson(familyAdapter.getData()));
                                readyGo(FamilyDetailActivity.class, bundle);
                            }
                        });
                    }
                };

                LinearLayoutManager ms = new LinearLayoutManager(mContext);
                ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvUsers.setAdapter(imageAdapter);
                rvUsers.setLayoutManager(ms);
                helper.getView(R.id.mCardview).setOnClickListener(view -> openDetail(item, view));
                helper.getView(R.id.iv_settings).setOnClickListener(view -> openDetailFromButton(item, view));
                // Returning false leaves each touch unconsumed, so it still reaches the strip's
                // normal scrolling and clicks.
                helper.getView(R.id.rv_users).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
                helper.itemView.findViewById(R.id.ll_invite).setOnClickListener(view -> showInviteDialog(item, view));
            }

            // Starts FamilyDetailActivity with the tapped family under "FamilyBean" and the full
            // adapter list as JSON under "json".
            private void openDetail(FamilyBean item, View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FamilyBean", item);
                bundle.putString("json", GsonUtils.toJson(familyAdapter.getData()));
                readyGo(FamilyDetailActivity.class, bundle);
            }

            // Passes the same extras as openDetail; it is wired to the settings icon.
            private void openDetailFromButton(FamilyBean item, View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("FamilyBean", item);
                bundle.putString("json", GsonUtils.toJson(familyAdapter.getData()));
                readyGo(FamilyDetailActivity.class, bundle);
            }

            // Records the family for sendInvite, clears any phone number left from an earlier
            // invite, and puts the family name into the message before showing the dialog.
            private void showInviteDialog(FamilyBean item, View view) {
                selectedFamily = item;
                inviteDialog.clearText();
                inviteDialog.setContent("输入TA的手机号，点击邀请，待TA同意加入后，TA即可成为【" + item.name + "】的成员。");
                inviteDialog.showPopupWindow();
            }
        };
        rvFamily.setLayoutManager(new LinearLayoutManager(mContext));
        rvFamily.setAdapter(familyAdapter);
        // The body matches refreshListener; onResume later replaces this listener with
        // refreshListener.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadedCount = 0;
                mSwipe.setRefreshing(true);
                loadFamilyList();
            }
        });
        rvFamily.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load images only while the list is not scrolling
                try {
                    // Glide loading is paused while the list is dragged or flung and resumed once
                    // it settles. Any exception from Glide is only logged.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        com.bumptech.glide.Glide.with(mContext).resumeRequests();
                    } else {
                        com.bumptech.glide.Glide.with(mContext).pauseRequests();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the tv_right click handler through
        // FamilyAdminActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Opens the create screen; when the user comes back, onResume reloads the list.
     */
    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                readyGo(FamilyCreateActivity.class);
                break;
        }
    }

    /**
     * Fetches the families. On code 200 it starts one member request per family and hands each
     * request the same list, so whichever finishes last can publish it. A non-200 code only goes
     * through ApiObserver.onNext.
     */
    private void loadFamilyList() {
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        // The sign covers only the keys added before it, so it has to be the last entry put in the
        // map.
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
        this.apiService.getFamilyList(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<FamilyBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<FamilyBean>> resp) {
                        super.onNext(resp);
                        if (resp.code == 200) {
                            // Member requests run in parallel, and loadMembers fills each family's
                            // datas in place.
                            for (int i = 0; i < resp.data.size(); i++) {
                                loadMembers(resp.data.get(i), resp.data);
                            }
                            // No family yet: create a default one
                            if (resp.data.size() == 0) {
                                // An empty list sends no member request; instead a family named by
                                // APP.getDefaultFamilyName is created.
                                createFamily(APP.getDefaultFamilyName());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSwipe.setRefreshing(false);
                    }
                });

    }

    /**
     * Creates a family with the given name; a null or empty name shows a toast and sends nothing.
     * Any code other than 200 falls back to ApiObserver.onNext, and exceptions thrown while
     * handling the response are caught and logged.
     */
    private void createFamily(String created) {
        if (TextUtils.isEmpty(created)) {
            showShortToast("请输入家庭名称");
            return;
        }
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("timestamp", SysUtils.getTime());
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("familyName", created);
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
        this.apiService.createFamily(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<FamilyBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<FamilyBean> resp) {
                        try {
                            if (resp.code == 200) {
                                // Saves the new family as the current one under user_info, then
                                // announces its id through VcooEventCreateFamilyEntity.
                                SharedPreferencesUtils.putString("user_info", "family_id", resp.data.familyId);
                                SharedPreferencesUtils.putString("user_info", "family_name", created);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new VcooEventCreateFamilyEntity("Event_Vcoo_Create_Family", resp.data.familyId));
                                // The reload resets loadedCount and should now find the new
                                // family, so the default-creation branch runs again only if the
                                // server still returns no families.
                                refreshListener.onRefresh();
                            } else {
                                super.onNext(resp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSwipe.setRefreshing(false);
                    }
                });
    }

    /**
     * Fetches one family's members and stores them in familyBean.datas on code 200. Both success
     * and error add to loadedCount, so a failing family still lets the list appear, with its datas
     * unchanged. With families A and B, if A fails and B succeeds, the second callback brings
     * loadedCount to 2 and publishes both rows.
     */
    private void loadMembers(FamilyBean familyBean, List<FamilyBean> families) {
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("familyId", familyBean.familyId);
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));

        this.apiService
                .getFamilyMembers(params)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<FamilyMemberBean>>>(mContext) {
                    @Override
                    public void onNext(RespMsg<List<FamilyMemberBean>> resp) {
                        super.onNext(resp);
                        loadedCount++;
                        if (resp.code == 200) {
                            familyBean.datas = resp.data;
                        }
                        // Show the list once every family's member request has finished
                        if (loadedCount == families.size()) {
                            mSwipe.setRefreshing(false);
                            // The adapter gets the families list object itself, with each family's
                            // datas already filled in.
                            familyAdapter.setNewData(families);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadedCount++;
                        if (loadedCount == families.size()) {
                            mSwipe.setRefreshing(false);
                            familyAdapter.setNewData(families);
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On every return to this screen, refreshListener is swapped in and run, so the list
        // reloads on each resume, including after the create screen closes.
        mSwipe.setOnRefreshListener(refreshListener);
        refreshListener.onRefresh();
    }

    /**
     * Reloads after resetting loadedCount, like refreshListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventRefreshFamilyEntity entity) {
        // Only events tagged Event_Vcoo_Refresh_Family reload the list, and unlike refreshListener
        // this path does not show the swipe spinner.
        if (entity.tag.equals("Event_Vcoo_Refresh_Family")) {
            loadedCount = 0;
            loadFamilyList();
        }
    }

    /**
     * Invites the number typed in the dialog to selectedFamily. Nothing is sent when no family has
     * been chosen or the input is empty; the format is not checked here. Code 200 shows a toast
     * and closes the dialog, code 1023 closes it and opens a notice, and any other code goes to
     * ApiObserver.onNext.
     */
    private void sendInvite() {
        if (selectedFamily == null) return;
        if (inviteDialog.getInputText().length() == 0) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        // Hides the keyboard before the loading dialog appears.
        KeyboardUtils.hideSoftInput(this);
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("familyId", selectedFamily.familyId);
        params.put("phone", inviteDialog.getInputText());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("source", 1);
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));

        this.apiService.inviteMember(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> resp) {
                        switch (resp.code) {
                            case 200:
                                showCustomToast("已发出邀请", R.drawable.vc_ic_toast_smile);
                                inviteDialog.dismiss();
                                break;
                            case 1023:
                                // The invited phone number has no account yet
                                inviteDialog.dismiss();
                                NormalMsgDialog dialog = new NormalMsgDialog(FamilyAdminActivity.this.mContext);
                                dialog.tvTitle.setText("温馨提示");
                                dialog.tvContent.setText("您邀请的用户尚未注册云栖生活APP，请联系该用户注册后再重试，谢谢");
                                // The notice keeps only one button; the left one is hidden.
                                dialog.tvLeft.setVisibility(View.GONE);
                                dialog.tvRight.setText("好的");
                                dialog.setPopupGravity(Gravity.CENTER);
                                dialog.showPopupWindow();
                                break;
                            default:
                                super.onNext(resp);
                        }
                    }
                });
    }
}
