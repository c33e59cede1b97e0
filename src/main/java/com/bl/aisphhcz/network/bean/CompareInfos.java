/*
 * Pairs a word with a float score. Both fields are public and unset by default.
 */
package com.bl.aisphhcz.network.bean;

public class CompareInfos {

    public float score;
    public String word;
}
