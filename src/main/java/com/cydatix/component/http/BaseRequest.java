/*
 * Sends asynchronous HTTP GET, form POST and multipart file-upload requests through one
 * OkHttpClient that is created lazily and shared by every subclass; each call returns at once and
 * OkHttp later reports the outcome to the caller's Callback. The GET and form POST attach a JSON
 * description of the device as the standardUA header. That description is gathered once into a
 * static field and reused. cancelAll stops work on the shared client's dispatcher. A private
 * helper builds an SSL socket factory that trusts a given list of X.509 certificates.
 */
package com.cydatix.component.http;

import android.os.Build;

import com.cydatix.chooseway.App;
import com.cydatix.component.helper.DeviceIdentity;
import com.cydatix.component.helper.ScreenHelper;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.sys.model.Device;
import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public abstract class BaseRequest {

	/**
	 * Shared client, built on the first getClient call; every request and cancelAll go through
	 * this one instance and its dispatcher.
	 */
	private static OkHttpClient client = null;

	/**
	 * Turns params into a query string, appends it after "?" and enqueues a GET; params must be
	 * non-null, and null values are sent as empty strings, e.g. {a=null, b="x y"} gives
	 * url?a=&b=x+y.
	 */
	protected static void get(String url, Map<String, String> params, Callback mCallback) {
		LogChannels.httpChannel.debug("Request     " + url + "\nParameters  " + params);

		List<NameValuePair> list = new LinkedList<>();

		for (Entry<String, String> item : params.entrySet()) {
			list.add(new BasicNameValuePair(item.getKey(), item.getValue() == null ? "" : item.getValue()));
		}

		// Form-encodes keys and values in UTF-8 and joins the pairs with "&"; an empty map gives
		// an empty string, so the URL then ends with a bare "?".
		String paramsStr = URLEncodedUtils.format(list, "UTF-8");

		String allUrl = url + "?" + paramsStr;
		LogChannels.httpChannel.debug("Request    " + allUrl);
		Request.Builder builder = new Request.Builder().header("standardUA", getHeader()).get().url(allUrl);
		Request request = builder.build();
		getClient().newCall(request).enqueue(mCallback);
	}

	/**
	 * Form-encoded POST with the same standardUA header as get; null values become empty fields,
	 * and the call returns as soon as the request is enqueued.
	 */
	protected static void post(String url, Map<String, String> params, Callback mCallback) {
		LogChannels.httpChannel.debug("Request     " + url + "\nParameters  " + params);


		FormBody.Builder formEncodingBuilder = new FormBody.Builder();
		for (Entry<String, String> entry : params.entrySet()) {
			formEncodingBuilder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
		}
		// 记录 User-Agent，并作为请求头 standardUA 传入
		LogChannels.httpChannel.debug("User-Agent  %s", getHeader());
		FormBody formBody = formEncodingBuilder.build();
		Request.Builder builder = new Request.Builder().header("standardUA", getHeader()).post(formBody).url(url);
		Request request = builder.build();
		getClient().newCall(request).enqueue(mCallback);

	}

	/**
	 * Cached device record; filled in only while it is still null, so values such as the carrier
	 * are read once per process.
	 */
	private static Device device;

	/**
	 * Returns the cached device record as a JSON string; the record is built on the first call,
	 * and the JSON is produced again on each call.
	 */
	private static String getHeader(){
		if(device == null){
			device = new Device();
			device.setUuid(DeviceIdentity.getDeviceId());
			device.setVersion(DeviceIdentity.getAppVersion());
			device.setSystem("android");
			device.setSysVersion(DeviceIdentity.getOsVersion());
			device.setDevice(DeviceIdentity.getDeviceModel());
	        // Resolution is written as width-height, e.g. 1080-1920.
	        device.setScreenResolution(ScreenHelper.getScreenWidth(App.getAppContext()) + "-" + ScreenHelper.getScreenHeight(App.getAppContext()));//屏幕分辨率
			device.setCreateTime(DeviceIdentity.getFirstInstallTime());
			device.setModifyTime(DeviceIdentity.getLastUpdateTime());
			device.setStartTime(App.getStartTime());
			device.setHardware(Build.HARDWARE);
			// The carrier name is URL-encoded before it is stored, so it goes into the JSON header
			// in encoded form.
			device.setOperator(URLEncoder.encode(DeviceIdentity.getCarrierName()));
			device.setCountryCode(DeviceIdentity.getCountryCode());
		}
		return JSON.toJSONString(device);

	}

	/**
	 * Multipart upload: each param becomes its own form-data part, then the file is added as the
	 * part named Filedata with content type image/png.
	 */
	protected static void post(String url, Map<String, String> params, File file, Callback mCallback) {
		LogChannels.httpChannel.debug("Request   " + url + "\nparameters  " + params);
		MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
		MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		for (Entry<String, String> entry : params.entrySet()) {
			multipartBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + entry.getKey() + "\""),
					RequestBody.create(null, entry.getValue()));
		}
		multipartBuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"Filedata\"; filename=\"" + file.getName() + "\""
				, "Content-Transfer-Encoding", "binary"), RequestBody.create(MEDIA_TYPE_PNG, file));

		MultipartBody formBody = multipartBuilder.build();

		Request.Builder builder = new Request.Builder().post(formBody).url(url);
		Request request = builder.build();

		getClient().newCall(request).enqueue(mCallback);
	}

	/**
	 * Synchronized so that concurrent first callers create only one client; connects time out
	 * after 30 s, and reads and writes after 300 s each.
	 */
	private synchronized static OkHttpClient getClient() {
		if(client == null) {
			client = new OkHttpClient().newBuilder()
					.connectTimeout(30L, TimeUnit.SECONDS)
					.readTimeout(300L, TimeUnit.SECONDS)
					.writeTimeout(300L, TimeUnit.SECONDS).build();
		}
		return client;
	}

	/**
	 * Cancels every queued and running call on the shared client, whichever subclass started it.
	 */
	public static void cancelAll(){
		getClient().dispatcher().cancelAll();
	}


	/**
	 * Parses each stream as an X.509 certificate and stores it under the alias "0", "1", and so
	 * on, then builds a TLS factory whose trust managers trust those entries; any exception
	 * outside the loading loop makes it return null.
	 */
	private static SSLSocketFactory getSocketFactory(List<InputStream>  certificates){

		SSLSocketFactory sslSocketFactory = null;
		try
		{
			CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with null starts an empty keystore, which must be done before entries can be
			// added.
			keyStore.load(null);
			try{
				int size = certificates.size();
				for (int index = 0; index < size; index++)
				{
					InputStream localInputStream = certificates.get(index);
					keyStore.setCertificateEntry(Integer.toString(index), certificateFactory.generateCertificate(localInputStream));
					if (localInputStream != null) {
						localInputStream.close();
					}
				}
			}catch (IOException localIOException) {
				localIOException.printStackTrace();
			}

			SSLContext sslContext = SSLContext.getInstance("TLS");
			TrustManagerFactory trustManagerFactory =  TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(keyStore);
			// Null key managers mean no client certificate is presented.
			sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

			sslSocketFactory = sslContext.getSocketFactory();
		} catch (Exception e) {
			e.printStackTrace();;
		}
		return sslSocketFactory;
	}
}
