package com.torrirel.rongdu.utils;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ColumnChartTools {

    /**
     * Draws, for each index i labelled x[i], two columns side by side: y1[i] (order count, blue)
     * and y2[i] (profit, orange). The three lists are expected to be the same length, of numbers.
     * Like LineChartTools, at most eight indices show at once and the chart scrolls sideways for
     * more.
     */
    public static void setChartViewData(ColumnChartView mChartView, List<String> x, List<String> y1, List<String> y2) {
        List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
        List<Column> columns = new ArrayList<Column>();
        float max = 0;
        int size = x.size();
        for (int i = 0; i < size; i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(x.get(i)));
            float count = Float.parseFloat(y1.get(i));
            float profit = Float.parseFloat(y2.get(i));
            max = Math.max(max, Math.max(count, profit));
            List<SubcolumnValue> values = new ArrayList<SubcolumnValue>();
            values.add(new SubcolumnValue(count, Color.parseColor("#2a91f0")));
            values.add(new SubcolumnValue(profit, Color.parseColor("#ec7e48")));
            Column column = new Column(values);
            column.setHasLabels(true);//柱子上显示数值
            columns.add(column);
        }

        ColumnChartData data = new ColumnChartData(columns);
        data.setStacked(false);//两个值并排，不叠加

//      ----- 坐标轴 -----
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(Color.GRAY);
        axisX.setTextSize(10);
        axisX.setValues(mAxisXValues);
        data.setAxisXBottom(axisX);

        Axis axisY = new Axis(); //Y轴，上限随数据
        axisY.setName("");
        axisY.setHasLines(true);
        axisY.setTextSize(10);
        data.setAxisYLeft(axisY);
        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelsTextColor(Color.BLACK);

        mChartView.setInteractive(false);
        mChartView.setZoomType(ZoomType.HORIZONTAL);
        mChartView.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        mChartView.setColumnChartData(data);
        mChartView.setVisibility(View.VISIBLE);

        Viewport v = new Viewport(mChartView.getMaximumViewport());
        v.bottom = 0;
        // All zero: give the y range a height, as LineChartTools does.
        if (max == 0) {
            v.top = 100;
        }
        mChartView.setMaximumViewport(v);
        if (size > 0) {
            v.left = -0.5f;
            v.right = Math.min(size, 8) - 0.5f;
        }
        mChartView.setCurrentViewport(v);
    }
}
