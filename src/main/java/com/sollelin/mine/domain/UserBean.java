package com.sollelin.mine.domain;

/**
 * The signed-in user's profile with the VIP state the backend derives from the user's paid orders:
 * isVip 1 or 0, chargeType 1 permanent, 2 year, 3 quarter; totalPack/leftPack are the material
 * packages the VIP may take and still has.
 */
public class UserBean {
    private String username;
    private String avatarUrl;
    private long isVip;
    private int chargeType;
    private String vipExpireTime;
    public int totalPack;
    public int leftPack;

    public String getUsername() {
        return username;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getIsVip() {
        return isVip;
    }

    public int getChargeType() {
        return chargeType;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }
}
