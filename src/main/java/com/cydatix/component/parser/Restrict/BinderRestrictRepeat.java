/*
 * Requires bound dynamics of the same kind to hold different values, and spreads list changes
 * among dynamics of type 51. check compares values pairwise for types 52, 53 and 50, casting each
 * to DynamicTelephone, DynamicDate or DynamicInput. The first pair of distinct dynamics with equal
 * values writes an error into the RestrictionRepeat and returns 2. onChanged passes the remaining
 * list entries to the other dynamics through onRestrict.
 */
package com.cydatix.component.parser.Restrict;

import com.cydatix.component.parser.AbstractBinderRestrict;
import com.cydatix.component.parser.BinderRestrict;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.model.RestrictionRepeat;
import com.cydatix.component.parser.ui.DynamicDate;
import com.cydatix.component.parser.ui.DynamicInput;
import com.cydatix.component.parser.ui.DynamicTelephone;

import java.util.HashMap;
import java.util.List;

/**
 * describe:动态不能重复
 */
public class BinderRestrictRepeat extends AbstractBinderRestrict implements BinderRestrict {

    private RestrictionRepeat repeat ;

    public BinderRestrictRepeat(RestrictionRepeat repeat) {
        super(repeat);
        this.repeat = repeat ;
    }

    @Override
    public void onChanged(RestrictData restrictData) {
        if(restrictData.getMethod() != 2){
            // Only the first dynamic's type decides whether changes are spread.
            if(dynamics.size() > 0 && dynamics.get(0).getType() == 51){
                RestrictData rest = new RestrictData();
                HashMap map = (HashMap) restrictData.getData();
                List temp = restrictData.getList();
                // The changed map is removed from the list, so the other dynamics receive only the
                // entries that are still free.
                temp.remove(map);
                rest.addAll(temp);
                //处理自回调
                if(restrictData.isCheck()){
                    for (Dynamic item : dynamics) {
                        //Notify
                        if(!item.getBaseId().equals(restrictData.getString())){
                            item.onRestrict(rest);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int check() {
        // An unbound or empty group passes.
        if(dynamics == null || dynamics.isEmpty()){
            return 1;
        }
        //禁止混合类型
        int type = dynamics.get(0).getType() ;
        for (Dynamic item : dynamics) {
            if(type != item.getType()){
                return 1;
            }
        }
        //判断具体内容是否一致
        if(type == 52){
            // The inner loop also meets item itself, and the base-id test drops that self match.
            // For telephones "A", "B", "A", the first and third match, giving "title1与title3不能相同!"
            // and a result of 2.
            for (Dynamic item : dynamics) {
                String string = ((DynamicTelephone)item).getTelephone();
                for (Dynamic item2 : dynamics) {
                    if(string.equals(((DynamicTelephone)item2).getTelephone())){
                        if(!item.getBaseId().equals(item2.getBaseId())){
                            repeat.setErrMsg(item.getTitle()+"与"+item2.getTitle()+"不能相同!");
                            return 2;
                        }
                    }
                }
            }
        }else if(type == 53){
            for (Dynamic item : dynamics) {
                String string = ((DynamicDate)item).getDate();
                for (Dynamic item2 : dynamics) {
                    if(string.equals(((DynamicDate)item2).getDate())){
                        if(!item.getBaseId().equals(item2.getBaseId())){
                            repeat.setErrMsg(item.getTitle()+"与"+item2.getTitle()+"不能相同!");
                            return 2;
                        }
                    }
                }
            }
        }else if(type == 50){
            for (Dynamic item : dynamics) {
                String string = ((DynamicInput)item).getValue();
                for (Dynamic item2 : dynamics) {
                    if(string.equals(((DynamicInput)item2).getValue())){
                        if(!item.getBaseId().equals(item2.getBaseId())){
                            repeat.setErrMsg(item.getTitle()+"与"+item2.getTitle()+"不能相同!");
                            return 2;
                        }
                    }
                }
            }
        }
        // Types other than 52, 53 and 50 pass without any comparison.
        return 1;
    }

    @Override
    public void onRestrict(RestrictData restrictData) {

    }
}
