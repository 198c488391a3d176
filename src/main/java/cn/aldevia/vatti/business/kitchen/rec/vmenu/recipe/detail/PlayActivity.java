/*
 * Shows one recipe video full screen in a GSY video library player, choosing the screen
 * orientation from the intent before the base activity is created. onCreate reads the video URL,
 * locks portrait or landscape, inflates the layout, and wires the back button, the hidden
 * full-screen button and an optional thumbnail. The first onResume calls initVideoBuilderMode,
 * which applies the options from getGSYVideoOptionBuilder to the player, and then starts playback.
 * mVideoUrl must therefore be set in onCreate before that first resume.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.utils.GlideUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A full-screen video page. The URL comes from "Key_CookingUrl" and the title from "Key_Title",
 * and playback starts on the first resume.
 */
public class PlayActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer>  {
    /**
     * Assigned from the layout in onCreate and returned to the base class through
     * getGSYVideoPlayer, so it is null until setContentView has run.
     */
    StandardGSYVideoPlayer mVideoPlayer;

    private String mVideoUrl;
    private boolean isPortrait;

    /**
     * True when the URL starts with a fixed host prefix, or when portrait was requested; it only
     * steers the orientation choice in onCreate.
     */
    private boolean hasSu;

    /**
     * Guards onResume so the options are applied and playback is started once per activity
     * instance.
     */
    private boolean hasStartedPlay;

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Caches while playing, with touch gestures off, no Wi-Fi prompt, no automatic rotation
        // and no full-screen animation; the title is read from the intent when the builder is
        // created.
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder()
                .setUrl(mVideoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(getIntent().getStringExtra("Key_Title"))
                .setIsTouchWiget(false)
                .setNeedShowWifiTip(false)
                .setRotateViewAuto(false)
                .setShowFullAnimation(false)
                .setSeekRatio(1);
        return builder;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        System.currentTimeMillis();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This extra must be present, since startsWith is called on it directly.
        mVideoUrl = getIntent().getStringExtra("Key_CookingUrl");
        hasSu = mVideoUrl.startsWith("http://api.cookingworks.cn");
        isPortrait = getIntent().getBooleanExtra("isPortrait",false);
        //横竖屏
        if(isPortrait){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            hasSu = true;
        }else{
            // Example: a URL with the prefix opened while the device is in landscape requests
            // portrait, and any other URL opened in portrait requests landscape. Nothing is
            // requested when the current orientation already matches.
            if(hasSu && getResources().getConfiguration().orientation!=Configuration.ORIENTATION_PORTRAIT){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }else if(!hasSu && getResources().getConfiguration().orientation!=Configuration.ORIENTATION_LANDSCAPE){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        // The window flags and orientation are set before the base onCreate runs and before the
        // content view is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kitchen_activity_play);
        mVideoPlayer = findViewById(R.id.detail_player);
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener(){

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                // Click tracking still runs after finish, which only schedules the close.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The window already fills the screen through the flag set above, so the player's own
        // full-screen button is hidden.
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mVideoPlayer.setNeedShowWifiTip(false);
        // Only warns; playback is still started on resume.
        if(!NetworkUtils.isConnected()){
            ToastUtils.INSTANCE.showToast(this, R.string.kitchen_network_error);
        }

        // An optional cover image is loaded into a fresh ImageView and set as the player's
        // thumbnail.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("bgUrl"))){
            ImageView imageView = new ImageView(this);
            GlideUtils.loadUrl(this,getIntent().getStringExtra("bgUrl"),imageView);
            mVideoPlayer.setThumbImageView(imageView);
        }

    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The option builder is applied and playback started on the first resume only; later
        // resumes continue from the paused position through the base class.
        if (!hasStartedPlay) {
            hasStartedPlay = true;
            initVideoBuilderMode();
            mVideoPlayer.startPlayLogic();
        }
    }
}
