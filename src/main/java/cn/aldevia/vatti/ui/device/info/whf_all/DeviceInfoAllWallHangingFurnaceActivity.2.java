package cn.aldevia.vatti.ui.device.info.whf_all;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.belreren.base.util.GsonUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.DevicePointsWallHanggingFuenaceEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.ErrorAdapterV2;
import cn.aldevia.vatti.utils.GlideUtils;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.p_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * Desc: 壁挂全屋
 */
public class DeviceInfoAllWallHangingFurnaceActivity extends BaseDeviceInfoActivity {
    LinearLayout llSelect;
    TextView tvLeftSelect;
    TextView tvRightSelect;
    ImageView ivTransport;
    ImageView ivShape;
    ImageView ivGif;
    MagicIndicator magicIndicator;
    TextView tvErrorHint;
    Banner banner;
    ImageView ivBg;
    ConstraintLayout clTop;
    NestedScrollView nsv;

    private DevicePointsWallHanggingFuenaceEntity mEntity;
    private Animation mAnimation;
    private ArrayList<DeviceErrorMessage> deviceErrorMessages;
    private boolean errorChange;


    /**
     * This draws the central ring for the current power, fault and mode state. The banner and dots
     * are hidden first and shown again only by setErrorView when fault messages exist. It needs
     * mEntity and the ring views set.
     */
    private void setCircleView() {
        //为true时不启动圆环转动
        boolean skipAnimation = false;
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        if (magicIndicator != null) {
            magicIndicator.setVisibility(View.GONE);
        }
        // Padding is reset on every call because only the fast-heat branch adds it, and it would
        // otherwise remain after leaving that mode.
        ivBg.setPadding(0, 0, 0, 0);
        if (mEntity.isPower) {
            clTop.setBackgroundColor(Color.parseColor("#FAFAFA"));
            nsv.setBackgroundColor(Color.parseColor("#FAFAFA"));
            // An overall fault replaces the ring with the fault image and stops the rotation. This
            // check comes before the bath and heat modes.
            if (mEntity.isError) {
                clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                //有故障
                ivShape.setVisibility(View.INVISIBLE);
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(2131232293);
                ivTransport.clearAnimation();
                ivTransport.setVisibility(View.INVISIBLE);
                ivGif.setVisibility(View.INVISIBLE);

                // The previous fault list is serialized and compared with the new one, so a change
                // in content, not identity, marks errorChange. On the first fault the field is
                // still null, so no change is flagged; setErrorView still builds the banner
                // because its adapter is null then.
                if (deviceErrorMessages != null && !p_2.i(deviceErrorMessages).equals(GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                    errorChange = true;
                }
                deviceErrorMessages = mEntity.deviceErrorMessages;
                // The banner is only built for a non-empty list. With an empty or null list, the
                // fault image shows without messages.
                if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                    setErrorView();
               }
            } else {
                // Emptying the kept list means the next fault's serialized list cannot match it,
                // so errorChange becomes true and the banner is rebuilt with fresh messages.
                if (deviceErrorMessages != null) {
                    deviceErrorMessages.clear();
                }
                ivBg.setVisibility(View.VISIBLE);
                ivShape.setVisibility(View.VISIBLE);
                ivTransport.setVisibility(View.VISIBLE);
                ivGif.setVisibility(View.VISIBLE);
                //无故障
                //圆环转一圈的毫秒数
                int duration;
                if (mEntity.isBathModel) {
                    //沐浴模式
                    if (mEntity.isBathError) {
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivShape.setVisibility(View.INVISIBLE);
                        ivBg.setVisibility(View.VISIBLE);
                        ivBg.setImageResource(2131232293);
                        ivTransport.clearAnimation();
                        ivTransport.setVisibility(View.INVISIBLE);
                        ivGif.setVisibility(View.INVISIBLE);

                        if (deviceErrorMessages != null && !p_2.i(deviceErrorMessages).equals(GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                            errorChange = true;
                        }
                        deviceErrorMessages = mEntity.deviceErrorMessages;

                        if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                            setErrorView();
                        }
                        skipAnimation = true;
                    } else {
                        // The bath ring art has three bands: above 50, 40 to 50 inclusive, and
                        // below 40.
                        if (mEntity.setBathTemp > 50) {
                            //温度档(>50)
                            ivBg.setImageResource(2131755756);
                            ivShape.setImageResource(2131755759);
                            ivTransport.setImageResource(2131755762);
                            GlideUtils.loadCircleGif(mContext, 2131755056, ivGif);
                        } else if (mEntity.setBathTemp <= 50 && mEntity.setBathTemp >= 40) {
                            //温度档>=40 (<=50)
                            ivBg.setImageResource(2131755755);
                            ivShape.setImageResource(2131755758);
                            ivTransport.setImageResource(2131755761);
                            GlideUtils.loadCircleGif(mContext, 2131755055, ivGif);
                        } else {
                            //<40
                            ivBg.setImageResource(2131755754);
                            ivShape.setImageResource(2131755757);
                            ivTransport.setImageResource(2131755760);
                            GlideUtils.loadCircleGif(mContext, 2131755054, ivGif);
                        }
                    }
                    // The bath mode ring always turns once every 2500 ms.
                    duration = 2500;
                } else {
                    //采暖模式
                    if (mEntity.isHeatError) {
                        clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivShape.setVisibility(View.INVISIBLE);
                        ivBg.setVisibility(View.VISIBLE);
                        ivBg.setImageResource(2131232293);
                        ivTransport.clearAnimation();
                        ivTransport.setVisibility(View.INVISIBLE);
                        ivGif.setVisibility(View.INVISIBLE);
                        if (deviceErrorMessages != null && !p_2.i(deviceErrorMessages).equals(GsonUtils.toJson(mEntity.deviceErrorMessages))) {
                            errorChange = true;
                        }
                        deviceErrorMessages = mEntity.deviceErrorMessages;
                        if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                            setErrorView();
                        }
                        skipAnimation = true;
                        duration = 2500;
                    } else {
                        // heat_stat 0 is standby and 2 is fast heat. Any other value falls to
                        // default, the normal mode. The order of cases here has no effect on
                        // matching.
                        switch (mEntity.heat_stat) {
                        // Standby shows the idle ring with no rotation, the same view as
                        // power-off.
                        case 0: //0:待机模式
                            //圆环平常状态
                            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            ivBg.setVisibility(View.INVISIBLE);
                            ivShape.setVisibility(View.VISIBLE);
                            ivShape.setImageResource(2131232292);
                            ivTransport.clearAnimation();
                            ivTransport.setVisibility(View.INVISIBLE);
                            ivGif.setVisibility(View.INVISIBLE);
                            skipAnimation = true;
                            duration = 2500;
                            break;
                        default: //1:正常模式
                            // The heating ring uses a higher top threshold than bath: above 60, 40
                            // to 60 inclusive, and below 40. It shares the same three image sets.
                            if (mEntity.setHeatTemp > 60) {
                                //温度档(>60)
                                ivBg.setImageResource(2131755756);
                                ivShape.setImageResource(2131755759);
                                ivTransport.setImageResource(2131755762);
                                GlideUtils.loadCircleGif(mContext, 2131755056, ivGif);
                            } else if (mEntity.setHeatTemp <= 60 && mEntity.setHeatTemp >= 40) {
                                //温度档>=40 (<=60)
                                ivBg.setImageResource(2131755755);
                                ivShape.setImageResource(2131755758);
                                ivTransport.setImageResource(2131755761);
                                GlideUtils.loadCircleGif(mContext, 2131755055, ivGif);
                            } else {
                                //<40
                                ivBg.setImageResource(2131755754);
                                ivShape.setImageResource(2131755757);
                                ivTransport.setImageResource(2131755760);
                                GlideUtils.loadCircleGif(mContext, 2131755054, ivGif);
                            }
                            duration = 2500;
                            break;
                        case 2: //2:速热模式
                            //速热图标 圆环转速 5秒一圈
                            clTop.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            nsv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            ivBg.setVisibility(View.VISIBLE);
                            ivShape.setVisibility(View.INVISIBLE);
                            ivTransport.setVisibility(View.VISIBLE);
                            ivTransport.setImageResource(2131755708);
                            ivGif.setVisibility(View.INVISIBLE);
                            ivBg.setImageResource(2131232342);
                            // Fast heat insets the background image with padding, which the next
                            // call clears.
                            int padding = i_2.c(15f);
                            ivBg.setPadding(padding, padding, padding, padding);
                            //5秒一圈
                            duration = 5000;
                            // mAnimation is reused across refreshes and keeps its first duration.
                            // When the fast-heat 5000 ms period is needed and the cached one
                            // differs, it is cleared and dropped so the block below builds a new
                            // one with 5000 ms.
                            if (mAnimation != null && mAnimation.getDuration() != 5000) {
                                ivTransport.clearAnimation();
                                mAnimation = null;
                            }
                            break;
                    }
                    }
                }
                if (mAnimation == null) {
                    mAnimation = new RotateAnimation(0, 360,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    mAnimation.setDuration(duration);
                    mAnimation.setFillAfter(true);
                    mAnimation.setRepeatMode(Animation.RESTART);
                    mAnimation.setInterpolator(new LinearInterpolator());
                    mAnimation.setRepeatCount(Animation.INFINITE);
                }
                // The rotation starts only when the view has no running animation and no fault or
                // standby branch set skipAnimation. This keeps repeated refreshes from restarting
                // the ring. The duration is set again because the cached animation may hold
                // another mode's period.
                if (ivTransport.getAnimation() == null && !skipAnimation) {
                    mAnimation.setDuration(duration);
                    // The start is delayed 300 ms, and the view is checked again inside because it
                    // may be gone by the time the runnable runs.
                    ivTransport.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ivTransport != null && getTransportAnimation(DeviceInfoAllWallHangingFurnaceActivity.this) != null) {
                                ivTransport.startAnimation(getTransportAnimation(DeviceInfoAllWallHangingFurnaceActivity.this));
                            }
                        }
                    }, 300L);
                }
            }
        } else {
            // With power off, only the idle ring shows and any rotation is stopped.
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

    private void setErrorView() {
        banner.setVisibility(View.VISIBLE);
        // The first time a single fault is shown, the hint gets the plain message at once, before
        // any page callback styles it.
        if (TextUtils.isEmpty(tvErrorHint.getText().toString()) && deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
            String errorStr = deviceErrorMessages.get(0).message;
            tvErrorHint.setText(errorStr);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        // The indicator dots are hidden for one fault and shown for several, whatever the branch
        // above chose.
        if (deviceErrorMessages.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
        //数据一样 判断bannerAdapter是否空
        if (errorChange || banner.getAdapter() == null) {
            //有新的错误码 重新设置adapter
            if (banner != null) {
                banner.stop();
            }
            banner.setAdapter(new ErrorAdapterV2(deviceErrorMessages));
            banner.start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    //改变MagicIndicator状态
                    magicIndicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //改变MagicIndicator状态
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // With exactly one message the text is built here on scroll, using the same
                    // split as onPageSelected but with a different link colour.
                    if (getDeviceErrorMessages(DeviceInfoAllWallHangingFurnaceActivity.this).size() == 1) {
                        String errorStr = ((DeviceErrorMessage) getDeviceErrorMessages(DeviceInfoAllWallHangingFurnaceActivity.this).get(position)).message;
                        tvErrorHint.setText(errorStr);
                        SpannableString spannableString = new SpannableString(errorStr);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#18D0B4"));
                        // The last `lenght` characters of the message form the dial link, and the
                        // part before them is grey. For example, a 20-character message with
                        // lenght 8 is grey over 0–12 and a link over 12–20. lenght must be between
                        // 0 and the message length, or setSpan throws.
                        spannableString.setSpan(foregroundColorSpan, 0, errorStr.length() - ((DeviceErrorMessage) getDeviceErrorMessages(DeviceInfoAllWallHangingFurnaceActivity.this).get(position)).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100"));
                                getContext().startActivity(intent);
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, errorStr.length() - ((DeviceErrorMessage) getDeviceErrorMessages(DeviceInfoAllWallHangingFurnaceActivity.this).get(position)).lenght, errorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(foregroundColorSpan1, errorStr.length() - ((DeviceErrorMessage) getDeviceErrorMessages(DeviceInfoAllWallHangingFurnaceActivity.this).get(position)).lenght, errorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                        tvErrorHint.setText(spannableString);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    //改变MagicIndicator状态
                    magicIndicator.onPageSelected(position);
                    // This ignores positions past the current list, which can be shorter than the
                    // pages the banner reports.
                    if (position > getDeviceErrorMessages(DeviceInfoAllWallHangingFurnaceActivity.this).size() - 1) {
                        return;
                    }
                    String errorStr = ((DeviceErrorMessage) getDeviceErrorMessages(DeviceInfoAllWallHangingFurnaceActivity.this).get(position)).message;
                    SpannableString spannableString = new SpannableString(errorStr);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#BFBFBF"));
                    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#8ECAFC"));
                    spannableString.setSpan(foregroundColorSpan, 0, errorStr.length() - ((DeviceErrorMessage) getDeviceErrorMessages(DeviceInfoAllWallHangingFurnaceActivity.this).get(position)).lenght, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View widget) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400–555–0100"));
                            getContext().startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        }
                    }, errorStr.length() - ((DeviceErrorMessage) getDeviceErrorMessages(DeviceInfoAllWallHangingFurnaceActivity.this).get(position)).lenght, errorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(foregroundColorSpan1, errorStr.length() - ((DeviceErrorMessage) getDeviceErrorMessages(DeviceInfoAllWallHangingFurnaceActivity.this).get(position)).lenght, errorStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvErrorHint.setMovementMethod(LinkMovementMethod.getInstance());
                    tvErrorHint.setText(spannableString);
                }
            });
            CircleNavigator circleNavigator = new CircleNavigator(getContext());
            // There is one dot per fault message, so the count must follow the list handed to the
            // adapter.
            circleNavigator.setCircleCount(deviceErrorMessages.size());
            circleNavigator.setCircleColor(Color.LTGRAY);
            circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int index) {
                }
            });
            magicIndicator.setNavigator(circleNavigator);
            // The flag is cleared here so later refreshes with the same faults keep the current
            // page.
            errorChange = false;
        } else {
            // 数据没变化且adapter不为空时 保持当前位置
            if (banner != null) {
                // Setting the current item to itself keeps the visible fault page when nothing
                // changed.
                banner.setCurrentItem(banner.getCurrentItem());
            }
        }
    }

    /**
     * This highlights the bath tab (left) or the heating tab (right). The selector shows while
     * powered, or while unpowered only if a bath fault is flagged; otherwise it is hidden but
     * keeps its space.
     */
    private void setTopSelect() {
        if (mEntity.isPower) {
            llSelect.setVisibility(View.VISIBLE);
            if (mEntity.isBathModel) {
                tvLeftSelect.setTextColor(mContext.getResources().getColor(2131100869));
                tvLeftSelect.setBackgroundResource(2131232181);
                tvRightSelect.setTextColor(mContext.getResources().getColor(2131099912));
                tvRightSelect.setBackgroundResource(0);
            } else {
                tvLeftSelect.setTextColor(mContext.getResources().getColor(2131099912));
                tvLeftSelect.setBackgroundResource(0);
                tvRightSelect.setTextColor(mContext.getResources().getColor(2131100869));
                tvRightSelect.setBackgroundResource(2131232181);
            }
        } else {
            if (mEntity.isBathError) {
                llSelect.setVisibility(View.VISIBLE);
                if (mEntity.isBathModel) {
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(2131100869));
                    tvLeftSelect.setBackgroundResource(2131232181);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(2131099912));
                    tvRightSelect.setBackgroundResource(0);
                } else {
                    tvLeftSelect.setTextColor(mContext.getResources().getColor(2131099912));
                    tvLeftSelect.setBackgroundResource(0);
                    tvRightSelect.setTextColor(mContext.getResources().getColor(2131100869));
                    tvRightSelect.setBackgroundResource(2131232181);
                }
            } else {
                llSelect.setVisibility(View.INVISIBLE);
            }
        }
    }

}
