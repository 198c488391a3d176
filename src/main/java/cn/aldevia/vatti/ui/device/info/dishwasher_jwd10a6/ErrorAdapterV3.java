/*
 * Feeds a banner carousel with device error messages, one page per DeviceErrorMessage.
 * onCreateHolder inflates the dishwasher error item layout into a holder that caches its text
 * views. onBindView then fills those views from the message, choosing between the error code and
 * the title.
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

public class ErrorAdapterV3 extends BannerAdapter<DeviceErrorMessage, ErrorAdapterV3.ErrorAdapterHolder> {
    public ErrorAdapterV3(List<DeviceErrorMessage> mDatas) {
        super(mDatas);
    }


    //创建ViewHolder，可以用layoutInflater.inflate 从xml布局文件加载一个视图
    @Override
    public ErrorAdapterHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The holder is built around the inflated dishwasher error item, so each page has the
        // tv_error_title and tv_error_name views that the holder looks up.
        ErrorAdapterHolder holder = new ErrorAdapterHolder(BannerUtils.getView(parent, R.layout.dishwasher_jwd10a6_item_error));
        return holder;
    }

    //绑定数据使用
    @Override
    public void onBindView(ErrorAdapterHolder holder, DeviceErrorMessage data, int position, int size) {
        // With an error code only the title view is set; otherwise title is split on newlines,
        // and a single-line title leaves the name view empty.
        if (!TextUtils.isEmpty(data.errorCode)) {
            holder.tvErrorTitle.setText(data.errorCode);
        } else {
            // A title of "Door open\nClose it\nRetry" splits into three parts: the first goes to
            // the title view, the second to the name view, and the third is not shown.
            String[] split = data.title.split("\n");
            holder.tvErrorTitle.setText(split[0]);
            holder.tvErrorName.setText(split.length > 1 ? split[1] : "");
        }

    }


    /**
     * Looks up the title and name views once per inflated item, so onBindView only sets text on
     * each rebind.
     */
    public class ErrorAdapterHolder extends RecyclerView.ViewHolder {
        public TextView tvErrorTitle;
        public TextView tvErrorName;
        public TextView source;

        public ErrorAdapterHolder(@NonNull View itemView) {
            super(itemView);
            tvErrorTitle = itemView.findViewById(R.id.tv_error_title);
            tvErrorName = itemView.findViewById(R.id.tv_error_name);
        }
    }
}
