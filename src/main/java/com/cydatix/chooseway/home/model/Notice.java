/*
 * Holds one notice row, filled from the notice page response. NoticeAdapter reads its title, time
 * and content.
 */
package com.cydatix.chooseway.home.model;

import java.io.Serializable;

/**
 * One notice; noticeId is what MessageDetailActivity loads.
 */
public class Notice implements Serializable {

	private String noticeId;
	private String title;
	private String content;
	/**
	 * The time is a String and is shown as given, with no parsing or formatting.
	 */
	private String time;

	public String getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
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
