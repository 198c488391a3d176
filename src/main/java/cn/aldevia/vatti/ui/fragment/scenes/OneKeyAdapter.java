/*
 * Binds one-key scenes to rows of the one-key list, choosing label, colours and icons from
 * userCreateStatus, and enables an execute button only for activated scenes. Each bind first
 * resets the button to a hidden, disabled state with no listener. The status branch and the id
 * check then build it up again. Row taps go to OneKeyItemClickListener and execute-button taps go
 * to HomeModeClickListener. Both reach the fragment through the fragment field.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.scenes.ScenesSystemAutoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

class OneKeyAdapter extends BaseQuickAdapter<ScenesSystemAutoBean, BaseViewHolder> {
    /**
     * The owning fragment. Its activity supplies the colours, and the click listeners use it to
     * start activities and to send execute requests.
     */
    final ScenePageFragmentV3 fragment;

    OneKeyAdapter(ScenePageFragmentV3 fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ScenesSystemAutoBean autoBean) {
        TextView tvDesc = baseViewHolder.itemView.findViewById(R.id.tv_name);
        TextView tvStatus = baseViewHolder.itemView.findViewById(R.id.tv_status);
        TextView tvUnDownload = baseViewHolder.itemView.findViewById(R.id.tv_undownload);
        View v_status = baseViewHolder.itemView.findViewById(R.id.v_status);
        ImageView ivHead = baseViewHolder.itemView.findViewById(R.id.iv_head);
        ImageView iv_status = baseViewHolder.itemView.findViewById(R.id.iv_status);
        tvDesc.setText(autoBean.name);
        // These defaults are applied on every bind because rows are recycled. Status 1 and the
        // final branch replace the head image, while status 2 keeps this one.
        ivHead.setImageResource(R.mipmap.onekey_h);
        tvUnDownload.setBackgroundResource(R.drawable.rect_f2f6f8_c1c6d1_corner_9);
        tvUnDownload.setEnabled(false);
        tvUnDownload.setVisibility(View.GONE);
        tvUnDownload.setOnClickListener(null);

        // Status 1 is shown as activatable and 2 as activated. Any other value, such as 0 or -1,
        // is shown as not activated.
        if (autoBean.userCreateStatus == 1) {
            tvStatus.setText("可激活");
            tvStatus.setTextColor(fragment.getActivity().getResources().getColor(R.color.c_0664BF));
            v_status.setBackgroundResource(R.drawable.rect_effe6f_corner_9);
            ivHead.setImageResource(R.mipmap.onekey);
            iv_status.setImageResource(R.mipmap.jh);


        } else if (autoBean.userCreateStatus == 2) {
            tvStatus.setText("已激活");
            tvStatus.setTextColor(fragment.getActivity().getResources().getColor(R.color.tab_fe5c4d));
            v_status.setBackgroundResource(R.drawable.rect_ffe2df_corner_9);
            iv_status.setImageResource(R.mipmap.yjh);
            tvUnDownload.setBackgroundResource(R.drawable.rect_white_corner_9);
            // Only status 2 enables and shows the button. For example, status 2 with an empty
            // userSceneSysId shows the button, but no listener is attached below, so tapping it
            // does nothing.
            tvUnDownload.setEnabled(true);
            tvUnDownload.setVisibility(View.VISIBLE);

        } else {
            tvStatus.setText("未激活");
            tvStatus.setTextColor(fragment.getActivity().getResources().getColor(R.color.c_c1c6d1));
            v_status.setBackgroundResource(R.drawable.rect_f2f6f8_corner_9);
            iv_status.setImageResource(R.mipmap.jh);
            ivHead.setImageResource(R.mipmap.onekey);
            tvUnDownload.setBackgroundResource(R.drawable.rect_f2f6f8_c1c6d1_corner_9);
        }

        // The click handler is attached only when the scene has both ids and is activated. A
        // handler from an earlier bind of a recycled view is cleared above.
        if (!TextUtils.isEmpty(autoBean.id) && !TextUtils.isEmpty(autoBean.userSceneSysId) && autoBean.userCreateStatus == 2) {
            tvUnDownload.setVisibility(View.VISIBLE);
            //立即执行
            tvUnDownload.setOnClickListener(new HomeModeClickListener(this, autoBean));
        }


        baseViewHolder.itemView.setOnClickListener(new OneKeyItemClickListener(this, autoBean));

    }
}
