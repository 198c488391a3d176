package cn.aldevia.vatti.http;

import com.dorrodor.http.HttpResult;

import java.util.List;

public class BaseEntity implements HttpResult {
    public String code;
    public String msg;

    @Override
    public int code() {
        // A missing or empty code counts as 0; any other code is parsed as is.
        return code == null || code.isEmpty() ? 0 : Integer.parseInt(code);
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
