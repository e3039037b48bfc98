package com.evvovia.anchorcenter.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.adapter.CallRecordAdapter;
import com.evvovia.base.base.BaseFragment;

/**
 * 一对一通话记录: the one-to-one calls as CallRecordAdapter shows them; a row calls that user
 * again.
 */
public class CallRecordFragment extends BaseFragment {

    private CallRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_record;
    }

    @Override
    protected void initView() {
        RecyclerView rvCallRecord = mParentView.findViewById(R.id.rvCallRecord);
        rvCallRecord.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CallRecordAdapter(mContext);
        rvCallRecord.setAdapter(adapter);
    }
}
