/*
 * Generic page wrapper. Only records has a getter, so total, size, current and pages are kept but
 * can't be read through this class.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * One page of records: {"records":[T...],"total":..,"size":..,"current":..,"pages":..}.
 */
public class BaseDataResultBean2<T> {

    private List<T> records;
    private int total;
    private int size;
    private int current;
    private int pages;

    public List<T> getRecords() {
        return records;
    }
}
