/*
 * Counts how many bound dynamics report 1 from checkDataSecurityMust and compares that count with
 * the minimum set in the RestrictionCheck. The result is 0 when none report 1, 1 when the count
 * reaches the minimum, and 2 when it falls short. Change and restrict callbacks have no effect
 * here.
 */
package com.cydatix.component.parser.Restrict;

import com.cydatix.component.parser.AbstractBinderRestrict;
import com.cydatix.component.parser.BinderRestrict;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.RestrictionCheck;

/**
 * describe:至少几项不为空
 */
public class BinderRestrictCheck extends AbstractBinderRestrict implements BinderRestrict {

    private RestrictionCheck check ;

    public BinderRestrictCheck(RestrictionCheck check) {
        super(check);
        this.check = check ;
    }

    @Override
    public int check() {
        int result = 0;
        int size = 0 ;//记录校验结果为 1 的个数
        for (Dynamic item : dynamics) {
            size = item.checkDataSecurityMust() == 1 ? size+= 1 : size ;
        }

        // A count of zero leaves the result at 0 rather than 2. For example, with a minimum of 2,
        // one dynamic reporting 1 gives 2 and three give 1.
        if(size != 0){
            if(size >= check.getNotNullNumber()){

                result = 1;
            }else{
                result = 2;
            }
        }

        return result;
    }

    @Override
    public void onChanged(RestrictData restrictData) {

    }

    @Override
    public void onRestrict(RestrictData restrictData) {

    }
}
