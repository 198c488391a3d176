/*
 * Shows the given device list in a popup anchored to the bottom, at most half the screen high,
 * that slides in and out over 300 ms. Each row shows the nickname, or the product's device name
 * when the nickname is empty, beside an image loaded from picUrl. Tapping a row opens a device
 * screen and then dismisses the popup. Items whose netType is "4" open NfcNormalDeviceInfoActivity
 * with the item as JSON. Others open the product's info class, and HomeActivity is started first
 * when it is not the top activity. The cancel text only dismisses.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.ui.device.nfc.NfcNormalDeviceInfoActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import cn.belreren.base.util.SysUtils;

import razerdp.basepopup.BasePopupWindow;

public class NfcDeviceSelectPopUp extends BasePopupWindow {
    public RecyclerView rvDevices;
    public TextView tvCancel;
    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> adapter;

    public NfcDeviceSelectPopUp(Context context, ArrayList<DeviceListBean.ListBean> list) {
        super(context);
        // The content must be set before the findViewById calls below, which search it.
        setContentView(onCreateContentView());
        // The cap is half of SysUtils.getScreenHeight(), truncated to int: 2340 gives 1170, and
        // 2341 gives 1170 too, since 1170.5 is cut down.
        setMaxHeight((int) (SysUtils.getScreenHeight() * 0.5));
        setPopupGravity(Gravity.BOTTOM);
        // Showing translates vertically from 1.0 to 0.0 over 300 ms; dismissing runs 0.0 to 1.0,
        // the same path reversed.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1.0F, 0.0F, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0.0F, 1.0F, 300));
        rvDevices = findViewById(R.id.rvDevices);
        tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NfcDeviceSelectPopUp.this.dismiss();
            }
        });
        adapter = new BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder>(R.layout.layout_nfc_device_select_pop_up_adapter, list) {
            @Override
            protected void convert(BaseViewHolder holder, DeviceListBean.ListBean item) {
                // Resolved from productKey once per bound row. It supplies the fallback name and,
                // for rows whose netType is not "4", the extras entry and the activity class.
                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.productKey);
                TextView textView = holder.itemView.findViewById(R.id.tvName);
                // This text is overwritten a few lines down by holder.setText, which applies the
                // nickname-or-device-name choice.
                textView.setText(item.nickname);
                ImageView imageView = holder.itemView.findViewById(R.id.iv_icon);
                ImageLoader.load(context, item.picUrl, imageView);
                // TextUtils.isEmpty treats null and "" alike. A null or empty nickname shows
                // mDeviceName, and "Kitchen" shows "Kitchen".
                holder.setText(R.id.tvName,TextUtils.isEmpty(item.nickname)?productEntity.mDeviceName:item.nickname);
                // The listener is set again on every convert, so a recycled row always acts on the
                // item it currently shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With the constant on the left, a null netType takes the else branch
                        // instead of throwing.
                        if ("4".equals(item.netType)) {
                            Bundle bundle = new Bundle();
                            // The whole item travels as one Gson JSON string in the extras, not as
                            // separate fields.
                            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                            Intent intent = new Intent(context, NfcNormalDeviceInfoActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            // When the top activity is not a MainActivity, MainActivity is started first,
                            // so the device screen launched after it sits on top.
                            if (!(com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof HomeActivity)) {
                                Intent intent = new Intent(context, HomeActivity.class);
                                context.startActivity(intent);
                            }
                            Bundle bundle = new Bundle();
                            // The product entity goes in as a Serializable beside the same JSON
                            // item, and its getInfoClass decides which activity starts.
                            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                            Intent intent = new Intent(context, productEntity.getInfoClass());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                        // Runs after either branch has started its activity, so each row tap
                        // closes the popup.
                        NfcDeviceSelectPopUp.this.dismiss();
                    }
                });
            }

        };
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // LinearLayoutManager is already vertical by default; this call states it outright.
        manager.setOrientation(RecyclerView.VERTICAL);
        rvDevices.setLayoutManager(manager);
        // The adapter is attached after the layout manager, so the rows lay out vertically from
        // their first pass.
        rvDevices.setAdapter(adapter);

    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_nfc_device_select);
    }
}
