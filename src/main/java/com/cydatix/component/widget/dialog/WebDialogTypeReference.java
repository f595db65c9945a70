/*
 * fastjson TypeReference whose subclassing captures String as the target type; it also holds a
 * WebDialog.
 */
package com.cydatix.component.widget.dialog;

import com.alibaba.fastjson.TypeReference;

class WebDialogTypeReference extends TypeReference<String> {
    final WebDialog dialog;

    WebDialogTypeReference(WebDialog webDialog) {
        dialog = webDialog;
    }
}
