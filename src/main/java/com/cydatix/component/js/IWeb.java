/*
 * Contract for a web screen's host: other code reaches its activity and top bar, sets its title,
 * navigates, closes it and finds views.
 */
package com.cydatix.component.js;

import android.view.View;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.web.client.HeadBarController;

public interface IWeb {

    BaseActivity getBaseActivity();

    HeadBarController getWebTopBarProxy();

    void setTitle(CharSequence title);

    void back();

    void forward();

    void close();

    View findViewById(int id);
}
