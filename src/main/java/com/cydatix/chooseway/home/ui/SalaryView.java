/*
 * Card view that shows a salary value and its description. Each constructor inflates
 * layout_salary_view and adds it centered and filling this layout, with a custom font asset on the
 * value text. setData then fills both texts from a HomeSalary through HtmlParser and makes a tap
 * on the whole card run the salary's action.
 */
package com.cydatix.chooseway.home.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.HomeSalary;
import com.cydatix.component.action.link.ActionClickListener;
import com.cydatix.component.helper.HtmlParser;

public class SalaryView extends LinearLayout {

    private TextView descView;
    private TextView valueView;

    public SalaryView(Context context) {
        super(context);

        initViews();
    }

    public SalaryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public SalaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews() {

        // The view is inflated with no parent, so the layout root's own params are dropped and
        // addView below supplies MATCH_PARENT params instead.
        View view=LayoutInflater.from(getContext()).inflate(R.layout.layout_salary_view,null,false);

        descView= (TextView)view.findViewById(R.id.salary_desc);
        valueView= (TextView)view.findViewById(R.id.salary_value);

        // The font is loaded from assets again every time a SalaryView is constructed.
        Typeface typeFaceFarrington7B =  Typeface.createFromAsset(getContext().getAssets(), "Farrington-7B-Qiqi.ttf");
        valueView.setTypeface(typeFaceFarrington7B);

        LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        lp.gravity= Gravity.CENTER;
        addView(view,lp);
    }

    public void setData(HomeSalary salary) {

        // A null salary leaves the earlier text and click action as they were.
        if (null != salary) {

            descView.setText(HtmlParser.parse(salary.getSalaryDesc()));
            valueView.setText(HtmlParser.parse(salary.getSalary()));

            // The view's context must be a BaseActivity or this cast throws ClassCastException.
            // Each call replaces the earlier click listener.
            setOnClickListener(new ActionClickListener((BaseActivity)getContext(), salary.getSalaryAction()));
        }
    }
}
