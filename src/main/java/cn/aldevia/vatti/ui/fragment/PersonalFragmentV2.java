/*
 * Builds the signed-in user's personal screen: a header with avatar and name, and a list of option
 * rows that each open another screen. Each onResume rebuilds the rows through initData, which
 * picks the row set by whether a token is present. It also fires two signed requests: loadUserInfo
 * fills the header, and loadAppVersion flags a new version and rebuilds the rows. initData relies
 * on the adapter created in initView. EventBus subscribers and row clicks update the message
 * flags. A custom item decoration reads the same options list by adapter position to draw group
 * gaps and the version label.
 */
package cn.aldevia.vatti.ui.fragment;

import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.restful.api.app.UserMessageApi;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.user.AppVersionInfo;
import cn.aldevia.vatti.bean.user.UserInfo;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.event.EventMessageListEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.http.entity.OptionListEntity;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseImmersionBarFragment;
import cn.aldevia.vatti.ui.cooking.vcoo.MyRecipesActivity;
import cn.aldevia.vatti.ui.family.FamilyAdminActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.ui.other.HelperActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.other.vcoo.AboutActivityV2;
import cn.aldevia.vatti.ui.other.vcoo.DeveloperActivity;
import cn.aldevia.vatti.ui.other.vcoo.HelpCenterActivity;
import cn.aldevia.vatti.ui.other.vcoo.MessageListActivityV2;
import cn.aldevia.vatti.ui.other.vcoo.MyWifiActivity;
import cn.aldevia.vatti.ui.other.vcoo.SettingActivityV2;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.ui.user.UserInfoActivityV2;
import cn.aldevia.vatti.utils.UserManager;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.WxShareHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.UserApi2;

import java.util.ArrayList;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;


import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @Description 我的
 */
