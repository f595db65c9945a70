/*
 * Shows the cities and campuses assigned to the member named by the "identity" extra, with paging
 * through RefreshLayout. It also offers a delete action and a province/city picker. At startup it
 * loads page 1 and the province list. showProvinces fills the picker's province list, gives every
 * province an empty city slot and loads the cities of the first province. initPicker builds the
 * picker from those two lists. openAddSchool starts AddSchoolActivity; when that returns
 * RESULT_OK, page 1 is reloaded.
 */
package com.cydatix.chooseway.team.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.adapter.AssignedCityAdapter;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.chooseway.team.model.campus.AllotProvince;
import com.cydatix.chooseway.team.model.campus.IAllot;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.widget.RefreshLayout;
import com.cydatix.component.widget.dialog.DialogButton;
import com.cydatix.component.widget.dialog.DialogFactory;
import com.cydatix.component.widget.pickerview.view.OptionsPicker;
import com.cydatix.component.widget.pickerview.view.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class AllotCampusActivity extends BaseActivity implements View.OnClickListener {
    AssignedCityAdapter cityAdapter;
    boolean haveMore = true;
    RefreshLayout refreshLayout;
    TextView tvEmpty;
    int currentPage = 1;
    /**
     * Parallel lists: entry i of optionsCities holds the cities of province i, and stays null
     * until they have been loaded.
     */
    List<IAllot> optionsProvinces = new ArrayList<>();
    List<List<IAllot>> optionsCities = new ArrayList<>();
    OptionsPicker pvOptions;
    /**
     * Ids sent to releaseSchools by saveSelection.
     */
    List<String> selectedIds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allot_list);
        setTitle(R.string.assigned_campus);
        initViews();
        setupActions();
        // The first page is requested with a null search text.
        loadMembers(1, null);
        bindAdapter();
        setupRefresh();
        loadResources();
    }

    /**
     * Reads the extra again on every call; the result is null if the extra is absent.
     */
    private String readIdentity() {
        return getIntent().getStringExtra("identity");
    }

    private void initViews() {
        ListView listView = (ListView) findViewById(R.id.lv_allot);
        Button button = (Button) findViewById(R.id.btn_submit);
        refreshLayout = (RefreshLayout) findViewById(R.id.rl_refresh);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        // The adapter is an AllotCampusLoader bound to this member's identity.
        cityAdapter = new AllotCampusLoader(this, this,readIdentity());
        listView.setAdapter(cityAdapter);
        button.setOnClickListener(this);
    }

    private void setupActions() {
        addText("删除", new DeleteClickListener(this));
    }


    final void showDeleteDialog() {
        DialogFactory.showDialog(this, "删除校区", "你确定将以下校区删除?", Gravity.CENTER,
                new DialogButton[]{new DialogButton(R.string.cancel, null),
                new DialogButton(R.string.confirm, new ConfirmClickListener(this))});
    }

    final void saveSelection() {
        // Releases the ids in selectedIds for this member, using the identity from the intent.
        TeamApi.releaseSchools(readIdentity(), selectedIds,new ResetCallBack(this, new StringTypeReference(this)));
    }

    /**
     * pageNumber is passed to both the request and the callback, so the callback knows which page
     * arrived.
     */
    void loadMembers(int pageNumber, String searchText) {
        TeamApi.getAllotCities(readIdentity(), searchText,
                pageNumber, new CityPageCallBack(this,new
                        AssignedCityTypeReference(this), pageNumber));
    }

    private void bindAdapter() {
        cityAdapter.setSelectionListener(new SelectedIdsListener(this));
    }

    private void setupRefresh() {
        refreshLayout.setOnLoadListener(new RefreshLoadListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // pvOptions stays null until initPicker has run, so an early tap shows a toast
                // instead of the picker.
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    ToastHelper.show("pvOptions初始化异常");

                }
                break;
        }
    }


    private void loadResources() {
        TeamApi.getAllotProvinces(readIdentity(), new AllotProvinceCallback(this, new AllotProvinceType(this)));
    }

    void showProvinces(List<AllotProvince> provinces) {
        if (optionsProvinces != null) {
            optionsProvinces.clear();
            optionsProvinces.addAll(provinces);
            // one empty city slot per province, filled once that province's cities are loaded
            for (IAllot allot : optionsProvinces) {
                optionsCities.add(null);
            }
            // Expects at least one province; get(0) throws IndexOutOfBoundsException on an empty
            // list.
            loadCities(provinces.get(0).getIdentity(), 0);
        }
    }

    /**
     * allotCampusPos is the index of the province whose slot in optionsCities the callback fills.
     */
    void loadCities(String provinceId, int allotCampusPos) {
        showLoading();
        TeamApi.getProvinceCities(provinceId, new AllotCityCallback(this, new AllotCityType(this), allotCampusPos));
    }


    final void initPicker() {
        // setSelectOptions(0, 0) opens the picker on the first province and its first city.
        pvOptions = new OptionsPickerBuilder(this, new CitySelectListener(this))
                .setOptionsChangeListener(new ProvinceSelectListener(this))
                .setTitleText("")
                .setContentTextSize(20)
                .setDividerColor(getResources().getColor(R.color.a2))
                .setSelectOptions(0, 0)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setCancelColor(getResources().getColor(R.color.gray_6))
                .setSubmitColor(getResources().getColor(R.color.gray_6))
                .setTextColorCenter(getResources().getColor(R.color.a2))
                .setCyclic(false)
                .setOutSideColor(0x66000000)
                .build();
        // The province and city lists are handed to the picker here; without them it has nothing
        // to show.
        pvOptions.setPicker(optionsProvinces, optionsCities);
    }


    void openAddSchool(String addSchool) {
        Intent intent = new Intent(AllotCampusActivity.this, AddSchoolActivity.class);
        // The comma-separated string is split by AddSchoolActivity.readIntent into title parts and
        // a city id.
        intent.putExtra("addSchool",addSchool);
        intent.putExtra("identity",readIdentity());
        // Request code 1 is the only code that onActivityResult handles.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 1:
                    // After a successful add, page 1 is reloaded with an empty search text.
                    loadMembers(1,"");
                    break;

            }
        }
    }
}
