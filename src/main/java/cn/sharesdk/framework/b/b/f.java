/*
 * Builds a pipe-separated record in the same way as b: superclass text, a, b, c, the o array as a
 * quoted list, the encoded text of d_3, m and the encoded n, each in a fixed slot. Constant
 * overrides and two static fields shared by all instances complete it.
 */
package cn.sharesdk.framework.b.b;

import android.text.TextUtils;
import android.util.Base64;

public class f extends c {
	private static int p;
	private static long q;

	public int a;
	public String b;
	public String c;
	public String n;
	public String[] o;
	public f$a d_3 = new f$a();

	@Override
	protected String a() {
		return "[SHR]";
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(super.toString());
		builder.append('|').append(a);
		builder.append('|').append(b);
		builder.append('|').append(TextUtils.isEmpty(c) ? "" : c);
		String rssUrls = "";
		if (o != null && o.length > 0) {
			// For o = {"x","y"} this yields ["x","y"]; a null or empty o leaves the slot blank.
			rssUrls = "[\"" + TextUtils.join("\",\"", o) + "\"]";
		}
		builder.append('|').append(rssUrls);
		builder.append('|');

		// 用 f 的前16位加密后做 Base64 编码，并去掉换行
		if (d_3 != null) {
			String text = d_3.toString();
			try {
				String str = Base64.encodeToString(
						com.mob.tools.utils.d.a(f.substring(0, 16), text),
						Base64.DEFAULT);
				if (str.contains("\n")) {
					str = str.replace("\n", "");
				}
				builder.append(str);
			} catch (Throwable t) {
				cn.sharesdk.framework.utils.d.a().d(t);
			}
		}
		builder.append('|');

		if (!TextUtils.isEmpty(m)) {
			builder.append(m);
		}
		builder.append('|');

		if (!TextUtils.isEmpty(n)) {
			try {
				String str = Base64.encodeToString(
						com.mob.tools.utils.d.a(f.substring(0, 16), n),
						Base64.DEFAULT);
				if (!TextUtils.isEmpty(str) && str.contains("\n")) {
					str = str.replace("\n", "");
				}
				builder.append(str);
			} catch (Throwable t) {
				cn.sharesdk.framework.utils.d.a().w(t);
			}
		}
		return builder.toString();
	}

	@Override
	protected int b() {
		return 5000;
	}

	@Override
	protected int c() {
		return 30;
	}

	@Override
	protected long d() {
		return p;
	}

	@Override
	protected long e() {
		return q;
	}

	@Override
	protected void f() {
		// Static counter shared by all instances and returned by d().
		p++;
	}

	@Override
	protected void a(long time) {
		q = time;
	}

}
