/*
 * Lists selectable product types and opens the next step for the one tapped. initData reads
 * Key_IsVirtual, and in virtual mode it changes the title and drops products whose mInfoClassName
 * is null. Each row shows the product's drawable and name. A tap opens GuideAddDeviceActivity with
 * the product in normal mode, or the product's own info class with Key_Vcoo_Is_Virtual=true in
 * virtual mode. A long press shows the productId in a dialog.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class SelectDeviceTypeActivity extends BaseActivity<DevicePersenter> {


    @BindView(R.id.rv)
    RecyclerView mRv;

    private BaseQuickAdapter adapter;

    /**
     * Read once in initData; the row click listener checks it when a row is tapped.
     */
    private boolean isVirtual = false;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_select_device_type;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

        isVirtual = getIntent().getBooleanExtra("Key_IsVirtual", false);

        if (isVirtual) {
            setTitle("虚拟设备");
        } else {
            setTitle(R.string.str_select_device_type_title);
        }

        ArrayList<VcooDeviceTypeList.ProductEntity> productList = VcooDeviceTypeList.getProductList();

        if (isVirtual) {
            // Walks backwards so that removing index i never shifts an element not yet visited.
            // With four items where 1 and 2 have a null mInfoClassName, i=2 is removed, then i=1,
            // leaving the original items 0 and 3; a forward loop would skip the element that
            // slides into a removed slot.
            for (int i = productList.size() - 1; i >= 0; i--) {
                if (productList.get(i).mInfoClassName == null) {
                    productList.remove(i);
                }
            }
        }

        // Each row is bound in convert with its own click listeners, which capture that row's
        // product.
        adapter = new BaseQuickAdapter<VcooDeviceTypeList.ProductEntity, BaseViewHolder>(R.layout.layout_select_device_type_adapter, productList) {
            @Override
            protected void convert(BaseViewHolder holder, VcooDeviceTypeList.ProductEntity product) {
                holder
                        .setImageResource(R.id.view_select_device_type_image_resource, product.drawableId)
                        .setText(R.id.tv_name, product.name)
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!isVirtual) {
                            //打开 GuideAddDevice 界面
                            Bundle bundle = new Bundle();
                            // Same key GuideAddDeviceActivity reads in initData to find the
                            // product.
                            bundle.putSerializable("Key_Vcoo_Product_Entity", product);
                            readyGo(GuideAddDeviceActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Key_Vcoo_Product_Entity", product);
                            bundle.putBoolean("Key_Vcoo_Is_Virtual", true);
                            // The target activity comes from the product itself, so every product
                            // kept in virtual mode must supply an info class.
                            readyGo(product.getInfoClass(), bundle);
                        }
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {


                        // The dialog's content text is replaced with the raw productId.
                        NormalMsgDialog dialog = new NormalMsgDialog(SelectDeviceTypeActivity.this.mContext);
                        dialog.tvContent.setText(product.productId);
                        dialog.showPopupWindow();


                        // Returning false leaves the long press unconsumed, so the view's default
                        // long-click handling still runs.
                        return false;
                    }
                });
            }
        };

        // A vertical LinearLayoutManager is set before the adapter so the rows have a layout when
        // the adapter attaches.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
    }
}
