/*
 * Grid of local images to pick from. A tap on a cell checks or unchecks it; at most num images
 * count as picked, imageCount of them picked before. The title shows the count, and
 * getSelectItems gives the picked cells' indexes into paths, in the order they were picked.
 */
package com.vincent.baseapp.util.chooseMultiImage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.vincent.baseapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is also the grid's click listener. The constructor only wires up the clicks, so the
 * caller still has to set this object as the grid's adapter.
 */
public class ChildAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private final Context context;
    private final List<String> paths;
    private final int imageCount;
    private final TextView titleView;
    private final int num;
    /**
     * This list holds positions into paths in the order they were tapped; getSelectItems hands out
     * this live list, not a copy.
     */
    private final List<Integer> selectItems = new ArrayList<>();

    public ChildAdapter(Context context, List<String> paths, GridView gridView, int imageCount, TextView titleView, int num) {
        this.context = context;
        // A null list is replaced by an empty one, so getCount returns 0.
        this.paths = paths == null ? new ArrayList<String>() : paths;
        this.imageCount = imageCount;
        this.titleView = titleView;
        this.num = num;
        gridView.setOnItemClickListener(this);
        // This shows the starting count, imageCount out of num, before any tap.
        showCount();
    }

    public List<Integer> getSelectItems() {
        return selectItems;
    }

    private void showCount() {
        // For example, with imageCount 2, two picks and num 9, the format gets 4 and 9.
        titleView.setText(context.getString(R.string.choose_image_count, imageCount + selectItems.size(), num));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (selectItems.contains(position)) {
            // The boxed value is needed because remove(int) would drop the element at that index
            // rather than the value equal to position.
            selectItems.remove(Integer.valueOf(position));
        } else if (imageCount + selectItems.size() < num) {
            selectItems.add(position);
        } else {
            Toast.makeText(context, context.getString(R.string.choose_image_max, num), Toast.LENGTH_SHORT).show();
            // Nothing changed, so the title and the grid are not redrawn.
            return;
        }
        showCount();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_image, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.child_image);
        Glide.with(context).load(new File(paths.get(position))).centerCrop().into(image);
        ((CheckBox) convertView.findViewById(R.id.child_checkbox)).setChecked(selectItems.contains(position));
        return convertView;
    }
}
