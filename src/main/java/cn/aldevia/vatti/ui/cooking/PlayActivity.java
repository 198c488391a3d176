/*
 * Plays one video full screen in a GSY detail activity, fixing orientation and the screen-density
 * baseline from intent extras before any view is inflated. onCreate reads the URL and the portrait
 * flag, requests an orientation, then calls super, inflates the layout and wires the player's back
 * button. getGSYVideoOptionBuilder reads videoUrl and the title extra, and onCreateView reads
 * isCookingLink, so both must be set before they are used. Playback starts from the first onResume
 * through initVideoBuilderMode and startPlayLogic.
 */
package cn.aldevia.vatti.ui.cooking;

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
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import me.jessyan.autosize.AutoSize;

public class PlayActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    StandardGSYVideoPlayer player;

    /**
     * Taken from the Key_CookingUrl extra in onCreate and handed to the option builder.
     */
    private String videoUrl;

    /**
     * True for URLs with the checked prefix, or whenever portrait was requested; selects portrait
     * and the 360 dp design width.
     */
    private boolean isCookingLink;
    private boolean portraitRequested;
    /**
     * Keeps onResume from restarting playback after the first start.
     */
    private boolean playStarted;

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Options: cache while playing, no touch gestures, no Wi-Fi prompt, no automatic rotation,
        // no full-screen animation, seek ratio 1; the title comes from the Key_Title extra.
        return new GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(getIntent().getStringExtra("Key_Title"))
                .setIsTouchWiget(false)
                .setNeedShowWifiTip(false)
                .setRotateViewAuto(false)
                .setShowFullAnimation(false)
                .setSeekRatio(1);
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return player;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        // Set before the content view is inflated so the layout is measured without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        videoUrl = getIntent().getStringExtra("Key_CookingUrl");
        // cookingworks links are played in portrait
        isCookingLink = videoUrl.startsWith("http://api.cookingworks.cn");

        // 设置竖屏
        portraitRequested = getIntent().getBooleanExtra("isPortrait", false);
        // An explicit portrait extra wins and also sets isCookingLink, so onCreateView uses the
        // portrait design width. Otherwise the orientation is requested only when the current one
        // differs. Example: a non-cooking URL opened with the device in portrait requests
        // landscape, while one opened in landscape requests nothing.
        if (portraitRequested) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isCookingLink = true;
        } else if (isCookingLink && getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {// 是料理链接，竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (!isCookingLink && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) { // 当前不是横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Runs after orientation and isCookingLink are settled, because inflation calls
        // onCreateView, which reads that flag.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        player = findViewById(R.id.video_player);

        //增加返回按钮事件
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hidden because clickForFullScreen does nothing.
        player.getFullscreenButton().setVisibility(View.GONE);//隐藏该按钮
        player.setNeedShowWifiTip(false);

        // Shown on any network that NetworkUtils.isWifiConnected() rejects; the player's own Wi-Fi tip is
        // switched off above and in getGSYVideoOptionBuilder().
        if (!NetworkUtils.isWifiConnected()) {
            ToastUtils.showShort("前为非Wi-Fi环境，请注意流量消耗");
        }

        // TextUtils.isEmpty is true for a missing extra as well as an empty one, so no thumbnail
        // is set in either case.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("bgUrl"))) {
            ImageView imageView = new ImageView(this);
            ImageLoader.loadImage(this, getIntent().getStringExtra("bgUrl"), imageView);
            player.setThumbImageView(imageView);
        }
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // AutoSize design width in dp, width-based: 360 for the portrait case and 640 for
        // landscape, applied on every view creation.
        AutoSize.autoConvertDensity(this, isCookingLink ? 360 : 640, true);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts on the first resume only; later resumes continue from the paused position.
        if (!playStarted) {
            playStarted = true;
            // Builds the player from getGSYVideoOptionBuilder, which needs videoUrl from onCreate.
            initVideoBuilderMode();
            player.startPlayLogic();
        }
    }

}
