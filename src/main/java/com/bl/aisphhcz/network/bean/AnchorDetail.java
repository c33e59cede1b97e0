/*
 * Wraps one voice record in an outer object whose only field is anchor. clone copies both the
 * wrapper and its inner AnchorBean, so the copy never shares the bean with the original. equals
 * and hashCode pass through to the bean, and the bean compares only id, name, type and lg. Two
 * voices that differ only in price, url or another field therefore count as equal.
 */
package com.bl.aisphhcz.network.bean;

import java.util.Objects;

/**
 * One dubbing voice as the anchor list (request 1178) and the bundled anchors.data carry it:
 * {"anchor":{"id":"al_sijia","name":"...","type":"3,9","lg":"ZH","gender":"1","vaild":"1",
 * "price":"20,40|50,80","icon":"http...","url":"http...mp3","character":"..."}}.
 */
public class AnchorDetail implements Cloneable {

    private AnchorBean anchor;

    public AnchorBean getAnchor() {
        return anchor;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone gives a shallow copy that still points at the same AnchorBean; the next step
        // gives the copy a bean of its own.
        AnchorDetail detail = (AnchorDetail) super.clone();
        // A null anchor stays null in the copy instead of throwing.
        if (anchor != null) {
            detail.anchor = (AnchorBean) anchor.clone();
        }
        return detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnchorDetail that = (AnchorDetail) o;
        // Objects.equals handles nulls, so two wrappers with null anchors are equal.
        return Objects.equals(anchor, that.anchor);
    }

    @Override
    public int hashCode() {
        // Hashes the one field equals uses, so wrappers that are equal always get the same hash.
        return Objects.hash(anchor);
    }

    /**
     * The bean has getters only, so outside code can read its values but can't change them after
     * parsing.
     */
    public static class AnchorBean implements Cloneable {

        private String id;
        private String name;
        /**
         * Comma list of type ids, e.g. "3,9".
         */
        private String type;
        private String lg;
        private String gender;
        private String vaild;
        /**
         * Price tiers "upperLength,price" separated by '|'.
         */
        private String price;
        private String icon;
        private String url;
        private String character;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getLg() {
            return lg;
        }

        public String getGender() {
            return gender;
        }

        public String getVaild() {
            return vaild;
        }

        public String getPrice() {
            return price;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public String getCharacter() {
            return character;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            // A field-by-field copy is enough because every field is an immutable String.
            return super.clone();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AnchorBean that = (AnchorBean) o;
            // A voice is identified by id, name, type and lg only; gender, vaild, price, icon, url
            // and character are ignored, so contains or a HashSet treats a voice whose price
            // changed as the same voice.
            return Objects.equals(id, that.id) && Objects.equals(name, that.name)
                    && Objects.equals(type, that.type) && Objects.equals(lg, that.lg);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields as equals, so equal beans land in the same hash bucket.
            return Objects.hash(id, name, type, lg);
        }
    }
}
