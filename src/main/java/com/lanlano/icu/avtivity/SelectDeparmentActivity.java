/*
 * Shows a list of departments fetched from the server plus a final entry for a custom name. It
 * returns the chosen name to the caller with result code 1 and the extra "department", which
 * RegisterEmailActivity reads. The departments list is shared with the adapter from initView on,
 * and loadData appends to it when the response arrives. Tapping an ordinary row returns its text;
 * tapping the last row opens an InputDialog and returns whatever is typed.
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

public class SelectDeparmentActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemDataClickListener<String> {

    public TextView apptitleTitleTv;
    public RecyclerView selectDeparmentRv;
    public StringAdapter departmentAdapter;
    /**
     * The adapter receives this same list instance; its rows refresh only when setData is called
     * after appending.
     */
    public List<String> departments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_deparment;
    }

    @Override
    public void initView() {
        apptitleTitleTv.setText(R.string.register_select_deparment_title);
        AdapterBuilder adapterBuilder = new AdapterBuilder();
        adapterBuilder.setContext(this);
        adapterBuilder.setLayoutId(R.layout.recycler_item_select_deparment);
        adapterBuilder.setData(departments);
        departmentAdapter = new StringAdapter(adapterBuilder);
        departmentAdapter.setItemDataClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        selectDeparmentRv.setLayoutManager(linearLayoutManager);
        selectDeparmentRv.setAdapter(departmentAdapter);
    }

    @Override
    public void loadData() {
        ApiService.getDepartments(new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean httpResultBean) {
                if (code == 200) {
                    // Entries are appended, not replaced, so the list grows with each successful
                    // load. Null or empty data still produces the single custom entry.
                    List<DeparmentOrTitleBean> mlist = GsonUtil.convertToList(httpResultBean.getData(), DeparmentOrTitleBean.class);
                    if (mlist != null && mlist.size() > 0) {
                        for (DeparmentOrTitleBean bean : mlist) {
                            departments.add(bean.getName());
                        }
                    }
                    // Last entry lets the user type a department that is not listed
                    departments.add(getResources().getString(R.string.register_select_hospital_other));
                    departmentAdapter.setData(departments);
                } else {
                    showToast(R.string.app_error);
                }
            }
        });
    }

    /**
     * The binding calls this for the back row. It closes without setResult, so the caller receives
     * null data and keeps its old choice.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemDataClick(View view, int position, String bean) {
        // The last position is always the custom entry. With three server departments the list has
        // four rows: position 3 (3 + 1 == 4) opens the dialog, while positions 0 to 2 return their
        // names.
        if (departments.size() == position + 1) {
            final InputDialog inputDialog = new InputDialog(this);
            // Hint and listener are set after show(). The listener dismisses the dialog before
            // returning, and the typed content is passed on exactly as entered.
            inputDialog.show();
            inputDialog.setHint(getResources().getString(R.string.select_deparment_input_deparment));
            inputDialog.setListener(new InputDialog.InputListener() {
                @Override
                public void onInput(String content) {
                    inputDialog.dismiss();
                    returnDepartment(content);
                }
            });
        } else {
            returnDepartment(bean);
        }
    }

    public final void returnDepartment(String content) {
        Intent intent = new Intent();
        intent.putExtra("department", content);
        // Result code 1 is the value RegisterEmailActivity switches on to treat the data as a
        // department.
        setResult(1, intent);
        finish();
    }
}
