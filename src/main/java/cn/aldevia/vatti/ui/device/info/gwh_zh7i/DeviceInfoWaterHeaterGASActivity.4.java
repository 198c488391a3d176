package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.belreren.base.util.GsonUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapter;
import cn.aldevia.vatti.utils.GlideUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.p_2;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * Device detail screen for gas water heaters. It renders the status circle from the latest
 * DevicePointsZH7iEntity and switches to a carousel of error messages when the entity reports an
 * error.
 */
public class DeviceInfoWaterHeaterGASActivity extends BaseDeviceInfoActivity {

    ConstraintLayout clTop;
    NestedScrollView nsv;

    ImageView ivShape;
    ImageView ivTransport;
    ImageView ivBg;
    ImageView ivGif;
    MagicIndicator magicIndicator;

    Banner banner;
    TextView tvErrorHint;

    private boolean errorChange;
    private Animation mAnimation;
    private DevicePointsZH7iEntity mEntity;
    private SelectProgramPopupV2 selectLPopUp;
    private DeviceListBean.ListBean deviceListBean;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;

    /**
     * Picks one of three mutually exclusive looks, checked in order: error, then powered and not
     * cut off, then everything else. The banner and indicator are hidden first so that only the
     * error branch can show them again.
     */
    private void setCircleView() {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        if (magicIndicator != null) {
            magicIndicator.setVisibility(View.GONE);
        }
        if (mEntity.isError) {
            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ivShape.setVisibility(View.INVISIBLE);
            ivBg.setVisibility(View.VISIBLE);
            ivBg.setImageResource(2131232293);
            ivTransport.clearAnimation();
            ivTransport.setVisibility(View.INVISIBLE);
            ivGif.setVisibility(View.INVISIBLE);
            // Compares the old and new error lists by their JSON form. When they differ,
            // errorChange makes setErrorView rebuild the banner adapter. When the old list is
            // null, only the adapter-null check in setErrorView triggers the first build.
            if (deviceErrorMessages != null && !p_2.i(deviceErrorMessages).equals(GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                errorChange = true;
            }
            // The field takes the entity's list reference itself, so edits made later in
            // setErrorView also apply to mEntity.deviceErrorMessages.
            this.deviceErrorMessages = mEntity.deviceErrorMessages;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                setErrorView();
            }
            return;
        }
        else if (mEntity.isPower && !mEntity.isCutPowerAndGasStatus) {
            clTop.setBackgroundColor(Color.parseColor("#FAFAFA"));
            nsv.setBackgroundColor(Color.parseColor("#FAFAFA"));
            // Clears the list in place rather than setting it to null. The next error state is
            // then compared against an empty list, so a returning error always counts as changed.
            if (deviceErrorMessages != null) {
                deviceErrorMessages.clear();
            }
            ivBg.setVisibility(View.VISIBLE);
            ivShape.setVisibility(View.VISIBLE);
            ivTransport.setVisibility(View.VISIBLE);
            ivGif.setVisibility(View.VISIBLE);
            // Temperature bands pick the artwork. Above 50 (or an after-clean warning) gets one
            // set, 40 to 50 inclusive gets the middle set, and below 40 gets the low set. For
            // example, setTemp 45 uses the middle set.
            if (mEntity.setTemp > 50  || mEntity.isAfterCleanWarning) {
                ivBg.setImageResource(2131755756);
                ivShape.setImageResource(2131755759);
                ivTransport.setImageResource(2131755762);
                GlideUtils.loadCircleGif(mContext, 2131755056, ivGif);
            } else {
                if (mEntity.setTemp <= 50 && mEntity.setTemp >= 40) {
                    ivBg.setImageResource(2131755755);
                    ivShape.setImageResource(2131755758);
                    ivTransport.setImageResource(2131755761);
                    GlideUtils.loadCircleGif(mContext, 2131755055, ivGif);
                } else {
                    ivBg.setImageResource(2131755754);
                    ivShape.setImageResource(2131755757);
                    ivTransport.setImageResource(2131755760);
                    GlideUtils.loadCircleGif(mContext, 2131755054, ivGif);
                }
            }

            // These product checks run after the temperature bands and overwrite their images, so
            // cleaning and after-clean states take priority over temperature.
            if ((Const.Vatti.Vcoo.ProductKey_ZH7i.equals(deviceListBean.productKey) && mEntity.uiVersion == 1)
                    || Const.Vatti.Vcoo.ProductKey_W1217.equals(deviceListBean.productKey)) {
                if (mEntity.isCleanDevice) {
                    ivBg.setImageResource(2131755755);
                    ivShape.setImageResource(2131755758);
                    ivTransport.setImageResource(2131755761);
                    GlideUtils.loadCircleGif(mContext, 2131755055, ivGif);
                }
            }
            if (Const.Vatti.Vcoo.ProductKey_13ZH6i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_16ZH6i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_18ZH6i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_16TH6i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_GH4i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_18TH6i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_16TH61i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_18TH61i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i120707175S.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i120201S.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ61.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ62.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ63.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_ST61.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_ST62.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SS62.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12253_54.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12253S.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12262.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_TH7i.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_E12004.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571B.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ65.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571A_i12572A.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571M.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_i12571_i12572.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_SJ61_V2.equals(deviceListBean.productKey)
                    || Const.Vatti.Vcoo.ProductKey_GW8i.equals(deviceListBean.productKey)) {
                // For this product list, isCleanDevice wins over isAfterCleanWarning because it is
                // checked first.
                if (mEntity.isCleanDevice) {
                    ivBg.setImageResource(2131755755);
                    ivShape.setImageResource(2131755758);
                    ivTransport.setImageResource(2131755761);
                    GlideUtils.loadCircleGif(mContext, 2131755055, ivGif);
                } else if (mEntity.isAfterCleanWarning) {
                    ivBg.setImageResource(2131755756);
                    ivShape.setImageResource(2131755759);
                    ivTransport.setImageResource(2131755762);
                    GlideUtils.loadCircleGif(mContext, 2131755056, ivGif);
                }
            }

            // The rotation period in milliseconds defaults to 2500. High-temperature kill sets
            // 5000 for htb 0 and for any unknown htb value, and 2500 for htb 1.
            int duration = 2500;
            if (mEntity.isHighTempKill) {
                switch (mEntity.htb) {
                    case 0:
                        duration = 5000;
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivBg.setVisibility(View.VISIBLE);
                        ivShape.setVisibility(View.INVISIBLE);
                        ivTransport.setVisibility(View.VISIBLE);
                        ivTransport.setImageResource(2131755708);
                        ivGif.setVisibility(View.INVISIBLE);
                        ivBg.setImageResource(2131232342);
                        // Converts 15 into pixels with the utility's size conversion and insets
                        // the background image by that amount. Nothing in this method resets the
                        // padding when leaving this state.
                        int p = i_2.c(15.0F);
                        ivBg.setPadding(p,p,p,p);
                        if (mAnimation != null) {
                            // An existing animation with a different period is dropped so that it
                            // can be rebuilt with the new one further down.
                            if (mAnimation.getDuration() != 5000) {
                                ivTransport.clearAnimation();
                                mAnimation = null;
                            }
                        }
                        break;
                    case 1:
                        duration = 2500;
                        ivBg.setImageResource(2131755756);
                        ivShape.setImageResource(2131755759);
                        ivTransport.setImageResource(2131755762);
                        GlideUtils.loadCircleGif(mContext, 2131755035, ivGif);
                        break;
                    default:
                        duration = 5000;
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivBg.setVisibility(View.VISIBLE);
                        ivShape.setVisibility(View.INVISIBLE);
                        ivTransport.setVisibility(View.VISIBLE);
                        ivTransport.setImageResource(2131755708);
                        ivGif.setVisibility(View.INVISIBLE);
                        ivBg.setImageResource(2131232342);
                        p = i_2.c(15.0F);
                        ivBg.setPadding(p,p,p,p);
                        if (mAnimation != null) {
                            if (mAnimation.getDuration() != 5000) {
                                ivTransport.clearAnimation();
                                mAnimation = null;
                            }
                        }
                        break;
                }
            }
            // Immediate-hot halves whatever period was chosen. For example, 2500 becomes 1250 and
            // 5000 becomes 2500.
            if (mEntity.isImmediatelyHot) {
                duration = duration / 2;
                if (mAnimation != null) {
                    // The animation is only recreated when the period actually changes. Otherwise
                    // the running rotation keeps going without a visible restart on every refresh.
                    if (mAnimation.getDuration() != duration) {
                        ivTransport.clearAnimation();
                        mAnimation = null;
                    }
                }
            } else {
                if (mAnimation != null) {
                    if (mAnimation.getDuration() != duration) {
                        ivTransport.clearAnimation();
                        mAnimation = null;
                    }
                }
            }

            // Builds an endless linear 360-degree spin around the view's centre.
            if (mAnimation == null) {
                mAnimation = new RotateAnimation(0f, 360f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.5f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
                mAnimation.setDuration(duration);
                mAnimation.setFillAfter(true);
                mAnimation.setRepeatMode(Animation.RESTART);
                mAnimation.setInterpolator(new LinearInterpolator());
                mAnimation.setRepeatCount(Animation.INFINITE);
            }

            // Starts the spin only when nothing is attached, so a refresh with the same period
            // never restarts it.
            if (ivTransport.getAnimation() == null) {
                ivTransport.startAnimation(mAnimation);
            }
        }
        else {
            // Off or cut-off state: static image, no rotation, no gif.
            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ivBg.setVisibility(View.INVISIBLE);
            ivShape.setVisibility(View.VISIBLE);
            ivShape.setImageResource(2131232292);
            ivTransport.clearAnimation();
            ivTransport.setVisibility(View.INVISIBLE);
            ivGif.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Colours the whole message with one colour. It then makes the range from position to position
     * + lenght clickable and colours it with a second colour; tapping that range opens the dialer.
     * An out-of-range span or index throws, and the catch swallows it, leaving the hint text
     * unchanged.
     */
    private void setErrMessage(int position) {
        try {
            String content = deviceErrorMessages.get(position).message;
            SpannableString errMsg = new SpannableString(content);
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(2131099654));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(2131099819));
            errMsg.setSpan(foregroundColorSpan1, 0, content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int start = deviceErrorMessages.get(position).position;
            int end = deviceErrorMessages.get(position).position + deviceErrorMessages.get(position).lenght;
            ClickableSpan clickableSpan =
                    new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000\u2013000\u20130000")));
                        }
                    };
            errMsg.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            errMsg.setSpan(foregroundColorSpan2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is required for the ClickableSpan to receive taps.
            tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
            tvErrorHint.setText(errMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 用于热水表错误列表的显示 ，多个轮播图，跟状态显示合并
     */
    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        // For these two products, error code 6 gets its message replaced, and its link start moved
        // to 19; the link length is kept from the original message.
        if (Const.Vatti.Vcoo.ProductKey_ST10.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SJ10.equals(deviceListBean.productKey)) {
            try {
                for (DeviceErrorMessage deviceErrorMessage : deviceErrorMessages) {
                    if (deviceErrorMessage.code.equals("6")) {
                        deviceErrorMessage.message = "请触按舒适浴键并重启产品，若仍报警，请拨打售后电话通知售后人员维修";
                        deviceErrorMessage.position = 19;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The page indicator is hidden for a single error, since there is nothing to swipe
        // between.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }

        // The adapter, listener and navigator are rebuilt only on the first call or when the error
        // list changed. Each rebuild adds another page listener without removing the previous one.
        if (errorChange || banner.getAdapter() == null) {
            if (banner!=null) banner.stop();
            banner.setAdapter(new ErrorAdapter(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With one page, onPageSelected may never fire, so the hint is set from the
                    // scroll callback instead.
                    if (getDeviceErrorMessages(DeviceInfoWaterHeaterGASActivity.this).size() == 1) {
                        invokeSetErrMessage(DeviceInfoWaterHeaterGASActivity.this, position);
                        updateUI();
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    // Ignores positions beyond the current list, which can happen if the list
                    // shrank after the adapter was built.
                    if (position > getDeviceErrorMessages(DeviceInfoWaterHeaterGASActivity.this).size() - 1) return;
                    invokeSetErrMessage(DeviceInfoWaterHeaterGASActivity.this, position);
                    updateUI();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
            // Sets the single message immediately, without waiting for any page callback.
            if (deviceErrorMessages.size() == 1) {
                setErrMessage(0);
            }
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // The circle count follows the list size at build time. It changes only on the next
            // rebuild.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {

                }
            });
            magicIndicator.setNavigator(circleNavigator);
            errorChange = false;
        }
    }


    /**
     * Shows the water volume picker. On confirm, it sends {"tLevel": selected value}, and only
     * when something was selected.
     */
    private void showSelectL() {
        selectLPopUp.pleaseSelectModeStr.setText("请选择用水量");
        selectLPopUp.setPopupGravity(Gravity.BOTTOM);
        selectLPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the send, so it closes even when nothing was
                // selected.
                getSelectLPopUp(DeviceInfoWaterHeaterGASActivity.this).dismiss();
                if (!TextUtils.isEmpty(getSelectLPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData)) {
                    Map<String, String> val = new LinkedHashMap<>();
                    val.put("tLevel", getSelectLPopUp(DeviceInfoWaterHeaterGASActivity.this).sendData);
                    sendDataIsControlable(getDeviceListBean(DeviceInfoWaterHeaterGASActivity.this).deviceId, JSON.toJSONString(val), "showSelectProgram", getEntity(DeviceInfoWaterHeaterGASActivity.this).isControlable);
                }
            }
        });
        try {
            // The options come from the entity's tank-volume check. Any exception there is caught,
            // and the popup is then not shown.
            ArrayList<ProgramData> programData = mEntity.checkWaterTankVolume();
            selectLPopUp.setProgramData(programData);
            // Avoids showing the popup a second time when it is already open.
            if (!selectLPopUp.isShowing()) {
                selectLPopUp.showPopupWindow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
