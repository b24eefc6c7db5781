/*
 * Plain order record that the store saves and loads column by column, and that travels to the
 * detail screen as the "order" extra. The tests show each field read back exactly as written,
 * nulls included.
 */
package p.a.y.e.a.s.e.net;

import java.io.Serializable;

/**
 * An order as OrderDao stores it in table "ORDER".
 */
public class OrderInfo implements Serializable {

    /**
     * Null until saved; OrderManager.save fills it in, and update and deleteOrder find the row by
     * it.
     */
    private Long id;
    private String orderId;
    private String image;
    /**
     * The tests use 待付款 for an unpaid order and 待发货 for a paid one awaiting shipment; paying moves
     * an order from the first to the second.
     */
    private String status;
    private String goodName;
    /**
     * Primitive fields default to 0 under the no-argument constructor, unlike the strings, which
     * stay null.
     */
    private double goodPrice;
    /**
     * Multiplied by goodPrice for the totals, so a count of 2 at 12.5 shows ¥25.0.
     */
    private int selectCount;
    private String unitName;
    private String selectSpec;
    /**
     * Holds the whole address as one string: province, city and district run together, then a
     * space, then the detail line.
     */
    private String address;
    private String phone;
    /**
     * Kept as text, and stored and shown back without parsing.
     */
    private String createTime;
    private String receiver;

    public OrderInfo() {
    }

    /**
     * Arguments follow the field order exactly; pass a null id for a row that has not been saved
     * yet.
     */
    public OrderInfo(Long id, String orderId, String image, String status, String goodName, double goodPrice,
                     int selectCount, String unitName, String selectSpec, String address, String phone, String createTime, String receiver) {
        this.id = id;
        this.orderId = orderId;
        this.image = image;
        this.status = status;
        this.goodName = goodName;
        this.goodPrice = goodPrice;
        this.selectCount = selectCount;
        this.unitName = unitName;
        this.selectSpec = selectSpec;
        this.address = address;
        this.phone = phone;
        this.createTime = createTime;
        this.receiver = receiver;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public double getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(double goodPrice) {
        this.goodPrice = goodPrice;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSelectSpec() {
        return selectSpec;
    }

    public void setSelectSpec(String selectSpec) {
        this.selectSpec = selectSpec;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
