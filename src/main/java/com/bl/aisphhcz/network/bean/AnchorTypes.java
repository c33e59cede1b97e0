/*
 * Holds the anchor tab list on top of the BaseResult status fields. Each ItemsBean exposes only
 * name and type; id and tag have no getter here.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * The anchor tabs: {"status":"0","descinfo":"success","items":[{"id":"9999","name":"全部","type":"-1","tag":null}]}.
 */
public class AnchorTypes extends BaseResult {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String id;
        private String name;
        private String type;
        private String tag;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
