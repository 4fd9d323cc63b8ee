package com.renvarix.library.base.entity;

/**
 * One status row of an application; isBuy tells whether it was paid for.
 */
public class ApplyStatusList {
    private boolean isBuy;

    public boolean getIsBuy() {
        return isBuy;
    }
}
