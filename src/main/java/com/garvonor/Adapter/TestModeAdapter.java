/*
 * Shows test mode names, one string per row, in the same row layout the language lists use. Each
 * row's holder is stored in its tag so recycled rows skip the view lookup, and getItem returns the
 * mode string at that position.
 */
package com.garvonor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvonor.R;

import java.util.ArrayList;

public class TestModeAdapter extends BaseAdapter {
    LayoutInflater inflater;
    ArrayList<String> modes;


  public TestModeAdapter(Context context, ArrayList<String>modes) {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.modes=modes;
    }

    @Override
    public int getCount() {
        return modes.size();
    }

    @Override
    public Object getItem(int position) {
        return modes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TestModeViewHolder holder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.view_row_language_name,null);
            holder = new TestModeViewHolder(convertView);
            convertView.setTag(holder);
        }else
            holder = (TestModeViewHolder) convertView.getTag();

        // The text is set on every call, so a recycled view always shows the mode for its new
        // position.
        holder.nameView.setText(modes.get(position));

        return convertView;
    }


    class TestModeViewHolder {
        TextView nameView;
        TestModeViewHolder(View view){
            nameView = view.findViewById(R.id.tvStickerName);
        }
    }
}
