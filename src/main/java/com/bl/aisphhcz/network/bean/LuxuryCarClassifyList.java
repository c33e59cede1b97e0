/*
 * Wraps the categories under the key "record"; the list is null when that key is absent.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * The car-dubbing categories: {"record":[LuxuryCarClassify...]}.
 */
public class LuxuryCarClassifyList {

    private List<LuxuryCarClassify> record;

    public List<LuxuryCarClassify> getRecord() {
        return record;
    }
}
