/*
 * Serializable pair of a product id and a countdown value.
 */
package com.sollelin.module.common.domain;

import java.io.Serializable;

public class VipOldData implements Serializable {

    public int productId;
    public long countdown;
}
