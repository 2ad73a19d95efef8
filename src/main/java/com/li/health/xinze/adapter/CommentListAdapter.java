/*
 * RecyclerView adapter for a comment thread shared by two screens, chosen by isEntrance. A value
 * of 1 routes clicks and likes to CommentListActivity, 2 routes them to YouKuActivity, and any
 * other value leaves them unrouted. Each bind fills one review row, marks the first hot review and
 * the first new review with a section heading, and inflates the replies into a nested layout. A
 * like builds a RateInfoReviewSendModel for the host activity and updates the count and icon
 * locally. The heading markers persist across binds and must be reset through setReviewFristId
 * when the list is reloaded.
 */
package com.li.health.xinze.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.send.RateInfoReviewSendModel;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.CommentListActivity;
import com.dranemex.health.ui.activity.LoginActivity;
import com.dranemex.health.ui.activity.YouKuActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.MyViewHolder> {

    /**
     * Held by reference; the positions passed to the host activities index into this list.
     */
    private List<InfoReviewModel> infoModelList;
    private Context context;
    private int isEntrance;
    /**
     * Id of the review that carries the hot heading; -1 until the first hot review is bound.
     */
    private int reviewFristId = -1;
    /**
     * Same marker for the new-review heading.
     */
    private int newReviewFristId = -1;

    public CommentListAdapter(Context context, List<InfoReviewModel> infoModelList, int isEntrance) {
        this.context = context;
        this.infoModelList = infoModelList;
        this.isEntrance = isEntrance;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }
    /**
     * Resets both heading markers so the next hot and new reviews bound get headings again. Call
     * it before rebinding a refreshed list; otherwise the old ids no longer match and every
     * heading stays hidden.
     */
    public void setReviewFristId(){
        reviewFristId = -1;
        newReviewFristId = -1;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final InfoReviewModel infoReviewModel = infoModelList.get(position);
        // 评论时间
        holder.mTvAddress.setText(infoReviewModel.getCreateDateStr());

        if(infoReviewModel.getType() == Constant.HOT_REVIEW_TYPE){
            // The heading shows when no hot review is marked yet or this row is the marked one.
            // Example: hot reviews 7 then 9 mark 7, so row 9 hides its tag and row 7 shows it
            // again when scrolled back into view. Reviews of any other type leave the tag's
            // visibility as the recycled holder had it.
            if(reviewFristId != -1 && reviewFristId != infoReviewModel.getId()){
                holder.tv_comment_tag.setVisibility(View.GONE);
            }else{
                holder.tv_comment_tag.setText("热门评论");
                holder.tv_comment_tag.setVisibility(View.VISIBLE);
                reviewFristId = infoReviewModel.getId();
            }
        }else if(infoReviewModel.getType() == Constant.NEW_REVIEW_TYPE){
            if(newReviewFristId != -1 && newReviewFristId != infoReviewModel.getId()){
                holder.tv_comment_tag.setVisibility(View.GONE);
            }else{
                holder.tv_comment_tag.setText("最新评论");
                holder.tv_comment_tag.setVisibility(View.VISIBLE);
                newReviewFristId = infoReviewModel.getId();
            }

        }

        Glide.with(context).load(infoReviewModel.getAvatarUrl()).centerCrop().into(holder.profile_image);
        holder.tv_comment_nickname.setText(infoReviewModel.getNickName());
        holder.tv_comment_cotent.setText(infoReviewModel.getContent());
        // The count shown comes from the model on each bind.
        holder.tv_approve_count.setText(infoReviewModel.getApproveCount()+"");

        //回复列表
        if (infoReviewModel.getInfoReviewReply()==null||infoReviewModel.getInfoReviewReply().size()<=0){
            //隐藏
            holder.mViewLine.setVisibility(View.VISIBLE);
            holder.mLlComments.setVisibility(View.GONE);
            holder.mLlComments.removeAllViews();

        }else {
            //设置数据
            holder.mLlComments.removeAllViews();
            for (int i = 0; i < infoReviewModel.getInfoReviewReply().size(); i++) {
                // Inflated without a parent, so the reply layout's own root layout params are not
                // applied; each bind inflates a new view for every reply.
                View viewItem = LayoutInflater.from(context).inflate(R.layout.item_comment_view, null);
                TextView mTvNick = (TextView) ButterKnife.findById(viewItem, R.id.tv_comment_nickname);
                TextView mTvDate = (TextView) ButterKnife.findById(viewItem, R.id.tv_address);
                TextView mTvCotent = (TextView) ButterKnife.findById(viewItem, R.id.tv_comment_cotent);

                mTvDate.setText(infoReviewModel.getInfoReviewReply().get(i).getCreateDateStr());
                mTvCotent.setText(infoReviewModel.getInfoReviewReply().get(i).getContent());
                mTvNick.setText(infoReviewModel.getInfoReviewReply().get(i).getNickName());
                holder.mLlComments.addView(viewItem);
            }
            //显示
            holder.mLlComments.setVisibility(View.VISIBLE);
            // The divider is hidden while replies are shown, the reverse of the empty case.
            holder.mViewLine.setVisibility(View.GONE);
        }

        //点击一条评论
        holder.itemView.setOnClickListener(v -> {
            //评论类型
            if (isEntrance == 1) {
                ((CommentListActivity) context).setId(infoReviewModel.getId(), infoReviewModel.getNickName(),position);
            }
            //评论类型
            if (isEntrance == 2) {
                ((YouKuActivity) context).setId(infoReviewModel.getId(), infoReviewModel.getNickName(),position);
            }
        });

        // The icon is set from isPraise on every bind because a recycled holder may still show the
        // other icon.
        if (infoReviewModel.isPraise()){
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_zan_s);
            assert drawable != null;
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum
            // size is applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_approve_count.setCompoundDrawables( null,null,drawable,null);
        }else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_zan);
            assert drawable != null;
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_approve_count.setCompoundDrawables( null,null,drawable,null);
        }


        //点赞
        holder.tv_approve_count.setOnClickListener(v -> {
            // An already-liked review only shows a toast, and no request is built.
            if (infoReviewModel.isPraise()){
                ToastUtil.show("您已赞过");
            }else {
                //点赞
                RateInfoReviewSendModel rateInfoReviewSendModel = new RateInfoReviewSendModel();
                // A guest is sent to the login screen and nothing is sent.
                CustomerModel customerModel = ((App) (context.getApplicationContext())).getCustomerModel();
                if (customerModel == null) {
                    LoginActivity.jumpTo(context);
                    return;
                }
                rateInfoReviewSendModel.setCustomerToken(customerModel.getCustomerToken());
                rateInfoReviewSendModel.setInfoReviewId(infoReviewModel.getId());
                rateInfoReviewSendModel.setCustomerId(Integer.valueOf(customerModel.getId()));
                rateInfoReviewSendModel.setInfoId(infoReviewModel.getInfoId());
                //点赞类型
                rateInfoReviewSendModel.setReviewRateType(1);
                // With isEntrance other than 1 or 2, no host receives the request, yet the count
                // and icon below still change.
                if (isEntrance == 1) {
                    ((CommentListActivity) context).rateInfoReview(rateInfoReviewSendModel,position);
                } else if (isEntrance == 2) {
                    ((YouKuActivity) context).rateInfoReview(rateInfoReviewSendModel,position);
                }
                // The increment goes only to the view, and infoReviewModel is left as it was, so a
                // later bind shows the model's count and icon again.
                holder.tv_approve_count.setText(String.valueOf(infoReviewModel.getApproveCount()+1));
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_zan_s);
                assert drawable != null;
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tv_approve_count.setCompoundDrawables( null,null,drawable,null);
            }
        });
    }
    @Override
    public int getItemCount() {
        return infoModelList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.profile_image)
        CircleImageView profile_image;
        @Bind(R.id.tv_comment_tag)
        TextView tv_comment_tag;
        @Bind(R.id.tv_comment_nickname)
        TextView tv_comment_nickname;
        @Bind(R.id.tv_comment_cotent)
        TextView tv_comment_cotent;
        @Bind(R.id.tv_approve_count)
        TextView tv_approve_count;

        @Bind(R.id.rv_ll_comments)
        LinearLayout mLlComments;
        @Bind(R.id.tv_address)
        TextView mTvAddress;
        @Bind(R.id.item_view_line)
        View mViewLine;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setItemLayout() {
        }
    }
}
