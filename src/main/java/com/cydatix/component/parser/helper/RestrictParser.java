/*
 * Builds a restriction binder from one JSON restriction description. The integer "type" field
 * picks the restriction model and the binder that wraps it. The model is deserialised from the
 * same string and passed to the binder's constructor.
 */
package com.cydatix.component.parser.helper;

import com.cydatix.component.parser.BinderRestrict;
import com.cydatix.component.parser.Restrict.BinderRestrictCheck;
import com.cydatix.component.parser.Restrict.BinderRestrictRadio;
import com.cydatix.component.parser.Restrict.BinderRestrictRelation;
import com.cydatix.component.parser.Restrict.BinderRestrictRepeat;
import com.cydatix.component.parser.model.BaseRestriction;
import com.cydatix.component.parser.model.RestrictionCheck;
import com.cydatix.component.parser.model.RestrictionRadio;
import com.cydatix.component.parser.model.RestrictionRelation;
import com.cydatix.component.parser.model.RestrictionRepeat;
import com.alibaba.fastjson.JSON;

public class RestrictParser {
    /**
     * Codes read from the "type" field; only Check, Radio, Repeat and Relate produce a binder.
     */
    public static final int Unknown = 0;
    public static final int Check = 1;
    public static final int Radio = 2;
    public static final int Repeat = 3;
    public static final int Relate = 4;

    /**
     * Returns null for type 0, a missing type, or any code outside 1 to 4, so callers must handle
     * null. For {"type":2,...} the result is a BinderRestrictRadio over a RestrictionRadio.
     */
    public BinderRestrict parser(String json) {
        BinderRestrict restrict = null;
        // Malformed JSON throws out of this method, which catches nothing.
        int type = JSON.parseObject(json).getIntValue("type");
        switch (type) {
            case Unknown:
                // Type 0 is still deserialised as a BaseRestriction, so malformed input fails here
                // too. No binder is created for it, so the method returns null.
                BaseRestriction baseRestriction = JSON.parseObject(json, BaseRestriction.class);
                break;
            case Check:
                RestrictionCheck restrictionCheck = JSON.parseObject(json, RestrictionCheck.class);
                restrict = new BinderRestrictCheck(restrictionCheck);
                break;
            case Radio:
                RestrictionRadio restrictionRadio = JSON.parseObject(json, RestrictionRadio.class);
                restrict = new BinderRestrictRadio(restrictionRadio);
                break;
            case Repeat:
                RestrictionRepeat restrictionRepeat = JSON.parseObject(json, RestrictionRepeat.class);
                restrict = new BinderRestrictRepeat(restrictionRepeat);
                break;
            case Relate:
                RestrictionRelation restrictionRelation = JSON.parseObject(json, RestrictionRelation.class);
                restrict = new BinderRestrictRelation(restrictionRelation);
                break;
        }
        return restrict;
    }
}
