package cn.aldevia.vatti.ui.aftersale;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.graphics.Paint;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.ble.revice.BleDownloadFileResult;
import cn.aldevia.vatti.bean.ble.revice.BleDownloadModeResult;
import cn.aldevia.vatti.bean.ble.send.BleCheckPwd;
import cn.aldevia.vatti.bean.ble.send.BleDownloadMode;
import cn.aldevia.vatti.bean.configwifi.bean.WifiMappingBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice;
import cn.aldevia.vatti.bean.engineer.ProfileBean;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.business.device.ui.DeviceSelectActivity;
import cn.aldevia.vatti.business.device.ui.add.GuideAddDeviceActivityV2;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.databinding.ActivitySendConfigFileBinding;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.httpserver.VcooHttpService;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.HexUtil;
import cn.aldevia.vatti.utils.vcoo.VcooLinkV3;
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleConfig;
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleScan;
import cn.aldevia.vatti.utils.wifi.RealtekConfigureHelperV2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dorrodor.annotation.NeedPermission;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the runtime permissions that the NeedPermission annotation asks for: fine location plus
 * Wi-Fi and network state access. Android needs location both for the SSID read in
 * startConfigWifiInfo and for the Bluetooth scan.
 */
@NeedPermission(value = {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
})
public class SendConfigFileActivity extends BaseDatabindActivity<ActivitySendConfigFileBinding> {
    private String TAG = "SendConfigFileActivity";
    private WifiManager mWifiManager;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private ProductModelDTO productModel;
    private ProfileBean profileBean;
    private Intent startServiceIntent;
    private NormalMsgDialog versionPopUp;
    // SSID that the hotspot path expects. The phone's current SSID, as WifiManager reports it,
    // must equal this exactly, or step 1 fails with a hotspot-not-found message.
    private String deviceAP = "";
    // deviceMac identifies the device in the stored mapping record, with colons removed and
    // upper-cased. oldMac is stored there as the old MAC and, on the BLE path, also becomes
    // bleWifiMac for the scan match.
    private String deviceMac, oldMac;
    // Wi-Fi MAC that the scan listener compares with each VcooBleDevice.wifiMac to find the device
    // to connect when the intent carried no BleDevice.
    private String bleWifiMac;
    // Target device, taken from the intent or set by the first scan match. Once it is non-null the
    // scan callbacks stop searching, and onDestroy uses it to disconnect.
    private BleDevice bleDevice;
    // True from a successful connect until a disconnect or a failed connect; while it is false,
    // sendBleDataList gives up on a failed write instead of retrying.
    private boolean isBleDeviceConnect;
    // Value taken from the download-mode reply. startCheckPwdCountDown sends a CRC of it back
    // before the device starts asking for file data.
    private int pwd;

    // Set by the first 0xf1 file request and by an accepted 0xf0 reply respectively. The matching
    // timer's onFinish reads them to decide whether to report a timeout failure.
    private boolean isCheckPwdSuccess;
    private boolean isStartDownloadModeSuccess;
    // Success flags for the profile part and the Wi-Fi firmware part. The hotspot listener sets
    // them from its interim result, and step 3 success sets both. They are written into the
    // mapping record, and a BLE disconnect is reported as a failure only while both are false.
    private boolean mIsProFileSuccess, mIsWifiBinSuccess;
    private boolean isSendSuccess = false;
    // Latches once the run has ended, which happens when step 1 or step 2 fails or when step 3 is
    // reported either way. After that, connectWifiStatus returns at once for every further call.
    private boolean isFinish = false;
    private boolean goBle;
    // Each flag lets only the first report for its step reach the screen; the BLE disconnect
    // handler also uses them to choose which step to fail.
    private boolean isReceiveStep1 = false;//是否已经连上蓝牙/热点自动连上
    private boolean isReceiveStep2 = false;//是否已经连上蓝牙/热点并下发好命令
    private boolean isReceiveStep3 = false;//是否设备最终操作成功
    // Set from the intent. True selects a 200-byte write split and 194-byte payload pieces; false
    // cuts any frame with more than 14 payload bytes into packets of at most 20 bytes.
    private boolean isSupportLong = false;
    // isOta selects the otaPath file in startSendFile, turns on the progress bar updates and
    // changes labels. isOtaWiFi only picks firmware versus electronic-control wording.
    private boolean isOta, isOtaWiFi;

    // Fragments of the multi-packet notification currently being received. They are kept until the
    // count in the header is reached or until two quiet seconds pass.
    private LinkedList<byte[]> reciveData = new LinkedList<>();

    private Animation mAnimation;

    // Timestamped trace of the whole run, shown below the steps when the title is long-pressed.
    private StringBuffer logMsg = new StringBuffer();


    private CountDownTimer sendMappingCountDownTimer;
    // Each of these timers repeats its frame while it waits for a reply. The matching reply
    // cancels the timer; otherwise onFinish reports a timeout.
    private CountDownTimer startDownloadModeTimer;
    private CountDownTimer startCheckPwdTimer;
    private CountDownTimer reciveDataTimer;//2秒后清空暂存的数据


