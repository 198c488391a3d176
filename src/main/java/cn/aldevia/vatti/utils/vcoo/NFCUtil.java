/*
 * Builds NDEF records from a hex string, from plain text and from two fixed URIs, and parses URI
 * and text records back into values. It also switches the NFC adapter on or off through reflection
 * and writes one fixed six-record message to a tag. createTextRecord and parseTextRecord share one
 * payload layout: a status byte holding the language-code length, then the ASCII language code,
 * then the text. writeNFCTag combines createTextRecord and both URI builders with library-made
 * records, and checks the tag's capacity before writing.
 */
package cn.aldevia.vatti.utils.vcoo;

import android.content.Context;
import android.net.Uri;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.util.Log;
import android.widget.Toast;

import cn.aldevia.vatti.utils.HexUtil;

import com.blankj.utilcode.util.AppUtils;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;

/**
 * nfc写入工具类
 */
public class NFCUtil {
    /**
     * Log tag used by the reflective adapter calls.
     */
    private static String TAG = "NFCUtil";

    /**
     * 华为设备的业务数据项
     */
    public static NdefRecord createHUAWEISNFullDataRecord(String text) {
        String lang = Locale.CHINA.getLanguage();
        byte[] textBytes = lang.getBytes(Charset.forName("US-ASCII"));
        Charset utfEncoding = Charset.forName("UTF-8");
        // When hexStringToBytes yields null, no record is built and null is returned.
        byte[] payload = HexUtil.hexStringToBytes(text);
        if (payload == null) {
            return null;
        }
        char status = (char) (textBytes.length);

        byte[] data = new byte[1 + textBytes.length + payload.length];
        data[0] = (byte) status;
        System.arraycopy(textBytes, 0, data, 1, textBytes.length);
        System.arraycopy(payload, 0, data, 1 + textBytes.length, payload.length);

        byte[] recordTypeBytes = new byte[]{0x68, 0x77};
        // Both substrings are taken outside the try, so a text shorter than 10 characters throws
        // StringIndexOutOfBoundsException to the caller. For a 14-character text, characters 4 and
        // 5 give one type byte and characters 10 to 13 give two id bytes.
        byte[] stringTypeBytes = HexUtil.hexStringToBytes(text.substring(4, 6));
        byte[] stringIdBytes = HexUtil.hexStringToBytes(text.substring(10));

        // This external-type record is only the fallback result: it is returned when the full
        // bytes below do not parse as a record.
        NdefRecord ndefRecord = new NdefRecord(NdefRecord.TNF_EXTERNAL_TYPE, recordTypeBytes, stringTypeBytes, stringIdBytes);
        try {
            //下发完整记录
            byte[] byteData = HexUtil.hexStringToBytes(text);
            // NdefRecord(byte[]) parses the bytes of text as one complete encoded record (header,
            // lengths, type, id and payload) and replaces the record built above. A
            // FormatException from malformed bytes keeps the fallback.
            ndefRecord = new NdefRecord(byteData);
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return ndefRecord;
    }

    /**
     * 启动 IOS 应用
     */
    public static NdefRecord createIOSUri() {
        String url = "https://www.baidu.com";
        byte[] uriField = url.getBytes(Charset.forName("US-ASCII"));
        byte[] payload = new byte[uriField.length + 1];              //add 1 for the URI Prefix
        // The first payload byte is the URI identifier code that parseWellKnown looks up in
        // UriPrefix.URI_PREFIX_MAP, and the rest is the ASCII URI, so a 21-character URI gives a
        // 22-byte payload.
        payload[0] = 0x00;
        System.arraycopy(uriField, 0, payload, 1, uriField.length);
        NdefRecord rtdUriRecord = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_URI, new byte[0], payload);
        return rtdUriRecord;
    }

