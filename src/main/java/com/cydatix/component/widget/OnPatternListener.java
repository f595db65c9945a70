/*
 * Callback that receives a completed pattern as a list of integers.
 */
package com.cydatix.component.widget;

import java.util.List;

public interface OnPatternListener {
    void onPatternComplete(List<Integer> pattern);
}
