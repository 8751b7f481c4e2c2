/*
 * Lists cities in order and puts a letter header on the first row of each letter group. Each row
 * finds whether it is first by scanning from the top for the first city whose sort letter starts
 * with the same character. The list should already be grouped by letter: if a letter appears in
 * two separate runs, only the first run gets a header.
 */
package com.vincent.youjiebao.ui.shebao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vincent.youjiebao.R;
import com.vincent.youjiebao.bean.other.City;

import java.util.List;

/**
 * The sorted cities, each section's first row headed by its letter. The list is kept by reference.
 */
public class CitySortAdapter extends BaseAdapter {
    private List<City> mCityList;
    private Context mContext;

    public CitySortAdapter(Context context, List<City> cityList) {
        this.mContext = context;
        this.mCityList = cityList;
    }

    @Override
    public int getCount() {
        return mCityList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_city_sort, parent, false);
        }
        City city = mCityList.get(position);
        TextView letterTv = (TextView) convertView.findViewById(R.id.city_letter_tv);
        // For sort letters A, A, B, rows 0 and 2 show headers and row 1 hides it. getSortLetters()
        // must be non-null and non-empty, or charAt throws. The scan makes each getView call
        // linear in the list's length.
        if (position == getPositionForSection(city.getSortLetters().charAt(0))) {
            letterTv.setVisibility(View.VISIBLE);
            letterTv.setText(city.getSortLetters());
        } else {
            // GONE rather than INVISIBLE, so a reused row that once showed a header gives back the
            // header's space.
            letterTv.setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.city_name_tv)).setText(city.getName());
        return convertView;
    }

    /**
     * The first position whose sort letter is the given character, or -1 when there is none.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            // The comparison is on the char's code, so section 'B' and the int 66 match the same
            // rows.
            if (mCityList.get(i).getSortLetters().charAt(0) == section) {
                return i;
            }
        }
        // Also returned for an empty list.
        return -1;
    }
}
