package cn.aldevia.vatti.ui.device.datapoints;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SparseArray marked Serializable so it can be passed where Serializable is required; its keys and
 * values are written by writeObject, so that works only if the values are serializable too.
 */
public class SparseIntentArray<T> extends SparseArray<T> implements Serializable {

    public SparseIntentArray(){
        super();
    }

    public SparseIntentArray(int size){
        super(size);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeInt(size());
        for (int i = 0; i < size(); i++) {
            out.writeInt(keyAt(i));
            out.writeObject(valueAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            put(in.readInt(), (T) in.readObject());
        }
    }
}
