/*
 * Lets the user edit, create or delete one cooking-mode entry for a YA05 device, split over two
 * swipeable pages: one for mode "1" (child modes 1–3) and one for mode "2" (child modes 4–14).
 * initView reads the entry, the device points and flags from the intent, then seeds one ItemInfo
 * per page. It wires a MagicIndicator tab bar to the ViewPager, and building the pager adapter
 * runs setFragment, which marks the selected child mode in the shared mode list and creates both
 * page fragments. On confirm, the values of the visible page's fragment are copied into the entry
 * and posted on EventBus; delete posts only the list position. Both actions close the screen.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import org.greenrobot.eventbus.EventBus;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.bean.entity.smb.Ya05Mode;
import cn.aldevia.vatti.event.vcoo.VcooEventCreateModeEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDeleteModeEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.fragment.ya05.CookBookMode1YA05Fragment;
import cn.aldevia.vatti.ui.fragment.ya05.CookBookMode2YA05Fragment;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Needs no presenter, so createPersenter returns null; all setup happens in initView.
 */
public class CookbookModeSegmented_YA05Activity extends BaseActivity {
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private CookbookModePagerAdapter mCookbookModePagerAdapter;
    TextView tvBack;
    TextView tvTitle;
    TextView tvMore;
    ConstraintLayout clTop;
    MagicIndicator miTab;
    View view;
    ImageView ivMoreMode;
    ControllableViewPager vpMode;
    TextView tvSure;

    /**
     * Built once by setFragment and read directly by the confirm handler, so both must exist
     * before tv_sure is tapped.
     */
    private CookBookMode1YA05Fragment cookBookMode1YA05Fragment;
    private CookBookMode2YA05Fragment cookBookMode2YA05Fragment;

    /**
     * A reference to the static list in Ya05Mode, not a copy, so the isSelect flags that
     * setFragment writes stay on the shared entries after this screen closes.
     */
    private final ArrayList<Ya05Mode> ya05ModeListSegmented = Ya05Mode.ya05ModeListSegmented;

    /**
     * The entry posted back on confirm; when editing it is the same object as bean1 or bean2.
     */
    private DeviceYa05Info.ItemInfo bean;
    /**
     * bean1 and bean2 seed the mode-"1" and mode-"2" pages; the page that is not being edited gets
     * a default.
     */
    private DeviceYa05Info.ItemInfo bean1;
    private DeviceYa05Info.ItemInfo bean2;

    /**
     * Read from the "isNewWifi" extra; false means an existing entry is being edited.
     */
    private boolean isNew;
    /**
     * Defaults to -1 when the extra is missing, and is passed back unchanged in both the delete
     * and create events.
     */
    private int position;

