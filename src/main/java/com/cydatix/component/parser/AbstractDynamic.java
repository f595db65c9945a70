/*
 * Base for a component built from a BaseComponent model, to which most getters delegate. It both
 * sends and receives restriction messages. onRestrict stamps its base id on a RestrictData and
 * forwards it to each observer, and onChanged stores the incoming value in upRelate.
 * needRestrictCheck sends an ASK and then reads upRelate. refresh refreshes the children and can
 * reload the component from the server.
 */
package com.cydatix.component.parser;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.http.HttpCallBack;
import com.cydatix.component.http.bean.HttpResponse;
import com.cydatix.component.parser.helper.DynamicHelper;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.bean.Frame;
import com.cydatix.component.parser.model.manager.DynamicManager;
import com.cydatix.component.track.PageNavigation;
import com.cydatix.component.track.view.TrackViewFactory;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractDynamic implements Dynamic, RestrictObserver {
    public Context context;
    private BaseComponent baseComponent;
    /**
     * Returned by restrictType, so an AbstractDynamic registered as an observer never sets another
     * component's check flag, because only type 4 does that.
     */
    private final static int TYPE_COMPONENT = -100;

    private boolean needRestrictCheck = false;
    private List<RestrictObserver> observers;
    public String upRelate="";
    public String relateErrMsg="";
    private boolean relateDifferent=false;

    public AbstractDynamic(Context context, BaseComponent component) {
        this.baseComponent = component;
        this.context = context;
        observers = new ArrayList<>();
    }

    @Override
    public String getKey() {
        return baseComponent.getKey();
    }

    @Override
    public int getType() {
        return baseComponent.getType();
    }

    @Override
    public String getBaseId() {
        return baseComponent.getBaseId();
    }

    @Override
    public String getTitle() {
        return baseComponent.getTitle();
    }

    public boolean needPreview() {
        return baseComponent.isPreview();
    }

    public boolean isPreviewPage() {
        return baseComponent.isPreviewPage();
    }

    @Override
    public Map<String, Object> getResult() {
        Map<String, Object> result = new HashMap<>();
        result.put("baseId", getBaseId());
        result.put("parentId", baseComponent.getParentId());
        result.put("type", getType());
        result.put("key", getKey());
        return result;
    }

    @Override
    public void onChanged(RestrictData restrictData) {
        // The incoming data must be set, because toString is called on it before the method is
        // examined.
        String value = restrictData.getData().toString();
        switch (restrictData.getMethod()) {
            case RestrictData.CHANGE:
                // CHANGE and ASK are handled the same way. With upRelate "" and value "A", the
                // flag becomes true and "A" is stored; a second "A" gives false, and then "B"
                // gives true. Any other method leaves both fields untouched.
                relateDifferent=TextUtils.isEmpty(upRelate)||!upRelate.equals(value);
                upRelate = value;

                break;
            case RestrictData.ASK:
                relateDifferent=TextUtils.isEmpty(upRelate)||!upRelate.equals(value);
                upRelate = value;
                break;
        }
    }


    @Override
    public Frame getFrame() {
        return baseComponent.getFrame();
    }

    @Override
    public void onRestrict(RestrictData restrictData) {
        // A null argument is replaced by a fresh RestrictData with method 0, which onChanged here
        // ignores.
        if (restrictData == null) {
            restrictData = new RestrictData();
        }
        // Each observer receives the message carrying this component's base id, which overwrites
        // any id already set.
        restrictData.setBaseId(getBaseId());
        if (observers != null)
            for (RestrictObserver observer : observers) {
                observer.onChanged(restrictData);
            }
    }

    public boolean isHide() {
        return baseComponent.isHide();
    }

    public int getDensity() {
        // The density is truncated, so 2.75 becomes 2.
        return (int) context.getResources().getDisplayMetrics().density;
    }

    public boolean isCanEdit() {
        return baseComponent.isCanEdit();
    }

    protected boolean isMust() {
        return baseComponent.isNotNull();
    }

    protected void makeErrorToast(String key) {
        ToastHelper.show(key + "输入不符合规则");
    }

    protected void makeEmptyToast(String key) {
        ToastHelper.show(key);
    }

    @Override
    public void registerRestrictObserver(RestrictObserver restrictObserver) {
        observers.add(restrictObserver);
        // Once any observer with restrict type 4 registers, the flag stays true; later
        // registrations cannot clear it.
        if (!needRestrictCheck)
            needRestrictCheck = restrictObserver.restrictType() == 4;
    }

    @Override
    public int restrictType() {
        return TYPE_COMPONENT;
    }

    @Override
    public void refresh() {
        if (getChildren() != null) {
            DynamicHelper.refresh(getChildren());
        }
        // Children are refreshed before the optional reload. The reload's response data goes to
        // reload, and its callback is built with showError(false).
        if(baseComponent.isReload()){
            DynamicManager.reload(getBaseId(), new HttpCallBack<String>(new TypeReference<String>() {
            }) {
                @Override
                public void onResponse(HttpResponse<String> httpResponse) {
                    super.onResponse(httpResponse);
                    reload(httpResponse.getData());
                }
            }.showError(false));
        }
    }

    public boolean needRestrictCheck() {
        // The ASK reaches every observer first, so any value sent back through onChanged during
        // that call is in upRelate before it is read. If upRelate is empty, relateErrMsg is shown
        // and the result is false; otherwise the result says whether the value was new.
        if(needRestrictCheck) {
            onRestrict(RestrictData.newAsk());
            if (TextUtils.isEmpty(upRelate)){
                ToastHelper.show(relateErrMsg);
                return false;
            }
            else {
                return relateDifferent;
            }
        }else {
            return false;
        }
    }

    protected View inflate(int xml) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The TrackViewFactory receives this component's model, and its getPlace casts the
        // context, so the context must be a BaseActivity here.
        layoutInflater.setFactory2(new TrackViewFactory(baseComponent) {
            @Override
            protected PageNavigation getPlace() {
                return ((BaseActivity) context).getPlace();
            }
        });
        View view = layoutInflater.inflate(xml, null, false);
        return view;
    }
}
