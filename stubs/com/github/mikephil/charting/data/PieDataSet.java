// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves:
// the slices of a pie.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float mSliceSpace;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float spaceDp) {
        // The value is stored as given, unlike MPAndroidChart, which clamps it to 0-20 dp and
        // converts it to pixels.
        mSliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }
}
