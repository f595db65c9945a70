/*
 * Calls refresh on each dynamic in a collection, in iteration order; a null collection is ignored.
 */
package com.cydatix.component.parser.helper;

import com.cydatix.component.parser.Dynamic;

import java.util.Collection;

public class DynamicHelper {

    public static void refresh(Collection<Dynamic> dynamics) {
        if (dynamics != null) {
            for (Dynamic dynamic : dynamics) {
                dynamic.refresh();
            }
        }
    }
}
