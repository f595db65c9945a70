/*
 * Mine tab with a profile header (avatar, name, description plus user id) above server-driven
 * modules parsed by CWParser. onCreateView draws the cached header, then requests a fresh header
 * and the modules. MineHeadCallBack stores the header in the head field, renders it and caches it.
 * MineModuleCallBack renders and caches the modules, or falls back to the cached mine_module copy
 * when the response has no data. Tapping the header dispatches the header's action.
 */
package com.cydatix.chooseway.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydatix.chooseway.BaseFragment;
import com.cydatix.chooseway.R;
import com.cydatix.chooseway.home.model.MineHead;
import com.cydatix.chooseway.home.model.api.HomeApi;
import com.cydatix.component.action.UrlDispatcher;
import com.cydatix.component.helper.ImageHelper;
import com.cydatix.component.helper.PreferenceHelper;
import com.cydatix.component.parser.Dynamic;
import com.cydatix.component.parser.helper.CWParser;
import com.cydatix.component.parser.helper.DynamicHelper;
import com.cydatix.component.parser.ui.DynamicRestrict;

import java.util.List;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout moduleContainer;

    private ImageView avatarView;

    private TextView nameView;

    private TextView descView;

    /**
     * Written by MineHeadCallBack from each response, including null when the response carries no
     * data. onClick reads it.
     */
    MineHead head;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);

        initViews(view);

        bindViews(view);

        showCachedHead();

        // The header and module requests go out together; only the header request shows the
        // loading indicator.
        requestMineHead();

        requestMineModule();

        return view;
    }

    private void showCachedHead() {
        // Read into a local, not the head field, so the cached header is displayed but stays inert
        // to taps until the network header arrives.
        MineHead head = PreferenceHelper.get("mine_head", MineHead.class);
        renderHead(head);
    }

    private void requestMineHead() {
        showLoading();
        HomeApi.getMineHead(new MineHeadCallBack(this, new MineHeadType(this)));
    }

    /**
     * Parses the markup, replaces the container's children in order and refreshes the modules. It
     * is skipped when the list or the container is null.
     */
    void renderModules(List<String> html) {
        if (html != null && moduleContainer != null) {
            CWParser parser = new CWParser(getBaseActivity());
            List<Dynamic> modules = parser.parse(html);
            moduleContainer.removeAllViews();
            for (Dynamic module : modules) {
                moduleContainer.addView(module.getDynamicView());
            }
            if (moduleContainer != null) {
                DynamicHelper.refresh(modules);
            }
        }
    }

    void renderHead(MineHead head) {
        if (head != null) {
            ImageHelper.loadAvatar(avatarView, head.getAvatar());

            nameView.setText(head.getName());

            // Description and user id share one line, separated by four spaces. For example, desc
            // "Agent" and id "1024" give "Agent    1024".
            descView.setText(head.getDesc() + "    " + head.getUserId());
        }
    }

    private void requestMineModule() {
        HomeApi.getMineModules(new MineModuleCallBack(this, new MineRestrictType(this)));
    }

    /**
     * Fallback used by MineModuleCallBack when a response has no data. With nothing cached, the
     * current modules stay.
     */
    final void renderCachedModules() {
        DynamicRestrict cached = PreferenceHelper.get("mine_module", DynamicRestrict.class);
        if (cached != null) {
            renderModules(cached.getUserPage());
        }
    }

    private void bindViews(View view) {
        descView = (TextView) view.findViewById(R.id.desc);
        avatarView = (ImageView) view.findViewById(R.id.avatar);
        nameView = (TextView) view.findViewById(R.id.name);
        moduleContainer = (LinearLayout) view.findViewById(R.id.module_container);

        View mine = view.findViewById(R.id.mine);
        // The fragment itself handles this click, matched by view id in onClick.
        mine.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine :

                // head is only set once the request has returned
                if (head == null) {
                    break;
                }

                // The dispatcher is bound to the host activity and receives the header's action.
                UrlDispatcher dispatcher = UrlDispatcher.create(getHostActivity());

                dispatcher.dispatchThrottled(head.getAction());

                break;

            default:
                break;
        }
    }
}
