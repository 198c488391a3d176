/*
 * Full-screen image viewer that pages through the intent's list of image URLs in a BannerRecycler
 * of zoomable PhotoViews, starting at the given position. The enter shared-element transition is
 * postponed until a page's image is loaded and about to draw. Each PhotoView's transition name is
 * its URL. Zoom per page is kept in mScaleList, indexed by adapter position, so a page that is
 * bound again after scrolling returns to its last scale.
 */
package cn.aldevia.vatti.ui.cooking;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.BannerRecycler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.OnScaleChangedListener;
import com.github.chrisbanes.photoview.PhotoView;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;

/**
 * 大图页面
 */

public class LargePictureActivity extends BaseActivity {
    @BindView(R.id.iv_finish)
    ImageView mIvFinish;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.vp)
    BannerRecycler mVp;
    /**
     * Pager size, captured when an image arrives and used to compute that image's scale levels.
     */
    private int mPicViewWidth;
    private int mPicViewHeight;
    /**
     * One zoom value per URL, all 1.0 at the start, updated by each page's scale listener.
     */
    private ArrayList<Float> mScaleList;

    public LargePictureActivity() {
        mTranslucentStatus = true;
        hasClicksInspect = false;
    }

    @Override
    public
    void onBackPressed() {
        // On API 21 and above, closing runs the shared-element return transition before finishing.
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_large_picture;
    }

    @Override
    protected void initView() {


        // Holds the enter transition until scheduleStartPostponedTransition releases it after an
        // image is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
        }

        // The list extra must be present, because its size sets up mScaleList.
        final ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("list");

        mScaleList = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            mScaleList.add(1.0f);
        }

        // Index of the first page shown; it defaults to 0.
        int position = getIntent().getIntExtra("position", 0);
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.banner_large_picture) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The position is captured now and also stored as the view's tag. A Glide result
                // that arrives after the view was bound to another position is then dropped by the
                // tag check below.
                final int position = helper.getAdapterPosition();
                final PhotoView view = helper.getView(R.id.iv_head);

                ViewCompat.setTransitionName(view, item);
                view.setTag(R.id.iv_head, position);

                Glide.with(LargePictureActivity.this).load(item).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable
                            Transition<? super Drawable> transition) {
                        if (!Integer.valueOf(position).equals(view.getTag(R.id.iv_head))) {
                            return;
                        }

                        // zoomHorizontal and zoomVertical are picture size over pager size, and
                        // the smaller of their two ratios is at most 1. Example: a 1000x500
                        // picture in a 1000x1000 pager gives 1.0 and 0.5, ratios 2.0 and 0.5, so
                        // the lowest zoom level is 0.5.
                        mPicViewWidth = mVp.getWidth();
                        mPicViewHeight = mVp.getHeight();
                        float pictureWidth = resource.getIntrinsicWidth();
                        float pictureHeight = resource.getIntrinsicHeight();
                        float zoomHorizontal = pictureWidth / mPicViewWidth;
                        float zoomVertical = pictureHeight / mPicViewHeight;
                        float maxScaleLevel = Math.min(zoomHorizontal / zoomVertical, zoomVertical / zoomHorizontal);

                        view.setOnScaleChangeListener(new OnScaleChangedListener() {
                            @Override
                            public
                            void onScaleChange(float scaleFactor, float focusX, float focusY) {
                                // Stores the current scale, raised to the view's minimum if it is
                                // below it, under this page's position.
                                float scale = view.getScale() > view.getMinimumScale() ? view.getScale() : view
                                        .getMinimumScale();
                                mScaleList.set(position, scale);
                            }
                        });
                        view.setBackgroundColor(Color.WHITE);
                        view.setImageDrawable(resource);
                        // A zero picture or pager dimension makes the ratio zero or NaN, and in
                        // that case the default levels stay.
                        if (maxScaleLevel > 0) {
                            view.setScaleLevels(maxScaleLevel, 1.0F, 1.5F);
                        }

                        // Reapplies the saved zoom for this page, e.g. after scrolling away and
                        // back.
                        if (mScaleList.get(position) != null && !mScaleList.get(position).isNaN()) {
                            view.setScale(mScaleList.get(position));
                        }

                        // Starts the postponed transition only at this view's next pre-draw, so
                        // the image is in place when it runs.
                        scheduleStartPostponedTransition(view);
                    }
                });

            }
        };
        // Data is set before the adapter is attached, and the jump to position follows so the
        // first visible page is the requested one.
        adapter.setNewData(list);
        mVp.setAdapter(adapter);
        mVp.scrollToPosition(position);


    }

    /**
     * The listener removes itself on the first pre-draw, so it runs once, and returns true to let
     * that frame draw.
     */
    private void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean onPreDraw() {
                        sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_finish, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                // Goes through onBackPressed so the close button uses the same return transition.
                onBackPressed();
                break;
            case R.id.tv_time:
                // tv_time is bound for clicks but does nothing when clicked.
                break;
        }
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }
}
