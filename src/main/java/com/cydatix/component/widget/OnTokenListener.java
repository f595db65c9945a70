/*
 * Callback interface that hands one token string to its implementer.
 */
package com.cydatix.component.widget;

public interface OnTokenListener {
    /**
     * 跟后台交互后，获取到的Token的回调
     * @param token
     */
    void onTokenReceived(String token);
}
