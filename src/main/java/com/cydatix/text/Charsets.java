/*
 * Shared Charset constants, each looked up by name once when the class initializes.
 */
package com.cydatix.text;

import java.nio.charset.Charset;

public final class Charsets {
	
	
	public static final Charset UTF8 = Charset.forName("UTF-8");
	public static final Charset GBK  = Charset.forName("GBK");
	public static final Charset ISO_8859_1 = Charset.forName("ISO8859-1");
}
