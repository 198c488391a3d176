/*
 * Shows one help-center page: a vertical list of questions taken from a HelpCenterBean, where
 * tapping a row opens WebViewActivityV2 on that row's link, plus a feedback area that opens
 * ProblemFeedBackActivity. The bean comes either straight from the argument constructor or, after
 * the system recreates the fragment through the empty constructor, from the JSON copy in the
 * arguments that initView parses. onCreateView binds the annotated views through ButterKnife and
 * keeps the returned Unbinder, which onDestroyView releases. initAdapter dereferences
 * helpCenterBean.list, so helpCenterBean has to be set by the time it runs.
 */
package cn.aldevia.vatti.ui.fragment.helpcenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.user.HelpCenterBean;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.other.vcoo.ProblemFeedBackActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;

import java.util.ArrayList;

/**
 * Built through a constructor with arguments, which also puts the bean and flag in the fragment's
 * arguments; a fragment the system recreates through the empty constructor reads them back in
 * initView.
 */
@SuppressLint("ValidFragment")
public class HelpCenterPageFragment extends BaseFragment {
    /**
     * Holds the binding from onCreateView until onDestroyView, where unbind nulls the bound view
     * fields and removes the feedback click listener.
     */
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.clFeedback)
    ConstraintLayout clFeedback;
    /**
     * Built in initAdapter over helpCenterBean.list; each row is filled in its convert callback.
     */
    private BaseQuickAdapter<HelpCenterBean.ListBean, BaseViewHolder> adapter;
    private ArrayList<String> stringList = new ArrayList<>();
    /**
     * Stored in the arguments under "flag" next to the bean, and read back in initView.
     */
    private boolean flag;
    /**
     * Null in an instance created through the empty constructor until initView parses it from the
     * "helpCenterBean" argument.
     */
    private HelpCenterBean helpCenterBean;

    /**
     * Used when the system recreates the fragment; both fields start at their defaults and
     * initView refills them from the arguments.
     */
    public HelpCenterPageFragment() {
    }

    @SuppressLint("ValidFragment")
    public HelpCenterPageFragment(HelpCenterBean helpCenterBean, boolean flag) {
        this.flag = flag;
        this.helpCenterBean = helpCenterBean;
        Bundle args = new Bundle();
        // The bean goes into the bundle as a Gson JSON string, and initView parses it back with
        // the same key and class.
        args.putString("helpCenterBean", GsonUtils.toJson(helpCenterBean));
        args.putBoolean("flag", flag);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife searches this returned view for every @BindView id; an id missing from it,
        // or of the wrong class, makes the bind throw.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields and the feedback listener; a second unbind on the same binding
        // throws.
        unbinder.unbind();
    }

    @Override
    protected BasePersenter createPresenter() {
        // No presenter is created; this page only sets up views and starts activities.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_control;
    }

    @Override
    protected void initView() {
        // Restores only while the bean is still null, so an instance built with the argument
        // constructor keeps its own objects; with no arguments, both fields keep their defaults.
        if (helpCenterBean == null && getArguments() != null) {
            helpCenterBean = GsonUtils.fromJson(getArguments().getString("helpCenterBean"), HelpCenterBean.class);
            flag = getArguments().getBoolean("flag");
        }
    }

    @Override
    protected void initAdapter() {
        // The adapter reads helpCenterBean.list directly, so a null bean throws here; an empty
        // list shows no rows.
        adapter = new BaseQuickAdapter<HelpCenterBean.ListBean, BaseViewHolder>(R.layout.fragment_helpcenter_item, helpCenterBean.list) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder holder, HelpCenterBean.ListBean item) {
                // Looks up tvName inside the row view, not the fragment's own tvName field.
                TextView tv_01 = holder.itemView.findViewById(R.id.tvName);
                tv_01.setText(item.question);
                // A new listener replaces the old one each time a row is bound, so a recycled row
                // opens the link of the item it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url",item.link);
                        // A fixed title is passed with the url, whatever the item is.
                        bundle.putString("title","查看教程");
                        readyGo(WebViewActivityV2.class,bundle);
                    }
                });
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
    }

    /**
     * Called through the binding's debounced click listener on clFeedback.
     */
    @OnClick(R.id.clFeedback)
    public void onViewClicked() {
        readyGo(ProblemFeedBackActivity.class);
    }
}
