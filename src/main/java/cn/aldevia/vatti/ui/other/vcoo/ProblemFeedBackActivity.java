/*
 * Runs a feedback form where the user picks a problem type from a bottom popup, writes a
 * description, enters a phone number and attaches up to three photos, then sends them as one
 * signed request. The text watchers and the type popup call updateSubmitButton, which gives the
 * submit button its active look once type, description and phone are all present. submitFeedback
 * calls the same check with toasts as a final gate. Photo paths live in photoPaths, which the
 * horizontal RecyclerView adapter and the photo chooser callback both edit, and an empty string at
 * its tail marks the add tile. A response with code 200 reveals the success layout.
 */
package cn.aldevia.vatti.ui.other.vcoo;

import com.berwin.cocoadialog.CocoaDialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.dialog.vcoo.SimpleAnimationUtils;

import com.jakewharton.rxbinding2.view.RxView;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.other.ProblemBean;
import cn.aldevia.vatti.dialog.vcoo.ChoosePhotoPopUp;
import cn.aldevia.vatti.dialog.vcoo.ChooseProblemTypePopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalBigPicDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgHaveTipPopup;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.PermissionGroups;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.utils.ChoosePhotoUtils;

import cn.aldevia.vatti.http.api.UserApi2;


import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import cn.aldevia.vatti.utils.ImageEncoder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedMap;
import java.util.concurrent.TimeUnit;





import razerdp.basepopup.BasePopupWindow;
import cn.belreren.base.util.SysUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.belreren.base.net.rx.RetrofitManager;

/**
 * Description: 问题反馈页<br>
 */

