/* Stand-in for the Baidu location SDK's BDLocationListener: receives the locations a LocationClient hands out (not the real SDK). */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
