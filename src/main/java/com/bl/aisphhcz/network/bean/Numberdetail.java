/*
 * Holds one rights group with boxed number types, so a missing key reads as null rather than 0.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One right group of the user's rights (10006): {"sellgroup":3,"remainingfree":1.0,
 * "remainingquantity":2.0,"oil":0.0}. Absent values stay null.
 */
public class Numberdetail {

    /**
     * Unboxing a null here, as in int g = getSellgroup(), throws NullPointerException, so check
     * for null first.
     */
    private Integer sellgroup;
    private Double remainingfree;
    private Double remainingquantity;
    private Double oil;

    public Integer getSellgroup() {
        return sellgroup;
    }

    public Double getRemainingfree() {
        return remainingfree;
    }

    public Double getRemainingquantity() {
        return remainingquantity;
    }

    public Double getOil() {
        return oil;
    }
}
