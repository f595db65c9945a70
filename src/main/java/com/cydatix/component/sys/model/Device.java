/*
 * Carries twelve device and app properties, with a getter and setter for each and no logic or
 * validation. All formatting, such as the width-height screen string, is done by whatever fills
 * the object. The strings stay null and the three long times stay 0 until set, so a header built
 * from an unfilled object carries those defaults.
 */
package com.cydatix.component.sys.model;

/**
 * The device and app description sent as JSON in the standardUA request header; screenResolution
 * is "width-height", the times are milliseconds.
 */
public class Device {

    private String uuid;
    private String version;
    private String system;
    private String sysVersion;
    private String device;
    /**
     * Stored as text: a 1080 by 1920 screen gives "1080-1920". Nothing here builds or checks that
     * form.
     */
    private String screenResolution;
    /**
     * The three times are longs because millisecond timestamps exceed the int range. Each stays 0
     * until set.
     */
    private long createTime;
    private long modifyTime;
    private long startTime;
    private String hardware;
    private String operator;
    private String countryCode;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
