/* Stand-in for the Umeng push SDK's UMessage: a push message with its extras (not the real SDK). */
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {

    public Map<String, String> extra;
}
