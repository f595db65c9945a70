/*
 * Serializable holder of ten string fields, read and written through plain getters and setters
 * with no checks. Most fields come in title and value pairs, for a reason, a detail and feedback.
 * A feedback person's title and name form a further pair, and a time and a feedback time stand
 * alone.
 */
package com.cydatix.chooseway.team.model;

import java.io.Serializable;

public class Status implements Serializable {

    /**
     * Kept as text; the class applies no date parsing or format.
     */
    private String time;
    private String reasonTitle;
    private String reasonValue;
    private String detailTitle;
    private String detailValue;
    private String feedbackTitle;
    private String feedbackValue;
    private String feedbackTime;
    /**
     * Label that goes with feedbackPersonName, in the same title and value pattern as the other
     * pairs.
     */
    private String feedbackPersonTitle;
    private String feedbackPersonName;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReasonTitle() {
        return reasonTitle;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public String getReasonValue() {
        return reasonValue;
    }

    public void setReasonValue(String reasonValue) {
        this.reasonValue = reasonValue;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public String getDetailValue() {
        return detailValue;
    }

    public void setDetailValue(String detailValue) {
        this.detailValue = detailValue;
    }

    public String getFeedbackTitle() {
        return feedbackTitle;
    }

    public void setFeedbackTitle(String feedbackTitle) {
        this.feedbackTitle = feedbackTitle;
    }

    public String getFeedbackValue() {
        return feedbackValue;
    }

    public void setFeedbackValue(String feedbackValue) {
        this.feedbackValue = feedbackValue;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public String getFeedbackPersonTitle() {
        return feedbackPersonTitle;
    }

    public void setFeedbackPersonTitle(String feedbackPersonTitle) {
        this.feedbackPersonTitle = feedbackPersonTitle;
    }

    public String getFeedbackPersonName() {
        return feedbackPersonName;
    }

    public void setFeedbackPersonName(String feedbackPersonName) {
        this.feedbackPersonName = feedbackPersonName;
    }
}
