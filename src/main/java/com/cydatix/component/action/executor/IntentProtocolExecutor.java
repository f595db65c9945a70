/*
 * Launches the activity class given to the constructor and copies every request parameter into the
 * intent as a string extra. When the request is marked as a new task, the intent also gets
 * FLAG_ACTIVITY_NEW_TASK and a from_notification extra set to true. Any exception during the
 * launch is printed, and the method then returns false.
 */
package com.cydatix.component.action.executor;

import android.content.Intent;

import com.cydatix.component.action.router.ActionRequest;

import java.util.Map;

/**
 * 意图协议
 */
public class IntentProtocolExecutor extends ActionExecutor {

    private Class<?> targetActivity;

    public IntentProtocolExecutor(ActionRequest action, Class<?> clz) {
        super(action);
        this.targetActivity = clz;
    }

    @Override
    public boolean execute() {

        boolean succ = false;

        try {
            action.getContext().startActivity(buildIntent(action.getParams(), action.isNewTask()).setClass(action
                    .getContext(), targetActivity));
            succ = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return succ;
    }

    private Intent buildIntent(Map<String, String> bundle, boolean context) {
        Intent intent = new Intent();

        for (Map.Entry<String, String> pair : bundle.entrySet()) {
            intent.putExtra(pair.getKey(), pair.getValue());
        }

        if (context) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from_notification", true);
        }

        return intent;
    }

}
