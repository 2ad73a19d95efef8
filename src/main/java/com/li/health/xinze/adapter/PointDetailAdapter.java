/*
 * Shows a list of point changes in a RecyclerView, one item_point_details row each with the action
 * name, the signed point value and a date string. onCreateViewHolder inflates a row and the holder
 * binds its views. onBindViewHolder fills the row from the model at that position.
 */
package com.li.health.xinze.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.PointDetailModel;
import com.dranemex.health.R;

import java.util.List;

public class PointDetailAdapter extends RecyclerView.Adapter<PointDetailAdapter.MyViewHolder> {

    private Context context;
    private List<PointDetailModel> pointDetailModels;

    /**
     * The context is kept for resolving colors while binding, and the list is kept by reference.
     */
    public PointDetailAdapter(Context context, List<PointDetailModel> pointDetailModels) {
        this.context = context;
        this.pointDetailModels = pointDetailModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_details, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        PointDetailModel pointDetailModel = pointDetailModels.get(position);

        holder.tv_item_name.setText(pointDetailModel.getActionTypeStr());

        // Only values above zero get a plus sign and the positive color. 5 shows as +5, while 0
        // shows as 0 and -3 as -3, both in the other color.
        if (pointDetailModel.getPoint() > 0) { //正数
            holder.tv_item_points.setTextColor(ContextCompat.getColor(context,R.color.pointdeta_tv_zheng));
            holder.tv_item_points.setText("+" + pointDetailModel.getPoint());
        } else {
            holder.tv_item_points.setTextColor(ContextCompat.getColor(context,R.color.pointdeta_tv_fu));
            // Concatenating with an empty string turns the int into text. Passing the int itself
            // to setText would be read as a string resource id.
            holder.tv_item_points.setText("" + pointDetailModel.getPoint());//零或负数
        }

        holder.tv_item_data.setText(pointDetailModel.getInDateStr());
    }

    @Override
    public int getItemCount() {
        return pointDetailModels.size();
    }

    /**
     * Row views that ButterKnife binds when the holder is built.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_item_data)
        TextView tv_item_data;
        @Bind(R.id.tv_item_name)
        TextView tv_item_name;
        @Bind(R.id.tv_item_points)
        TextView tv_item_points;
        @Bind(R.id.tv_item_view)
        View mView;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
