package app.expenses;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.chart.consumption.ConsumptionData;
import app.chart.consumption.ConsumptionItem;
import app.chart.consumption.HighlightXAxisRenderer;
import app.chart.consumption.IndexListener;
import app.chart.consumption.MonthAxisFormatter;
import app.chart.consumption.ProductConsumption;
import app.chart.consumption.RoundedBarRenderer;
import app.chart.consumption.ValueSuffixFormatter;
import app.util.CampaignMediaUtilsKt;

import com.welnevo.app.presentation.charts.ConsumptionBarChart;
import com.welnevo.welnevo.R;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * We observe the changes in the graph
 */
public final class ChartDataObserver<T> implements Observer<ConsumptionData> {

    /**
     * Draws the monthly consumption bar chart. A null emission hides the chart and its controls
     * instead.
     */
    public final BaseExpensesFragment fragment;

    @Override
    public void onChanged(ConsumptionData it) {
        if (it != null) {
            ConsumptionBarChart barChart = this.fragment.getBarChart();
            if (barChart != null) {
                YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
                Integer firstDataSetIndex = 0;

                // The chart styling is applied only once
                if (!barChart.configured) {
                    barChart.setDoubleTapToZoomEnabled(false);
                    barChart.setPinchZoom(false);
                    barChart.setScaleEnabled(false);
                    barChart.setTouchEnabled(true);
                    barChart.setHighlightPerTapEnabled(true);
                    barChart.setHighlightPerDragEnabled(false);
                    barChart.setHighlightFullBarEnabled(false);
                    barChart.setDescription(null);
                    barChart.setExtraTopOffset(12.0F);
                    int textColor = ContextCompat.getColor(barChart.getContext(), R.color.fontBlack);
                    int dividerColor = ContextCompat.getColor(barChart.getContext(), R.color.divider);

                    XAxis xAxis = barChart.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setTextSize(10.0F);
                    xAxis.setTextColor(textColor);
                    xAxis.setDrawAxisLine(false);
                    xAxis.setDrawGridLines(false);
                    xAxis.setAxisLineColor(dividerColor);
                    Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(barChart.getContext(), R.font.flama_book);
                    if (typeface != null) {
                        xAxis.setTypeface(typeface);
                    }
                    barChart.setXAxisRenderer(new HighlightXAxisRenderer(barChart));

                    YAxis axisLeft = barChart.getAxisLeft();
                    axisLeft.setDrawAxisLine(false);
                    axisLeft.setDrawGridLines(true);
                    axisLeft.setDrawLabels(true);
                    axisLeft.setAxisLineColor(dividerColor);
                    axisLeft.setGridColor(dividerColor);
                    axisLeft.setTextColor(textColor);
                    axisLeft.setLabelCount(10);
                    if (typeface != null) {
                        axisLeft.setTypeface(typeface);
                    }

                    YAxis axisRight = barChart.getAxisRight();
                    axisRight.setDrawAxisLine(false);
                    axisRight.setDrawGridLines(false);
                    axisRight.setDrawLabels(false);

                    Legend legend = barChart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend.setWordWrapEnabled(true);
                    legend.setForm(Legend.LegendForm.CIRCLE);
                    if (typeface != null) {
                        legend.setTypeface(typeface);
                    }
                    legend.setTextColor(textColor);

                    barChart.setRenderer(new RoundedBarRenderer(barChart, barChart.getAnimator(),
                        barChart.getViewPortHandler(), 15.0F));
                    barChart.setOnChartValueSelectedListener(barChart);
                    barChart.configured = true;
                }

                // The x axis always covers twelve months, indexed 0 to 11, whatever months the
                // data contains.
                List<Integer> months = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
                BarData barData = new BarData();
                if (barChart.getContext() != null) {
                    int transparentColor = ContextCompat.getColor(barChart.getContext(), R.color.transparent);
                    String unit = it.getUnit();
                    List<ProductConsumption> products = it.getProducts();
                    int dataSetCount = 0;
                    float maxValue = 0.0F;
                    float lastMonth = 0.0F;
                    if (products != null && !products.isEmpty()) {
                        // Only ever lowered, never read afterwards.
                        float firstMonth = Float.MAX_VALUE;
                        for (ProductConsumption product : products) {
                            // Every product counts as a data set, even one with no items; its data
                            // set is then empty.
                            dataSetCount++;
                            String label = product.getName();
                            Integer colorRes = product.getColor();
                            List<ConsumptionItem> items = product.getItems();
                            List<ConsumptionItem> itemList;
                            if (items != null) {
                                itemList = kotlin.collections.CollectionsKt.toMutableList(items);
                            } else {
                                itemList = null;
                            }

                            // One entry per month, months without data get zero
                            ArrayList<BarEntry> entries = new ArrayList<>();
                            if (itemList != null) {
                                SparseArray<Float> monthValues = new SparseArray<>();
                                for (ConsumptionItem item : itemList) {
                                    // If two items share a month, the later one wins. Months
                                    // outside 0..11 are stored but never read below.
                                    monthValues.put(item.getMonth(), item.getValue());
                                }
                                for (Integer month : months) {
                                    int monthIndex = month.intValue();
                                    Float monthValue = monthValues.get(monthIndex);
                                    float x = monthIndex;
                                    float value;
                                    if (monthValue != null) {
                                        value = monthValue;
                                    } else {
                                        value = 0.0F;
                                    }
                                    entries.add(new BarEntry(x, value));
                                    // maxValue starts at 0, so the y axis maximum is never below 0
                                    // and zero-filled months do not lower it.
                                    maxValue = Math.max(maxValue, value);
                                    // Only months with a real non-zero value move lastMonth, which
                                    // drives scrolling and the initial selection. With no such
                                    // month it stays 0.
                                    if (monthValue != null && monthValue.floatValue() != 0.0F) {
                                        lastMonth = Math.max(lastMonth, x);
                                        firstMonth = Math.min(firstMonth, x);
                                    }
                                }
                            }

                            BarDataSet dataSet = new BarDataSet(entries, label);
                            if (colorRes != null) {
                                Context context = barChart.getContext();
                                int color = ContextCompat.getColor(context, colorRes);
                                dataSet.setColor(color);
                            }
                            // The library's own highlight overlay is made fully transparent;
                            // tapping still raises selection events.
                            dataSet.setHighLightColor(transparentColor);
                            dataSet.setHighLightAlpha(0);
                            barData.addDataSet(dataSet);
                        }
                    }

                    // Null or empty products leave no data sets, so the chart is cleared instead
                    // of drawn.
                    if (dataSetCount == 0) {
                        barChart.clear();
                    } else {
                        if (dataSetCount > 1) {
                            // Each month group spans one unit of the x axis
                            float groupSpace;
                            float barWidth;
                            float barSpace;
                            // Widths are chosen so one group fills exactly 1 x unit:
                            // n*(barWidth+barSpace)+groupSpace = 1. For n=3: 3*0.15 + 0.55 = 1.
                            if (dataSetCount <= 5) {
                                barSpace = 0.05F;
                                barWidth = 0.1F;
                                // Above 5 products this would become zero or negative, hence the
                                // other formula.
                                groupSpace = 1 - dataSetCount * 0.15F;
                            } else {
                                // Here barSpace = 1/(3(n+1)) and the group width is 3n*barSpace +
                                // 3*barSpace = 1. For n=8: barSpace = 1/27, barWidth = 2/27,
                                // groupSpace = 3/27.
                                barSpace = 1.0F / ((dataSetCount + 1) * 3);
                                groupSpace = 3 * barSpace;
                                barWidth = 2 * barSpace;
                            }
                            barData.setBarWidth(barWidth);
                            // Data must be set before groupBars, which repositions the entries
                            // already on the chart.
                            barChart.setData(barData);
                            // Groups start at x = 0, so month m occupies m..m+1. This matches the
                            // 0..12 axis with centred labels set below.
                            barChart.groupBars(0.0F, groupSpace, barSpace);
                        } else {
                            // A single data set is not grouped. Its bars sit on integer x, so the
                            // axis runs from -0.5 to 11.5 to leave half a unit on each side.
                            barData.setBarWidth(0.25F);
                            barChart.setData(barData);
                        }
                        for (IBarDataSet dataSet : barData.getDataSets()) {
                            dataSet.setDrawValues(false);
                        }

                        XAxis xAxis = barChart.getXAxis();
                        if (dataSetCount > 1) {
                            xAxis.setCenterAxisLabels(true);
                            xAxis.setAxisMinimum(0.0F);
                            xAxis.setAxisMaximum(12.0F);
                        } else {
                            xAxis.setCenterAxisLabels(false);
                            xAxis.setAxisMinimum(-0.5F);
                            xAxis.setAxisMaximum(11.5F);
                        }
                        xAxis.setGranularity(1.0F);
                        xAxis.setLabelCount(months.size());
                        xAxis.setValueFormatter(new MonthAxisFormatter(months, null));

                        YAxis axisLeft = barChart.getAxisLeft();
                        axisLeft.setAxisMinimum(0.0F);
                        axisLeft.setValueFormatter(new ValueSuffixFormatter(unit, 1000, (int) maxValue));
                        axisLeft.setAxisMaximum(maxValue);

                        // About six and a half months are visible at once; the rest is reached by
                        // scrolling.
                        barChart.setVisibleXRangeMaximum(6.45F);
                        float halfRange = 6.45F / 2;
                        // moveViewTo sets the left edge of the viewport. Placing it 3.225 before
                        // lastMonth centres the last month with data. For lastMonth = 9 the left
                        // edge is 5.775. Earlier months show the range from the start instead.
                        if (lastMonth > halfRange) {
                            barChart.moveViewTo(lastMonth - halfRange, 0.0F, axisDependency);
                        } else {
                            barChart.moveViewTo(-0.5F, 0.0F, axisDependency);
                        }

                        // The first time, the last month with data is selected
                        if (barChart.selectedIndex == null) {
                            int lastIndex = (int) lastMonth;
                            Integer index = lastIndex;
                            if (index != null) {
                                BarData chartData = barChart.getBarData();
                                List<IBarDataSet> dataSets;
                                if (chartData != null) {
                                    dataSets = chartData.getDataSets();
                                } else {
                                    dataSets = null;
                                }
                                if (dataSets != null && dataSets.size() > 0) {
                                    // The selecting flag is true only while this programmatic
                                    // selection runs, and is changed under selectionLock.
                                    synchronized (barChart.selectionLock) {
                                        barChart.selecting = true;
                                        // The highlight uses the first data set.
                                        barChart.highlight(null, index.intValue(), 0.0F, firstDataSetIndex);
                                        barChart.setXAxisIndex(index);
                                        barChart.selecting = false;
                                    }
                                }
                            }
                            barChart.invalidate();
                            IndexListener indexListener = barChart.getListener();
                            if (indexListener != null) {
                                // Listeners get the same index stored in selectedIndex.
                                indexListener.onIndexSelected(lastIndex);
                            }
                            barChart.selectedIndex = lastIndex;
                        }
                    }
                }
            }
            // Runs for any non-null data, even when the chart view is null or the data was
            // cleared.
            this.fragment.showChart();
        } else {

            // With no data only the title stays visible. The chart, selectors, empty-state views
            // and content are all hidden.
            TextView titleText = this.fragment.getTitleText();
            if (titleText != null) {
                CampaignMediaUtilsKt.show(titleText);
            }

            ConsumptionBarChart barChart = this.fragment.getBarChart();
            if (barChart != null) {
                CampaignMediaUtilsKt.hide(barChart);
            }
            Spinner yearSpinner = this.fragment.getYearSpinner();
            if (yearSpinner != null) {
                CampaignMediaUtilsKt.hide(yearSpinner);
            }

            TextView periodLabel = this.fragment.getPeriodLabel();
            if (periodLabel != null) {
                CampaignMediaUtilsKt.hide(periodLabel);
            }

            Group groupLabel = this.fragment.getGraphGroup();
            if (groupLabel != null) {
                CampaignMediaUtilsKt.hide(groupLabel);
            }

            Group groupLabel2 = this.fragment.getListGroup();
            if (groupLabel2 != null) {
                CampaignMediaUtilsKt.hide(groupLabel2);
            }

            TextView selectorText = this.fragment.getSelectorText();
            if (selectorText != null) {
                CampaignMediaUtilsKt.hide(selectorText);
            }

            RadioGroup modeRadioGroup = this.fragment.getModeRadioGroup();
            if (modeRadioGroup != null) {
                CampaignMediaUtilsKt.hide(modeRadioGroup);
            }

            TextView emptyStateText = this.fragment.getEmptyStateText();
            if (emptyStateText != null) {
                CampaignMediaUtilsKt.hide(emptyStateText);
            }

            Group emptyStateGroup = this.fragment.getEmptyGroup();
            if (emptyStateGroup != null) {
                CampaignMediaUtilsKt.hide(emptyStateGroup);
            }

            TextView valueText = this.fragment.getValueText();
            if (valueText != null) {
                CampaignMediaUtilsKt.hide(valueText);
            }

            RelativeLayout contentLayout = this.fragment.getContentLayout();
            if (contentLayout != null) {
                CampaignMediaUtilsKt.hide(contentLayout);
            }

        }
    }

    public ChartDataObserver(BaseExpensesFragment fragment) {
        this.fragment = fragment;
    }

}
