/*
 * Holds a draw result: a code, a message and a nested data object, and that data object can hold
 * another of its own type.
 */
package com.bl.aisphhcz.network.bean;

public class AIDrawBean {

    private String code;
    private DataDTO data;

    private String message;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataDTO {

        /**
         * Of the same type as its holder, so results can nest; the getter returns null when it is
         * absent.
         */
        private DataDTO data;
        public String imgurl;
        /**
         * ctag has no accessor and is reached only as a public field.
         */
        public String ctag;
        private String results;

        public DataDTO getData() {
            return data;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getResults() {
            return results;
        }

        public void setData(DataDTO data) {
            this.data = data;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setResults(String results) {
            this.results = results;
        }
    }
}
