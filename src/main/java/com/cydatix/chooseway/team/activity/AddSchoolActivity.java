/*
 * Lets the user pick schools in one city and assign them to a member. onCreate reads the city and
 * member from the intent, then requests the free schools through TeamApi. sortAndFill works on
 * `list` once it has been set: it sorts the groups, flattens them into `sourceData` and hands that
 * list to SchoolAdapter. The submit button collects the identities of the selected schools into
 * `selectIds` and shows a confirmation dialog. submitAssign then sends `memberId` with those ids.
 */
package com.cydatix.chooseway.team.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.adapter.SchoolAdapter;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.chooseway.team.model.newschools.SchoolModel;
import com.cydatix.chooseway.team.model.newschools.SortSchoolGroup;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;
import com.cydatix.component.widget.sortlist.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddSchoolActivity extends BaseActivity implements View.OnClickListener {
    SchoolAdapter mAdapter;
    ListView lvSchool;
    TextView tvHint;
    private SideBar sbSidebar;
    private TextView tvDialog;
    TextView tvEmpty;
    long clickCount = 0;
    /**
     * Grouped schools that sortAndFill sorts and flattens; while it is null, sortAndFill does
     * nothing.
     */
    List<SortSchoolGroup> list;
    private String cityId;
    String remind;
    private String memberId;
    /**
     * Cleared and rebuilt on every submit, then read by submitAssign, so it always reflects the
     * last submit click.
     */
    private  List<String> selectIds= new ArrayList<>();
    TextView tvRight;
    /**
     * Number of schools whose isCanSelect is true, tallied by sortAndFill.
     */
    int canSelectedSize=0;

    /**
     * The same list instance is cleared and refilled by sortAndFill and also read by
     * submitSelection.
     */
    List<SchoolModel> sourceData=new ArrayList<>();
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_school);
        // Must run before loadSchools, because the request uses cityId and memberId taken from the
        // intent.
        readIntent();
        initViews();
        // The first request passes an empty query text.
        loadSchools("");
        // Runs after initViews, because it uses mAdapter and sbSidebar, which are created there.
        setupListeners();
    }

    private void readIntent() {
        String schoolStr = getIntent().getStringExtra("addSchool");
        memberId = getIntent().getStringExtra("identity");
        if (schoolStr != null) {
            // Example: "A,B,123" sets the title to "A-B" and cityId to "123". With fewer than
            // three parts, the title is left as is and cityId stays null.
            String[] param = schoolStr.split(",");
            if (param.length > 2) {
                if (param[0] != null && param[1] != null) {
                    setTitle(param[0] + "-" + param[1]);
                }
                cityId = param[2];
            }
        }
    }

    private void initViews() {
        lvSchool = (ListView)findViewById(R.id.lv_school);
        tvDialog = (TextView)findViewById(R.id.tv_dialog);
        sbSidebar = (SideBar)findViewById(R.id.sb_sidebar);
        tvEmpty = (TextView)findViewById(R.id.tv_empty);
        tvHint = (TextView)findViewById(R.id.tv_hint);
        Button btnSubmit = (Button)findViewById(R.id.btn_submit);
        mAdapter = new SchoolAdapter(this);
        lvSchool.setAdapter(mAdapter);
        btnSubmit.setOnClickListener(this);
    }

    private void loadSchools(String queryText) {
        showLoading();
        // The loading indicator is shown before the request, and the callback receives this
        // activity.
        TeamApi.getFreeSchools(cityId, memberId, queryText, new AddSchoolCallback(this, new SchoolResultType(this)));
    }


     void sortAndFill() {
        if (list != null) {
            // Sorting happens before flattening, so the rows in the adapter follow the order of
            // the groups.
            Collections.sort(list, new SchoolGroupComparator(this));
            if (sourceData != null) {
                sourceData.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                SortSchoolGroup group = list.get(i);
                if (group != null) {
                    List<SchoolModel> school = group.getList();
                    for (SchoolModel schoolModel : school) {
                        // Each school takes its group's sort character as its spelling;
                        // SchoolAdapter.getPositionForSection matches sidebar letters against it.
                        schoolModel.setSpelling(group.getSortChar());
                    }
                    sourceData.addAll(school);
                }
            }
            // 判断有些学校可选的个数
            for (SchoolModel model : sourceData) {
                if (model.isCanSelect()) {
                    canSelectedSize++;
                }
            }
            // The adapter receives sourceData itself, the same list that submitSelection later
            // scans for selected schools.
            mAdapter.setItems(sourceData);
        }
    }



    private void setupListeners() {
        // The text action is added first, because the next line reads it back as child 0 of the
        // right-hand view.
        addText("全选",new SelectAllClickListener(this));
        tvRight=(TextView)getRightView().getChildAt(0);
        mAdapter.setListener(new SelectionChangeListener(this));
        sbSidebar.setOnTouchingLetterChangedListener(new SideBarTouchListener(this));
        // While the sidebar is touched, it shows the current letter in tvDialog.
        sbSidebar.setTextView(tvDialog);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submitSelection();
                break;

            default:
                break;
        }
    }

    private void submitSelection() {
        if (selectIds != null) {
            selectIds.clear();
            if (sourceData != null) {
                for (SchoolModel school : sourceData) {
                    if (school.isSelected()) {
                        selectIds.add(school.getIdentity());
                    }
                }
            }

            // With nothing selected, only a toast is shown and no request is made.
            if (!selectIds.isEmpty()) {
                showRemindDialog();
            } else {
                ToastHelper.show("请选择要分配的学校!");
            }

        }
    }

    private void showRemindDialog() {
        // The default confirmation text is used only when remind has not been set.
        if(remind==null) {
            remind = "请确认是否将选择校区分配给该代理，确认之后会即时生效哦";
        }
        // The cancel button has no listener; only confirm runs SubmitClickListener.
        DialogFactory.showDialog(this, "分配校区", remind, Gravity.CENTER,
                new DialogButton[]{new DialogButton(R.string.cancel, null),
                new DialogButton(R.string.confirm, new SubmitClickListener(this))});
    }



     void submitAssign() {
        TeamApi.assignSchools(memberId, selectIds,new AddSchoolSubmitCallback(this, new AddSchoolType(this)));
    }
}
