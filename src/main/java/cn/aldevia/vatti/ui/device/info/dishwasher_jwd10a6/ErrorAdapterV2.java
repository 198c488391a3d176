/*
 * Banner adapter that puts each DeviceErrorMessage on a page of the A6 error layout. It shows the
 * error code as plain text when there is one. Otherwise it styles the title so that a leading "E"
 * code stands out.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;

import com.blankj.utilcode.util.SpanUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ErrorAdapterV2 extends BannerAdapter<DeviceErrorMessage, ErrorAdapterV2.ErrorAdapterHolder> {

    public ErrorAdapterV2(List<DeviceErrorMessage> datas) {
        super(datas);
    }


    @Override
    public void onBindView(ErrorAdapterHolder holder, DeviceErrorMessage data, int position, int size) {
        // A non-empty errorCode is shown as is. Without one, a title that starts with "E" is split
        // after two characters. For example, "E3 water" shows "E3" at 30sp and " water" at 22sp.
        // Any other title goes fully into the 22sp span, after an empty 30sp span.
        if (!TextUtils.isEmpty(data.errorCode)){
            holder.tvErrorTitle.setText(data.errorCode);
        }else {
            //以 E 开头时前两个字符（错误码）用大号字显示
            SpanUtils s1 = SpanUtils.with(holder.tvErrorTitle)
                    .append(data.title.startsWith("E") ? data.title.substring(0, 2) : "").setFontSize(30, true)
                    .append(data.title.startsWith("E") ? data.title.substring(2) : data.title).setFontSize(22, true);
            SpannableStringBuilder build = s1.create();
            holder.tvErrorTitle.setText(build);
        }
    }

    @Override
    public ErrorAdapterHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ErrorAdapterHolder(BannerUtils.getView(parent, R.layout.fragment_device_error_a6));
    }

    /**
     * Only tvErrorTitle is looked up and used; source is never assigned.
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
