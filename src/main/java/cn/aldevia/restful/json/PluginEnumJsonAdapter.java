package cn.aldevia.restful.json;

import cn.aldevia.restful.HttpUtils;
import cn.aldevia.restful.XLinkRestfulPluginEnum;

import com.google.gson.JsonParseException;
import com.google.gson.f_2;
import com.google.gson.g_2;
import com.google.gson.h;
import com.google.gson.k_2;
import com.google.gson.l_2;
import com.google.gson.m_2;

import java.lang.reflect.Type;

public class PluginEnumJsonAdapter {

    /**
     * Writes an identity source as its value and reads it back by matching that value against
     * every constant.
     */
    public static class IdentitySourceAdapter implements m_2, g_2 {

        @Override
        public h serialize(Object src, Type typeOfSrc, l_2 context) {
            return serialize((XLinkRestfulPluginEnum.IdentitySource) src, typeOfSrc, context);
        }

        @Override
        public XLinkRestfulPluginEnum.IdentitySource deserialize(h json, Type typeOfT, f_2 context) throws JsonParseException {
            XLinkRestfulPluginEnum.IdentitySource[] sources = XLinkRestfulPluginEnum.IdentitySource.values();
            int length = sources.length;

            for (int i = 0; i < length; i++) {
                XLinkRestfulPluginEnum.IdentitySource source = sources[i];
                // json.e() is passed to the int overload, so the stored value must be numeric.
                if (PluginEnumJsonAdapter.equals(json.e(), source.getValue())) {
                    return source;
                }
            }
            // An unknown value gives null rather than an exception.
            return null;
        }

        public h serialize(XLinkRestfulPluginEnum.IdentitySource src, Type typeOfSrc, l_2 context) {
            return new k_2(src.getValue());
        }
    }

    /**
     * Same mapping for processed status: value on write, a search of all constants on read.
     */
    public static class ProcessedStatusAdapter implements m_2, g_2 {

        @Override
        public h serialize(Object src, Type typeOfSrc, l_2 context) {
            return serialize((XLinkRestfulPluginEnum.ProcessedStatus) src, typeOfSrc, context);
        }

        @Override
        public XLinkRestfulPluginEnum.ProcessedStatus deserialize(h json, Type typeOfT, f_2 context) throws JsonParseException {
            XLinkRestfulPluginEnum.ProcessedStatus[] sources = XLinkRestfulPluginEnum.ProcessedStatus.values();
            int length = sources.length;

            for (int i = 0; i < length; i++) {
                XLinkRestfulPluginEnum.ProcessedStatus source = sources[i];
                if (PluginEnumJsonAdapter.equals(json.e(), source.getValue())) {
                    return source;
                }
            }
            // Unmatched values come back as null, so callers must allow a null status.
            return null;
        }

        public h serialize(XLinkRestfulPluginEnum.ProcessedStatus src, Type typeOfSrc, l_2 context) {
            return new k_2(src.getValue());
        }
    }

    private static boolean equals(int src1, int src2) {
        return src1 == src2;
    }

    /**
     * Goes through HttpUtils.equals, the same string comparison the interceptors use.
     */
    private static boolean equals(String src1, String src2) {
        return HttpUtils.equals(src1, src2);
    }

}
