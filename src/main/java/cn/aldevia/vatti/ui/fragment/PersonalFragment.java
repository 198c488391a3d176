/*
 * Renders the profile tab: avatar, a login button or the user's name, and an option list whose
 * rows open messages, sharing, about and settings. An item decoration paints status text over the
 * list: a red dot and a new-message label on the first row, and either the app version or a
 * new-version label with a dot on the about row. Three flags drive that drawing: hasMessageNew,
 * hasApkUpdate and isClickToMessage. EventBus handlers and row taps set them, and each change is
 * followed by invalidate so the decoration redraws. initData chooses the rows from the stored
 * UserSp user and runs on every resume and on each successful user-info event, requesting the
 * latest apk version each time.
 */
package cn.aldevia.vatti.ui.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.restful.api.app.AppManageApi;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.restful.api.app.UserMessageApi;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventApkEntity;
import cn.aldevia.vatti.event.EventMessageListEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.event.EventUserInfoEntity;
import cn.aldevia.vatti.http.entity.OptionListEntity;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.login.LoginForSMSActivity;
import cn.aldevia.vatti.ui.other.AboutActivity;
import cn.aldevia.vatti.ui.other.MessageListActivity;
import cn.aldevia.vatti.ui.other.SettingActivity;
import cn.aldevia.vatti.ui.other.ShareListActivity;
import cn.aldevia.vatti.ui.other.UserInfoActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.StringUtil;
import cn.aldevia.vatti.utils.UserSp;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import cn.aldevia.vatti.ui.BaseFragment;
import com.dorrodor.widget.ShapeView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFragment extends BaseFragment<UserPersenter> {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.spv_toLogin)
    ShapeView mSpvToLogin;
    @BindView(R.id.tv_nikeName)
    TextView mTvNikeName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private BaseQuickAdapter mAdapter;
    /**
     * Four rows in fixed order: message, share, about, settings; the logged-out list shows only
     * index 2, and the decoration's row positions depend on this order.
     */
    private ArrayList<OptionListEntity> mList;
    /**
     * True when the newest message is unread or a new-message event arrived; tapping the message
     * row clears it.
     */
    private boolean hasMessageNew;
    private boolean hasApkUpdate;
    /**
     * Set by tapping the message row so the next message-list result does not turn the dot back on
     * for messages the user just went to read.
     */
    private boolean isClickToMessage;
    private Paint mPaint;
    private TextPaint mTextPaint;

    @Override
    protected UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initView() {
        mPaint = new Paint();
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true);
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(2);
        // Right alignment makes the x given to drawText the right edge of the text, so every label
        // ends at the same column.
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(ConvertUtils.sp2px(13));
        mList = new ArrayList<>();
        mList.add(new OptionListEntity(R.mipmap.icon_profile_message, getString(R.string.personal_message)));
        mList.add(new OptionListEntity(R.mipmap.icon_morelist_share, getString(R.string.personal_share)));
        mList.add(new OptionListEntity(R.mipmap.icon_profile_info, getString(R.string.personal_aboutVatti)));
        mList.add(new OptionListEntity(R.mipmap.icon_profile_set, getString(R.string.settings)));
        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                // All positions come from the first child's size, so every row is taken to have
                // that child's height.
                View child = parent.getChildAt(0);
                if (child == null) {
                    return;
                }
                float y = child.getHeight() / 2.0f;
                // Example: a 1000px-wide row puts the dot centre, or the end of a dot-less label,
                // at 920px.
                float x = child.getWidth() * 0.92f;
                UserApi.UserInfoResponse entity = UserSp.getInstance().getUserEntity();
                // When logged in, the message dot uses the first row's centre, and y then moves to
                // the centre of the third row (about): with a 150px row, 75 becomes 75 + 300 =
                // 375. When logged out, about is the only row, so y stays at 75.
                if (entity != null) {
                    if (hasMessageNew)
                        drawRedPoint(c, getString(R.string.psersonal_newMessage), x, y, true);
                    // when logged in, the version label belongs to the third row
                    y = child.getHeight() / 2.0f + child.getHeight() * 2;
                }
                // One version label is always drawn: the new-version text with a dot, or the
                // current version name without one.
                if (hasApkUpdate) {
                    drawRedPoint(c, getString(R.string.personal_newVersion), x, y, true);
                } else {
                    drawRedPoint(c, getString(R.string.personal_version) + AppUtils.getAppVersionName(), x, y, false);
                }
            }
        });
        mAdapter = new BaseQuickAdapter<OptionListEntity, BaseViewHolder>(R.layout.recycler_option_list) {
            @Override
            protected void convert(BaseViewHolder helper, final OptionListEntity item) {
                helper.setImageResource(R.id.iv_icon, item.drawableId);
                TextView textView = (TextView) helper.getView(R.id.tv_item);
                textView.setText(item.name);
                textView.setTextColor(Color.BLACK);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right, 0);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.name.equals(getString(R.string.personal_message))) {
                            isClickToMessage = true;
                            hasMessageNew = false;
                            mRv.invalidate();
                            readyGo(MessageListActivity.class);
                        } else if (item.name.equals(getString(R.string.personal_share))) {
                            readyGo(ShareListActivity.class);
                        } else if (item.name.equals(getString(R.string.personal_aboutVatti))) {
                            readyGo(AboutActivity.class);
                        } else if (item.name.equals(getString(R.string.settings))) {
                            readyGo(SettingActivity.class);
                        }
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mAdapter);
    }

    private void drawRedPoint(Canvas c, String value, float x, float y, boolean flag) {
        if (flag) {
            // The dot has a 3dp radius centred on x, and the text then ends 7dp to its left so the
            // two do not overlap.
            c.drawCircle(x, y, ConvertUtils.dp2px(3), mPaint);
        }
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // This offset centres the text vertically on y. Example: ascent -12 and descent 3 give (3
        // + 12) / 2 - 3 = 4.5, so the baseline sits 4.5px below y.
        float baseline = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        c.drawText(value, flag ? x - ConvertUtils.dp2px(7) : x, y + baseline, mTextPaint);
    }

    @Override
    protected void initData() {
        UserApi.UserInfoResponse entity = UserSp.getInstance().getUserEntity();
        if (entity == null) {
            GlideUtils.loadHeadUrl(getActivity(), R.mipmap.img_user_default, mIvHead);
            mSpvToLogin.setVisibility(View.VISIBLE);
            mTvPhone.setText("");
            // subList(2, 3) holds only the about row, which is why the decoration keeps y at the
            // first row when no user is stored.
            mAdapter.setNewData(mList.subList(2, 3));
        } else {
            GlideUtils.loadHeadUrl(getActivity(), entity.avatar, mIvHead);
            mSpvToLogin.setVisibility(View.GONE);
            mTvPhone.setText(TextUtils.isEmpty(entity.nickname) ? entity.phone : entity.nickname);
            mAdapter.setNewData(mList);
        }
        // The version check runs whether or not a user is stored, and its answer arrives in
        // getApkResult.
        mPersenter.getApkNewVersion();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rerunning initData on every resume refreshes the header and rows after returning from
        // login, user info or messages.
        initData();
        UserApi.UserInfoResponse entity = UserSp.getInstance().getUserEntity();
        // The message list is fetched only for a stored user, and its result arrives in
        // messageResult.
        if (entity != null)
            mPersenter.getErrorMessageList(entity.id);
    }

    @OnClick({R.id.spv_toLogin, R.id.cl_toUserInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spv_toLogin:
                startActivity(new Intent(getActivity(), LoginForSMSActivity.class));
                break;
            case R.id.cl_toUserInfo:
                // When logged out, a tap on the user-info area does nothing.
                if (UserSp.getInstance().getUserEntity() != null)
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResult(EventUserInfoEntity entity) {
        if (!"Event_UserInfo".equals(entity.tag)) {
            return;
        }
        if (entity.isSuccess) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageResult(EventMessageListEntity entity) {
        if (!entity.tag.equals("Event_Message_getWarningList")) {
            return;
        }
        // A failure or an empty list leaves both flags unchanged, so a pending isClickToMessage
        // lasts until a non-empty result arrives.
        if (entity.isSuccess && entity.data.size() > 0) {
            // Only the first message is checked, and the dot stays off right after the message row
            // was tapped even if that message is unread.
            hasMessageNew = !((UserMessageApi.Message) entity.data.get(0)).isRead && !isClickToMessage;
            isClickToMessage = false;
            mRv.invalidate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageNew(EventSimpleEntity entity) {
        if (!entity.tag.equals("Event_Message_New")) {
            return;
        }
        // A new-message event turns the dot on regardless of isClickToMessage.
        hasMessageNew = true;
        mRv.invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getApkResult(EventApkEntity entity) {
        // No tag filter here: every EventApkEntity is handled. flag stays false on failure, on a
        // null server version, or when validateVersionName rejects either name, so the update
        // label is then cleared.
        boolean flag = false;
        if (entity.isSuccess) {
            AppManageApi.ApkLatestResponse data = (AppManageApi.ApkLatestResponse) entity.data;
            if (StringUtil.validateVersionName(AppUtils.getAppVersionName()) && data.version != null && StringUtil.validateVersionName(data.version)) {
                // The new-version label shows exactly when compareVersions returns true for the
                // installed version name and the server's version.
                flag = Const.Vatti.compareVersions(AppUtils.getAppVersionName(), data.version);
            }
        }
        hasApkUpdate = flag;
        mRv.invalidate();
    }
}
