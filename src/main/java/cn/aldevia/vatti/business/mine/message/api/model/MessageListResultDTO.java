/*
 * One page of messages with its paging data: current page, page size, total record count, and the
 * entries as an ArrayList of MessageInfoResultDTO. All fields are mutable.
 */
package cn.aldevia.vatti.business.mine.message.api.model;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.ArrayList;

@JsonClass(generateAdapter = true)
public final class MessageListResultDTO implements Serializable {
    private int currentPage;
    /**
     * Null until set, so check for null before iterating.
     */
    private ArrayList<MessageInfoResultDTO> list;
    private int pageSize;
    /**
     * Counts all records, not just this page: with pageSize 20 and totalRecords 45 there are three
     * pages, and the last holds 5.
     */
    private int totalRecords;

    public MessageListResultDTO() {
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final ArrayList<MessageInfoResultDTO> getList() {
        return this.list;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotalRecords() {
        return this.totalRecords;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final void setList(ArrayList<MessageInfoResultDTO> list) {
        this.list = list;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
