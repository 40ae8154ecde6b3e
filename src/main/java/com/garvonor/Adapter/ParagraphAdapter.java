/*
 * Binds paragraph items to recycler rows that show a title, the text and a badge for the paragraph
 * of the day, and forwards row taps to a listener by position. The row layout, and with it the
 * font, is chosen from languageId when a holder is created. setLanguageID therefore has to be
 * called before the list creates its rows, because holders already made keep their layout.
 */
package com.garvonor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.R;
import com.garvonor.Utility.Constant;
import com.garvonor.model.paragraph_model.ParagraphListItem;

import java.util.ArrayList;

public class ParagraphAdapter extends RecyclerView.Adapter<ParagraphAdapter.ParagraphHolder> {

    Context context;
    ArrayList<ParagraphListItem> paragraphs;
    OnParagraphClick listener;
    /**
     * Starts at 0 until setLanguageID is called; any value not matched in onCreateViewHolder falls
     * back to the plain row layout.
     */
    int languageId;

    public ParagraphAdapter(Context context,ArrayList<ParagraphListItem> paragraphs) {
        this.context=context;
        this.paragraphs=paragraphs;

    }

    @Override
    public int getItemCount() {
        return paragraphs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParagraphHolder holder, int position) {
        holder.titleView.setText(paragraphs.get(position).getTitle());
        holder.textView.setText(paragraphs.get(position).getParagraph());
        // Visibility is set both ways so a recycled holder never keeps a badge from an earlier
        // paragraph.
        holder.newBadge.setVisibility(paragraphs.get(position).isParaOfTheDay() ? View.VISIBLE : View.GONE);

        // The click lambda captures the position from this bind and reads listener only when
        // tapped, so the listener can be set at any time.
        holder.itemView.setOnClickListener(view -> {
            if(listener!=null)
                listener.OnClick(position);

        });
    }

    @NonNull
    @Override
    public ParagraphHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // the language ID selects a row layout with the matching font
        if(languageId==Constant.KRUTIDEV_010){
            return new ParagraphHolder(LayoutInflater.from(context).inflate(R.layout.view_row_paragraph_list_krutidev,null));
        }else if(languageId==Constant.MANGAL || languageId==Constant.MANGAL_REMINGTON || languageId==Constant.MARATHI_MANGAL_REMINGTON || languageId==Constant.HINDI){
            return  new ParagraphHolder(LayoutInflater.from(context).inflate(R.layout.view_row_paragraph_list_mangal,null));
        }else if(languageId==Constant.PUNJABI_RAAVI){
            return  new ParagraphHolder(LayoutInflater.from(context).inflate(R.layout.view_row_paragraph_list_raavi,null));
        }
        // Reached for every language ID outside the listed constants, including the unset default.
        return  new ParagraphHolder(LayoutInflater.from(context).inflate(R.layout.view_row_paragraph_list,null));

    }


    class ParagraphHolder extends RecyclerView.ViewHolder {
        TextView titleView,textView,newBadge;

        public ParagraphHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvParagraphTitle);
            textView = view.findViewById(R.id.tvParagraphText);
            newBadge = view.findViewById(R.id.ivNewPara);
        }
    }

    public void setLanguageID(int languageID){
        this.languageId=languageID;
    }


    public void setOnParagraphClickListener(OnParagraphClick listener){
        this.listener = listener;
    }

    public interface OnParagraphClick{
        void OnClick(int position);
    }
}
