/*
 * Turns downloaded component descriptions, one JSON object per string, into dynamic view objects
 * bound to the hosting activity. Each string's integer "type" field picks a model class, the
 * string is deserialised into that model, and the matching dynamic wrapper is built with the
 * stored context. The two parse overloads share the same type table but handle failure
 * differently: one returns null on a preview entry and lets exceptions escape, the other catches
 * exceptions and returns what it built so far. parseComponent re-serialises model objects so they
 * take the second path, and check validates input text against a regex.
 */
package com.cydatix.component.parser.helper;

import android.text.TextUtils;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentBanner;
import com.cydatix.component.parser.model.ComponentBusiness;
import com.cydatix.component.parser.model.ComponentCheck;
import com.cydatix.component.parser.model.ComponentDate;
import com.cydatix.component.parser.model.ComponentGrid;
import com.cydatix.component.parser.model.ComponentImage;
import com.cydatix.component.parser.model.ComponentInput;
import com.cydatix.component.parser.model.ComponentItem;
import com.cydatix.component.parser.model.ComponentLabel;
import com.cydatix.component.parser.model.ComponentLayout;
import com.cydatix.component.parser.model.ComponentNotice;
import com.cydatix.component.parser.model.ComponentRadioGroup;
import com.cydatix.component.parser.model.ComponentRadioItem;
import com.cydatix.component.parser.model.ComponentScan;
import com.cydatix.component.parser.model.ComponentSelect;
import com.cydatix.component.parser.model.ComponentTelephone;
import com.cydatix.component.parser.model.ComponentUploadImage;
import com.cydatix.component.parser.ui.DynamicBanner;
import com.cydatix.component.parser.ui.DynamicBusiness;
import com.cydatix.component.parser.ui.DynamicCheck;
import com.cydatix.component.parser.ui.DynamicDate;
import com.cydatix.component.parser.ui.DynamicGrid;
import com.cydatix.component.parser.ui.DynamicImage;
import com.cydatix.component.parser.ui.DynamicInput;
import com.cydatix.component.parser.ui.DynamicItem;
import com.cydatix.component.parser.ui.DynamicLabel;
import com.cydatix.component.parser.ui.DynamicLayout;
import com.cydatix.component.parser.ui.DynamicNotice;
import com.cydatix.component.parser.ui.DynamicRadioGroup;
import com.cydatix.component.parser.ui.DynamicRadioItem;
import com.cydatix.component.parser.ui.DynamicScan;
import com.cydatix.component.parser.ui.DynamicSelect;
import com.cydatix.component.parser.ui.DynamicTelephone;
import com.cydatix.component.parser.ui.DynamicUploadImage;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CWParser {
    /**
     * Type codes matched against the "type" field. Unknown, IDCardOCR, CHSI, Biopsy, School, Form
     * and Contact have no case in either parse method, so entries with those codes are skipped.
     */
    public static final int Unknown = 0;
    public static final int Layout = 1;
    public static final int CheckBox = 2;
    public static final int RadioGroup = 3;
    public static final int Item = 4;
    /**
     * CheckItem maps to the radio item model and view, not to the check box ones.
     */
    public static final int CheckItem = 8888;
    public static final int Grid = 5;
    public static final int Input = 50;
    public static final int Select = 51;
    public static final int Telephone = 52;
    public static final int Date = 53;
    public static final int UploadImage = 54;
    public static final int IDCardOCR = 55;
    public static final int CHSI = 56;
    public static final int Biopsy = 57; //活体检查
    public static final int Scan = 58;
    public static final int School = 59;
    public static final int Form = 60;
    public static final int Notice = 80;
    public static final int Banner = 81;
    public static final int Element = 82;
    public static final int Label = 83;
    public static final int Business = 84;
    /**
     * Contact shares the value 80 with Notice, so an entry of type 80 is always built as a notice.
     */
    public static final int Contact = 80;
    /**
     * Activity passed to every dynamic this parser builds; it is public, so it can be replaced
     * between calls.
     */
    public BaseActivity context;

    public CWParser(BaseActivity context) {
        this.context = context;
    }

    /**
     * 解析下载的控件，遇到预览控件时返回 null
     *
     * @param dataSource 解析元数据
     * @return 返回动态控件集合
     */
    public List<Dynamic> parse(List<String> dataSource, boolean hidden) {
        // Result order follows input order; entries with unmatched types add nothing, so the list
        // may be shorter than dataSource.
        List<Dynamic> dynamicViews = new ArrayList<>();
        // This overload catches nothing, so malformed JSON or a null dataSource reaches the caller
        // as an exception.
        for (String json : dataSource) {
            // A missing type reads as 0 and a missing preview as false, so a bare {} is skipped
            // rather than rejected. The string is parsed again for each field read and once more
            // for its model.
            int type = JSON.parseObject(json).getIntValue("type");
            boolean preview = JSON.parseObject(json).getBooleanValue("preview");
            // One preview entry discards everything: for entries [layout, input, preview], the two
            // views already built are dropped and the caller gets null, which it must check before
            // iterating.
            if (preview)
                return null;
            switch (type) {
                case Layout:
                    // The whole string is deserialised into the model class, so fields beyond type
                    // and preview are read only by the model.
                    ComponentLayout componentLayout = JSON.parseObject(json, ComponentLayout.class);
                    dynamicViews.add(new DynamicLayout(context, componentLayout));
                    break;
                case RadioGroup:
                    ComponentRadioGroup componentRadioGroup = JSON.parseObject(json, ComponentRadioGroup.class);
                    dynamicViews.add(new DynamicRadioGroup(context, componentRadioGroup));
                    break;
                case CheckItem:
                    ComponentRadioItem componentRadioItem = JSON.parseObject(json, ComponentRadioItem.class);
                    dynamicViews.add(new DynamicRadioItem(context, componentRadioItem));
                    break;
                case Item:
                    ComponentItem componentItem = JSON.parseObject(json, ComponentItem.class);
                    dynamicViews.add(new DynamicItem(context, componentItem));
                    break;
                case Grid:
                    ComponentGrid componentGrid = JSON.parseObject(json, ComponentGrid.class);
                    dynamicViews.add(new DynamicGrid(context, componentGrid));
                    break;
                case CheckBox:
                    ComponentCheck componentCheck = JSON.parseObject(json, ComponentCheck.class);
                    dynamicViews.add(new DynamicCheck(context, componentCheck));
                    break;
                // For example {"type":50,...} becomes a ComponentInput wrapped in a DynamicInput.
                case Input:
                    ComponentInput componentInput = JSON.parseObject(json, ComponentInput.class);
                    dynamicViews.add(new DynamicInput(context, componentInput));
                    break;
                case Select:
                    ComponentSelect componentSelect = JSON.parseObject(json, ComponentSelect.class);
                    dynamicViews.add(new DynamicSelect(context, componentSelect));
                    break;
                case Date:
                    ComponentDate componentDate = JSON.parseObject(json, ComponentDate.class);
                    dynamicViews.add(new DynamicDate(context, componentDate));
                    break;
                case UploadImage:
                    ComponentUploadImage componentUploadImage = JSON.parseObject(json, ComponentUploadImage.class);
                    dynamicViews.add(new DynamicUploadImage(context, componentUploadImage));
                    break;
                case Scan:
                    ComponentScan componentScan = JSON.parseObject(json, ComponentScan.class);
                    dynamicViews.add(new DynamicScan(context, componentScan));
                    break;
                case Telephone:
                    ComponentTelephone componentTelephone = JSON.parseObject(json, ComponentTelephone.class);
                    dynamicViews.add(new DynamicTelephone(context, componentTelephone));
                    break;
                case Notice:
                    ComponentNotice componentNotice = JSON.parseObject(json, ComponentNotice.class);
                    dynamicViews.add(new DynamicNotice(context, componentNotice));
                    break;
                case Banner:
                    ComponentBanner componentBanner = JSON.parseObject(json, ComponentBanner.class);
                    dynamicViews.add(new DynamicBanner(context, componentBanner));
                    break;
                case Element:
                    ComponentImage componentImage = JSON.parseObject(json, ComponentImage.class);
                    dynamicViews.add(new DynamicImage(context, componentImage));
                    break;
                case Label:
                    ComponentLabel componentLabel = JSON.parseObject(json, ComponentLabel.class);
                    dynamicViews.add(new DynamicLabel(context, componentLabel));
                    break;
                case Business:
                    ComponentBusiness componentBusiness = JSON.parseObject(json, ComponentBusiness.class);
                    dynamicViews.add(new DynamicBusiness(context, componentBusiness));
                    break;
                // Unmatched codes, including the 0 from a missing type, fall through without
                // adding a view.
                default:
                    break;

            }
        }
        return dynamicViews;
    }

    public List<Dynamic> parseComponent(List<BaseComponent> components) {
        // A null list yields null, while an empty list yields an empty result.
        if (components == null) return null;
        List<String> jsons = new ArrayList<>();
        for (BaseComponent component : components) {
            // Each model is serialised back to JSON so its type field drives the same dispatch as
            // downloaded data.
            jsons.add(JSON.toJSONString(component));
        }
        // This goes through the overload without the preview check, so preview components are
        // built like any other.
        return parse(jsons);
    }

    /**
     * 解析下载的控件
     *
     * @param dataSource 解析元数据
     * @return 返回动态控件集合
     */
    public List<Dynamic> parse(List<String> dataSource) {
        // Unlike the preview overload, this one never returns null.
        List<Dynamic> dynamicViews = new ArrayList<>();
        // The try wraps the whole loop. With three entries where the second is malformed, parsing
        // stops there and the result holds only the first view. A null dataSource gives an empty
        // list.
        try {
            for (String json : dataSource) {
                int type = JSON.parseObject(json).getIntValue("type");
                switch (type) {
                    case Layout:
                        ComponentLayout componentLayout = JSON.parseObject(json, ComponentLayout.class);
                        dynamicViews.add(new DynamicLayout(context, componentLayout));
                        break;
                    case RadioGroup:
                        ComponentRadioGroup componentRadioGroup = JSON.parseObject(json, ComponentRadioGroup.class);
                        dynamicViews.add(new DynamicRadioGroup(context, componentRadioGroup));
                        break;
                    case CheckItem:
                        ComponentRadioItem componentRadioItem = JSON.parseObject(json, ComponentRadioItem.class);
                        dynamicViews.add(new DynamicRadioItem(context, componentRadioItem));
                        break;
                    case Item:
                        ComponentItem componentItem = JSON.parseObject(json, ComponentItem.class);
                        dynamicViews.add(new DynamicItem(context, componentItem));
                        break;
                    case Grid:
                        ComponentGrid componentGrid = JSON.parseObject(json, ComponentGrid.class);
                        dynamicViews.add(new DynamicGrid(context, componentGrid));
                        break;
                    case CheckBox:
                        ComponentCheck componentCheck = JSON.parseObject(json, ComponentCheck.class);
                        dynamicViews.add(new DynamicCheck(context, componentCheck));
                        break;
                    case Input:
                        ComponentInput componentInput = JSON.parseObject(json, ComponentInput.class);
                        dynamicViews.add(new DynamicInput(context, componentInput));
                        break;
                    case Select:
                        ComponentSelect componentSelect = JSON.parseObject(json, ComponentSelect.class);
                        dynamicViews.add(new DynamicSelect(context, componentSelect));
                        break;
                    case Date:
                        ComponentDate componentDate = JSON.parseObject(json, ComponentDate.class);
                        dynamicViews.add(new DynamicDate(context, componentDate));
                        break;
                    case UploadImage:
                        ComponentUploadImage componentUploadImage = JSON.parseObject(json, ComponentUploadImage.class);
                        dynamicViews.add(new DynamicUploadImage(context, componentUploadImage));
                        break;
                    case Scan:
                        ComponentScan componentScan = JSON.parseObject(json, ComponentScan.class);
                        dynamicViews.add(new DynamicScan(context, componentScan));
                        break;
                    case Telephone:
                        ComponentTelephone componentTelephone = JSON.parseObject(json, ComponentTelephone.class);
                        dynamicViews.add(new DynamicTelephone(context, componentTelephone));
                        break;
                    case Notice:
                        ComponentNotice componentNotice = JSON.parseObject(json, ComponentNotice.class);
                        dynamicViews.add(new DynamicNotice(context, componentNotice));
                        break;
                    case Banner:
                        ComponentBanner componentBanner = JSON.parseObject(json, ComponentBanner.class);
                        dynamicViews.add(new DynamicBanner(context, componentBanner));
                        break;
                    case Element:
                        ComponentImage componentImage = JSON.parseObject(json, ComponentImage.class);
                        dynamicViews.add(new DynamicImage(context, componentImage));
                        break;
                    case Label:
                        ComponentLabel componentLabel = JSON.parseObject(json, ComponentLabel.class);
                        dynamicViews.add(new DynamicLabel(context, componentLabel));
                        break;
                    case Business:
                        ComponentBusiness componentBusiness = JSON.parseObject(json, ComponentBusiness.class);
                        dynamicViews.add(new DynamicBusiness(context, componentBusiness));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dynamicViews;
    }

    /**
     * Validates content against a regex that must cover the whole string.
     */
    public static boolean check(String regex, String content) {
        // No pattern means no constraint, so a null or empty regex accepts anything, even null
        // content.
        if (TextUtils.isEmpty(regex)) return true;
        boolean match = false;
        try {
            // matches() needs the full content to match: with the regex \d{3}, "123" passes but
            // "1234" and "a12" fail. The pattern is compiled again on every call.
            match = Pattern.compile(regex).matcher(content).matches();
        } catch (Exception e) {

        }
        // An invalid pattern or null content throws inside the try, and the result stays false.
        return match;
    }
}
