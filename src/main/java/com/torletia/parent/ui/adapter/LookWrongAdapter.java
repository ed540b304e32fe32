/*
 * Pager adapter with one page per wrong-answer question in a WrongTestList. getCount sets the page
 * count to the question list size, and getView inflates a fresh page and fills it through
 * bindData2view. Each page shows the book name, a question-type label, the correct answer and the
 * question text. For choice questions, bindData2view hands off by examType to singleChoice or
 * multiChoice, which list every option and tick and highlight the recorded wrong answer. When type
 * is 2, the question text gets a bracketed category prefix.
 */
package com.torletia.parent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.torletia.parent.R;
import com.torletia.parent.bean.Option;
import com.torletia.parent.bean.WrongTestList;

public class LookWrongAdapter extends StaticPagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private WrongTestList data;
    /**
     * 2 adds a category label taken from question.type to the question name; any other value shows
     * the name alone.
     */
    private int type;

    public LookWrongAdapter(Context context, WrongTestList dataList, int type) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        data = dataList;
        this.type = type;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new page is inflated with no parent on every call, so nothing is reused between pages.
        View view = mLayoutInflater.inflate(R.layout.page_checkwrong_new, null);
        bindData2view(data, position, view);
        return view;
    }

    /**
     * position must be below questionList.size(), which getCount guarantees for pager calls.
     */
    private void bindData2view(WrongTestList data, int position, View view) {
        TextView tv_bookname = (TextView) view.findViewById(R.id.tv_bookname);
        TextView tv_choosetype = (TextView) view.findViewById(R.id.tv_choosetype);
        TextView tv_question_name = (TextView) view.findViewById(R.id.tv_question_name);
        LinearLayout ll_right_answer = (LinearLayout) view.findViewById(R.id.ll_right_answer);
        ll_right_answer.setVisibility(View.VISIBLE);
        TextView tv_rightanswer = (TextView) view.findViewById(R.id.tv_rightanswer);
        tv_rightanswer.setText(data.questionList.get(position).answer);
        tv_bookname.setText("出自《" + data.bookName + "》");
        // examType 1 builds no option list; 2 and 3 share single-choice rendering; 4 uses
        // multi-choice. Any other value leaves the type label and options as inflated.
        switch (data.questionList.get(position).question.examType) {
            case 1:
                tv_choosetype.setText("简答题");
                break;
            case 2:
                tv_choosetype.setText("判断题");
                singleChoice(data, position, view);
                break;
            case 3:
                tv_choosetype.setText("单选题");
                singleChoice(data, position, view);
                break;
            case 4:
                tv_choosetype.setText("多选题");
                multiChoice(data, position, view);
                break;

        }

        // Example: type 2, question.type 3 and examName "X" give "【推理延展】X".
        if (type == 2) {
            String typeName = "";
            switch (data.questionList.get(position).question.type) {
                case 1:
                    typeName = "【信息提取】";
                    break;
                case 2:
                    typeName = "【概括论述】";
                    break;
                case 3:
                    typeName = "【推理延展】";
                    break;
                case 4:
                    typeName = "【评价鉴赏】";
                    break;
                case 5:
                    typeName = "【应用创造】";
                    break;
                default:
                    // Unknown question type: the question name is left unset
                    return;
            }
            tv_question_name.setText(typeName + data.questionList.get(position).question.examName);
        } else {
            tv_question_name.setText(data.questionList.get(position).question.examName);
        }
    }


    //单选与判断
    private void singleChoice(WrongTestList data, int position, View view) {
        // Cleared first so options never pile up; rows stack vertically with a 20-pixel bottom
        // margin each.
        LinearLayout ll_choice = (LinearLayout) view.findViewById(R.id.ll_choice);
        ll_choice.setOrientation(LinearLayout.VERTICAL);
        ll_choice.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = 20;

        Option option;
        int count = data.questionList.get(position).option.size();
        String errorAnswer = data.questionList.get(position).question.errorAnswer;
        for (int i = 0; i < count; i++) {
            option = data.questionList.get(position).option.get(i);
            View viewItem = View.inflate(mContext, R.layout.item_choice, null);
            LinearLayout ll_option = viewItem.findViewById(R.id.ll_option);
            TextView tv_choice = (TextView) viewItem.findViewById(R.id.tv_choice);
            tv_choice.setText(option.content);
            CheckBox cb_choice = (CheckBox) viewItem.findViewById(R.id.cb_choice);
            cb_choice.setText(option.option);
            // Non-clickable checkboxes keep the page read-only.
            cb_choice.setClickable(false);
            // An option is checked and highlighted when its label exactly equals errorAnswer.
            if (option.option.equals(errorAnswer)) {
                cb_choice.setChecked(true);
                ll_option.setBackgroundResource(R.drawable.shape_topic_checked1);
            } else {
                cb_choice.setChecked(false);
                ll_option.setBackgroundResource(R.drawable.shape_topic_normal);
            }
            ll_choice.addView(viewItem, params);
        }
    }

    //多选
    private void multiChoice(WrongTestList data, int position, View view) {
        Option option;
        StringBuilder answerSb = new StringBuilder();

        LinearLayout ll_choice = (LinearLayout) view.findViewById(R.id.ll_choice);
        ll_choice.setOrientation(LinearLayout.VERTICAL);
        ll_choice.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = 20;

        int count = data.questionList.get(position).option.size();
        // The trimmed answer is split on commas and the pieces are joined with no separator, e.g.
        // "A,C" becomes "AC". An option is then checked when its label occurs in that string, so A
        // and C are checked and B is not.
        String errorAnswer = data.questionList.get(position).question.errorAnswer.trim();

        String[] answer = errorAnswer.split(",");
        for (String anAnswer : answer) {
            answerSb.append(anAnswer);
        }

        for (int i = 0; i < count; i++) {
            option = data.questionList.get(position).option.get(i);
            View viewItem = View.inflate(mContext, R.layout.item_choice_new, null);
            TextView tv_choice = (TextView) viewItem.findViewById(R.id.tv_choice);
            tv_choice.setText(option.content);
            LinearLayout ll_option = viewItem.findViewById(R.id.ll_option);

            CheckBox cb_choice = (CheckBox) viewItem.findViewById(R.id.cb_choice);
            cb_choice.setText(option.option);
            cb_choice.setClickable(false);
            if (answerSb.toString().contains(option.option)) {
                cb_choice.setChecked(true);
                ll_option.setBackgroundResource(R.drawable.shape_topic_checked1);
            } else {
                ll_option.setBackgroundResource(R.drawable.shape_topic_normal);
                cb_choice.setChecked(false);
            }
            ll_choice.addView(viewItem, params);
        }
    }


    @Override
    public int getCount() {
        // One page per question.
        return data.questionList.size();
    }
}
