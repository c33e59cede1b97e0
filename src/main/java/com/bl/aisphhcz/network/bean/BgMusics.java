/*
 * Three-level holder for a music catalog response. At the top are a status and descinfo and a list
 * of ItemsBean groups. Each group has a typeid and typename and a list of ItemBean tracks. Each
 * track has an id, name, url, size, score and md5. Unlike BgMusicItems, every list here starts
 * null until a setter or a filled response supplies it. The nested classes are static, so each can
 * be built without an instance of the enclosing class.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

public class BgMusics {

    private String status;
    private String descinfo;
    /**
     * Null until set, so callers iterating groups must check it first.
     */
    private List<ItemsBean> items;

    public String getDescinfo() {
        return descinfo;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getStatus() {
        return status;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One typed group of tracks. Its item list stays null until setItem is called.
     */
    public static class ItemsBean {

        private String typeid;
        private String typename;
        private List<ItemBean> item;

        public List<ItemBean> getItem() {
            return item;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        /**
         * One track entry. score and size are kept as strings, so callers must parse them before
         * comparing or doing arithmetic.
         */
        public static class ItemBean {

            private String score;
            /**
             * Typed Object rather than String, so it may hold a string, null or any other decoded
             * value, and callers must check its type before use.
             */
            private Object md5;
            private String size;
            private String id;
            private String name;
            private String url;

            public Object getMd5() {
                return md5;
            }

            public String getScore() {
                return score;
            }

            public String getSize() {
                return size;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public void setMd5(Object md5) {
                this.md5 = md5;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
