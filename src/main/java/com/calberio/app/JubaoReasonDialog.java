/*
 * A dialog that offers six fixed report reasons in a grid, together with a text field and cancel
 * and confirm buttons. initView looks up the views in dialog_jubao, makes both buttons dismiss the
 * dialog, and fills the grid.
 */
package com.calberio.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vest.app.base.BaseDialog;
import com.vest.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class JubaoReasonDialog extends BaseDialog {


    RecyclerView rv;
    EditText et;
    TextView tv_cancel;
    TextView tv_sure;

    public JubaoReasonDialog(@NonNull Context context) {
        super(context, R.layout.dialog_jubao);

        // Centres the window, with a wrap-content height, through the base dialog's helper.
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);

    }

    @Override
    public void initView() {
        rv = findViewById(R.id.rv);
        et = findViewById(R.id.et);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            // Confirming shows a success toast and then closes the dialog.
            ToastUtil.show("举报成功");
            dismiss();
        });

        // Five columns with six reasons give two rows, five on the first and one on the second.
        rv.setLayoutManager(new GridLayoutManager(mContext,5));
        ReasonAdapter adapter = new ReasonAdapter();
        adapter.bindToRecyclerView(rv);


        List<String> list = new ArrayList<>();
        list.add("广告");
        list.add("色情");
        list.add("政治");
        list.add("拉客");
        list.add("诱导");
        list.add("辱骂");
        adapter.replaceData(list);


    }

    @Override
    public void initData() {

    }
}
