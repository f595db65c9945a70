package com.cydatix.chooseway.team.model.campus;

import java.io.Serializable;
import java.util.List;

/**
 * A city with schools assigned to the agent. expand is the row state; list is filled when the
 * schools are loaded.
 */
public class AssignedCity implements Serializable {

    private String cityId;
    private String city;
    private boolean expand;
    private List<AllotSchool> list;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<AllotSchool> getList() {
        return list;
    }

    public void setList(List<AllotSchool> list) {
        this.list = list;
    }
}
