package com.cydatix.chooseway.team.model;

import java.io.Serializable;
import java.util.List;

/**
 * The leave-application status: its steps, and "y" in feedbackFinish once it is answered.
 */
public class StatusList implements Serializable {

    private String feedbackFinish;
    private List<Status> statusList;

    public String getFeedbackFinish() {
        return feedbackFinish;
    }

    public void setFeedbackFinish(String feedbackFinish) {
        this.feedbackFinish = feedbackFinish;
    }

    public List<Status> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<Status> statusList) {
        this.statusList = statusList;
    }
}