    /**
     * 进行蓝牙连接，并下发文件
     */
    private void bleConnect(BleDevice bleDevice) {
        // An existing link is reused only when fastble lists the device among its connected
        // devices and still holds a GATT for it. A listed device without a GATT is disconnected
        // and step 1 fails, which ends the run instead of reconnecting.
        boolean isFind = false;
        List<BleDevice> bleDeviceList = BleManager.getInstance().getAllConnectedDevice();
        for (BleDevice device : bleDeviceList) {
            if (device.getMac().equals(bleDevice.getMac())) {
                isFind = true;
            }
        }
        if (BleManager.getInstance().isConnected(bleDevice) && isFind) {
            if (BleManager.getInstance().getBluetoothGatt(bleDevice) == null) {
                logMsg.append(System.currentTimeMillis()).append(":").append("获取不到当前连接的gatt").append("\n");
                LogUtil.e(TAG + "=============获取不到当前连接的gatt，先断开再连接=================");
                BleManager.getInstance().disconnect(bleDevice);
                connectWifiStatus(false, 1, "获取不到当前连接的gatt");
            } else {
                LogUtil.e(TAG + "=============当前蓝牙对象已经连接了=================");
                bleConnectSuccess(bleDevice, BleManager.getInstance().getBluetoothGatt(bleDevice));
            }
        } else {
            // Fresh connection: success continues in bleConnectSuccess, and a failed connect ends
            // the run at step 1.
            BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
                @Override
                public void onStartConnect() {
                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    isBleDeviceConnect = false;
                    connectWifiStatus(false, 1, "蓝牙连接失败");
                    logMsg.append(System.currentTimeMillis()).append(":").append("蓝牙连接失败").append("\n");
                    LogUtil.e(TAG + "蓝牙连接失败：" + exception.getDescription());
                }

                @Override
                public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                    bleConnectSuccess(bleDevice, gatt);
                }

                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                    isBleDeviceConnect = false;
                    logMsg.append(System.currentTimeMillis()).append(":").append("蓝牙断开连接").append("\n");
                    LogUtil.e(TAG + "======== 蓝牙断开连接 ==========");
                    // A drop after step 3 success is ignored, because that success sets both file
                    // flags. Otherwise the failure goes to the first step not yet reached. For
                    // example, a drop after the download-mode reply (step 2 done) but before the
                    // 0xf2 result fails step 3.
                    if (!mIsWifiBinSuccess && !mIsProFileSuccess) {
                        if (!isReceiveStep1) {
                            connectWifiStatus(false, 1, "蓝牙断开连接");
                        } else if (!isReceiveStep2) {
                            connectWifiStatus(false, 2, "蓝牙断开连接");
                        } else if (!isReceiveStep3) {
                            connectWifiStatus(false, 3, "蓝牙断开连接");
                        }
                    }
                }
            });
        }
    }

    private void bleConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt) {
        // Step 1 is reported as done as soon as the link is up, so a missing service or write
        // characteristic below is reported as a step 2 failure. The loops keep the last matching
        // service and characteristic. The characteristic is only checked for presence, because the
        // later notify and write calls use fixed UUID strings.
        isBleDeviceConnect = true;
        connectWifiStatus(true, 1, "");
        logMsg.append(System.currentTimeMillis()).append(":").append("成功连接蓝牙").append("MAC:").append(bleDevice.getMac()).append("\n");
        LogUtil.e(TAG + "======== 成功连接蓝牙MAC:+" + bleDevice.getMac() + " ==========");
        BluetoothGattService targetGattService = null;
        List<BluetoothGattService> gattServiceList = gatt.getServices();
        for (BluetoothGattService gattService : gattServiceList) {
            if (VcooBleConfig.SERVICE_UUID.equals(gattService.getUuid())) {
                targetGattService = gattService;
            }
        }
        if (null == targetGattService) {
            BleManager.getInstance().disconnect(bleDevice);
            connectWifiStatus(false, 2, "找不到蓝牙对应的服务");
            logMsg.append(System.currentTimeMillis()).append(":").append("找不到蓝牙对应的服务").append("\n");

            return;
        }
        BluetoothGattCharacteristic targetGattCharacteristic = null;
        List<BluetoothGattCharacteristic> characteristicList = targetGattService.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristicList) {
            if (VcooBleConfig.CHARACTERISTIC_WRITE_UUID.equals(characteristic.getUuid())) {
                targetGattCharacteristic = characteristic;
            }
        }
        if (null == targetGattCharacteristic) {
            BleManager.getInstance().disconnect(bleDevice);
            connectWifiStatus(false, 2, "找不到蓝牙对应的写特征");
            logMsg.append(System.currentTimeMillis()).append(":").append("找不到蓝牙对应的写特征").append("\n");
            return;
        }

        // Raises fastble's write split size to 200 bytes for devices that accept long packets.
        if (isSupportLong) {
            BleManager.getInstance().setSplitWriteNum(200);//更改传输包大小
        }

        // Priority 1 is BluetoothGatt.CONNECTION_PRIORITY_HIGH, which shortens the connection
        // interval for the burst of small writes that follows.
        BleManager.getInstance().requestConnectionPriority(bleDevice, 1);


        // Subscribes to characteristic ...1882 on service ...1880, the same pair that
        // sendBleDataList writes to. Each notification is either a whole frame or one fragment of
        // a long frame.
        BleManager.getInstance().notify(
                bleDevice,
                "00001880-0000-1000-8000-00805f9b34fb",
                "00001882-0000-1000-8000-00805f9b34fb",
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        LogUtil.e(TAG + "=============== 订阅成功 ====================");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        LogUtil.e(TAG + "================ 订阅失败 ==================");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        LogUtil.e(TAG + "收到数据:" + HexUtil.bytesToHexString(data));
                        logMsg.append(System.currentTimeMillis()).append(":").append("收到数据：").append(HexUtil.bytesToHexString(data)).append("\n");
                        // A fragment needs at least its two header bytes before its count nibble
                        // can be read.
                        if (data == null || data.length < 2) {
                            return;
                        }
                        // The high nibble of byte 1 is the index of the last fragment and the low
                        // nibble is this fragment's own index. A high nibble of 0 marks a frame
                        // that fits in one packet.
                        int frameCount = (data[1] & 0xf0) >> 4;
                        //判断收到的是不是长包
                        if (frameCount > 0) {
                            reciveData.add(data);
                            // The two-second clear timer restarts on every fragment, so a
                            // half-received frame is dropped only after the device has gone quiet.
                            startClearReciveDataCountDown();
                            // The frame is complete once fragments 0 through frameCount are held.
                            // For example, a high nibble of 1 needs two fragments.
                            if (reciveData.size() == (frameCount + 1)) {
                                //总的数据都接收到了，开始处理
                                String sumData = GsonUtils.toJson(reciveData);
                                LinkedList<byte[]> sumLinkedList = GsonUtils.fromJson(sumData, new TypeToken<LinkedList<byte[]>>() {
                                }.getType());
                                reciveData.clear();//清空
                                logMsg.append(System.currentTimeMillis()).append(":").append("收到数据齐了").append("\n");
                                LogUtil.e(TAG + "============收到数据齐了===============");
                                // Fragments may arrive in any order; sorting by the low-nibble
                                // index restores the sending order.
                                Collections.sort(sumLinkedList, new Comparator<byte[]>() {
                                    @Override
                                    public int compare(byte[] o1, byte[] o2) {
                                        return (o1[1] & 0xf) - (o2[1] & 0xf);
                                    }
                                });
                                //解包
                                if (sumLinkedList.get(0).length < 4) {
                                    return;
                                }
                                // The rebuilt frame is sized from the payload length in byte 3 of
                                // fragment 0, plus 6 for two header bytes, the command, the length
                                // and two CRC bytes. Writing starts at 2 because each fragment's
                                // own header is dropped; bytes 0 and 1 stay zero, and
                                // treatBleReciveData never reads them. Example: a 30-byte payload
                                // gives 36 bytes, filled by 18 stripped bytes from fragment 0 and
                                // 16 from fragment 1.
                                byte[] allData = new byte[(sumLinkedList.get(0)[3] & 0xff) + 6];
                                int length = 2;
                                for (int i = 0; i < sumLinkedList.size(); i++) {
                                    // Stops when the fragments carry more bytes than the declared
                                    // length allows, so nothing is written past the end of the
                                    // array.
                                    if (length + sumLinkedList.get(i).length - 2 > allData.length) {
                                        logMsg.append(System.currentTimeMillis()).append(":").append("收到的长包长度不一致").append("\n");
                                        return;
                                    }
                                    System.arraycopy(sumLinkedList.get(i), 2, allData, length, sumLinkedList.get(i).length - 2);
                                    length = length + sumLinkedList.get(i).length - 2;
                                }
                                treatBleReciveData(bleDevice, allData);
                            }
                        } else {
                            //收到的是单包，直接处理
                            treatBleReciveData(bleDevice, data);
                        }
                    }
                });

        // Starts the download-mode handshake. Its reply arrives through the notification callback
        // above as a 0xf0 frame, which treatBleReciveData handles.
        startDownloadMode(bleDevice);

    }

    // Hides the Wi-Fi setup link again for four specific product keys. It is called right after
    // step 3 success has made the link visible.
    private void checkIsSpecialProduct() {
        if (productModel.getProductKey().equals(Const.Vatti.Vcoo.ProductKey_Hood_J6018H)
                || productModel.getProductKey().equals(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05)
                || productModel.getProductKey().equals(Const.Vatti.Vcoo.ProductKey_Cooker_8601BZ)
                || productModel.getProductKey().equals(Const.Vatti.Vcoo.ProductKey_V12A7)) {
            //这些产品去掉配网按钮
            mViewDataBinding.tvGoConfigWifi.setVisibility(View.GONE);
        }
    }

    // Takes one complete frame (f1, count byte, command, payload length, payload, two CRC bytes)
    // and returns the packets to write. The payload length comes from byte 3, so the array must
    // hold at least that many bytes after the four header bytes.
    private LinkedList<byte[]> checkSendByteV2(byte[] sendData) {
        LinkedList<byte[]> linkedList = new LinkedList<>();
        int dataLength = sendData[3] & 0xff;
        byte[] originalData = new byte[dataLength];
        System.arraycopy(sendData, 4, originalData, 0, dataLength);

        if (!isSupportLong) {

            //小蓝牙  单包数据超出20的时候 进行拆包
            if (dataLength > 14) {
                // Short-packet mode: a frame with more than 14 payload bytes would exceed 20
                // bytes. The header pair is dropped and the rest is cut into 18-byte pieces, each
                // prefixed with f1 and a byte of (last index << 4 | index). Example: a 186-byte
                // file slice has a 194-byte payload, making a 200-byte frame. That leaves 198
                // bytes to cut, giving 11 pieces with headers 0xA0 to 0xAA.
                byte[] data = new byte[sendData.length - 2];
                System.arraycopy(sendData, 2, data, 0, data.length);
                int position = 0;
                do {
                    // Each piece takes a full 18 bytes unless fewer remain, in which case it takes
                    // the remainder. When the length is an exact multiple of 18, the last piece is
                    // also 18 bytes.
                    int length = data.length - position - 18 < 0 ? data.length % 18 : 18;
                    byte[] lastData = new byte[length + 2];
                    System.arraycopy(data, position, lastData, 2, length);
                    // num is the index of the last piece, one less than the piece count when the
                    // length divides evenly. A payload of at most 255 bytes gives at most 15
                    // pieces, so num fits in the high nibble.
                    int num = data.length / 18;
                    if (data.length % 18 == 0) {
                        num = num - 1;
                    }
                    // position is always a multiple of 18 here, so the index is simply position /
                    // 18.
                    int index = (position / 18) + ((position % 18) > 0 ? 1 : 0);
                    lastData[0] = (byte) 0xf1;
                    lastData[1] = (byte) ((num << 4) | index);
                    linkedList.add(lastData);
                    position += 18;
                } while (position < data.length);

            } else {
                // Frames that already fit are sent unchanged, with their original single-packet
                // header.
                linkedList.add(sendData);
            }

        } else {
            //超过194个字节，进行分包
            if (dataLength > (201 - 7)) {
                // Long-packet mode splits only payloads over 194 bytes. Each piece is laid out as
                // f1, count/index byte, command, piece length and piece bytes, followed by the two
                // CRC bytes copied from the end of the unsplit frame. File slices never reach this
                // branch, because startSendFile caps them at 186 data bytes, which gives a
                // 194-byte payload.
                int length1 = 194;
                for (int i = length1; i < dataLength; i = i + length1) {
                    int length2 = (dataLength - i) > 0 ? length1 : dataLength % length1;
                    byte[] temp = new byte[length2];
                    System.arraycopy(originalData, i - length2, temp, 0, length2);
                    int num = dataLength / length1;
                    int currentCount = (i / length1) - 1;

                    byte[] splitByteByByte = new byte[length2 + 6];
                    splitByteByByte[0] = (byte) 0xf1;
                    splitByteByByte[1] = (byte) ((num << 4) | currentCount);
                    byte[] lastData = new byte[length2 + 2];
                    lastData[0] = sendData[2];
                    lastData[1] = (byte) length2;
                    System.arraycopy(temp, 0, lastData, 2, length2);
                    System.arraycopy(lastData, 0, splitByteByByte, 2, lastData.length);
                    splitByteByByte[splitByteByByte.length - 2] = sendData[sendData.length - 2];
                    splitByteByByte[splitByteByByte.length - 1] = sendData[sendData.length - 1];

                    linkedList.add(splitByteByByte);

                }
            } else {
                linkedList.add(sendData);
            }
        }

        return linkedList;
    }

    // Single entry point for step results: step 1 is the connection, step 2 the hand-over of the
    // command or file, and step 3 the device's final answer. Nothing changes once isFinish is set
    // or the activity is gone. The screen work is posted to the main thread, because the callers
    // include BLE, timer and VcooLinkV3 callbacks.
    private void connectWifiStatus(boolean isSuccess, final int step, final String errMsg) {
        if (isFinish) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        logMsg.append(System.currentTimeMillis()).append(":").append("设备连接情况-步骤").append(step).append("：").append(isSuccess).append("\n");
        LogUtil.e("设备连接情况-步骤" + step + ":" + isSuccess);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (step) {
                    case 1:
                        // A repeated report for a step that was already shown returns here, and it
                        // also skips the mapping save at the end of the runnable.
                        if (isReceiveStep1) {
                            return;
                        }
                        isReceiveStep1 = true;
                        mViewDataBinding.ivDeviceConnectStatus.clearAnimation();
                        // Success moves the spinner to the transfer step. Failure ends the run,
                        // because no later step can follow a failed connection.
                        if (isSuccess) {
                            showStartView();
                            GlideUtils.loadUrl(mContext, R.mipmap.ic_loading_24, mViewDataBinding.ivSendDataToDevice);
                            mViewDataBinding.ivSendDataToDevice.startAnimation(mAnimation);
                            GlideUtils.loadUrl(mContext, R.mipmap.ic_success, mViewDataBinding.ivDeviceConnectStatus);
                            mViewDataBinding.tvSendDataToDevice.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvSendDataToDevice.setText("向设备传输信息中...");
                            mViewDataBinding.ivSendDataToDevice.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvConnectStatus.setText("正在向设备传输信息，请稍后...");
                        } else {
                            showFailView();
                            mViewDataBinding.tvDeviceConnectStatus.setText("设备连接失败");

                            mViewDataBinding.ivDeviceConnectStatus.setImageResource(R.mipmap.ic_fail);
                            mViewDataBinding.tvFailHint.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHint.setText("设备连接失败，请检查并确认以下项\n1.产品品类及型号选择无误\n2.设备一直保持通电状态\n3.与设备保持2米范围内");
                            mViewDataBinding.tvConnectStatus.setText("设备连接失败" + (!TextUtils.isEmpty(errMsg) ? "(" + errMsg + ")" : ""));
                            mViewDataBinding.tvSubmit.setText(isOta ? "重新升级" : "重新配置");
                            mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvQuit.setVisibility(View.VISIBLE);
                            isFinish = true;
                        }
                        break;
                    case 2:
                        if (isReceiveStep2) {
                            return;
                        }
                        isReceiveStep2 = true;
                        mViewDataBinding.ivSendDataToDevice.clearAnimation();
                        // Success stops the transfer spinner and starts the one for the final
                        // step. Failure ends the run in the same way as a step 1 failure.
                        if (isSuccess) {
                            mViewDataBinding.tvSendDataToDevice.setText("向设备传输信息成功");
                            GlideUtils.loadUrl(mContext, R.mipmap.ic_success, mViewDataBinding.ivSendDataToDevice);
                            GlideUtils.loadUrl(mContext, R.mipmap.ic_success, mViewDataBinding.ivDeviceConnectStatus);
                            GlideUtils.loadUrl(mContext, R.mipmap.ic_loading_24, mViewDataBinding.ivDeviceConnectToWifi);
                            mViewDataBinding.ivDeviceConnectToWifi.startAnimation(mAnimation);
                            mViewDataBinding.tvDeviceConnectToWifi.setVisibility(View.VISIBLE);
                            mViewDataBinding.ivDeviceConnectToWifi.setVisibility(View.VISIBLE);
                        } else {
                            showFailView();
                            mViewDataBinding.tvSendDataToDevice.setText("向设备传输信息失败");
                            mViewDataBinding.ivSendDataToDevice.setImageResource(R.mipmap.ic_fail);
                            mViewDataBinding.tvFailHint.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHint.setText("向设备传输信息失败，请检查并确认以下项\n1.产品品类及型号选择无误\n2.设备一直保持通电状态\n3.与设备保持2米范围内");
                            mViewDataBinding.tvConnectStatus.setText("传输信息失败" + (!TextUtils.isEmpty(errMsg) ? "(" + errMsg + ")" : ""));
                            mViewDataBinding.tvSubmit.setText(isOta ? "重新升级" : "重新配置");
                            mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvQuit.setVisibility(View.VISIBLE);
                            isFinish = true;
                        }
                        break;
                    case 3:
                        if (isReceiveStep3) {
                            return;
                        }
                        // Step 3 ends the run whatever the result, so both buttons become
                        // available.
                        isReceiveStep3 = true;
                        isFinish = true;
                        mViewDataBinding.ivDeviceConnectToWifi.clearAnimation();
                        mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                        if (isSuccess) {

                            // Marking both parts as successful also stops a later BLE disconnect
                            // from being reported as a failure.
                            mIsWifiBinSuccess = true;
                            mIsProFileSuccess = true;

                            mViewDataBinding.pbUpdate.setProgress(100);
                            // OTA runs name a firmware or electronic-control upgrade according to
                            // isOtaWiFi; other runs report a reset.
                            mViewDataBinding.tvDeviceConnectToWifi.setText(isOta ? isOtaWiFi ? "设备固件升级成功" : "设备电控升级成功" : "设备重置成功");
                            isSendSuccess = true;
                            showSuccessfulView();

                            // 配网结束，重新刷新设备列表
                            EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Device_List", ""));

                            mViewDataBinding.tvConnectStatus.setText(isOta ? "升级成功" : "写入设备配置文件成功,设备正在重启");
                            mViewDataBinding.ivDeviceConnectToWifi.setImageResource(R.mipmap.ic_success);
                            mViewDataBinding.tvSubmit.setText("完成");
                            mViewDataBinding.tvGoConfigWifi.setVisibility(View.VISIBLE);
                            // checkIsSpecialProduct runs after the link has been made visible, so
                            // it can hide the link again for its product keys.
                            checkIsSpecialProduct();
                            //蓝牙流程且云连接类型为1时隐藏配网按钮，支持NFC的手机可继续写入NFC
                            if (goBle && productModel.getCloudConnect() == 1) {
                                mViewDataBinding.tvGoConfigWifi.setVisibility(View.GONE);

                                if (NfcAdapter.getDefaultAdapter(mContext) != null) {
                                    // onViewClicked routes the submit button to WriteNFCHMActivity
                                    // only while the button text contains NFC, so this label and
                                    // that check must change together.
                                    mViewDataBinding.tvSubmit.setText("继续重置设备NFC");
                                    mViewDataBinding.tvQuit.setVisibility(View.VISIBLE);
                                    mViewDataBinding.tvQuit.setText("跳过");
                                } else {
                                    mViewDataBinding.tvQuit.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            showFailView();
                            mViewDataBinding.tvDeviceConnectToWifi.setText(isOta ? isOtaWiFi ? "设备固件升级失败" : "设备电控升级失败" : "设备配置更新失败");

                            mViewDataBinding.ivSendDataToDevice.setImageResource(R.mipmap.ic_success);
                            mViewDataBinding.ivDeviceConnectToWifi.setImageResource(R.mipmap.ic_fail);
                            mViewDataBinding.tvFailHint.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHint.setText(mViewDataBinding.tvDeviceConnectToWifi.getText() + "请检查并确认以下项\n1.产品品类及型号选择无误\n2.设备一直保持通电状态\n3.与设备保持2米范围内");
                            mViewDataBinding.tvConnectStatus.setText("错误信息：" + (!TextUtils.isEmpty(errMsg) ? "(" + errMsg + ")" : ""));
                            mViewDataBinding.tvSubmit.setText(isOta ? "重新升级" : "重新配置");
                            mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvQuit.setVisibility(View.VISIBLE);

                        }
                        break;
                }
                // Mapping records are written only for non-OTA runs, and only once a report has
                // ended the run.
                if (isFinish && !isOta) {
                    saveMappingLocal();
                }
            }
        });
    }

    // Wraps one file slice in a file-data frame: command 0xf1, body length, then the password
    // echoed from the request, the 4-byte offset, the 2-byte length and the data, closed by a CRC
    // over command, length and body. The constant 8 assumes exactly those 2 + 4 + 2 header bytes.
    // The header arrays are copied into the frame, so callers may overwrite them for the next
    // slice.
    private LinkedList<byte[]> getSendFileByte(byte[] profileData, byte[] pwdBytes, byte[] offsetBytes, byte[] lengthBytes, byte[] waitSendData) {
        LogUtil.e(TAG + "============== 开始发送 下发文件了 总长度:" + profileData.length
                + "  offset:" + HexUtil.binaryInt(offsetBytes)
                + "  length:" + HexUtil.binaryInt(lengthBytes)
                + " ==============");

        logMsg.append(System.currentTimeMillis()).append(":").append("下发文件了 总长度:" + profileData.length
                + "  offset:" + HexUtil.binaryInt(offsetBytes)
                + "  length:" + HexUtil.binaryInt(lengthBytes)).append("\n");


        if (isOta) {
            // OTA progress is the slice's offset as a percentage of the file size. For example,
            // offset 5000 in a 20000-byte image shows 25.
            int per = (int) (((float) HexUtil.binaryInt(offsetBytes) / (float) profileData.length) * 100f);
            mViewDataBinding.pbUpdate.setProgress(per);
        }

        byte[] dealData = new byte[8 + waitSendData.length];
        System.arraycopy(pwdBytes, 0, dealData, 0, pwdBytes.length);
        System.arraycopy(offsetBytes, 0, dealData, pwdBytes.length, offsetBytes.length);
        System.arraycopy(lengthBytes, 0, dealData, pwdBytes.length + offsetBytes.length, lengthBytes.length);
        System.arraycopy(waitSendData, 0, dealData, pwdBytes.length + offsetBytes.length + lengthBytes.length, waitSendData.length);

        byte[] afterDeal = new byte[6 + 8 + waitSendData.length];
        afterDeal[0] = (byte) 0xf1;
        afterDeal[1] = (byte) (0 << 4 | 0);

        byte[] allData = new byte[2 + dealData.length];
        allData[0] = (byte) 0xf1;
        // The body length must fit in one byte; with the at most 186 data bytes that startSendFile
        // passes, it is at most 194.
        allData[1] = (byte) dealData.length;
        System.arraycopy(dealData, 0, allData, 2, dealData.length);

        //拼接
        System.arraycopy(allData, 0, afterDeal, 2, allData.length);

        //算CRC
        byte[] crc16Bytes = VcooBleConfig.calcCrc16(allData);
        // The CRC covers allData only (command, length and body), not the outer two header bytes.
        // treatBleReciveData uses the same span on incoming frames.
        if (crc16Bytes.length == 1) {
            //高位默认补0
            afterDeal[allData.length + 2] = 0x00;
            afterDeal[allData.length + 2 + 1] = crc16Bytes[0];
        } else {
            afterDeal[allData.length + 2] = crc16Bytes[0];
            afterDeal[allData.length + 2 + 1] = crc16Bytes[1];
        }

        return checkSendByteV2(afterDeal);

    }

    @SensorsDataInstrumented
    private void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_submit:
                if (mViewDataBinding.tvSubmit.getText().toString().contains("NFC")) {
                    readyGo(WriteNFCHMActivity.class, bundle);
                    break;
                }
                onBackPressed();
                break;


            case R.id.tv_go_config_wifi:
                bundle.putBoolean("isEngineerMode", false);
                //返回到设备配网界面
                readyGo(GuideAddDeviceActivityV2.class, bundle);
                break;

            case R.id.tv_quit:
                ActivityUtils.finishToActivity(HomeActivity.class, true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Keeps a list of profile-to-device mapping records in APP storage as JSON, newest first.
    // Nothing is saved unless allocId is non-zero, pvdataJsonId is neither empty nor "0", and a
    // device MAC is known.
    private void saveMappingLocal() {
        if (profileBean.allocId == 0 || TextUtils.isEmpty(profileBean.pvdataJsonId) || "0".equals(profileBean.pvdataJsonId)) {
            return;
        }
        if (TextUtils.isEmpty(deviceMac)) {
            return;
        }

        WifiMappingBean bean = new WifiMappingBean();
        bean.allocId = profileBean.allocId + "";
        bean.jsonPvDataId = profileBean.pvdataJsonId;
        bean.productId = productModel.getProductId();
        // The phone is identified by its MAC address without colons and upper-cased, or by the
        // unique device id when no MAC is available.
        bean.phoneMac = TextUtils.isEmpty(DeviceUtils.getMacAddress()) ? DeviceUtils.getUniqueDeviceId() : DeviceUtils.getMacAddress().replaceAll(":", "").toUpperCase();
        bean.newDeviceMac = deviceMac.replaceAll(":", "").toUpperCase();
        bean.oldDeviceMac = !TextUtils.isEmpty(oldMac) ? oldMac.toUpperCase() : "";
        bean.firmwareResult = mIsWifiBinSuccess;
        bean.profileResult = mIsProFileSuccess;

        String data = APP.getSaleAfterMapping();
        if (!TextUtils.isEmpty(data)) {
            try {
                ArrayList<WifiMappingBean> list = GsonUtils.fromJson(data, new TypeToken<ArrayList<WifiMappingBean>>() {
                }.getType());
                // Replaces an earlier record for the same device, allocId and pvdata id. Only the
                // first such entry is removed, and breaking right after the removal avoids a
                // ConcurrentModificationException from the for-each iterator.
                for (WifiMappingBean b : list) {
                    if (!b.newDeviceMac.equals(bean.newDeviceMac)) {
                        continue;
                    }
                    if (b.allocId.equals(bean.allocId) && b.jsonPvDataId.equals(bean.jsonPvDataId)) {
                        list.remove(b);
                        break;
                    }
                }
                // The new record is always inserted at index 0, which keeps the stored list newest
                // first.
                list.add(0, bean);
                APP.setSaleAfterMapping(GsonUtils.toJson(list));
            } catch (Exception e) {
                e.printStackTrace();
                ArrayList<WifiMappingBean> list = new ArrayList<>();
                list.add(0, bean);
                APP.setSaleAfterMapping(GsonUtils.toJson(list));
            }
        } else {
            ArrayList<WifiMappingBean> list = new ArrayList<>();
            list.add(0, bean);
            APP.setSaleAfterMapping(GsonUtils.toJson(list));
        }
    }

    // Writes packets strictly one after another. Only the head of the list is written, and the
    // next write starts from the success callback after the head is removed, so the caller's list
    // is consumed. Splitting is turned off in the write call, so each entry goes out as a single
    // write and must already fit. totalSize is used only to log the 1-based number of the packet
    // just sent.
    private void sendBleDataList(BleDevice bleDevice, LinkedList<byte[]> list, int totalSize, int cur, int count) {
        if (list.size() == 0) {
            return;
        }
        BleManager.getInstance().write(
                bleDevice,
                "00001880-0000-1000-8000-00805f9b34fb",
                "00001882-0000-1000-8000-00805f9b34fb",
                list.get(0),
                false,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        logMsg.append(System.currentTimeMillis()).append(":").append("蓝牙发送数据成功, current: ").append(totalSize - list.size() + 1).append(" total: ").append(totalSize).append("\n");
                        LogUtil.e(TAG + "write success, current: " + current
                                + " total: " + total
                                + " justWrite: " + HexUtil.bytesToHexString(justWrite));
                        if (list.size() > 0) {
                            list.remove(0);
                            if (list.size() > 0) {
                                // cur restarts at 0 here, so the retry budget applies to each
                                // packet separately.
                                sendBleDataList(bleDevice, list, totalSize, 0, count);
                            }
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        logMsg.append(System.currentTimeMillis()).append(":").append("蓝牙发送数据失败").append("\n");
                        LogUtil.e(TAG + exception.toString());
                        //如果当前是蓝牙断开连接的情况，继续发送也发不出去
                        if (!isBleDeviceConnect) {
                            return;
                        }
                        //1秒后重试，最多重试count次
                        if (cur < count) {
                            // The same head packet is retried after one second. With count 3, a
                            // packet gets at most four attempts; after that, nothing more is sent
                            // from this list.
                            new CountDownTimer(1000L, 1000L) {
                                @Override
                                public void onTick(long l) {

                                }

                                @Override
                                public void onFinish() {
                                    int cc = cur + 1;
                                    logMsg.append(System.currentTimeMillis()).append(":").append("尝试发送数据第").append(cc).append("次").append("\n");
                                    sendBleDataList(bleDevice, list, totalSize, cc, count);
                                }
                            }.start();
                        }
                    }
                }
        );
    }

    // The three view helpers switch between the progress bar, shown at the start, and the two logo
    // images with failure or success artwork.
    private void showFailView() {
        mViewDataBinding.pbUpdate.setVisibility(View.GONE);
        mViewDataBinding.ivLogo.setVisibility(View.VISIBLE);
        mViewDataBinding.ivLogoCenter.setVisibility(View.VISIBLE);
        mViewDataBinding.ivLogo.setImageResource(R.drawable.bg_config_wifi_copy);
        mViewDataBinding.ivLogoCenter.setImageResource(R.drawable.ic_device_init_2);
    }

    private void showStartView() {
        mViewDataBinding.pbUpdate.setVisibility(View.VISIBLE);
        mViewDataBinding.ivLogo.setVisibility(View.GONE);
        mViewDataBinding.ivLogoCenter.setVisibility(View.GONE);
    }

    private void showSuccessfulView() {
        mViewDataBinding.pbUpdate.setVisibility(View.GONE);
        mViewDataBinding.ivLogo.setVisibility(View.VISIBLE);
        mViewDataBinding.ivLogoCenter.setVisibility(View.VISIBLE);
        mViewDataBinding.ivLogo.setImageResource(R.drawable.bg_config_wifi_rl);
        mViewDataBinding.ivLogoCenter.setImageResource(R.drawable.ic_device_init_1);
    }

    /**
     * 开始发送 密码返回给模组
     */
    private void startCheckPwdCountDown(BleDevice bleDevice) {
        // Cancelling the old timer first keeps a second call from running two repeat loops at the
        // same time.
        if (null != startCheckPwdTimer) {
            startCheckPwdTimer.cancel();
            startCheckPwdTimer = null;
        }
        //开始发送密码，然后连续发送10秒，3S发送一次
        startCheckPwdTimer = new CountDownTimer(10 * 1000L, 3 * 1000L) {
            @Override
            public void onTick(long l) {
                logMsg.append(System.currentTimeMillis()).append(":").append("开始发送下发密码").append("\n");
                LogUtil.e(TAG + "============== 开始发送 密码返回给模组 然后开始下发==============");
                BleCheckPwd vcooBleCheckPwd = new BleCheckPwd();
                vcooBleCheckPwd.res = "0";
                // The frame uses command 0xf0, like download mode, with res "0" and pwd set to the
                // unsigned decimal value of a CRC16 over HexUtil's hex form of pwd. Signum 1 in
                // BigInteger keeps the value unsigned: CRC bytes 0x12 0x34 become "4660", and 0xFF
                // 0xFF become "65535" rather than a negative number.
                BigInteger crc16pwd = new BigInteger(1, VcooBleConfig.calcCrc16(HexUtil.hexStringToBytes(HexUtil.algorismToHEXString(pwd))));
                vcooBleCheckPwd.pwd = crc16pwd.toString(10);
                byte[] json = BLJSON.toJSONString(vcooBleCheckPwd).getBytes();
                byte[] afterDeal = new byte[6 + json.length];
                afterDeal[0] = (byte) 0xf1;
                afterDeal[1] = (byte) (0 << 4 | 0);

                byte[] allData = new byte[2 + json.length];
                allData[0] = (byte) 0xf0;
                allData[1] = (byte) json.length;
                System.arraycopy(json, 0, allData, 2, json.length);

                //拼接
                System.arraycopy(allData, 0, afterDeal, 2, allData.length);

                //算CRC
                byte[] crc16Bytes = VcooBleConfig.calcCrc16(allData);
                if (crc16Bytes.length == 1) {
                    //高位默认补0
                    afterDeal[allData.length + 2] = 0x00;
                    afterDeal[allData.length + 2 + 1] = crc16Bytes[0];
                } else {
                    afterDeal[allData.length + 2] = crc16Bytes[0];
                    afterDeal[allData.length + 2 + 1] = crc16Bytes[1];
                }

                LinkedList<byte[]> sendList = checkSendByteV2(afterDeal);
                // Each tick starts its own write chain, with up to three retries per packet.
                sendBleDataList(bleDevice, sendList, sendList.size(), 0, 3);
            }

            @Override
            public void onFinish() {
                logMsg.append(System.currentTimeMillis()).append(":").append("下发密码超时").append("\n");
                // Reached only when no 0xf1 file request arrived within ten seconds. It fails step
                // 3, because step 2 was already reported when download mode was accepted.
                if (!isCheckPwdSuccess) {
                    connectWifiStatus(false, 3, "下发密码超时");
                }
            }
        };
        startCheckPwdTimer.start();
    }

    private void startClearReciveDataCountDown() {
        // Because each call replaces the timer, the buffer is cleared two seconds after the last
        // fragment, not the first.
        if (null != reciveDataTimer) {
            reciveDataTimer.cancel();
            reciveDataTimer = null;
        }
        //收到数据之后 2s没有失败 全部清除接收的数据
        reciveDataTimer = new CountDownTimer(2 * 1000L, 1000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                reciveData.clear();
            }
        };
        reciveDataTimer.start();
    }

    // Chooses the transport. Products with several module brands only get a toast, and only the
    // two listed brands are handled. On the BLE path a known device is connected at once;
    // otherwise a scan runs until a device with the expected Wi-Fi MAC appears. The hotspot path
    // requires the phone to be joined to the device's access point already.
    private void startConfigWifiInfo() {
        if (productModel.getModuleBrandList().size() > 1) {
            ToastUtils.INSTANCE.showToast(getContext(), "当前是混合模块的配置");
        } else {
            switch (productModel.getModuleBrandList().get(0)) {
                case "VeeLink":
                case "雅观":
                    if (goBle) {
                        logMsg.append(System.currentTimeMillis()).append(":").append("蓝牙的售后").append("\n");
                        LogUtil.e("走蓝牙的售后的");

                        if (bleDevice != null) {
                            bleConnect(bleDevice);
                        } else {
                            // Both scan callbacks run the same search over everything found so
                            // far, so a match is caught either during the scan or when it ends.
                            // The null check lets only the first match connect.
                            VcooBleScan.INSTANCE.setVcooBleScanListener(new VcooBleScan.VcooBleScanListener() {
                                @Override
                                public void onScanning(BleDevice result) {
                                    if (!ActivityUtils.isActivityAlive(mContext)) {
                                        return;
                                    }
                                    List<VcooBleDevice> list = VcooBleScan.INSTANCE.getDeviceArray();
                                    for (VcooBleDevice vcooBleDevice : list) {

                                        if (bleDevice != null) {
                                            return;
                                        }
                                        if (bleWifiMac.equals(vcooBleDevice.wifiMac)) {
                                            bleDevice = vcooBleDevice.bleDevice;
                                            bleConnect(bleDevice);
                                        }
                                    }
                                }

                                @Override
                                public void onScanStarted(boolean success) {

                                }

                                @Override
                                public void onScanFinished(@NonNull List<BleDevice> scanResultList) {
                                    // The log line is written whenever the scan finishes, even
                                    // when the search below still finds the device.
                                    logMsg.append(System.currentTimeMillis()).append(":").append("蓝牙扫描超时，找不到设备蓝牙").append("\n");
                                    if (!ActivityUtils.isActivityAlive(mContext)) {
                                        return;
                                    }
                                    List<VcooBleDevice> list = VcooBleScan.INSTANCE.getDeviceArray();
                                    for (VcooBleDevice vcooBleDevice : list) {

                                        if (bleDevice != null) {
                                            return;
                                        }
                                        if (bleWifiMac.equals(vcooBleDevice.wifiMac)) {
                                            bleDevice = vcooBleDevice.bleDevice;
                                            bleConnect(bleDevice);
                                        }
                                    }
                                }
                            });
                            VcooBleScan.INSTANCE.restartScan();
                        }
                    } else {
                        logMsg.append(System.currentTimeMillis()).append(":").append("WiFi的售后").append("\n");
                        LogUtil.e("走WiFi的售后的");
                        // A mismatch fails step 1 straight away rather than waiting for the phone
                        // to join the hotspot.
                        String wifiName = mWifiManager.getConnectionInfo().getSSID();
                        if (wifiName.equals(deviceAP)) {
                            connectWifiStatus(true, 1, "");
                            vcooConfig();
                        } else {
                            logMsg.append(System.currentTimeMillis()).append(":").append("找不到设备热点").append("\n");
                            connectWifiStatus(false, 1, "找不到设备热点");
                        }
                    }
                    break;
                default:
                    ToastUtils.INSTANCE.showToast(getContext(), "没有找到" + productModel.getModuleBrandList().get(0) + "的协议");
                    break;
            }
        }
    }

    // Sends the download-mode request about once a second for ten seconds, until a 0xf0 reply
    // cancels the timer. Cancelling a previous timer first prevents two loops from running.
    private void startDownloadMode(BleDevice bleDevice) {
        if (null != startDownloadModeTimer) {
            startDownloadModeTimer.cancel();
            startDownloadModeTimer = null;
        }
        //开始发送进入下发文件模式，然后连续发送10秒，1S发送一次
        startDownloadModeTimer = new CountDownTimer(10 * 1000L, 1 * 1000L) {
            @Override
            public void onTick(long l) {
                logMsg.append(System.currentTimeMillis()).append(":").append("开始发送 进入下发文件模式").append("\n");
                LogUtil.e(TAG + "============== 开始发送 进入下发文件模式==============");
                // Each tick rebuilds the request from the intent: flg "1" and ver "0". type is "1"
                // when the isOtaWiFi extra is false; otherwise it is "0" for OTA runs and "2" for
                // profile writes.
                BleDownloadMode bleDownloadMode = new BleDownloadMode();
                bleDownloadMode.flg = "1";

                boolean oldOTA = getIntent().getBooleanExtra("isOta", false);
                if (oldOTA) {
                    bleDownloadMode.type = "0";
                } else {
                    bleDownloadMode.type = "2";

                }
                // This value is read with a default of true into a local that shadows the
                // isOtaWiFi field, so only an explicit false extra selects type "1".
                boolean isOtaWiFi = getIntent().getBooleanExtra("isOtaWiFi", true); //默认固件升级
                if (!isOtaWiFi) {
                    bleDownloadMode.type = "1";

                }


                bleDownloadMode.ver = "0";

                // The file is read again on every tick. size is its byte count, and crc16 is the
                // unsigned decimal CRC16 of the whole file.
                String profilePath = oldOTA ? getIntent().getStringExtra("otaPath") : getIntent().getStringExtra("profilePath");
                File file = new File(profilePath);
                byte[] data = FileIOUtils.readFile2BytesByStream(file);
                byte[] crc16Bytes = VcooBleConfig.calcCrc16(data);
                bleDownloadMode.size = data.length + "";
                bleDownloadMode.crc16 = new BigInteger(1, crc16Bytes).toString(10);

                byte[] json = BLJSON.toJSONString(bleDownloadMode).getBytes();

                byte[] afterDeal = new byte[6 + json.length];
                afterDeal[0] = (byte) 0xf1;
                afterDeal[1] = (byte) (0 << 4 | 0);

                byte[] allData = new byte[2 + json.length];
                allData[0] = (byte) 0xf0;
                allData[1] = (byte) json.length;
                System.arraycopy(json, 0, allData, 2, json.length);

                //拼接
                System.arraycopy(allData, 0, afterDeal, 2, allData.length);

                //算CRC
                crc16Bytes = VcooBleConfig.calcCrc16(allData);
                if (crc16Bytes.length == 1) {
                    //高位默认补0
                    afterDeal[allData.length + 2] = 0x00;
                    afterDeal[allData.length + 2 + 1] = crc16Bytes[0];
                } else {
                    afterDeal[allData.length + 2] = crc16Bytes[0];
                    afterDeal[allData.length + 2 + 1] = crc16Bytes[1];
                }

                LinkedList<byte[]> sendList = checkSendByteV2(afterDeal);
                sendBleDataList(bleDevice, sendList, sendList.size(), 0, 3);
            }

            @Override
            public void onFinish() {
                logMsg.append(System.currentTimeMillis()).append(":").append("下发文件模式超时").append("\n");
                // Any 0xf0 reply cancels this timer, so this runs only when no reply came within
                // ten seconds. A reply that refuses download mode has already failed step 2 on its
                // own.
                if (!isStartDownloadModeSuccess) {
                    connectWifiStatus(false, 2, "下发文件模式超时");
                }
            }
        };
        startDownloadModeTimer.start();
    }


    // Answers one 0xf1 file request. Its bytes are read as two header bytes, the command, the
    // length, a 2-byte password at 4, the file type at 6, a 4-byte offset at 7 and a 2-byte length
    // at 11, which explains the 13-byte minimum. The whole file is read again for every request,
    // and the password is echoed back in every slice.
    private void startSendFile(BleDevice bleDevice, byte[] bytes) {
        logMsg.append(System.currentTimeMillis()).append(":").append("下发文件").append("\n");

        if (bytes.length < 13) {
            logMsg.append(System.currentTimeMillis()).append(":").append("申请文件的数据长度不正确").append("\n");
            return;
        }
        String turnHex = HexUtil.bytesToHexString(bytes);
        // The file comes from otaPath for OTA runs and from profilePath otherwise, following the
        // same isOta extra that startDownloadMode used.
        String profilePath = isOta ? getIntent().getStringExtra("otaPath") : getIntent().getStringExtra("profilePath");
        byte[] profileData = FileIOUtils.readFile2BytesByStream(profilePath);

        byte[] pwdBytes = new byte[2];
        System.arraycopy(bytes, 4, pwdBytes, 0, 2);
        logMsg.append(System.currentTimeMillis()).append(":").append("pwd：").append(HexUtil.bytesToHexString(pwdBytes)).append("\n");
        byte[] fileType = new byte[1];
        System.arraycopy(bytes, 6, fileType, 0, 1);
        logMsg.append(System.currentTimeMillis()).append(":").append("fileType：").append(HexUtil.bytesToHexString(fileType)).append("\n");
        byte[] offsetBytes = new byte[4];
        System.arraycopy(bytes, 7, offsetBytes, 0, 4);
        logMsg.append(System.currentTimeMillis()).append(":").append("offset：").append(HexUtil.bytesToHexString(offsetBytes)).append("\n");
        byte[] lengthBytes = new byte[2];
        System.arraycopy(bytes, 11, lengthBytes, 0, 2);


        LogUtil.e(TAG + "============== 申请文件的长度:" + HexUtil.binaryInt(lengthBytes)
                + "  offset:" + HexUtil.binaryInt(offsetBytes)
                + " ==============");

        logMsg.append(System.currentTimeMillis()).append(":").append("length：").append(HexUtil.bytesToHexString(lengthBytes)).append("\n");
        int requestOffset = HexUtil.binaryInt(offsetBytes);
        int requestLength = HexUtil.binaryInt(lengthBytes);
        // Rejects requests that start past the end of the file or carry negative values, before
        // any array copy can fail.
        if (requestOffset < 0 || requestOffset > profileData.length || requestLength < 0) {
            logMsg.append(System.currentTimeMillis()).append(":").append("申请的offset或length超出文件范围").append("\n");
            return;
        }
        //申请的长度没有超出186的时候，直接按照申请的长度发送出去
        //否则就按每段186字节分段发送
        if (HexUtil.binaryInt(lengthBytes) > 186) {
            // For long requests, the slice count comes from the requested length, or from what is
            // left of the file when that is shorter but still over 186 bytes. Example: offset
            // 1000, length 400 and a 10000-byte file give count 2 and lastCount 28, so three
            // slices of 186, 186 and 28 bytes at offsets 1000, 1186 and 1372. A length of 372
            // gives lastCount 0 and sendCount 1, so two full slices.
            int restLength = profileData.length - HexUtil.binaryInt(offsetBytes);

            int allLength = HexUtil.binaryInt(lengthBytes);
            int count = allLength / 186;
            int lastCount = allLength % 186;
            if ((restLength < allLength) && restLength > 186) {
                count = restLength / 186;
                lastCount = restLength % 186;
            }
            int sendCount = lastCount == 0 ? count - 1 : count;

            logMsg.append(System.currentTimeMillis()).append(":").append("remainingBytes：").append(restLength).append("\n");
            //剩余的数据大于186的时候，仍然需要分包发送
            if (restLength > 186) {
                LinkedList<byte[]> all = new LinkedList<>();

                // offsetBytes is updated in place: each pass adds the previous slice's length (0
                // on the first pass) to the offset already stored, so the offsets accumulate.
                int lastOffsetGap = 0;
                for (int i = 0; i <= sendCount; i++) {

                    int currentSendLength = i == sendCount
                            ? (lastCount > 0 ? lastCount : 186)
                            : 186;

                    //设备给出了BIN地址偏移和长度，APP 按给出的地址偏移和长度对文档对应位置进行读取，
                    // 把读取到的数据往设备中写入
                    System.arraycopy(HexUtil.int4Bytes((HexUtil.binaryInt(offsetBytes) + lastOffsetGap), true), 0, offsetBytes, 0, 4);
                    System.arraycopy(HexUtil.int2Bytes(currentSendLength, true), 0, lengthBytes, 0, 2);

                    byte[] sendDataBytes = new byte[currentSendLength];
                    System.arraycopy(profileData, HexUtil.binaryInt(offsetBytes), sendDataBytes, 0, currentSendLength);

                    //外面计算已经发送了多少字节
                    lastOffsetGap = currentSendLength;
                    all.addAll(getSendFileByte(profileData, pwdBytes, offsetBytes, lengthBytes, sendDataBytes));
                }
                // All slices of one request go into a single write chain, so they are written back
                // to back in order.
                sendBleDataList(bleDevice, all, all.size(), 0, 3);

            } else {
                // When 186 bytes or fewer remain after the offset, the rest of the file is sent as
                // one slice.
                byte[] sendDataBytes;
                if ((profileData.length - HexUtil.binaryInt(offsetBytes)) >= (HexUtil.binaryInt(lengthBytes))) {
                    sendDataBytes = new byte[HexUtil.binaryInt(lengthBytes)];
                } else {
                    sendDataBytes = new byte[profileData.length - HexUtil.binaryInt(offsetBytes)];
                }
                System.arraycopy(profileData, HexUtil.binaryInt(offsetBytes), sendDataBytes, 0, sendDataBytes.length);
                LinkedList<byte[]> currentBytes = getSendFileByte(profileData, pwdBytes, offsetBytes, lengthBytes, sendDataBytes);
                sendBleDataList(bleDevice, currentBytes, currentBytes.size(), 0, 3);
            }

        } else {
            // A request of up to 186 bytes becomes one slice, shortened to the bytes left in the
            // file if it runs past the end.
            byte[] sendDataBytes;
            if ((profileData.length - HexUtil.binaryInt(offsetBytes)) >= (HexUtil.binaryInt(lengthBytes))) {
                sendDataBytes = new byte[HexUtil.binaryInt(lengthBytes)];
            } else {
                sendDataBytes = new byte[profileData.length - HexUtil.binaryInt(offsetBytes)];
            }
            System.arraycopy(profileData, HexUtil.binaryInt(offsetBytes), sendDataBytes, 0, sendDataBytes.length);
            LinkedList<byte[]> currentBytes = getSendFileByte(profileData, pwdBytes, offsetBytes, lengthBytes, sendDataBytes);
            sendBleDataList(bleDevice, currentBytes, currentBytes.size(), 0, 3);
        }
    }

    // Checks and dispatches one complete frame, whether it arrived whole or was rebuilt from
    // fragments. The frame must hold the header, the command, the length byte, the declared
    // payload and the CRC. The CRC is recomputed over everything between the 2-byte header and the
    // last two bytes, then compared with those two bytes.
    private void treatBleReciveData(BleDevice bleDevice, byte[] bytes) {
        if (bytes == null || bytes.length < 6 || (bytes[3] & 0xff) > bytes.length - 6) {
            logMsg.append(System.currentTimeMillis()).append(":").append("收到的数据长度不正确").append("\n");
            return;
        }
        byte[] data = new byte[bytes.length - 4];
        System.arraycopy(bytes, 2, data, 0, data.length);
        byte[] receiveCrcBytes = new byte[2];
        System.arraycopy(bytes, bytes.length - 2, receiveCrcBytes, 0, 2);
        byte[] crc16CheckBytes = VcooBleConfig.calcCrc16(data);
        // A one-byte CRC result is right-aligned in two bytes with a zero high byte, matching how
        // outgoing frames are padded.
        if (crc16CheckBytes.length == 1) {
            byte[] temp = new byte[2];
            temp[1] = crc16CheckBytes[0];
            crc16CheckBytes = temp;
        }
        if (!Arrays.equals(crc16CheckBytes, receiveCrcBytes)) {
            logMsg.append(System.currentTimeMillis()).append(":").append("CRC校验失败，接收的").append(HexUtil.bytesToHexString(receiveCrcBytes)).append(" 自己算的:").append(HexUtil.bytesToHexString(crc16CheckBytes)).append("\n");
            LogUtil.e(TAG + "================ CRC校验失败 ================== 接收的" + HexUtil.bytesToHexString(receiveCrcBytes) + "  自己算的：" + HexUtil.bytesToHexString(crc16CheckBytes));
            return;
        }

        // Only the declared payload length is taken as the JSON text, which is decoded with the
        // platform default charset.
        byte[] after = new byte[bytes[3] & 0xff];
        System.arraycopy(bytes, 4, after, 0, after.length);

        //真正的jsonData
        String jsonData = new String(after);

        LogUtil.e(TAG + "收到数据jsonData:" + jsonData);

        //串口数据
        byte comType = bytes[2];
        // The command byte selects the phase: 0xf0 answers the download-mode request, 0xf1 asks
        // for a file slice, and 0xf2 reports the final result. Any other value is ignored.
        if (comType == (byte) 0xf0) {
            startDownloadModeTimer.cancel();
            //接收到进入下发文件模式的回复，保存密码
            BleDownloadModeResult bleResult = GsonUtils.fromJson(jsonData, BleDownloadModeResult.class);
            // The password is stored even from a refused reply. Acceptance needs res "0" and a flg
            // other than "2", and only then does the password phase start.
            pwd = bleResult.pwd;
            //判断回复结果
            if (("0".equals(bleResult.res)) && (!"2".equals(bleResult.flg))) {
                isStartDownloadModeSuccess = true;
                logMsg.append(System.currentTimeMillis()).append(":").append("进入下发文件模式成功").append("\n");
                LogUtil.e(TAG + "================ 进入下发文件模式" + "  回复" + "  成功 ==================");
                connectWifiStatus(true, 2, "");
                startCheckPwdCountDown(bleDevice);
            } else {
                logMsg.append(System.currentTimeMillis()).append(":").append("进入下发文件模式失败").append("\n");

                LogUtil.e(TAG + "================ 进入下发文件模式" + "  回复" + "  失败 ==================");
                //判断结果 如果是失败的 直接显示失败  如果是成功 就发送密码给模组
                connectWifiStatus(false, 2, "下发文件模式失败");
            }
        } else if (comType == (byte) 0xf1) {
            // Every 0xf1 frame is answered with the slice it asks for; the first one also ends the
            // password phase.
            isCheckPwdSuccess = true;
            startCheckPwdTimer.cancel();
            //接收到文件指令 准备发送文件
            startSendFile(bleDevice, bytes);
        } else if (comType == (byte) 0xf2) {
            //模组处理上报文件结果
            LogUtil.e(TAG + "================ 接收到 上报文件的 下发结果 ==================");

            BleDownloadFileResult bleResult = GsonUtils.fromJson(jsonData, BleDownloadFileResult.class);
            // res "0" completes step 3. Any other value fails it, and codes 1 to 5 also show a
            // toast.
            if ("0".equals(bleResult.res)) {
                logMsg.append(System.currentTimeMillis()).append(":").append("上报文件的 下发结果").append("  成功").append("\n");
                LogUtil.e(TAG + "================ 接收到 上报文件的 下发结果" + "  成功了啊 ==================");
                connectWifiStatus(true, 3, "");
            } else {
                logMsg.append(System.currentTimeMillis()).append(":").append("上报文件的 下发结果  失败").append("res:").append(bleResult.res);
                LogUtil.e(TAG + "================ 接收到 上报文件的 下发结果" + "  失败啊 res:" + bleResult.res + "==========");
                connectWifiStatus(false, 3, "文件的下发失败，res=" + bleResult.res);
                if ("1".equals(bleResult.res)) {
                    logMsg.append(" 文件开发搬运或重启跳转启用");
                    ToastUtils.INSTANCE.showToast(getContext(), "文件开发搬运或重启跳转启用");
                } else if ("2".equals(bleResult.res)) {
                    logMsg.append(" 文件完整性校验出错");
                    ToastUtils.INSTANCE.showToast(getContext(), "文件完整性校验出错");
                } else if ("3".equals(bleResult.res)) {
                    logMsg.append(" 写 FLASH 出错");
                    ToastUtils.INSTANCE.showToast(getContext(), "写 FLASH 出错");
                } else if ("4".equals(bleResult.res)) {
                    logMsg.append(" 固件 MD5 出错");
                    ToastUtils.INSTANCE.showToast(getContext(), "固件 MD5 出错 ");
                } else if ("5".equals(bleResult.res)) {
                    logMsg.append(" 其它出错");
                    ToastUtils.INSTANCE.showToast(getContext(), "其它出错");
                }
                logMsg.append("\n");
            }
        }
    }

    // Hotspot path: when at least one of the profile and Wi-Fi firmware paths is set, starts
    // VcooLinkV3 sending the named files and maps its callbacks onto the steps. When both paths
    // are empty, nothing is started.
    private void vcooConfig() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("profilePath")) || !TextUtils.isEmpty(getIntent().getStringExtra("wifiBinPath"))) {
            String profileName = getIntent().getStringExtra("profileName");
            String profilePath = getIntent().getStringExtra("profilePath");
            String wifiBinName = getIntent().getStringExtra("wifiBinName");
            String wifiBinPath = getIntent().getStringExtra("wifiBinPath");

            VcooLinkV3.getInstance().init(mContext);
            VcooLinkV3.getInstance().vcooSendConfigFile(mContext,
                    productModel.getWifiIncludeContent(),
                    productModel.getProductKey(),
                    60,
                    profileName, wifiBinName);
            VcooLinkV3.getInstance().setVcooSendConfigFileListener(new VcooLinkV3.VcooSendConfigFileListenner() {
                @Override
                public void onTempConfigResult(boolean isProFilePush, boolean isWifiBin, boolean isOther) {
                    // The interim result only records which parts got through; the screen changes
                    // on the later callbacks.
                    mIsProFileSuccess = isProFilePush;
                    mIsWifiBinSuccess = isWifiBin;
                }

                @Override
                public void onConfigResult(final boolean isSuccess, boolean timeOut) {

                    logMsg.append(System.currentTimeMillis()).append(":").append("AP发送配置结果 isSuccess：").append(isSuccess).append("isTimeOut：").append(timeOut).append("\n");

                    // A failed send counts against step 3 once step 2 has been reached, and
                    // against step 2 otherwise.
                    isSendSuccess = isSuccess;
                    if (isSendSuccess) {
                        connectWifiStatus(isSuccess, 3, "");
                    } else if (isReceiveStep2 || isSendSuccess) {
                        connectWifiStatus(isSuccess, 3, "发送配置失败");
                    } else {
                        connectWifiStatus(isSuccess, 2, "发送配置失败");
                    }
                }

                @Override
                public void sendFileResult(boolean isSuccess, boolean timeOut) {
                    logMsg.append(System.currentTimeMillis()).append(":").append("AP发送文件结果 isSuccess：").append(isSuccess).append("isTimeOut：").append(timeOut).append("\n");
                    // The error text tells a timeout apart from other send failures.
                    connectWifiStatus(isSuccess, 2, isSuccess ? "" : timeOut ? "发送文件超时" : "发送文件失败");
                }

                @Override
                public void isOldWifiBin() {
                    // The dialog is shown on the main thread. Its only visible button goes back to
                    // DeviceSelectActivity and finishes this screen.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            versionPopUp.showPopupWindow();
                        }
                    });
                }
            });
            return;
        }

    }

    // Starts the step 1 spinner, reads the hotspot and MAC extras, chooses between BLE and
    // hotspot, and then starts the flow. It reads productModel, which initView loads from the
    // intent, so initView must have run first.
    @Override
    public void initData() {


        //开启动画效果
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_deviceinit);
        mViewDataBinding.pbUpdate.setProgress(0f);
        GlideUtils.loadUrl(mContext, R.mipmap.ic_loading_24, mViewDataBinding.ivDeviceConnectStatus);
        showStartView();
        mViewDataBinding.ivDeviceConnectStatus.startAnimation(mAnimation);
        mWifiManager = (WifiManager) mContext.getSystemService(WIFI_SERVICE);
        deviceAP = getIntent().getStringExtra("deviceAP");
        deviceMac = getIntent().getStringExtra("deviceMac");
        oldMac = getIntent().getStringExtra("oldMac");
        //多模产品 优先使用蓝牙配网
        if ("2".equals(productModel.getNetType()) || getIntent().getBooleanExtra("isSelectBle", false)) {
            // Only the BLE path reads the long-packet and OTA extras. On the hotspot path isOta
            // stays false, so every finished hotspot run considers saving a mapping record.
            bleWifiMac = oldMac;
            bleDevice = getIntent().getParcelableExtra("bleDevice");
            isSupportLong = getIntent().getBooleanExtra("isSupportLong", false);
            isOta = getIntent().getBooleanExtra("isOta", false);
            isOtaWiFi = getIntent().getBooleanExtra("isOtaWiFi", false);
            goBle = true;
            if (isOta) {
                mViewDataBinding.vTopBar.tvTitle.setText(isOtaWiFi ? "固件升级" : "电控升级");
                mViewDataBinding.tvDeviceConnectToWifi.setText(isOtaWiFi ? "设备固件升级中..." : "设备电控升级中...");
            }
        }

        startConfigWifiInfo();
    }

    @Override
    public void initImmersionBar() {
        // Colors both system bars with color_F2F7FF and uses dark status-bar icons so they stay
        // readable against it.
        ImmersionBar
                .with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_F2F7FF)
                .statusBarColor(R.color.color_F2F7FF)
                .init();

    }

    @Override
    public void initView() {
        mViewDataBinding.vTopBar.tvBack.setOnClickListener(this::onViewClicked);
        mViewDataBinding.vTopBar.tvTitle.setText(R.string.config_process_hint);
        mViewDataBinding.tvSubmit.setOnClickListener(this::onViewClicked);
        mViewDataBinding.tvQuit.setOnClickListener(this::onViewClicked);
        mViewDataBinding.tvGoConfigWifi.setOnClickListener(this::onViewClicked);

        // A long press on the title reveals the collected log; returning false leaves the event
        // unconsumed.
        mViewDataBinding.vTopBar.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mViewDataBinding.tvErrmsg.setVisibility(View.VISIBLE);
                mViewDataBinding.tvErrmsg.setText(logMsg);
                return false;
            }
        });

        // productModel comes from the "json" extra and profileBean from a JSON string extra. Later
        // steps, onDestroy and saveMappingLocal all depend on both.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        productModel = getIntent().getParcelableExtra("json");
        profileBean = GsonUtils.fromJson(getIntent().getStringExtra("profileBean"), ProfileBean.class);
        mViewDataBinding.tvSendDataToDevice.setVisibility(View.GONE);
        mViewDataBinding.ivSendDataToDevice.setVisibility(View.GONE);
        mViewDataBinding.tvDeviceConnectToWifi.setVisibility(View.GONE);
        mViewDataBinding.ivDeviceConnectToWifi.setVisibility(View.GONE);

        // The HTTP service is started for every run, but onDestroy stops it only on the hotspot
        // path of the two handled brands.
        startServiceIntent = new Intent(this, VcooHttpService.class);
        startService(startServiceIntent);

        versionPopUp = new NormalMsgDialog(mContext);
        versionPopUp.isShowBottom = true;
        versionPopUp.tvTitle.setText("温馨提示");
        versionPopUp.tvContent.setText("当前固件版本过低，不支持写入新配置文件");
        versionPopUp.tvLeft.setVisibility(View.GONE);
        versionPopUp.tvRight.setText("好的");
        // Touching outside the dialog does not close it, so the user has to take the button that
        // leaves this screen.
        versionPopUp.setOutSideDismiss(false);
        versionPopUp.setOutSideTouchable(false);
        versionPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                //跳回设备选择界面
                readyGo(DeviceSelectActivity.class, getIntent().getExtras());
                versionPopUp.dismiss();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewDataBinding.tvGoConfigWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mViewDataBinding.tvGoConfigWifi.getPaint().setAntiAlias(true);
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, every activity except HomeActivity is finished, so going
        // back lands on the home screen.
        super.onBackPressed();

        ActivityUtils.finishOtherActivities(HomeActivity.class);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkBluetooth(null);
    }

    @Override
    public void onDestroy() {
        // Teardown follows the same brand and transport choice as the start. BLE runs call
        // stopNotify and disconnect, hotspot runs destroy VcooLinkV3 and stop the HTTP service,
        // and the third brand cancels its Realtek helper.
        super.onDestroy();
        switch (productModel.getModuleBrandList().get(0)) {
            case "VeeLink":
            case "雅观":
                if (goBle) {
                    if (bleDevice != null) {
                        BleManager.getInstance().stopNotify(bleDevice, "00001880-0000-1000-8000-00805f9b34fb", "00001881-0000-1000-8000-00805f9b34fb");
                        BleManager.getInstance().disconnect(bleDevice);
                    }

                } else {
                    VcooLinkV3.getInstance().destory(true);
                    if (null != startServiceIntent) {
                        stopService(startServiceIntent);
                    }
                }
                break;
            case "北鱼协议":
                RealtekConfigureHelperV2.getInstance().cancel();
                break;
        }

        if (null != sendMappingCountDownTimer) {
            sendMappingCountDownTimer.cancel();
        }
    }
}
