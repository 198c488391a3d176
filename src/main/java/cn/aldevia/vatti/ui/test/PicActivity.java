/*
 * Shows a background image and a line chart of seven random points, with x labels for the last
 * seven calendar days. The base activity gets the layout from getLayoutId. initView stores the
 * activity as context, and initData calls setupChart. setupChart styles the axes, calls
 * setChartData to build or refresh the single data set, then animates the chart and sets its final
 * interaction options. setupChart reads chart.getData() right after setChartData, so that call
 * must come first.
 */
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

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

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
    /**
     * Assigned only in initView, but onCreate, setChartData and setupChart all read it, so they
     * rely on initView having already run.
     */
    private Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic;
    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        setupChart();
    }

    @Override
    public void initView() {
        setTitle("电子保修卡");
        context = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind so that bg refers to the inflated view instead of an unbound
        // field.
        ImageLoader.loadImage(context, R.mipmap.ic_elec_display_empty_bg, bg);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Creates count entries at x = 0 to count-1 with random y values in [-30, range-30);
     * setupChart's call (7, 180) gives [-30, 150). If the chart already holds a data set, the
     * first set takes the new values and the data, then the chart, are told to refresh. Otherwise
     * a new styled set is created and attached.
     */
    private void setChartData(int count, float range) {
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range) - 30;
            values.add(new Entry(i, val));
        }

        LineDataSet set1;
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setDrawCircles(false);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 曲线
            set1.enableDashedLine(10, 0, 0);
            set1.setColor(context.getResources().getColor(R.color.RedF24444));

            set1.setCircleColor(Color.BLACK);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);

            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
            set1.setFormSize(15f);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10, 5, 0);
            set1.setDrawFilled(true);

            // 填充区域的下边界取左侧y轴的值
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill reaches down to the left axis minimum, which setupChart fixes at 0,
                    // so the shaded area spans from the curve to y = 0.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // API 18 and later fill with the drawable; older devices get a solid black fill
            // instead.
            if (Utils.getSDKInt() >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                set1.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.chart_grey));
            } else {
                set1.setFillColor(Color.BLACK);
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
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);//设置是否可以触摸
        chart.setDrawGridBackground(false);//是否显示表格颜色
        chart.setDragEnabled(true);// 设置是否可以拖拽
        chart.setScaleEnabled(true);
        chart.setPinchZoom(true);//设置x轴和y轴能否同时缩放

        XAxis x = chart.getXAxis();//获取x轴
        x.setAxisLineColor(Color.parseColor("#B9F0E8"));
        x.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴显示的位置
        x.setTextColor(context.getResources().getColor(R.color.chart_text_color));
        x.setYOffset(10);
        x.setTextSize(12f);
        x.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Calendar instance = Calendar.getInstance();
                // Maps the x index to a date counted back from today. Index 6 is today and index 0
                // is six days earlier, formatted as month/day, which matches the seven points from
                // setChartData.
                instance.add(Calendar.DATE, (int) value - 6);
                return new SimpleDateFormat("MM/dd").format(instance.getTime());
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisLineColor(Color.parseColor("#B9F0E8"));
        leftAxis.setTextColor(context.getResources().getColor(R.color.chart_text_color));
        leftAxis.setXOffset(10);
        leftAxis.setTextSize(12f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // Fixes the left axis at 0 to 200, while setChartData can produce values as low as -30.
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        x.setDrawGridLines(true);

        leftAxis.setDrawAxisLine(false);
        x.setDrawAxisLine(false);

        // Must come before the getData() calls below, which need the data object this creates on
        // the first run.
        setChartData(7, 180);

        chart.animateXY(1500, 3000);

        chart.setDrawBorders(false);// 去掉 边界线

        // Inverts whatever highlight setting the data object has at this point instead of setting
        // a fixed value.
        chart.getData().setHighlightEnabled(!chart.getData().isHighlightEnabled());
        chart.getData().setDrawValues(false);

        // These calls override the true values set at the top of the method. The final state
        // allows touch and dragging but no scaling or pinch zoom.
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        Legend l = chart.getLegend();
        // The legend stays enabled but draws no form shape, and the data set's label is empty.
        l.setForm(Legend.LegendForm.EMPTY);
        l.setEnabled(true);
    }
}
