/*
 * Three-level tree for the description builder: a type holds sections, and each section holds
 * terms. Backend values are read through getters. The selected flags are transient, which keeps
 * them out of any serialized form.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * One type of the description builder (sample dictionary): {"typeId":1,"typeName":"...","list":[ListDTOX...]}.
 * amount and selected are local UI state, not sent by the backend.
 */
public class AiCursesBean {

    private int typeId;
    private String typeName;
    private List<ListDTOX> list;
    /**
     * amount has a setter and, unlike selected, is not transient, so it is serialized along with
     * the backend fields.
     */
    private int amount;

    public transient boolean selected;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<ListDTOX> getList() {
        return list;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * A section inside a type: {"sencondName":"...","list":[ListDTO...]}.
     */
    public static class ListDTOX {

        private String sencondName;
        private List<ListDTO> list;

        public String getSencondName() {
            return sencondName;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * One term: {"id":12,"typeId":1,"content":"..."}.
         */
        public static class ListDTO {

            /**
             * id is a public field with no getter, unlike typeId and content.
             */
            public int id;
            private int typeId;
            private String content;

            public transient boolean selected;

            public int getTypeId() {
                return typeId;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
