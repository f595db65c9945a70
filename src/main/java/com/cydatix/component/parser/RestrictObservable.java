/*
 * Single-method interface for sending a RestrictData message to the implementer's observers.
 */
package com.cydatix.component.parser;

public interface RestrictObservable {

    void onRestrict(RestrictData restrictData);
}
