/*
 * Paging counters carried alongside the inherited BaseResponse fields, as plain public ints with
 * no logic.
 */
package app.page;

import java.io.Serializable;

public class
PageInfo<T> extends BaseResponse<T> implements Serializable {
    public int currentPage;
    public int size;
    public int page;
    public int total;
    public int pages;
    public int pageNum;
    public int pageSize;


}
