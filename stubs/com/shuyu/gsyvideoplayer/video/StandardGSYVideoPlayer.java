// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves:
// the player with its controls: inflated from getLayoutId() (views found by the library's id
// names) or built in code, a start button that plays and pauses, and show/hide of the widgets by
// state.
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.net.TrafficStats;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Locale;

/**
 * No touch handling exists here: unlike the library, tapping the video never shows or hides the
 * controls, and no swipe changes volume, brightness or position.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected View mLoadingProgressBar;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected Dialog mBrightnessDialog;
    protected Dialog mProgressDialog;
    protected ImageView mDialogIcon;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    private int mEnlargeImageRes;
    private int mShrinkImageRes;
    private long mLastRxBytes = -1;
    private long mLastRxTime;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        initInflate(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initInflate(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInflate(context);
    }

    /**
     * Returns 0, so initInflate inflates nothing and builds bare controls in code unless a
     * subclass returns a layout; the library's version returns its bundled standard player layout.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * These three also return 0, so the brightness and progress dialogs are never created unless a
     * subclass overrides them; the library returns its own dialog layouts here.
     */
    public int getBrightnessLayoutId() {
        return 0;
    }

    public int getProgressDialogLayoutId() {
        return 0;
    }

    public int getVolumeLayoutId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T byName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /** Inflates the layout, finds the controls and sets the start button and seek bar going. */
    protected void initInflate(Context context) {
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
        }
        ViewGroup surface = byName("surface_container");
        if (surface == null) {
            surface = new FrameLayout(context);
            addView(surface, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addSurface(surface);
        mThumbImageViewLayout = byName("thumb");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new RelativeLayout(context);
            addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTopContainer = byName("layout_top");
        if (mTopContainer == null) {
            mTopContainer = new LinearLayout(context);
            addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        mBackButton = byName("back");
        if (mBackButton == null) {
            mBackButton = new ImageView(context);
            mTopContainer.addView(mBackButton);
        }
        mTitleTextView = byName("title");
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(context);
            mTopContainer.addView(mTitleTextView);
        }
        mBottomContainer = byName("layout_bottom");
        if (mBottomContainer == null) {
            mBottomContainer = new LinearLayout(context);
            addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mCurrentTimeTextView = byName("current");
        mTotalTimeTextView = byName("total");
        mProgressBar = byName("progress");
        mFullscreenButton = byName("fullscreen");
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
            mBottomContainer.addView(mFullscreenButton);
        }
        mStartButton = byName("start");
        if (mStartButton == null) {
            mStartButton = new ImageView(context);
            addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mLoadingProgressBar = byName("loading");
        if (mLoadingProgressBar == null) {
            mLoadingProgressBar = new ProgressBar(context);
            mLoadingProgressBar.setVisibility(INVISIBLE);
            addView(mLoadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mBottomProgressBar = byName("bottom_progressbar");
        mLockScreen = byName("lock_screen");
        if (mLockScreen == null) {
            mLockScreen = new ImageView(context);
            mLockScreen.setVisibility(GONE);
            addView(mLockScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        }
        mLockScreen.setOnClickListener(v -> lockTouchLogic());
        mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mMediaPlayer != null && getDuration() > 0) {
                        mMediaPlayer.seekTo(getDuration() * seekBar.getProgress() / 100);
                    }
                }
            });
        }
    }

    /** Start plays from the beginning, pauses while playing, resumes while paused. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return set;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (mStartButton == null) {
            return;
        }
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                // The times and seek bar are set only here, as playing starts; there is no
                // progress timer as in the library, so they do not advance during playback.
                setTextAndProgress(0);
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            default:
                changeUiToNormal();
                break;
        }
        updateStartImage();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /**
     * Does nothing in this stub, unlike the library, which swaps the start button's play and pause
     * image to match the current state.
     */
    protected void updateStartImage() {
    }

    protected void lockTouchLogic() {
        mLockCurScreen = !mLockCurScreen;
        if (mLockCurScreen) {
            hideAllWidget();
        }
    }

    /** Shows the position and duration and moves the seek bar. */
    protected void setTextAndProgress(int secProgress) {
        int position = getCurrentPositionWhenPlaying();
        int duration = getDuration();
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(duration));
        }
        if (mProgressBar != null && duration > 0) {
            mProgressBar.setProgress((int) (position * 100L / duration));
            mProgressBar.setSecondaryProgress(secProgress);
        }
    }

    private static String stringForTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Download speed since the previous call, from the device's received-bytes counter. */
    public String getNetSpeedText() {
        long bytes = TrafficStats.getTotalRxBytes();
        long now = SystemClock.elapsedRealtime();
        long speed = 0;
        if (mLastRxBytes >= 0 && bytes >= mLastRxBytes && now > mLastRxTime) {
            speed = (bytes - mLastRxBytes) * 1000 / (now - mLastRxTime);
        }
        mLastRxBytes = bytes;
        mLastRxTime = now;
        return speed >= 1024 ? speed / 1024 + " KB/s" : speed + " B/s";
    }

    /**
     * The percent is ignored and the dialog is only shown, unlike the library, which writes the
     * brightness percent into the dialog.
     */
    protected void showBrightnessDialog(float percent) {
        if (mBrightnessDialog == null && getBrightnessLayoutId() != 0) {
            mBrightnessDialog = new Dialog(getContext());
            mBrightnessDialog.setContentView(getBrightnessLayoutId());
        }
        if (mBrightnessDialog != null && !mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
    }

    /**
     * All the seek arguments are ignored and the dialog is only shown; the library fills it with
     * the seek time, the total time and a progress bar.
     */
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        if (mProgressDialog == null && getProgressDialogLayoutId() != 0) {
            mProgressDialog = new Dialog(getContext());
            mProgressDialog.setContentView(getProgressDialogLayoutId());
            int id = getResources().getIdentifier("duration_image_tip", "id", getContext().getPackageName());
            mDialogIcon = id == 0 ? null : mProgressDialog.findViewById(id);
        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        if (!mIfCurrentIsFullscreen && mFullscreenButton != null && res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        if (mIfCurrentIsFullscreen && mFullscreenButton != null && res != 0) {
            mFullscreenButton.setImageResource(res);
        }
    }
}
