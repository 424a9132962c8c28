/*
 * Shows one article in a WebView and lets the user share it, open its comments, and toggle collect
 * and like state on the server. The base class calls initView first, which reads the article id
 * from the launching intent and sets up the WebView's settings and clients. It then calls
 * loadData, which fetches the article, loads its URL, starts a background cover download and fills
 * in the counts and icons. The fields article, praised, collected, praiseCount, commentCount and
 * coverBitmap are shared between the load callback and onViewClicked, and each click handler
 * except back returns early with a message while article is still null. The first finished page
 * load reports an open event once, guarded by firstLoad.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanlano.icu.R;
import com.lanlano.icu.bean.ArticlesInfoBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.view.ArticleCommentPopWindow;
import com.lanlano.icu.view.WXSharePopWindow;

import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章
 */
public class ArticleActivity extends BaseActivity {
    @BindView(R.id.apptitle_left_llt)
    public LinearLayout apptitleLeftLlt;
    @BindView(R.id.apptitle_title_tv)
    public TextView apptitleTitleTv;
    @BindView(R.id.apptitle_right_img)
    public ImageView apptitleRightImg;
    @BindView(R.id.apptitle_right_tv)
    public TextView apptitleRightTv;
    @BindView(R.id.article_activity_web_progressbar)
    public ProgressBar articleActivityWebProgressbar;
    @BindView(R.id.article_activity_wb)
    public WebView articleActivityWb;
    @BindView(R.id.article_activity_go_comment_tv)
    public TextView articleActivityGoCommentTv;
    @BindView(R.id.article_activity_comment_img)
    public ImageView articleActivityCommentImg;
    @BindView(R.id.article_activity_comment_count_tv)
    public TextView articleActivityCommentCountTv;
    @BindView(R.id.article_activity_collect_img)
    public ImageView articleActivityCollectImg;
    @BindView(R.id.article_activity_like_img)
    public ImageView articleActivityLikeImg;
    @BindView(R.id.article_activity_like_count_tv)
    public TextView articleActivityLikeCountTv;
    @BindView(R.id.article_activity_root_llt)
    public LinearLayout articleActivityRootLlt;

    /**
     * Read from the "articleId" intent extra in initView and stays -1 when the extra is absent;
     * loadData sends it as a string, so a missing extra requests article "-1".
     */
    public long articleId = -1;
    /**
     * Null until the fetch in loadData succeeds and converts to a non-null bean; every click
     * handler except back checks it before use.
     */
    public ArticlesInfoBean article;
    /**
     * 0 means not liked, and any other value from the server is treated as liked when loadData
     * picks the icon; the toggle callbacks set it only to 0 or 1, and only after a 200 response.
     */
    public int praised = 0;
    /**
     * Follows the same 0-or-other convention as praised, for the collect state.
     */
    public int collected = 0;
    /**
     * Local copy of the like count, moved by one on each successful like or unlike so the label
     * changes without a refetch; for example 5 becomes 6 after a like.
     */
    public int praiseCount;
    /**
     * Taken from the article on load and passed to the comment pop window when it opens.
     */
    public int commentCount;
    /**
     * Kept so onActivityResult can refresh the list after the comment screen returns; stays null
     * until the comment icon is first tapped.
     */
    public ArticleCommentPopWindow commentPopWindow;
    /**
     * Cleared on the first onPageFinished, so the open event is reported once per activity even
     * when later pages finish loading in the same view.
     */
    public boolean firstLoad = true;
    /**
     * Filled by the background download in loadData and handed to the share window; it is null if
     * there is no cover, the download fails, or share is tapped before the download completes.
     */
    public Bitmap coverBitmap;  //封面图片

    @Override
    public int getLayoutId() {
        // Inflated by the base class's onCreate before views are bound.
        return R.layout.activity_article;
    }

