/*
 * Banner adapter that puts each DeviceErrorMessage on its own page, inflated from the A6 error
 * layout, with one text view per page. isShowTitle decides what that text is: the title always, or
 * the error code with the title as fallback.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ErrorAdapter extends BannerAdapter<DeviceErrorMessage, ErrorAdapter.ErrorAdapterHolder> {

    /**
     * Stays false when the one-argument constructor is used, which makes the error code take
     * priority.
     */
    private boolean isShowTitle;

    public ErrorAdapter(List<DeviceErrorMessage> datas) {
        super(datas);
    }
    public ErrorAdapter(List<DeviceErrorMessage> datas,boolean isShowTitle) {
        this(datas);
        this.isShowTitle=isShowTitle;
    }

    @Override
    public void onBindView(ErrorAdapterHolder holder, DeviceErrorMessage deviceErrorMessage, int position, int size) {
        if (isShowTitle){
            holder.tvErrorTitle.setText(deviceErrorMessage.title);
        }else {
            if (!TextUtils.isEmpty(deviceErrorMessage.errorCode)){
                holder.tvErrorTitle.setText(deviceErrorMessage.errorCode);
            }else {
                holder.tvErrorTitle.setText(deviceErrorMessage.title);
            }
        }
    }

    @Override
    public ErrorAdapterHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ErrorAdapterHolder(BannerUtils.getView(parent, R.layout.fragment_device_error_a6));
    }

    /**
     * Holds only tvErrorTitle, looked up from the inflated page; onBindView never uses source.
     */
    public class ErrorAdapterHolder extends RecyclerView.ViewHolder {
        public TextView source;
        public TextView tvErrorTitle;

        public ErrorAdapterHolder(@NonNull View view) {
            super(view);
            tvErrorTitle = (TextView) view.findViewById(R.id.tv_error_title);
        }
    }

}
