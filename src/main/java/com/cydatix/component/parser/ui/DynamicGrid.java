/*
 * Shows a card with an optional HTML title and a ResizeLayout holding child components parsed from
 * the grid's JSON strings. Each child is placed by its Frame, which is given in grid units and
 * scaled to pixels. The scale is the usable width (screen width minus the left and right insets)
 * divided by widthNum. Checks always pass, and clear, lock and onChanged do nothing. The child
 * list from the latest bind is exposed through getChildren so that callers and reload can reach
 * the children.
 */
package com.cydatix.component.parser.ui;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.bootstrap.AppComponents;
import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.helper.AppResources;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.helper.ListHelper;
import com.cydatix.component.helper.ScreenHelper;
import com.cydatix.component.parser.AbstractDynamic;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.RestrictData;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.ComponentGrid;
import com.cydatix.component.parser.model.bean.Frame;
import com.cydatix.component.parser.model.bean.Style;
import com.cydatix.component.widget.ResizeLayout;
import com.alibaba.fastjson.JSON;

import java.util.List;

public class DynamicGrid extends AbstractDynamic {

    /**
     * Kept for the screen width in getWidth and for creating the parser in initChildren.
     */
    BaseActivity activity;

    ComponentGrid grid;

    private GridHolder holder;

    public DynamicGrid(BaseActivity context, ComponentGrid item) {
        super(context, item);
        this.activity = context;
        this.grid = item;
        // init must run after grid is set, because binding reads owner.grid.
        init(context);
    }

