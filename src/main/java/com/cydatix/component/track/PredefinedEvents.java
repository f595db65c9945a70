package com.cydatix.component.track;

/**
 * Shared instances with event id 0 and codes 1 to 4 as listed below; a setter call changes them
 * for every user.
 */
public interface PredefinedEvents {
    TrackEventInfo EVENT_CODE_2 = new TrackEventImpl("0","页面离开",2);
    TrackEventInfo EVENT_CODE_1 = new TrackEventImpl("0","页面进入",1);
    TrackEventInfo EVENT_CODE_4 = new TrackEventImpl("0","回到APP",4);
    TrackEventInfo EVENT_CODE_3 = new TrackEventImpl("0","离开APP",3);
}




/**
 eventType
 1：页面进入
 2：页面离开
 3：离开app
 4：回到app
 */
