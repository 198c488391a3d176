package cn.aldevia.vatti.http;

import com.dorrodor.http.HttpResult;

import java.util.List;

public class BaseEntity implements HttpResult {
    public String code;
    public String msg;

    @Override
    public int code() {
        // Prefixing "0" lets an empty code parse as 0; "12" becomes "012", which is 12.
        return Integer.parseInt("0"+code);
    }

    @Override
    public boolean isSuccess() {
        // Success means the raw code string is exactly "0".
        return "0".equals(code);
    }

    @Override
    public String message() {
        return msg == null ? "" : msg;
    }


    @Override
    public List<?> getList() {
        return null;
    }
}
