// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves:
// what a pie chart reads from a pie data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
