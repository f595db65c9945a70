/*
 * Static helpers that build, set up, show and return the package's dialogs: button dialogs, an
 * action sheet, a titled dialog, confirm and message prompts, list pickers and the app-update
 * prompt. Most follow one order: create with the CommonDialog style, set cancel behaviour, title,
 * message, gravity and buttons, then show. The only shared state is the static
 * currentUpdateDialog, which showUpdateDialog reuses or rebuilds per activity. The key-value list
 * helpers reduce each map to its first entry through firstEntry before handing the list to
 * SimpleListDialog.
 */
package com.cydatix.component.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.AppUpdate;
import com.cydatix.component.helper.DeviceInfo;
import com.cydatix.component.http.bean.ActionButton;
import com.cydatix.component.http.bean.ActionSheet;
import com.cydatix.component.listener.VisibilityListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 统一dialog显示出去,包括加载对话框
 */
public class DialogFactory {
    /**
     * Last update prompt, reused across calls while the caller's activity stays the same.
     */
    private static Dialog currentUpdateDialog;

    /**
     * Neither back press nor an outside touch cancels it; msgContentAlign is a Gravity value
     * applied to the message.
     */
    public static Dialog showDialog(Context context, String title,
                                    String message, int msgContentAlign, DialogButton... buttons) {
        ButtonDialog dialog = new ButtonDialog(context, R.style.CommonDialog);
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButtons(buttons);
        dialog.setMessageGravity(msgContentAlign);
        dialog.show();
        return dialog;
    }

    /**
     * Same as showDialog, but titleAlign also sets the title's gravity.
     */
    public static Dialog showStyledDialog(Context context, String title,
                                          String message, int titleAlign, int msgAlign, DialogButton... buttons) {
        ButtonDialog dialog = new ButtonDialog(context, R.style.CommonDialog);
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButtons(buttons);
        dialog.setTitleGravity(titleAlign);
        dialog.setMessageGravity(msgAlign);
        dialog.show();
        return dialog;
    }

    /**
     * A null sheet yields a dialog that is created but neither set up nor shown.
     */
    public static Dialog showActionSheet(Context context, ActionSheet actionSheet) {
        ActionButtonDialog dialog = new ActionButtonDialog(context,
                R.style.CommonDialog);
        if (null == actionSheet) {
            return dialog;
        }

        dialog.setCancelable(false);
        dialog.setTitle(actionSheet.getTitle());
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setMessage(actionSheet.getContent());

        List<ActionButton> list = actionSheet.getButton();
        if (null == list) {
            list = new ArrayList<ActionButton>();
        }

        // A missing or empty button list gets one default button with a dark gray color and a null
        // action, so the sheet never shows without a button.
        if (list.size() < 1) {
            ActionButton button = new ActionButton();
            button.setTitle("确定");
            button.setColor("#333333");
            button.setAction(null);
            list.add(button);
        }

        dialog.setActionButtons(list);
        dialog.show();

        return dialog;
    }