    private DevicePointsYa05Entity mDevicePointsYa05Entity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_mode_sliding_ya05;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvMore = findViewById(R.id.tv_more);
        clTop = findViewById(R.id.cl_top);
        miTab = findViewById(R.id.mi_tab);
        view = findViewById(R.id.view);
        ivMoreMode = findViewById(R.id.iv_more_mode);
        vpMode = findViewById(R.id.vp_mode);
        tvSure = findViewById(R.id.tv_sure);
        findViewById(R.id.tv_sure).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_more).setOnClickListener(this::onViewClicked);
        isNew = getIntent().getBooleanExtra("isNewWifi", false);
        // A title extra that is null or empty keeps the layout's own title.
        position = getIntent().getIntExtra("position", -1);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            setTitle(getIntent().getStringExtra("title"));
        }
        // Editing path: the entry arrives as JSON in the "bean" extra and decides which page it
        // belongs to.
        if (!isNew) {
            tvMore.setText("删除");
            tvMore.setVisibility(View.VISIBLE);
            this.bean = (DeviceYa05Info.ItemInfo) GsonUtils.fromJson(getIntent().getStringExtra("bean"), DeviceYa05Info.ItemInfo.class);
            // Child modes 1–3 belong to the first page. For example, childMode "7" takes the else
            // branch, so bean2 is the edited entry and bean1 gets the default child mode "1".
            if ("1".equals(bean.childMode) || "2".equals(bean.childMode) || "3".equals(bean.childMode)) {
                this.bean1 = this.bean;
                this.bean2 = DeviceYa05Info.getCookModelInfo("2", "4");
                this.bean2.mode = "2";
                this.bean2.childMode = "4";
            } else {
                this.bean2 = this.bean;
                this.bean1 = DeviceYa05Info.getCookModelInfo("1", "1");
                this.bean1.mode = "1";
                this.bean1.childMode = "1";
            }
        } else {
            // New-entry path: both pages get defaults, and bean starts empty, with its mode and
            // child mode filled in on confirm.
            tvMore.setVisibility(View.VISIBLE);
            this.bean1 = DeviceYa05Info.getCookModelInfo("1", "1");
            this.bean1.mode = "1";
            this.bean1.childMode = "1";
            this.bean2 = DeviceYa05Info.getCookModelInfo("2", "4");
            this.bean2.mode = "2";
            this.bean2.childMode = "4";
            this.bean = new DeviceYa05Info.ItemInfo();
        }
        // Handed unchanged to both fragments by setFragment, so it must be parsed before the pager
        // adapter is built.
        this.mDevicePointsYa05Entity = (DevicePointsYa05Entity) GsonUtils.fromJson(getIntent().getStringExtra("DevicePointsYa05Entity"), DevicePointsYa05Entity.class);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per entry of the shared list; a null list gives no tabs.
                return ya05ModeListSegmented == null ? 0 : ya05ModeListSegmented.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.c_theme));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.layout_cook_mode_title_ya05);
                TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_name);
                tvTitle.setText(ya05ModeListSegmented.get(index).modeName);
                tvTitle.setTextSize(15);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.c_theme));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.setTextColor(getResources().getColor(R.color.Hint));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Shrinks the title from 1.4x to 1.0x as it leaves: leavePercent 0 gives
                        // 1.4, and 0.5 gives 1.2.
                        tvTitle.setScaleX(1.4f - 0.4f * leavePercent);
                        tvTitle.setScaleY(1.4f - 0.4f * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Grows from 0 to 1.4x as the tab enters; enterPercent 0.5 gives 0.7.
                        tvTitle.setScaleX(enterPercent * 1.4f);
                        tvTitle.setScaleY(enterPercent * 1.4f);
                        // onEnter fires repeatedly during a swipe, so the pager is only synced
                        // once the tab has fully entered. setCurrentItem on the item already
                        // shown has no further effect.
                        if (enterPercent >= 1f) {
                            vpMode.setCurrentItem(index);
                        }
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab jumps the pager to it; the indicator follows through the
                        // ViewPagerHelper binding.
                        vpMode.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        // The adapter's constructor calls setFragment, which reads bean1, bean2 and
        // mDevicePointsYa05Entity, so all three must be set before this line.
        mCookbookModePagerAdapter = new CookbookModePagerAdapter(getSupportFragmentManager());
        vpMode.setAdapter(mCookbookModePagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so the confirm handler can
        // read either one.
        vpMode.setOffscreenPageLimit(2);
        miTab.setNavigator(commonNavigator);
        // Lets pager scrolling drive the indicator's callbacks, including onLeave and onEnter.
        ViewPagerHelper.bind(miTab, vpMode);
        // Opens the page of the edited entry: a new entry (empty bean, null childMode) or child
        // modes 1–3 open page 0, and any other child mode, for example "9", opens page 1.
        if (this.bean == null || this.bean.childMode == null || "1".equals(bean.childMode) || "3".equals(bean.childMode) || "2".equals(bean.childMode)) {
            vpMode.setCurrentItem(0);
        } else {
            vpMode.setCurrentItem(1);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Builds the page list from the shared mode list: mode "1" adds the first fragment and mode
     * "2" the second, and entries with other modes add no page. A child mode that matches no
     * branch leaves every flag of that entry cleared.
     */
    private void setFragment(List<Fragment> fragments) {
        for (int i = 0; i < ya05ModeListSegmented.size(); i++) {
            if ("1".equals(ya05ModeListSegmented.get(i).mode)) {
                // Flags are written on entry 0 whatever i is, so the mode-"1" entry is expected at
                // index 0. Clearing first keeps only one child selected.
                for (int j = 0; j < ya05ModeListSegmented.get(0).childMode.length; j++) {
                    ya05ModeListSegmented.get(0).childMode[j].isSelect = false;
                }
                // Child mode "n" maps to array index n-1 here, so "2" selects index 1.
                if ("1".equals(bean1.childMode)) {
                    ya05ModeListSegmented.get(0).childMode[0].isSelect = true;
                } else if ("2".equals(bean1.childMode)) {
                    ya05ModeListSegmented.get(0).childMode[1].isSelect = true;
                } else if ("3".equals(bean1.childMode)) {
                    ya05ModeListSegmented.get(0).childMode[2].isSelect = true;
                }
                // Created only when missing, so a later call reuses the same fragment and its
                // state.
                if (cookBookMode1YA05Fragment == null) {
                    cookBookMode1YA05Fragment = new CookBookMode1YA05Fragment(ya05ModeListSegmented.get(0), mDevicePointsYa05Entity, bean1);
                }
                fragments.add(cookBookMode1YA05Fragment);
            } else if ("2".equals(ya05ModeListSegmented.get(i).mode)) {
                // As above, but entry 1 is expected to be mode "2".
                for (int j = 0; j < ya05ModeListSegmented.get(1).childMode.length; j++) {
                    ya05ModeListSegmented.get(1).childMode[j].isSelect = false;
                }
                // Child modes start at "4" on this page, so "n" maps to index n-4: for example,
                // "7" selects index 3 and "14" selects index 10.
                if ("4".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[0].isSelect = true;
                } else if ("5".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[1].isSelect = true;
                } else if ("6".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[2].isSelect = true;
                } else if ("7".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[3].isSelect = true;
                } else if ("8".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[4].isSelect = true;
                } else if ("9".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[5].isSelect = true;
                } else if ("10".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[6].isSelect = true;
                } else if ("11".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[7].isSelect = true;
                } else if ("12".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[8].isSelect = true;
                } else if ("13".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[9].isSelect = true;
                } else if ("14".equals(bean2.childMode)) {
                    ya05ModeListSegmented.get(1).childMode[10].isSelect = true;
                }
                if (cookBookMode2YA05Fragment == null) {
                    cookBookMode2YA05Fragment = new CookBookMode2YA05Fragment(ya05ModeListSegmented.get(1), mDevicePointsYa05Entity, bean2);
                }
                fragments.add(cookBookMode2YA05Fragment);
            }
        }
    }

    /**
     * Serves the fragments prebuilt by setFragment; the list is filled once in the constructor and
     * never changes afterwards.
     */
    public class CookbookModePagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();

        public CookbookModePagerAdapter(FragmentManager fm) {
            super(fm);
            setFragment(fragments);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    /**
     * Both actions post on the default EventBus and then finish the activity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // Only the list position is sent; the receiver is left to remove the entry.
                EventBus.getDefault().post(new VcooEventDeleteModeEntity("Event_Vcoo_Delete_Mode", position));
                finish();
                break;
            case R.id.tv_sure:
                // The visible page decides whose values are copied into bean; the other page's
                // edits are dropped.
                int modePos = vpMode.getCurrentItem();
                if (modePos == 0) {
                    // An empty value keeps bean's earlier default. A non-numeric string makes
                    // Integer.valueOf throw NumberFormatException.
                    if (!TextUtils.isEmpty(cookBookMode1YA05Fragment.tempUp))
                        bean.upTempDefault = Integer.valueOf(cookBookMode1YA05Fragment.tempUp);
                    if (!TextUtils.isEmpty(cookBookMode1YA05Fragment.tempDown))
                        bean.downTempDefault = Integer.valueOf(cookBookMode1YA05Fragment.tempDown);
                    if (!TextUtils.isEmpty(cookBookMode1YA05Fragment.time))
                        bean.timeDefault = Integer.valueOf(cookBookMode1YA05Fragment.time);
                    if (!TextUtils.isEmpty(cookBookMode1YA05Fragment.gear))
                        bean.gearDefault = Integer.valueOf(cookBookMode1YA05Fragment.gear);
                    // For page 0, mode and child mode come from the fragment's mode and childMode
                    // fields.
                    bean.mode = cookBookMode1YA05Fragment.mode;
                    bean.childMode = cookBookMode1YA05Fragment.childMode;
                } else if (modePos == 1) {
                    if (!TextUtils.isEmpty(cookBookMode2YA05Fragment.tempUp))
                        bean.upTempDefault = Integer.valueOf(cookBookMode2YA05Fragment.tempUp);
                    if (!TextUtils.isEmpty(cookBookMode2YA05Fragment.tempDown))
                        bean.downTempDefault = Integer.valueOf(cookBookMode2YA05Fragment.tempDown);
                    if (!TextUtils.isEmpty(cookBookMode2YA05Fragment.time))
                        bean.timeDefault = Integer.valueOf(cookBookMode2YA05Fragment.time);
                    if (!TextUtils.isEmpty(cookBookMode2YA05Fragment.gear))
                        bean.gearDefault = Integer.valueOf(cookBookMode2YA05Fragment.gear);
                    bean.mode = cookBookMode2YA05Fragment.mode;
                    // The second fragment exposes its child mode as subdMode rather than
                    // childMode.
                    bean.childMode = cookBookMode2YA05Fragment.subdMode;
                }
                // bean is sent together with isNew and the intent position.
                EventBus.getDefault().post(new VcooEventCreateModeEntity("Event_Vcoo_Create_Mode", bean, isNew, position));
                finish();
                break;
            default:
                break;
        }
    }
}
