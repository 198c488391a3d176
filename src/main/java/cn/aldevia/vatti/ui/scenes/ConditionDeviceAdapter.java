/*
 * Binds each trigger-device row of a scene: its name, its icon, and a status that depends on
 * whether the family owns a device of that product type and whether one has been picked. Every
 * lookup goes through the owning activity, so its device list must be loaded before rows bind. The
 * activity's conditionAdapter field holds this adapter, which means row counts and refreshes point
 * back here. Tapping an owned row opens a bottom popup that lists only matching devices, and the
 * pick is written onto the row item.
 */
package cn.aldevia.vatti.ui.scenes;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.scenes.ScenesSystemModelDetailBean;
import cn.aldevia.vatti.dialog.vcoo.SelectDeviceForScenesPopUp;
import cn.aldevia.vatti.utils.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

class ConditionDeviceAdapter extends LoadMoreAdapter<ScenesSystemModelDetailBean.ConditionDevicesBean> {

    /**
     * Supplies the row count, ownership checks, device filtering, context and resources; rows show
     * correct status only once its device list is filled.
     */
    final ScenesSystemDetailActivity activity;

    ConditionDeviceAdapter(ScenesSystemDetailActivity activity,int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> badapter) {
        return super.addLoadMoreModule(badapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenesSystemModelDetailBean.ConditionDevicesBean item) {
        // The last row hides viewBottom. Both branches set visibility because a recycled view may
        // still carry the other state.
        if (helper.getAdapterPosition() == activity.conditionAdapter.getData().size() - 1) {

            helper.getView(R.id.viewBottom).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.viewBottom).setVisibility(View.VISIBLE);
        }
        TextView tvNotOwned = helper.getView(R.id.tvNotOwned);
        helper.setText(R.id.tvDeviceName, item.name);
        ImageLoader.load(activity.mContext, item.img, (ImageView) helper.getView(R.id.ivDeviceIcon));

        // Ownership is judged by the product type derived from the row's name, not by the row's
        // deviceId.
        boolean isDeviceOwned = activity.isDeviceOwned(item.name);

        // The arrow starts hidden on every bind and is shown again only when a device has been
        // chosen.
        helper.itemView.findViewById(R.id.rightArrow).setVisibility(View.INVISIBLE);
        // A row is in one of three states: unowned, with grey unauthorized text and no click;
        // owned with no device picked, with orange notselected text; owned with a device picked,
        // with no text and a visible arrow.
        if (!isDeviceOwned) {
            helper.itemView.setOnClickListener(null);
            tvNotOwned.setText(activity.getString(R.string.unauthorized));
            tvNotOwned.setTextColor(activity.getResources().getColor(R.color.grey));
        } else {
            if (TextUtils.isEmpty(item.deviceId)) {
                tvNotOwned.setText(activity.getString(R.string.notselected));
                tvNotOwned.setTextColor(activity.getResources().getColor(R.color.orange));
            } else {
                tvNotOwned.setText("");
                helper.itemView.findViewById(R.id.rightArrow).setVisibility(View.VISIBLE);
            }
            // Unowned rows have their listener cleared above, since a recycled view can keep one
            // from an earlier owned row.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectDeviceForScenesPopUp popUp = new SelectDeviceForScenesPopUp(activity.mContext);
                    // The popup preselects the current choice, which may be empty. It offers only
                    // devices whose productKey is among the product ids for this row's name.
                    popUp.setSelectedDeviceId(item.deviceId);
                    popUp.setPopupGravity(Gravity.BOTTOM);
                    ArrayList<DeviceListBean.ListBean> filterDevices = activity.filterDevices(activity.getProductIds(item.name));
                    popUp.adapter.setNewData(filterDevices);
                    popUp.setListener(new SelectDeviceForScenesPopUp.OnDeviceSelectListener() {
                        @Override
                        public void onDeviceSelected(DeviceListBean.ListBean device) {
                            // The choice is stored on the row item itself. The full refresh then
                            // rebinds every row, so the status text and arrow reflect it.
                            item.deviceId = device.deviceId;
                            activity.conditionAdapter.notifyDataSetChanged();
                        }
                    });
                    popUp.setPopupAnimationStyle(R.style.popwin_bottom_up_anim_style);
                    popUp.setBackground(0);
                    popUp.showPopupWindow();

                }
            });
        }
    }
}
