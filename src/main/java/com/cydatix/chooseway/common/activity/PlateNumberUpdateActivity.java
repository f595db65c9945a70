/*
 * Screen for submitting a licence plate with a photo and a GPS position. onCreate starts a
 * location request through PermissionHelper, and clicks on the image or its text open a photo
 * picker. The commit button checks the photo, the plate text and the location before posting them
 * through SmsApi. A result fragment is added into fl_content or removed again through the
 * FragmentCallBack actions.
 */
package com.cydatix.chooseway.common.activity;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.fragment.UploadPlateResultFragment;
import com.cydatix.chooseway.common.model.api.SmsApi;
import com.cydatix.chooseway.common.shared.LocationHelper;
import com.cydatix.chooseway.team.FragmentCallBack;
import com.cydatix.component.helper.ToastHelper;
import com.cydatix.component.location.helper.PermissionHelper;
import com.cydatix.component.util.ValidationUtils;
import com.cydatix.component.widget.PhotoPickerPopup;

public class PlateNumberUpdateActivity extends BaseActivity implements View.OnClickListener, FragmentCallBack {
    /**
     * A null value blocks submission; in this class it is set only through setImageUrl.
     */
    String imageUrl;
    /**
     * Not assigned in this class; it is package-private, so other classes in this package can set
     * it.
     */
    Location location;
    private String carCode;
    ImageView image;
    TextView resetText;
    private EditText plateNumber;
    private PhotoPickerPopup upload;
    private View line1;
    /**
     * Same as location: package-private and not assigned here. onDestroy stops its updates when it
     * is set.
     */
    LocationHelper tool;
    private View content;
    UploadPlateResultFragment resultFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_number_update);
        setTitle(R.string.add_plate_number);
        // Created once, so the same instance is added by UploadResult and removed by UploadPlate.
        resultFrag = new UploadPlateResultFragment();
        initViews();
        locateGps();
    }

    private void initViews() {
        image = (ImageView) findViewById(R.id.image_add_plate_holder);
        resetText = (TextView) findViewById(R.id.image_add_plate_text);
        plateNumber = (EditText) findViewById(R.id.plate_number);
        content = findViewById(R.id.fl_content);
        line1 = findViewById(R.id.line1);
        findViewById(R.id.create_commit_button).setOnClickListener(this);
        image.setOnClickListener(this);
        resetText.setOnClickListener(this);
    }

    private void submitPlateNumber() {
        // Checks run in the order photo, plate, location; the first failure shows a toast and
        // returns, so each tap gives at most one message.
        if (imageUrl == null) {
            ToastHelper.showToast("请先上传图片！");
            return;
        }
        carCode = plateNumber.getText().toString();
        if (!ValidationUtils.isValidPlateNumber(carCode)) {
            ToastHelper.showToast("车牌号输入不符合规则！");
            return;
        }
        if (location == null) {
            ToastHelper.showToast("未拿到GPS信息,请到开阔地带！");
            return;
        }
        submitToServer();
    }

    @Override
    public void onAction(FragmentCallBack.Action action) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Custom animations apply to the add or remove calls that follow in the same transaction,
        // so they are set first.
        transaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_left_out);
        switch (action) {
            case UploadResult:
                content.setVisibility(View.VISIBLE);
                transaction.add(R.id.fl_content, resultFrag);
                transaction.commit();
                break;
            case UploadPlate:
                transaction.remove(resultFrag);
                transaction.commit();
                content.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_commit_button:
                submitPlateNumber();
                break;
            case R.id.image_add_plate_holder:
            case R.id.image_add_plate_text:
                startImageUpload();
                break;
        }
    }

    private void startImageUpload() {
        // A new popup is built on each click, seeded with the current imageUrl; the location is
        // passed only once it is known.
        upload = new PhotoPickerPopup(this, imageUrl,true,true);
        if (location != null) upload.setLocation(location);
        upload.setCallback(new PlateImageCallback(this));
        // line1 is the anchor view for the popup.
        upload.show(line1);
    }

    final void locateGps() {
        PermissionHelper.checkAndRequest(getActivity(), new PlateLocationListener(this));
    }

    /**
     * 提交服务器
     */
    private void submitToServer() {
        showLoading();
        // Coordinates are turned into strings by concatenation, so 31.2 is sent as "31.2";
        // location is non-null here because submitPlateNumber checked it.
        SmsApi.uploadPlate(imageUrl, carCode, location.getLatitude() + "", location.getLongitude() + "",
                new PlateUploadCallBack(this, new UploadPlateResultType(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates end with the screen whenever a helper was set.
        if (tool != null) tool.stopUpdates();
    }

    final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
