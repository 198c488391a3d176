/*
 * Shows and edits the signed-in user's profile. Each time the screen resumes it waits 100 ms, then
 * fetches the profile with a signed request and fills the avatar, masked phone, nickname, WeChat
 * binding, gender and birthday labels. The fetched UserInfo is kept in userInfo and shared with
 * two paths: the row click handler passes it to the editing screens as JSON or bundle extras, and
 * the WeChat unbind flow patches it in place after a successful unbind. An avatar picked through
 * the chooser dialog is uploaded, saved as the profile picture, and then the profile is reloaded.
 */
package cn.aldevia.vatti.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.user.HeadBean;
import cn.aldevia.vatti.bean.user.LoginForWxBean;
import cn.aldevia.vatti.bean.user.UserInfo;
import cn.aldevia.vatti.dialog.ChooseAvatarDialog;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.business.mine.ui.UserInfoActivity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.GsonUtils;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.UserApi2;
import cn.aldevia.vatti.http.api.WxApi;

import java.io.File;
import java.util.HashMap;
import java.text.SimpleDateFormat;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.LoadingHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivityV2 extends BaseActivity<UserPersenter> {
    @BindView(R.id.iv_head) ShapedImageView mIvHead;
    @BindView(R.id.tv_phone) TextView mTvPhone;
    @BindView(R.id.tv_nick_name) TextView mTvNikeName;
    @BindView(R.id.tv_bind_way) TextView tvBindWay;
    @BindView(R.id.tv_sex) TextView tvSex;
    @BindView(R.id.tv_birth) TextView tvBirth;



    /**
     * Last profile returned with code 200; it stays null until the first successful load, which is
     * why the click handler checks it before reading its fields.
     */
    private UserInfo userInfo;
    private ChooseAvatarDialog chooseAvatarDialog;


    /**
     * Clients built once per activity instance: userApi serves the profile, upload and update
     * calls, and wxApi serves only the unbind call.
     */
    private UserApi2 userApi = new RetrofitManager().getDefaultClient(UserApi2.class);
    private WxApi wxApi = new RetrofitManager().getDefaultClient(WxApi.class);


    public static String pendingUrl;
    /**
     * Loading helper shared by the profile fetch, the unbind request and the upload observer; it
     * must exist before the first onResume, which calls dismiss on it.
     */
    private LoadingHelper mTransformer;
    public static boolean needReload = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_v2;
    }

    @Override
    protected void initView() {
        mTransformer = new LoadingHelper(mContext);
    }

    @Override
    protected UserPersenter createPresenter() {
        return new UserPersenter(this);
    }

    @Override
    protected void initData() {
        setTitle(R.string.user_info);
        chooseAvatarDialog = new ChooseAvatarDialog();
        // The chooser reports two files, and handleAvatarChoice forwards only the second one to
        // uploadAvatar.
        chooseAvatarDialog.setOnChooseListener((uri, file) -> handleAvatarChoice(uri, file));
        userApi = new RetrofitManager().getDefaultClient(UserApi2.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the annotated view fields and the clickable rows to this activity through
        // UserInfoActivityV2_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        needReload = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any loading indicator left over from an earlier request before a new fetch starts.
        mTransformer.dismiss();
        // Reloads the profile on every resume, so edits made on the sex, nickname, birthday or
        // other screens show when the user comes back; the fetch runs 100 ms after onResume
        // returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadUserInfo();
            }
        }, 100);
    }

    private void loadUserInfo() {
        // TreeMap keeps its keys sorted, so the parameters reach getMD5Sign in a fixed order
        // however they were inserted.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY);
        String sign = SysUtils.getMD5Sign(params, Const.SECRET_KEY);
        // The signature is computed before "sign" is put, so it covers only the three entries
        // above.
        params.put("sign", sign);

        // compose(mTransformer) ties this request to the shared LoadingHelper, the same one
        // onResume dismisses.
        userApi.getUserInfo(params)
                .compose(mTransformer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<UserInfo>>(mContext, mTransformer) {
                    @Override
                    public void onNext(RespMsg<UserInfo> msg) {
                        // Any exception while filling the views is printed and swallowed, so a
                        // partial response leaves some labels unchanged instead of closing the
                        // screen.
                        try {
                            super.onNext(msg);
                            if (msg.code == 200) {
                                userInfo = msg.data;
                                // Saves the user id for uploadAvatar, which builds the upload
                                // folder path from it.
                                SharedPreferencesUtils.putString("user_info", "user_id", msg.data.id);
                                // First pass at the binding label: the WeChat nickname, or 未绑定
                                // (not bound) when it is empty; the openId check further down can
                                // override it.
                                tvBindWay.setText(TextUtils.isEmpty(msg.data.wchatNickname) ? "未绑定" : msg.data.wchatNickname);
                                if (msg.data == null || TextUtils.isEmpty(msg.data.picUrl)) {
                                    ImageLoader.load(UserInfoActivityV2.this.mContext, R.mipmap.ic_head, mIvHead);
                                } else {
                                    ImageLoader.load(UserInfoActivityV2.this.mContext, msg.data.picUrl, mIvHead);
                                }
                                String phone = userInfo.phone;
                                if (phone != null && phone.length() > 7) {
                                    // Masks the fourth to seventh characters, so "abcdefghijk"
                                    // becomes "abc****hijk"; a null phone or one of seven
                                    // characters or fewer is shown unmasked.
                                    phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                                }
                                mTvPhone.setText(phone);
                                // The nickname falls back in order: fuzzyNickName, then the masked
                                // phone, then APP.getNickName().
                                mTvNikeName.setText(!TextUtils.isEmpty(msg.data.fuzzyNickName) ? msg.data.fuzzyNickName : !TextUtils.isEmpty(phone) ? phone : APP.getNickName());
                                // A gender of 1 shows 女 (female), 0 shows 男 (male), and any other
                                // value shows 请选择 (please select).
                                if (1 == userInfo.gender) {
                                    tvSex.setText("女");
                                } else if (userInfo.gender == 0) {
                                    tvSex.setText("男");
                                } else {
                                    tvSex.setText("请选择");
                                }
                                // A null openId overrides the label set earlier, so it reads 未绑定
                                // even when wchatNickname had text.
                                if (userInfo.openId == null) {
                                    tvBindWay.setText("未绑定");
                                }
                                // birthday is read as milliseconds since the epoch, with 0 meaning
                                // unset; DateFormat.format accepts a Number, so 86400000 prints as
                                // 1970-01-02 in a time zone at UTC or east of it.
                                if(userInfo.birthday == 0){
                                    tvBirth.setText("请选择");
                                }else{
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    String s = simpleDateFormat.format(userInfo.birthday);
                                    tvBirth.setText(s);
                                }
                            }
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({
            R.id.ll_head_modify,
            R.id.ll_phone_modify,
            R.id.ll_bind_wx,
            R.id.ll_password_modify,
            R.id.ll_address,
            R.id.ll_option,
            R.id.ll_nickname,
            R.id.ll_sex,
            R.id.ll_birth
    })
    public void onClick(View view) {
        // Apart from the avatar and WeChat rows, each row opens its screen even before the profile
        // has loaded, just without the extras; the bundle variable is reused across cases.
        switch(view.getId()) {
            case R.id.ll_sex:
                // The sex, nickname and birthday screens get the whole profile as a Gson JSON
                // string under "json".
                Intent intent3 = new Intent(mContext, SexActivity.class);
                if (userInfo != null) {
                    intent3.putExtra("json", GsonUtils.toJson(userInfo));
                }
                startActivity(intent3);
                break;
            case R.id.ll_birth:
                Intent intent4 = new Intent(mContext, UserInfoActivity.class);
                if (userInfo != null) {
                    intent4.putExtra("json", GsonUtils.toJson(userInfo));
                }
                startActivity(intent4);
                break;
            case R.id.ll_head_modify:
                Bundle bundle = new Bundle();
                // Unlike most other rows, the avatar screen opens only after the profile has
                // loaded.
                if (userInfo != null) {
                    bundle.putString("head", userInfo.picUrl);
                    readyGo(HeadModifyActivity.class, bundle);
                }
                break;
            case R.id.ll_phone_modify:
                bundle = new Bundle();
                if (userInfo != null) {
                    // The phone screen receives the current phone and smsCode; with no profile
                    // loaded it opens with an empty bundle.
                    bundle.putString("phone", userInfo.phone);
                    bundle.putString("smsCode", userInfo.smsCode);
                }
                readyGo(UserInfoActivity.class, bundle);
                break;
            case R.id.ll_bind_wx:
                // Nothing happens here until the profile has loaded, because the choice between
                // the two actions depends on openId.
                if (userInfo == null) {
                    break;
                }
                // An empty openId means no WeChat account is bound, so the bind screen opens;
                // otherwise the user is asked to confirm before unbinding.
                if(TextUtils.isEmpty(userInfo.openId)){
                    Intent intent = new Intent(mContext,BindThirdWayActivity.class);
                    intent.putExtra("json", GsonUtils.toJson(userInfo));
                    startActivity(intent);
                }else{
                    showUnbindWxDialog();
                }
                break;
            case R.id.ll_nickname:
                Intent intent = new Intent(mContext, NickNameActivity.class);
                if (userInfo != null) {
                    intent.putExtra("json", GsonUtils.toJson(userInfo));
                }
                startActivity(intent);
                break;
            case R.id.ll_password_modify:
                bundle = new Bundle();
                if (userInfo != null) {
                    bundle.putString("phone", userInfo.phone);
                }
                readyGo(PasswordModifyActivity.class, bundle);
                break;
            case R.id.ll_address:
                Intent intent2 = new Intent(mContext, WebViewActivityV2.class);
                intent2.putExtra("json", GsonUtils.toJson(userInfo));
                // The address page is a web view; the access token travels in the URL query, and
                // the profile JSON goes along as an extra.
                intent2.putExtra("url", Const.ApiUrls.WEB_HOST+"/app/address-manage?token="+APP.getAccessToken());
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * 处理选取的头像
     */
    private void handleAvatarChoice(File originalFile, File targetFile) {
        // Uploads the second file reported by the chooser.
        uploadAvatar(targetFile);
    }

    /**
     * Builds the confirm popup: the title 温馨提示 (reminder), a warning that this WeChat account can
     * no longer log in after unbinding, and the 解绑 (unbind) and 取消 (cancel) buttons.
     */
    private void showUnbindWxDialog() {

        PopUpHoodMessageGreen popup = new PopUpHoodMessageGreen(mContext);
        popup.tvTitle.setText("温馨提示");
        popup.tvContent.setText("解绑后将无法使用该微信登录，确认要解绑该微信号吗？");
        popup.tvConfirm.setText("解绑");
        popup.tvCancel.setText("取消");
        popup.setPopupGravity(Gravity.CENTER);
        popup.tvCancel.setVisibility(View.VISIBLE);
        // Hides the single-button view and shows cancel, so the popup presents its two-button
        // layout.
        popup.tvSingle.setVisibility(View.GONE);
        popup.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts and the popup closes at once; the result arrives later in the
                // observer inside onUnbindConfirmed.
                onUnbindConfirmed();
                popup.dismiss();
            }
        });
        popup.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.showPopupWindow();

    }

    /**
     * Sends the signed unbind request; "comfirm" is among the signed parameters because "sign" is
     * added last.
     */
    private void onUnbindConfirmed() {

        TreeMap<String,Object> params = new TreeMap<>();
        params.put("accessToken", APP.getAccessToken());
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY);
        params.put("comfirm", 1);
        String sign = SysUtils.getMD5Sign(params,Const.SECRET_KEY);
        params.put("sign", sign);
        wxApi.unbindWx(params)
                .compose(mTransformer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<LoginForWxBean>>(mContext,mTransformer) {
                    @Override
                    public void onNext(RespMsg<LoginForWxBean> messageListBaseRespMsgBaseRespMsg) {
                        try {
                            super.onNext(messageListBaseRespMsgBaseRespMsg);
                            if(messageListBaseRespMsgBaseRespMsg.code == 200){
                                // On code 200 the response carries a new access token, which
                                // replaces the stored one; the phone is updated only when the
                                // response includes one.
                                APP.setAccessToken(messageListBaseRespMsgBaseRespMsg.data.accessToken);
                                if(!TextUtils.isEmpty(messageListBaseRespMsgBaseRespMsg.data.phone)){
                                    APP.setPhone(messageListBaseRespMsgBaseRespMsg.data.phone);
                                }
                                showShortToast("解绑成功");
                                // Patches the cached profile and the label in place instead of
                                // reloading, so a later tap on the row opens the bind screen;
                                // userInfo is non-null here because this flow starts only from a
                                // loaded profile.
                                userInfo.wchatNickname = "未绑定";
                                tvBindWay.setText("未绑定");
                                userInfo.openId = null;
                            }

                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
    /**
     * Uploads the picked picture like the head page does (multipart "subFile" into the user's
     * folder), saves the returned URL as the profile picture, then reloads the profile.
     */
    private void uploadAvatar(File file) {
        HashMap<String, String> map = new HashMap<>();
        // The folder path uses the user id saved by loadUserInfo; for example, id 42 gives
        // "/user/42/".
        map.put("subPath", "/user/" + SharedPreferencesUtils.getString("user_info", "user_id") + "/");
        MultipartBody.Part subFile = MultipartBody.Part.createFormData("subFile", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        userApi.uploadFile(map, subFile)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<HeadBean>>(mContext, mTransformer) {
                    @Override
                    public void onNext(RespMsg<HeadBean> headRespMsg) {
                        super.onNext(headRespMsg);
                        // Stops on a non-200 code or an empty URL, leaving the profile picture
                        // unchanged.
                        if (headRespMsg.code != 200 || TextUtils.isEmpty(headRespMsg.data.url)) {
                            return;
                        }
                        TreeMap<String, Object> treeMap = new TreeMap<>();
                        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
                        treeMap.put("timestamp", SysUtils.getTime());
                        treeMap.put("picUrl", headRespMsg.data.url);
                        // The signature is computed over the four entries above and added last.
                        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_KEY));
                        userApi.updateUserInfo(treeMap)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiObserver<RespMsg<Object>>(mContext) {
                                    @Override
                                    public void onNext(RespMsg<Object> respMsg) {
                                        super.onNext(respMsg);
                                        // Reloads after any update response, so the header shows
                                        // whatever picture the server now holds.
                                        loadUserInfo();
                                    }
                                });
                    }
                });
    }
}
