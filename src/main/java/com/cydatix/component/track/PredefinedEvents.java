/*
 * Shared event constants for page and app lifecycle, each with id "0" and the type code from the
 * note below. These objects are shared, so their setters change them for every user.
 */
package com.cydatix.component.track;

public interface PredefinedEvents {
    TrackEventInfo PAGE_EXIT = new TrackEventImpl("0","页面离开",2);
    TrackEventInfo PAGE_ENTER = new TrackEventImpl("0","页面进入",1);
    /**
     * These are aliases, not copies: PAGE_VIEW and DIALOG_SHOW are the same object as PAGE_ENTER.
     */
    TrackEventInfo PAGE_VIEW = PAGE_ENTER;
    TrackEventInfo APP_FOREGROUND = new TrackEventImpl("0","回到APP",4);
    TrackEventInfo APP_BACKGROUND = new TrackEventImpl("0","离开APP",3);
    TrackEventInfo DIALOG_SHOW = PAGE_ENTER;
    TrackEventInfo DIALOG_END = PAGE_EXIT;
}




/**
 eventType
 1：页面进入
 2：页面离开
 3：离开app
 4：回到app
 */
