/* Stand-in for the Umeng push SDK's IUmengRegisterCallback: the result of PushAgent.register (not the real SDK). */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String registrationId);

    void onFailure(String errorCode, String errorDesc);
}
