package cn.aldevia.vatti.ui.device.datapoints;

import android.util.SparseArray;

import java.io.Serializable;

/**
 * SparseArray marked Serializable so it can be passed where Serializable is required; that works
 * only if the values are serializable too.
 */
public class SparseIntentArray<T> extends SparseArray<T> implements Serializable {

    public SparseIntentArray(){
        super();
    }

    public SparseIntentArray(int size){
        super(size);
    }
}
