/*
 * Serializable holder with public fields for an item's id, order number, cover, name, amount, pay
 * time and integer status.
 */
package com.sollelin.mine.domain;

import java.io.Serializable;

public class MaterialData implements Serializable {
    public int id;
    public String orderNo;
    public String cover;
    public String name;
    public double amount;
    public String payTime;
    public int status;
}
