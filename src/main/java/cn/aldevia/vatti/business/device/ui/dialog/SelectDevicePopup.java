/*
 * Shows a screen-wide popup listing devices, forwarding adapter events to an external CallBack set
 * through setCallBack. The isNFC and isOrder flags pick the mode. When isNFC is false or isOrder
 * is true, a tap is forwarded at once and the adapter's dismiss request closes the popup. When
 * isNFC is true and isOrder is false, a tap instead opens a temperature range panel that writes
 * the chosen value into the item's OrderKeyResponseDTO key. In that mode the result leaves through
 * the submit button. An empty list swaps the recycler for an empty-state view whose add button
 * calls addDevice.
 */
package cn.aldevia.vatti.business.device.ui.dialog;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.business.device.api.model.OrderKeyResponseDTO;
import cn.aldevia.vatti.business.device.ui.adapter.SelDeviceItemAdapter;
import cn.aldevia.vatti.databinding.PopupSelectDeviceBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelectDevicePopup extends BasePopupWindow {
    private CallBack callBack;
    private final SelDeviceItemAdapter mAdapter;
    private PopupSelectDeviceBinding mViewDataBinding;
    private boolean isNFC;
    /**
     * Holds isOrder; showTempView shows the range panel only while this is false.
     */
    private boolean isStart;

    public SelectDevicePopup(Context context, @StringRes int titleId, boolean isOrder, boolean isNFC, boolean isCanCancel, boolean canMultiSelect, @NonNull ArrayList<DeviceListBean.ListBean> list) {
        super(context);
        this.isNFC = isNFC;
        this.isStart = isOrder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewDataBinding = PopupSelectDeviceBinding.inflate(inflater);
        setContentView(mViewDataBinding.getRoot());
        setWidth(SysUtils.getScreenWidth());
        mViewDataBinding.tvTitle.setText(titleId);

        // Opening in NFC mode shows the panel for the first preselected item only; its key must be
        // an OrderKeyResponseDTO or the cast throws ClassCastException.
        if (isNFC) {
            for (DeviceListBean.ListBean listBean : list) {
                if (listBean.isSelect){
                    showTempView((OrderKeyResponseDTO) listBean.key);
                    break;
                }
            }
        }

        mViewDataBinding.tvCancel.setVisibility(isCanCancel ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvCancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        // The adapter reports through this inner callback, which filters by mode before anything
        // reaches the outer callBack.
        mAdapter = new SelDeviceItemAdapter(list, isOrder, isNFC, isCanCancel, canMultiSelect, new SelDeviceItemAdapter.CallBack() {
            @Override
            public void dissmiss() {
                if (!isNFC || isOrder) //iot设备 or nfc预约情况关闭
                    dismiss();
            }

            @Override
            public void selItem(@NonNull DeviceListBean.ListBean selectDeviceListBean) {
                // Selection is forwarded only in the immediate modes, and only once a callback has
                // been set.
                if (callBack != null && (!isNFC || isOrder)) {
                    callBack.selItem(selectDeviceListBean);
                }
                if (isNFC && !isOrder){ //nfc下单情况
                    showTempView((OrderKeyResponseDTO) selectDeviceListBean.key);
                }
            }
        });

        mViewDataBinding.rv.setLayoutManager(new LinearLayoutManager(context));
        mViewDataBinding.rv.setAdapter(mAdapter);

        // An empty list hides the recycler and shows clEmpty instead, exactly one of the two being
        // visible.
        mViewDataBinding.rv.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        mViewDataBinding.clEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mViewDataBinding.ivAdd.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (callBack != null) {
                    callBack.addDevice();
                }
            }
        });

        // The tip shows only for NFC with isOrder, and the submit button only for NFC without
        // isOrder, so the two are never visible together.
        mViewDataBinding.tvTip.setVisibility(!isNFC || !isOrder ? View.GONE : View.VISIBLE);
        mViewDataBinding.tvSubmit.setVisibility(!isNFC || isOrder ? View.GONE : View.VISIBLE);
        if (isNFC) mViewDataBinding.tvSubmit.setText(isOrder ? R.string.str_select_device_popup_tv_submit : R.string.str_device_info_water_heater_gas_h1_b_alert_7);
        mViewDataBinding.tvSubmit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Exceptions from getSelItem or the callback are printed rather than propagated;
                // submitting never dismisses the popup itself.
                try{
                    if (callBack != null) {
                        callBack.submit(mAdapter.getSelItem());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Slides the tvSelTemp label along the slider in proportion to sel. post defers the work until
     * layout has measured both views. The track length excludes the label's width so the label
     * stays inside the slider. Example: slider 600, label 100, so seekWidth 500; sel 3 of maxSel
     * 10 gives 500*3/10 = 150 px left margin, using integer arithmetic.
     */
    private void setSelTempView(int sel, int maxSel){
        mViewDataBinding.tvSelTemp.post(new Runnable() {
            @Override
            public void run() {
                int width = mViewDataBinding.tvSelTemp.getMeasuredWidth();
                int seekWidth = mViewDataBinding.seekTemp.getMeasuredWidth() - width;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewDataBinding.tvSelTemp.getLayoutParams();
                // The cast assumes the label sits in a LinearLayout; with no params the label is
                // not moved.
                if (params != null){
                    params.leftMargin = (int) (seekWidth * sel / maxSel * 1f);
                    mViewDataBinding.tvSelTemp.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Shows and wires the range panel only for NFC non-order mode when the key's pact is "range";
     * any other case, including a null key or pact, hides the panel.
     */
    private void showTempView(OrderKeyResponseDTO orderKeyDto){
        if (isNFC && !isStart && orderKeyDto != null && orderKeyDto.getControllPact() != null && orderKeyDto.getControllPact().getPact().equals("range")){
            mViewDataBinding.clTemp.setVisibility(View.VISIBLE);
            mViewDataBinding.tvStartTemp.setText(orderKeyDto.getControllPact().getRangeMin() + orderKeyDto.getControllPact().getRangeUnit());
            mViewDataBinding.tvEndTemp.setText(orderKeyDto.getControllPact().getRangeMax() + orderKeyDto.getControllPact().getRangeUnit());

            // Slider progress 0..maxSel maps to the value rangeMin + progress. Example: min 35,
            // max 75 gives maxSel 40, and progress 10 means 45.
            int maxSel = orderKeyDto.getControllPact().getRangeMax() - orderKeyDto.getControllPact().getRangeMin();
            mViewDataBinding.ivTempDown.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {
                        // Steps down one, clamped at 0. setProgress also fires the slider listener
                        // when the value changes, which writes the same value again.
                        int sel = mViewDataBinding.seekTemp.getProgress() - 1;
                        if (sel < 0) sel = 0;
                        mViewDataBinding.seekTemp.setProgress(sel);
                        orderKeyDto.setSelValue(orderKeyDto.getControllPact().getRangeMin() + sel);
                        mViewDataBinding.tvSelTemp.setText(orderKeyDto.getSelValue() + orderKeyDto.getControllPact().getRangeUnit());
                        setSelTempView(sel, maxSel);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            mViewDataBinding.ivTempUp.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {
                        // Steps up one, clamped at maxSel.
                        int sel = mViewDataBinding.seekTemp.getProgress() + 1;
                        if (sel > maxSel) sel = maxSel;
                        mViewDataBinding.seekTemp.setProgress(sel);
                        orderKeyDto.setSelValue(orderKeyDto.getControllPact().getRangeMin() + sel);
                        mViewDataBinding.tvSelTemp.setText(orderKeyDto.getSelValue() + orderKeyDto.getControllPact().getRangeUnit());
                        setSelTempView(sel, maxSel);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });

            // The listener is cleared first because one left from a previously shown item captures
            // that item's dto and would otherwise be written by the setMax and setProgress calls
            // below.
            mViewDataBinding.seekTemp.setOnSeekBarChangeListener(null);
            mViewDataBinding.seekTemp.setMax(maxSel);
            // A stored selValue above 0 wins, so reopening an item keeps its earlier choice.
            // Otherwise the default is written into the dto. Example: min 35, default 50 gives
            // progress 15 and selValue 50.
            int sel = orderKeyDto.getControllPact().getRangeDefault() - orderKeyDto.getControllPact().getRangeMin();
            if (orderKeyDto.getSelValue() != null && orderKeyDto.getSelValue() > 0){
                sel = orderKeyDto.getSelValue() - orderKeyDto.getControllPact().getRangeMin();
            }else {
                orderKeyDto.setSelValue(orderKeyDto.getControllPact().getRangeMin() + sel);
            }
            mViewDataBinding.tvSelTemp.setText(orderKeyDto.getSelValue() + orderKeyDto.getControllPact().getRangeUnit());
            mViewDataBinding.seekTemp.setProgress(sel);
            setSelTempView(sel, maxSel);
            // Attached after the initial position is set, so later drags update selValue, the
            // label text and its position together.
            mViewDataBinding.seekTemp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    orderKeyDto.setSelValue(orderKeyDto.getControllPact().getRangeMin() + progress);
                    mViewDataBinding.tvSelTemp.setText(orderKeyDto.getSelValue() + orderKeyDto.getControllPact().getRangeUnit());
                    setSelTempView(progress, maxSel);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }else {
            mViewDataBinding.clTemp.setVisibility(View.GONE);
        }
    }

    /**
     * Every use of callBack checks for null first, so leaving it unset just drops the events.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * selItem fires on taps in the immediate modes, addDevice from the empty-state add button, and
     * submit with the adapter's current selection from the submit button.
     */
    public interface CallBack {

        void selItem(DeviceListBean.ListBean selectDeviceListBean);

        void addDevice();

        void submit(DeviceListBean.ListBean selectDeviceListBean);
    }
}
