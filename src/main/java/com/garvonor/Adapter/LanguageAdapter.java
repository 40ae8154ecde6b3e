/*
 * Lists languages by name and marks with a check icon the one whose ID matches the ID given at
 * construction. Taps are reported to an optional listener by row position, and rows are recycled
 * through a view holder stored in the view tag.
 */
package com.garvonor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.R;
import com.garvonor.model.language_model.LanguageListItem;

import java.util.ArrayList;

public class LanguageAdapter extends BaseAdapter {

    ArrayList<LanguageListItem> languages;
    LayoutInflater inflater;
    /**
     * Compared with each item's getLanguageID, not with its position, to decide which row shows
     * the selection icon.
     */
    int selectedId;
    OnLanguageSelected listener;

    public LanguageAdapter(Context context,ArrayList<LanguageListItem> languages,int selectedId) {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.languages = languages;
        this.selectedId=selectedId;
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LanguageViewHolder holder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.view_row_language_name,null);
            holder = new LanguageViewHolder(convertView);
            convertView.setTag(holder);
        }else
            holder = (LanguageViewHolder) convertView.getTag();
        holder.nameView.setText(languages.get(position).getName());

        // The icon is set on every bind, so a recycled row that was selected before loses its icon
        // when it shows another language.
        holder.selectedIcon.setVisibility(languages.get(position).getLanguageID()==selectedId ? View.VISIBLE : View.GONE);


        // A fresh listener replaces the old one on each bind so a tap reports this row's position.
        // The listener field is read at tap time, so a listener set after the list is shown still
        // receives taps.
        convertView.setOnClickListener(view -> {
            if(listener!=null)
                listener.onSelected(position);
        });


        return convertView;
    }
    public void setOnLanguageChangeListener(OnLanguageSelected languageChangeListener){
        this.listener=languageChangeListener;
    }

    class LanguageViewHolder{
        TextView nameView;
        ImageView selectedIcon;
        LanguageViewHolder(View view){
            nameView = view.findViewById(R.id.tvStickerName);
            selectedIcon = view.findViewById(R.id.ivSelected);
        }
    }



    public interface OnLanguageSelected {
        void onSelected(int position);
    }





}
