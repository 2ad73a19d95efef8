/*
 * Shows a titled screen whose body is an HTML string rendered into a text view. Callers go through
 * jumpto, which puts the HTML and the title into the intent. onCreate inflates the layout and
 * binds the views before initView reads those extras back, because initView writes into the bound
 * views. The back button closes the screen.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.base.BaseActivity;
import com.dranemex.health.R;

public class TextViewHtmlActivity extends BaseActivity {
    public static final String KEY = "args_key";
    public static final String TITLE = "title";
    public static final String HASURL = "hasUrl";
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.html_tv)
    TextView mTv;
    String msg;

    public TextViewHtmlActivity() {
    }

    /**
     * Despite the parameter name, url is read back in initView as HTML markup and rendered, so it
     * should carry markup rather than an address.
     */
    public static void jumpto(Context context,String url,String title) {
        Intent intent = new Intent(context, TextViewHtmlActivity.class);
        intent.putExtra(HASURL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_texthtml);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setOnViewClick(mBtnback);
        msg=getIntent().getStringExtra(KEY);
        String title=getIntent().getStringExtra(TITLE);
        String html=getIntent().getStringExtra(HASURL);
        mTvTitle.setText(title);
        // Html.fromHtml turns the tags into styled text, so the view shows formatting instead of
        // raw markup.
        mTv.setText(Html.fromHtml(html));
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        // initView registers only the back button, so it is the only view this branch checks for.
        if (v == mBtnback) {
            finish();
        }
    }

}
