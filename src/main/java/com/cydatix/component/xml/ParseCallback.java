/*
 * Receives a parse result; TrackMarkXmlHandler calls it at end of document.
 */
package com.cydatix.component.xml;

public interface ParseCallback<T> {
    void onParsed(T result);
}
