/*
 * Common fields of the dynamic components, with plain getters and setters so a JSON library can
 * fill them by property name; the Component* classes add type-specific fields on top. It uses Java
 * serialization, so the Frame type and the Map and List instances it holds must also be
 * serializable for a component to serialize.
 */
package com.cydatix.component.parser.model;

import com.cydatix.component.parser.model.bean.Frame;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 动态控件的公共字段
 */
public class BaseComponent implements Serializable {
    /**
     * Left 0 when the data omits it; this class does not check its value.
     */
    private int type;
    private String baseId;
    private String parentId;
    private String key;
    private String title;
    /**
     * Each boolean flag here stays false when the data leaves it out, so every option is off by
     * default.
     */
    private boolean preview;
    private boolean previewPage;
    private boolean hide;
    private boolean canEdit;
    private boolean notNull;
    private boolean reload;
    private Frame frame;
    /**
     * A plain int, 0 by default; no unit is given here.
     */
    private int separation;
    /**
     * Keys and values are both strings; null when absent, so callers check it before reading.
     */
    private Map<String, String> userAction;
    private boolean hasSeparator;
    /**
     * Holds strings rather than nested component objects; null when absent.
     */
    private List<String> children;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public boolean isPreviewPage() {
        return previewPage;
    }

    public void setPreviewPage(boolean previewPage) {
        this.previewPage = previewPage;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isNotNull() {
        return notNull;
    }

    public void setNotNull(boolean notNull) {
        this.notNull = notNull;
    }

    public boolean isReload() {
        return reload;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    public Frame getFrame() {
        return frame;
    }

    public void setFrame(Frame frame) {
        this.frame = frame;
    }

    public int getSeparation() {
        return separation;
    }

    public void setSeparation(int separation) {
        this.separation = separation;
    }

    public Map<String, String> getUserAction() {
        return userAction;
    }

    public void setUserAction(Map<String, String> userAction) {
        this.userAction = userAction;
    }

    public boolean isHasSeparator() {
        return hasSeparator;
    }

    public void setHasSeparator(boolean hasSeparator) {
        this.hasSeparator = hasSeparator;
    }

    public List<String> getChildren() {
        return children;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }
}
