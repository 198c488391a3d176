/*
 * A video player view built on StandardGSYVideoPlayer that supplies its own layouts and icons.
 * After the parent inflates, initInflate finds a small start button, an error label and a speed
 * label, and wires the first two to click the parent's start button, so play and retry both go
 * through that one handler. updateStartImage sets these views from mCurrentState, and
 * changeUiToPlayingShow calls it. initInflate must have run before updateStartImage, which uses
 * its views without null checks.
 */
package cn.aldevia.vatti.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.aldevia.vatti.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class PlayerView extends StandardGSYVideoPlayer {

    /**
     * Small start button whose icon updateStartImage sets to pause while playing and to start
     * otherwise.
     */
    private ImageView mSmallStart;
    /**
     * Shown only in the error state; a tap retries through mStartButton.
     */
    private TextView mTvError;
    /**
     * Found in the brightness dialog on each showBrightnessDialog call and kept between calls.
     */
    private ProgressBar mBrightnessBar;
    private TextView mTvSpeed;

    /**
     * Static accessor for the speed label; setTextAndProgress reads the label through it.
     */
    public static TextView getSpeedView(PlayerView player) {
        return player.mTvSpeed;
    }

    public PlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);

    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setEnlargeImageRes(R.mipmap.video_icon_full_screen);
        setShrinkImageRes(R.mipmap.video_icon_small_screen);
    }

    public PlayerView(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.gsy_video_layout;
    }

    @Override
    public int getBrightnessLayoutId() {
        return R.layout.gsy_brightness;
    }

    @Override
    public int getProgressDialogLayoutId() {
        return R.layout.gsy_progress_dialog;
    }

    @Override
    public int getVolumeLayoutId() {
        return R.layout.gsy_volume;
    }

    /**
     * Three cases: playing hides the big button and the error label; error hides the big button
     * and shows the error label; any other state shows the big button with the play icon. The
     * small button shows pause only while playing.
     */
    @Override
    public void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            imageView.setVisibility(GONE);
            mTvError.setVisibility(GONE);
            mSmallStart.setImageResource(R.mipmap.player_pause);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setVisibility(GONE);
            mTvError.setVisibility(VISIBLE);
            mSmallStart.setImageResource(R.mipmap.player_start);

        } else {
            imageView.setVisibility(VISIBLE);
            mTvError.setVisibility(GONE);
            imageView.setImageResource(R.drawable.icon_menu_play_01);
            mSmallStart.setImageResource(R.mipmap.player_start);
        }
    }

    /**
     * Sets the controls shown during playback, with the lock button only in fullscreen when
     * locking is enabled, then refreshes the start icons.
     */
    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    /**
     * While preparing, the loading bar and thumbnail are shown and the start and lock buttons are
     * hidden.
     */
    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    @Override
    public void showBrightnessDialog(float percent) {
        // The parent creates the dialog first, so the lookup below finds its bar.
        super.showBrightnessDialog(percent);
        if (mBrightnessDialog != null) {
            mBrightnessBar = (ProgressBar) mBrightnessDialog.findViewById(R.id.brightness_seekbar);

        }
        // Percent is a 0–1 fraction that becomes 0–100, truncated: 0.457 gives 45. If the dialog
        // is null, the bar found earlier is still updated.
        if (mBrightnessBar != null)
            mBrightnessBar.setProgress((int) (percent * 100));
    }

    /**
     * Toggles the lock. Locking hides all widgets. Unlocking only changes the icon, so the widgets
     * stay hidden until something shows them again.
     */
    @Override
    public void lockTouchLogic() {
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.mipmap.unlock);
            mLockCurScreen = false;
        } else {
            mLockScreen.setImageResource(R.mipmap.lock);
            mLockCurScreen = true;
            hideAllWidget();
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition,
                                   String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        // A positive deltaX means a forward seek. Zero or a negative value shows the backward
        // icon.
        if (deltaX > 0) {
            if (mDialogIcon != null) {
                mDialogIcon.setBackgroundResource(R.mipmap.jz_forward_icon);
            }

        } else {
            if (mDialogIcon != null) {
                mDialogIcon.setBackgroundResource(R.mipmap.jz_backward_icon);
            }
        }
    }

    @Override
    public void initInflate(Context context) {
        super.initInflate(context);
        mSmallStart = (ImageView) findViewById(R.id.mini_start);
        // Tracking is reported after the click is forwarded.
        mSmallStart.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mStartButton.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mTvSpeed = (TextView) findViewById(R.id.tv_speed);
        mTvError = (TextView) findViewById(R.id.tv_error);
        mTvError.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mStartButton.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setEnlargeImageRes(R.mipmap.video_icon_full_screen);
        setShrinkImageRes(R.mipmap.video_icon_small_screen);
    }

    @Override
    public void setTextAndProgress(int secProgress) {
        super.setTextAndProgress(secProgress);
        // The speed text is set in a Runnable on the view's message queue, after the parent's
        // progress update has finished.
        post(new Runnable() {
            @Override
            public void run() {
                getSpeedView(PlayerView.this).setText(getNetSpeedText());
            }
        });
    }
}
