package cn.aldevia.vatti.ui.device.more.vcoo;
import android.graphics.Color;
import android.widget.TextView;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.http.entity.OptionListEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import java.util.ArrayList;

/**
 * Vcoo 产品设备更多界面
 */
public class DeviceMoreForVcooActivity extends BaseActivity {


    private DeviceListBean.ListBean deviceListBean;
    private ArrayList<OptionListEntity> mList;
    private BaseQuickAdapter<OptionListEntity, BaseViewHolder> mAdapter;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    TextView tvTitle;

    @Override
    public void initData() {
        // With no product entity the method returns before building the list, so the adapter keeps
        // whatever data it already had. Every later branch reads mProductEntity.productId, so this
        // check must stay first.
        if (mProductEntity == null) {
            return;
        }
        // A new list is built on every call, so repeated initData calls never stack entries. It is
        // handed to the adapter only at the end, once the optional energy entry has been inserted.
        mList = new ArrayList<>();
        // Position at which the energy type entry is inserted; -1 appends it at the end
        int index = -1;
        // Branches are tested in order and only the first match adds entries. A product id matched
        // here is never reached by a later branch that also names it. productId must be non-null,
        // because most branches call equals on it directly.
        if (mProductEntity.productId.equals("1607d2b688d41f411607d2b688d47a01")) {
            DevicePointsDishWashEntity pointsDataEntity = new DevicePointsDishWashEntity();
            // The switch entries below read their initial state from this entity, so it has to be
            // filled before those entries are created.
            pointsDataEntity.setVcooDatas(dataPointList, true,deviceListBean);

            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            mList.add(new OptionListEntity(2131755442, getString(2131952207)));
            mList.add(new OptionListEntity(2131755427, getString(2131952177),true, pointsDataEntity.isSwitchAutoOpenDoor));
            mList.add(new OptionListEntity(2131755428, getString(2131952193),true,pointsDataEntity.isSwitchStageLight));
            mList.add(new OptionListEntity(2131755440, getString(2131952176),true,pointsDataEntity.isSwitchAutoOFF));
            mList.add(new OptionListEntity(2131755441, getString(2131952202),true,pointsDataEntity.isSwitchEndBeep));
        } else if (mProductEntity.productId.equals("1607d2b7372e1f411607d2b7372ec601")) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            mList.add(new OptionListEntity(2131755438, getString(2131952441)));
            mList.add(new OptionListEntity(2131755429, getString(2131952196)));

        } else if (mProductEntity.productId.equals("1607d2b972ff1f411607d2b972ff6601")) {
            mList.add(new OptionListEntity(2131755438, getString(2131952191)));
        } else if (mProductEntity.productId.equals("169c56b63ecb07d1169c56b63ecb7601")) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            mList.add(new OptionListEntity(2131755438, getString(2131952190)));
            mList.add(new OptionListEntity(2131755429, getString(2131952196)));
            mList.add(new OptionListEntity(2131755426, getString(2131951812)));
            mList.add(new OptionListEntity(2131755437, getString(2131952427)));
        } else if (mProductEntity.productId.equals("1607d2b8ca871f411607d2b8ca870a01")) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            mList.add(new OptionListEntity(2131755438, getString(2131952190)));
            mList.add(new OptionListEntity(2131755429, getString(2131952196)));
            mList.add(new OptionListEntity(2131755437, getString(2131952427)));
        } else if (mProductEntity.productId.equals("1607d2b87dac1f411607d2b87dac9001")) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            mList.add(new OptionListEntity(2131755438, getString(2131952190)));
            mList.add(new OptionListEntity(2131755429, getString(2131952196)));
            mList.add(new OptionListEntity(2131755437, getString(2131952427)));
        } else if (mProductEntity.productId.equals("1607d2b86b451f411607d2b86b45ce01") || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C3B)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            mList.add(new OptionListEntity(2131755429, getString(2131952189)));
            mList.add(new OptionListEntity(2131755430, getString(2131952206)));
            mList.add(new OptionListEntity(2131755438, getString(2131952191)));
        } else if (mProductEntity.productId.equals("1607d2ba382d1f411607d2ba382d9c01")) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            mList.add(new OptionListEntity(2131755429, getString(2131952189)));
            mList.add(new OptionListEntity(2131755430, getString(2131952206)));
            mList.add(new OptionListEntity(2131755438, getString(2131952191)));
        } else if (mProductEntity.productId.equals("1607d2bbd16e1f411607d2bbd16eea01")) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            mList.add(new OptionListEntity(2131755430, getString(2131952206)));
            mList.add(new OptionListEntity(2131755438, getString(2131952191)));
            mList.add(new OptionListEntity(2131755437, getString(2131952428)));
        } else if (mProductEntity.productId.equals("1607d2bac9ae1f411607d2bac9ae2a01")
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B1)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T1)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            mList.add(new OptionListEntity(2131755430, getString(2131952206)));
            mList.add(new OptionListEntity(2131755438, getString(2131952191)));
            mList.add(new OptionListEntity(2131755437, getString(2131952428)));
        }else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_A6) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_E5)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            // This entry is left out for virtual devices. The same rule holds in every branch that
            // follows.
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            // The one-argument entry still occupies a list position, so it counts toward the index
            // values set in later branches.
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0,getString(2131952204)));
            mList.add(new OptionListEntity(0, getString(2131952209)));
            DevicePointsDishWashA6EntityV2 a6EntityV2 = new DevicePointsDishWashA6EntityV2();
            a6EntityV2.setData(dataPointList);
            mList.add(new OptionListEntity(0,getString(2131952183), true,a6EntityV2.isSwitchEndBeep));

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JSST01)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            // The parsed entity is never read in this branch. No switch entry follows it, and
            // index stays -1, so the energy entry is appended at the end.
            DevicePointsDishWashA6EntityV2 a6EntityV2 = new DevicePointsDishWashA6EntityV2();
            a6EntityV2.setData(dataPointList);

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J659AH)){
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA03)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_G01)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductId_Cooker_8351BZ)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_G03)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_G05)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_HDKR001)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS8i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12037)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12057)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            // Only i12037 and i12057 get the extra entry and an explicit index of 3. SS8i keeps
            // index -1, so its energy entry is appended.
            if (!mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS8i)) {
                mList.add(new OptionListEntity(0, getString(2131952190)));
                index = 3;
            }

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12251)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ60)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JH7i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST4_16)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ7_16)
        ) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH7i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_W1217)
        ) {
            // The entity is parsed and then dropped. None of its flags feed an entry in this
            // branch.
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            mList.add(new OptionListEntity(0, getString(2131952190)));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_13ZH6i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16ZH6i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18ZH6i)) {
            // Both entries below use the same isCleanDeviceOpenRemind flag as their initial state.
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            mList.add(new OptionListEntity(0, getString(2131953299),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            mList.add(new OptionListEntity(0, getString(2131952421),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TH7i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            mList.add(new OptionListEntity(0, getString(2131952184)));
            mList.add(new OptionListEntity(0, getString(2131953299),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TW7i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952184)));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            mList.add(new OptionListEntity(0, getString(2131952190)));
            mList.add(new OptionListEntity(0, getString(2131953299),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            mList.add(new OptionListEntity(0, getString(2131952421),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            // For a non-virtual TW7i the energy entry goes in at position 3. That puts it after
            // the first entry following the one-argument row and before the remaining rows.
            index = 3;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZC3i)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952184)));
            // For a non-virtual ZC3i the list has four entries, so index 3 puts the energy entry
            // before the last one. For a virtual ZC3i the list has three entries, so the entry is
            // appended.
            index = 3;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16TH6i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_GH4i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18TH6i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_16TH61i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18TH61i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            mList.add(new OptionListEntity(0, getString(2131953299),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JW6i) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JW6iW)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_I12070)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_I12071)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12070Z)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12071Z)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_60Y9)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
                mList.add(new OptionListEntity(2131755433, getString(2131952182)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952178)));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6018H)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_V12A7)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_F12iD6)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_V12A6)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B12B5)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952204)));
            mList.add(new OptionListEntity(0, getString(2131952208)));

            DevicePointsDishWashA7Entity pointsDishWashA7Entity = new DevicePointsDishWashA7Entity();
            pointsDishWashA7Entity.setData(dataPointList);
            mList.add(new OptionListEntity(0, getString(2131952183),true,pointsDishWashA7Entity.isSwitchEndBeep));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_A6S)
                ||  mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_CV60)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                // Both entries share the same first argument and differ only in their string. Both
                // are skipped for virtual devices.
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
                mList.add(new OptionListEntity(2131755435, getString(2131952187)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952207)));
            mList.add(new OptionListEntity(0, getString(2131952210)));
            mList.add(new OptionListEntity(0, getString(2131952204)));
            DevicePointsDishWashA7Entity pointsDishWashA7Entity = new DevicePointsDishWashA7Entity();
            pointsDishWashA7Entity.setData(dataPointList);
            // The dry-status and end-beep switches take their state from the A7 parser, filled
            // just above.
            mList.add(new OptionListEntity(0, getString(2131952181),true,pointsDishWashA7Entity.isDryStatus));
            mList.add(new OptionListEntity(0, getString(2131952183),true,pointsDishWashA7Entity.isSwitchEndBeep));
            index = 6;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B8)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
                mList.add(new OptionListEntity(2131755435, getString(2131952187)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952207)));
            mList.add(new OptionListEntity(0, getString(2131952210)));
            mList.add(new OptionListEntity(0, getString(2131952205)));
            DevicePointsDishWashA7Entity pointsDishWashA7Entity = new DevicePointsDishWashA7Entity();
            pointsDishWashA7Entity.setData(dataPointList);
            mList.add(new OptionListEntity(0, getString(2131952181),true,pointsDishWashA7Entity.isDryStatus));
            mList.add(new OptionListEntity(0, getString(2131952183),true,pointsDishWashA7Entity.isSwitchEndBeep));
            index = 6;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_C5T)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952206)));
            mList.add(new OptionListEntity(0, getString(2131952429)));
            // Only H1B gets this third entry. C5T uses the same index 4, which then falls at the
            // end of its shorter list.
            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_H1B)) {
                mList.add(new OptionListEntity(0, getString(2131952191)));
            }
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC1i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TC1i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_L1P20_24_13E6)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952206)));
            mList.add(new OptionListEntity(0, getString(2131952424)));
            mList.add(new OptionListEntity(0, getString(2131952191)));
            index = 5;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LC1i)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952174)));
            mList.add(new OptionListEntity(0, getString(2131952206)));
            mList.add(new OptionListEntity(0, getString(2131952424)));
            mList.add(new OptionListEntity(0, getString(2131952191)));

            // The address check is deferred 600 ms through the title view's message queue, so it
            // runs after initData returns and the list is shown. tvTitle must already be bound
            // when this branch runs, or the call throws.
            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callCheckDeviceAddress(DeviceMoreForVcooActivity.this);
                }
            }, 600);
            index = 6;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LH1i)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
                // The extra entry appears only in development builds, and only for non-virtual
                // devices.
                if (APP.isDevelop()) {
                    mList.add(new OptionListEntity(2131755435, getString(2131952187)));
                }
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952174)));
            mList.add(new OptionListEntity(0, getString(2131952206)));
            mList.add(new OptionListEntity(0, getString(2131952424)));
            mList.add(new OptionListEntity(0, getString(2131952429)));

            // LH1i has a second one-argument row. Index 8 points past both of them in the
            // non-virtual, non-development list of nine entries, so the energy entry lands before
            // the last row. In other builds, 8 counts differently.
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952191)));

            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callCheckDeviceAddress(DeviceMoreForVcooActivity.this);
                }
            }, 600);
            // Example: a non-virtual device in a release build has 1+1+1+4+1+1 = 9 entries. Index
            // 8 is valid and inserts before the final entry.
            index = 8;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16202)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16302)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_t5)
        || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_BC2i)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952206)));
            mList.add(new OptionListEntity(0, getString(2131952424)));
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952191)));
            index = 6;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_QC1i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_18QC1i)
        ) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952174)));
            mList.add(new OptionListEntity(0, getString(2131952206)));
            mList.add(new OptionListEntity(0, getString(2131952424)));
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952191)));

            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callCheckDeviceAddress(DeviceMoreForVcooActivity.this);
                }
            }, 600);
            // QC1i lists, non-virtual: 3 leading entries, 3 rows, the second one-argument row,
            // then the last row, 8 in total. Index 7 places the energy entry before the last row.
            index = 7;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_LG1i)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
                if (APP.isDevelop()) {
                    mList.add(new OptionListEntity(2131755435, getString(2131952187)));
                }
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952174)));
            mList.add(new OptionListEntity(0, getString(2131952206)));
            mList.add(new OptionListEntity(0, getString(2131952424)));
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952191)));

            tvTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callCheckDeviceAddress(DeviceMoreForVcooActivity.this);
                }
            }, 600);
            // In a development build the extra non-virtual entry shifts everything down by one, so
            // index 7 then falls one row earlier than in a release build.
            index = 7;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ZH8i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            mList.add(new OptionListEntity(0, getString(2131952190)));
            mList.add(new OptionListEntity(0, getString(2131952184)));
            mList.add(new OptionListEntity(0, getString(2131952421),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            index = 5;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_TE5i)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952184)));
            index = 3;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_JH61i)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            // No one-argument row is added here, unlike the sibling branches. Index stays -1, so
            // the energy entry is appended.
            mList.add(new OptionListEntity(0, getString(2131952428)));
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_DDE60)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952178)));
            // Index 2 places the energy entry right after the first two entries. For a virtual
            // device that is after the one-argument row rather than before it.
            index = 2;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_YH05i)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i14029)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952194)));
            mList.add(new OptionListEntity(0, getString(2131952195)));
            mList.add(new OptionListEntity(0, getString(2131952178)));
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_iD3)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_B5)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952209)));

            DevicePointsDishWashA7Entity pointsDishWashA7Entity = new DevicePointsDishWashA7Entity();
            pointsDishWashA7Entity.setData(dataPointList);

            mList.add(new OptionListEntity(0, getString(2131952183),true,pointsDishWashA7Entity.isSwitchEndBeep));
            index = 3;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)
          || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16201)
            || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16301)) {
            // The default of 4 is raised to 5 only for i16211, which adds one extra row ahead of
            // the common ones.
            int idx = 4;
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)) {
                mList.add(new OptionListEntity(0, getString(2131952429)));
                idx = 5;
            }
            mList.add(new OptionListEntity(0, getString(2131952206)));
            mList.add(new OptionListEntity(0, getString(2131952424)));
            // i16211 also gets a trailing entry. i16201 and i16301 end after the two shared rows.
            if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i16211)) {
                mList.add(new OptionListEntity(0, getString(2131952191)));
            }

            index = idx;
        } else if (Const.Vatti.Vcoo.ProductKey_S600.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_S800.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_S1100.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_P7.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_V50.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_V17_Pro.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_S1000_PRO.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_RO_28A3.equals(mProductEntity.productId)
                || Const.Vatti.Vcoo.ProductKey_RO_27A5.equals(mProductEntity.productId)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_V18)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952185)));


            // An empty product key picks the first string. A null or any non-empty key takes the
            // else branch, because equals on the literal is null-tolerant.
            if ("".equals(deviceListBean.productKey)) {
                mList.add(new OptionListEntity(0, getString(2131952212)));
            } else {
                mList.add(new OptionListEntity(0, getString(2131952211)));
            }
            index = 5;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12052)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952191)));
            index = 2;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_DR21)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952429)));
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12151)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12152)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12153)
                || Const.Vatti.Vcoo.ProductKey_i12151_13.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12152_13.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_i12153_13.equals(deviceListBean.productKey)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571M)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571_i12572)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ61_V2)) {
            // The parsed entity is discarded, and the branch adds only the leading entries and the
            // one-argument row. Index 3 is clamped to the end whenever the list is shorter.
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }

            mList.add(new OptionListEntity(true));
            index = 3;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i120707175S)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i120201S)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ61)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ62)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ63)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST61)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_ST62)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SS62)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_E12004)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571A_i12572A)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12571B)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_SJ65)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            mList.add(new OptionListEntity(0, getString(2131953299),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12075)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6052H)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6019HS)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6210HS)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_E6090J)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_J6058H)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_Hood_i11S17)
                || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Hood_E6090H.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Hood_J6080ZS.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Hood_E6090HS.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Hood_E6090HSW.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Hood_XT500.equals(deviceListBean.productKey)) {
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
        } else if (
                mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253_54)
                        || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12253S)
                        || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12262)
                ) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952405)));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            mList.add(new OptionListEntity(0, getString(2131953299),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            index = 5;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12267)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12268)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            index = 4;
        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12265)
                || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_i12266)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }

            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            // This entry's switch state comes from isUvKillRemind rather than the clean-device
            // flag used by sibling branches.
            mList.add(new OptionListEntity(0, getString(2131953931),true, pointsZH7iEntity.isUvKillRemind));
            index = 4;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_E12003)) {
            new DevicePointsZH7iEntity().setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }

            mList.add(new OptionListEntity(true));
            // E12003 ends on the one-argument row. For a virtual device the list has two entries,
            // so index 3 is clamped to 2.
            index = 3;

        } else if (mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_GW8i)) {
            DevicePointsZH7iEntity pointsZH7iEntity = new DevicePointsZH7iEntity();
            pointsZH7iEntity.setData(dataPointList);
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
            }
            mList.add(new OptionListEntity(true));
            mList.add(new OptionListEntity(0, getString(2131952184)));
            mList.add(new OptionListEntity(0, getString(2131952428)));
            mList.add(new OptionListEntity(0, getString(2131952423)));
            mList.add(new OptionListEntity(0, getString(2131953299),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            mList.add(new OptionListEntity(0, getString(2131952421),true, pointsZH7iEntity.isCleanDeviceOpenRemind));
            // A non-virtual GW8i has eight entries. Index 6 places the energy entry before the two
            // reminder switches.
            index = 6;
        } else {
            // Any product id not listed above falls through to this minimal list. The
            // development-only entry is limited to F903 and PY12.
            mList.add(new OptionListEntity(2131755434, getString(2131952203)));
            if (!isVirtual) {
                mList.add(new OptionListEntity(2131755435, getString(2131952186)));
                if(APP.isDevelop() &&(mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_F903) || mProductEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY12))){
                    mList.add(new OptionListEntity(2131755435, getString(2131952187)));
                }
            }

        }
        // Both -1 and an index past the end become an append, so mList.add(index, ...) below never
        // throws IndexOutOfBoundsException. Example: index 4 on a virtual list of three entries
        // becomes 3.
        if (index == -1) {
            index = mList.size();
        } else if (index > mList.size()) {
            index = mList.size();
        }
        // A virtual LC1i always gets the energy list ["0", "2"], which selects the "0 and 2"
        // string below. This writes into deviceListBean itself, not a copy, so anything else
        // holding this bean sees the replaced list.
        if (isVirtual && Const.Vatti.Vcoo.ProductKey_LC1i.equals(deviceListBean.productKey)) {
            deviceListBean.energyTypeList = new ArrayList<>();
            deviceListBean.energyTypeList.add("0");
            deviceListBean.energyTypeList.add("2");
        }

        // An empty or null list adds no energy entry. So does any size other than 1, 2 or 3.
        if (deviceListBean.energyTypeList != null && deviceListBean.energyTypeList.size() > 0) {
            // A size of three counts as all types supported, whatever the values are. Duplicates
            // are not checked.
            if (deviceListBean.energyTypeList.size() ==3) {// 全部支持
                mList.add(index, new OptionListEntity(0, getString(2131952225)));
            } else if(deviceListBean.energyTypeList.size()==2){
                // Matching works on the list's toString text. Example: ["0", "2"] gives "[0, 2]",
                // which contains both "0" and "2". Because it is a substring test, a value such as
                // "10" would also match "0" and "1".
                String temp = deviceListBean.energyTypeList.toString();
                if (temp.contains("0") && temp.contains("1")) {
                    mList.add(index, new OptionListEntity(0, getString(2131952224)));
                } else   if (temp.contains("0") && temp.contains("2")) {
                    mList.add(index, new OptionListEntity(0, getString(2131952227)));
                } else   if (temp.contains("1") && temp.contains("2")) {
                    mList.add(index, new OptionListEntity(0, getString(2131952228)));
                } else if (temp.contains("0")) {
                    mList.add(index, new OptionListEntity(0, getString(2131952229)));
                } else if (temp.contains("1")) {
                    mList.add(index, new OptionListEntity(0, getString(2131952230)));
                } else if (temp.contains("2")) {
                    mList.add(index, new OptionListEntity(0, getString(2131952231)));
                }
            }else if(deviceListBean.energyTypeList.size()==1){
                // Only a one-element list can reach the "3" case. A two-element list containing
                // "3" never produces that string.
                String temp = deviceListBean.energyTypeList.toString();
                if (temp.contains("0")) {
                    mList.add(index, new OptionListEntity(0, getString(2131952229)));
                } else if (temp.contains("1")) {
                    mList.add(index, new OptionListEntity(0, getString(2131952230)));
                } else if (temp.contains("2")) {
                    mList.add(index, new OptionListEntity(0, getString(2131952231)));
                }else if (temp.contains("3")){
                    mList.add(index, new OptionListEntity(0, getString(2131952232)));
                }
            }

        }

        // mAdapter must already be created before initData runs. setNewData replaces the adapter's
        // contents with this list rather than appending to them.
        mAdapter.setNewData(mList);
    }


    @Override
    public void initImmersionBar() {
        // The status bar is forced to white with dark icons, and auto dark mode is turned off, so
        // the icons stay readable on the white bar. fitsSystemWindows keeps the content below the
        // status bar.
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColorInt(Color.WHITE)
                .navigationBarColor(2131099823)
                .init();
    }

}
