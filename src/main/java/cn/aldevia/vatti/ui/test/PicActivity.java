package cn.aldevia.vatti.ui.test;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import o6.Entry;
import o6.LineData;

import p6.IFillFormatter;
import p6.ValueFormatter;

import r6.LineDataProvider;

import s6.ILineDataSet;

import x6.SignUtils;

public class PicActivity extends BaseActivity {

    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.chart)
    LineChart chart;
    private Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic;
    }

    @Override
    protected UserPersenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        setupChart();
    }

    @Override
    protected void initView() {
        setTitle("电子保修卡");
        context = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImageLoader.loadImage(context, R.mipmap.ic_elec_display_empty_bg, bg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setChartData(int count, float range) {
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range) - 30;
            values.add(new Entry(i, val));
        }

        LineDataSet set1;
        if (chart.getData() != null &&
                chart.getData().f() > 0) {
            set1 = (LineDataSet) chart.getData().e(0);
            set1.h1(values);
            set1.U0();
            chart.getData().t();
            chart.v();
        } else {
            set1 = new LineDataSet(values, "");
            set1.Y0(false);
            set1.t1(false);
            set1.v1(LineDataSet.Mode.CUBIC_BEZIER); // 曲线
            set1.o1(10, 0, 0);
            set1.W0(context.getResources().getColor(R.color.RedF24444));

            set1.q1(Color.BLACK);
            set1.n1(1f);
            set1.r1(3f);
            set1.s1(false);

            set1.a1(1f);
            set1.Z0(new DashPathEffect(new float[]{10, 5}, 0f));
            set1.b1(15f);
            set1.c1(9f);
            set1.j1(10, 5, 0);
            set1.k1(true);

            // 填充区域的下边界取左侧y轴的值
            set1.u1(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().p();
                }
            });

            if (SignUtils.getSdkInt() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                set1.m1(ContextCompat.getDrawable(this, R.drawable.chart_grey));
            } else {
                set1.l1(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            chart.setData(data);
        }
    }

    private void setupChart() {
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().g(false);
        chart.setTouchEnabled(true);//设置是否可以触摸
        chart.setDrawGridBackground(false);//是否显示表格颜色
        chart.setDragEnabled(true);// 设置是否可以拖拽
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);//设置x轴和y轴能否同时缩放

        XAxis x = chart.getXAxis();//获取x轴
        x.H(Color.parseColor("#B9F0E8"));
        x.T(XAxis.XAxisPosition.BOTTOM);//设置x轴显示的位置
        x.h(context.getResources().getColor(R.color.chart_text_color));
        x.k(10);
        x.i(12f);
        x.P(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Calendar instance = Calendar.getInstance();
                instance.add(Calendar.DATE, (int) value - 6);
                return new SimpleDateFormat("MM/dd").format(instance.getTime());
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.H(Color.parseColor("#B9F0E8"));
        leftAxis.h(context.getResources().getColor(R.color.chart_text_color));
        leftAxis.j(10);
        leftAxis.i(12f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.g(false);
        leftAxis.I(200f);
        leftAxis.J(0f);
        leftAxis.L(true);
        x.L(true);

        leftAxis.K(false);
        x.K(false);

        setChartData(7, 180);

        chart.f(1500, 3000);

        chart.setDrawBorders(false);// 去掉 边界线

        ((LineData) chart.getData()).v(!((LineData) chart.getData()).s());
        ((LineData) chart.getData()).u(false);

        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        Legend l = chart.getLegend();
        l.K(Legend.LegendForm.EMPTY);
        l.g(true);
    }
}
