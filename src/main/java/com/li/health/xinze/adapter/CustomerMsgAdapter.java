/*
 * Turns each message of the list into one row of three text views: its description, its status
 * name and its date. onCreateViewHolder inflates the row and hands it to MyViewHolder, which finds
 * the views; onBindViewHolder then fills them for the given position.
 */
package com.li.health.xinze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.li.health.xinze.model.QueryCustomerMsgModel;
import com.li.health.xinze.utils.DateUtil;
import com.dranemex.health.R;

import java.util.List;

/**
 * Lists the customer's messages: the text, its read state and the date. The caller's list is
 * kept, so the caller appends to it and then notifies.
 */
public class CustomerMsgAdapter extends RecyclerView.Adapter<CustomerMsgAdapter.MyViewHolder> {

    private Context context;
    private List<QueryCustomerMsgModel.PagingDataBean> msgList;

    public CustomerMsgAdapter(Context context, List<QueryCustomerMsgModel.PagingDataBean> msgList) {
        this.context = context;
        this.msgList = msgList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies the row's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_msg, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        QueryCustomerMsgModel.PagingDataBean msg = msgList.get(position);
        holder.tv_msg_description.setText(msg.getDescription());
        holder.tv_msg_status.setText(msg.getStatusName());
        // HH gives a 24-hour clock, and seconds are not shown.
        holder.tv_msg_date.setText(DateUtil.getStringByFormat(msg.getInDate(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_msg_description;
        TextView tv_msg_status;
        TextView tv_msg_date;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so a recycled row is bound without
            // searching its views again.
            tv_msg_description = (TextView) itemView.findViewById(R.id.tv_msg_description);
            tv_msg_status = (TextView) itemView.findViewById(R.id.tv_msg_status);
            tv_msg_date = (TextView) itemView.findViewById(R.id.tv_msg_date);
        }
    }
}
