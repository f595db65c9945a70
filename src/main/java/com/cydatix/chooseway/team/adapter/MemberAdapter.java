/*
 * Binds each Member into item_member as a round logo tinted with its colour, logo text and a
 * title, each parsed by HtmlParser. A row click goes through MemberClickListener back to
 * startMemberDetail. That method opens NewMemberDetailActivity from the adapter's context, with
 * the member's identity under the extra key "identity".
 */
package com.cydatix.chooseway.team.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.cydatix.chooseway.R;
import com.cydatix.chooseway.team.activity.NewMemberDetailActivity;
import com.cydatix.chooseway.team.model.page.Member;
import com.cydatix.component.base.ListDataAdapter;
import com.cydatix.component.base.ViewHolder;
import com.cydatix.component.helper.HtmlParser;

public class MemberAdapter extends ListDataAdapter<Member> {

    private Context _context;

    public MemberAdapter(Context context) {
        super(context, R.layout.item_member);
        _context = context;
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        Member member = getItem(position);

        TextView tvLogo = viewHolder.getView(R.id.tv_member_logo);
        TextView tvLogoText = viewHolder.getView(R.id.tv_member_logo_text);
        TextView tvTitle = viewHolder.getView(R.id.tv_member_title);

        // mutate gives this view its own drawable state, so the new colour does not change other
        // rows sharing the background. Color.parseColor accepts forms such as #RRGGBB and throws
        // IllegalArgumentException for a string it cannot read. A null colour leaves the
        // background as it was.
        if (member.getLogoColor() != null) {
            GradientDrawable shape = (GradientDrawable) tvLogo.getBackground().mutate();
            shape.setColor(Color.parseColor(member.getLogoColor()));
        }

        tvLogoText.setText(HtmlParser.parse(member.getLogoText()));
        tvTitle.setText(HtmlParser.parse(member.getTitle()));

        viewHolder.getItemView().setOnClickListener(new MemberClickListener(this, member));
    }

    /**
     * Starts the activity from the context given to the constructor.
     */
    void startMemberDetail(String identity) {
        Intent intent = new Intent(_context, NewMemberDetailActivity.class);
        intent.putExtra("identity", identity);

        _context.startActivity(intent);
    }
}
