/*
 * Previews attached components before submission. It reads an info string and a serialized
 * AttachPreview from the intent, then binds the header text views and the buttons. When the
 * preview has components, it fills the label, title, example and description, and builds the
 * component views from the showPreview list through CWParser.parseComponent. Cancel closes the
 * screen.
 */
package com.cydatix.component.parser.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.helper.TextStyle;
import com.cydatix.component.parser.helper.TypeParse;
import com.cydatix.component.parser.model.BaseComponent;
import com.cydatix.component.parser.model.bean.AttachPreview;

import java.util.List;

/**
 * describe: 预览页
 *
 */
public class PreviewActivity extends BaseActivity {

    private LinearLayout content;
    private AttachPreview preview;
    private String info = "";
    private Button submit;
    private Button cancel;
    private TextView label;
    private TextView title;
    private TextView ed;
    private TextView desc;
    private View descLayout;
    /**
     * Holds the parsed preview components for as long as the activity lives.
     */
    private List<Dynamic> dynamics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_preview);
        info = getIntent().getStringExtra("info");
        preview = (AttachPreview) getIntent().getSerializableExtra("preview");
        initView();
        loadData();
    }

    private void initView() {
        setTitle(R.string.cw_auditpage_preview);
        descLayout = findViewById(R.id.cw_ll_desc);
        label = (TextView) findViewById(R.id.cw_ed_label);
        desc = (TextView) findViewById(R.id.cw_ed_desc);
        ed = (TextView) findViewById(R.id.cw_ed_ed);
        title = (TextView) findViewById(R.id.cw_ed_title);
        submit = (Button) findViewById(R.id.submit);
        cancel = (Button) findViewById(R.id.cancel);
        content = (LinearLayout) findViewById(R.id.content);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void loadData() {
        if (preview != null) {
            // With no preview, or an empty component list, nothing is filled and the views keep
            // their layout defaults.
            if (preview.getShowPreview().size() > 0) {
                // The first component's title moves into the label with "复查" added, for example
                // "身份证" becomes "身份证复查". It is cleared on the component before loadDynamic renders
                // it, so it is not shown twice.
                String text = ((BaseComponent) preview.getShowPreview().get(0)).getTitle() + "复查";
                ((BaseComponent) preview.getShowPreview().get(0)).setTitle("");
                label.setText(text);
                setText(title, preview.getPreviewTitle());
                setText(ed, preview.getPreviewEg());
                // A missing description hides the whole description row, while a missing title or
                // example hides only its own text view.
                if (preview.getPreviewDesc() != null) {
                    setText(desc, preview.getPreviewDesc());
                } else {
                    descLayout.setVisibility(View.GONE);
                }
                loadDynamic();
            }
        }
    }

    /**
     * A null style hides the view; otherwise it applies the text, the text color and the
     * background color through TypeParse.
     */
    private void setText(TextView tv, TextStyle bean) {
        if (bean == null) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(bean.getText());
            TypeParse.setTextColor(tv, bean.getTextColor());
            TypeParse.setBackground(tv, bean.getBgColor());
        }
    }

    private void loadDynamic() {
        dynamics = new CWParser(this).parseComponent(preview.getShowPreview());
        // Existing views are cleared so the parsed components are the only children of the
        // container.
        content.removeAllViews();
        for (Dynamic item : dynamics) {
            content.addView(item.getDynamicView());
        }
    }


    private void submitCustomer() {
        // Shows the loading message and disables submit, so it cannot be pressed again while the
        // request is pending.
        showLoading("提交中...");
        submit.setEnabled(false);
    }


}
