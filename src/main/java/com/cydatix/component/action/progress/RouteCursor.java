/*
 * Tracks progress through a route's segments. start stores the list and seeds the path with
 * segment 0; each advance moves the index on and appends that segment after a slash. For segments
 * a, b, c, start gives path a at level 0, and two advances give a/b/c at level 2, where
 * parseComplete becomes true.
 */
package com.cydatix.component.action.progress;

import java.util.List;

/**
 * 跳转进度
 */
public class RouteCursor implements RouteProgress {

    private List<String> segments; //规则中的路径
    private StringBuilder pathBuilder; //已经生成的路径
    private Class<?> targetClass; //当前action指向的目标
    private int index = 0; //指向的规则

    @Override
    public int getCurrentLevel() {
        return index;
    }

    @Override
    public String getCurrentRestraint() {
        return segments.get(index);
    }

    /**
     * Calling this when parseComplete is already true makes segments.get run past the end and
     * throw.
     */
    public void advance() {

        index = index + 1;
        pathBuilder.append("/").append(segments.get(index));

    }

    /**
     * 以第0段为起点, 之后从1开始累加构造
     */
    public void start(List<String> segmentList) {
        // The index is not reset here, so restarting a used cursor keeps its earlier level.
        this.segments = segmentList;
        this.pathBuilder = new StringBuilder(segmentList.get(0));
    }

    @Override
    public String getCurrentPath() {
        return pathBuilder.toString();
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public boolean parseComplete() {
        //已经指向最后一段
        return (index == segments.size() - 1);
    }

}
