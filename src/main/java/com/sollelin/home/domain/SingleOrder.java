/*
 * Serializable holder for two public strings, orderNo and applyId.
 */
package com.sollelin.home.domain;

import java.io.Serializable;

public class SingleOrder implements Serializable {
    public String orderNo;
    public String applyId;
}
