package com.renvarix.library.base.entity;

import java.util.List;

/**
 * The caller's application record: its id (0 when there is none), its status and its status rows.
 */
public class CheckDetailBean {
    private int id;
    private int applyStatus;
    private List<ApplyStatusList> applyStatusList;

    public int getId() {
        return id;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public List<ApplyStatusList> getApplyStatusList() {
        return applyStatusList;
    }
}
