/*
 * Carries one of four search or upload events to whatever implements onAction.
 */
package com.cydatix.chooseway.team;

public interface FragmentCallBack {
    public enum Action {SearchStart, SearchEnd, UploadPlate, UploadResult}

    public void onAction(Action action);
}
