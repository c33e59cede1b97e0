// Replaces: Xiaomi game-center SDK (com.xiaomi.gamecenter.appjoint) - plain stand-in: no login or payment happens.
package com.xiaomi.gamecenter.appjoint.entry;

public class MiBuyInfo {

    private String mCpOrderId;
    private String mProductCode;
    private int mQuantity;

    public String getCpOrderId() {
        return mCpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        mCpOrderId = cpOrderId;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public void setProductCode(String productCode) {
        mProductCode = productCode;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        mQuantity = quantity;
    }
}
