/*
 * Builds one record as a pipe-separated line: the superclass text, then a, b, the encoded d_3, m
 * and c, each in a fixed slot. The other overrides return constants, or read and update two static
 * fields that all instances share.
 */
package cn.sharesdk.framework.b.b;

import android.text.TextUtils;
import android.util.Base64;

public class b extends c {
	private static int n;
	private static long o;

	public int a;
	public String b;
	public String c;
	public String d_3;

	@Override
	protected String a() {
		return "[AUT]";
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(super.toString());
		builder.append('|').append(a);
		builder.append('|').append(b);
		builder.append('|');

		// 用 f 的前16位加密后做 Base64 编码，并去掉换行
		if (!TextUtils.isEmpty(d_3)) {
			try {
				String str = Base64.encodeToString(
						com.mob.tools.utils.d.a(f.substring(0, 16), d_3),
						Base64.DEFAULT);
				// Base64.DEFAULT wraps its output in lines, so the breaks are removed to keep the
				// whole record on one line.
				if (!TextUtils.isEmpty(str) && str.contains("\n")) {
					str = str.replace("\n", "");
				}
				builder.append(str);
			} catch (Throwable t) {
				cn.sharesdk.framework.utils.d.a().d(t);
			}
		}
		// The pipe is appended even when d_3 is empty or encoding fails, so later slots keep their
		// positions.
		builder.append('|');

		if (!TextUtils.isEmpty(m)) {
			builder.append(m);
		}
		builder.append('|');

		if (!TextUtils.isEmpty(c)) {
			builder.append(c);
		}
		return builder.toString();
	}

	@Override
	protected int b() {
		return 5000;
	}

	@Override
	protected int c() {
		return 5;
	}

	@Override
	protected long d() {
		return n;
	}

	@Override
	protected long e() {
		return o;
	}

	@Override
	protected void f() {
		n++;
	}

	@Override
	protected void a(long time) {
		o = time;
	}

}
