/*
 * Serializable record of a shop application. It holds shop name, address, hours, pictures,
 * industry and phones, plus applicant, status, ids and creation time, and two double fields, lo
 * and la.
 */
package com.sollelin.home.domain;

import java.io.Serializable;
import java.util.List;

public class MaterialDetail implements Serializable {

    public String address;
    public String bizHours;
    public List<String> shopPics;
    public String shopIndustry;
    public String bizPhone;
    public String shopName;
    public Integer id;
    public Integer applyStatus;
    public Integer userId;
    public String createTime;
    public String phone;
    public String applicantName;
    public String addressDetail;
    public double lo;
    public double la;

}
