/*
 * Shows a confirmation popup about a dish-washing event, with the title chosen from the mode given
 * to setMode. The check button passes that mode to the listener and then closes the dialog. The
 * close icon and the cancel button only close it.
 */
package cn.aldevia.vatti.dialog;

import androidx.annotation.IntDef;

import cn.aldevia.vatti.R;

import com.dorrodor.dialog.BaseDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DishWashFinishDialog extends BaseDialog {

    @IntDef({MODE_FINISH,MODE_START,MODE_Reservation,MODE_DryState})
    @Retention(RetentionPolicy.SOURCE)
    public @interface  Mode{}

    public static final int MODE_FINISH = 0;        //设备完成
    public static final int MODE_START = 2;         //设备启动
    public static final int MODE_Reservation = 3;   //设备预约
    public static final int MODE_DryState = 4;     //烘干区的弹窗提示



    /**
     * Not part of the Mode annotation, so initView gives it no title of its own; it falls through
     * to dialog_dishwash_finish_title2.
     */
    public static final int MODE_CHANGE = 1;

    public DishWashFinishDialog() {
        setLayoutId(R.layout.dialog_dishwash_finish);
    }

    /**
     * Defaults to MODE_FINISH, so a dialog shown without calling setMode gets the finish title.
     */
    @Mode private int mMode = MODE_FINISH;

    private OnWashFinishListener mListener;

    @Override
    public void initView() {
        super.initView();
        mViewHolder.getView(R.id.iv_close).setOnClickListener(v -> dismiss());
        mViewHolder.getView(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        mViewHolder.getView(R.id.btn_check).setOnClickListener(v -> {
            // The listener is optional; with none set, the check button still dismisses.
            if(mListener != null)
                mListener.onCheck(mMode);
            dismiss();
        });
        // The nested ternary maps modes 0, 2, 3 and 4 to title, title3, title4 and title5; mode 1
        // or any other value gets title2.
        mViewHolder.setText(R.id.tv_title,mMode==MODE_FINISH?getString(R.string.dialog_dishwash_finish_title):(mMode == MODE_START ? getString(R.string.dialog_dishwash_finish_title3):(mMode==MODE_Reservation?getString(R.string.dialog_dishwash_finish_title4):(mMode==MODE_DryState?getString(R.string.dialog_dishwash_finish_title5):getString(R.string.dialog_dishwash_finish_title2))))); 
    }

    public void setListener(OnWashFinishListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Stores the mode before calling the inherited updateView; initView reads mMode when it sets
     * the title.
     */
    public void setMode(@Mode int mode) {
        this.mMode = mode;
        updateView();
    }

    public interface OnWashFinishListener {
        void onCheck(@Mode int mode);
    }

}