public class ProblemFeedBackActivity extends BaseActivity<UserPersenter> {
    @BindView(R.id.iv_back_arrow)
    ImageView iv2;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.clTitlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.clParent)
    ConstraintLayout clParent;
    @BindView(R.id.clFeedbackType)
    ConstraintLayout clFeedbackType;
    @BindView(R.id.et_description)
    EditText etDescription;
    /**
     * Shows the description length as "length/100". Once the description passes 100 characters,
     * the digits are coloured red.
     */
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Holds the chosen problem type's title. Its trimmed text is sent as the feedback title and is
     * passed to the type popup each time the popup opens.
     */
    @BindView(R.id.tv_tipHiddenFeedback)
    TextView tvReason;
    @BindView(R.id.recyclerPhotos)
    RecyclerView rv;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.clPhone)
    ConstraintLayout clPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Success panel, made visible only when the submit response carries code 200.
     */
    @BindView(R.id.clFeedSuccess)
    ConstraintLayout clFeedSuccess;
    @BindView(R.id.tvFeedbackSuccess)
    TextView tvFeedbackSuccess;
    @BindView(R.id.iv_success_back)
    ImageView ivFeedbackSuccess;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clTitle)
    ConstraintLayout clTitle;
    @BindView(R.id.tvDescriptionLabel)
    TextView tv1;
    @BindView(R.id.tvTypeLabel)
    TextView tv2;
    @BindView(R.id.constraintLayout3)
    ConstraintLayout constraintLayout3;
    /**
     * Holds the paths of the attached photos in display order and is also the adapter's data. An
     * empty string at the end stands for the add tile. It stays while fewer than three photos are
     * attached and is dropped when a third is added, so at most three real paths are kept.
     */
    private LinkedList<String> photoPaths = new LinkedList<>();
    public static int MODE_NONE = 0, MODE_ONE = 1, MODE_TWO = 2, MODE_THREE = 3;
    /**
     * Built in initData over photoPaths. After photoPaths changes, notifyDataSetChanged redraws
     * the photo row.
     */
    private BaseQuickAdapter imageAdapter;

    /**
     * Retrofit client for UserApi2, used here only by submitFeedback to post the signed map.
     */
    private UserApi2 apiService = new RetrofitManager().getDefaultClient(UserApi2.class);
    /**
     * Opens the camera or the album. initData gives it a 1:1 crop ratio and a listener that
     * inserts each chosen image into photoPaths.
     */
    protected ChoosePhotoUtils photoChooser = new ChoosePhotoUtils();

    /**
     * -1 means no type has been chosen, and updateSubmitButton treats that as a missing field. It
     * is set from the checked item's type when the type popup is confirmed or dismissed, and it is
     * sent as ProblemBean.type.
     */
    private int selectedType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setTitle(R.string.login_problem_feed);
        // Prefills the phone field from APP.getPhone, so the phone check may already pass on
        // entry.
        etPhone.setText(APP.getPhone());

        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Rebuilds the counter on every edit. Past 100 characters, the count digits get a red
            // span and the "/100" suffix a colorGray50 span. For 123 characters the text is
            // "123/100", with red over 0..3 and gray over 3..7, the 4 being the length of "/100".
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 100) {
                    SpannableStringBuilder ss = new SpannableStringBuilder(charSequence.length() + "/100");
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    ForegroundColorSpan greenSpan = new ForegroundColorSpan
                            (mContext.getResources().getColor(R.color.colorGray50));
                    ss.setSpan(redSpan, 0, Integer.toString(charSequence.length()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(greenSpan, Integer.toString(charSequence.length()).length(), Integer.toString(charSequence.length()).length() + 4,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tvCount.setText(ss);
                } else
                    tvCount.setText(charSequence.length() + "/100");
                // Any edit re-runs the required-field check without toasts, so the button can
                // switch to its active look as soon as the form is complete.
                updateSubmitButton(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Phone edits trigger the same silent re-check as description edits.
                updateSubmitButton(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Seeds the list with the add-tile placeholder before the adapter is created over it.
        photoPaths.add("");
        photoChooser.setCropRatio(1, 1);
        photoChooser.setOnChooseListener(new ChoosePhotoUtils.OnChooseListener() {
            @Override
            public void onChoose(File file, File file1) {
                // Inserts the second File argument's path just before the last slot, which keeps
                // the placeholder at the end. [""] becomes [a, ""], then [a, b, ""], then [a, b,
                // c, ""]. At that point the size of 4 exceeds 3, so the placeholder is removed,
                // leaving three photos and no add tile.
                photoPaths.add(photoPaths.size() - 1, file1.getAbsolutePath());
                if (photoPaths.size() > 3)
                    photoPaths.remove("");
                imageAdapter.notifyDataSetChanged();
            }
        });

        imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_lazy_panel_head_album, photoPaths) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                // Only an empty item in the last position renders as the add tile. Every other
                // item renders as a photo with a delete button.
                if (holder.getAdapterPosition() == imageAdapter.getData().size() - 1 && TextUtils.isEmpty(item)) {
                    holder.itemView.findViewById(R.id.iv_add).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.iv).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.iv_delete).setVisibility(View.GONE);
                    // The add tile hides the keyboard, then opens a bottom popup offering album or
                    // camera. Each choice goes through its permission flow before the chooser
                    // opens.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            KeyboardUtils.hideSoftInput(etDescription);
                            KeyboardUtils.hideSoftInput(etPhone);
                            ChoosePhotoPopUp up = new ChoosePhotoPopUp(mContext);
                            up.setPopupGravity(Gravity.BOTTOM);
                            up.tvChooseAlbum.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    requestAlbumPermission();
                                    up.dismiss();
                                }
                            });

                            up.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    requestCameraPermission();
                                    up.dismiss();
                                }
                            });

                            up.setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0, 300))
                                    .setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1f, 300));
                            up.showPopupWindow();
                        }
                    });
                } else {
                    holder.itemView.findViewById(R.id.iv_add).setVisibility(View.GONE);
                    holder.itemView.findViewById(R.id.iv).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
                    // Holders are reused between the add-tile and photo layouts, so the add tile's
                    // click listener is cleared here.
                    holder.itemView.setOnClickListener(null);
                    holder.itemView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // If the placeholder is missing (three photos attached), it is added
                            // back before the tapped item is removed. Deleting b from [a, b, c]
                            // gives [a, b, c, ""] and then [a, c, ""], which brings the add tile
                            // back. The position is read at click time, so it reflects earlier
                            // removals.
                            boolean isExist = false;
                            for (int i = 0; i < photoPaths.size(); i++) {
                                if ("".equals(photoPaths.get(i))) {
                                    isExist = true;
                                }
                            }
                            if (!isExist)
                                photoPaths.add("");
                            imageAdapter.remove(holder.getAdapterPosition());
                        }
                    });
                    // Loads the photo at this path into the item's iv_photo view.
                    ImageLoader.load(mContext, item, holder.itemView.findViewById(R.id.iv_photo));
                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Photos and the add tile scroll in one horizontal row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(imageAdapter);

        // Type-row clicks also come through this stream. throttleFirst passes the first click and
        // drops any others within the following second, then onTypeClicked opens the type popup.
        RxView.clicks(clFeedbackType).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onTypeClicked);
    }

    /**
     * Checks the required fields in the order type, description, phone and returns true at the
     * first one missing, so only that field is reported. With shouldToast it shows a toast naming
     * the field. Description and phone count as missing when they are empty after trim, so spaces
     * alone do not pass. When all three are present, the button gets white text and the blue
     * background and the method returns false, which means submission may proceed.
     */
    private boolean updateSubmitButton(boolean shouldToast) {
        if (-1 == selectedType) {
            if (shouldToast)
                ToastUtils.showShort("请选择问题类型");
            return true;
        }
        if (TextUtils.isEmpty(etDescription.getText().toString().trim())) {
            if (shouldToast)
                ToastUtils.showShort("请填写问题的描述");
            return true;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            if (shouldToast)
                ToastUtils.showShort("请输入手机号");
            return true;
        }
        tvSubmit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        tvSubmit.setBackground(mContext.getDrawable(R.drawable.bg_btn_blue_solid_6));
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pads the bottom of clParent by the soft keyboard height the listener reports, so the
        // content can sit above the keyboard. A height of 0 removes the padding.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int i) {
                clParent.setPadding(0, 0, 0, i);
            }
        });
    }

    /**
     * Handles clicks on the back arrow, the type row and the submit button.
     */
    @OnClick({R.id.clFeedbackType, R.id.tv_submit, R.id.iv_back_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.clFeedbackType:
                showProblemTypePopup();
                break;
            case R.id.tv_submit:
                KeyboardUtils.hideSoftInput(etDescription);
                KeyboardUtils.hideSoftInput(etPhone);
                // This length check uses the untrimmed text, while submitFeedback trims before
                // cutting to 100 characters. Over the limit, a dialog warns that the excess will
                // not be visible. Its right button submits anyway, and its left button only closes
                // the dialog so the text can be edited.
                if (etDescription.getText().toString().length() > 100) {
                    NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                    dialog.setPopupGravity(Gravity.CENTER);
                    dialog.tvTitle.setText("温馨提示");
                    dialog.tvContent.setText("字数已超限制，若确定提交，超出部分将不可见，建议修改描述后再提交。");
                    dialog.tvRight.setText("提交");
                    dialog.tvLeft.setText("返回修改");
                    dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            submitFeedback();
                        }
                    });
                    dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.showPopupWindow();
                    return;
                }
                // Within the limit the form goes straight to submitFeedback, which does the field
                // validation itself.
                submitFeedback();
                break;
        }
    }

    /**
     * Opens the bottom type chooser, seeded with the current label text. Tapping the popup's title
     * takes the first checked item, copies its title and type into the label and selectedType,
     * closes the popup and re-checks the button. If nothing is checked, it shows a toast and
     * leaves the popup open.
     */
    private void showProblemTypePopup() {
        KeyboardUtils.hideSoftInput(etDescription);
        KeyboardUtils.hideSoftInput(etPhone);
        ChooseProblemTypePopUp popup = new ChooseProblemTypePopUp(mContext, tvReason.getText().toString().trim());
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < popup.problemTypes.size(); i++) {
                    ChooseProblemTypePopUp.ProblemTypeItem type = popup.problemTypes.get(i);
                    if (type.checked) {
                        tvReason.setText(type.title);
                        selectedType = type.type;
                        popup.dismiss();
                        updateSubmitButton(false);
                        return;
                    }
                }
                ToastUtils.showShort("请选择问题类型");
            }
        });
        popup.setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0, 300))
                .setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1f, 300));

        // Closing the popup by any path applies the first checked item the same way, so a choice
        // is kept even without confirming. If nothing is checked, the label and selectedType stay
        // unchanged and no toast appears.
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (int i = 0; i < popup.problemTypes.size(); i++) {
                    ChooseProblemTypePopUp.ProblemTypeItem type = popup.problemTypes.get(i);
                    if (type.checked) {
                        tvReason.setText(type.title);
                        selectedType = type.type;
                        popup.dismiss();
                        updateSubmitButton(false);
                        return;
                    }
                }
            }
        });
        popup.showPopupWindow();
    }

    /**
     * Runs updateSubmitButton with toasts and stops at the first missing field. Otherwise a new
     * thread shows the loading dialog and converts each non-empty photo path with
     * ImageEncoder.encode, skipping the add-tile placeholder. It then fills a ProblemBean with the
     * access key, timestamp, token, title, content, type, phone and encoded pictures.
     */
    private void submitFeedback() {
        if (updateSubmitButton(true))
            return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                showLoadDialog();
                List<String> picUrl = new ArrayList<>();
                if (photoPaths != null && photoPaths.size() > 0) {
                    new ImageEncoder();
                    for (String path : photoPaths) {
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        picUrl.add(ImageEncoder.encode(path));
                    }
                }
                String[] urls = picUrl.toArray(new String[picUrl.size()]);
                ProblemBean problemBean = new ProblemBean();
                problemBean.accessKeyId = Const.ACCESS_KEY_ID;
                problemBean.timestamp = SysUtils.getTime();
                problemBean.accessToken = APP.getAccessToken();
                problemBean.title = tvReason.getText().toString().trim();
                // Content is the trimmed description cut to its first 100 characters. A
                // 130-character text sends characters 0 to 99, which matches the warning shown on
                // submit.
                if (etDescription.getText().toString().trim().length() > 100)
                    problemBean.content = etDescription.getText().toString().trim().substring(0, 100);
                else
                    problemBean.content = etDescription.getText().toString().trim();
                problemBean.type = selectedType;
                problemBean.phone = etPhone.getText().toString().trim();
                problemBean.picUrl = picUrl;
                // Round-trips the bean through JSON into a SortedMap, so its fields are keyed by
                // name in sorted order for SysUtils.getMD5Sign with Const.SIGN_KEY. The "sign"
                // entry is added after the signature is computed, so it is not part of its own
                // input.
                SortedMap<String, Object> jsonMap = JSON.parseObject(JSON.toJSONString(problemBean),
                        new com.google.gson.reflect.TypeToken<SortedMap<String, Object>>() {
                        }.getType());
                jsonMap.put("sign", SysUtils.getMD5Sign(jsonMap, Const.SIGN_KEY));
                // Posts the signed map and observes the result on the main thread, so onNext can
                // update views.
                apiService.submitProblem(jsonMap).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<RespMsg<Object>>(mContext) {
                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {
                        // Closes the loading dialog first, then passes the response to
                        // ApiObserver. Only code 200 reveals the success panel, and exceptions
                        // thrown here are printed rather than passed on.
                        dismissLoadDialog();
                        try {
                            super.onNext(objectRespMsg);
                            if (objectRespMsg.code == 200) {
                                clFeedSuccess.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Target of the throttled type-row click stream. The click event itself is ignored.
     */
    private void onTypeClicked(Object clickStream) throws Exception {
        showProblemTypePopup();
    }

    @Override
    protected UserPersenter createPersenter() {
        // Supplies the UserPersenter that BaseActivity is parameterised with.
        return new UserPersenter(this);
    }

    /**
     * If the camera group is already granted, a PermissionUtils request still runs, and its grant
     * callback opens the camera. Otherwise an explanation popup comes first. Its link opens a
     * large-picture dialog, and only its confirm button dismisses the popup and starts the
     * request.
     */
    private void requestCameraPermission() {
        if (PermissionUtils.isGranted(PermissionGroups.camera())) {
            PermissionUtils.permission(PermissionGroups.camera())
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(@NonNull UtilsTransActivity activity,
                                              @NonNull final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                            // When a rationale is due, the request is repeated after 100 ms with
                            // again(true), and no explanation of its own is shown.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shouldRequest.again(true);
                                }
                            }, 100);
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> granted) {
                            photoChooser.openCamera();
                        }

                        @Override
                        public void onDenied(List<String> deniedForever, List<String> denied) {
                            // A dialog appears only when a permission is denied permanently; its
                            // second button calls PermissionUtils.launchAppDetailsSettings(). An ordinary denial does
                            // nothing further.
                            if (!deniedForever.isEmpty()) {
                                DialogUtil.alert(
                                        mContext,
                                        R.string.permission_reqest,
                                        R.string.permission_grant_handytreat,
                                        R.string.cancel,
                                        R.string.permission_goto_setting,
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        },
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dialog) {
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        }).show();
                            }
                        }
                    }).request();
        } else {
            // The explanation popup is shown first and its texts are filled in afterwards. Its
            // link text is underlined through the paint flags.
            NormalMsgHaveTipPopup popup = new NormalMsgHaveTipPopup(mContext);
            popup.showPopupWindow();
            popup.tvTitle.setText("温馨提示");
            popup.tvContent.setText("云厨助手想调用您的相机存储权限，是否允许？用于添加家电、上传头像、上传相册、识别食材、识别菜谱等功能。拒绝或取消授权不影响其他服务。");
            popup.tvLink.setTextColor(mContext.getResources().getColor(R.color.color_link));
            popup.tvLink.setText("《相机与相册隐私声明》");
            popup.tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            popup.tvLink.setTextSize(12);
            popup.tvLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NormalBigPicDialog picDialog = new NormalBigPicDialog(mContext);
                    picDialog.showPopupWindow();
                }
            });
            popup.tvCancel.setText("取消");
            popup.tvConfirm.setText("去开启");
            popup.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();
                    // Requests the camera group only after the explanation popup has been
                    // dismissed.
                    PermissionUtils.permission(PermissionGroups.camera())
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(@NonNull UtilsTransActivity activity,
                                                      @NonNull final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                    // Same 100 ms automatic retry as the already-granted branch.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            shouldRequest.again(true);
                                        }
                                    }, 100);
                                }
                            })
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> granted) {
                                    // Opens the camera only if the whole camera group reports
                                    // granted, not just the entries in the granted list.
                                    if (PermissionUtils.isGranted(PermissionGroups.camera()))
                                        photoChooser.openCamera();
                                }

                                @Override
                                public void onDenied(List<String> deniedForever, List<String> denied) {
                                    // Only a permanent denial offers the cancel-or-settings
                                    // dialog. An ordinary denial leaves the user on the form.
                                    if (!deniedForever.isEmpty()) {
                                        DialogUtil.alert(
                                                mContext,
                                                R.string.permission_reqest,
                                                R.string.permission_grant_handytreat,
                                                R.string.cancel,
                                                R.string.permission_goto_setting,
                                                new CocoaDialogAction.OnClickListener() {
                                                    @Override
                                                    public void onClick(CocoaDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                },
                                                new CocoaDialogAction.OnClickListener() {
                                                    @Override
                                                    public void onClick(CocoaDialog dialog) {
                                                        PermissionUtils.launchAppDetailsSettings();
                                                    }
                                                }).show();
                                    }
                                }
                            }).request();
                }
            });
        }
    }

    /**
     * Follows the same two-stage flow as requestCameraPermission but for the album group, ending
     * in photoChooser.openAlbum. If the group is already granted, the request runs at once.
     * Otherwise the explanation popup must be confirmed first.
     */
    private void requestAlbumPermission() {
        if (PermissionUtils.isGranted(PermissionGroups.album())) {
            PermissionUtils.permission(PermissionGroups.album())
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(@NonNull UtilsTransActivity activity,
                                              @NonNull final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                            // Repeats the request after 100 ms with again(true) when a rationale
                            // would be due.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shouldRequest.again(true);
                                }
                            }, 100);
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> granted) {
                            // Opens the album once the request reports the group granted.
                            photoChooser.openAlbum();
                        }

                        @Override
                        public void onDenied(List<String> deniedForever, List<String> denied) {
                            // Only a permanent denial offers cancel or the app settings page.
                            // Other denials leave the user on the form.
                            if (!deniedForever.isEmpty()) {
                                DialogUtil.alert(
                                        mContext,
                                        R.string.permission_reqest,
                                        R.string.permission_grant_handytreat,
                                        R.string.cancel,
                                        R.string.permission_goto_setting,
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        },
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dialog) {
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        }).show();
                            }
                        }
                    }).request();
        } else {
            // Shows the same explanation texts and privacy link as the camera flow.
            NormalMsgHaveTipPopup popup = new NormalMsgHaveTipPopup(mContext);
            popup.showPopupWindow();
            popup.tvTitle.setText("温馨提示");
            popup.tvContent.setText("云厨助手想调用您的相机存储权限，是否允许？用于添加家电、上传头像、上传相册、识别食材、识别菜谱等功能。拒绝或取消授权不影响其他服务。");
            popup.tvLink.setTextColor(mContext.getResources().getColor(R.color.color_link));
            popup.tvLink.setText("《相机与相册隐私声明》");
            popup.tvLink.setTextSize(12);
            popup.tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            popup.tvLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NormalBigPicDialog picDialog = new NormalBigPicDialog(mContext);
                    picDialog.showPopupWindow();
                }
            });
            popup.tvCancel.setText("取消");
            popup.tvConfirm.setText("去开启");
            popup.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses the explanation popup, then requests the album group.
                    popup.dismiss();
                    PermissionUtils.permission(PermissionGroups.album())
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(@NonNull UtilsTransActivity activity,
                                                      @NonNull final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                    // Same 100 ms automatic retry as the already-granted branch.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            shouldRequest.again(true);
                                        }
                                    }, 100);
                                }
                            })
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> granted) {
                                    // Unlike the camera flow after its explanation popup, this
                                    // callback opens the album without re-checking the whole
                                    // group.
                                    photoChooser.openAlbum();
                                }

                                @Override
                                public void onDenied(List<String> deniedForever, List<String> denied) {
                                    // A permanent denial offers the settings dialog. A plain
                                    // cancel just dismisses it.
                                    if (!deniedForever.isEmpty()) {
                                        DialogUtil.alert(
                                                mContext,
                                                R.string.permission_reqest,
                                                R.string.permission_grant_handytreat,
                                                R.string.cancel,
                                                R.string.permission_goto_setting,
                                                new CocoaDialogAction.OnClickListener() {
                                                    @Override
                                                    public void onClick(CocoaDialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                },
                                                new CocoaDialogAction.OnClickListener() {
                                                    @Override
                                                    public void onClick(CocoaDialog dialog) {
                                                        PermissionUtils.launchAppDetailsSettings();
                                                    }
                                                }).show();
                                    }
                                }
                            }).request();
                }
            });
        }
    }
}
