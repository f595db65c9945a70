/*
 * Immutable TextProvider returning the name given at construction, as made by
 * LogFactory.createNamedTag.
 */
package com.cydatix.bootstrap;

import com.cydatix.component.listener.TextProvider;

final class NamedTag implements TextProvider {

	final String name;

	NamedTag(String name) {
		this.name = name;
	}

	@Override
	public String getText() {
		return name;
	}
}
