/*
 * Single-method callback invoked to refresh, with no arguments.
 */
package com.cydatix.chooseway;

public interface RefreshListener {
    void onRefresh();
}
