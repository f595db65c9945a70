package com.cydatix.chooseway.salary.model;

import java.io.Serializable;

/**
 * One commission ratio: key and title of the role, the current ratio and the one that applies next,
 * both as percent numbers without the sign.
 */
public class Ratio implements Serializable {

    private String key;
    private String title;
    private String ratio;
    private String nextRatio;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getNextRatio() {
        return nextRatio;
    }

    public void setNextRatio(String nextRatio) {
        this.nextRatio = nextRatio;
    }
}
