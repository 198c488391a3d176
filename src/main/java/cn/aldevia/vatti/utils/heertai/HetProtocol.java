/*
 * Builds command frames for a BLE device and decodes the device's replies. build resets the shared
 * request message with reset(method), fills its opcode and attributes according to method and
 * type, and serializes it. The class registers itself as its own ProtocolCallback, so results of
 * parse() come back through onError and onParse. onParse first reports a message chosen by the
 * command code, then walks the attribute bytes as a chain of two-byte tags, each followed by a
 * payload whose size depends on the tag. Every status text goes through showOut, which only logs
 * it.
 */
package cn.aldevia.vatti.utils.heertai;

import cn.aldevia.vatti.utils.HexUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calsalio.clink.ble.convert.BaseProtocol;
import com.calsalio.clink.ble.util.Logc;

import com.calsalio.clink.ble.callback.ProtocolCallback;

public class HetProtocol extends BaseProtocol implements ProtocolCallback {

    private Context context;
    private Handler handler;

    public HetProtocol() {
        this(null);
    }

    public HetProtocol(Context context) {
        this.context = context;
        // Registering this instance as the callback routes parse results to onError and onParse
        // below.
        setProtocolCallback(this);
        // Bound to the main looper so that toast can post its work to the UI thread from any
        // calling thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public static void main(String[] args) {
        HetProtocol hetParser = new HetProtocol();
        hetParser.setRouterInfo("tplink-test", "testpass12345678");
        byte[] cmd = hetParser.build(4, 0);
        Logc.log(TAG, "cmd = " + HexUtil.bytesToHexString(cmd));
        int start = 0;
        // Splits the frame into 20-byte chunks and feeds each to parse in order; a 45-byte frame
        // gives chunks at offsets 0, 20 and 40, the last 5 bytes long.
        for (; start < cmd.length; start += 20) {
            if (start + 20 < cmd.length) {
                byte[] temp = new byte[20];
                System.arraycopy(cmd, start, temp, 0, 20);
                hetParser.parse(temp);
            } else {
                // The length cmd.length + 20 - (start + 20) is just the remainder cmd.length -
                // start, which is 20 when the frame length is an exact multiple of 20.
                byte[] temp = new byte[cmd.length + 20 - (start + 20)];
                System.arraycopy(cmd, start, temp, 0, temp.length);
                hetParser.parse(temp);
            }
        }
    }

    /**
     * 构建指令数据
     */
    public byte[] build(int method, int type) {
        // Each build starts from reset(method); a method other than 1, 2 or 3 adds no attributes,
        // so only what reset prepared is serialized.
        reset(method);
        if (method == 1) {
            reqBleMsg.opcode = 0x00D101A8;
            reqBleMsg.attrs.add(buildAttr(1, 0x08, "12345678"));
        } else if (method == 2) {
            // For method 2, type 0x18AA sends the clear-configuration attribute and 0x18B0 uses a
            // different opcode; any other type adds no attribute.
            if (type == 0x18AA) {
                //清除配置
                reqBleMsg.opcode = 0x00D101A8;
                reqBleMsg.attrs.add(buildAttr(0x18AA, 0x02, ""));
            } else if (type == 0x18B0) {
                reqBleMsg.opcode = 0x00D201A8;
                reqBleMsg.attrs.add(buildAttr(0x18B0, 0x00, ""));
            }
        } else if (method == 3) { //配网
            // Returns null when either credential is unset, so callers must check the result. The
            // attributes then go in the order ssid, password, bssid, with bssid always given a
            // length of 12.
            if (ssid == null || password == null) return null;
            // ssid
            reqBleMsg.attrs.add(buildAttr(3, ssid.length(), ssid));
            // password
            reqBleMsg.attrs.add(buildAttr(3, password.length(), password));
            // bssid
            reqBleMsg.attrs.add(buildAttr(3, 12, bssid));

        }
        byte[] data = reqBleMsg.build();

        return data;
    }

    @Override
    public void onError(int errCode) {
        Logc.log(BaseProtocol.TAG, "parse error: " + errCode);
        // Without a context, which the no-argument constructor leaves null, errors are only
        // logged.
        if (context != null) {
            toast("parse error: " + errCode);
        }
    }

