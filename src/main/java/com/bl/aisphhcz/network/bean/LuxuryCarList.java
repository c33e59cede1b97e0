/*
 * One page of templates. total has no getter, so only recordList is exposed to callers.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * One page of car-dubbing templates: {"recordList":[LuxuryCar...],"total":..}.
 */
public class LuxuryCarList {

    private List<LuxuryCar> recordList;
    private int total;

    public List<LuxuryCar> getRecordList() {
        return recordList;
    }
}
