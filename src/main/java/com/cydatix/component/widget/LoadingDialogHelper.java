/*
 * Shows one loading dialog at a time, with an animated image and an optional message. The dialog
 * is held in a static field so any caller can dismiss it later. Each show closes the previous
 * dialog first, and errors are printed rather than thrown.
 */
package com.cydatix.component.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydatix.chooseway.R;

import java.util.Date;

public class LoadingDialogHelper {
	/** 
	 * 获取加载层的实例对象
	 * <p>注意使用完成后要调用dismissLoadingDialog()方法
	 */
	private static Dialog dialog = null;
	
	/**
	 * 显示加载层
	 * @param activity 当前Activity对象
	 * @param msg	    信息内容
	 * @param outside   加载层外是否可点击[true 可点击||false 不可点击]
	 */
	public static Dialog showLoadingDialog(Context activity, String msg, boolean outside) {
		try {
			//首先关闭加载层
			dismissLoadingDialog();
			dialog = new Dialog(activity, R.style.dialog_form_null_title);
			dialog.setCancelable(outside);
			dialog.setTitle(null);
			View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
			// The view is tagged with its creation time in milliseconds.
			view.setTag(new Date().getTime());
			if (!TextUtils.isEmpty(msg)) {
				((TextView)view.findViewById(R.id.alertTextView)).setText(msg);
			}
			ImageView load_img = ((ImageView)view.findViewById(R.id.alertImageView));
			load_img.setImageResource(R.drawable.loading_animation);
			// The cast expects loading_animation to be a frame animation; any other drawable
			// throws and lands in the catch below.
			AnimationDrawable loadingAnimation = (AnimationDrawable) load_img.getDrawable();
			loadingAnimation.start();
			dialog.setContentView(view);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// After a failure this may be null, or a dialog that was created but never shown.
		return dialog;
	}
	/**
	 * 显示加载层
	 * <p>点击加载层外不能把加载层取消隐藏
	 * @param activity  当前窗口的Activity对象
	 * @param msg  显示信息内容
	 */
	public static Dialog showLoadingDialog(Context activity, String msg) {
		return showLoadingDialog(activity, msg, false);
	}
	/**
	 * 隐藏加载层
	 */
	public static void dismissLoadingDialog() {
		//首先关闭加载层
		if (dialog != null) {
			try {
				dialog.dismiss();
			}catch (Exception e) {//如果Activity已经关闭掉了
				e.printStackTrace();
			}
		}
		// The field is cleared even if dismiss threw, so the next show starts fresh.
		if (dialog != null) {
			dialog = null;
		}
	}
}
