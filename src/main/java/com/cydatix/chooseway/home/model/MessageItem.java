package com.cydatix.chooseway.home.model;

import java.io.Serializable;

/**
 * One row of a MessageList.
 */
public class MessageItem implements Serializable {

	private String identity;
	private String title;
	private String content;
	private String time;

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
