// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: marks an activity
// or fragment whose density is left as the system sets it.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
