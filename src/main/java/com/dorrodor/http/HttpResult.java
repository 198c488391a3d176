/*
 * ListPersenter reads this result: isSuccess picks the branch, getList gives the rows (null counts
 * as empty), and code and message go to onError.
 */
package com.dorrodor.http;

import java.util.List;

/**
 * 接口返回结果
 */
public interface HttpResult {
    int code();

    boolean isSuccess();

    String message();

    /**
     * 列表接口的数据
     */
    List<?> getList();
}
