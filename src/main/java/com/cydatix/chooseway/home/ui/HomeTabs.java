/*
 * Bottom bar of three Tab views, inflated from layout_home_tabs once the view finishes inflating.
 * A tap clears every tab's selection, tells the FootSelectedListener the tab's index, and then
 * selects the tapped tab. setIndex does the same selection without telling the listener, so code
 * can sync the bar quietly. The first tab starts selected.
 */
package com.cydatix.chooseway.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cydatix.chooseway.R;
import com.cydatix.component.ui.Tab;

public class HomeTabs extends FrameLayout implements View.OnClickListener {

    private Tab firstTab;
    private Tab secondTab;
    private Tab thirdTab;
    private FootSelectedListener footSelectedListener;


    public HomeTabs(Context context) {
        super(context);
    }

    public HomeTabs(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public HomeTabs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Tabs exist only after this runs, which happens for views inflated from XML. A HomeTabs
        // built in code with just a Context never inflates, so clicks and setIndex would hit null
        // tabs.
        inflate(getContext(), R.layout.layout_home_tabs,this);
        initViews();
    }

    private void initViews() {
        firstTab= (Tab)findViewById(R.id.first_tab);
        secondTab= (Tab)findViewById(R.id.second_tab);
        thirdTab= (Tab)findViewById(R.id.third_tab);


        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);

        firstTab.setSelect(true);
    }

    @Override
    public void onClick(View v) {
        // Clearing all three first leaves exactly one tab selected after the switch below.
        resetSelection();
        switch (v.getId()){

            case R.id.first_tab:
                // The listener is optional; with none set, a tap still moves the selection.
                if (null != footSelectedListener) {

                    footSelectedListener.onTabSelected(0);
                }
                // The listener runs before the tapped tab is marked selected, so it sees all tabs
                // cleared.
                firstTab.setSelect(true);
                break;
            case R.id.second_tab:
                if (null != footSelectedListener) {

                    footSelectedListener.onTabSelected(1);
                }
                secondTab.setSelect(true);
                break;
            case R.id.third_tab:
                if (null != footSelectedListener) {

                    footSelectedListener.onTabSelected(2);
                }
                thirdTab.setSelect(true);
                break;
        }

    }
    public void setIndex(int i){
        resetSelection();
        // An index outside 0 to 2 clears every tab and selects none.
        switch (i){
            case 0:
                firstTab.setSelect(true);
                break;
            case 1:
                secondTab.setSelect(true);
                break;
            case 2:
                thirdTab.setSelect(true);
                break;
        }
    }

    private void resetSelection() {
        firstTab.setSelect(false);
        secondTab.setSelect(false);
        thirdTab.setSelect(false);
    }
    /**
     * Passing null stops notifications, while taps still change the selection.
     */
    public void setOnFootSelectedListener(FootSelectedListener footSelectedListener) {
        this.footSelectedListener = footSelectedListener;
    }

}
