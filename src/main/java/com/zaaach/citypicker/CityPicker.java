/*
 * Collects picker options through chained setters, then hands them to a new
 * CityPickerDialogFragment in show(). Both show() and locateComplete() find the dialog through the
 * fragment tag TAG, so a location result reaches whichever picker is currently attached to the
 * activity. The activity is held through a WeakReference, and both methods return without effect
 * once it has been collected.
 */
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 城市选择器：CityPicker.from(activity).setLocatedCity(..).setHotCities(..).setOnPickListener(..).show()
 */
public class CityPicker {
    /**
     * The same tag is used for adding the dialog and for finding it again. Changing it on one side
     * breaks the lookup on the other.
     */
    private static final String TAG = "CityPicker";

    private final WeakReference<FragmentActivity> activity;
    private boolean enableAnim;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnim = enable;
        return this;
    }

    /**
     * 已定位的城市；为 null 时打开后先定位（回调 onLocate）
     */
    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        FragmentActivity host = activity.get();
        // A finishing activity gets no new dialog.
        if (host == null || host.isFinishing()) return;
        FragmentManager fm = host.getSupportFragmentManager();
        Fragment prev = fm.findFragmentByTag(TAG);
        // Removes an earlier picker under the same tag before the new one is shown. commitNow
        // finishes the removal right away, and AllowingStateLoss avoids an exception when state is
        // already saved.
        if (prev != null) fm.beginTransaction().remove(prev).commitNowAllowingStateLoss();
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.setAnimationEnabled(enableAnim);
        dialog.setLocatedCity(locatedCity);
        dialog.setHotCities(hotCities);
        dialog.setOnPickListener(onPickListener);
        dialog.show(fm, TAG);
    }

    /**
     * 定位结束后更新定位城市与状态（LocateState.SUCCESS / FAILURE）
     */
    public void locateComplete(LocatedCity city, int state) {
        FragmentActivity host = activity.get();
        if (host == null) return;
        Fragment fragment = host.getSupportFragmentManager().findFragmentByTag(TAG);
        // instanceof is also false when nothing carries the tag, so a closed dialog is simply
        // skipped.
        if (fragment instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) fragment).locationChanged(city, state);
        }
    }
}
