/*
 * Fills one list row per report bean with its name, evaluator, evaluation time and report creation
 * time. Each row has two buttons that open the capability report or the wrong-question report,
 * passing the bean along. The class implements LoadMoreModule, which provides the
 * getLoadMoreModule() that EvaluationReportActivity uses to signal load-more failure.
 */
package com.torletia.parent.ui.feature.report;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.parent.R;
import com.torletia.parent.bean.EvaluationReportBean;
import com.torletia.parent.ui.feature.report.capability.CapabilityReportActivity;
import com.torletia.parent.ui.feature.report.wrong.WrongQuestionReportActivity;

import app.common.click.ClickUtils;

public class EvaluationReportAdapter extends BaseQuickAdapter<EvaluationReportBean, BaseViewHolder> implements LoadMoreModule {

    public EvaluationReportAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, EvaluationReportBean evaluationReportBean) {
        // Runs on every bind. The listeners are replaced each time, so a recycled row always opens
        // the bean it currently shows.
        holder.setText(R.id.tv_commodity, evaluationReportBean.getEvaluationName());
        holder.setText(R.id.tv_evaluator, "测评人：" + evaluationReportBean.getEvaluationUserName());
        holder.setText(R.id.tv_evaluator_time, "测评时间：" + evaluationReportBean.getEvaluationTime());
        holder.setText(R.id.tv_generation_time_title, "报告生成时间：" + evaluationReportBean.getCreateTime());
        // 设置点击事件
        holder.getView(R.id.tv_capability).setOnClickListener(view -> openCapabilityReport(evaluationReportBean, view));
        holder.getView(R.id.tv_wrong_question).setOnClickListener(view -> openWrongQuestionReport(evaluationReportBean, view));
    }

    // 能力报告
    private void openCapabilityReport(EvaluationReportBean bean, View v) {
        if (ClickUtils.isFastClick(v.getId())) {  //防止快速重复点击
            return;
        }
        // The extra key is the bean's simple class name, and the receiving screen must read the
        // same key. Passing the bean through putExtra requires it to be Serializable or
        // Parcelable.
        getContext().startActivity(new Intent(getContext(), CapabilityReportActivity.class)
                .putExtra(EvaluationReportBean.class.getSimpleName(), bean));
    }
    // 错题报告
    private void openWrongQuestionReport(EvaluationReportBean bean, View v) {
        if (ClickUtils.isFastClick(v.getId())) {  //防止快速重复点击
            return;
        }
        getContext().startActivity(new Intent(getContext(), WrongQuestionReportActivity.class)
                .putExtra(EvaluationReportBean.class.getSimpleName(), bean));
    }
}
