package cn.aldevia.vatti.ui.device.more.vcoo;

import android.content.Intent;
import android.widget.TextView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.ui.BaseActivity;

import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Description:设备--更多--预约洗浴
 * The clock time a wash should start at is picked here; the device page gets the minutes from now
 * until then back as "time" and sends the reservation itself.
 */
public class DeviceMoreReservationWashForVcooActivity extends BaseActivity {
    TextView mTvRight;
    PickerView mPackerApm;
    PickerView mPackerHour;
    PickerView mPackerMinute;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_wash;
    }

    @Override
    public void initView() {
        // Views must be bound before the pickers are filled below.
        ButterKnife.bind(this);
        setTitle(R.string.device_more_order);
        List<String> apm = new ArrayList<>();
        apm.add("上午");
        apm.add("下午");
        List<String> hours = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            hours.add(i + "");
        }
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format("%02d", i));
        }
        // The pickers start at the current time.
        Calendar now = Calendar.getInstance();
        // Calendar.AM_PM is 0 before noon and 1 after, which matches the order of the list above.
        mPackerApm.setData(apm, now.get(Calendar.AM_PM));
        // Calendar.HOUR runs 0 to 11, with 0 meaning twelve; the list holds "1" to "12". HOUR 0
        // gives index 11 ("12"), and HOUR 3 gives index 2 ("3").
        mPackerHour.setData(hours, (now.get(Calendar.HOUR) + 11) % 12);
        mPackerMinute.setData(minutes, now.get(Calendar.MINUTE));
    }

    @Override
    public void initData() {

    }

    public void onViewClicked() {
        Calendar now = Calendar.getInstance();
        // Index 11 ("12") wraps to 0, so 上午 12 is hour 0 and 下午 12 is hour 12.
        int hourOfDay = (mPackerHour.getValueIndex() + 1) % 12 + mPackerApm.getValueIndex() * 12;
        int start = hourOfDay * 60 + mPackerMinute.getValueIndex();
        // Seconds are ignored, so picking the current minute gives 0.
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // A time earlier than now means that time tomorrow.
        Intent data = new Intent();
        // The added day keeps the result non-negative, since Java's % keeps the sign of the left
        // side. For example, 08:30 picked at 22:00 gives (510 - 1320 + 1440) % 1440 = 630 minutes.
        data.putExtra("time", (start - current + 24 * 60) % (24 * 60));
        setResult(RESULT_OK, data);
        finish();
    }
}
