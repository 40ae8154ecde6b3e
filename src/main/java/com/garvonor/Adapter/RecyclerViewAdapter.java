/*
 * Fills leaderboard rows in a RecyclerView from user rank entries: rank, leaderboard and user IDs,
 * name with country, speed, date, accuracy, correct and wrong word counts, and a country flag.
 * onBindViewHolder reads every field of the entry at its position. It reformats the date through
 * the two shared SimpleDateFormat instances and loads the flag image from the app's bundled assets
 * with Picasso. Holders are inflated once per row slot and reused by the RecyclerView.
 */
package com.garvonor.Adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvonor.Bean.Bean_UserRankScoreBoardList;
import com.garvonor.R;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecyclerViewAdapter  extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>{

    List<Bean_UserRankScoreBoardList> items;
    int selectedPosition = -1;
    Context context;

    /**
     * Both formats are shared by every bind. The input reads year-month-day, and the output writes
     * the day, the abbreviated month name in the default locale, then the year.
     */
    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");

    public RecyclerViewAdapter(Context context,List<Bean_UserRankScoreBoardList> items) {
        this.items = items;
        this.context = context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout ll_leaderboard_recyclerView_record;
        public TextView tvRank,tvLeaderboardID,tvUserUniqueID,tvUserName,tvDate,tvSpeed,tvAccuracy,tvRightWord, tvWrongWord;
        public ImageView imgCountry;

        public ViewHolder(View view) {
            super(view);
            ll_leaderboard_recyclerView_record = view.findViewById(R.id.ll_leaderboard_recyclerView_record);
            tvRank = view.findViewById(R.id.tvRank);
            tvLeaderboardID = view.findViewById(R.id.tvLeaderboardID);
            tvUserUniqueID = view.findViewById(R.id.tvUserUniqueID);
            tvUserName = view.findViewById(R.id.tvUserName);
            tvDate = view.findViewById(R.id.tvDate);
            tvSpeed = view.findViewById(R.id.tvSpeed);
            tvAccuracy = view.findViewById(R.id.tvAccuracy);
            tvRightWord = view.findViewById(R.id.tvRightWord);
            tvWrongWord = view.findViewById(R.id.tvWrongWord);
            imgCountry = view.findViewById(R.id.imgCountry);

        }

    }

    private void setImage(int position, RecyclerViewAdapter.ViewHolder holder) {
        // The country name goes into the asset path unchanged, so the flag file must be named
        // exactly like the country with .png added.
        String img =  "file:///android_asset/country_flags/"+ items.get(position).getCountryName() + ".png";
        Picasso.get().load(img).into(holder.imgCountry);
    }

    /**
     * Any parse failure is swallowed and yields an empty string instead of a date.
     */
    String formatDate(String dateToFormat) {
        String formattedDate = "";
        try {
            Date date = inputFormat.parse(dateToFormat);
            formattedDate = outputFormat.format(date);
        }catch (Exception ignored){}
        return formattedDate;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, int position) {

        // position is zero-based, so the 100th row and later get 25dip rank text to fit three or
        // more digits. A recycled holder gets the layout's 18sp back for the rows before.
        if(position + 1 > 99){
            holder.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        } else {
            holder.tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        // Rank text is "#" followed by the achieved rank, so rank 7 shows as #7.
        holder.tvRank.setText("#"+items.get(position).getRankAchieved());
        holder.tvLeaderboardID.setText(""+items.get(position).getLeaderboardID());
        holder.tvUserUniqueID.setText(items.get(position).getUserUniqueID());
        holder.tvUserName.setText(items.get(position).getUserName()+" ("+items.get(position).getCountryName()+")");
        holder.tvSpeed.setText(items.get(position).getSpeed()+" WPM");
        // Keeps only the text before the first T, which is the date part of a timestamp; a value
        // with no T passes through whole.
        holder.tvDate.setText(formatDate(items.get(position).getTypingDate().split("T")[0]));

        //assign accuracy
        int accuracy = items.get(position).getAccuracy().intValue();
        holder.tvAccuracy.setText("@ "+accuracy + "% Accuracy");

        holder.tvRightWord.setText(""+items.get(position).getWordCorrect());
        holder.tvWrongWord.setText(""+items.get(position).getWordWrong());

        // "Other", in any letter case, gets no flag lookup, and a recycled holder drops the flag
        // it showed.
        if(!items.get(position).getCountryName().equalsIgnoreCase("Other"))
            setImage(position,holder);
        else {
            // Cancelling first stops a flag load started for the row's earlier entry from landing
            // after the image is cleared.
            Picasso.get().cancelRequest(holder.imgCountry);
            holder.imgCountry.setImageDrawable(null);
        }

    }

    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Inflating against parent without attaching lets the row take its layout params from the
        // RecyclerView.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_leaderboard_records,parent,false);
        return new RecyclerViewAdapter.ViewHolder(inflatedView);
    }

}
