/*
 * A bottom dialog that shows a quantity, a mm:ss time and a temperature, and runs push-to-talk
 * speech recognition. initView creates the recognizer client and registers this dialog as its
 * listener. Holding the record view sends asr.start, and releasing it sends asr.stop. The client
 * calls back into onEvent, which swaps the microphone animation on asr.ready and asr.finish and
 * writes recognized text into the message view on asr.partial. Dismissing the dialog sends
 * asr.cancel and unregisters this dialog from the client.
 */
package cn.aldevia.vatti.dialog;

import asr.AsrListener;
import asr.AsrManager;
import asr.AsrManagerFactory;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.vatti.R;

import com.bumptech.glide.Glide;
import com.dorrodor.dialog.BaseDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipeRecordingVoiceDialog extends BaseDialog implements AsrListener {
    /**
     * Starts at 1 and is shown as-is in the setfragment_time view.
     */
    private int quantity = 1;
    /**
     * Duration in whole seconds, shown as mm:ss in the setfragment_temperature view.
     */
    private int recordSeconds;
    private int temperature;

    public interface RecordingListener {
    }

    private TextView resultText;
    private ImageView voiceIcon;
    private AsrManager asrClient;

    public RecipeRecordingVoiceDialog() {
        setLayoutId(R.layout.dialog_recipetimeset);
        setShowBottom( true);
    }

    public void setListener(RecordingListener listener) {
    }

    @Override
    protected void initView() {
        super.initView();
        asrClient = AsrManagerFactory.create(getContext(), "asr");
        asrClient.registerListener(this);
        // Zero-padded minutes and seconds: 125 gives 02:05. Minutes are not wrapped at 59, so 3600
        // gives 60:00.
        String time = String.format("%02d", recordSeconds / 60) + ":" + String.format("%02d", recordSeconds % 60);
        resultText = (TextView) mViewHolder.getView(R.id.message);
        mViewHolder.setText(R.id.setfragment_time, "" + quantity)
                .setText(R.id.setfragment_temperature, time)
                .setText(R.id.temperature, temperature + "℃");
        voiceIcon = mViewHolder.getView(R.id.voice_icon);

        // Push-to-talk: pressing the view starts recognition and lifting the finger stops it.
        // Other actions, such as MOVE or CANCEL, send nothing.
        mViewHolder.getView(R.id.record).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The options ask for no raw audio or volume data, keep punctuation and use
                    // touch-driven voice detection, which matches this press-and-release control.
                    asrClient.send("asr.start", "{\"accept-audio-data\":false,\"disable-punctuation\":false,\"accept-audio-volume\":false,\"pid\":1537,\"vad\":\"touch\"}", null, 0, 0);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    asrClient.send("asr.stop", null, null, 0, 0);
                }
                // Returning true consumes ACTION_DOWN, so the view goes on receiving the gesture.
                // Returning false would lose ACTION_UP, and asr.stop would never be sent from
                // here.
                return true;
            }
        });
        mViewHolder.getView(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Cancel rather than stop, so a session still running at close is abandoned. Unregistering
        // stops later recognizer events from reaching this dialog.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                asrClient.send("asr.cancel", null, null, 0, 0);
                asrClient.unregisterListener(RecipeRecordingVoiceDialog.this);
            }
        });

    }



    /**
     * Called for each recognizer event. The null checks skip UI work when initView has not bound
     * the views or the dialog has no context.
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        if (name.equals("asr.ready") && voiceIcon != null && getContext() != null) {
            Glide.with(getContext()).load(R.drawable.icon_recipe_gif_microphone_run).into(voiceIcon);
        }
        if (name.equals("asr.finish") && voiceIcon != null && getContext() != null) {
            Glide.with(getContext()).load(R.drawable.icon_recipe_gif_microphone_stop).into(voiceIcon);
        }
        // Partial results carry JSON whose results_recognition array holds candidate strings. Only
        // the first is shown, and an empty first candidate leaves the previous text in place.
        if (name.equals("asr.partial") && resultText != null) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                JSONArray array = jsonObject.getJSONArray("results_recognition");
                String result = array.getString(0);
                if (!TextUtils.isEmpty(result)) {
                    resultText.setText(result);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
