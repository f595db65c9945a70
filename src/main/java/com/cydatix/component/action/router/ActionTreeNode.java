/*
 * Builds a tree of route segments. Each node maps the next path segment to a child node and may
 * hold the class to run when a route ends there. ActionRegistry fills the tree by calling addRoute
 * on the root. UrlDispatcher walks it with route, which consumes one request segment per level and
 * hands the request to the node it reaches, and then calls execute on that node. execute launches
 * BaseActivity subclasses through IntentProtocolExecutor and otherwise constructs the class as an
 * Executable from the request.
 */
package com.cydatix.component.action.router;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.component.action.executor.Executable;
import com.cydatix.component.action.executor.IntentProtocolExecutor;
import com.cydatix.component.action.progress.RouteCursor;
import com.cydatix.component.action.progress.RouteProgress;
import com.cydatix.component.action.progress.RouteSnapshot;
import com.cydatix.component.log.LogChannels;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionTreeNode extends AbstractActionNode implements ActionNode {

    /**
     * Set by route when this node is reached and read by execute; the tree is shared, so each
     * dispatch overwrites it.
     */
    private ActionRequest request;

    private RouteProgress state;
    /**
     * Null on nodes that only lead to deeper routes.
     */
    private Class<?> targetClass;
    private Map<String,ActionNode> children = new HashMap<String, ActionNode>();

    private ActionTreeNode(){}

    /**
     * Builds the rest of a route chain, with each new node creating its child from the same
     * cursor.
     */
    private ActionTreeNode(RouteCursor cursor){
        initState(cursor);
        insertRoute(cursor);
    }

    protected static ActionTreeNode create(){
        return new ActionTreeNode();
    }

    void addRoute(Class<?> targetClass,String... path){

        List<String> parsePaths = new ArrayList<>();

        Collections.addAll(parsePaths,path);

        RouteCursor cursor = new RouteCursor();
        cursor.start(parsePaths);
        cursor.setTargetClass(targetClass);

        String segment = parsePaths.get(0);

        // An existing first-segment child is extended rather than replaced, so routes sharing a
        // prefix share nodes.
        ActionTreeNode node = (ActionTreeNode) children.get(segment);

        if(node != null){
            node.insertRoute(cursor);
        }else {
            node = new ActionTreeNode(cursor);
            children.put(segment, node);
        }

        initState(new RouteSnapshot());
    }

    @Override
    public boolean execute() {

        boolean executed = false;

        if(state.parseComplete()) {

            LogChannels.actionChannel.log("执行成功！\n执行参数: %s \n执行类型: %s", request.getParams(),targetClass.getSimpleName());

            try {

                // Only direct subclasses of BaseActivity go to IntentProtocolExecutor; deeper
                // subclasses fall into the constructor branch.
                if(targetClass.getSuperclass() == BaseActivity.class){

                    IntentProtocolExecutor executor = new IntentProtocolExecutor(request, targetClass);
                    executed = executor.execute();

                }else {

                    // getConstructor throws when the class has no public ActionRequest
                    // constructor, and the outer catch reports that through the callback.
                    Constructor<?> constructor = targetClass.getConstructor(ActionRequest.class);

                    if (constructor != null) {
                        try {
                            // Failures while building or running the executor are printed and
                            // reported through the callback, and false is returned.
                            Executable executable = (Executable) constructor.newInstance(request);
                            executed = executable.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if(request.getCallBack() != null){
                                request.getCallBack().onFail(e.getMessage());
                            }
                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                if(request.getCallBack() != null){
                    request.getCallBack().onFail(e.getMessage());
                }
            }
        }else {
            LogChannels.actionChannel.log("执行路径:%s \n当前路径: %s",request.getPath(),state.getCurrentPath());
        }

        return executed;
    }

    @Override
    public ActionNode route(ActionRequest request) {


        // Stops once every segment is consumed; [mine, setting] ends at the setting node with
        // level 2.
        if(request.getCurrentLevel() == request.getPath().size()){
            this.request = request;
            return this;
        }

        String segment = request.getPath().get(request.getCurrentLevel());
        ActionNode node = children.get(segment);
        // The level advances before the child is checked, so an unknown segment still moves the
        // cursor and the walk returns null.
        request.upLevel();
        return (node != null) ? node.route(request) : null;
    }

    private void insertRoute(RouteCursor cursor){

        if(!cursor.parseComplete()) {
            cursor.advance();

            ActionTreeNode node = (ActionTreeNode) children.get(cursor.getCurrentRestraint());

            if(node == null){
                node = new ActionTreeNode(cursor);
                children.put(cursor.getCurrentRestraint(), node);
            }else {
                node.insertRoute(cursor);
            }
        }else {
            // The cursor has reached its last segment, so this node holds the target class.
            this.targetClass = cursor.getTargetClass();
        }
    }

    private void initState(RouteProgress state){
        this.state = new RouteSnapshot(state);
    }

    @Override
    public String toString() {
        // Serializes only the child map, giving a readable dump of the tree below this node.
        return JSON.toJSONString(children);
    }
}
