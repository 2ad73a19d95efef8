/*
 * Lists sign-in records in a RecyclerView, showing each record's sign-in date as the text of one
 * item_signin_list row. onCreateViewHolder inflates the rows and MyViewHolder binds their title
 * view. onBindViewHolder fills them from the list given to the constructor.
 */
package com.li.health.xinze.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.QuerySignInListModel;
import com.dranemex.health.R;

import java.util.List;

public class SignInListListAdapter extends RecyclerView.Adapter<SignInListListAdapter.MyViewHolder> {

    private Activity context;
    private List<QuerySignInListModel.SignInListBean> signInListBean;

    public SignInListListAdapter(Activity context, List<QuerySignInListModel.SignInListBean> signInListBean) {
        this.context = context;
        this.signInListBean = signInListBean;
    }

    @Override
    public SignInListListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_signin_list, parent, false);
        return new SignInListListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the date is shown, and the row holds no other state, so a recycled row needs
        // nothing reset.
        holder.mTvTitle.setText(signInListBean.get(position).getSignInDate());
    }

    @Override
    public int getItemCount() {
        return signInListBean.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_signin_title)
        TextView mTvTitle;

        public MyViewHolder(View view) {
            super(view);
            // Binding once per holder lets onBindViewHolder use mTvTitle directly each time the
            // holder is reused.
            ButterKnife.bind(this, view);
        }
    }
}
