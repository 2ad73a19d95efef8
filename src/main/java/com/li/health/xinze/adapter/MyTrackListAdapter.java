/*
 * Feeds a RecyclerView with a list of track entries, one item_track row per entry.
 * onCreateViewHolder inflates a row and the holder binds its views. onBindViewHolder then formats
 * the entry's happen date as month and day and shows it with the entry content. The list is kept
 * by reference, and its size is read from that list on each getItemCount call.
 */
package com.li.health.xinze.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.TrackListModel;
import com.li.health.xinze.utils.DateUtil;
import com.dranemex.health.R;

import java.util.List;

public class MyTrackListAdapter extends RecyclerView.Adapter<MyTrackListAdapter.MyViewHolder> {

    private Context context;
    private List<TrackListModel.Track> tracks;
    private String mYear;
    private int width;

    /**
     * The context is cast to Activity to reach its window manager, so any other kind of Context
     * fails with ClassCastException. width holds the display width in pixels.
     */
    public MyTrackListAdapter(Context context, List<TrackListModel.Track> tracks) {
        this.context = context;
        this.tracks = tracks;
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        width = point.x;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        TrackListModel.Track track = tracks.get(position);

        // The pattern puts the year digits directly before the month and day with no separator, so
        // month and day start at index 4. For month 3 and day 5 the string is four year digits
        // followed by 3月5日, and substring(4) leaves 3月5日.
        String dataTime = DateUtil.getStringByFormat(track.getHappenDate(), "yyyyM月d日");

                // Every row hides the combined date and time layout and shows the single date view
                // instead.
                holder.ll_track_data_time.setVisibility(View.GONE);
                holder.tv_only_time.setVisibility(View.VISIBLE);

                // drop the four-digit year, keep month and day
                holder.tv_only_time.setText(dataTime.substring(4,dataTime.length()));

        holder.tv_track_content.setText(track.getContent());
        // The date text view is hidden as well, so only tv_only_time and the content stay visible.
        holder.tv_track_date.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    /**
     * Holds the row views, which ButterKnife binds in the constructor through the matching
     * ViewBinder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_track_date)
        TextView tv_track_date;
        @Bind(R.id.tv_track_time)
        TextView tv_track_time;
        @Bind(R.id.ll_track_data_time)
        LinearLayout ll_track_data_time;
        @Bind(R.id.tv_only_time)
        TextView tv_only_time;
        @Bind(R.id.tv_track_content)
        TextView tv_track_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
