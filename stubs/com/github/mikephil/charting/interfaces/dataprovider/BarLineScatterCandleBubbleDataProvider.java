// Stands in for MPAndroidChart (com.github.mikephil:MPAndroidChart 3.1.0), which no registry serves:
// com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Declares only two of the library interface's methods.
 */
public interface BarLineScatterCandleBubbleDataProvider extends ChartInterface {
  Transformer getTransformer(YAxis.AxisDependency axis);

  boolean isInverted(YAxis.AxisDependency axis);
}
