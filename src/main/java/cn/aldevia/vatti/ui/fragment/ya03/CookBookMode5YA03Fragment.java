/*
 * Shows the steps of a custom cookbook entry as a numbered list, and lets the user open a step for
 * editing or delete it. The constructor gives the entry a fresh empty cookeMode list. The adapter
 * built in initData is backed by that same list, so the rows show whatever the bean's list holds.
 * initData attaches the adapter to rvStep, which initView looks up. The add-step button only posts
 * an EventBus event. Its visibility is set by onResume and by events tagged with
 * CookbookModeYA03Activity.
 */
package cn.aldevia.vatti.ui.fragment.ya03;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.CustomCookbookYA03Model;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.CookbookModeYA03Activity;
import cn.aldevia.vatti.ui.device.info.sbm_ya03.CustomizeEditCookbookYA03Activity;
import cn.aldevia.vatti.widget.SteamingMachineView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class CookBookMode5YA03Fragment extends BaseFragment {
    RecyclerView rvStep;
    TextView tvAddStep;
    TextView tvTips;
    /**
     * Records the visibility that refresh last applied to tvAddStep; it starts as true.
     */
    private boolean isVisibility = true;

    public BaseQuickAdapter mCookbookAdapter;

    public RecipesCustomizeListBean.PageListBean recipesCustomizeListBean;

    @SuppressLint("ValidFragment")
    public CookBookMode5YA03Fragment(RecipesCustomizeListBean.PageListBean recipesCustomizeListBean) {
        super();
        this.recipesCustomizeListBean = recipesCustomizeListBean;
        // Any steps already on the passed bean are dropped, so the list always starts empty.
        recipesCustomizeListBean.cookeMode = new ArrayList<>();
    }


    @Override
    public void initData() {

        CustomCookbookYA03Model customCookbookYA03Bean = new CustomCookbookYA03Model(false);
        mCookbookAdapter = new BaseQuickAdapter<RecipesCustomizeListBean.PageListBean.CookeModeBean, BaseViewHolder>(R.layout.item_homm3_85, recipesCustomizeListBean.cookeMode) {
            @Override
            public void convert(BaseViewHolder helper, RecipesCustomizeListBean.PageListBean.CookeModeBean bean) {
                // The position is read once at bind time, and the delete listener below reuses it.
                int position = helper.getAdapterPosition();
                // Evaluated left to right, so the numeric sum comes first: position 2 shows "3".
                helper.setText(R.id.tv_tag, position + 1 + "");
                helper.setText(R.id.tv_mode_name, SteamingMachineView.getParentName(bean.modeType) + "-" + SteamingMachineView.getChildModeName(bean.modeSpec));
                try {

                    // When the upper and lower temperatures are equal, only one temperature is
                    // shown. For example, 100 and 100 give a single 100°C value; otherwise both
                    // values are listed. A null tempUp throws here and is caught, and the detail
                    // text is not updated for this row.
                    if (bean.tempUp.equals(bean.tempDown))
                        helper.setText(R.id.tv_mode_detail, "温度：" + bean.tempUp + "°C  时间：" + bean.time + "min");
                    else
                        helper.setText(R.id.tv_mode_detail, "上管温度：" + bean.tempUp + "下管温度：" + bean.tempDown + "°C  时间：" + bean.time + "min");


                } catch (Exception e) {
                    e.printStackTrace();
                }
                helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The step goes to the edit screen as a Serializable under this key.
                        bundle.putSerializable("Key_Custom_Cookbook_YA03_Bean", bean);
                        readyGo(CustomizeEditCookbookYA03Activity.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                helper.getView(R.id.tv_remove_model).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Removes the index captured when the row was bound. notifyDataSetChanged
                        // then rebinds every row, which renews each row's captured position and
                        // its shown number.
                        recipesCustomizeListBean.cookeMode.remove(position);
                        mCookbookAdapter.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }

        };

        rvStep.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStep.setAdapter(mCookbookAdapter);


    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_wifi_config_step5_ya03;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void initView(View rootView) {
        tvTips = rootView.findViewById(R.id.tv_tips);
        rvStep = rootView.findViewById(R.id.rv_step_select);
        tvAddStep = rootView.findViewById(R.id.tv_add_step);

        // The click goes through onViewClicked, which chooses its action by view id.
        rootView.findViewById(R.id.tv_add_step).setOnClickListener(this::onViewClicked);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The add-step button is hidden once there is at least one step, and shown only when the
        // list is empty.
        if (mCookbookAdapter.getData().size() >= 1) {
            tvAddStep.setVisibility(View.GONE);
        } else {
            tvAddStep.setVisibility(View.VISIBLE);
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_step:
                // Nothing is added to the list here; the click only broadcasts saveSegmentation,
                // tagged with this fragment's class.
                EventBus.getDefault().post(new EventBase("saveSegmentation", getClass()));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //声明注解
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBase base) {

        Class classStr = base.classStr;

        // Only events tagged with CookbookModeYA03Activity are acted on, and any message other
        // than Visibility or Gone is ignored.
        if (CookbookModeYA03Activity.class == classStr) {


            if ("Visibility".equals(base.message)) {
                tvAddStep.setVisibility(View.VISIBLE);
                isVisibility = true;
            } else if ("Gone".equals(base.message)) {
                tvAddStep.setVisibility(View.GONE);
                isVisibility = false;

            }
        }
    }


}
