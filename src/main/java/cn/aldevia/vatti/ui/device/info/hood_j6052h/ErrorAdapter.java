/*
 * Banner adapter that shows each device error message as one page of a banner. onCreateHolder
 * inflates the error item layout into an ErrorAdapterHolder, and onBindView then fills that
 * holder's title view for the message at the current page.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6052h;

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

    public ErrorAdapter(List<DeviceErrorMessage> data) {
        super(data);
    }

    @Override
    public void onBindView(ErrorAdapterHolder holder, DeviceErrorMessage data, int position, int size) {
        // The error code is shown when it is present; the title is used only when the code is null
        // or empty.
        if (!TextUtils.isEmpty(data.errorCode)) {
            holder.tvErrorTitle.setText(data.errorCode);
        }else{
            holder.tvErrorTitle.setText(data.title);
        }
    }

    @Override
    public ErrorAdapterHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ErrorAdapterHolder(BannerUtils.getView(parent, R.layout.layout_device_error_item));
    }

    /**
     * Holds the views of one banner page; the constructor looks up only tvErrorTitle.
     */
    public class ErrorAdapterHolder extends RecyclerView.ViewHolder {
        public TextView source;
        public TextView tvErrorTitle;

        public ErrorAdapterHolder(@NonNull View view) {
            super(view);
            tvErrorTitle = view.findViewById(R.id.tv_error_title);
        }
    }

}
