/*
 * Dispatches the action of the chosen menu entry through UrlDispatcher, with throttling.
 */
package com.cydatix.chooseway.team.activity.recruit;

import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.widget.dialog.OnItemSelectListener;

import java.util.Map;

class FunctionSelectListener implements OnItemSelectListener {
    final RecruitQRCodeActivity activity;

    FunctionSelectListener(RecruitQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, Object item) {
        // The item is cast to a Map.Entry, matching the single-entry maps that showFunctionMenu
        // builds.
        selectFunction(position, (Map.Entry) item);
    }

    public void selectFunction(int position, Map.Entry<String, String> item) {
        // The key is the button action; the title in the value is not used.
        UrlDispatcher.create(this.activity).dispatchThrottled(item.getKey());
    }
}
