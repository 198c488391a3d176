/*
 * Shows the user's addresses in a RecyclerView and reloads them from the server on every onResume.
 * From a row the user can make that address the default, edit it, or delete it after a
 * confirmation dialog. Every request builds a TreeMap of token, timestamp and access key id, plus
 * an id where needed. It computes an MD5 sign over that map with the sign key and only then adds
 * the sign. Deletion passes through the shared field position: a row's delete button stores its
 * adapter position and opens the dialog, and the dialog's confirm calls deleteAddress, which reads
 * that position. A successful default change reloads the whole list, while a successful delete
 * removes the row locally.
 */
package cn.aldevia.vatti.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.user.AddressInfo;
import cn.aldevia.vatti.bean.user.UserInfo;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.aldevia.vatti.http.api.AddressApi;

import java.util.List;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @Desc (收货地址管理)
 */
public class AddressActivity extends BaseActivity<UserPersenter> {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_no_address)
    RelativeLayout rlNoAddress;

    /**
     * Retrofit client for the address endpoints, created as soon as the activity instance exists.
     */
    private AddressApi userApi = new RetrofitManager().getDefaultClient(AddressApi.class);
    private BaseQuickAdapter<AddressInfo,BaseViewHolder> adapter;
    private NormalMsgDialog dialog;
    /**
     * Written by a row's delete button and read by deleteAddress and by its success callback, so
     * it must still point at the same row when the request returns.
     */
    private int position;//adapter中的position
    private UserInfo userInfo;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manage_address;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected UserPersenter createPresenter() {
        return new UserPersenter(this);
    }

    @Override
    protected void initView() {
        // The title bar's right text view is the entry point for adding a new address; its click
        // goes to onClick below.
        tvRight.setTextColor(mContext.getResources().getColor(R.color.color_ed5564));
        tvRight.setText("\u5341");
        setTitle("我的地址");

        String json=getIntent().getStringExtra("json");
        userInfo= GsonUtils.fromJson(json, UserInfo.class);

        // Row binder: the address line joins province, city, area, country and detail with no
        // separator, because each "" only forces string concatenation. For example, "A"+""+"B"
        // gives "AB".
        adapter = new BaseQuickAdapter<AddressInfo,BaseViewHolder>(R.layout.layout_item_address){
            @Override
            protected void convert(BaseViewHolder helper, AddressInfo item) {
                helper.setText(R.id.tv_name,item.name)
                        .setText(R.id.tv_phone,item.phone)
                        .setText(R.id.tv_address,item.province+""+item.city+""+item.area+""+item.country+""+item.detail);
                // A defaultStat of 0 hides the default tag and shows the empty icon; any other
                // value shows the tag and the selected icon.
                if (item.defaultStat == 0){//非默认
                    helper.getView(R.id.tv_default).setVisibility(View.GONE);
                    ((ImageView)helper.getView(R.id.iv_select)).setImageResource(R.mipmap.wifimanager_address_empty);
                }else{
                    helper.getView(R.id.tv_default).setVisibility(View.VISIBLE);
                    ((ImageView)helper.getView(R.id.iv_select)).setImageResource(R.mipmap.wifimanager_address_selected);
                }

                // The listeners are set again each time a holder is rebound. They read
                // getAdapterPosition at click time rather than at bind time, so they follow rows
                // after earlier rows are removed.
                helper.getView(R.id.iv_select).setOnClickListener(v -> {
                    // Tapping the icon of the row that is already default (defaultStat 1) sends no
                    // request.
                    if (adapter.getData().get(helper.getAdapterPosition()).defaultStat==1){
                        return;
                    }
                    setDefaultAddress(helper.getAdapterPosition());
                });
                // Edit opens EditAddressActivity with isNewWifi false and the row's AddressInfo
                // serialized as JSON. It uses the item captured when the row was bound.
                helper.itemView.findViewById(R.id.iv_update).setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, EditAddressActivity.class);
                    intent.putExtra("isNewWifi", false);
                    intent.putExtra("json",GsonUtils.toJson(item));
                    startActivity(intent);
                });
                helper.itemView.findViewById(R.id.iv_delete).setOnClickListener(v -> {
                    // Only records which row to delete; nothing is sent until the user confirms in
                    // the dialog.
                    position=helper.getAdapterPosition();
                    dialog.showPopupWindow();
                });
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        // The dialog is built once and reused for every delete. The row listeners read the dialog
        // field only when clicked, so creating it after the adapter is fine.
        dialog = new NormalMsgDialog(mContext);
        dialog.setTitle("温馨提示")
                .setContent("您确定要删除该地址吗？")
                .setRightButtonText("删除");
        dialog.setPopupGravity(Gravity.CENTER);
        dialog.setMyCLickListener(new NormalMsgDialog.MyClickListener() {
            @Override
            public void onClickCancel() {
                dialog.dismiss();
            }

            @Override
            public void onClickSure() {
                deleteAddress();
                dialog.dismiss();
            }
        });

    }

    /**
     * Adding an address opens the same editor as editing, but with isNewWifi true and no JSON
     * extra.
     */
    @OnClick(R.id.tv_right)
    public void onClick() {
        Intent intent = new Intent(mContext, EditAddressActivity.class);
        intent.putExtra("isNewWifi", true);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reloading here means that on return from EditAddressActivity the list shows any address
     * saved there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
    private void getData(){
        // A TreeMap keeps its keys sorted, so getMD5Sign always receives them in alphabetical
        // order. The sign is added after it is computed, so it is not part of its own input.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp",SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign=SysUtils.getMD5Sign(params,Const.SIGN_KEY);
        params.put("sign",sign);
        userApi.listAddresses(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<AddressInfo>>>(mContext,dialogLoad){
                    public void onNext(RespMsg<List<AddressInfo>> msg) {
                        try {
                            // super.onNext runs ApiObserver's shared handling first. Any exception
                            // in this callback is caught and printed rather than crashing the
                            // screen.
                            super.onNext(msg);
                            // A null or empty list installs the empty layout; a non-empty list
                            // replaces all adapter data via setNewData.
                            if (msg.data==null||msg.data.size()==0){
                                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty,rv,false);
                                adapter.setEmptyView(view);
                            }else{
                                adapter.setNewData(msg.data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void deleteAddress(){
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp",SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // Sends the server id of the row stored in position, not the position itself.
        params.put("id",adapter.getData().get(position).id);
        String sign=SysUtils.getMD5Sign(params,Const.SIGN_KEY);
        params.put("sign",sign);
        userApi.deleteAddress(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<Object>>(mContext,dialogLoad){
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            super.onNext(msg);
                            // Only code 200 counts as success; for any other code the list is left
                            // unchanged.
                            if (msg.code==200){
                                AddressActivity.this.showCustomToast("删除成功",true);
                                // Removes the row locally instead of reloading. When the last row
                                // goes, the size becomes 0 and the empty layout is shown.
                                adapter.remove(position);
                                if (adapter.getData().size()==0){
                                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty,rv,false);
                                    adapter.setEmptyView(view);

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * i is the adapter position read when the select icon was tapped.
     */
    private void setDefaultAddress(int i){
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp",SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("id",adapter.getData().get(i).id);
        String sign=SysUtils.getMD5Sign(params,Const.SIGN_KEY);
        params.put("sign",sign);
        userApi.setDefaultAddress(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<Object>>(mContext,dialogLoad){
                    public void onNext(RespMsg<Object> msg) {
                        try {
                            super.onNext(msg);
                            if (msg.code==200){
                                AddressActivity.this.showCustomToast("设置成功",true);
                                // Reloads because the server changes which row is the default, and
                                // the client does not know which flags changed, so it cannot
                                // update the rows itself.
                                getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
}
