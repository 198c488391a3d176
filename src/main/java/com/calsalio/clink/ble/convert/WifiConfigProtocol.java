/*
 * Wi-Fi provisioning protocol that registers itself as its own ProtocolCallback, so messages
 * reassembled on BaseProtocol's pool thread arrive in onParse. onParse first reports the command
 * type, then walks the payload as 2-byte attribute types, each followed by a value whose length
 * the type decides. It decodes router credentials, connection state and the clear-config reply.
 * showOut only logs, while toast posts to the main thread and is used for parse errors when a
 * Context was given.
 */
package com.calsalio.clink.ble.convert;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calsalio.clink.ble.callback.ProtocolCallback;
import com.calsalio.clink.ble.util.Logc;
import com.calsalio.clink.ble.util.HexUtil;

/**
 * 描述： 低功耗蓝牙传统配网协议逻辑
 *
 */
public class WifiConfigProtocol extends BaseProtocol implements ProtocolCallback {

    public Context context;
    /**
     * Bound to the main looper so toast can be called from the parse thread.
     */
    public Handler handler;

    public WifiConfigProtocol() {
        this(null);
    }

    public WifiConfigProtocol(Context mcontext) {
        this.context = mcontext;
        //设置协议解析回调
        setProtocolCallback(this);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onParse(int cmdType, int opcode, byte[] attrs) {
        Logc.info(TAG, "onParse: cmd = " + cmdType + ", opcode = " +
                opcode + ", attrs = " + HexUtil.bytesToHex(attrs));

        switch (cmdType) {
            case 3:
                showOut("设置属性指令回复...");
                break;
            case 4:
                Logc.info(TAG, "join success...");
                showOut("配网信息发送成功！");
                break;
            case 15:
                showOut("设备上报异常...");
                break;
            default:
                break;
        }

        int index = 0;
        // Needs two bytes for a type; a single trailing byte is ignored.
        while (index + 1 < attrs.length) {
            // Little-endian: bytes 0x01, 0x18 give 0x1801.
            int attrType = (((int) (attrs[index] & 0x00ff))
                    | ((int) ((attrs[index + 1] << 8) & 0xff00)))
                    & 0x0000ffff;
            Logc.info(TAG, "attrType = " + String.format("%#x", attrType));
            showOut("解析属性：" + String.format("%#x", attrType));
            index += 2;   //TYPE字段：2个字节长度

            // An unknown type has no case, so only the 2 type bytes are skipped and the next 2
            // bytes are read as another type.
            switch (attrType) {
                case 0x1801: //SSID  （长度32）
                    // A value cut short ends the whole walk and skips any later attributes.
                    if (attrs.length - index < 32) {
                        return;
                    }
                    String ssid = parseAttr(32, index, attrs);  //获取SSID
                    Logc.info(TAG, "ssid = " + ssid);
                    index += 32;
                    break;
                case 0x1802:  //PASSWORD  （长度32）
                    if (attrs.length - index < 32) {
                        return;
                    }
                    String password = parseAttr(32, index, attrs);  //获取PASSWORD
                    Logc.info(TAG, "password = " + password);
                    index += 32;
                    break;
                case 0x1806:     //STATE 连网进度 入网流程
                    if (attrs.length - index < 2) {
                        return;
                    }
                    byte[] joinCloudState = parseAttrBytes(2, index, attrs);   //获取连网信息
                    Logc.info(TAG, "join state = " + HexUtil.bytesToHex(joinCloudState));
                    // Example: a joinCloudState of 0x01, 0x03 gives router 1, cloud 1 and
                    // permission 1; only bit 0 of the first byte and bits 0 and 1 of the second
                    // are read.
                    int connectCloudState = ((int) joinCloudState[1]) & 0x01;
                    int connectRouterState = (((int) joinCloudState[1]) & 0x02) >> 1 & 0x01;
                    int permissonState = ((int) joinCloudState[0] & 0x01);
                    Logc.info(TAG, "onParse: routerState = " + connectRouterState + ", cloudState = " + connectCloudState + ", configState = " + permissonState);
                    // cmdType 1 only produces a message here; the switch above has no case for it.
                    switch (cmdType) {
                        case 4:
                            showOut("设备配网返回联网状态：" + (connectRouterState == 1 ? "已连接路由器，" : "未连接路由器，") + (connectCloudState == 1 ? "已连接云端，" : "未连接云端，") + (permissonState == 1 ? "设备允许配网" : "设备禁止配网"));
                            break;
                        case 1:
                            showOut("设备上报联网状态：" + (connectRouterState == 1 ? "已连接路由器，" : "未连接路由器，") + (connectCloudState == 1 ? "已连接云端，" : "未连接云端，") + (permissonState == 1 ? "设备允许配网" : "设备禁止配网"));
                            break;
                        case 15:
                            showOut("设备异常上报，联网状态：" + (connectRouterState == 1 ? "已连接路由器，" : "未连接路由器，") + (connectCloudState == 1 ? "已连接云端，" : "未连接云端，") + (permissonState == 1 ? "设备允许配网" : "设备禁止配网"));
                            break;
                    }
                    index += 2;
                    break;
                case 0x18AA: //清除配网信息
                    Logc.info(TAG, "CLEAR_CONFIG success...");
                    showOut("清除配置成功");
                    // The 2 value bytes are skipped unread and without a length check.
                    index += 2;  //长度2个字节长度
                    break;
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        // BaseProtocol calls this with 0 only.
        Logc.info(TAG, "parse error: " + errorCode);
        if (context != null) {
            toast("parse error: " + errorCode);
        }
    }

    /**
     * 调试输出
     */
    public final void showOut(final String msg) {

        Logc.info(TAG, "showOut: " + msg);

    }

    /**
     * toast 显示
     */
    public final void toast(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again at run time because context is a public field that can change
                // before the post runs.
                if (context != null) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
