/*
 * Lets the user add a new address or edit an existing one, then sends it to the server as a signed
 * request. initData picks the mode from an intent flag, fills the fields from a JSON AddressInfo
 * when editing, and starts a background thread that loads the province, city, district and street
 * tree. Tapping the region field opens a bottom popup whose RecyclerView switches between four
 * adapters. Each level's click fills the next adapter and appends a name to popup.selectedNames,
 * and the last level stores its code in addressCode and writes the joined names into the region
 * field. Text watchers enable or disable the save button, and saving calls addAddress or
 * updateAddress depending on isNew.
 */
package cn.aldevia.vatti.ui.user;

import cn.aldevia.vatti.dialog.vcoo.SimpleAnimationUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import cn.aldevia.vatti.bean.user.ProvinceInfo;
import cn.aldevia.vatti.dialog.vcoo.SelectAddressPopupV2;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.InputFilterUtils;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.suke.widget.SwitchButton;

import cn.aldevia.vatti.http.api.AddressApi;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 编辑地址
 */
public class EditAddressActivity extends BaseActivity<UserPersenter> {

    /**
     * Only onDestroy reads this: it stops and destroys the client when it is non-null.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Region tree for the picker, filled by parseJson on a background thread. While it is empty,
     * onClick treats the data as still loading. It is also the backing list of provinceAdapter, so
     * the isSelect flags live on these parsed objects.
     */
    private ArrayList<ProvinceInfo> provinces = new ArrayList<>();
    private boolean isShow = false;

    /**
     * Retrofit proxy for the add and update endpoints, created when the activity is constructed.
     */
    private AddressApi addressApi = new RetrofitManager().getDefaultClient(AddressApi.class);

    /**
     * The four level adapters are created on the first popup opening and then reused, so their
     * data and isSelect flags carry over between openings.
     */
    private BaseQuickAdapter<ProvinceInfo, BaseViewHolder> provinceAdapter;
    private BaseQuickAdapter<ProvinceInfo.ChildrenBeanXX, BaseViewHolder> cityAdapter;
    private BaseQuickAdapter<ProvinceInfo.ChildrenBeanXX.ChildrenBeanX, BaseViewHolder> districtAdapter;
    private BaseQuickAdapter<ProvinceInfo.ChildrenBeanXX.ChildrenBeanX.ChildrenBean, BaseViewHolder> streetAdapter;


    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Region code of the chosen final level. It stays empty in add mode until the picker reaches a
     * level with no children, and in edit mode it is copied from addressInfo.code. Both save
     * methods return silently while it is empty.
     */
    private String addressCode = "";
    /**
     * Mirrors the switch through onCheckedChanged and is sent as defaultStat "1" or "0".
     */
    private boolean defaultCheck;
    /**
     * Set only in edit mode. updateAddress reads its id.
     */
    private AddressInfo addressInfo;
    private SelectAddressPopupV2 popup;