    /**
     * Back press cancels it but an outside touch does not; the framework title is cleared and the
     * text goes to the TitledDialog's own title.
     */
    public static Dialog showTitledDialog(Context context, String title,
                                          DialogCallback callback) {
        TitledDialog dialog = new TitledDialog(context, R.style.CommonDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(null);
        dialog.setTitleText(title);
        dialog.setCallback(callback);
        dialog.show();
        return dialog;
    }

    /**
     * Two buttons: cancel calls the listener's onHide and OK calls its onShow; the title is
     * cleared and then set to 提示, so the second call decides.
     */
    public static Dialog showConfirmDialog(Context context, String message,
                                           VisibilityListener callback) {
        ButtonDialog dialog = new ButtonDialog(context, R.style.CommonDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setTitle((String) null);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setTitle("提示");
        dialog.setMessage(message);
        dialog.setButtons(
                new DialogButton(R.string.cancel, new CancelClickListener(
                        callback)),
                new DialogButton(R.string.ok, new ConfirmClickListener(
                        callback)));
        dialog.show();
        return dialog;
    }

    /**
     * One OK button with no click listener and no title; both back press and outside touches
     * cancel it.
     */
    public static Dialog showMessageDialog(Context context, String message) {
        ButtonDialog dialog = new ButtonDialog(context, R.style.CommonDialog);
        dialog.setCancelable(true);
        dialog.setTitle((String) null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle((String) null);
        dialog.setButtons(new DialogButton(R.string.ok));
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }

    /**
     * Items are shown through String.valueOf, and the pick goes to callback with its index.
     */
    public static <T> Dialog showSelectDialog(Context context, String title,
                                              List<T> items, final OnItemSelectListener<T> callback) {
        SelectListDialog dialog = new SelectListDialog(context, items,
                callback);
        dialog.setTitleText(title);
        dialog.show();
        return dialog;
    }

    /**
     * Returns null when the AppUpdateDialog for this activity and update is already on screen.
     * Otherwise it reuses currentUpdateDialog built for the same activity, showing it again if
     * hidden, or builds one: a forced update gets only the update button, an optional one also a
     * cancel button.
     */
    public static Dialog showUpdateDialog(Activity context, AppUpdate update) {
        AppUpdateDialog dialog = AppUpdateDialog.getInstance(context, update);
        if (dialog.isShowing()) {
            return null;
        }

        // A prompt created for a different activity is dismissed and rebuilt for this one.
        if (null != currentUpdateDialog
                && currentUpdateDialog.getOwnerActivity() != context) {
            currentUpdateDialog.dismiss();
            currentUpdateDialog = null;
        }

        if (null == currentUpdateDialog) {
            boolean forceUpdate = update.needForceUpdate();
            if (forceUpdate) {
                currentUpdateDialog = showDialog(context, "版本更新", update.getDesc(),
                        Gravity.NO_GRAVITY, new DialogButton(
                                R.string.update, new ForceUpdateClickListener(
                        context, update)));
            } else {
                currentUpdateDialog = showDialog(context, "版本更新", update.getDesc(),
                        Gravity.NO_GRAVITY, new DialogButton(
                                R.string.update, new UpdateClickListener(
                        context, update)), new DialogButton(
                        R.string.cancel));
            }
            // Recording the owner lets the next call tell whether the cached prompt belongs to the
            // calling activity.
            currentUpdateDialog.setOwnerActivity(context);
        } else {
            if (!currentUpdateDialog.isShowing()) {
                currentUpdateDialog.show();
            }
        }

        return currentUpdateDialog;
    }

    /**
     * Each map contributes only its first entry; the dialog slides in at the bottom with set
     * button and item colors, and spans the full screen width only when context is an Activity.
     */
    public static Dialog showMapListDialog(Context context, List<HashMap<String, String>> items,
                                           final OnItemSelectListener<Entry<String, String>> callback) {
        List<Entry<String, String>> data = new ArrayList<Entry<String, String>>();
        for (HashMap<String, String> item : items) {
            data.add(firstEntry(item));
        }
        MapListDialog mapListDialog = new SimpleListDialog(context, data, Gravity.CENTER, callback);
        mapListDialog.setCanceledOnTouchOutside(true);
        mapListDialog.setButtonTextColor(context.getResources().getColor(R.color.cancle_red));
        mapListDialog.setItemTextColor(context.getResources().getColor(R.color.green));
        mapListDialog.getWindow().setWindowAnimations(R.style.PopupBottomAnimation);
        mapListDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        if (context instanceof Activity){
            mapListDialog.getWindow().getAttributes().width = DeviceInfo.getScreenWidth((Activity) context);
        }
        mapListDialog.show();
        return mapListDialog;
    }

    /**
     * Plain variant without the colors, bottom placement, animation or width change.
     */
    public static Dialog showSimpleListDialog(Context context, List<HashMap<String, String>> items,
                                              final OnItemSelectListener<Entry<String, String>> callback) {
        List<Entry<String, String>> data = new ArrayList<>();
        for (HashMap<String, String> item : items) {
            data.add(firstEntry(item));
        }
        SimpleListDialog mapListDialog = new SimpleListDialog(context, data, Gravity.CENTER, callback);
        mapListDialog.setCanceledOnTouchOutside(true);
        mapListDialog.show();
        return mapListDialog;
    }

    /**
     * Returns the first entry the map's iterator yields, or null for an empty map; for a HashMap
     * that order is not defined, so with several pairs which one comes back is not fixed.
     */
    public static Entry<String, String> firstEntry(final Map<String, String> map) {
        Entry<String, String> entry = null;
        Set<Map.Entry<String, String>> set = map.entrySet();
        Iterator<Map.Entry<String, String>> iterator = set.iterator();
        if (iterator.hasNext()) {
            Entry<String, String> entry2 = iterator.next();
            Map.Entry<String, String> mapEntry = entry2;
            entry = mapEntry;
        }
        return entry;
    }
    /**
     * Same setup as showDialog, built on ButtonDialogWithDivider instead.
     */
    public static Dialog showCenterDialog(Context context, String title,
                                          String message, int msgContentAlign, DialogButton... buttons) {
        ButtonDialogWithDivider dialog = new ButtonDialogWithDivider(context, R.style.CommonDialog);
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButtons(buttons);
        dialog.setMessageGravity(msgContentAlign);
        dialog.show();
        return dialog;
    }

    /**
     * dialog添加弹窗自主选择
     * @param listener 自定义按钮
     */
    public static Dialog showDialogWithListener(Context context, String title, String message, View.OnClickListener listener) {
        // Neither back press nor outside touches cancel it; title and message are centered and the
        // single OK button runs the caller's listener.
        ButtonDialogWithDivider dialog = new ButtonDialogWithDivider(context, R.style.CommonDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setTitleGravity(Gravity.CENTER);
        dialog.setButtons(new DialogButton(R.string.ok, listener));
        dialog.show();
        return dialog;
    }
}
