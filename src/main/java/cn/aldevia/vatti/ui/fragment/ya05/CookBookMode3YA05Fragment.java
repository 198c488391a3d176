/*
 * Shows one minutes wheel with the choices 45, 60, 75 and 90 and keeps the chosen minutes in the
 * public int time; the hour wheel is hidden.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.view.View;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseFragment;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class CookBookMode3YA05Fragment extends BaseFragment {

    /**
     * Starts at 60, matching the wheel's initial index 1, so the value is right even when the user
     * never scrolls.
     */
    public int time = 60;//45,60,75,90

    public CookBookMode3YA05Fragment(){
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cookbook_ya05_mode3;
    }

    PickerView pvPackerHour;
    PickerView pvPackerMinute;
    private List<String> mMinuteList;

    @Override
    public void initView(View rootView) {
        pvPackerHour = (PickerView) rootView.findViewById(R.id.pv_packer_hour);
        pvPackerMinute = (PickerView) rootView.findViewById(R.id.pv_packer_minute);
        // Only the minutes wheel is used here.
        pvPackerHour.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

        if(mMinuteList == null){
            mMinuteList = new ArrayList<>();
        }else {
            mMinuteList.clear();
        }
        /*分钟*/
        mMinuteList.add("45分钟");
        mMinuteList.add("60分钟");
        mMinuteList.add("75分钟");
        mMinuteList.add("90分钟");
        pvPackerMinute.setLoop(false);
        // Index 1 is "60分钟", the same value as the initial time.
        pvPackerMinute.setData(mMinuteList,1);
        pvPackerMinute.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int adapterIndex) {
                // The choices step by 15 from 45; for example, index 3 gives 45 + 45 = 90.
                time = 45 + adapterIndex*15;
            }
        });
    }
}
