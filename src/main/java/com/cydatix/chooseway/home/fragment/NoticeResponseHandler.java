package com.cydatix.chooseway.home.fragment;

import com.cydatix.chooseway.home.model.NoticeList;
import com.alibaba.fastjson.TypeReference;

/**
 * Subclassing keeps NoticeList available at runtime for fastjson to deserialize notice pages.
 */
class NoticeResponseHandler extends TypeReference<NoticeList> {

	final MessageFragment fragment;

	NoticeResponseHandler(MessageFragment fragment) {
		this.fragment = fragment;
	}
}
