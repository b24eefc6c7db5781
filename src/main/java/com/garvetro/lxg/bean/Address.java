/*
 * Delivery address that the address form fills from its six text fields and returns; it is
 * serializable so it can travel in an Intent extra.
 */
package com.garvetro.lxg.bean;

import java.io.Serializable;

public class Address implements Serializable {

    /**
     * Every field is null until set; the form always sets all six, possibly to empty strings.
     */
    private String realName;
    private String phone;
    /**
     * The confirm screen is expected to show province, city and district run together, then a
     * space and the detail line.
     */
    private String province;
    private String city;
    private String district;
    private String detail;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
