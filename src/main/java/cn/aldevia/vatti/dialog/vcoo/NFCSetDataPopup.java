/*
 * Shows a bottom popup for writing data to an NFC card. It starts on a write-in-progress panel and
 * switches to a result panel for success or failure. The layout comes from a generated view
 * binding. Callers drive the display with setWriteSuccessView or setWriteFailView, and each also
 * records the state in the public status field. Outside taps and the back key are disabled, so
 * only the cancel and next buttons dismiss it.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.databinding.PopupNfcSetDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import razerdp.basepopup.BasePopupWindow;

/**
 * NFC写入数据弹框
 */
public class NFCSetDataPopup extends BasePopupWindow {

    //正在写入，请将卡片贴于手机背面
    public static final int NFC_TOUCHING = 0;
    //写入成功
    public static final int NFC_WRITE_SUCCESS = 1;
    //写入失败
    public static final int NFC_WRITE_FAIL = 2;
    /**
     * Holds one of the three NFC_ constants and is set by each of the three set...View methods.
     */
    public int status = NFC_TOUCHING;
    public String packageName;
    public String url;
    public String nfcData;


    private PopupNfcSetDataBinding mViewDataBinding;

    public NFCSetDataPopup(Context context) {
        super(context);
        // Inflates with the layout inflater service of the given context, so that context must
        // provide one.
        mViewDataBinding = PopupNfcSetDataBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        setContentView(mViewDataBinding.getRoot());
        initView();
        setWidth(SysUtils.getScreenWidth());
        setPopupGravity(Gravity.BOTTOM);
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));
        // With outside taps and back presses disabled, the two buttons wired in initView are the
        // only way to close the popup.
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    private void initView() {
        mViewDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Next also only dismisses. Its label changes with the result shown, but its action stays
        // the same.
        mViewDataBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Starts on the write-in-progress panel with the result panel hidden.
        mViewDataBinding.clWrite.setVisibility(View.VISIBLE);
        mViewDataBinding.clWriteResult.setVisibility(View.GONE);

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Only the status changes here. The panels keep whatever visibility the last result view set.
     */
    public void setTouchView() {
        status = NFC_TOUCHING;

    }

    public void setWriteFailView() {
        status = NFC_WRITE_FAIL;
        // Swaps to the result panel and fills the hint, both images and the button text with the
        // failure resources.
        mViewDataBinding.clWrite.setVisibility(View.GONE);
        mViewDataBinding.clWriteResult.setVisibility(View.VISIBLE);
        mViewDataBinding.tvResultHint.setText(R.string.write_fail_data);
        mViewDataBinding.ivResultBg.setImageResource(R.drawable.nfc_icon_finish);
        mViewDataBinding.tvStatus.setImageResource(R.drawable.nfc_success_fail);
        mViewDataBinding.tvNext.setText(R.string.write_fail_btn);
    }

    public void setWriteSuccessView() {
        status = NFC_WRITE_SUCCESS;
        // Same panel swap as the failure view, but with success resources and a fixed 返回 button
        // label.
        mViewDataBinding.clWrite.setVisibility(View.GONE);
        mViewDataBinding.clWriteResult.setVisibility(View.VISIBLE);
        mViewDataBinding.tvResultHint.setText(R.string.write_success_data);
        mViewDataBinding.ivResultBg.setImageResource(R.drawable.nfc_icon_finish_pass);
        mViewDataBinding.tvStatus.setImageResource(R.drawable.nfc_success_success);
        mViewDataBinding.tvNext.setText("返回");
    }
}
