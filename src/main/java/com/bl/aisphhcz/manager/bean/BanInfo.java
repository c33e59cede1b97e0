/*
 * Plain serializable record with public fields holding one user's strike count and ban flag, all
 * as strings.
 */
package com.bl.aisphhcz.manager.bean;

import java.io.Serializable;

/**
 * A user's sensitive-word strikes, kept on the device: how many (number, as text) and whether the
 * account is banned (state "1") or not ("0").
 */
public class BanInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public String userid;
    public String number;
    public String state;
}
