/*
 * Handles an NFC tag tapped on this screen by unlocking it with a fixed four-byte password,
 * writing an NDEF message built from the selected product model and device MAC, and then relocking
 * it. onNfcRead starts the chain unLonckNfc, then writeNfcData, then lockNfc. The unlock and lock
 * steps try MifareUltralight first and fall back to raw NfcA commands when it throws. The three
 * success flags are state shared along the chain, and nfcSetDataFinish reads them on the UI thread
 * to show either the success popup or the failure dialog, both of which lead back to
 * DeviceSelectActivity.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.business.device.ui.DeviceSelectActivity;
import cn.aldevia.vatti.dialog.vcoo.NormalIconPopup;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.HexUtil;
import cn.aldevia.vatti.utils.vcoo.NFCUtil;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.IOException;

import razerdp.basepopup.BasePopupWindow;

/**
 * 华为nfc 标签
 */
public class WriteNFCHMActivity extends BaseActivity {

    ConstraintLayout clTitlebar;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivIcon;
    TextView tvFirst;
    TextView tvModel;
    LinearLayout llFirst;
    TextView tvMac;
    LinearLayout llSecond;
    ConstraintLayout clResetConfigFile;
    /**
     * Read from the "json" intent extra; initView and writeNfcData dereference it without a null
     * check, so the extra must be present.
     */
    private ProductModelDTO productModel;
    /**
     * Device MAC from the intent, used both in the screen text and in the data written to the tag;
     * initView needs at least 12 characters when it is non-empty.
     */
    private String deviceMac;
    private NfcAdapter mNfcAdapter;
    private NormalMsgDialog failPopUp;
    private NormalIconPopup successPopUp;
    /**
     * Set by the unlock, write and relock steps respectively; they are cleared only when the
     * success popup is shown, so a partial result stays set across later taps.
     */
    private boolean isUnLockSuccess;
    private boolean isWriteSuccess;
    private boolean isReLockSuccess;
    /**
     * First field of the plaintext that writeNfcData encrypts into the URI record.
     */
    private String version = "03";
    /**
     * Its bytes are the AES key passed to EncryptUtils in ECB mode.
     */
    private String keyAES = "AES_KEY_16_BYTES";
    /**
     * Number of writeNfcData attempts for the current tap, reset in onNfcRead and capped at 5 so
     * the IOException retry cannot recurse without end.
     */
    private int writeCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_nfc_hm;
    }

    @Override
    public void initData() {

    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    /**
     * Binds the views, reads the intent extras and builds both popups once, so nfcSetDataFinish
     * only has to show or dismiss them.
     */
    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvFirst = (TextView) findViewById(R.id.tv_first);
        tvModel = (TextView) findViewById(R.id.tv_model);
        llFirst = (LinearLayout) findViewById(R.id.ll_first);
        tvMac = (TextView) findViewById(R.id.tv_mac);
        llSecond = (LinearLayout) findViewById(R.id.ll_second);
        clResetConfigFile = (ConstraintLayout) findViewById(R.id.cl_reset_config_file);
        setTitle("");

        deviceMac = getIntent().getStringExtra("deviceMac");
        productModel = getIntent().getParcelableExtra("json");

        // Groups the MAC in fours for display, e.g. "AABBCCDDEEFF" becomes "AABB CCDD EEFF".
        if(!TextUtils.isEmpty(deviceMac)){
            tvMac.setText(deviceMac.substring(0,4)+" "+deviceMac.substring(4,8)+" "+deviceMac.substring(8,12));
        }
        tvModel.setText(productModel.getModel());

        failPopUp = new NormalMsgDialog(mContext);
        failPopUp.isShowBottom = true;
        failPopUp.tvTitle.setText("");
        failPopUp.tvTitle.setTextColor(Color.parseColor(""));
        failPopUp.tvContent.setText("可能存在以下原因：\n" +
                "1.NFC标签纸张容量不足\n" +
                "2.NFC标签纸损坏\n" +
                "3.NFC标签已被锁定");
        failPopUp.tvLeft.setText("");
        // Leaving the failure dialog returns to device selection instead of waiting for another
        // tap.
        failPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFailPopUp().dismiss();
                onBackPressed();
            }
        });
        failPopUp.tvRight.setText("");

        successPopUp = new NormalIconPopup(mContext);
        successPopUp.ivIcon.setImageResource(R.drawable.icho_normal_success);
        successPopUp.tvMessage.setText("NFC信息录入成功");
        successPopUp.tvNext.setText("");
        successPopUp.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSuccessPopUp().dismiss();
            }
        });
        // Fires on a button dismissal and on the countdown dismissal set in nfcSetDataFinish, so
        // every success ends by navigating back.
        successPopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onBackPressed();
            }
        });

    }

    /**
     * Besides finishing, reopens DeviceSelectActivity with this screen's extras, so the selected
     * model and MAC are carried back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        readyGo(DeviceSelectActivity.class,getIntent().getExtras());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    /**
     * Wraps the tag in an Intent under EXTRA_TAG because each helper below reads the tag from that
     * extra; only writeCount is reset here, not the success flags.
     */
    @Override
    public void onNfcRead(Tag tag) {
        super.onNfcRead(tag);

        Intent intent = new Intent();
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
        writeCount = 0;
        unLonckNfc(intent);
    }

    /**
     * Authenticates with the password and, when the two-byte reply matches respon, sends the
     * commands marked in the comments; the result is reported only through isUnLockSuccess, which
     * decides whether writing is attempted.
     */
    private void unLonckNfc(Intent intent) {
        Tag mTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (mTag == null) return;
        MifareUltralight mifareUltralight = MifareUltralight.get(mTag);
        // The same password bytes and expected reply are used again in lockNfc and aoFeiLock, so
        // changing one means changing all three.
        byte[] password = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        byte[] respon = new byte[]{0x00, 0x00};

        try {
            mifareUltralight.connect();
            byte[] t = mifareUltralight.transceive(new byte[]{});

            LogUtil.e("typeresult: " + t[2] + " ");
            byte[] result = mifareUltralight.transceive(new byte[]{(byte) 0x1B, password[0], password[1], password[2], password[3]});//pwd
            LogUtil.e("" + result[0] + " " + result[1]);

            // A reply other than two zero bytes leaves isUnLockSuccess unchanged and only logs,
            // which later routes to the failure dialog.
            if ((result[0] == respon[0]) && (result[1] == respon[1])) {
                byte[] readReturn = mifareUltralight.transceive(new byte[]{(byte) 0xA2, (byte) 0xE6, respon[0], respon[1], 0x00, 0x00});//解锁
                LogUtil.e("" + readReturn[0]);
                byte[] passReturn = mifareUltralight.transceive(new byte[]{(byte) 0xA2, (byte) 0xE5, password[0], password[1], password[2], password[3]});//密码设置
                LogUtil.e("" + passReturn[0]);

                byte[] pack = mifareUltralight.transceive(new byte[]{});//密码交互
                LogUtil.e("" + pack[0] + " " + pack[1] + " " + pack[2] + " " + pack[3]);

                // The last command builds its payload from the first three bytes of the preceding
                // reply and ends with 0xFF, whereas the relock in lockNfc ends with 0x00.
                byte[] readLock = mifareUltralight.transceive(new byte[]{(byte) 0xA2, (byte) 0xE3, pack[0], pack[1], pack[2], (byte) 0xFF});
                LogUtil.e("" + readLock[0]);
                isUnLockSuccess =true;
            } else {
                LogUtil.e("Tag could not be authenticated");

            }
            mifareUltralight.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                mifareUltralight.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                NfcA nfcA = NfcA.get(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
                try {
                    nfcA.connect();
                    byte[] history = nfcA.transceive(new byte[]{});
                    byte[] receiveBuffer = new byte[7];
                    // Joins bytes 0–2 and 4–7 of the reply into seven bytes, skipping index 3; a
                    // reply shorter than eight bytes throws here.
                    System.arraycopy(history, 0, receiveBuffer, 0, 3);
                    System.arraycopy(history, 4, receiveBuffer, 3, 4);

                } catch (Exception e2){
                    e2.printStackTrace();
                    // Rethrowing sends control to the outer catch, so the NfcA attempt is
                    // abandoned and isUnLockSuccess keeps its earlier value.
                    throw e2;

                }

                LogUtil.e("typeresult: " + nfcA.transceive(new byte[]{})[2] + " ");
                byte[] result = nfcA.transceive(new byte[]{(byte) 0x1B, password[0], password[1], password[2], password[3]});//pwd

                LogUtil.e("" + result[0] + " " + result[1]);

                // Unlike the MifareUltralight branch, this one stops after the exchange without
                // sending the final command.
                if ((result[0] == respon[0]) && (result[1] == respon[1])) {
                    byte[] readReturn = nfcA.transceive(new byte[]{(byte) 0xA2, (byte) 0xE6, respon[0], respon[1], 0x00, 0x00});//解锁
                    LogUtil.e("" + readReturn[0]);

                    byte[] passReturn = nfcA.transceive(new byte[]{(byte) 0xA2, (byte) 0xE5, password[0], password[1], password[2], password[3]});//密码设置
                    LogUtil.e("" + passReturn[0]);

                    byte[] pack = nfcA.transceive(new byte[]{});//密码交互
                    LogUtil.e("", "" + pack[0]);
                    isUnLockSuccess = true;
                } else {

                    LogUtil.e("Tag could not be authenticated");
                }

                nfcA.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }


        // Writing is attempted only after a successful unlock; otherwise the failure dialog is
        // shown directly.
        if (isUnLockSuccess) {
            LogUtil.e("");
            writeNfcData(intent);
        } else {
            LogUtil.e("");

            nfcSetDataFinish();
        }
    }

    /**
     * Builds the three-record NDEF message and writes it through Ndef, or formats the tag with it
     * through NdefFormatable; only a completed write goes on to lockNfc.
     */
    private void writeNfcData(Intent intent) {
        if (++writeCount > 5) {
            return;
        }
        Tag mTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (mTag == null) return;

        // With two ampersands in a row the plaintext has an empty field, e.g.
        // "03&P1&&AABBCCDDEEFF&".
        String key = version + "&" + productModel.getProductId() + "&" + "&" + deviceMac.trim() + "&";

        // pad to a multiple of the AES block size for NoPadding
        int byteNum = key.trim().getBytes().length;
        // NoPadding needs a whole number of 16-byte blocks, so the buffer is zero-filled up to the
        // next multiple: 37 bytes gives num 5 and a 48-byte buffer, while 32 bytes stays 32.
        int num = byteNum % 16;
        byte[] decrypt = num == 0 ? new byte[byteNum] : new byte[byteNum + 16 - num];
        byte[] bytes = key.trim().getBytes();
        System.arraycopy(bytes, 0, decrypt, 0, bytes.length);


        byte[] result = EncryptUtils.encryptAES(decrypt, keyAES.getBytes(), "AES/ECB/NoPadding", null);
        // The ciphertext goes into the URI record as a hex string, two characters per byte, so 48
        // bytes become 96 characters.
        String sKey = HexUtil.bytesToHexString(result);
        // The message holds the Huawei record made from the model's harmony content with MAC
        // substitutions, the URI carrying the encrypted key, and an application record for the
        // package.
        NdefRecord[] records = {
             NFCUtil.createHUAWEISNFullDataRecord(productModel.getHarmonyNfcContent().replaceAll("", HexUtil.stringToAscii(deviceMac.trim()).replaceAll(",", "")).replaceAll("", deviceMac.trim())),
             NdefRecord.createUri(Uri.parse("https://nfc.example/device?"+sKey)),
                NdefRecord.createApplicationRecord("cn.aldevia.vatti"),
        };
        NdefMessage message = new NdefMessage(records);
        // The serialized length is compared with the tag's capacity before writing, so a small tag
        // fails with a toast instead of a partial write.
        int size = message.toByteArray().length;
        Ndef ndef = Ndef.get(mTag);
        try {
            if (ndef != null) {
                ndef.connect();
                // A read-only tag returns here with isWriteSuccess false and no dialog.
                if (!ndef.isWritable()) {
                    return;
                }
                if (ndef.getMaxSize() < size) {
                    LogUtil.e("NFC标签容量不足");
                    nfcSetDataFinish();
                    ToastUtils.INSTANCE.showToast(getContext(), "NFC标签容量不足");
                    return;
                }

                ndef.writeNdefMessage(message);
                LogUtil.e("正常录入成功");
                isWriteSuccess = true;
                ndef.close();
                lockNfc(intent);

            } else {
                // Ndef is null on a tag without NDEF formatting, so the message is written by
                // formatting; if neither tech is available nothing is written and no dialog
                // follows.
                NdefFormatable format = NdefFormatable.get(mTag);
                if (format != null) {
                    format.connect();
                    format.format(message);
                    LogUtil.e("格式化录入成功");
                    isWriteSuccess = true;
                    format.close();
                    lockNfc(intent);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.getMessage());
            try {
                if (ndef != null) {
                    ndef.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // An IOException such as a lost connection retries the whole write from the start
            // until writeCount passes 5; any other exception shows the result at once.
            if (e instanceof IOException) {
                writeNfcData(intent);
            } else {
                nfcSetDataFinish();
            }

        }
    }

    /**
     * Repeats the authentication sequence and sends the final command ending in 0x00, setting
     * isReLockSuccess; on any exception it retries through aoFeiLock over NfcA.
     */
    private void lockNfc(Intent intent) {
        MifareUltralight mifareUltralight = MifareUltralight.get(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
        byte[] password = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        byte[] respon = new byte[]{0x00, 0x00};

        try {
            mifareUltralight.connect();
            byte[] t = mifareUltralight.transceive(new byte[]{});
            LogUtil.e("typeresult: " + t[2] + " ");
            byte[] result = mifareUltralight.transceive(new byte[]{(byte) 0x1B, password[0], password[1], password[2], password[3]});//pwd

            LogUtil.e("" + result[0] + " " + result[1]);

            if ((result[0] == respon[0]) && (result[1] == respon[1])) {
                byte[] readReturn = mifareUltralight.transceive(new byte[]{(byte) 0xA2, (byte) 0xE6, respon[0], respon[1], 0x00, 0x00});//解锁
                LogUtil.e("" + readReturn[0]);
                byte[] passReturn = mifareUltralight.transceive(new byte[]{(byte) 0xA2, (byte) 0xE5, password[0], password[1], password[2], password[3]});//密码设置
                LogUtil.e("" + passReturn[0]);
                byte[] pack = mifareUltralight.transceive(new byte[]{});//密码交互
                LogUtil.e("" + pack[0] + " " + pack[1] + " " + pack[2] + " " + pack[3]);
                byte[] readLock = mifareUltralight.transceive(new byte[]{(byte) 0xA2, (byte) 0xE3, pack[0], pack[1], pack[2], 0x00});//锁定
                LogUtil.e("" + readLock[0]);
                isReLockSuccess = true;
            } else {
                LogUtil.e("Tag could not be authenticated");

            }
            mifareUltralight.close();
            LogUtil.e("");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                mifareUltralight.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                aoFeiLock(intent, "default");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // TagLostException means the tag left the field mid-exchange, so the user is asked to
            // hold it longer.
            if (e instanceof TagLostException) {
                ToastUtils.INSTANCE.showToast(getContext(),"请不要太快离开NFC标签");
            }
        }
        // Runs on every path, whether the relock succeeded, failed or threw, so each completed
        // write ends with one of the two dialogs.
        nfcSetDataFinish();
    }

    /**
     * Marshals to the UI thread because the NFC steps call it from the tag callback; success needs
     * all three flags, and anything less shows the failure dialog.
     */
    private void nfcSetDataFinish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isUnLockSuccess && isWriteSuccess && isReLockSuccess) {
                    if (getFailPopUp().isShowing()) {
                        getFailPopUp().dismiss();
                    }
                    // Guards against showing the popup twice; the flags are cleared only here,
                    // after the first show.
                    if (!getSuccessPopUp().isShowing()) {

                        getSuccessPopUp().setCountDownDissmiss(true, "", 3);
                        getSuccessPopUp().showPopupWindow();

                        isUnLockSuccess = false;
                        isWriteSuccess = false;
                        isReLockSuccess = false;
                    }
                } else {
                    getFailPopUp().showPopupWindow();

                }
            }
        });
    }

    /**
     * Relocks over raw NfcA using the same password and reply check as lockNfc; a failure to
     * connect or read is rethrown to lockNfc, which logs it.
     */
    private void aoFeiLock(Intent intent, String mPassword) throws Exception {
        byte[] bPassword = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        byte[] PACK = new byte[]{(byte) 0x00, (byte) 0x00};

        /**********读取UID***********/
        LogUtil.e("123");
        NfcA nfcA = NfcA.get(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
        try {
            nfcA.connect();

            byte[] history = nfcA.transceive(new byte[]{});
            byte[] receiveBuffer = new byte[7];
            System.arraycopy(history, 0, receiveBuffer, 0, 3);
            System.arraycopy(history, 4, receiveBuffer, 3, 4);

            HexUtil.bytesToHexString(receiveBuffer);
        } catch (Exception e) {
            e.printStackTrace();

            throw e;
        }

        /************读取UID**********/

        /*************开始NFC解锁*************/
        LogUtil.e("");
        // Failures from here on propagate to lockNfc without reaching the close call below.
        LogUtil.e("typeresult: " + nfcA.transceive(new byte[]{})[2] + " ");
        byte[] pack = nfcA.transceive(new byte[]{0x1B, bPassword[0], bPassword[1], bPassword[2], bPassword[3]});
        LogUtil.e("" + pack[0] + " " + pack[1]);
        if ((pack[0] == PACK[0]) && (pack[1] == PACK[1])) {
            byte[] readReturn = nfcA.transceive(new byte[]{(byte) 0xA2, (byte) 0xE6, PACK[0], PACK[1], 0x00, 0x00});
            LogUtil.e("" + readReturn[0]);
            byte[] passReturn = nfcA.transceive(new byte[]{(byte) 0xA2, (byte) 0xE5, bPassword[0], bPassword[1], bPassword[2], bPassword[3]});
            LogUtil.e("" + passReturn[0]);
            byte[] packReturn = nfcA.transceive(new byte[]{});
            LogUtil.e("" + packReturn[0]);
            // Uses the first three bytes of the preceding reply as payload, as lockNfc does,
            // before setting isReLockSuccess.
            byte[] readLock = nfcA.transceive(new byte[]{(byte) 0xA2, (byte) 0xE3, packReturn[0], packReturn[1], packReturn[2], 0x00});//锁定
            LogUtil.e("" + readLock[0]);
            isReLockSuccess = true;
        } else {
            LogUtil.e("Tag could not be authenticated");

        }
        nfcA.close();
        LogUtil.e("");
        /***********结束NFC解锁***********/

    }

    /**
     * Exposes the three step flags and the two popups.
     */
    public boolean getUnLockSuccess() {
        return isUnLockSuccess;
    }

    public boolean getWriteSuccess() {
        return isWriteSuccess;
    }

    public boolean getReLockSuccess() {
        return isReLockSuccess;
    }

    public NormalMsgDialog getFailPopUp() {
        return failPopUp;
    }

    public NormalIconPopup getSuccessPopUp() {
        return successPopUp;
    }
}
