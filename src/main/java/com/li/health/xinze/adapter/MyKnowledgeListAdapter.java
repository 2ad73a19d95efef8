/*
 * Shows knowledge articles, one row per InfoListModel with a title, a shortened subtitle, a review
 * count and an image. onCreateViewHolder inflates the row layout, and onBindViewHolder reads each
 * field from the shared list by position. Tapping a row opens WebActivity with the item and its id
 * converted to a string. The constructor also records the display width, which requires the
 * context to be an Activity.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.StrUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.WebActivity;

import java.util.List;

public class MyKnowledgeListAdapter extends RecyclerView.Adapter<MyKnowledgeListAdapter.MyViewHolder> {

    Context context;
    private List<QueryInfoListModel.InfoListModel> infoModel;

    private int width;

    public MyKnowledgeListAdapter(Context context, List<QueryInfoListModel.InfoListModel> infoModel) {
        this.context = context;
        this.infoModel = infoModel;

        // The context is cast to Activity to reach its window manager, so passing any other
        // Context throws ClassCastException here.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // Stores the default display's width in pixels, read once when the adapter is created.
        width = outSize.x;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_knowle, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mTvTitle.setText(infoModel.get(position).getTitle());
        String msg = infoModel.get(position).getSubTitle();
        // A subtitle longer than 33 characters becomes its first 30 plus "...", so 50 characters
        // display as 33. Up to 33 characters show whole, and an empty one clears text left from a
        // recycled row.
        if (!StrUtil.isEmpty(msg)) {
            if (msg.length() > 33) {
                holder.mTvMsg.setText(msg.substring(0, 30) + "...");
            } else {
                holder.mTvMsg.setText(msg);
            }
        } else {
            holder.mTvMsg.setText("");
        }
        // The review count is converted by concatenation and followed by a fixed text suffix.
        holder.mTvComments.setText(infoModel.get(position).getReviewCount() + "跟帖");
        ImageLoadingUtil.loadingImage(holder.mImg,infoModel.get(position).getImgUrl(),R.drawable.image_02jkzslbtj03,R.drawable.image_02jkzslbtj02,
                R.drawable.image_02jkzslbtj03,false);
        // The listener re-reads the item at the position captured during binding, then passes its
        // numeric id as a string.
        holder.itemView.setOnClickListener(v->{
            WebActivity.jumpTo(context,infoModel.get(position),String.valueOf(infoModel.get(position).getId()));
        });
    }

    @Override
    public int getItemCount() {
        return infoModel.size();
    }

    /**
     * Row holder whose constructor binds the four annotated views inside itemView.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.kd_tv_title)
        TextView mTvTitle;
        @Bind(R.id.kd_tv_msg)
        TextView mTvMsg;
        @Bind(R.id.kd_tv_ms_comments)
        TextView mTvComments;
        @Bind(R.id.kd_iv_image)
        ImageView mImg;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
