/*
 * Grid adapter for the share popup that shows one icon and label per platform, five entries in
 * all, read by position from static arrays.
 */
package com.cydatix.component.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydatix.chooseway.R;

/**
 * <p>Title: ShareAdapter.java</p>
 * 类描述: 分享平台的图标和名称适配器</p>
 */
public class ShareAdapter extends BaseAdapter {

    /**
     * The order must match SharePopup.shareTo: 0 WeChat friend, 1 Moments, 2 QQ friend, 3 Weibo, 4
     * QZone; icons must line up index for index with labels.
     */
    private static String[] labels = new String[]{"微信","朋友圈","QQ好友","微博","QQ空间"};
    private static int[] icons = new int[]{R.drawable.wx_icon,R.drawable.pyq_icon,R.drawable.qq_icon,R.drawable.weibo_icon,R.drawable.qzone_icon};
    private static String[] labelCache;
    private static int[] iconCache;

    private Context context;

    public ShareAdapter(Context context){
        this.context = context;
        // Each new adapter copies the arrays into static caches shared by all instances; getView
        // reads the caches, while getCount reads labels.
        iconCache = icons.clone();
        labelCache = labels.clone();
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; clicks are resolved by position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.base_cmp_widget_share_icon, null);
        }
        ImageView imageView = (ImageView)convertView.findViewById(R.id.cmp_share_icon);
        TextView textView = (TextView)convertView.findViewById(R.id.cmp_share_label);
        imageView.setImageResource(iconCache[position]);
        textView.setText(labelCache[position]);
        return convertView;
    }
}
