/*
 * Serializable holder for one page of messages: the items, whether more pages follow, and the hint
 * text to show when the list is empty.
 */
package com.cydatix.chooseway.home.model;

import java.io.Serializable;
import java.util.List;

public class MessageList implements Serializable {

	private boolean haveMore;
	private String emptyHintText;
	private List<Message> list;

	public boolean isHaveMore() {
		return haveMore;
	}

	public void setHaveMore(boolean haveMore) {
		this.haveMore = haveMore;
	}

	public String getEmptyHintText() {
		return emptyHintText;
	}

	public void setEmptyHintText(String emptyHintText) {
		this.emptyHintText = emptyHintText;
	}

	public List<Message> getList() {
		return list;
	}

	public void setList(List<Message> list) {
		this.list = list;
	}

}
