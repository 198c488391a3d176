/*
 * Shows the failure page of the device-adding flow, with a message chosen by an int extra that
 * start passes in. Waring_Other lists five failure lines. Waring_isBinded shows a two-part message
 * whose appended part is a blue, non-underlined link that opens AboutActivity. The submit button
 * and the back key both lead to DeviceAddGuideActivity and close this screen.
 */
package cn.aldevia.vatti.ui.device.insert;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.IntDef;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.other.AboutActivity;

import com.blankj.utilcode.util.SpanUtils;
import cn.aldevia.vatti.ui.BaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DeviceAddWarningActivity extends BaseActivity<DevicePersenter> {

    /**
     * The two constants limit mode values only when the code is compiled. With SOURCE retention
     * nothing is kept at runtime, so getIntExtra can still return any int.
     */
    @IntDef({Waring_isBinded, Waring_Other})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WarningMode {}
    public static final int Waring_isBinded = 0;
    public static final int Waring_Other = 1;

    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private @WarningMode int mWarningMode;

    /**
     * Callers should pass one of the WarningMode constants. It is stored under the "warningMode"
     * key, which initView reads back.
     */
    public static void start(Context context, @WarningMode int warningMode) {
        Intent intent = new Intent(context, DeviceAddWarningActivity.class);
        intent.putExtra("warningMode", warningMode);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        // A missing extra defaults to Waring_Other. Any value other than Waring_Other takes the
        // already-bound branch, so a stray value such as 5 shows the bound message.
        mWarningMode = getIntent().getIntExtra("warningMode", Waring_Other);
        if (mWarningMode == Waring_Other) {
            mTvMessage.setText(new SpanUtils()
            .appendLine(getString(R.string.device_add_fail_0)).appendLine(getString(R.string.device_add_fail_1))
            .appendLine(getString(R.string.device_add_fail_2)).appendLine(getString(R.string.device_add_fail_3))
            .appendLine(getString(R.string.device_add_fail_4)).create());
        } else {
            //设备已经被绑定
            mTvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            // The ClickableSpan attached here only receives taps because LinkMovementMethod was
            // set on the view just above. Without it the link text would be inert.
            mTvMessage.setText(new SpanUtils()
                    .append(getString(R.string.device_add_isBound_0)).append(getString(R.string.device_add_isBound_1))
                    .setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    readyGo(AboutActivity.class);
                }

                // Overrides the default link styling so the span is drawn in the Blue colour
                // resource with no underline.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.Blue));
                    ds.setUnderlineText(false);
                }
            }).create());
        }
    }

    /**
     * Taps on the message fall into an empty case and do nothing. Submit behaves exactly like the
     * back key.
     */
    @OnClick({R.id.tv_message, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_message: {

            }
            break;
            case R.id.tv_submit: {
               onBackPressed();
            }
            break;
        }
    }

    /**
     * Replaces the normal back behaviour. It starts DeviceAddGuideActivity through readyGo and
     * then finishes, so this warning page is not left on the back stack.
     */
    @Override
    public void onBackPressed() {
        readyGo(DeviceAddGuideActivity.class);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_add_warning;
    }
}
