/*
 * Single-method callback invoked to retry, with no arguments.
 */
package com.cydatix.chooseway;

public interface RetryListener {
    void onRetry();
}
