/*
 * initView sets the title and back button and gives MainFragmentAdapter the rows list through an
 * AdapterBuilder, with this activity as its HomeListener. loadData fetches the collections and
 * appends their rows to that same list. Row taps come back through onHomeItemClick, which picks
 * the screen from the row's content type and type number. The text and entrance callbacks do
 * nothing here.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HomeModulesBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.MainFragmentBean;

import app.adapter.AdapterBuilder;
import app.adapter.MainFragmentAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.HomeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: the collected contents from /collections, shown as content rows like the home feed;
 * a tap opens the video, course or article as the home feed does.
 */
public class MyCollectionsActivity extends BaseActivity implements HomeListener {

    /**
     * The same list object is handed to the adapter and filled by loadData.
     */
    public List<MainFragmentBean.RowsBean> rows = new ArrayList<>();
    public MainFragmentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.apptitle_title_tv)).setText(R.string.my_collections_title);
        findViewById(R.id.apptitle_left_llt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(this);
        builder.setData(rows);
        adapter = new MainFragmentAdapter(builder, this);
        RecyclerView recyclerView = findViewById(R.id.my_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        ApiService.getCollections(null, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                // Any code other than 200 shows the generic error toast and leaves the list as it
                // was.
                if (code != 200) {
                    showToast(R.string.app_error);
                    return;
                }
                MainFragmentBean bean = GsonUtil.convertToObject(result.getData(), MainFragmentBean.class);
                if (bean != null && bean.getRows() != null) {
                    // Rows are appended, not replaced, so each loadData call adds the fetched rows
                    // after those already held.
                    rows.addAll(bean.getRows());
                }
                // This runs even when nothing was parsed, handing over the same list again.
                adapter.setData(rows);
            }
        });
    }

    /**
     * Row types as MainFragmentAdapter gives them: 1 to 5 videos, 6 to 8 courses, 10, 12 and 13
     * articles; a collected playback (sent as 0) plays as the live lists play it.
     */
    @Override
    public void onHomeItemClick(int type, MainFragmentBean.RowsBean row, int position, int index) {
        Intent intent;
        // The playback check comes first, so such a row opens PlayBackVideoActivity whatever its
        // type number.
        if ("LIVE_METTING_PLAYBACK".equals(row.getContent_type())) {
            intent = new Intent(this, PlayBackVideoActivity.class);
            intent.putExtra("videoId", row.getContent().getId());
        } else if (type >= 1 && type <= 5) {
            intent = new Intent(this, VODInfoActivity.class);
            // The VOD screen gets content_id from the row itself, while the other screens get the
            // id of the nested content.
            intent.putExtra("vodId", row.getContent_id());
        } else if (type >= 6 && type <= 8) {
            intent = new Intent(this, CourseInfoActivity.class);
            intent.putExtra("courseId", row.getContent().getId());
        } else if (type == 10 || type == 12 || type == 13) {
            intent = new Intent(this, ArticleActivity.class);
            intent.putExtra("articleId", row.getContent().getId());
        } else {
            // Any other type, such as 9 or 11, opens nothing.
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onTextAction(String text) {
    }

    @Override
    public void onEntranceClick(HomeModulesBean.EntranceModulesBean entranceModule) {
    }
}
