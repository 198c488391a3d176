package cn.aldevia.vatti.ui.aftersale;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.other.ShuiShouBean;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShuiShouActivity2022 extends BaseActivity {
    @BindView(R.id.tvBack)
     TextView tvBack;
    @BindView(R.id.tvTitle)
     TextView tvTitle;
    @BindView(R.id.tvRight)
     TextView tvRight;
    @BindView(R.id.clTitlebar)
     ConstraintLayout clTitlebar;
    @BindView(R.id.tv1)
     TextView tv1;
    @BindView(R.id.iv1)
     ImageView iv1;
    @BindView(R.id.tvSum)
     TextView tvSum;
    @BindView(R.id.viewLine1)
     View viewLine1;
    @BindView(R.id.tv2)
     TextView tv2;
    @BindView(R.id.tv_cost)
     TextView tvCost;
    @BindView(R.id.cl1)
     ConstraintLayout cl1;
    @BindView(R.id.viewLine2)
     View viewLine2;
    @BindView(R.id.rv)
     RecyclerView rv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shui_shou_2022;
    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        List<ShuiShouBean> ltt = new ArrayList<>();
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-12","22800.00","1439.34"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-11","22800.00","1439.34"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-10","22800.00","1439.34"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-09","22800.00","934.41"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-08","22800.00","431.80"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-07","22800.00","431.80"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-06","19000.00","1169.34"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-05","19000.00","1169.34"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-04","19000.00","1104.94"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-03","19000.00","350.80"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-02","19000.00","350.80"));
        ltt.add(new ShuiShouBean("所得项目小类：全年一次性奖金收入","2022-01","38000.00","3590.00"));
        ltt.add(new ShuiShouBean("所得项目小类：正常工资薪金","2022-01","19000.00","350.80"));
        adapter = new BaseQuickAdapter<ShuiShouBean, BaseViewHolder>(R.layout.layout_shui_shou_activity2022_adapter, ltt) {
            @Override
            protected void convert(BaseViewHolder helper, ShuiShouBean item) {
                helper.setText(R.id.tv_time, item.time);
                helper.setText(R.id.tv_type, item.tvType);
                // the first six rows show a different withholding agent than the rest
                if(helper.getAdapterPosition()<6){
                    helper.setText(R.id.view_shui_shou_activity2022_text,"扣缴义务人：示例企业甲");
                }else{
                    helper.setText(R.id.view_shui_shou_activity2022_text,"扣缴义务人：示例企业乙");
                }

                helper.setText(R.id.tv_get, "收入：" + item.get + "元");
                helper.setText(R.id.tv_cost, "已申报税额：" + item.cost + "元");
            }
        };
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initView() {
        setTitle("收入纳税明细查询");
        tvRight.setText("批量申诉");
        tvBack.setText("返回");
        tvSum.setText("288800.00元");
        tvCost.setText("14202.05元");


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public BaseQuickAdapter<ShuiShouBean, BaseViewHolder> adapter;
}
