package com.cydatix.component.parser.model.business;

/**
 * Texts of the top block of a business card. The holder passes each text through HtmlParser.
 */
public class BusinessTop {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