    @Override
    public void onParse(int cmd, int optype, byte[] attrsBytes) {
        Logc.log(BaseProtocol.TAG, "onParse: cmd = " + cmd + ", opcode = " + optype + ", attrs = " + HexUtil.bytesToHexString(attrsBytes));
        // Command codes other than 4, 3 and 15 produce no message here but still have their
        // attributes parsed.
        switch (cmd) {
            //配网消息回复
            case 4:
                Logc.log(BaseProtocol.TAG, "join success...");
                showOut("配网信息发送成功！");
                break;

            case 3:
                showOut("设置属性指令回复...");
                break;
            //配网异常上报
            case 15:
                showOut("设备上报异常...");
                break;

        }
        if (attrsBytes == null) {
            return;
        }
        // The walk needs at least two bytes left to read a tag, so a single trailing byte is
        // ignored.
        for (int i = 0; i + 1 < attrsBytes.length; ) {
            //各种配网回传数据处理
            int temp = (attrsBytes[i] & 0xff | ((attrsBytes[i + 1] << 8) & 0xff00)) & 0xffff;
            // The tag is little-endian: the bytes 0x01 then 0x18 give 0x1801.
            Logc.log(BaseProtocol.TAG, "attrType = " + String.format("%#x", temp));
            showOut("解析属性：" + String.format("%#x", temp));
            switch (temp) {
                case 0x1801:
                    // Tags 0x1801 and 0x1802 carry 32 payload bytes, 34 with the tag; if fewer
                    // remain, i jumps to the end, which stops the walk.
                    if (i + 34 > attrsBytes.length) {
                        i = attrsBytes.length;
                        break;
                    }
                    String ssid = parseAttr(32, i + 2, attrsBytes);
                    Logc.log(BaseProtocol.TAG, "ssid = " + ssid);
                    i += 34;
                    break;
                case 0x1802:
                    if (i + 34 > attrsBytes.length) {
                        i = attrsBytes.length;
                        break;
                    }
                    String password = parseAttr(32, i + 2, attrsBytes);
                    Logc.log(BaseProtocol.TAG, "password length = " + (password == null ? 0 : password.length()));
                    i += 34;
                    break;
                case 0x1806:
                    if (i + 4 > attrsBytes.length) {
                        i = attrsBytes.length;
                        break;
                    }
                    // Tag 0x1806 carries a two-byte state; a short result still advances past the
                    // whole four-byte attribute.
                    byte[] routerState = parseAttrBytes(2, i + 2, attrsBytes);
                    if (routerState == null || routerState.length < 2) {
                        i += 4;
                        break;
                    }
                    Logc.log(BaseProtocol.TAG, "join state = " + HexUtil.bytesToHexString(routerState));
                    // Bit 0 of the second byte is the cloud link, bit 1 the router link, and bit 0
                    // of the first byte whether joining is allowed; the state 0x01 0x03 gives
                    // router 1, cloud 1 and config 1.
                    int cloudState = (routerState[1]) & 0x01;
                    int routerStateIsConnect = ((routerState[1]) & 0x02) >> 1 & 0x01;
                    int connectedState = (routerState[0]) & 0x01;
                    Logc.log(BaseProtocol.TAG, "onParse: routerState = " + routerStateIsConnect + ", cloudState = " + cloudState + ", configState = " + connectedState);
                    // The state text is shown only for commands 1, 15 and 4.
                    if (cmd == 1) {
                        showOut("设备上报联网状态：" + (routerStateIsConnect == 1 ? "已连接路由器，" : "未连接路由器，") + (cloudState == 1 ? "已连接云端，" : "未连接云端，") + (connectedState == 1 ? "设备允许配网" : "设备禁止配网"));
                    } else if (cmd == 15) {
                        showOut("设备异常上报，联网状态：" + (routerStateIsConnect == 1 ? "已连接路由器，" : "未连接路由器，") + (cloudState == 1 ? "已连接云端，" : "未连接云端，") + (connectedState == 1 ? "设备允许配网" : "设备禁止配网"));
                    } else if (cmd == 4) {
                        showOut("设备配网返回联网状态：" + (routerStateIsConnect == 1 ? "已连接路由器，" : "未连接路由器，") + (cloudState == 1 ? "已连接云端，" : "未连接云端，") + (connectedState == 1 ? "设备允许配网" : "设备禁止配网"));
                    }
                    i += 4;
                    break;
                case 0x18AA:
                    Logc.log(BaseProtocol.TAG, "CLEAR_CONFIG success...");
                    showOut("清除配置成功");
                    // Skips the tag and two payload bytes; if that passes the end, the loop
                    // condition ends the walk.
                    i += 4;
                    break;
                default:
                    // An unknown tag advances only past itself, so the following two bytes are
                    // read as the next tag.
                    i += 2;
                    break;
            }
        }
    }

    private void showOut(String info) {

        Logc.log(TAG, "showOut: " + info);

    }


    private void toast(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


}
