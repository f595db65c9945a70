/*
 * Shows the outcome of a plate upload read from the "result" argument: a status image, a message
 * and, only after a failure, an action view. onCreate reads the argument, onCreateView inflates
 * the layout and binds the views, and a click on the action view goes through UploadClickListener
 * to uploadPlate. That sends UploadPlate to the host, which onAttach stores as the
 * FragmentCallBack and onDetach clears, so the action only reaches the host while the fragment is
 * attached.
 */
package com.cydatix.chooseway.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydatix.chooseway.BaseFragment;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.common.model.UploadPlateResult;
import com.cydatix.chooseway.team.FragmentCallBack;

public class UploadPlateResultFragment extends BaseFragment{

    private TextView messageView;
    private View actionView;
    private ImageView statusImage;
    private UploadPlateResult result;
    private FragmentCallBack callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // result stays null when no arguments were set; updateViews then leaves the layout's
            // views as inflated.
            result = (UploadPlateResult) getArguments().getSerializable("result");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.merge_upload_plate_result, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        actionView = view.findViewById(R.id.upload_action);
        statusImage = (ImageView) view.findViewById(R.id.upload_status);
        messageView = (TextView) view.findViewById(R.id.upload_message);

        actionView.setOnClickListener(new UploadClickListener(this));

        updateViews();
    }

    private void updateViews() {
        if (result != null) {
            statusImage.setImageResource(result.isSuccess() ? R.drawable.upload_success : R.drawable.upload_failed);
            messageView.setText(result.getMessage());
            // The action view is shown only on failure, e.g. isSuccess() false makes it VISIBLE
            // and true makes it GONE.
            actionView.setVisibility(result.isSuccess() ? View.GONE : View.VISIBLE);
        }
    }

    public void uploadPlate () {
        // callback is null before onAttach and after onDetach, so a click in that window does
        // nothing.
        if (callback != null) {
            callback.onAction(FragmentCallBack.Action.UploadPlate);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentCallBack) {
            callback = (FragmentCallBack) context;
        } else {
            // A host that does not implement FragmentCallBack fails at attach time rather than
            // later on a click.
            throw new RuntimeException(context.toString() + " must implement FragmentCallBack");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }
}
