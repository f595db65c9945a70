package com.cydatix.chooseway.common.model;

import java.io.Serializable;

/**
 * Result of a plate upload; message is shown on the result page.
 */
public class UploadPlateResult implements Serializable {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
