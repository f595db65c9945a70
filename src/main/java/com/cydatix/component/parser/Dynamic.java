/*
 * Contract for a component that builds its own view and reports its identity and frame. It gathers
 * the result to submit, refreshes and reloads, runs data checks, and sends and receives
 * restriction messages through the two interfaces it extends.
 */
package com.cydatix.component.parser;

import android.view.View;

import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.bean.Frame;

import java.util.List;
import java.util.Map;

/**
 * 动态化 生成view 接口定义
 */
public interface Dynamic extends RestrictObservable, RestrictObserver {

    String KEY_USER_ID="userId";

    String KEY_TELEPHONE="telephone";

    String KEY_CHECK_CODE="securityContent";
    /**
     * SAFE, EMPTY and ERROR have the same values, 1, 0 and 2, as the constants in BinderRestrict.
     */
    int SAFE = 1;
    int EMPTY=0;
    int ERROR=2;
    String KEY_IMAGE_URL = "imageUrl";
    String KEY_VALUE = "value";
    String KEY_CHILDREN ="children";
    String KEY_CONTENT ="content";

    List<Dynamic> getChildren();

    /**
     * 生成此接口对应的view 加到树上
     *
     * @return
     */
    View getDynamicView();

    /**
     * 此接口的类型
     *
     * @return
     */
    String getKey();

    int getType();

    Frame getFrame();

    /**
     * 清除自身的布局
     */
    void clear();

    /**
     * 获取本同层提交到后台的result
     *
     * @return
     */
    Map<String, Object> getResult();

    /**
     * 若为列表 需要重新调用reload
     */
    void reload(String component);

    String getShowInfo();

    String getBaseId();

    /**
     * 刷新所有的组件
     */
    void refresh();

    String getTitle();

    /**
     * AbstractDynamic adds each registered observer to the set that onRestrict notifies.
     */
    void registerRestrictObserver(RestrictObserver restrictObserver);

    BaseComponent getPreview();

    /**
     * 检核必录
     * @return
     */
    int checkDataSecurityMust();

    /**
     * 判断是否有差异数据的检核 包括必录
     * @return
     */
    int checkDataSecurity();

    String getComponent();

    void lock(boolean b);
}
