/*
 * Shows a list of past typing-test results, each row with the test text, its date, speed and
 * accuracy, and forwards row taps by position. The test text is drawn in a font picked from the
 * selected language. setLanguageItem must therefore be given a language before the list draws any
 * row, since every bind reads it.
 */
package com.garvonor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvonor.Bean.Bean_Record;
import com.garvonor.Design.TestHistoryActivity;
import com.garvonor.R;
import com.garvonor.Utility.Utility;
import com.garvonor.model.language_model.LanguageListItem;
import com.garvonor.model.test_history_model.TestResultListItem;

import java.util.ArrayList;

public class RecordAdapter extends BaseAdapter {

    ArrayList<TestResultListItem> records;
    TestHistoryActivity activity;
    LanguageListItem languageItem;
    Bean_Record recordBean;
    OnTestResultClick listener;

    public RecordAdapter(TestHistoryActivity activity, ArrayList<TestResultListItem> records) {
        this.records=records;
        this.activity=activity;
        recordBean=new Bean_Record();
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Rows are inflated with the activity's inflater and recycled through a ViewHolder kept in the
     * view tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewHolder holder ;
        if(convertView == null)
        {
            convertView = inflater.inflate(R.layout.listview_test_history,null);
            holder = new ViewHolder();
            holder.idView = convertView.findViewById(R.id.list_record_id);
            holder.nameView = convertView.findViewById(R.id.list_record_name);
            holder.dateView = convertView.findViewById(R.id.list_record_date);
            holder.speedView = convertView.findViewById(R.id.list_record_speed);
            holder.accuracyView = convertView.findViewById(R.id.list_record_accuracy);
            convertView.setTag(holder);

        }else
            holder = (ViewHolder) convertView.getTag();

        holder.nameView.setText(records.get(position).getOriginalText());
        // Utility's getParsedDate turns the raw created value into the displayed date.
        holder.dateView.setText(Utility.getInstance().getParsedDate(records.get(position).getCreated()));
        holder.speedView.setText(String.valueOf(records.get(position).getTypingSpeed()));
        holder.accuracyView.setText(records.get(position).getAccuracy());
        // The font comes from the language name held in languageItem, which stays null until
        // setLanguageItem is called.
        holder.nameView.setTypeface(Utility.getInstance().getFont(languageItem.getName(),true));

        // Each bind replaces the row's click listener so a tap reports this row's position;
        // listener is read at tap time.
        convertView.setOnClickListener(view -> {
            if(listener!=null)
                listener.onClick(position);
        });


        return convertView;
    }


    private class ViewHolder{
        TextView idView,nameView,dateView,speedView,accuracyView;
    }

    /**
     * Sets the language whose name picks the font for every row's test text; call it before the
     * list is shown.
     */
    public void setLanguageItem(LanguageListItem languageItem){
        this.languageItem=languageItem;
    }

    public void setOnClickListener(OnTestResultClick listener){
        this.listener=listener;
    }

    public interface OnTestResultClick{
        void onClick(int position);
    }

}
