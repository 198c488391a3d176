/*
 * Full-screen dialog with a search box, the sectioned city list and the side index bar. Its
 * options must be set before it is shown, because onCreateView() passes them into the
 * CityListAdapter it builds; later location results arrive through locationChanged(). The index
 * bar scrolls the list and the search box filters it. Closing reports to the OnPickListener
 * through pick() as onPick, or through onDismiss() as onCancel.
 */
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaaach.citypicker.adapter.CityListAdapter;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.adapter.SectionItemDecoration;
import com.zaaach.citypicker.databinding.CpDialogCityPickerBinding;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.CityList;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

/**
 * 城市选择对话框（全屏）：搜索框、城市列表、侧边索引条
 */
public class CityPickerDialogFragment extends DialogFragment implements CityListAdapter.InnerListener {
    private CpDialogCityPickerBinding binding;
    private CityListAdapter adapter;
    private LinearLayoutManager layoutManager;

    private boolean enableAnim;
    private List<HotCity> hotCities;
    private LocatedCity locatedCity;
    private int locateState;
    private OnPickListener onPickListener;
    /**
     * pick() sets this before calling dismiss(), so the onDismiss() that follows does not also
     * report onCancel.
     */
    private boolean picked;

    public void setAnimationEnabled(boolean enable) {
        enableAnim = enable;
    }

    public void setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
    }

    public void setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        // A null city starts the dialog in LOCATING, which makes onViewCreated() ask the listener
        // for a location.
        locateState = locatedCity == null ? LocateState.LOCATING : LocateState.SUCCESS;
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    /**
     * 更新定位结果
     */
    public void locationChanged(LocatedCity city, int state) {
        locatedCity = city;
        locateState = state;
        // Before onCreateView() there is no adapter. The fields are still updated, and the adapter
        // picks them up when it is built.
        if (adapter != null) adapter.updateLocateState(city, state);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CpDialogCityPickerBinding.inflate(inflater, container, false);
        // The adapter is rebuilt each time the view is created, from the field values at that
        // moment.
        adapter = new CityListAdapter(CityList.all(), hotCities, locatedCity, locateState);
        adapter.setInnerListener(this);
        layoutManager = new LinearLayoutManager(getContext());
        binding.cpCityRecyclerview.setLayoutManager(layoutManager);
        binding.cpCityRecyclerview.addItemDecoration(new SectionItemDecoration(requireContext(), adapter));
        binding.cpCityRecyclerview.setAdapter(adapter);

        binding.cpSideIndexBar.setOverlayTextView(binding.cpOverlay)
                .setOnIndexChangedListener((index, position) -> {
                    // Gets -1 while searching or for a letter no city has, and then the list does
                    // not move. Offset 0 puts the group's first row at the top.
                    int target = adapter.positionOfIndex(index);
                    if (target >= 0) layoutManager.scrollToPositionWithOffset(target, 0);
                });

        binding.cpSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // filter() runs first because every visibility choice below depends on its match
                // count. Example: a keyword with no matches shows the empty view and the clear
                // button, and hides the list and the index bar. An empty box shows the list and
                // the index bar again.
                int count = adapter.filter(s.toString());
                boolean searching = s.toString().trim().length() > 0;
                binding.ivClear.setVisibility(searching ? View.VISIBLE : View.GONE);
                binding.emptyView.setVisibility(searching && count == 0 ? View.VISIBLE : View.GONE);
                binding.cpCityRecyclerview.setVisibility(searching && count == 0 ? View.GONE : View.VISIBLE);
                // The index bar is hidden during a search, when positionOfIndex() would only
                // return -1.
                binding.cpSideIndexBar.setVisibility(searching ? View.GONE : View.VISIBLE);
                // Positions change with every filter, so the list jumps back to its first row.
                layoutManager.scrollToPosition(0);
            }
        });
        // Setting empty text goes through afterTextChanged(), which restores the full list.
        binding.ivClear.setOnClickListener(v -> binding.cpSearchBox.setText(""));
        binding.ivBack.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter exists by this point, so a result passed to locationChanged() reaches the
        // list.
        if (locateState == LocateState.LOCATING) locate();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog window there is nothing to size.
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        // Sized here because the window only exists once the dialog has been created; this makes
        // it fill the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (enableAnim) window.setWindowAnimations(android.R.style.Animation_InputMethod);
    }

    @Override
    public void pick(int position, City city) {
        picked = true;
        dismiss();
        // The dialog is dismissed before the listener hears about the pick.
        if (onPickListener != null) onPickListener.onPick(position, city);
    }

    @Override
    public void locate() {
        if (onPickListener != null) onPickListener.onLocate();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for the back arrow, the system back key or any other close. picked suppresses it
        // after a city was chosen.
        if (!picked && onPickListener != null) onPickListener.onCancel();
    }
}
