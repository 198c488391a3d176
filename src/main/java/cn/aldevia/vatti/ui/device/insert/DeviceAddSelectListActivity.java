/*
 * Lists every product from VcooDeviceTypeList.getProductList and routes a tap according to the
 * "Key_IsVirtual" flag. For a real add, the tapped ProductEntity goes to DeviceAddGuideActivity
 * under "Key_Bean". In demo mode the product's own info class opens instead, and one product id
 * also gets "Key_IsGasTH6i" set to true. The presenter is created but not called here.
 */
package cn.aldevia.vatti.ui.device.insert;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import cn.aldevia.vatti.ui.BaseActivity;

public class DeviceAddSelectListActivity extends BaseActivity<DevicePersenter> {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private BaseQuickAdapter mAdapter;
    private boolean isVirtual;  //是否只进行流程体验

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        setTitle(R.string.activity_select_device);

        // Defaults to false, so a launch without the extra takes the real-add path.
        isVirtual = getIntent().getBooleanExtra("Key_IsVirtual",false);

        // Rows are bound from the fixed product table given at construction; nothing is loaded
        // later.
        mAdapter = new BaseQuickAdapter<VcooDeviceTypeList.ProductEntity, BaseViewHolder>(R.layout.recycler_product_list, VcooDeviceTypeList.getProductList()) {
            @Override
            protected void convert(BaseViewHolder holder, VcooDeviceTypeList.ProductEntity item) {
                holder.setImageResource(R.id.iv_icon, item.drawableId)
                        .setText(R.id.tv_name, item.name)
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The real-add path returns early, so the demo branches below run only
                        // when isVirtual is true.
                        if (!isVirtual){
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Key_Bean",item);
                            readyGo(DeviceAddGuideActivity.class,bundle);
                            return;
                        }
                        // Only this productId gets the extra flag; other products open
                        // getInfoClass() with no extras.
                        if (item.productId.equals("1607d2b87dac1f411607d2b87dac9001")){//燃气热水器
                            readyGo(item.getInfoClass(),"Key_IsGasTH6i",true,1);
                            return;
                        }
                        readyGo(item.getInfoClass());
                    }
                });
            }
        };
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_add_select;
    }

}
