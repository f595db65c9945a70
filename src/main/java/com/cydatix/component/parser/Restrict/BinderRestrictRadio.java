/*
 * Validates a group by counting the bound dynamics that report 1 from checkDataSecurityMust and
 * comparing the count with the minimum set in the RestrictionRadio. Any dynamic reporting 2 fails
 * the whole group at once. The change and restrict callbacks change no state.
 */
package com.cydatix.component.parser.Restrict;

import com.cydatix.component.parser.AbstractBinderRestrict;
import com.cydatix.component.parser.BinderRestrict;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.RestrictionRadio;

/**
 * describe:至少非空字段
 */
public class BinderRestrictRadio extends AbstractBinderRestrict implements BinderRestrict {

    private RestrictionRadio radio ;

    public BinderRestrictRadio(RestrictionRadio radio) {
        super(radio);
        this.radio = radio ;
    }

    @Override
    public void onChanged(RestrictData restrictData) {
        if(restrictData.getMethod() == 2){
        }
    }

    @Override
    public void onRestrict(RestrictData restrictData) {

    }

    @Override
    public int check() {
        int result = 0;
        int size = 0 ;
        for (Dynamic item : dynamics) {
            int check = item.checkDataSecurityMust();
            if(check == 1){
                size += 1 ;
            }else if(check == 2){
                result = 2 ;
                return result;
            }
        }
        // A count of zero is compared as well. With a minimum of 1, no dynamic reporting 1 gives
        // 2, while a minimum of 0 passes.
        if(size >= radio.getNotNullNumber()){
            result = 1;
        }else{
            result = 2 ;
        }
        return result;
    }


}
