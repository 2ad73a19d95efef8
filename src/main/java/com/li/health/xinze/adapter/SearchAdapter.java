/*
 * Lists search results in a RecyclerView with two row layouts and routes a tap to a screen chosen
 * by the kind of search. getItemViewType maps each result's display type to a layout, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder fills the title and image, a
 * shortened subtitle, or up to three gallery images. The resultType given at construction is
 * shared by every row's click listener: 1 opens content by display type, 2 opens a topic page and
 * 3 opens a self-test page. Comment text is hidden in both layouts.
 */
package com.li.health.xinze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.SearchBean;
import com.li.health.xinze.utils.ImageLoadingUtil;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.NineGridlayoutMatchLive;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.BrowsePhotoActivity;
import com.dranemex.health.ui.activity.SelfTestActivity;
import com.dranemex.health.ui.activity.SpecialActivity;
import com.dranemex.health.ui.activity.WebActivity;
import com.dranemex.health.ui.activity.YouKuActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<SearchBean.ResultListBean> resultListBeen;
    /**
     * The kind of search these results come from. It is read only in the click listener, where 1,
     * 2 and 3 each select a target screen and any other value makes taps do nothing.
     */
    private int resultType;
    /**
     * Layout type codes returned by getItemViewType and checked in onCreateViewHolder. Graphic and
     * project share the text-and-image layout.
     */
    private int ITEM_GRAPHIC = 1;
    private int ITEM_ATLAS = 2;
    private int ITEM_PROJECT = 3;

    public SearchAdapter(Context context, List<SearchBean.ResultListBean> resultListBeen, int resultType) {
        this.context = context;
        this.resultListBeen = resultListBeen;
        this.resultType = resultType;
    }

    /**
     * Display type 3 maps to the gallery layout. Types 1, 2 and 4 and any unknown value fall back
     * to the text-and-image layout, so only ITEM_GRAPHIC and ITEM_ATLAS come out of this method.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        switch (resultListBeen.get(position).getDisplayType()) {
            case 1:
                //图文
                type = ITEM_GRAPHIC;
                break;
            case 2:
                //图文
                type = ITEM_GRAPHIC;
                break;
            case 3:
                //图集
                type = ITEM_ATLAS;
                break;
            case 4:
                //视频暂时按照图文显示
                type = ITEM_GRAPHIC;
                break;
            default:
                // 默认图文
                type = ITEM_GRAPHIC;
                break;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type other than the three codes, but getItemViewType only yields
        // graphic or atlas.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        if (viewType == ITEM_GRAPHIC || viewType == ITEM_PROJECT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_graphic, parent, false);
            holder = new ViewHolderGraphic(view);
        } else if (viewType == ITEM_ATLAS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_atlas, parent, false);
            holder = new ViewHolderAtlas(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured by the click listener below, so a tap acts on the result most recently bound to
        // this holder.
        final SearchBean.ResultListBean resultListBean = resultListBeen.get(position);
        if (holder instanceof ViewHolderGraphic) {
            ((ViewHolderGraphic) holder).mTvTitle.setText(resultListBean.getTitle());

            ImageLoadingUtil.loadingImage(
                    ((ViewHolderGraphic) holder).mImg,
                    resultListBean.getImgUrl(),
                    R.drawable.image_02jkzslbtj03,
                    R.drawable.image_02jkzslbtj02,
                    R.drawable.image_02jkzslbtj03,
                    false
            );

            String msg = resultListBean.getSubTitle();
            if (!StrUtil.isEmpty(msg)) {
                // Subtitles over 33 characters are cut to the first 30 plus an ellipsis, e.g. 40
                // characters show as 30 + "...". Subtitles of 31 to 33 characters are shown whole.
                // An empty or missing subtitle clears the text so a recycled row keeps no old
                // message.
                if (msg.length() > 33) {
                    ((ViewHolderGraphic) holder).mTvMsg.setText(msg.substring(0, 30) + "...");
                } else {
                    ((ViewHolderGraphic) holder).mTvMsg.setText(msg);
                }
            } else {
                ((ViewHolderGraphic) holder).mTvMsg.setText("");
            }
            ((ViewHolderGraphic) holder).mTvComments.setVisibility(View.GONE);

        } else if (holder instanceof ViewHolderAtlas) {
            //图集部分
            ((ViewHolderAtlas) holder).mTvTitle.setText(resultListBean.getTitle());
            // 不显示评论
            ((ViewHolderAtlas) holder).mTvComments.setVisibility(View.GONE);
            // Only the first three image URLs go to the grid: 5 images give 3 entries and 2 give
            // 2. A null list passes an empty list so a recycled row shows no leftover images.
            if (resultListBean.getImgList() != null) {
                List<String> list = new ArrayList<>();
                int num = resultListBean.getImgList().size();
                for (int i = 0; i < (num > 3 ? 3 : num); i++) {
                    list.add(resultListBean.getImgList().get(i).getImgUrl());
                }
                ((ViewHolderAtlas) holder).mImgLive.setImagesData(list);
            } else {
                ((ViewHolderAtlas) holder).mImgLive.setImagesData(new ArrayList<String>());
            }
        }

        // Each bind sets a new listener that replaces the previous one on the recycled row. Its
        // branches depend on resultType, not on the layout chosen.
        holder.itemView.setOnClickListener(v -> {
            if (resultType == 1) {
                // 知识、社区列表点击
                if (resultListBean.getDisplayType() == 1 || resultListBean.getDisplayType() == 2) {
                    //图文（H5页面话）
                    QueryInfoListModel.InfoListModel infoListModel = new QueryInfoListModel.InfoListModel();
                    // WebActivity.jumpTo takes an info model plus the id as a string, so the
                    // search result's fields are copied into a new model.
                    infoListModel.setTitle(resultListBean.getTitle());
                    infoListModel.setSubTitle(resultListBean.getSubTitle());
                    infoListModel.setId(resultListBean.getId());
                    infoListModel.setImgUrl(resultListBean.getImgUrl());
                    infoListModel.setInfoUrl(resultListBean.getInfoUrl());
                    infoListModel.setImgList(resultListBean.getImgList());
                    WebActivity.jumpTo(context, infoListModel, String.valueOf(resultListBean.getId()));
                } else if (resultListBean.getDisplayType() == 3) {
                    //图集
                    BrowsePhotoActivity.jumpTo(context, resultListBean.getId());
                } else if (resultListBean.getDisplayType() == 4) {
                    //视频
                    if (!StrUtil.isEmpty(resultListBean.getVideoUrl())) {
                        // Reached only with a non-empty video URL. This model carries the URL for
                        // the player, and unlike the web-page branch it copies no image list.
                        QueryInfoListModel.InfoListModel infoListModel = new QueryInfoListModel.InfoListModel();
                        infoListModel.setId(resultListBean.getId());
                        infoListModel.setTitle(resultListBean.getTitle());
                        infoListModel.setSubTitle(resultListBean.getSubTitle());
                        infoListModel.setVideoUrl(resultListBean.getVideoUrl());
                        infoListModel.setImgUrl(resultListBean.getImgUrl());
                        infoListModel.setInfoUrl(resultListBean.getInfoUrl());
                        YouKuActivity.jumpTo(context, infoListModel);
                    } else {
                        ToastUtil.show("视频资源为空");
                    }
                } else {
                    // Any display type outside 1 to 4, e.g. 0, only reports the code in a toast.
                    ToastUtil.show("状态码错误:" + resultListBean.getDisplayType());
                }
            }

            // Topic and self-test searches ignore display type and look the item up again by the
            // position captured at bind time.
            if (resultType == 2) {
                //跳转到专题详情页
                SpecialActivity.jumpTo(context, resultListBeen.get(position).getId());
            }

            // The self-test page receives the id, image URL and title of the tapped result.
            if (resultType == 3) {
                //跳转到自测详情页
                SelfTestActivity.jumpTo(context, resultListBeen.get(position).getId(), resultListBeen.get(position).getImgUrl(), resultListBeen.get(position).getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list binds no rows.
        return resultListBeen.size();
    }

    /**
     * 知识图集、社区图集、
     */
    class ViewHolderAtlas extends RecyclerView.ViewHolder {
        @Bind(R.id.kd_tv_images_title)
        TextView mTvTitle;
        @Bind(R.id.kd_tv_images_image)
        NineGridlayoutMatchLive mImgLive;
        @Bind(R.id.kd_tv_images_comments)
        TextView mTvComments;
        @Bind(R.id.kd_tv_comments_type)
        LinearLayout mLlType;

        public ViewHolderAtlas(View view) {
            super(view);
            // Populates the four @Bind fields through the ViewHolderAtlas binder. The fields are
            // null before this call.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 知识图文、社区图文、专题课程、自测
     */
    class ViewHolderGraphic extends RecyclerView.ViewHolder {
        @Bind(R.id.kd_iv_image)
        ImageView mImg;
        @Bind(R.id.kd_tv_title)
        TextView mTvTitle;
        @Bind(R.id.kd_tv_msg)
        TextView mTvMsg;
        @Bind(R.id.kd_tv_ms_comments)
        TextView mTvComments;
        @Bind(R.id.kd_tv_ms_type)
        LinearLayout mLlType;


        public ViewHolderGraphic(View view) {
            super(view);
            // Populates the five @Bind fields through the ViewHolderGraphic binder before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
