/*
 * Plain data bean for the content part of a business component: title, reminder text and its
 * color, a tap action, a description with its title and left and right parts, and a payment
 * string. It holds no logic and every field starts as null. BusinessHolder reads every field: text
 * goes through HtmlParser, remindColor through Color.parseColor, and action becomes the content's
 * tap target.
 */
package com.cydatix.component.parser.model.business;

public class BusinessContent {

    private String title;
    private String remind;
    /**
     * BusinessHolder passes this to Color.parseColor whenever remind is non-empty, so it must be a
     * form that method accepts, such as #RRGGBB.
     */
    private String remindColor;
    /**
     * Handed to ActionRouteListener as the target when the content area is tapped.
     */
    private String action;
    private String desc;
    private String descTitle;
    private String descLeft;
    private String descRight;
    private String payment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getRemindColor() {
        return remindColor;
    }

    public void setRemindColor(String remindColor) {
        this.remindColor = remindColor;
    }

    public String getDescTitle() {
        return descTitle;
    }

    public void setDescTitle(String descTitle) {
        this.descTitle = descTitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getDescLeft() {
        return descLeft;
    }

    public void setDescLeft(String descLeft) {
        this.descLeft = descLeft;
    }

    public String getDescRight() {
        return descRight;
    }

    public void setDescRight(String descRight) {
        this.descRight = descRight;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
