/*
 * fastjson type token for HashMap<String, String> that also keeps a reference to a SendSmsButton.
 */
package com.cydatix.component.widget;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

class StringMapTypeReference extends
		TypeReference<HashMap<String, String>> {

	final SendSmsButton button;

	StringMapTypeReference(SendSmsButton sendSmsButton) {
		super();
		button = sendSmsButton;
	}
}
