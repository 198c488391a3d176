/*
 * Shows the system's automatic scenes in a two-column grid and opens a detail screen for the scene
 * that is tapped. initView sets the title and builds an adapter whose rows show each scene's image
 * and name. It also installs the grid layout and the spacing decoration. loadData sends a signed
 * request for the scene list and, on a 200 response, hands the list to that adapter. A static
 * field exposes the running activity and is cleared in onDestroy.
 */
package cn.aldevia.vatti.ui.scenes;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.scenes.ScenesSystemAutoBean;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;

import cn.aldevia.vatti.http.ApiObserver;

import api.SceneApi;

import java.util.ArrayList;
import java.util.TreeMap;


import network.ServiceFactory;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewAutoExcuteActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_auto)
    RecyclerView rvAuto;

    private BaseQuickAdapter adapter;

    /**
     * Set in initView and reset to null in onDestroy, so it is null before the views are set up
     * and after the activity is destroyed.
     */
    public static NewAutoExcuteActivity instance = null;
    private ArrayList<ScenesSystemAutoBean> autoSceneList = new ArrayList<>();
    private SceneApi sceneApi = new ServiceFactory().create(SceneApi.class);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_auto_excute;
    }

    @Override
    protected BasePersenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

        // TreeMap keeps the parameters sorted by key, so the signer sees them in a fixed order
        // whatever the insertion order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The signature covers the token, timestamp and key id and is computed before "sign" is
        // added, so the sign entry is not part of its own input.
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);

        sceneApi.getSystemAutoScenes(map)
                .bindLifecycle(mLifecycleProvider)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<ArrayList<ScenesSystemAutoBean>>>(mContext,mLifecycleProvider){
                    @Override
                    public void onNext(RespMsg<ArrayList<ScenesSystemAutoBean>> bean) {
                        super.onNext(bean);
                        try {
                            // Any other response code leaves the grid's current contents
                            // unchanged.
                            if (bean.code == 200) {
                                adapter.setNewData(bean.data);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtils.showShort("发生了点小错误。。");
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        tvTitle.setText(getString(R.string.auto_system_scene));
        instance = this;
        adapter = new BaseQuickAdapter<ScenesSystemAutoBean,BaseViewHolder>(R.layout.item_cus_scene) {
            @Override
            protected void convert(BaseViewHolder helper, ScenesSystemAutoBean item) {

                ImageLoader.loadImage(NewAutoExcuteActivity.this.mContext,item.img, (ImageView) helper.itemView.findViewById(R.id.level_img));
                TextView tvName = ((TextView) helper.itemView.findViewById(R.id.level_name_tv));
                tvName.setText(item.name);

                // The listener is set again on every bind because rows are recycled, so each tap
                // opens the item the row currently shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bundle passes the scene's name, id and type to
                        // ScenesSystemDetailActivity.
                        Bundle bundle = new Bundle();
                        bundle.putString("name",item.name);
                        bundle.putString("senceSysId",item.id);
                        bundle.putInt("sysType ",item.type);
                        readyGo(ScenesSystemDetailActivity.class,bundle);
                    }
                });
            }
        };

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvAuto.addItemDecoration(new SpaceItemDecoration(10,2));
        rvAuto.setLayoutManager(layoutManager);
        rvAuto.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the three @BindView fields from this activity's views through the
        // generated binding class.
        ButterKnife.bind(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    //网格条目间距
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int spanCount;

        public SpaceItemDecoration(int space ,int spanCount) {
            this.space = space;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom=outRect.top=space;
            if (parent.getChildPosition(view) % spanCount==0) {
                outRect.right=space;
            }else if (parent.getChildPosition(view) % spanCount==spanCount-1){
                outRect.left=space;
            }else {

                outRect.right=space/2;
                outRect.left=space/2;
            }
        }
    }
}
