/*
 * Captures the BonusDeposit type through a fastjson TypeReference subclass, for parsing the
 * deposit response; keeps the activity.
 */
package com.cydatix.chooseway.salary.activity;

import com.cydatix.chooseway.salary.model.BonusDeposit;
import com.alibaba.fastjson.TypeReference;

class DepositTypeReference extends TypeReference<BonusDeposit> {

    DepositTypeReference(SalaryDepositActivity activity) {
        this.activity = activity;
    }

    final SalaryDepositActivity activity;
}
