/*
 * Holds two static helpers: one builds an SSL socket factory that trusts exactly the given
 * certificates, and the other turns a string's MD5 digest into lowercase hex.
 */
package com.cydatix.component.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SafetyHelper {
	/**
	 * <p>
	 * 返回信任给定数字证书的SSL的Factory
	 * </p>
	 * 
	 * @param certificate
	 *            服务器提供的数字证书
	 */
	public static SSLSocketFactory getSocketFactory(InputStream... certificate) {
		SSLSocketFactory factory = null;
		// Any exception in this block is only printed, and null is returned.
		try {
			CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			keyStore.load(null);
			int i = 0;
			// Each stream is parsed as X.509, stored under the alias "0", "1", and so on in order,
			// then closed; a failure to close is only printed, and loading goes on.
			for (InputStream inputStream : certificate) {
				keyStore.setCertificateEntry(Integer.toString(i++), certificateFactory.generateCertificate(inputStream));
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			SSLContext sSLContext = SSLContext.getInstance("TLS");

			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
					.getDefaultAlgorithm());
			trustManagerFactory.init(keyStore);
			// The trust managers come only from the keystore, and there are no key managers, so no
			// client certificate is sent.
			sSLContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
			factory = sSLContext.getSocketFactory();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return factory;
	}

	/**
	 * <p>
	 * 计算数据的MD5摘要（十六进制字符串）
	 * </p>
	 */
	public static String getMD5(String data) {
		// Keeps this initial value if MD5 or UTF-8 is not available.
		String r = "";
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(data.getBytes("UTF-8"));

			byte[] messageDigest = md5.digest();
			StringBuilder hexString = new StringBuilder();
			for (byte byteStr : messageDigest) {
				// Pads one-digit values with a leading zero so that each byte gives two hex
				// characters, 32 for the whole digest; e.g. 0x0A gives "0a", and -1 masks to 0xFF,
				// which gives "ff".
				if (Integer.toHexString(0xFF & byteStr).length() == 1) {
					hexString.append("0").append(Integer.toHexString(0xFF & byteStr));
				} else {
					hexString.append(Integer.toHexString(0xFF & byteStr));
				}
			}
			r = hexString.toString();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {}
		return r;
	}

}
