/*
 * Shows product types in a two-column grid and opens a page for the one tapped. initView reads the
 * intent extras "Key_IsVirtual" and "isShowAll" to pick the list. In virtual mode it drops entries
 * with no info class name, and the mode also sets the item layout and the click target. A virtual
 * tap opens the product's own info class with the virtual flag set; any other tap opens
 * GuideAddDeviceActivity. SpaceItemDecoration sets the gaps between cells.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import cn.belreren.base.util.SysUtils;


public class SelectVirtualDeviceTypeActivity extends BaseActivity<DevicePersenter> {
    @BindView(R.id.rv)
    RecyclerView mRv;

    private BaseQuickAdapter adapter;
    /**
     * Set once in initView and read later by every item's click listener, so each tap follows the
     * mode the page was opened in.
     */
    private boolean virtualMode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_virtual_device_type;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("虚拟体验");
        virtualMode = getIntent().getBooleanExtra("Key_IsVirtual", false);
        ArrayList<VcooDeviceTypeList.ProductEntity> productList;
        if (virtualMode) {//虚拟设备
            if (getIntent().getBooleanExtra("isShowAll",false)){
                productList = VcooDeviceTypeList.getProductList();//总览
            }else {
                productList = VcooDeviceTypeList.getProductVirtualList();//虚拟设备
            }
        } else {//实体设备
            productList = VcooDeviceTypeList.getProductList();//总览
        }
        if (virtualMode) {
            // Walks from the end so that removing index i leaves the lower, still unchecked
            // indices in place. Every entry left has mInfoClassName set.
            for (int i = productList.size() - 1; i >= 0; i--) {
                VcooDeviceTypeList.ProductEntity entity = productList.get(i);
                if (entity.mInfoClassName == null) {
                    productList.remove(i);//无虚拟类型不展示
                }

            }
        }
        adapter = new BaseQuickAdapter<VcooDeviceTypeList.ProductEntity, BaseViewHolder>(virtualMode ? R.layout.recyclerview_item_virtual_device_type : R.layout.recyclerview_item_device_type, productList) {
            @Override
            protected void convert(BaseViewHolder helper, final VcooDeviceTypeList.ProductEntity product) {
                helper.setImageResource(R.id.iv, product.drawableId)
                        .setText(R.id.tv, product.name)
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!virtualMode) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Key_Vcoo_Product_Entity", product);
                            readyGo(GuideAddDeviceActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Key_Vcoo_Product_Entity", product);
                            bundle.putBoolean("Key_Vcoo_Is_Virtual", true);
                            // The bundle carries the tapped entity plus the virtual flag, and the
                            // target activity comes from the entity itself rather than a fixed
                            // class.
                            readyGo(product.getInfoClass(), bundle);
                        }
                    }
                });
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRv.setLayoutManager(gridLayoutManager);
        mRv.setAdapter(adapter);
        // The span count of 2 passed here must match the GridLayoutManager's span count, or the
        // column worked out in the decoration is wrong.
        mRv.addItemDecoration(new SpaceItemDecoration(SysUtils.dp2px(16.0F), 2));


    }

    /**
     * Sets only left and right insets. Outer edges get the full spacing, and two neighbouring
     * cells each give half, so every gap adds up to one spacing. With spacing 32 px and spanCount
     * 2, position 0 gets left 32 and right 16, and position 1 gets left 16 and right 32.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        private int spanCount;

        public SpaceItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The column is the position modulo spanCount, which holds only while each item takes
            // a single span.
            int position = parent.getChildPosition(view);
            if (position % spanCount == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (parent.getChildPosition(view) % spanCount == (spanCount - 1)) {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.right = spacing / 2;
                outRect.left = spacing / 2;
            }
        }

    }


}
