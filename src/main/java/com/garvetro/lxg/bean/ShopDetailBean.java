/*
 * Product data the confirm screen is started with; the tests build one by hand and pass it to
 * OrderConfirmActivity.start.
 */
package com.garvetro.lxg.bean;

import java.io.Serializable;

public class ShopDetailBean implements Serializable {

    private String image;
    /**
     * Shown as the product name on the confirm screen and stored as the order's goodName, per the
     * confirm tests.
     */
    private String storeInfo;
    private double price;
    private String specs;
    private String unitName;
    /**
     * Added once to price times quantity: 12.5 × 2 + 6 gives the expected total 31.0, and a
     * postage of 0 shows as 包邮 (free shipping) instead of an amount.
     */
    private double postage;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(String storeInfo) {
        this.storeInfo = storeInfo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }
}
