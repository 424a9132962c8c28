/*
 * Wires the back button and gives MyCourseAdapter the rows list through an AdapterBuilder, without
 * a layout id. loadData fetches the user's courses and appends them to that same list before
 * handing it to the adapter again.
 */
package com.lanlano.icu.avtivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.MyCourseBean;

import app.adapter.AdapterBuilder;
import app.adapter.MyCourseAdapter;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程: the courses the user has bought, from /my/courses.
 */
public class MyCourseActivity extends BaseActivity {

    /**
     * Shared with the adapter, which receives this same list object.
     */
    public List<MyCourseBean.RowsBean> rows = new ArrayList<>();
    public MyCourseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.apptitle_title_tv)).setText(R.string.my_course_title);
        findViewById(R.id.apptitle_left_llt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(this);
        builder.setData(rows);
        adapter = new MyCourseAdapter(builder);
        RecyclerView recyclerView = findViewById(R.id.my_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        ApiService.getMyCourses(null, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                // A code other than 200 shows the error toast and returns before touching rows.
                if (code != 200) {
                    showToast(R.string.app_error);
                    return;
                }
                MyCourseBean bean = GsonUtil.convertToObject(result.getData(), MyCourseBean.class);
                if (bean != null && bean.getRows() != null) {
                    // Rows are added after any already held; a null bean or null rows adds
                    // nothing.
                    rows.addAll(bean.getRows());
                }
                // Called even when nothing was added, with the same list the builder received.
                adapter.setData(rows);
            }
        });
    }
}