    private void init(BaseActivity context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dynamic_component_grid, null, false);
        holder = new GridHolder(this, v);
        holder.bind(grid);

    }

    @Override
    public int checkDataSecurity() {
        // The grid has no input of its own, so it always reports 1. Its children are not checked
        // here.
        return 1;
    }

    @Override
    public View getDynamicView() {
        if ((isHide() && !isPreviewPage())) {
            holder.getRoot().setVisibility(View.GONE);
        } else {
            holder.getRoot().setVisibility(View.VISIBLE);
        }
        return holder.getRoot();
    }

    @Override
    public String getComponent() {
        return JSON.toJSONString(grid);
    }

    @Override
    public List<Dynamic> getChildren() {
        // Each bind replaces this list, so a list obtained before a reload refers to the old child
        // instances.
        return holder.dynamics;
    }

    /**
     * bind re-parses the children, which creates new child instances. Each child's JSON is then
     * pushed to the child with the same base id. The title, ratio and width come from
     * this.grid, which is set to newGrid before binding.
     */
    @Override
    public void reload(String json) {
        ComponentGrid newGrid = JSON.parseObject(json, ComponentGrid.class);
        this.grid = newGrid;
        holder.bind(newGrid);
        List<String> strings = newGrid.getChildren();
        // Each child string is parsed as BaseComponent only to read its base id. Every current
        // child whose id matches reloads with that string, so duplicate ids all reload.
        for (String item : strings) {
            BaseComponent component = JSON.parseObject(item, BaseComponent.class);
            List<Dynamic> dynamics = this.getChildren();
            for (Dynamic dynamic : dynamics) {
                if (dynamic.getBaseId().equals(component.getBaseId())) {
                    dynamic.reload(item);
                }
            }
        }

    }

    @Override
    public String getShowInfo() {
        return null;
    }

    @Override
    public BaseComponent getPreview() {
        return null;
    }

    @Override
    public void clear() {

    }

    @Override
    public void lock(boolean locked) {

    }

    @Override
    public int checkDataSecurityMust() {
        // Always 1, like checkDataSecurity.
        return 1;
    }

    @Override
    public void onChanged(RestrictData data) {

    }

    final int getWidth() {
        // The insets are in dp, and each is scaled and truncated on its own. For example, a 1080
        // px screen at density 3 with 10 dp insets gives 1080 − 30 − 30 = 1020.
        float density = AppComponents.getInstance().density;
        if (grid.getStyle() != null && grid.getStyle().getInsets() != null) {
            return ScreenHelper.getScreenWidth(activity) - (int) (density * grid.getStyle().getInsets().getLeft()) - (int) (density * grid.getStyle().getInsets().getRight());
        } else {
            return ScreenHelper.getScreenWidth(activity);
        }
    }

    static class GridHolder {

        private View root;

        private CardView cardView;

        private TextView title;

        private ResizeLayout children;

        /**
         * The children created by the latest initChildren call, in the order of the JSON list.
         */
        List<Dynamic> dynamics;

        private View line;
        final DynamicGrid owner;

        public GridHolder(DynamicGrid owner, View root) {
            this.owner = owner;
            this.root = root;
            children = (ResizeLayout) root.findViewById(R.id.children);
            title = (TextView) root.findViewById(R.id.grid_title);
            cardView = (CardView) root.findViewById(R.id.card_view);
            line = root.findViewById(R.id.line);
        }

        public void bind(ComponentGrid grid) {
            Style style = grid.getStyle();
            // Card styling is applied only when a style exists, but the children are rebuilt on
            // every bind.
            if (style != null) {
                initCardView(style);
            }
            initChildren(owner.activity, grid.getChildren());
        }

        private void initCardView(Style style) {
            float density = AppComponents.getInstance().density;
            if (style.getInsets() != null) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cardView.getLayoutParams());
                layoutParams.topMargin = (int) (density * style.getInsets().getTop());
                layoutParams.leftMargin = (int) (density * style.getInsets().getLeft());
                layoutParams.rightMargin = (int) (density * style.getInsets().getRight());
                // The bottom margin adds the space_7 dimension to the scaled bottom inset.
                layoutParams.bottomMargin = (int) (density * style.getInsets().getBottom()) + AppResources.getAppDimensionPixelOffset(R.dimen.space_7);
                cardView.setLayoutParams(layoutParams);
            }
            cardView.setRadius((int) (density * style.getCornerRadius()));
            // The shadow is either off (both elevations 0) or fixed at 1.5 dp.
            if (!style.isShowShadow()) {
                cardView.setCardElevation(0);
                cardView.setMaxCardElevation(0);
            } else {
                cardView.setCardElevation(density * 1.5f);
                cardView.setMaxCardElevation(density * 1.5f);
            }
        }

        public View getRoot() {
            return root;
        }

        public void initChildren(BaseActivity activity, List<String> children) {
            // Pixels per grid unit. For example, a width of 1020 and a widthNum of 10 give 102, so
            // a frame 5 units wide becomes 510 px.
            float scale = owner.getWidth() * 1.0f / owner.grid.getWidthNum();
            if (TextUtils.isEmpty(owner.grid.getTitle())) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(HtmlParser.parse(owner.grid.getTitle()));
            }

            this.children.setRatio(owner.grid.getWidthNum(), owner.grid.getHeightNum());
            children = ListHelper.nonNull(children);

            // A new parser creates new child instances on each bind, and the old views are removed
            // before the new ones are added.
            CWParser parser = new CWParser(activity);
            this.dynamics = ListHelper.nonNull(parser.parse(children));
            this.children.removeAllViews();

            for (Dynamic item : dynamics) {
                Frame frame = item.getFrame();
                if (frame != null) {
                    // The size and origin are each truncated after scaling. With a scale of 102,
                    // an originX of 2 gives a leftMargin of 204.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (frame.getWidth() * scale), (int) (frame.getHeight() * scale));
                    params.leftMargin = (int) (frame.getOriginX() * scale);
                    params.topMargin = (int) (frame.getOriginY() * scale);
                    this.children.addView(item.getDynamicView(), params);
                } else {
                    // A child without a Frame is added with the container's default layout params.
                    this.children.addView(item.getDynamicView());
                }
                // Images resize their image and tag with the same scale used for the frames, after
                // their view has been added.
                if (item instanceof DynamicImage) {
                    ((DynamicImage) item).resizeTag(scale);
                }
                if (item instanceof DynamicLabel) {
                    ((DynamicLabel) item).resetByGrid();
                }
            }
            if (line != null) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(line.getLayoutParams());
                // Separation is in dp and converted with the context's display density.
                layoutParams.height = (int) (owner.grid.getSeparation() * ((DynamicGrid) owner).context.getResources().getDisplayMetrics().density);
                line.setLayoutParams(layoutParams);
            }
        }
    }
}
