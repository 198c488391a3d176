/*
 * Mutable generic page of results: the page number, the page size, the total record count and the
 * items on this page. The Moshi annotation asks for a generated JSON adapter.
 */
package cn.aldevia.vatti.base.net.model;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class NetResultPage<T> {
  private int currentPage;
  /**
   * Stored exactly as passed to the constructor or setter, including null; nothing checks it
   * against pageSize.
   */
  private List<T> list;
  private int pageSize;
  /**
   * Not checked against the other fields, so values such as a negative count are kept as given.
   */
  private int totalRecords;

  public NetResultPage(int currentPage, List<T> list, int pageSize, int totalRecords) {
    this.currentPage = currentPage;
    this.list = list;
    this.pageSize = pageSize;
    this.totalRecords = totalRecords;
  }

  public final int getCurrentPage() {
    return currentPage;
  }

  public final List<T> getList() {
    return list;
  }

  public final int getPageSize() {
    return pageSize;
  }

  public final int getTotalRecords() {
    return totalRecords;
  }

  public final void setCurrentPage(int i) {
    currentPage = i;
  }

  public final void setList(List<T> list) {
    this.list = list;
  }

  public final void setPageSize(int i) {
    pageSize = i;
  }

  public final void setTotalRecords(int i) {
    totalRecords = i;
  }
}