    /**
     * True when the "isNewWifi" extra is true. It chooses between addAddress and updateAddress and
     * sets the title and button text.
     */
    private boolean isNew;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address1)
    EditText etAddress1;
    @BindView(R.id.et_address2)
    EditText etAddress2;
    @BindView(R.id.sb_default)
    SwitchButton sbDefault;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initView() {
    }

    /**
     * Runs on the thread started in initData. It assigns a new list to provinces instead of
     * filling the old one, which is why provinceAdapter is built only after onClick has seen a
     * non-empty list.
     */
    private void parseJson() {
        String json = ProvinceInfo.getJson(mContext, "pcas-code.json");
        // An anonymous TypeToken subclass keeps the generic List<ProvinceInfo> type at runtime,
        // which Gson needs to build ProvinceInfo elements.
        Type type = new com.google.gson.reflect.TypeToken<List<ProvinceInfo>>(){}.getType();
        provinces = GsonUtils.fromJson(json, type);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        isNew = getIntent().getBooleanExtra("isNewWifi", false);
        if (isNew) {
            setTitle("添加地址");
            tvSave.setText("保存并添加");
            // The button starts disabled, but refreshSave below recomputes it from the field
            // contents.
            tvSave.setEnabled(false);
        } else {
            setTitle("编辑地址");
            tvSave.setText("保存修改");
            tvSave.setEnabled(true);
            // Edit mode expects a "json" extra holding a serialized AddressInfo. The region text
            // joins province, city, area and country with no separator, so "A", "B", "C", "D"
            // shows as "ABCD".
            String json = getIntent().getStringExtra("json");
            addressInfo = GsonUtils.fromJson(json, AddressInfo.class);
            etName.setText(addressInfo.name);
            etPhone.setText(addressInfo.phone);
            etAddress1.setText(addressInfo.province + addressInfo.city + addressInfo.area + addressInfo.country);
            etAddress2.setText(addressInfo.detail);
            // Reusing the stored code lets an edit be saved without reopening the picker.
            addressCode = addressInfo.code;
            if (addressInfo.defaultStat == 1) {
                defaultCheck = true;
                sbDefault.setChecked(true);
            } else {
                defaultCheck = false;
                sbDefault.setChecked(false);
            }
        }
        // Runs after the fields are filled so the button matches the loaded values. The watchers
        // are attached only afterwards, so filling the fields does not trigger them.
        refreshSave();
        initWatch();


        //解析json文件
        new Thread(this::parseJson).start();
        sbDefault.setOnCheckedChangeListener(this::onCheckedChanged);


        // One popup per activity; showAddressBottomDialog reuses it each time the region field is
        // tapped.
        popup = new SelectAddressPopupV2(mContext);
        popup.setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * Builds the request for a new address. A TreeMap keeps the keys in sorted order, so the
     * signature is computed over a fixed key order.
     */
    private void addAddress() {
        // Without a region code nothing is sent, and the user sees no message.
        if (TextUtils.isEmpty(addressCode))
            return;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("phone", etPhone.getText().toString().trim());
        params.put("name", etName.getText().toString().trim());
        params.put("code", addressCode);
        params.put("detail", etAddress2.getText().toString().trim());
        params.put("defaultStat", defaultCheck ? "1" : "0");
        // The signature is added after it is computed, so "sign" is not part of its own input.
        String sign = SysUtils.getMD5Sign(params, Const.SIGN_KEY);
        params.put("sign", sign);

        // dialogLoad runs on subscribe, and the same object is handed to ApiObserver.
        addressApi.addAddress(params)
        .doOnSubscribe(dialogLoad)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> objectRespMsg) {
                try {
                    // Code 200 shows a success toast and closes the screen. Any other code falls
                    // back to ApiObserver's own onNext handling.
                    if (objectRespMsg.code == 200) {
                        showCustomToast("成功", true);
                        finish();
                    } else {
                        super.onNext(objectRespMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Writing into the region field fires its watcher, which calls refreshSave.
     */
    private void setAddress(String s) {
        etAddress1.setText(s);
    }

    /**
     * Every watcher calls refreshSave on each change. The name and detail watchers also cut the
     * text to a length limit and run it through InputFilterUtils.filter.
     */
    private void initWatch() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSave();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check uses the trimmed length but the cut keeps the first 20 characters of
                // the untrimmed text. For example, 21 typed characters leave the first 20. setText
                // runs this watcher again, and that nested call stops because the text is no
                // longer over the limit.
                if (etName.getText().toString().trim().length() > 20) {
                    ToastUtils.showShort("最大长度为20！");
                    etName.setText(etName.getText().toString().substring(0, 20));

                    // The nested watcher call started by setText may shorten the text through the
                    // filter, so position 20 can be past the end. setSelection throws
                    // IndexOutOfBoundsException in that case, which is caught here.
                    try {
                        etName.setSelection(20);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // When the filter returns a different string, the field is replaced and the cursor
                // moved to the end. The setText call runs this watcher again, and the repeats stop
                // once the filter returns the text unchanged.
                String s1 = InputFilterUtils.filter(etName.getText().toString());
                if (!etName.getText().toString().equals(s1)) {
                    etName.setText(s1);
                    etName.setSelection(s1.length());
                }
                refreshSave();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddress1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSave();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAddress2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same trim, cut and filter steps as the name field, with a limit of 50
                // characters.
                if (etAddress2.getText().toString().trim().length() > 50) {
                    ToastUtils.showShort("最大长度为50！");
                    etAddress2.setText(etAddress2.getText().toString().substring(0, 50));

                    try {
                        etAddress2.setSelection(50);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String s1 = InputFilterUtils.filter(etAddress2.getText().toString());
                if (!etAddress2.getText().toString().equals(s1)) {
                    etAddress2.setText(s1);
                    etAddress2.setSelection(s1.length());
                }
                refreshSave();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Enables the button only when all four fields have at least one character. Spaces count,
     * because nothing is trimmed here. addressCode is not checked, so an enabled button can still
     * lead to a save that returns early.
     */
    private void refreshSave() {
        if (etAddress1.getText().toString().length() > 0
                && etAddress2.getText().toString().length() > 0
                && etName.getText().toString().length() > 0
                && etPhone.getText().toString().length() > 0) {
            tvSave.setEnabled(true);
            tvSave.setTextColor(mContext.getResources().getColor(R.color.white));
            tvSave.setBackground(mContext.getResources().getDrawable(R.drawable.bg_24aafe_corners_30));
        } else {
            tvSave.setEnabled(false);
            tvSave.setTextColor(mContext.getResources().getColor(R.color.gray_67));
            tvSave.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f1f1fb_corners_30));
        }
    }

    /**
     * Same signed request as addAddress, plus the id of the address being edited. It is reached
     * only when isNew is false, which is the mode where addressInfo is set.
     */
    private void updateAddress() {
        if (TextUtils.isEmpty(addressCode))
            return;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("phone", etPhone.getText().toString().trim());
        params.put("name", etName.getText().toString().trim());
        params.put("code", addressCode);
        params.put("id", addressInfo.id);
        params.put("detail", etAddress2.getText().toString().trim());
        params.put("defaultStat", defaultCheck ? "1" : "0");
        String sign = SysUtils.getMD5Sign(params, Const.SIGN_KEY);
        params.put("sign", sign);

        addressApi.updateAddress(params)
        .doOnSubscribe(dialogLoad)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ApiObserver<RespMsg<Object>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> objectRespMsg) {
                try {
                    if (objectRespMsg.code == 200) {
                        showCustomToast("成功", true);
                        finish();
                    } else {
                        super.onNext(objectRespMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * ButterKnife routes the save button, the region field and the arrow to this handler.
     */
    @OnClick({R.id.tv_save, R.id.et_address1, R.id.iv_arrow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow:
                isShow = !isShow;
                break;
            case R.id.et_address1://选择地址
                // An empty list means parseJson has not finished. This check also makes sure
                // provinceAdapter is built on the parsed list and not the initial empty one.
                if (provinces.size() == 0) {
                    ToastUtils.showShort("正在解释数据，请稍后重试");
                    return;
                }
                // Hides the keyboard for every field before the bottom popup covers them.
                KeyboardUtils.hideSoftInput(etAddress1);
                KeyboardUtils.hideSoftInput(etAddress2);
                KeyboardUtils.hideSoftInput(etName);
                KeyboardUtils.hideSoftInput(etPhone);
                showAddressBottomDialog();
                break;
            case R.id.tv_save://保存
                // isNew decides whether a new address is created or an existing one is updated.
                if (isNew)
                    addAddress();
                else
                    updateAddress();
                break;
        }
    }

    /**
     * Runs on every tap of the region field. Listeners are attached again each time, while the
     * adapters, layout manager and first adapter are set up only once.
     */
    private void showAddressBottomDialog() {
        popup.setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300))
        .setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));

        popup.showPopupWindow();
        RecyclerView rv = popup.rv;
        // Called by a tap on finish, and also by performClick when a level with no children is
        // chosen. It joins selectedNames with a trailing space, so ["P","C","D"] becomes "P C D ",
        // then closes the popup.
        popup.tvFinish.setOnClickListener(view -> {
            List<String> strings = popup.selectedNames;
            String s = "";
            for (String aString : strings) {
                s += aString + " ";
            }
            setAddress(s);
            popup.dismiss();
        });

        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceAdapter(R.layout.item_address, provinces, rv);
        }

        if (cityAdapter == null) {
            cityAdapter = new CityAdapter(R.layout.item_address, rv);
        }

        // The layout manager and the province adapter are attached only on the first opening.
        // Later openings show whichever adapter was last active.
        if (districtAdapter == null) {
            districtAdapter = new DistrictAdapter(R.layout.item_address, rv);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(provinceAdapter);
        }

        // Street level, the deepest one. A tap here always completes the selection.
        if (streetAdapter == null) {
            streetAdapter = new BaseQuickAdapter<ProvinceInfo.ChildrenBeanXX.ChildrenBeanX.ChildrenBean, BaseViewHolder>(R.layout.item_address) {
                @Override
                protected void convert(BaseViewHolder helper, ProvinceInfo.ChildrenBeanXX.ChildrenBeanX.ChildrenBean item) {
                    ImageView iv = helper.itemView.findViewById(R.id.iv_item_address);
                    TextView tv = helper.itemView.findViewById(R.id.tv_item_address);
                    updateItemStyle(iv, tv, item.isSelect);
                    tv.setText(item.name);
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears every street flag first, so only the tapped row stays
                            // selected.
                            clearStreet(null);
                            getData().get(helper.getAdapterPosition()).isSelect = true;
                            // selectedNames holds at most four names. Choosing another street
                            // replaces the last entry: [P,C,D,S1] becomes [P,C,D,S2].
                            if (popup.selectedNames.size() >= 4) {
                                popup.selectedNames.remove(popup.selectedNames.size() - 1);
                            }
                            popup.selectedNames.add(item.name);
                            popup.tabAdapter.notifyDataSetChanged();
                            // Hides the list panels before the finish click writes the text and
                            // closes the popup.
                            popup.rlView.setVisibility(View.GONE);
                            popup.contentView.setVisibility(View.GONE);

                            notifyDataSetChanged();
                            popup.tvFinish.performClick();

                            // The street's code becomes the code sent on save.
                            addressCode = item.code;
                        }
                    });
                }
            };
        }

        // Tapping tab i clears the flags for level i and every deeper level, cuts selectedNames
        // down to its first i names, and shows that level's adapter. For example, tab 1 with
        // [P,C,D] leaves [P] and shows the cities of the last chosen province. Positions above 2
        // have no case and do nothing.
        popup.tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                // The province tab resets every level and clears all names, so the user starts
                // over.
                case 0:
                    clearProvince(null);
                    clearCity(null);
                    clearDistrict(null);
                    clearStreet(null);
                    popup.selectedNames.clear();
                    popup.contentView.setVisibility(View.VISIBLE);
                    popup.rlView.setVisibility(View.VISIBLE);
                    popup.tabAdapter.notifyDataSetChanged();
                    rv.setAdapter(provinceAdapter);
                    break;
                case 1:
                    clearCity(null);
                    clearDistrict(null);
                    clearStreet(null);
                    if (popup.selectedNames.size() > 1) {
                        while (1 < popup.selectedNames.size()) {
                            popup.selectedNames.remove(1);
                        }
                    }
                    popup.contentView.setVisibility(View.VISIBLE);
                    popup.rlView.setVisibility(View.VISIBLE);
                    popup.tabAdapter.notifyDataSetChanged();
                    rv.setAdapter(cityAdapter);
                    break;
                case 2:
                    clearDistrict(null);
                    clearStreet(null);
                    if (popup.selectedNames.size() > 2) {
                        while (2 < popup.selectedNames.size()) {
                            popup.selectedNames.remove(2);
                        }
                    }
                    popup.contentView.setVisibility(View.VISIBLE);
                    popup.rlView.setVisibility(View.VISIBLE);
                    popup.tabAdapter.notifyDataSetChanged();
                    rv.setAdapter(districtAdapter);
                    break;
            }
        });
    }


    /**
     * A selected row gets blue text and a check icon; any other row gets gray text and no icon.
     */
    private void updateItemStyle(ImageView iv, TextView tv, boolean isSelect) {
        if (isSelect) {
            tv.setTextColor(getResources().getColor(R.color.blue_24aafe));
            iv.setImageResource(R.mipmap.icon_select);
        } else {
            tv.setTextColor(getResources().getColor(R.color.gray_33));
            iv.setImageDrawable(null);
        }
    }

    /**
     * Clears the flag on every province, because only one can be selected. The TextView argument
     * is optional, and every caller here passes null.
     */
    private void clearProvince(TextView tv) {
        for (int i = 0; i < provinces.size(); i++) {
            provinces.get(i).isSelect = false;
        }
        if (tv != null) {
            tv.setText("");
        }
        provinceName = "";
    }

    /**
     * Reads cityAdapter's data, so it may run only after showAddressBottomDialog has created the
     * adapter; the tab listener and the row clicks are only set up after that point.
     */
    private void clearCity(TextView tv) {
        for (int i = 0; i < cityAdapter.getData().size(); i++) {
            cityAdapter.getData().get(i).isSelect = false;
        }
        if (tv != null) {
            tv.setText("");
        }
        cityName = "";
    }

    /**
     * Clears every street flag. Like clearDistrict, it resets districtName.
     */
    private void clearStreet(TextView tv) {
        for (int i = 0; i < streetAdapter.getData().size(); i++) {
            streetAdapter.getData().get(i).isSelect = false;
        }
        if (tv != null) {
            tv.setText("");
        }
        districtName = "";
    }

    /**
     * Clears every district flag so a new district can be marked.
     */
    private void clearDistrict(TextView tv) {
        for (int i = 0; i < districtAdapter.getData().size(); i++) {
            districtAdapter.getData().get(i).isSelect = false;
        }
        if (tv != null) {
            tv.setText("");
        }
        districtName = "";
    }

    /**
     * Province rows. A tap marks the province, appends its name, and moves the list to that
     * province's cities.
     */
    private class ProvinceAdapter extends BaseQuickAdapter<ProvinceInfo, BaseViewHolder> {

        private RecyclerView rv;

        public ProvinceAdapter(int layoutResId, List<ProvinceInfo> data, RecyclerView rv) {
            super(layoutResId, data);
            this.rv = rv;
        }

        @Override
        protected void convert(BaseViewHolder helper, ProvinceInfo item) {
            ImageView iv = helper.itemView.findViewById(R.id.iv_item_address);
            TextView tv = helper.itemView.findViewById(R.id.tv_item_address);
            updateItemStyle(iv, tv, item.isSelect);
            tv.setText(item.name);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clear first, then mark the tapped row, so only one province is selected.
                    clearProvince(null);
                    provinces.get(helper.getAdapterPosition()).isSelect = true;
                    popup.selectedNames.add(item.name);
                    popup.tabAdapter.notifyDataSetChanged();

                    // The list switches to the city level before the children check, so a province
                    // with no children leaves an empty city list behind the closed popup.
                    rv.setAdapter(cityAdapter);
                    cityAdapter.setNewData(item.children);

                    //没有下一级
                    if (item.children == null || item.children.size() == 0) {
                        // A province with no children counts as a complete choice: the panels are
                        // hidden, the finish click writes just its name, and its own code is used.
                        popup.tabAdapter.notifyDataSetChanged();
                        popup.rlView.setVisibility(View.GONE);
                        popup.contentView.setVisibility(View.GONE);
                        popup.tvFinish.performClick();

                        addressCode = item.code;
                    }
                }
            });
        }
    }

    /**
     * City rows. Their data is set by a province tap, and a city tap always moves on to the
     * district level; this level never completes a selection.
     */
    private class CityAdapter extends BaseQuickAdapter<ProvinceInfo.ChildrenBeanXX, BaseViewHolder> {

        private RecyclerView rv;

        public CityAdapter(int layoutResId, RecyclerView rv) {
            super(layoutResId);
            this.rv = rv;
        }

        @Override
        protected void convert(BaseViewHolder helper, ProvinceInfo.ChildrenBeanXX item) {
            ImageView iv = helper.itemView.findViewById(R.id.iv_item_address);
            TextView tv = helper.itemView.findViewById(R.id.tv_item_address);
            updateItemStyle(iv, tv, item.isSelect);
            tv.setText(item.name);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    clearCity(null);
                    getData().get(helper.getAdapterPosition()).isSelect = true;
                    popup.selectedNames.add(item.name);
                    popup.tabAdapter.notifyDataSetChanged();

                    districtAdapter.setNewData(item.children);
                    rv.setAdapter(districtAdapter);
                }
            });
        }
    }

    /**
     * District rows. A district with no children completes the selection; otherwise the list moves
     * on to its streets.
     */
    private class DistrictAdapter extends BaseQuickAdapter<ProvinceInfo.ChildrenBeanXX.ChildrenBeanX, BaseViewHolder> {

        private RecyclerView rv;

        public DistrictAdapter(int layoutResId, RecyclerView rv) {
            super(layoutResId);
            this.rv = rv;
        }

        @Override
        protected void convert(BaseViewHolder helper, ProvinceInfo.ChildrenBeanXX.ChildrenBeanX item) {
            ImageView iv = helper.itemView.findViewById(R.id.iv_item_address);
            TextView tv = helper.itemView.findViewById(R.id.tv_item_address);
            updateItemStyle(iv, tv, item.isSelect);
            tv.setText(item.name);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    clearDistrict(null);
                    getData().get(helper.getAdapterPosition()).isSelect = true;
                    popup.selectedNames.add(item.name);
                    popup.tabAdapter.notifyDataSetChanged();

                    //没有下一级
                    if (item.children.size() == 0) {
                        // No street level here, so the district is the final choice and its code
                        // is the one saved.
                        popup.rlView.setVisibility(View.GONE);
                        popup.contentView.setVisibility(View.GONE);
                        notifyDataSetChanged();
                        popup.tvFinish.performClick();

                        addressCode = item.code;
                    } else {
                        // The panels are made visible again before the streets are shown, because
                        // an earlier final choice may have hidden them.
                        popup.rlView.setVisibility(View.VISIBLE);
                        popup.contentView.setVisibility(View.VISIBLE);
                        rv.setAdapter(streetAdapter);
                        streetAdapter.setNewInstance(item.children);
                    }
                }
            });
        }
    }


    /**
     * Keeps defaultCheck in step with the switch so it can be sent as defaultStat on save.
     */
    private void onCheckedChanged(SwitchButton view, boolean isChecked) {
        this.defaultCheck = isChecked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stops and destroys the location client, if one exists, when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != locationClient) {
            locationClient.stopLocation();
            //销毁定位客户端
            locationClient.onDestroy();
        }
    }

    /**
     * Supplies the UserPersenter instance that BaseActivity asks for.
     */
    @Override
    protected UserPersenter createPresenter() {
        return new UserPersenter(this);
    }
}
