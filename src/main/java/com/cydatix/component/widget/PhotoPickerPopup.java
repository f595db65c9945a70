/*
 * Bottom popup that lets the user preview, capture, pick from the gallery or clear a photo, then
 * stamps time and GPS EXIF onto it and uploads it. A capture first requests location and opens the
 * camera on success, with the camera writing to tempPath. A gallery pick resolves the returned URI
 * to a file path. Results arrive through onActivityResult, which is registered with the activity
 * in show. processPhoto reads the EXIF, prepares the destination file, writes EXIF from the photo
 * or from the set location, and uploads; the upload callback reports through PhotoPickerCallback
 * and deletes tempPath.
 */
package com.cydatix.component.widget;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.cydatix.chooseway.ActivityResultListener;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.shared.LocationHelper;
import com.cydatix.component.helper.FileHelper;
import com.cydatix.component.helper.ImagePathHelper;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.ImgHttpCallBack;
import com.cydatix.component.http.ImgHttpRequest;
import com.cydatix.component.location.request.LocationRequester;
import com.cydatix.component.log.LogChannels;
import com.cydatix.component.util.DateUtils;
import com.cydatix.component.widget.dialog.ImagePreviewDialog;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class PhotoPickerPopup extends PopupWindow implements View.OnClickListener, ActivityResultListener {

	private Button previewButton;
	private Button takePhotoButton;
	private Button cancelButton;
	private Button pickAlbumButton;
	private Button clearButton;

	/**
	 * Path of the photo already attached. When it is non-empty, clear is offered; when it is also
	 * a valid image, preview and retake are offered as well.
	 */
	private String imagePath = "";
	private File photoFile;
	/**
	 * Fixed at construction. The camera writes here, compressed copies go here, the upload request
	 * is given it, and a successful upload deletes it.
	 */
	String tempPath = "";

	private boolean showAlbumOption = false;
	private boolean showCaptureOption = true;
	private boolean compressFlag = false;
	/**
	 * When true, processPhoto compresses the source into tempPath and works on that copy; when
	 * false, it stamps and uploads the source file itself.
	 */
	private boolean copyToCache = true;
	BaseActivity activity;
	/**
	 * GPS source for camera shots that lack their own coordinates; such a shot is rejected while
	 * this is null.
	 */
	private Location location;
	/**
	 * Must be set before the clear button is tapped; onActivityResult drops results while it is
	 * null.
	 */
	PhotoPickerCallback callback;

	/**
	 * initView reads imagePath and both option flags, so they are assigned before it runs.
	 */
	public PhotoPickerPopup(BaseActivity activity, final String imagePath, boolean showAlbumOption, boolean showCaptureOption) {
		super();
		this.imagePath = imagePath;
		this.activity = activity;
		this.showCaptureOption = showCaptureOption;
		this.showAlbumOption = showAlbumOption;
		initView();
		tempPath = FileHelper.getImageDir(activity) + FileHelper.createFileName(".jpg");
	}


	public void setLocation(Location _location) {
		location = _location;
	}

	public void setCallback(PhotoPickerCallback _callback) {
		callback = _callback;
	}

	public void initView() {
		View view = LayoutInflater.from(activity).inflate(R.layout.popup_photo_picker, null);
		previewButton = (Button) view.findViewById(R.id.photo_picker_preview_button);
		takePhotoButton = (Button) view.findViewById(R.id.photo_picker_take_photo_button);
		cancelButton = (Button) view.findViewById(R.id.photo_picker_cancel_button);
		pickAlbumButton = (Button) view.findViewById(R.id.photo_picker_pick_album_button);
		clearButton = (Button) view.findViewById(R.id.clear_btn);

		setOutsideTouchable(false);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.PopupBottomAnimation);
		setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		activity.getWindow().setAttributes(lp);
		previewButton.setOnClickListener(this);
		takePhotoButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		pickAlbumButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		// With capture enabled, a valid existing image turns the camera button into retake (重拍)
		// and shows preview; otherwise the button reads take photo (拍照) and preview is hidden. The
		// album button then follows showAlbumOption, overriding the VISIBLE set above, and clear
		// shows whenever imagePath is non-empty, even if the image is invalid.
		if (showCaptureOption) {
			takePhotoButton.setVisibility(View.VISIBLE);
			pickAlbumButton.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(imagePath) && ImagePathHelper.isValidImage(imagePath)) {
				takePhotoButton.setText("重拍");
				previewButton.setVisibility(View.VISIBLE);
			} else {
				takePhotoButton.setText("拍照");
				previewButton.setVisibility(View.GONE);
			}
			if (showAlbumOption) {
				pickAlbumButton.setVisibility(View.VISIBLE);
			} else {
				pickAlbumButton.setVisibility(View.GONE);
			}
			if (TextUtils.isEmpty(imagePath)) {
				clearButton.setVisibility(View.GONE);
			} else {
				clearButton.setVisibility(View.VISIBLE);
			}
		} else {
			// Without the capture option, capture, album and clear are hidden, and preview keeps
			// its layout default.
			takePhotoButton.setVisibility(View.GONE);
			pickAlbumButton.setVisibility(View.GONE);
			clearButton.setVisibility(View.GONE);
		}

	}

	/**
	 * Resets the activity window's alpha to 1 after the popup closes.
	 */
	@Override
	public void dismiss() {
		super.dismiss();
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = 1.0f;
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * Registering here is what routes camera and gallery results to onActivityResult.
	 */
	public void show(View rootView) {
		showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		activity.addActivityResultCallback(this);
	}

	public void setCompressFlag(boolean _compressFlag) {
		this.compressFlag = _compressFlag;
	}

	/**
	 * Every button closes the popup after it acts. Take photo does not open the camera itself: it
	 * requests location, and PhotoLocationListener opens the camera only on success.
	 */
	@Override
	public void onClick(View view) {
		int vId = view.getId();
		if (vId == R.id.photo_picker_preview_button) {
			ImagePreviewDialog dialog = new ImagePreviewDialog(activity, imagePath, false);
			dialog.show();
			dismiss();
		} else if (vId == R.id.photo_picker_take_photo_button) {
			LocationRequester.request(activity, new PhotoLocationListener(this));
			dismiss();
		} else if (vId == R.id.photo_picker_cancel_button) {
			dismiss();
		} else if (vId == R.id.photo_picker_pick_album_button) {
			openGallery();
			dismiss();
		} else if (vId == R.id.clear_btn) {
			callback.onClear();
			dismiss();
		}
	}


	private void openGallery() {
		Intent i = new Intent(Intent.ACTION_PICK);
		i.setType("image/*");
		// Request code 2 marks gallery results in onActivityResult.
		activity.startActivityForResult(i, 2);
	}

	/**
	 * 调起照相机  通过ContentProvider的方式进行中转
	 */

	final void openCamera() {

		// Requires mounted external storage. Without it, the user sees a missing-SD-card alert and
		// the popup unregisters from results, since none will arrive.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			Intent _intent = new Intent("android.media.action.IMAGE_CAPTURE");
			photoFile = new File(tempPath);
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){//如果在Android7.0以上,使用FileProvider获取Uri
				// From Android N, file URIs cannot be handed to other apps, so the camera gets a
				// content URI from FileProvider; the authority passed must match the provider
				// declared in the manifest.
				_intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				Uri contentUri = FileProvider.getUriForFile(activity,
                        "com.cydatix.chooseway.fileProvider",
						photoFile);
				_intent.putExtra(MediaStore.EXTRA_OUTPUT,contentUri);
			}else{
				Uri uri = Uri.fromFile(photoFile);
				_intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			}
			// Request code 1 marks camera results in onActivityResult.
			activity.startActivityForResult(_intent, 1, false);

		} else {
			ToastHelper.showAlert("缺少SD卡");
			removeResultCallback();
		}

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only OK results are handled, and only while a callback is set. Camera results read the
		// photo back from tempPath; gallery results resolve the picked URI to a file path.
		if (resultCode == Activity.RESULT_OK) {
			if (callback != null) {
				if (requestCode == 1) {// 拍照
					processPhoto(tempPath, 1);
				} else if (requestCode == 2 && data != null) {
					Uri uri = data.getData();
					if (uri != null) {
						// The URI's own path is a fallback; the MediaStore DATA column replaces it
						// whenever the query returns one.
						String photoPath = uri.getPath();
						String[] pojo = {MediaStore.Images.Media.DATA};
						Cursor cursor = activity.getContentResolver().query(uri, pojo, null, null, null);
						if (cursor != null) {
							int columnIndex = cursor.getColumnIndex(pojo[0]);
							if (columnIndex >= 0 && cursor.moveToFirst()) {
								photoPath = cursor.getString(columnIndex);
							}
							cursor.close();
						}
						if (!TextUtils.isEmpty(photoPath)) {
							processPhoto(photoPath, 2);
						} else {
							callback.onFail("图片获取异常");
						}
					}
				}
			}
		}
	}

	/**
	 * Runs in order: read EXIF, prepare the destination file, write EXIF, then upload. Each
	 * failure shows a toast and returns before the upload.
	 */
	private void processPhoto(String photoPath, int actionType) {
		PhotoExifInfo photoExifInfo = readExif(photoPath);

		if (photoExifInfo == null) {
			ToastHelper.show("获取图片信息失败");
			return;
		}

		boolean writeSuccess = false;
		File dstFile;

		if (copyToCache) {
			dstFile = FileHelper.compressImage(photoPath, tempPath);
		} else {
			dstFile = new File(photoPath);
		}
		if (dstFile == null) {
			ToastHelper.show("写入图片信息失败，请重新拍摄后上传");
			return;
		}

		// A photo that has a time and nonzero latitude and longitude gets its own values written
		// back onto the destination file.
		if (!TextUtils.isEmpty(photoExifInfo.getShootTime()) && photoExifInfo.getLatitude() != 0 && photoExifInfo.getLongitude() != 0) {
			writeSuccess = writeExif(dstFile.getAbsolutePath(), photoExifInfo, true);
		} else {
			// Gallery photos lacking a time or both coordinates are rejected here. A gallery photo
			// with only one zero coordinate passes these checks but leaves writeSuccess false, so
			// it fails below.
			if (actionType == 2) {
				if (TextUtils.isEmpty(photoExifInfo.getShootTime())) {
					ToastHelper.show("照片缺少拍摄时间，请重新拍摄后上传");
					return;
				} else if (photoExifInfo.getLatitude() == 0 && photoExifInfo.getLongitude() == 0) {
					ToastHelper.show("照片缺少Gps信息，请重新拍摄后上传");
					return;
				}
			} else if (actionType == 1) {
				if (location == null) {
					ToastHelper.show("照片缺少Gps信息，请重新拍摄后上传");
					return;
				} else {
					writeSuccess = writeExif(dstFile.getAbsolutePath(), photoExifInfo, false);
				}
			}
		}


		if (!writeSuccess) {
			ToastHelper.show("写入图片信息失败，请重新拍摄后上传");
			return;
		}

		if (dstFile != null) {
			// Logs the size in KB; for example, 204800 bytes logs 200.
			LogChannels.componentChannel.log("压缩后的图片：%s", dstFile.length() / 1024 + "");
		}

		if (dstFile != null) {
			uploadPhoto(dstFile, null);
		}
	}

	/**
	 * The loading indicator shown here is dismissed by PhotoUploadCallback on finish, and
	 * UploadTypeReference makes the reply parse as a String payload.
	 */
	private void uploadPhoto(File dstFile, String extra) {
		activity.showLoading("正在上传");
		ImgHttpCallBack imgHttpCallBack = new PhotoUploadCallback(this, new UploadTypeReference(this), extra);
		ImgHttpRequest.updateImg(tempPath, dstFile, imgHttpCallBack);
	}

	/**
	 * Stops the activity routing results here; openCamera calls it when the camera cannot start.
	 */
	public void removeResultCallback() {
		activity.removeActivityResultCallback(PhotoPickerPopup.this);
	}

	/**
	 * needReset picks the GPS source: true copies the coordinates from photoExifInfo, and false
	 * uses location, which must then be non-null. The reference follows the sign, so positive
	 * latitude is N and zero or negative is S, and likewise E/W for longitude. Returns false if
	 * ExifInterface rejects the file or a value, or if saving fails.
	 */
	public boolean writeExif(String filePath, PhotoExifInfo photoExifInfo, boolean needReset) {
		ExifInterface exif = null;
		try {
			exif = new ExifInterface(filePath);
			String dateTime = photoExifInfo.getShootTime();
			exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, TextUtils.isEmpty(dateTime) ? DateUtils.formatDateTime(new Date()) : dateTime);
			if (needReset) {
				exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, photoExifInfo.getLatitude() > 0.0f ? "N" : "S");
				exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, photoExifInfo.getLongitude() > 0.0f ? "E" : "W");
				// Going through String avoids float widening noise: 31.2f becomes 31.2 rather than
				// 31.200000762939453.
				exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, LocationHelper.toDegreesMinutesSeconds(Double.parseDouble(String.valueOf(photoExifInfo.getLatitude()))));
				exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, LocationHelper.toDegreesMinutesSeconds(Double.parseDouble(String.valueOf(photoExifInfo.getLongitude()))));
			} else {
				exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, location.getLatitude() > 0.0 ? "N" : "S");
				exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, location.getLongitude() > 0.0 ? "E" : "W");
				exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, LocationHelper.toDegreesMinutesSeconds(location.getLatitude()));
				exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, LocationHelper.toDegreesMinutesSeconds(location.getLongitude()));
			}
			exif.saveAttributes();
			return true;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * Takes the original shoot time and falls back to the general DateTime tag, so the time may
	 * still be null. Coordinates are parsed only when all four GPS tags exist; otherwise both stay
	 * 0, which processPhoto treats as no GPS. Any exception, including a malformed rational,
	 * yields null.
	 */
	public PhotoExifInfo readExif(String filePath) {
		try {
			ExifInterface exifInterface = new ExifInterface(filePath);
			String time = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
			if (time == null) {
				time = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
			}
			String latValue = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
			String lngValue = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
			String latRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
			String lngRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
			float longitude = 0.0f;
			float latitude = 0.0f;
			if (latValue != null && latRef != null && lngValue != null && lngRef != null) {
				latitude = parseGpsCoordinate(latValue, latRef);
				longitude = parseGpsCoordinate(lngValue, lngRef);
			}
			return new PhotoExifInfo(
					this,
					time,
					latitude,
					longitude);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Converts EXIF degree, minute and second rationals into signed decimal degrees; for example,
	 * "30/1,15/1,36/1" gives 30 + 15/60 + 36/3600 = 30.26, negated for S or W. The input needs
	 * three comma-separated num/den parts, and fewer parts throw.
	 */
	private static float parseGpsCoordinate(String coorScope, String ref) {
		String[] split = coorScope.split(",");
		double du = Double.parseDouble(split[0].split("/")[0].trim()) / Double.parseDouble(split[0].split("/")[1].trim());
		double fen = Double.parseDouble(split[1].split("/")[0].trim()) / Double.parseDouble(split[1].split("/")[1].trim());
		double miao = Double.parseDouble(split[2].split("/")[0].trim()) / Double.parseDouble(split[2].split("/")[1].trim()) / 3600;
		double duStr = du + (fen / 60) + miao;
		if ("S".equals(ref)) {
			duStr = -duStr;
		}
		if ("W".equals(ref)) {
			duStr = -duStr;
		}
		return (float) duStr;
	}
}