    @Override
    public void loadData() {
        // Runs once from the base onCreate after initView, so articleId has already been read; the
        // response drives the WebView URL, the cover download and the bottom bar state.
        ApiService.getArticle(String.valueOf(articleId), new ApiCallback() {
            @Override
            public void onResult(int status, HttpResultBean result) {
                // Only status 200 counts as success; any other status shows the generic failure
                // toast and leaves article null.
                if (status == 200) {
                    try {
                        //解析文章信息
                        article = (ArticlesInfoBean) GsonUtil.convertToObject(result.getData(), ArticlesInfoBean.class);

                        // A null result from the conversion shows a failure message and leaves
                        // every click handler blocked by its null check.
                        if (article != null) {
                            // The WebView field becomes null once the bindings are cleared, so a
                            // response arriving after that skips the load.
                            if (articleActivityWb != null) {
                                articleActivityWb.loadUrl(article.getUrl());
                            }

                            final List<String> covers = article.getCover();
                            // Only the first cover URL is downloaded; an empty list skips the
                            // download entirely.
                            if (covers.size() > 0) {
                                new AsyncTask<Void, Void, Bitmap>() {
                                    @Override
                                    public Bitmap doInBackground(Void... voids) {
                                        // submit(360, 480).get() blocks until Glide delivers a 360
                                        // by 480 bitmap, which is why it runs in doInBackground
                                        // rather than on the UI thread; on failure the trace is
                                        // printed and coverBitmap keeps its previous value.
                                        try {
                                            //图片下载
                                            coverBitmap = Glide.with(ArticleActivity.this)
                                                    .asBitmap()
                                                    .load(covers.get(0))
                                                    .submit(360, 480)
                                                    .get();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        return coverBitmap;
                                    }

                                    @Override
                                    public void onPostExecute(Bitmap bitmap) {
                                    }
                                }.execute();
                            }

                            // Concatenating with "" turns the int into label text, so a count of
                            // 12 shows "12".
                            praiseCount = article.getPraise_count();
                            articleActivityLikeCountTv.setText(praiseCount + "");
                            commentCount = article.getComment_count();
                            articleActivityCommentCountTv.setText(commentCount + "");
                            collected = article.getIs_collected();
                            praised = article.getIs_praised();
                            // Icons follow the server flags just read: 0 selects the off icon, and
                            // any other value selects the on icon.
                            if (collected == 0) {
                                articleActivityCollectImg.setImageResource(R.mipmap.icon_no_collect);
                            } else {
                                articleActivityCollectImg.setImageResource(R.mipmap.icon_collected);
                            }
                            if (praised == 0) {
                                articleActivityLikeImg.setImageResource(R.mipmap.icon_more_like_comment);
                            } else {
                                articleActivityLikeImg.setImageResource(R.mipmap.icon_liked);
                            }
                        }else {
                            showMessage("获取信息失败");
                        }
                    } catch (Exception ex) {
                        // Any exception while converting or updating views is printed and
                        // swallowed, so the callback itself never throws.
                        ex.printStackTrace();
                    }
                } else {
                    showToast(R.string.get_data_fail);
                }
            }
        });
    }

    @Override
    public void initView() {
        //获取文章id
        articleId = getIntent().getLongExtra("articleId", -1);
        // The right title image becomes the share button handled in onViewClicked.
        apptitleRightImg.setVisibility(View.VISIBLE);
        apptitleRightImg.setImageResource(R.mipmap.icon_more_share);
//        配置属性
        WebSettings webSettings = articleActivityWb.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持JavaScript脚本
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes every load go to the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 21) { // 仅允许加载被动混合内容（如图片），不加载混合脚本
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Page completion triggers the one-time open event, load errors are only logged, and link
        // navigation stays inside this WebView.
        articleActivityWb.setWebViewClient(new WebViewClient() {
            /**
             *
             * @param view 更新页面view
             * @param url 更新页面url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (firstLoad) {
                    firstLoad = false;
                    trackArticleOpen();//加载完成之后，埋点打开文章
                }

                // Logs the finished page's title each time any page finishes.
                Logger.error(className, "onPageFinished: \u52a0\u8f7d\u5b8c\u6bd5\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002"+view.getTitle());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.error(className, "onReceivedError: " + error.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only URLs starting with "http", which also covers "https", are loaded here;
                // because the method always returns true, links with any other scheme are dropped
                // rather than handed to the system.
                if (url.startsWith("http")) {
                    view.loadUrl(url);//通过url加载page的地址
                }
                return true;//是否消耗该事件，结束事件分发
            }
        });
        // Drives the progress bar and the header title from page events.
        articleActivityWb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value shows it at that value, so 40 shows a
                // bar at 40.
                if (newProgress == 100) {
                    articleActivityWebProgressbar.setVisibility(View.GONE);//加载完毕，隐藏进度条
                } else {
                    articleActivityWebProgressbar.setVisibility(View.VISIBLE);
                    articleActivityWebProgressbar.setProgress(newProgress);//更新进度
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Blank titles and titles that are bare http or https URLs are ignored, so the
                // header keeps its previous text until the page supplies a real title.
                if (StringUtils.isNotBlank(title) && !title.startsWith("http://") && !title.startsWith("https://")) {
                    apptitleTitleTv.setText(title);
                }
            }
        });
    }

    /**
     * Called from the first onPageFinished; the WebView only receives a URL in loadData after
     * article is assigned. It fills author name, id and hospital with the placeholder "暂无" when
     * the expert is missing or a value is blank, then passes the event map to
     * CommonUtils.reportEvent.
     */
    public final void trackArticleOpen() {
        //        埋点
        String authorName = "暂无", authorId = "暂无", authorHos = "暂无";
        ArticlesInfoBean.ExpertBean expert = article.getExpert();
        if (expert != null) {
            authorName = StringUtils.isBlank(expert.getName()) ? "暂无" : expert.getName();
            authorId = StringUtils.isBlank(expert.getId() + "") ? "暂无" : (expert.getId() + "");
            authorHos = StringUtils.isBlank(expert.getHospital()) ? "暂无" : expert.getHospital();
        }

        // content_id and content_title come from the article; the three author fields carry either
        // the expert values or the placeholders chosen above.
        Map<String, Object> param = new HashMap<>();
        param.put("event_type", "ARTICLE_OPEN");
        param.put("event_title", "\u2f42\u7ae0\u6253\u5f00");
        param.put("content_id", article.getId());
        param.put("content_title", article.getTitle());
        param.put("content_author", authorName);
        param.put("content_author_id", authorId);
        param.put("content_hospital", authorHos);
        CommonUtils.reportEvent(param);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The comment screen is started with startActivityForResult, and on any result, including
        // a cancel, an existing comment pop window reloads its list; the request code is not
        // checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (commentPopWindow != null) {
            commentPopWindow.refresh();
        }
    }

    @OnClick({R.id.apptitle_left_llt, R.id.apptitle_right_img, R.id.article_activity_go_comment_tv, R.id.article_activity_comment_img, R.id.article_activity_collect_img, R.id.article_activity_like_img})
    public void onViewClicked(View view) {
        // Single handler for the six views whose click listeners the binding class installs; it
        // dispatches on the view id.
        switch (view.getId()) {
//            回退
            case R.id.apptitle_left_llt:
                this.finish();
                break;
//                分享
            case R.id.apptitle_right_img:
                // While article is null, a share tap does nothing. The description is the expert's
                // name followed directly by the hospital, or empty without an expert, and
                // coverBitmap may still be null.
                if (article != null) {
                    WXSharePopWindow sharePopWindow = new WXSharePopWindow(this, "ARTICLE",
                            article.getUrl(), article.getTitle(),
                            article.getExpert() == null ? "" : article.getExpert().getName() + article.getExpert().getHospital(),
                            coverBitmap);
                    sharePopWindow.showAtLocation(articleActivityRootLlt, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
//                评论
            case R.id.article_activity_go_comment_tv:
                if (article == null) {
                    showMessage("获取数据失败");
                    return;
                }
                // Opens CommentActivity to write a comment on this article; the result brings
                // control back to onActivityResult, which refreshes an open comment list.
                Intent intent = new Intent(this, CommentActivity.class);
                intent.putExtra("commentType", 0);
                // Cast to long, so the extra is stored as a long value.
                intent.putExtra("targetId", (long) article.getId());
                intent.putExtra("targetType", "ARTICLE");
                startActivityForResult(intent, 0);
                break;
//                文章评论列表
            case R.id.article_activity_comment_img:
                if (article == null) {
                    showMessage("获取数据失败");
                    return;
                }
                // A new pop window is created on every tap and replaces the reference used by
                // onActivityResult; it shows the comment count from the last load.
                commentPopWindow = new ArticleCommentPopWindow(this, article.getId(), commentCount);
                commentPopWindow.showAtLocation(articleActivityRootLlt, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
//## 收藏或者取消收藏 ##
            case R.id.article_activity_collect_img:
                if (article == null) {
                    showMessage("获取数据失败");
                    return;
                }
                // The loading dialog is shown before the request and hidden in both callback
                // branches, so it stays up until the server answers.
                showLoading();
                // collected 0 adds the collection and any other value deletes it. The flag and
                // icon change only on 200, so after a failed request the next tap retries the same
                // action.
                if (collected == 0) {
                    Map<String, Object> parmas = new HashMap<>();
                    parmas.put("content_id", article.getId());
                    parmas.put("content_type", "ARTICLE");
                    ApiService.addCollection(parmas, new ApiCallback() {
                        @Override
                        public void onResult(int status, HttpResultBean result) {
                            if (status == 200) {
                                collected = 1;
                                articleActivityCollectImg.setImageResource(R.mipmap.icon_collected);
                            } else {
                                showToast(R.string.get_data_fail);
                            }
                            hideLoading();
                        }
                    });
                } else {
                    ApiService.deleteCollection(article.getId(), "ARTICLE", new ApiCallback() {
                        @Override
                        public void onResult(int status, HttpResultBean result) {
                            if (status == 200) {
                                collected = 0;
                                articleActivityCollectImg.setImageResource(R.mipmap.icon_no_collect);
                            } else {
                                showToast(R.string.get_data_fail);
                            }
                            hideLoading();
                        }
                    });
                }
                break;
//## 点赞或者取消点赞 ##
            case R.id.article_activity_like_img:
                if (article == null) {
                    showMessage("获取数据失败");
                    return;
                }
                showLoading();
                // Uses the same toggle pattern as collect, and the count moves with the flag: a
                // liked article with 7 likes shows 6 after a successful unlike.
                if (praised == 0) {
                    ApiService.postPraiseEmpty(article.getId(), "ARTICLE", new ApiCallback() {
                        @Override
                        public void onResult(int status, HttpResultBean result) {
                            if (status == 200) {
                                praised = 1;
                                articleActivityLikeImg.setImageResource(R.mipmap.icon_liked);
                                praiseCount++;
                                articleActivityLikeCountTv.setText(praiseCount + "");
                            } else {
                                showToast(R.string.get_data_fail);
                            }
                            hideLoading();
                        }
                    });
                } else {
                    ApiService.deletePraise(article.getId(), "ARTICLE", new ApiCallback() {
                        @Override
                        public void onResult(int status, HttpResultBean result) {
                            if (status == 200) {
                                praised = 0;
                                articleActivityLikeImg.setImageResource(R.mipmap.icon_more_like_comment);
                                praiseCount--;
                                articleActivityLikeCountTv.setText(praiseCount + "");
                            } else {
                                showToast(R.string.get_data_fail);
                            }
                            hideLoading();
                        }
                    });
                }
                break;
        }
    }
}
