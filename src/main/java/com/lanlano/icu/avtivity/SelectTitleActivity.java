/*
 * Shows the professional titles fetched from the server and returns the tapped one, or a typed-in
 * one, to the caller. loadData fills titles and appends a fallback entry. onItemDataClick treats
 * the last row as that entry and opens an InputDialog. Any other row is returned at once through
 * setResultAndFinish with result code 2.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.DeparmentOrTitleBean;
import com.lanlano.icu.bean.HttpResultBean;

import app.adapter.AdapterBuilder;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.StringAdapter;
import app.dialog.InputDialog;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择职称
 */
public class SelectTitleActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener<String> {


    public TextView apptitleTitleTv;
    public RecyclerView selectTitleRv;

    public StringAdapter adapter;
    /**
     * The same list is given to the adapter through the builder, and loadData appends to it rather
     * than replacing it.
     */
    public List<String> titles = new ArrayList<>();

    @Override
    public void loadData() {
        // No loading indicator is shown here, and a failed request leaves the list empty, without
        // the fallback entry.
        ApiService.getTitles(new ApiCallback() {
            @Override
            public void onResult(int result, HttpResultBean httpResultBean) {
                if (result == 200) {
                    List<DeparmentOrTitleBean> list = GsonUtil.convertToList(httpResultBean.getData(), DeparmentOrTitleBean.class);
                    if (list != null && list.size() > 0) {
                        for (DeparmentOrTitleBean titleBean : list) {
                            titles.add(titleBean.getName());
                        }
                    }
                    // After a successful load the fallback row is always last, which is what
                    // onItemDataClick relies on.
                    titles.add(getResources().getString(R.string.cannotFindHosptial));
                    adapter.setData(titles);
                } else {
                    showToast(R.string.request_failed);
                }
            }
        });
    }

    @Override
    public void initView() {
        apptitleTitleTv.setText(R.string.title);

        AdapterBuilder builder = new AdapterBuilder();
        builder.setContext(this);
        builder.setLayoutId(R.layout.item_cityview);
        builder.setData(titles);
        adapter = new StringAdapter(builder);

        adapter.setItemDataClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        selectTitleRv.setLayoutManager(layoutManager);
        selectTitleRv.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selecttitle;
    }

    /**
     * Bound to the back icon; it closes the screen without setting a result.
     */
    public void onViewClicked() {
        finish();
    }

    public final void setResultAndFinish(String title) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        // The caller receives result code 2 with the chosen text under the extra title.
        setResult(2, intent);
        finish();
    }

    @Override
    public void onItemDataClick(View view, int position, String data) {
        // The fallback entry is identified by position: with three titles loaded the list has four
        // rows, and a tap at position 3 opens the dialog.
        if (titles.size() == (position + 1)) {
            InputDialog dialog = new InputDialog(this);
            dialog.show();
            dialog.setHint(getResources().getString(R.string.inputtitle));
            dialog.setListener(new InputDialog.InputListener() {
                @Override
                public void onInput(String content) {
                    dialog.dismiss();
                    setResultAndFinish(content);
                }
            });
        } else {
            setResultAndFinish(data);
        }
    }
}
