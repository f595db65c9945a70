/*
 * Relays change notifications between the bound dynamics instead of validating them, so check
 * always passes with 1 and the error message is empty. A method-2 change is sent back to the
 * dynamic named by the base id. A method-1 change is forwarded to the next dynamic in list order.
 */
package com.cydatix.component.parser.Restrict;

import com.cydatix.component.parser.AbstractBinderRestrict;
import com.cydatix.component.parser.BinderRestrict;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.RestrictionRelation;

/**
 * describe:关联控件，变化时通知对应的动态或其后的下一个动态
 */
public class BinderRestrictRelation extends AbstractBinderRestrict implements BinderRestrict {

    private RestrictionRelation relation;

    public BinderRestrictRelation(RestrictionRelation relation) {
        super(relation);
        this.relation = relation ;
    }

    @Override
    public int check() {
        return 1;
    }

    @Override
    public String getErrMsg() {
        return "";
    }

    @Override
    public void onRestrict(RestrictData restrictData) {
    }

    @Override
    public void onChanged(RestrictData restrictData) {
        if(restrictData.getMethod() == 2){
            Dynamic dynamic = getDynamicById(restrictData.getBaseId());
            //子控件监听回调
            RestrictData rest = new RestrictData();
            rest.setMethod(2);
            rest.setData(dynamic.getComponent());
            // The error text is taken from the restriction's error list at the same index as the
            // dynamic in dynamics, so both lists must line up. It is written onto the incoming
            // restrictData, not onto rest.
            restrictData.setErrMsg(relation.getErrList().get(dynamics.indexOf(dynamic)));
            dynamic.onChanged(rest);
        }else if(restrictData.getMethod() == 1){
            Dynamic dynamic = getDynamicById(restrictData.getBaseId());
            int index = dynamics.indexOf(dynamic);
            // The last dynamic has no successor. With three dynamics, a change at index 1 reaches
            // index 2, and a change at index 2 goes nowhere.
            if(index < dynamics.size()-1){
                Dynamic next = dynamics.get(index+1);
                RestrictData rest = new RestrictData();
                rest.setMethod(1);
                rest.setData(dynamic.getComponent());
                next.onChanged(rest);
            }
        }

    }
}
