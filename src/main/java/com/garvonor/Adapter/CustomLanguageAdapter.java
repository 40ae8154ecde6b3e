/*
 * Shows a list of BeanLanguage entries as one text row each, using the language text of each bean.
 * Rows are inflated from the application-wide context and recycled through a LanguageHolder kept
 * in the view's tag, so findViewById runs only once per new row.
 */
package com.garvonor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvonor.AppController;
import com.garvonor.Bean.BeanLanguage;
import com.garvonor.R;

import java.util.ArrayList;

public class CustomLanguageAdapter extends BaseAdapter {

    ArrayList<BeanLanguage> languages;

    public CustomLanguageAdapter(ArrayList<BeanLanguage> languages) {
        this.languages=languages;
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LanguageHolder holder ;
        // A recycled row already carries its holder as a tag, so only fresh rows inflate the
        // layout and look up the text view.
        if(convertView==null){
            convertView= LayoutInflater.from(AppController.getInstance()).inflate(R.layout.view_row_language_name,null);
            holder = new LanguageHolder(convertView);
            convertView.setTag(holder);
        }else holder = (LanguageHolder) convertView.getTag();
        holder.nameView.setText(languages.get(position).getLanguage());
        return convertView;
    }

    class LanguageHolder{
        TextView nameView;
        public LanguageHolder(View view) {
            this.nameView = view.findViewById(R.id.tvStickerName);
        }
    }
}
