/*
 * Empty abstract base for the app's Android services.
 */
package com.cydatix.component.base;

import android.app.Service;

public abstract class BaseService extends Service {
}
