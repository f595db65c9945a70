/*
 * Order record with order number, product name, status, remark and creation time, set only through
 * the five-argument constructor and read through getters; the empty constructor leaves every field
 * null.
 */
package com.cydatix.component.db.entity;

import java.util.Date;

public class OrderInfo {
    private String orderNo;
    private String productName;
    private String status;
    private String remark;
    private Date createTime;

    public OrderInfo() {
    }

    /**
     * The Date is stored as the same object passed in, so later changes to that object show
     * through getCreateTime.
     */
    public OrderInfo(String orderNo, String productName, String status, String remark, Date createTime) {
        this.orderNo = orderNo;
        this.productName = productName;
        this.status = status;
        this.remark = remark;
        this.createTime = createTime;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getStatus() {
        return this.status;
    }

    public String getRemark() {
        return this.remark;
    }

    public Date getCreateTime() {
        return this.createTime;
    }
}