    /**
     * 启动 IOS 应用
     */
    public static NdefRecord createIOSUri2() {
        String url = "app://host.example?key1=value1&key2=value2";
        byte[] uriField = url.getBytes(Charset.forName("US-ASCII"));
        byte[] payload = new byte[uriField.length + 1];              //add 1 for the URI Prefix
        // Same layout as createIOSUri but with identifier code 0x01; parseWellKnown puts whatever
        // prefix the map holds for that code in front of the stored text.
        payload[0] = 0x01;
        System.arraycopy(uriField, 0, payload, 1, uriField.length);
        NdefRecord rtdUriRecord = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_URI, new byte[0], payload);
        return rtdUriRecord;
    }


    /**
     * 创建自定义NdefRecord类
     */
    public static NdefRecord createTextRecord(String text) {
        String lang = Locale.CHINA.getLanguage();
        byte[] textBytes = lang.getBytes(Charset.forName("US-ASCII"));
        Charset utfEncoding = Charset.forName("UTF-8"); //存储编码设置
        byte[] textByte = text.getBytes(utfEncoding);
        // The status byte holds only the language-code length, so bit 7 stays zero and
        // parseTextRecord reads the text as UTF-8. lang is "zh", which gives status 2 and fits the
        // six length bits.
        char status = (char) (textBytes.length);//语言编码的长度

        // For the text "haha" the payload is 7 bytes: [2, 'z', 'h', 'h', 'a', 'h', 'a'].
        byte[] data = new byte[1 + textBytes.length + textByte.length];
        data[0] = (byte) status;
        System.arraycopy(textBytes, 0, data, 1, textBytes.length);//语言
        System.arraycopy(textByte, 0, data, 1 + textBytes.length, textByte.length);//字符内容

        //创建文本NdefRecord
        return new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], data);
    }


    //nfc开关，通过反射调用
    private static void nfcDisable(Context context) {
        // disable(boolean) is looked up by name on NfcAdapter at run time. Any failure, such as a
        // missing method, a permission error or a null default adapter, is caught and only
        // printed, so callers get no signal.
        try {
            Class<?> class1 = Class.forName("android.nfc.NfcAdapter");
            Method method = class1.getMethod("disable", new Class[]{boolean.class});
            method.invoke(NfcAdapter.getDefaultAdapter(context), new Object[]{Boolean.valueOf(false)});
            Log.d(TAG, "调用disable方法成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void nfcEnable(Context context) {
        try {
            Class<?> class1 = Class.forName("android.nfc.NfcAdapter");
            // enable() takes no arguments; failures are handled the same way as in nfcDisable.
            Method localMethod = class1.getMethod("enable", new Class[0]);
            localMethod.invoke(NfcAdapter.getDefaultAdapter(context), new Object[0]);
            Log.e(TAG, "调用enable方法成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 以下为 解析类方法
    public static Uri parse(NdefRecord record) {
        // Dispatches on TNF. Well-known records go to parseWellKnown, which returns null unless
        // the type is URI, and absolute-URI records go to parseAbsolute. Every other TNF throws
        // IllegalArgumentException.
        final short tnf = record.getTnf();
        if (tnf == NdefRecord.TNF_WELL_KNOWN) {
            return parseWellKnown(record);
        } else if (tnf == NdefRecord.TNF_ABSOLUTE_URI) {
            return parseAbsolute(record);
        }
        throw new IllegalArgumentException("Unknown TNF " + tnf);
    }

    private static Uri parseAbsolute(NdefRecord record) {
        // The whole payload is decoded as UTF-8 and handed to Uri.parse.
        final byte[] payload = record.getPayload();
        return Uri.parse(new String(payload, Charset.forName("UTF-8")));
    }

    private static Uri parseWellKnown(NdefRecord record) {
        if (!Arrays.equals(record.getType(), NdefRecord.RTD_URI)) {
            return null;
        }
        // The payload must be non-empty, since payload[0] is read as the identifier code.
        final byte[] payload = record.getPayload();
        final String prefix = UriPrefix.URI_PREFIX_MAP.get(payload[0]);
        // For a code with no map entry, the whole payload, first byte included, is decoded as the
        // URI.
        if (prefix == null) {
            return Uri.parse(new String(payload, Charset.forName("UTF-8")));
        } else {
            // The result length is the prefix bytes plus the payload minus its code byte; for
            // example, a 7-byte prefix and a 10-byte payload give a 16-byte URI.
            byte[] fullUri = new byte[prefix.getBytes(Charset.forName("UTF-8")).length + payload.length - 1];
            System.arraycopy(prefix.getBytes(Charset.forName("UTF-8")), 0, fullUri, 0,
                    prefix.getBytes(Charset.forName("UTF-8")).length);
            System.arraycopy(payload, 1, fullUri, prefix.getBytes(Charset.forName("UTF-8")).length,
                    payload.length - 1);
            return Uri.parse(new String(fullUri, Charset.forName("UTF-8")));
        }
    }

    /**
     * Reverses createTextRecord. It returns null for records that are not well-known text, and
     * otherwise returns the text that follows the status byte and the language code.
     */
    public static String parseTextRecord(NdefRecord ndefRecord) {

        // 首先判断是否是TNF规范及well-known类型的Record
        if (ndefRecord.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
            return null;
        }
        // 判断可变的长度的Type
        if (!Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }
        try {
            // The masks 0200 and 0077 below are octal literals, that is 0x80 for the encoding bit
            // and 0x3F for the language-code length.
            byte[] payload = ndefRecord.getPayload();
            /*
             * payload[0] contains the "Status Byte Encodings" field, per the
             * NFC Forum "Text Record Type Definition" section 3.2.1.
             *
             * bit7 is the Text Encoding Field.
             *
             * if (Bit_7 == 0): The text is encoded in UTF-8 if (Bit_7 == 1):
             * The text is encoded in UTF16
             *
             * Bit_6 is reserved for future use and must be set to zero.
             *
             * Bits 5 to 0 are the length of the IANA language code.
             */
            /**
             * 通过获得第0个字节来判断文本的编码方式 payload[0] 保存的是状态位 如果第7位等于0则是UTF-8编码格式
             * 如果第7位等于1则是UTF-16编码格式
             */
            String textEncoding = ((payload[0] & 0200) == 0) ? "UTF-8" : "UTF-16";
            /**
             * 第六位保留 后面的0-5为保存的是语言码的长度
             */
            int languageCodeLength = payload[0] & 0077;
            /**
             * 通过上面获得了语言码的长度来获取真正的文本
             * payload中的第一个字节(第0个字节)为状态位
             * 第1到languageCodeLength个字节保存的是语言码
             */
            String languageCode = new String(payload, 1, languageCodeLength, "US-ASCII");
            /**
             * 真正的我们所需要的文本在偏移量languageCodeLength+1开始，达到总长度减去languageCodeLength+1的长度
             */
            String text = new String(payload, languageCodeLength + 1, payload.length - (languageCodeLength + 1), textEncoding);

            // For example, the payload [2, 'z', 'h', 'h', 'a', 'h', 'a'] gives UTF-8, length 2 and
            // code "zh", and the text read from offset 3 with length 4 is "haha".
            return text;
        } catch (Exception e) {
            // Any decoding failure, such as a length field pointing past the payload or an empty
            // payload, becomes an IllegalArgumentException with no message or cause.
            throw new IllegalArgumentException();
        }
    }


    //NFC写入

    /**
     * 写nfc标签
     */
    public static void writeNFCTag(Context context, Tag tag) {
        // A null tag returns silently, with no toast.
        if (tag == null) {
            return;
        }

        //封装Record
        Uri uri = Uri.parse("http://www.baidu.com");//全网址
        // All records are built from fixed values; only the application record depends on the
        // running app's package name.
        NdefRecord uriRecord = NdefRecord.createUri(Uri.parse("http://www.baidu.com"));
        //创建应用类型的NdefRecord
        NdefRecord androidExtarnalType = NdefRecord.createApplicationRecord(AppUtils.getAppPackageName());
        //创建文本NdefRecord
        String text = "haha";
        NdefRecord ndefRecord = createTextRecord(text);
        //创建外部类型的NdefRecord
        byte[] payload = "哈哈哈哈哈".getBytes();
        // The external payload comes from getBytes() with the platform default charset, not a
        // named one.
        NdefRecord androidExternalPayload = NdefRecord.createExternal("cn.aldevia", "externaltype", payload);

        //创建IOS  URN 唤醒App的NdefRecord
        NdefRecord rtdUriRecord = createIOSUri();
        NdefRecord rtdUriRecord2 = createIOSUri2();

        // The records are stored in the message in this array order.
        NdefMessage message = new NdefMessage(new NdefRecord[]{androidExternalPayload, androidExtarnalType, ndefRecord, uriRecord, rtdUriRecord, rtdUriRecord2});// 将数据包入NdefMessage对象

        // The serialized size of the whole message, compared with the tag's maximum NDEF size
        // before writing.
        int size = message.toByteArray().length;// 获取将要写入空间的大小

        try {
            // Tags that already expose Ndef are written directly. Other tags are formatted through
            // NdefFormatable with the message as their first content, and that path has no
            // capacity check.
            Ndef ndef = Ndef.get(tag);// 判断有没有支持格式的类型
            if (ndef != null) {
                ndef.connect();
                // A read-only tag returns with no toast; an undersized tag returns after its
                // warning.
                if (!ndef.isWritable()) {// 是否可写
                    return;
                }
                if (ndef.getMaxSize() < size) {// 容量是否足够
                    // Toasts are made inside this method, so it must run on a thread with a
                    // Looper, such as the main thread.
                    Toast.makeText(context, "容量不足", Toast.LENGTH_LONG).show();
                    return;
                }
                ndef.writeNdefMessage(message);
                Toast.makeText(context, "写入成功", Toast.LENGTH_SHORT).show();
            } else {// 格式化NDEF
                NdefFormatable ndefFormat = NdefFormatable.get(tag);
                if (ndefFormat != null) {
                    ndefFormat.connect();
                    ndefFormat.format(message);
                    Toast.makeText(context, "写入成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "写入失败", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // I/O and format errors, such as the tag leaving the field mid-write, are only printed
            // and the user sees no toast.
            e.printStackTrace();
        }
    }
}
