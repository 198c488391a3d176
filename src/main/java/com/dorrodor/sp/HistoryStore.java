/*
 * Keeps up to maxSize recent strings, newest first, and persists them in the HistorySp preferences
 * as one "="-joined string. The constructor loads them through getHistory, add rewrites the stored
 * string after each change, and clear empties both the preference file and the list.
 */
package com.dorrodor.sp;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryStore {
    public final String spName = "HistorySp";
    public int maxSize = 6;
    public SPUtils spUtil = SPUtils.getInstance("HistorySp");
    public List history;

    public HistoryStore() {
        history = new ArrayList();
        getHistory();
    }


    public void add(String value) {
        if (StringUtils.isEmpty(value)) {
            return;
        }
        // Removing an equal entry first moves a repeated value to the front instead of storing it
        // twice.
        history.remove(value);
        // With maxSize 6 and six entries, the last (oldest) entry is dropped before the insert, so
        // the size stays 6.
        if (history.size() >= maxSize) {
            history.remove(history.size() - 1);
        }
        history.add(0, value);
        // entries are stored as one "="-separated string
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < history.size(); i++) {
            builder.append(history.get(i)).append("=");
        }
        // Drops the trailing "="; the list is never empty here because value was just added.
        builder.deleteCharAt(builder.length() - 1);
        spUtil.put(spName, builder.toString());
    }

    public void clear() {
        spUtil.clear(true);
        history.clear();
    }

    public List getHistory() {
        history.clear();
        String v = spUtil.getString(spName);
        if (!TextUtils.isEmpty(v)) {
            String[] results = v.split("=");
            List list = Arrays.asList(results);
            history.addAll(list);
        }
        return history;
    }
}
