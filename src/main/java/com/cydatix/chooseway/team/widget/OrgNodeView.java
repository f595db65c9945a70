/*
 * One node of an expandable organization tree. The constructor inflates a row, shows the icon only
 * when one is set, renders the title as HTML and attaches an OrgNodeClickListener. The
 * package-private fields are shared with that listener and with OrgChildrenCallBack. Children are
 * loaded lazily through TeamApi.getOrgDetail, and each child becomes a nested OrgNodeView inside
 * childContainer. The divider can be hidden only through the three-argument constructor.
 */
package com.cydatix.chooseway.team.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.model.Organization;
import com.cydatix.chooseway.team.model.api.TeamApi;
import com.cydatix.component.helper.ArrowHelper;
import com.cydatix.component.helper.HtmlParser;
import com.cydatix.component.helper.ImageHelper;

import java.util.List;

public class OrgNodeView {

    Organization organization;

    ImageView arrowIcon;

    LinearLayout childContainer;
    List<Organization> children;

    BaseActivity activity;

    private View rootView;
    private FrameLayout headerLayout;

    private boolean hideDivider = false;

    public OrgNodeView(BaseActivity activity, Organization organization) {
        this.organization = organization;
        this.activity = activity;
        initView();
    }

    public OrgNodeView(BaseActivity activity, Organization organization, boolean hideDivider) {
        this.organization = organization;
        this.activity = activity;
        this.hideDivider = hideDivider;
        initView();
    }


    private void initView() {
        // The layout is inflated without a parent, so its root layout parameters are not applied.
        // The root is later added to a parent's container through getView.
        rootView = LayoutInflater.from(activity).inflate(R.layout.list_item_organization, null, false);
        headerLayout = (FrameLayout) rootView.findViewById(R.id.header_layout);
        View divider = rootView.findViewById(R.id.divider);
        TextView title = (TextView) rootView.findViewById(R.id.title);
        ImageView orgIcon = (ImageView) rootView.findViewById(R.id.org_icon);
        childContainer = (LinearLayout) rootView.findViewById(R.id.child_container);
        arrowIcon = ((ImageView) rootView.findViewById(R.id.arrow_icon));
        // The icon container is shown only when getOrgIcon is not null, so an empty icon string
        // still counts as present.
        rootView.findViewById(R.id.icon_container).setVisibility(organization.getOrgIcon() != null ? View.VISIBLE : View.GONE);
        divider.setVisibility(hideDivider ? View.GONE : View.VISIBLE);
        if (organization.getOrgIcon() != null) {
            ImageHelper.load(orgIcon, organization.getOrgIcon());
        }
        title.setText(HtmlParser.fromHtml(organization.getOrgTitle()));
        rootView.setOnClickListener(new OrgNodeClickListener(this));
    }

    /**
     * Children are appended without clearing the container first. This runs once per successful
     * load, because the listener only loads while children is null.
     */
    final void showChildren() {
        ArrowHelper.setExpanded(arrowIcon, true);
        for (Organization child : children) {
            // Each child's path is its parent's path, then ">", then the child's name. For
            // example, parent "A" with a child named "B" gives "A>B".
            child.setOrgPath(organization.getOrgPath()+">"+child.getOrgName());
            // Child nodes use the two-argument constructor, so their dividers are always visible.
            OrgNodeView childNodeView = new OrgNodeView(activity, child);
            childContainer.addView(childNodeView.getView());
        }
    }

    public View getView() {
        return rootView;
    }

    final void loadChildren() {
        // The loading indicator shown here is dismissed by OrgChildrenCallBack.onFinish.
        activity.showLoading();
        TeamApi.getOrgDetail(organization.getOrgId(), organization.getOrgType(),
                new OrgChildrenCallBack(this, new OrgChildrenTypeReference(this)));
    }

}
