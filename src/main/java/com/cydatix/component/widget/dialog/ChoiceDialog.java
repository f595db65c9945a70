/*
 * Shows a list of items in a dialog and hands the tapped item to a subclass. The constructor
 * inflates the list layout, backs the ListView with a ListDialogAdapter that asks getItemText for
 * each row's label, and wires the cancel button. Tapping a row calls onItemSelected with the item
 * and its position, then dismisses the dialog.
 */
package com.cydatix.component.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cydatix.chooseway.R;

import java.util.List;

public abstract class ChoiceDialog<T> extends Dialog implements AdapterView.OnItemClickListener {
    private ListDialogAdapter adapter = null;

    protected ChoiceDialog(Context context, List<T> list) {
        super(context, R.style.AppTheme_BaseDialog);
        // Runs inside the constructor, so the views exist before any subclass constructor body
        // runs.
        this.initList(list);
    }

    /**
     * 设置标题（空实现）
     */
    public void setTitleText(String title) {

    }

    private void initList(List<T> list) {
        Context context = this.getContext();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_list, null);
        this.setContentView(contentView);

        ListView listView = (ListView) contentView.findViewById(R.id.listview);
        adapter = new ListDialogAdapter(this, context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        View cancel = this.findViewById(R.id.cancle);
        cancel.setOnClickListener(new ListDialogCancelListener(this));
    }

    /**
     * 获取选项的文字
     */
    public abstract String getItemText(T item);

    /**
     * 选中某项
     */
    public abstract void onItemSelected(T item, int position);

    /**
     * 选中某项
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast is unchecked. onItemSelected runs before dismiss, so it sees the dialog still
        // showing.
        onItemSelected((T) adapter.getItem(position), position);
        this.dismiss();
    }


}
