/*
 * Models a select component from a list of option maps, a default value string, a content map
 * whose first entry is treated as the selection, and an itemFromNet flag whose JSON key fastjson
 * binds by annotation. getSelectKey and getSelectValue both go through getEntry on content, so
 * they read the same entry and return null together when content is null or empty.
 */
package com.cydatix.component.parser.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentSelect extends BaseComponent implements Serializable {
    private HashMap<String,String> content;
    private String defaultValue;
    private List<HashMap<String,String>> value;
    private boolean itemFromNet;

    public List<HashMap<String, String>> getValue() {
        return value;
    }

    public void setValue(List<HashMap<String, String>> value) {
        this.value = value;
    }

    public HashMap<String, String> getContent() {
        return content == null ? null : content;
    }

    public void setContent(HashMap<String, String> content) {
        this.content = content;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * With one entry in content this is its key; with more, HashMap iteration order decides which
     * key comes back, e.g. content {"a":"1"} gives "a".
     */
    public String getSelectKey(){
        Map.Entry<String,String> entry = getEntry(content);
        return entry == null ? null : entry.getKey();
    }
    // Returns the first entry of the map, or null when the map is null or empty.
    public Map.Entry<String,String> getEntry(Map<String,String> map){
        Map.Entry<String,String> entry = null;
        if(map != null){
            Set<Map.Entry<String,String>> set = map.entrySet();
            Iterator<Map.Entry<String,String>> iterator = set.iterator();
            if(iterator.hasNext()) {
                entry = iterator.next();
            }
        }
        return entry;
    }
    public String getSelectValue(){
        Map.Entry<String,String> entry = getEntry(content);
        return entry == null ? null : entry.getValue();
    }

    /**
     * Pins the JSON name to itemFromNet for both parsing and output, on getter and setter alike.
     */
    @JSONField(name = "itemFromNet")
    public boolean isItemFromNet() {
        return itemFromNet;
    }

    @JSONField(name = "itemFromNet")
    public void setItemFromNet(boolean itemFromNet) {
        this.itemFromNet = itemFromNet;
    }
}