public class PersonalFragmentV2 extends BaseImmersionBarFragment<UserPersenter> {
    //region 控件
    @BindView(R.id.tv_personal_info)
    TextView tvPersonalInfo;
    @BindView(R.id.tv_mumber)
    TextView tvMumber;
    @BindView(R.id.cl_toUserinfo)
    ConstraintLayout clToUserInfo;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_nikeName)
    TextView mTvNikeName;
    @BindView(R.id.spv_toLogin)
    ShapeView mSpvToLogin;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.sr)
    SwipeRefreshLayout swipe;
    //endregion
    private ArrayList<OptionListEntity> options;
    /**
     * Static, so it is shared by every instance; initView sets it to true and the first logged-out
     * initData clears it, so the default avatar is loaded only once per view creation.
     */
    public static boolean avatarShown = true;
    Unbinder unbinder4;
    /**
     * Set by the new-message event and by warning-list results, and cleared when the warnings row
     * is tapped.
     */
    private boolean hasNewMessage;
    /**
     * Copied from the host activity when the fragment becomes visible, or set by loadAppVersion;
     * convert reads it to show the red point on the About row.
     */
    private boolean hasNewVersion;
    /**
     * Set when the warnings row is tapped, so the next warning-list result does not mark messages
     * as new again; that result then clears it.
     */
    private boolean messageClicked;
    private TextPaint textPaint;
    private Paint dotPaint;
    /**
     * Created in initView; initData calls it, so initView must have run first.
     */
    private BaseQuickAdapter adapter;
    /**
     * Stays null until loadUserInfo gets a 200 response; the header click and the settings row
     * both check for null before using it.
     */
    private UserInfo userInfo;
    private UserApi2 api = new RetrofitManager().getDefaultClient(UserApi2.class);
    /**
     * Created and registered in initView; the recommend row and both share buttons use it.
     */
    private IWXAPI wxApi;

    @Override
    protected UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }


    /**
     * Reacts only to events tagged "Event_UserInfo"; a successful login or profile change rebuilds
     * the rows so the logged-in set appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResult(EventUserInfoEntity event) {
        if (!"Event_UserInfo".equals(event.tag)) {
            return;
        }
        if (event.isSuccess) {
            initData();
        }

    }

    /**
     * Marks a new message when another part of the app posts "Event_Message_New", then redraws the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNew(EventSimpleEntity event) {
        if (!event.tag.equals("Event_Message_New")) {
            return;
        }
        hasNewMessage = true;
        mRv.invalidate();
    }

    /**
     * Only the first message in the list is checked. For example, if it is unread and
     * messageClicked is false, hasNewMessage becomes true; if the user has just tapped the row, it
     * stays false. Either way messageClicked is reset. An empty or failed result leaves both flags
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageResult(EventMessageListEntity event) {
        if (!event.tag.equals("Event_Message_getWarningList")) {
            return;
        }
        if (event.isSuccess && event.data.size() > 0) {
            hasNewMessage = !((UserMessageApi.Message) event.data.get(0)).isRead && !messageClicked;
            messageClicked = false;
            mRv.invalidate();
        }
    }

    /**
     * Binds the ButterKnife fields to the view the base class inflates; the unbinder is kept for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls the bound views, which is why onError checks swipe for null before using it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder4.unbind();
    }

    /**
     * Refreshes on every resume. When the version request succeeds it calls initData again, so the
     * rows can be rebuilt twice per resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
        loadUserInfo();
        loadAppVersion();
    }

    /**
     * The header area and the avatar open the profile screen with userInfo serialized to JSON
     * under "json". Taps are ignored until loadUserInfo has filled userInfo.
     */
    @OnClick({R.id.cl_toUserinfo, R.id.iv_head, R.id.spv_toLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_toUserinfo:
            case R.id.iv_head:
                if (userInfo != null) {
                    Intent intent = new Intent(getActivity(), UserInfoActivityV2.class);
                    intent.putExtra("json", GsonUtils.toJson(userInfo));
                    startActivity(intent);
                }
                break;
            case R.id.spv_toLogin:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    /**
     * Casts the host to MainActivity, so this fragment must be hosted there; the copied flag shows
     * up the next time the rows are bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            hasNewVersion = ((MainActivity) getActivity()).hasUpdate;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_v2;
    }

    /**
     * Replaces the row list on each call. A non-empty token gives nine rows and hides the login
     * button; otherwise there is a single login row. Row names are the keys that the click handler
     * and the decoration match on.
     */
    @Override
    protected void initData() {
        options = new ArrayList<>();
        if (!TextUtils.isEmpty(APP.getToken())) {
            mSpvToLogin.setVisibility(View.GONE);
            options.add(new OptionListEntity(R.drawable.ic_changjianwenti, getString(R.string.family)));
            options.add(new OptionListEntity(R.drawable.ic_wodecaipu, getString(R.string.my_recipes)));
            options.add(new OptionListEntity(R.drawable.ic_guanliyuan, getString(R.string.warnings_and_notices)));
            options.add(new OptionListEntity(R.drawable.ic_jishu, getString(R.string.help_center)));
            // The only row with a hint; convert shows it in the secondary text view.
            options.add(new OptionListEntity(R.drawable.ic_zhuyibianjie, getString(R.string.after_sale_service), "报修报装/说明书等"));
            options.add(new OptionListEntity(R.drawable.ic_zhuyibianjie, "电子说明书"));
            options.add(new OptionListEntity(R.drawable.ic_xiaoxi, getString(R.string.about)));
            options.add(new OptionListEntity(R.drawable.ic_jiahe, getString(R.string.recommend)));
            options.add(new OptionListEntity(R.drawable.ic_shezhi, getString(R.string.setting)));
        } else {
            mSpvToLogin.setVisibility(View.VISIBLE);
            // Loads the default avatar once, so later rebuilds while logged out do not reload it.
            if (avatarShown) {
                avatarShown = false;
                ImageLoader.loadImage(getActivity(), R.drawable.userphoto, mIvHead);
            }
            options.add(new OptionListEntity(R.drawable.ic_login, getString(R.string.please_login)));
        }

        // The decoration indexes the options field by adapter position, so that field must always
        // be the list passed here.
        adapter.setNewData(options);
    }

    @Override
    protected void initView() {
        // WeChat must be registered here before any share call or install check.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        avatarShown = true;
        // Starts red, but onDraw switches it to a translucent grey and drawItemText sets it back
        // to red, so its color depends on the last caller.
        dotPaint = new Paint();
        dotPaint.setColor(Color.RED);
        dotPaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(2);
        // Right alignment makes the x passed to drawText the text's right edge.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(SizeUtils.sp2px(13.0F));

        // Adds a 13dp gap above the warnings row and above the About row, which splits the list
        // into three groups.
        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // A child that is being removed has no adapter position, so it gets no offset.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                OptionListEntity entity = options.get(position);
                String name = entity.name;
                if (name.equals(getString(R.string.warnings_and_notices)) ||
                        name.equals(getString(R.string.about))) {
                    outRect.top = SizeUtils.dp2px(13.0F);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                if (!UserManager.getInstance().isLoggedIn()) {
                    return;
                }

                dotPaint.setColor(0x40D8D8D8);

                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(view);
                    if (position == RecyclerView.NO_POSITION) {
                        continue;
                    }
                    OptionListEntity entity = options.get(position);
                    String name = entity.name;
                    if (name.equals(getString(R.string.warnings_and_notices)) ||
                            name.equals(getString(R.string.about))) {
                        view = parent.getChildAt(i);
                        c.drawRect(view.getLeft(), view.getTop() - SizeUtils.dp2px(13.0F) - 2, view.getRight(), view.getTop(), dotPaint);
                    }
                }
            }

            // Draws the app version label on the About row, right-aligned at 92% of the row width
            // and centred vertically. For example, top 300, height 120 and width 1000 give startY
            // 360 and startX 920.
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View view = parent.getChildAt(i);
                    int position = parent.getChildAdapterPosition(view);
                    position = position == RecyclerView.NO_POSITION ? 0 : position;
                    OptionListEntity entity = options.get(position);
                    String name = entity.name;
                    if (name.equals(getString(R.string.warnings_and_notices))) {
                        int height = view.getHeight();
                        int width = view.getWidth();
                    } else if (name.equals(getString(R.string.about))) {
                        int top = view.getTop();
                        int height = view.getHeight();
                        int width = view.getWidth();
                        float startY = top + height / 2.0f;
                        float startX = width * 0.92f;
                        drawItemText(c, getString(R.string.app_version_area) + AppUtils.getAppVersionName(), startX, startY, false);
                    }
                }
            }
        });

        // Binds each row's icon, name and hint. The hint is cleared when empty because holders are
        // recycled and may still show an earlier hint.
        adapter = new BaseQuickAdapter<OptionListEntity, BaseViewHolder>(R.layout.item_option) {

            @Override
            protected void convert(BaseViewHolder holder, OptionListEntity entity) {
                holder.setImageResource(R.id.iv_icon, entity.drawableId);
                TextView mTvOption = holder.getView(R.id.tv_personal_option);
                mTvOption.setText(entity.name);
                mTvOption.setTextColor(Color.BLACK);
                if (!TextUtils.isEmpty(entity.hint)) {
                    holder.setText(R.id.tv_main_hint, entity.hint);
                } else {
                    holder.setText(R.id.tv_main_hint, "");
                }
                // Clicks are dispatched by comparing the row name with string resources. A label
                // changed in initData must also be changed here, or its row does nothing when
                // tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (entity.name.equals(getString(R.string.family))) {
                            openActivity(FamilyAdminActivity.class);
                        } else if (entity.name.equals(getString(R.string.build_family))) {
                            // this entry has no action here
                        } else if (entity.name.equals(getString(R.string.my_recipes))) {
                            openActivity(MyRecipesActivity.class);
                        } else if (entity.name.equals(getString(R.string.warnings_and_notices))) {
                            // Clears the new-message flag before the message list opens, and sets
                            // messageClicked so the next warning-list result does not raise the
                            // flag again.
                            messageClicked = true;
                            hasNewMessage = false;
                            mRv.invalidate();
                            openActivity(MessageListActivityV2.class);
                        } else if (entity.name.equals(getString(R.string.message))) {
                            openActivity(HelperActivity.class);
                        } else if (entity.name.equals(getString(R.string.help_center))) {
                            openActivity(HelpCenterActivity.class);
                        } else if (entity.name.equals(getString(R.string.about))) {
                            openActivity(AboutActivityV2.class);
                        } else if (entity.name.equals(getString(R.string.setting))) {
                            // The settings screen gets phone and smsCode only after userInfo has
                            // loaded; otherwise the bundle is empty.
                            Bundle bundle = new Bundle();
                            if (userInfo != null) {
                                bundle.putString("phone", userInfo.phone);
                                bundle.putString("smsCode", userInfo.smsCode);
                            }
                            openActivity(SettingActivityV2.class, bundle);
                        } else if (entity.name.equals(getString(R.string.my_wifi))) {
                            openActivity(MyWifiActivity.class);
                        } else if (entity.name.equals(getString(R.string.recommend))) {
                            // Without WeChat installed, a tip is shown instead of the share
                            // dialog.
                            if (!wxApi.isWXAppInstalled()) {
                                showWxInstallTip();
                                return;
                            }
                            showShareDialog();
                        } else if (entity.name.equals(getString(R.string.after_sale_service))) {
                            Bundle bundle = new Bundle();
                            // The service page URL is the API base URL plus the path and the
                            // current token.
                            bundle.putString("url", Const.ApiUrls.BASE_URL + "/app/service/product?token=" + APP.getToken());
                            openActivity(WebViewActivityV2.class, bundle);
                        } else if (entity.name.equals("电子说明书")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", Const.ApiUrls.BASE_URL + "/statistics/elecManual");
                            openActivity(WebViewActivityV2.class, bundle);
                        }
                    }
                });

                // Both branches set the visibility, because a recycled holder could otherwise keep
                // a red point from another row.
                if (entity.name.equals(getString(R.string.about)) && hasNewVersion) {
                    holder.findView(R.id.iv_red_point).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.iv_red_point).setVisibility(View.GONE);
                }
            }
        };

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(adapter);

        // Pull-to-refresh reloads only the user info; the spinner is stopped in loadUserInfo's
        // onNext or onError.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                loadUserInfo();
            }
        });

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Allows pull-to-refresh only when the first visible child's top is at or below
                // the list's top, or when the list has no children.
                swipe.setEnabled(recyclerView.getChildCount() == 0 ? true : recyclerView.getChildAt(0).getTop() >= 0);
            }
        });
        // long-pressing the avatar opens the developer screen in test builds
        if (APP.isTest()) {
            // Returning false leaves the long press unconsumed, so the avatar's normal click can
            // also fire on release.
            mIvHead.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    startActivity(new Intent(PersonalFragmentV2.this.context, DeveloperActivity.class));
                    return false;
                }
            });
        }

    }

    /**
     * Draws text with its vertical centre at startY. For example, ascent -30 and descent 8 give a
     * baseline offset of (38/2) - 8 = 11. When drawDot is true, a red 3dp circle is drawn at
     * startX and the text is shifted 7dp left of it.
     */
    private void drawItemText(Canvas canvas, String text, float startX, float startY, boolean drawDot) {
        dotPaint.setColor(Color.RED);
        if (drawDot) {
            canvas.drawCircle(startX, startY, SizeUtils.dp2px(3.0F), dotPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = (fm.descent - fm.ascent) / 2 - fm.descent;
        canvas.drawText(text, drawDot ? startX - SizeUtils.dp2px(7.0F) : startX, startY + baseline, textPaint);
    }

    /**
     * Builds the request parameters in a TreeMap, so they are in key order when passed to
     * getMD5Sign. The sign is added after it is computed and is therefore not part of its own
     * input.
     */
    private void loadAppVersion() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("appName", AppUtils.getAppName());
        map.put("appVersion", AppUtils.getAppVersionName());
        map.put("clientType", "android");
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);
        // Subscribes and observes on the main thread, so onNext can update fields and call
        // initData directly.
        api.getAppVersion(map).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<AppVersionInfo>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<AppVersionInfo> resultInfo) {
                        try {
                            super.onNext(resultInfo);
                            // A non-empty download URL counts as a new version; initData then
                            // rebinds the rows so the About row shows the red point. A later empty
                            // response does not clear the flag.
                            if (resultInfo.data != null && !TextUtils.isEmpty(resultInfo.data.fileUrl)) {
                                hasNewVersion = true;
                                initData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Signs accessToken, timestamp and accessKeyId the same way as loadAppVersion.
     */
    private void loadUserInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);
        api.getUserInfo(map).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<UserInfo>>(context) {
                    @Override
                    public void onNext(RespMsg<UserInfo> resultInfo) {
                        try {
                            super.onNext(resultInfo);
                            // Skips all view updates once the hosting activity is finishing or
                            // destroyed.
                            if (!ActivityUtils.isActivityAlive(PersonalFragmentV2.this.context)) {
                                return;
                            }
                            swipe.setRefreshing(false);
                            if (resultInfo.code == 200) {
                                SharedPreferencesUtils.putString("user_info", "user_id", resultInfo.data.id);
                                userInfo = resultInfo.data;
                                String phone = resultInfo.data.phone;
                                // Masks the middle of numbers longer than seven characters, e.g.
                                // "12345678901" becomes "123****8901"; shorter values are kept as
                                // they are.
                                if (phone.length() > 7) {
                                    phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                                }
                                // The phone number from APP is masked the same way and is used
                                // when the profile phone is empty.
                                String aliPhone = APP.getPhone();
                                if (aliPhone.length() > 7) {
                                    aliPhone = aliPhone.substring(0, 3) + "****" + aliPhone.substring(7, aliPhone.length());
                                }
                                // The name shown is the fuzzy nickname if present, then the masked
                                // profile phone, then the masked APP phone.
                                mTvNikeName.setText(!TextUtils.isEmpty(resultInfo.data.fuzzyNickName) ? resultInfo.data.fuzzyNickName : TextUtils.isEmpty(phone) ? aliPhone : phone);
                                // Falls back to the default avatar when there is no picture URL.
                                if (resultInfo.data != null && !TextUtils.isEmpty(resultInfo.data.picUrl)) {
                                    ImageLoader.loadImage(PersonalFragmentV2.this.context, resultInfo.data.picUrl, mIvHead);
                                } else {
                                    ImageLoader.loadImage(PersonalFragmentV2.this.context, R.drawable.userphoto, mIvHead);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (swipe == null || !ActivityUtils.isActivityAlive(PersonalFragmentV2.this.context)) {
                            return;
                        }
                        swipe.setRefreshing(false);
                    }
                });
    }

    /**
     * Reuses the green hood popup with only its message and a confirm button that dismisses it.
     */
    private void showWxInstallTip() {
        PopUpHoodMessageGreen popup = new PopUpHoodMessageGreen(context);
        popup.tvTitle.setVisibility(View.GONE);
        popup.tvCancel.setVisibility(View.GONE);
        popup.tvConfirm.setText("好的");
        popup.tvContent.setText("请先安装微信");
        popup.setPopupGravity(Gravity.CENTER);
        popup.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.showPopupWindow();
    }

    private void showShareDialog() {
        final BaseDialog dialog = new BaseDialog(context, R.layout.dialog_share);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.PopDialogAnim);
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, giving a full-width sheet
        // anchored at the bottom.
        dialog.setDialogWH(-1, -2);
        dialog.setGravity(Gravity.BOTTOM);
        // The two share buttons differ only in the last boolean passed to shareWeb; both close the
        // dialog after sharing.
        dialog.findViewById(R.id.ll_circle_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareHelper.shareWeb(wxApi, context, "YOUR_WECHAT_APP_ID", "https://download.example/app-download/","title", "content", null, true);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxShareHelper.shareWeb(wxApi, context, "YOUR_WECHAT_APP_ID",  "https://download.example/app-download/", "title", "content", null, false);
                dialog.dismiss();
            }
        });
        // The back button only dismisses the dialog.
        dialog.findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
