package com.torrirel.rongdu.utils;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class LineChartTools {

    /**
     * Plots y against index i and labels index i with x[i], so x and y are expected to be the same
     * length. Every y entry must parse as a number, otherwise parseFloat throws
     * NumberFormatException.
     */
    public static void setChartViewData(LineChartView mChartView, List<String> x, List<String> y) {

        List<PointValue> mPointValues = new ArrayList<PointValue>();
        List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
        //声数据
        for (int i = 0; i <x.size(); i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(x.get(i)));
        }


        for (int i = 0; i < y.size(); i++) {
            float value = Float.parseFloat(y.get(i));
            mPointValues.add(new PointValue(i, value));
        }

        Line line = new Line(mPointValues).setColor(Color.parseColor("#d9123e"));//折线的颜色
        List<Line> lines = new ArrayList<Line>();
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
        line.setCubic(true);//曲线是否平滑，即是曲线还是折线
        line.setFilled(true);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点 如果为false 则没有原点只有点显示（每个数据点都是个大的圆点）
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setLines(lines);

//      ----- 坐标轴 -----
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.GRAY);  //设置字体颜色
        axisX.setTextSize(10);//设置字体大小
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(true); //x 轴分割线

        // Y轴是根据数据的大小自动设置Y轴上限
        Axis axisY = new Axis();  //Y轴
        axisY.setName("");//y轴标注
        axisY.setHasLines(true);
        axisY.setTextSize(10);//设置字体大小
        data.setAxisYLeft(axisY);  //Y轴设置在左边
        data.setValueLabelBackgroundAuto(false);//去掉点击提示数据的背景
        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelsTextColor(Color.BLACK);
        //设置行为属性，不可交互，横向滑动
        mChartView.setInteractive(false);
        mChartView.setZoomType(ZoomType.HORIZONTAL);
        mChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        mChartView.setLineChartData(data);
        mChartView.setVisibility(View.VISIBLE);

        // 固定X轴显示的数据个数
        Viewport v = new Viewport(mChartView.getMaximumViewport());
        // If any value is exactly zero, the top of the y range is raised to at least 100. When
        // every value is zero, this keeps the chart from getting a zero-height range.
        for (int i = 0; i < y.size(); i++) {
            if (Double.parseDouble(y.get(i)) == 0.0) {
                v.top = Math.max(v.top, 100);
            }
        }
        v.bottom = 0;

        // The maximum viewport is set while v still spans the full x range. Only afterwards is v
        // narrowed for the visible window.
        mChartView.setMaximumViewport(v);
        v.left = 0;
        // With left 0 and right 7, x indices 0 through 7 are shown, which is eight points.
        v.right = 7;
        mChartView.setCurrentViewport(v);
    }


}
