/*
 * Type token that decodes the resignation reply as a String, holding the dialog listener that
 * created it.
 */
package com.cydatix.chooseway.team.activity;

import com.alibaba.fastjson.TypeReference;

class ResignReasonType extends TypeReference<String> {
    final ResignDialogListener listener;

    ResignReasonType(ResignDialogListener listener) {
        this.listener = listener;
    }
}
