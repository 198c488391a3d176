// Stand-in for Android-PickerView's listener (com.bigkoo.pickerview), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
