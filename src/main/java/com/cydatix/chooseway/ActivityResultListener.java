/*
 * Callback contract for an activity result: the request code, the result code and the returned
 * Intent.
 */
package com.cydatix.chooseway;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
