/*
 * Lets the user replace their avatar. A camera or album tap first goes through a permission check:
 * if the permission group is not yet granted, an explanatory popup is shown; otherwise the
 * permission library is asked directly. Once permission is granted, photoUtils opens the camera or
 * album with a 1:1 crop, and its onChoose callback hands the cropped file to uploadHeadFile. A 200
 * upload reply with a non-empty url is passed to submitHeadUrl, which saves that url to the
 * profile with a signed request and finishes the activity on success. Both requests share
 * apiService and the inherited dialogLoad.
 */
package cn.aldevia.vatti.ui.user;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.dialog.DialogUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.user.HeadBean;
import cn.aldevia.vatti.dialog.vcoo.NormalBigPicDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgHaveTipPopup;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.PersonalFragmentV2;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.PermissionGroups;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.utils.ChoosePhotoUtils;

import cn.aldevia.vatti.http.api.UserApi2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.aldevia.vatti.dialog.DialogUtil;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.utils.ImageEncoder;

/**
 * Shows the avatar passed in the "head" extra and runs the pick, crop, upload and save steps.
 */
public class HeadModifyActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_take_photo)
    TextView tvTakePhoto;
    @BindView(R.id.ll_select_way)
    LinearLayout llSelectWay;

    /**
     * One Retrofit client serves both the file upload and the profile update. It is built when the
     * activity object is constructed.
     */
    private UserApi2 apiService = new RetrofitManager().getDefaultClient(UserApi2.class);
    /**
     * Opens the camera or album and reports the cropped result through the listener set in
     * initListener. Its crop ratio is set in initView.
     */
    protected ChoosePhotoUtils photoUtils = new ChoosePhotoUtils();

    @Override
    protected int getLayoutId() {
        return R.layout.head_modify;
    }

    /**
     * No presenter is created; both requests are made here through apiService.
     */
    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and sets the @OnClick handler through
        // HeadModifyActivity_ViewBinding, looking each id up in the activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        // layout resource of the progress dialog
        BaseDialog dialog = new BaseDialog(mContext, R.layout.layout_head_modify_dialog);
        // Called with the cropped image. Only newFile is used, and it is sent as the new avatar.
        photoUtils.setOnChooseListener(new ChoosePhotoUtils.OnChooseListener() {
            @Override
            public void onChoose(File oldFile, File newFile) {
                new ImageEncoder();
                dialog.show();
                // Sizes the dialog to a square 30% of the screen width; for example, a screen 1080
                // px wide gives 324 x 324.
                dialog.setDialogWH((int) (SysUtils.getScreenWidth() * .3), (int) (SysUtils.getScreenWidth() * .3));
                // Hands the file to uploadHeadFile, whose observer handles the server reply.
                uploadHeadFile(newFile);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initView() {
        setTitle("头像");
        // Sets a 1:1 crop ratio for images picked through photoUtils.
        photoUtils.setCropRatio(1, 1);
        // The avatar is loaded only when the caller passed a non-empty "head" extra; otherwise
        // ivHead is left unchanged.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("head"))) {
            ImageLoader.load(mContext, getIntent().getStringExtra("head"), ivHead);
        }
    }

    @OnClick({R.id.tv_camera, R.id.tv_take_photo})
    public void onViewClicked(View view) {
        // tv_camera leads to the camera flow and tv_take_photo to the album flow. Any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.tv_camera:
                checkCameraPermission();
                break;
            case R.id.tv_take_photo:
                checkAlbumPermission();
                break;
        }
    }

    /**
     * 使用拍照上传
     */
    private void checkCameraPermission() {
        // When the camera group is already granted, the request still goes through
        // PermissionUtils, so the camera is opened from its onGranted callback. When it is not
        // granted, the explanatory popup comes first, and the request runs only after its confirm
        // button is pressed.
        boolean grant = PermissionUtils.isGranted(PermissionGroups.camera());
        if (grant) {
            PermissionUtils.permission(PermissionGroups.camera())
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(@NonNull UtilsTransActivity activity, @NonNull ShouldRequest callback) {
                            // Instead of showing a rationale, this re-requests the permission
                            // after 100 ms through a Handler on the current thread, so the system
                            // prompt appears again without extra UI.
                            new android.os.Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callback.again(true);
                                }
                            }, 100);

                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            // Reached through request() even when the group was already granted
                            // before the tap.
                            photoUtils.openCamera();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // Only a permanent denial shows the alert. Its first listener just
                            // closes it, and its second opens the app's system settings page. A
                            // plain denial ends with no message.
                            if (!permissionsDeniedForever.isEmpty()) {
                                DialogUtil.alert(mContext,
                                        R.string.no_permission_tip,
                                        R.string.no_permission_go_setting,
                                        R.string.re_select,
                                        R.string.cancel,
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        }, new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dialog) {
                                                //带我去设置
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        }
                                ).show();
                            }
                        }
                    })
                    .request();
        } else {
            // Shown before any system prompt when the camera group is not granted. The title,
            // body, underlined tip and button texts are set after showPopupWindow.
            NormalMsgHaveTipPopup popup = new NormalMsgHaveTipPopup(mContext);
            popup.showPopupWindow();
            popup.title.setText("温馨提示");
            popup.content.setText("华帝智慧家想调用您的相机存储权限，是否允许？用于添加家电、上传头像、上传相册、识别食材、识别菜谱等功能。拒绝或取消授权不影响其他服务。");
            popup.tip.setTextColor(mContext.getResources().getColor(R.color.share_color));
            popup.tip.setText("《相机与相册隐私声明》");
            popup.tip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            popup.tip.setTextSize(12);
            // Tapping the underlined tip opens a NormalBigPicDialog over the popup.
            popup.tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new NormalBigPicDialog(mContext).showPopupWindow();
                }
            });
            popup.cancel.setText("取消");
            popup.confirm.setText("去开启");
            // Only the confirm button starts the permission request, and the popup is dismissed
            // before the request starts.
            popup.confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();
                    // Uses the same request chain as the already-granted branch, with the same 100
                    // ms re-request and the same permanent-denial alert.
                    PermissionUtils.permission(PermissionGroups.camera())
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(@NonNull UtilsTransActivity activity, @NonNull ShouldRequest callback) {
                                    new android.os.Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.again(true);
                                        }
                                    }, 100);
                                }
                            })
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    // Opens the camera only if every permission in the camera
                                    // group is now granted, not just those listed in
                                    // permissionsGranted.
                                    if (PermissionUtils.isGranted(PermissionGroups.camera())) {
                                        photoUtils.openCamera();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    if (!permissionsDeniedForever.isEmpty()) {
                                        DialogUtil.alert(mContext,
                                                R.string.no_permission_tip,
                                                R.string.no_permission_go_setting,
                                                R.string.re_select,
                                                R.string.cancel,
                                                new CocoaDialogAction.OnClickListener() {
                                                    @Override
                                                    public void onClick(CocoaDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                }, new CocoaDialogAction.OnClickListener() {
                                                    @Override
                                                    public void onClick(CocoaDialog dialog) {
                                                        //带我去设置
                                                        PermissionUtils.launchAppDetailsSettings();
                                                    }
                                                }
                                        ).show();
                                    }
                                }
                            })
                            .request();

                }
            });
        }
    }

    /**
     * 使用手机相册上传
     */
    private void checkAlbumPermission() {
        // Album counterpart of checkCameraPermission. It uses PermissionGroups.album() and
        // photoUtils.openAlbum(), with the same popup texts and the same denial handling.
        boolean grant = PermissionUtils.isGranted(PermissionGroups.album());
        if (grant) {
            PermissionUtils.permission(PermissionGroups.album())
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(@NonNull UtilsTransActivity activity, @NonNull ShouldRequest callback) {
                            new android.os.Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    callback.again(true);
                                }
                            }, 100);

                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            photoUtils.openAlbum();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            if (!permissionsDeniedForever.isEmpty()) {
                                DialogUtil.alert(mContext,
                                        R.string.no_permission_tip,
                                        R.string.no_permission_go_setting,
                                        R.string.re_select,
                                        R.string.cancel,
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        }, new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dialog) {
                                                //带我去设置
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        }
                                ).show();
                            }
                        }
                    })
                    .request();
        } else {
            NormalMsgHaveTipPopup popup = new NormalMsgHaveTipPopup(mContext);
            popup.showPopupWindow();
            popup.title.setText("温馨提示");
            popup.content.setText("华帝智慧家想调用您的相机存储权限，是否允许？用于添加家电、上传头像、上传相册、识别食材、识别菜谱等功能。拒绝或取消授权不影响其他服务。");
            popup.tip.setTextColor(mContext.getResources().getColor(R.color.share_color));
            popup.tip.setText("《相机与相册隐私声明》");
            popup.tip.setTextSize(12);
            popup.tip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            popup.tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new NormalBigPicDialog(mContext).showPopupWindow();
                }
            });
            popup.cancel.setText("取消");
            popup.confirm.setText("去开启");
            popup.confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();
                    PermissionUtils.permission(PermissionGroups.album())
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(@NonNull UtilsTransActivity activity, @NonNull ShouldRequest callback) {
                                    new android.os.Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.again(true);
                                        }
                                    }, 100);
                                }
                            })
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> permissionsGranted) {
                                    photoUtils.openAlbum();
                                }

                                @Override
                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                    if (!permissionsDeniedForever.isEmpty()) {
                                        DialogUtil.alert(mContext,
                                                R.string.no_permission_tip,
                                                R.string.no_permission_go_setting,
                                                R.string.re_select,
                                                R.string.cancel,
                                                new CocoaDialogAction.OnClickListener() {
                                                    @Override
                                                    public void onClick(CocoaDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                }, new CocoaDialogAction.OnClickListener() {
                                                    @Override
                                                    public void onClick(CocoaDialog dialog) {
                                                        //带我去设置
                                                        PermissionUtils.launchAppDetailsSettings();
                                                    }
                                                }
                                        ).show();
                                    }
                                }
                            })
                            .request();

                }
            });

        }
    }

    /**
     * Uploads the cropped image as the multipart part "subFile", typed image/jpeg, with a
     * "subPath" form value naming the current user's folder. A 200 reply that carries a url goes
     * on to submitHeadUrl.
     */
    private void uploadHeadFile(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part subFile = MultipartBody.Part.createFormData("subFile", file.getName(), requestFile);
        HashMap<String, String> map = new HashMap<>();
        // Builds "/user/<user_id>/" from user_id in the "user_info" preferences; for example, user
        // 42 gives "/user/42/".
        map.put("subPath", "/user/" + SharedPreferencesUtils.getString("user_info", "user_id") + "/");
        // dialogLoad runs on subscription and is also handed to ApiObserver. Subscribing and
        // observing both happen on the main thread, so onNext can update views directly.
        apiService.uploadFile(map, subFile).doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<HeadBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HeadBean> headRespMsg) {
                        try {
                            // Any other code leaves the screen as it is. Exceptions thrown inside
                            // onNext, such as one from a null data field, are caught and only
                            // printed.
                            if (headRespMsg.code == 200) {
                                showCustomToast("上传成功",R.drawable.ico_dui);
                                // TextUtils.isEmpty treats null as empty, so a missing url shows
                                // the failure toast right after the success toast, and nothing is
                                // saved.
                                if (TextUtils.isEmpty(headRespMsg.data.url)) {
                                    showShortToast("上传失败");
                                } else {
                                    submitHeadUrl(headRespMsg.data.url);
                                    // pendingUrl is set as soon as the save request starts, before
                                    // its reply arrives.
                                    UserInfoActivityV2.pendingUrl = headRespMsg.data.url;
                                }

                                // Shows the local file, not the returned url, and does so after
                                // either branch above.
                                ImageLoader.load(context, file, ivHead);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Saves the uploaded avatar url to the profile with a signed updateUserInfo request. On a 200
     * reply it sets two static flags and closes the activity.
     */
    private void submitHeadUrl(String url) {
        // TreeMap keeps the keys in sorted order; this is presumably what SysUtils.sign relies on
        // to build a stable signature.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("picUrl", url);
        // sign is computed from the map while it holds its four entries, taken in the order
        // accessKeyId, accessToken, picUrl, timestamp. It is added last, so it is not part of its
        // own input.
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.SIGN_KEY));
        apiService
                .updateUserInfo(treeMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            if (respMsg.code == 200) {
                                showCustomToast("上传成功", R.drawable.ico_dui);
                                // avatarShown and needReload are static fields of other screens,
                                // and both are set before finish().
                                PersonalFragmentV2.avatarShown = true;
                                UserInfoActivityV2.needReload = true;
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
