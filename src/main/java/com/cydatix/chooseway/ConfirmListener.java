/*
 * Single-method callback for a confirm action, with no arguments and no result.
 */
package com.cydatix.chooseway;

public interface ConfirmListener {
    void onConfirm();
}
