/*
 * Base for a restriction that links several Dynamic components. Binding stores each component by
 * base id and registers this object as its observer. contains, getErrMsg and restrictType read the
 * wrapped BaseRestriction.
 */
package com.cydatix.component.parser;

import com.cydatix.component.parser.model.BaseRestriction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractBinderRestrict implements BinderRestrict {

    private Map<String, Dynamic> map;
    private BaseRestriction baseRestriction;

    public AbstractBinderRestrict(BaseRestriction baseRestriction) {
        this.baseRestriction = baseRestriction;
    }

    protected List<Dynamic> dynamics;

    @Override
    public boolean contains(String key) {
        // A restriction with no id list contains no key.
        if (baseRestriction.getIdArray() == null)
            return false;
        return baseRestriction.getIdArray().contains(key);
    }

    @Override
    public void binderDynamic(Dynamic dynamic) {
        if (dynamic != null) {
            if (dynamics == null) {
                dynamics = new ArrayList<>();
            }
            if (map == null) {
                map = new HashMap<>();
            }
            // A second dynamic with the same base id replaces the map entry but is still appended
            // to the list.
            map.put(dynamic.getBaseId(), dynamic);
            dynamics.add(dynamic);
            dynamic.registerRestrictObserver(this);
        }
    }

    @Override
    public String getErrMsg() {
        return baseRestriction.getErrMsg();
    }

    @Override
    public int restrictType() {
        return baseRestriction.getType();
    }

    /**
     * Needs at least one earlier binderDynamic call, because the map is created there.
     */
    protected Dynamic getDynamicById(String baseId) {
        return map.get(baseId);
    }
}
