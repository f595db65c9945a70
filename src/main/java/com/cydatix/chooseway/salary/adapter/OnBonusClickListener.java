/*
 * Callback that BonusAdapter uses to report a clicked row together with its BonusDetails.
 */
package com.cydatix.chooseway.salary.adapter;

import com.cydatix.chooseway.salary.model.BonusDetails;

public interface OnBonusClickListener {

    /**
     * 点击事件
     *
     * @param bonusDetails 分红详情
     */
    void onBonusClick(BonusDetails bonusDetails);

}
